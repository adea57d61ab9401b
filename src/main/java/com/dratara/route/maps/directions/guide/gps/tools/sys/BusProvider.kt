/*
 * Holds the app's single shared event bus, the library's default instance.
 */
package com.dratara.route.maps.directions.guide.gps.tools.sys

import org.greenrobot.eventbus.EventBus

object BusProvider {

    val instance: EventBus = EventBus.getDefault()
}
