package com.dratara.route.maps.directions.guide.weathers

import android.os.Handler
import android.os.Looper
import android.util.Log
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException

/**
 * Fetches url off the main thread and hands the body to jsonInterface on the main thread. A
 * request that fails to connect gives no callback.
 */
class MyWeatherAsync(private val url: String, private val jsonInterface: JSONInterface) {

    private val handler = Handler(Looper.getMainLooper())

    fun start() {
        Thread {
            try {
                val content = client.newCall(Request.Builder().url(url).build())
                    .execute().use { it.body?.string() }
                handler.post { jsonInterface.onContentSuccess(content) }
            } catch (e: IOException) {
                Log.e("MyWeatherAsync", "Unable to load $url", e)
            }
        }.start()
    }

    companion object {
        private val client = OkHttpClient()
    }
}
