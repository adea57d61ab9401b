package com.dratara.route.maps.directions.guide.utils.camerautils.events

//MagneticSensorChange
class MagneticSensorChange(
    var series1Numbers: Array<Number>)
