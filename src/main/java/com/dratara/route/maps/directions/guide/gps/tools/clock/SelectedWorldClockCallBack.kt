/*
 * Callback through which a world clock entry reports its zone text, either to mark it selected or
 * to have it removed.
 */
package com.dratara.route.maps.directions.guide.gps.tools.clock

interface SelectedWorldClockCallBack {
    fun selectedClock(clockText: String)
    fun removeClock(clockText: String)
}
