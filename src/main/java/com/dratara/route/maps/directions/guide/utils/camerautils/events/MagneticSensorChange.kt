package com.dratara.route.maps.directions.guide.utils.camerautils.events

//MagneticSensorChange
class MagneticSensorChange(
    var values: Array<Number>)
