/*
 * Groups string key constants, each equal to its own name, so callers share one spelling.
 */
package com.dratara.route.maps.directions.guide.utils

object Constants {

    const val FLASH_STATE = "FLASH_STATE"
    const val CAMERA_ID = "CAMERA_ID"
    const val SELECTED_FORMATS = "SELECTED_FORMATS"
    const val RED_MARKER_ICON_ID = "RED_MARKER_ICON_ID"
    const val AUTO_FOCUS_STATE = "AUTO_FOCUS_STATE"
}
