package com.dratara.route.maps.directions.guide.gps.tools.currency.api

import android.os.Handler
import android.os.Looper
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class CurrencyProvider {

    companion object {
        /** The rates service address; read once, when currencyService is first built. */
        var baseUrl = "https://api.exchangerate-api.com/"
        /**
         * BODY level writes full request and response bodies to the log.
         */
        private val interceptor = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BODY
        }
        private val okHttpClient by lazy {
            // Each of connect, read and write gives up after 15 seconds.
            OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .build()
        }
        /**
         * Built on first access; every caller shares this one service and client.
         */
        val currencyService by lazy {
            Retrofit.Builder()
                .client(okHttpClient)
                // Answers on the main looper, as Retrofit does on Android by default, on any host.
                .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(baseUrl)
                .build().create(CurrencyApiCallBack::class.java)
        }
    }

}
