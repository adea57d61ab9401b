/*
 * One stored world clock row. A null rootId lets Room assign the key on insert, and zoneName is
 * the text the DAO matches on.
 */
package com.dratara.route.maps.directions.guide.gps.tools.clock.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "world_clock_table")
data class WorldClockModel(
    @PrimaryKey(autoGenerate = true)
    val rootId: Int? = null, @ColumnInfo(name = "zoneName") val zoneName: String)
