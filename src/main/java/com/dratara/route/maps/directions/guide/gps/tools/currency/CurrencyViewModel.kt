/*
 * Holds the amount and the source and target currency codes set by the screen, fetches rates for
 * the source currency, and posts one result string to resultLiveData. setQuery starts the request.
 * The callback reads the amount and target code at response time and multiplies, then formats the
 * result with two decimals or as a whole number. Failures and parse errors become fixed strings
 * that the screen shows unchanged.
 */
package com.dratara.route.maps.directions.guide.gps.tools.currency

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.JsonObject
import com.dratara.route.maps.directions.guide.gps.tools.currency.api.CurrencyProvider
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Locale

class CurrencyViewModel: ViewModel() {

    private val currencyFrom = MutableLiveData<String>()
    private val currencyTo = MutableLiveData<String>()
    private val amount = MutableLiveData<Double>()

    /**
     * Declared var so the screen can swap in a fresh instance per request; setResult writes to
     * whichever instance is current when the response arrives.
     */
    var resultLiveData = MutableLiveData<String>()
    var currencyResultsError = MutableLiveData<Int>()


    private fun getCurrencyResults(currency:String){
        // When the service returns a null call, nothing is enqueued and no result is posted.
        val call: Call<JsonObject>? = CurrencyProvider.currencyService.getExchangeCurrency(currency)
        call?.enqueue(object : Callback<JsonObject>{
            // An unsuccessful response or a null body is reported like a failed call.
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                if (response.isSuccessful && response.body() != null) {
                    try {
                        // The body is expected to hold a "rates" object keyed by currency code.
                        val rateData = response.body()!!.getAsJsonObject("rates")
                        // An amount of zero posts an empty result, which blanks the screen's result.
                        if (amount.value != 0.0) {
                            // A missing rate or null amount throws here, and the catch posts
                            // "Invalid number".
                            val result = amount.value!! * rateData.get(currencyTo.value).toString()
                                .toDouble()

                            // Always formatted with a dot so the split below finds the decimal part
                            var value = String.format(Locale.US, "%.2f", result)
                            // For example, 10 × 0.925 formats as "9.25" and splits into "9" and
                            // "25", while 10 × 2 gives "20.00" with a decimal part of 0.
                            val valueArray = value.split(".")
                            value = valueArray[0]

                            val deciPart = Integer.valueOf(valueArray[1])
                            // A non-zero fraction keeps two decimals (formatted with the default
                            // locale); otherwise only the whole part is posted, so "20.00" becomes
                            // "20".
                            if (deciPart > 0) {
                                setResult(String.format("%.2f", result))
                            } else {
                                setResult(value)
                            }
                        } else {
                            setResult("")
                        }
                    } catch (e: Exception) {
                        setResult("Invalid number")
                    }
                } else {
                    setResult("Sorry response not get")
                }
            }
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                setResult("Sorry response not get")
            }
        })
    }



    /**
     * Uses setValue, which needs the main thread; Retrofit on Android delivers enqueue callbacks
     * there.
     */
    private fun setResult(value: String) {
        resultLiveData.value = value
    }


    companion object {
        const val TAG = "CurrencyViewModel"
        const val ERROR_CODE_NO_CURRENT_CURRENCY = 501
    }

    fun setAmount(value: Double) {
        this.amount.value = value
    }

    fun setFromCurrency(value:String) {
        this.currencyFrom.value = value
    }

    fun setToCurrency(value:String) {
        this.currencyTo.value = value
    }

    /**
     * A null code posts ERROR_CODE_NO_CURRENT_CURRENCY to currencyResultsError and sends no
     * request.
     */
    fun setQuery(currency: String?) {
        if (currency == null) {
            currencyResultsError.postValue(ERROR_CODE_NO_CURRENT_CURRENCY)
            return
        }

        getCurrencyResults(currency)
    }
}
