/*
 * Robolectric drives the currency converter screen through its view binding. The first test starts
 * a local rates server and points CurrencyProvider at it. It then clicks through conversions, a
 * swap, two unknown codes and a stopped server, checking the result text and progress bar each
 * time. The second test removes the active network before the screen is created, so a filled-in
 * amount brings up a dialog instead of a conversion.
 */
package com.dratara.route.maps.directions.guide.gps.tools.currency

import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import com.dratara.route.maps.directions.guide.R
import com.dratara.route.maps.directions.guide.gps.tools.currency.api.CurrencyProvider
import com.dratara.route.maps.directions.guide.idleUntil
import com.dratara.route.maps.directions.guide.utils.Utils
import local.RatesServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.nio.file.Paths
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CurrencyConverterActivityTest {

    @Test
    fun convertsThroughTheRatesServerSwapsAndReportsUnknownCodeAndFailedCall() {
        // Port 0 lets the system choose a free port. Every rate behind the expected figures, such
        // as 10 USD giving 9.20 EUR, is served from this properties file.
        val server = RatesServer.start(0, Paths.get("stubs/local/rates.properties"))
        // This is assigned before the activity is built, so every request the screen makes in this
        // test goes to the local server.
        CurrencyProvider.baseUrl = RatesServer.baseUrl(server)

        val activity = Robolectric.buildActivity(CurrencyConverterActivity::class.java).setup().get()
        val screen = activity.binding
        // The left selector holds 160 currencies and starts on USD, while the right one starts on
        // EUR. The conversions below rely on this default pair.
        assertEquals(160, screen.leftCurrencySelector.count)
        assertEquals("USD", (screen.leftCurrencySelector.selectedItem as CurrencyModel).name)
        assertEquals("EUR", (screen.rightCurrencySelector.selectedItem as CurrencyModel).name)
        // The answer comes from the server, so wait for the expected text.
        fun converts(expected: String, button: View = screen.converter) {
            button.performClick()
            idleUntil { screen.currencyConversionResult.text.toString() == expected }
        }

        // A lone decimal point is no amount.
        screen.amountEditText.setText(".")
        // The amount is checked before any request is sent, so only a toast appears.
        screen.converter.performClick()
        assertEquals("Please Enter Amount", ShadowToast.getTextOfLatestToast())
        screen.amountEditText.setText("10")
        // At the served rate of 0.92, 10 USD gives 9.20 EUR.
        converts("10.0 USD = 9.20 EUR")
        // While the next answer is on its way, the last one is not shown under the new amount.
        screen.amountEditText.setText("20")
        screen.converter.performClick()
        // The spinner shows while the request is pending, and the previous result stays in place
        // until the new one arrives.
        assertEquals(View.VISIBLE, screen.progressBar.visibility)
        assertEquals("10.0 USD = 9.20 EUR", screen.currencyConversionResult.text.toString())
        // 20 × 0.92 = 18.40, so the same rate is applied again.
        idleUntil { screen.currencyConversionResult.text.toString() == "20.0 USD = 18.40 EUR" }
        screen.amountEditText.setText("10")
        // The swap button both exchanges the two selectors and converts. The answer now reads from
        // EUR, and 10 / 0.92 ≈ 10.87.
        converts("10.0 EUR = 10.87 USD", screen.swipeImageView)
        assertEquals("EUR", (screen.leftCurrencySelector.selectedItem as CurrencyModel).name)

        // A base the server does not know is answered with an error status.
        screen.leftCurrencySelector.setSelection(Utils.currencyCodes.indexOf("CUC"))
        converts("Sorry response not get")
        // An error answer still hides the progress bar.
        assertEquals(View.GONE, screen.progressBar.visibility)
        screen.leftCurrencySelector.setSelection(Utils.currencyCodes.indexOf("EUR"))
        screen.rightCurrencySelector.setSelection(Utils.currencyCodes.indexOf("CUC"))
        // EUR is a base the server knows, but CUC is missing from its rates, which yields a
        // different message than an unknown base does.
        converts("Invalid number")

        // stop(0) closes the server at once. The failed call then shows the same text as an error
        // status.
        server.stop(0)
        converts("Sorry response not get")
    }

    @Test
    fun withoutAmountOrOfflineItAsksInsteadOfConverting() {
        val controller = Robolectric.buildActivity(CurrencyConverterActivity::class.java)
        // The shadow is changed on the not-yet-created activity, so the screen sees no active
        // network from its first check.
        shadowOf(controller.get().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val screen = controller.setup().get().binding

        // With the amount still empty, the amount check wins over the connectivity check.
        screen.converter.performClick()
        assertEquals("Please Enter Amount", ShadowToast.getTextOfLatestToast())
        screen.amountEditText.setText("5")
        screen.converter.performClick()
        // With an amount but no network, the latest dialog must be showing and must contain the
        // close view. The result text stays empty.
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        assertNotNull(dialog.findViewById(R.id.close_dialog))
        assertEquals("", screen.currencyConversionResult.text.toString())
    }
}
