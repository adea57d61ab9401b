/*
 * Builds an hourly forecast request for a location and turns the JSON reply into two lists of
 * weather models, one for today and one for tomorrow. startPrediction builds a onecall URL from
 * the location and starts a MyWeatherAsync with this object as its JSONInterface. onContentSuccess
 * parses the "hourly" array into time, temperature and condition entries, then hands the first and
 * second halves to the MyWeatherInterface given at construction. The three lists are fields reused
 * on every call, so the same two list objects reach onListReady each time.
 */
package com.dratara.route.maps.directions.guide.weathers;

import android.location.Location;
import android.util.Log;

import com.dratara.route.maps.directions.guide.weathers.weatherHoursData.WeatherService;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WeatherForecastTwoDayPrediction implements JSONInterface {
    /**
     * Each call to onContentSuccess clears these lists before filling them again, so a repeated
     * prediction holds only the latest response.
     */
    private final ArrayList<MyWeatherModel> weatherForecastModelList = new ArrayList<>();
    private final ArrayList<MyWeatherModel> todayList = new ArrayList<>();
    private final ArrayList<MyWeatherModel> tomorrowList = new ArrayList<>();

    private final MyWeatherInterface myWeatherInterface;

    public WeatherForecastTwoDayPrediction(MyWeatherInterface myWeatherInterface) {
        this.myWeatherInterface = myWeatherInterface;
    }

    @Override
    public void onContentSuccess(String contentJsonData) {
        // No content, no forecast: nothing is parsed and no callback is made.
        if (contentJsonData == null) {
            return;
        }
        weatherForecastModelList.clear();
        todayList.clear();
        tomorrowList.clear();
        try {
            JSONObject jObject = new JSONObject(contentJsonData);
            String hours = jObject.getString("hourly");
            JSONArray jArray = new JSONArray(hours);
            // Declared outside the loop, so each hour takes the main value of the last element of
            // its weather array. An hour with an empty weather array reuses the previous hour's
            // condition, or "" for the first hour.
            String condition = "";
            for (int i = 0; i < jArray.length(); i++) {
                JSONObject oneObject = jArray.getJSONObject(i);
                String datetime = oneObject.getString("dt");
                String temperature = oneObject.getString("temp");
                JSONArray weatherArray = oneObject.getJSONArray("weather");
                for (int j = 0; j < weatherArray.length(); j++) {
                    JSONObject weatherObject = weatherArray.getJSONObject(j);
                    condition = weatherObject.getString("main");
                }
                weatherForecastModelList.add(new MyWeatherModel(datetime, temperature, condition));
                Log.d("HoursLogger", "getHours list:  " + weatherForecastModelList);
            }

            // First half of the hourly entries is today, the rest tomorrow
            for (int i = 0; i < weatherForecastModelList.size() / 2; i++) {
                todayList.add(weatherForecastModelList.get(i));
            }
            // Both loops split at size / 2 with integer division. 48 entries give indices 0-23 to
            // today and 24-47 to tomorrow, while 5 entries give 2 to today and 3 to tomorrow.
            for (int i = weatherForecastModelList.size() / 2; i < weatherForecastModelList.size(); i++) {
                tomorrowList.add(weatherForecastModelList.get(i));
            }
            myWeatherInterface.onListReady(todayList, tomorrowList);

        } catch (JSONException e) {
            // A missing hourly, dt, temp, weather or main key lands here and the listener is not
            // called. The full list may keep entries parsed before the failure, while the two
            // halves stay empty.
            e.printStackTrace();
        }
    }

    public void startPrediction(Location location) {
        // A null location is ignored: no URL is built and no task starts.
        if (location != null) {
            // Excluding daily, minutely, current and alerts leaves only hourly data, and metric
            // units make temp values Celsius.
            String url = WeatherService.Companion.getBaseUrl() + "data/2.5/onecall?lat=" + location.getLatitude() + "&lon=" + location.getLongitude() + "&exclude=daily,minutely,current,alerts&units=metric&&appid=YOUR_OPENWEATHERMAP_API_KEY";
            MyWeatherAsync taskRunner = new MyWeatherAsync(url, this);
            taskRunner.start();
        }
    }
}
