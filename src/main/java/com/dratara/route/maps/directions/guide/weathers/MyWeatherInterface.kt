package com.dratara.route.maps.directions.guide.weathers

interface MyWeatherInterface {
    /**
     * The hourly forecast split in two halves: the first 24 hours and the 24 after them.
     */
    fun onListReady(todayList: ArrayList<MyWeatherModel>, tomorrowList: ArrayList<MyWeatherModel>)
}
