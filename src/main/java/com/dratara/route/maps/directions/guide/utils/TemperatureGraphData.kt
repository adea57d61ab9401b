/*
 * Process-wide mutable store of temperature chart data: eight fixed x positions, one list of date
 * labels, and six pairs of temperature and time lists. Nothing here fills or clears the lists, so
 * their contents last until some caller changes them.
 */
package com.dratara.route.maps.directions.guide.utils

object TemperatureGraphData {
     /**
      * The x positions run from 0 to 7; nothing here ties the other lists to this length.
      */
     val xValues = floatArrayOf(0f, 1f, 2f, 3f, 4f, 5f, 6f, 7f)
     val temperatureDate: MutableList<String> = ArrayList()
     val graphOneTemperature: MutableList<Double> = ArrayList()
     val graphTwoTemperature: MutableList<Double> = ArrayList()
     val graphThreeTemperature: MutableList<Double> = ArrayList()
     val graphFourTemperature: MutableList<Double> = ArrayList()
     val graphFiveTemperature: MutableList<Double> = ArrayList()
     val graphSixTemperature: MutableList<Double> = ArrayList()
     val graphOneTime: MutableList<String> = ArrayList()
     val graphTwoTime: MutableList<String> = ArrayList()
     val graphThreeTime: MutableList<String> = ArrayList()
     val graphFourTime: MutableList<String> = ArrayList()
     val graphFiveTime: MutableList<String> = ArrayList()
     val graphSixTime: MutableList<String> = ArrayList()
}
