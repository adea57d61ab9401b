package com.dratara.route.maps.directions.guide.utils.camerautils.events

//MagneticAccuracyChange
class MagneticAccuracyChange(

)
