/*
 * Declares the Retrofit endpoint that fetches the latest exchange rates for one base currency as
 * an untyped Gson JsonObject.
 */
package com.dratara.route.maps.directions.guide.gps.tools.currency.api

import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface CurrencyApiCallBack {
    /**
     * The currency argument fills the path, so "USD" requests v4/latest/USD against the configured
     * base URL.
     */
    @GET("v4/latest/{currency}")
    fun getExchangeCurrency(@Path("currency") currency: String): Call<JsonObject>?
}
