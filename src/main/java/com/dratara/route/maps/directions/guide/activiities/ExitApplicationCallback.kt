/*
 * Lets another screen decide what happens when the host activity exits.
 */
package com.dratara.route.maps.directions.guide.activiities

interface ExitApplicationCallback {

    fun exitMethod()
}
