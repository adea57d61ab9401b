package com.dratara.route.maps.directions.guide.gps.tools.weather

import com.dratara.route.maps.directions.guide.gps.tools.weather.model.WeatherGraphModel
import com.dratara.route.maps.directions.guide.gps.tools.weather.model.WeatherModel

interface WeatherContract {

    /**
     * The screen WeatherPresenter answers, always on the main thread.
     */
    interface View {
        fun error(e: Throwable)
        fun getWeatherData(weatherResponse: WeatherModel)
        fun getWeatherGraphData(weatherGraphResponse: WeatherGraphModel)
    }
}
