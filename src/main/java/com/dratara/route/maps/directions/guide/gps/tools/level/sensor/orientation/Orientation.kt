package com.dratara.route.maps.directions.guide.gps.tools.level.sensor.orientation

/**
 * How the device is held, taken from the axis that gravity pulls along most. LANDING is lying flat
 * (face up or down), where pitch and roll move a round bubble. In the four upright poses the edge
 * named is the one facing up (TOP is the usual portrait pose), and balance moves the bubble along a
 * tube.
 */
enum class Orientation {
    LANDING,
    TOP,
    BOTTOM,
    LEFT,
    RIGHT
}
