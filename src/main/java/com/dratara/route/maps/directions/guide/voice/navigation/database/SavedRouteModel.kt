/*
 * Room entity for one saved route: display text for its name, endpoints, travel time and distance,
 * plus the start and destination coordinates the DAO matches on.
 */
package com.dratara.route.maps.directions.guide.voice.navigation.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * rootId defaults to null so Room assigns the key on insert; estimatedTime and totalDistance are
 * stored as text, not numbers.
 */
@Entity(tableName = "saved_route_table")
data class SavedRouteModel(
    @field:PrimaryKey(autoGenerate = true)
    val rootId: Int? = null,
    @ColumnInfo(name = "routeName")
    val routeName: String,
    @ColumnInfo(name = "currentLocation")
    val currentLocation: String,
    @ColumnInfo(name = "destination")
    val destination: String,
    @ColumnInfo(name = "originalLat")
    val originalLat: Double,
    @ColumnInfo(name = "originalLon")
    val originalLon: Double,
    @ColumnInfo(name = "destinationLat")
    val destinationLat: Double,
    @ColumnInfo(name = "destinationLon")
    val destinationLon: Double,
    @ColumnInfo(name = "estimatedTime")
    val estimatedTime: String,
    @ColumnInfo(name = "totalDistance")
    val totalDistance: String
)
