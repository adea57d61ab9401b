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
        val server = RatesServer.start(0, Paths.get("stubs/local/rates.properties"))
        CurrencyProvider.baseUrl = RatesServer.baseUrl(server)

        val activity = Robolectric.buildActivity(CurrencyConverterActivity::class.java).setup().get()
        val screen = activity.binding
        assertEquals(160, screen.leftCurrencySelector.count)
        assertEquals("USD", (screen.leftCurrencySelector.selectedItem as CurrencyModel).name)
        assertEquals("EUR", (screen.rightCurrencySelector.selectedItem as CurrencyModel).name)
        // Each convert first replays the previous answer under the new labels, so wait for the
        // expected text.
        fun converts(expected: String, button: View = screen.converter) {
            button.performClick()
            idleUntil { screen.currencyConversionResult.text.toString() == expected }
        }

        screen.amountEditText.setText("10")
        converts("10.0 USD = 9.20 EUR")
        converts("10.0 EUR = 10.87 USD", screen.swipeImageView)
        assertEquals("EUR", (screen.leftCurrencySelector.selectedItem as CurrencyModel).name)

        screen.rightCurrencySelector.setSelection(Utils.countryNames.indexOf("CUC"))
        converts("Invalid number")

        server.stop(0)
        converts("Sorry response not get")
    }

    @Test
    fun withoutAmountOrOfflineItAsksInsteadOfConverting() {
        val controller = Robolectric.buildActivity(CurrencyConverterActivity::class.java)
        shadowOf(controller.get().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val screen = controller.setup().get().binding

        screen.converter.performClick()
        assertEquals("Please Enter Amount", ShadowToast.getTextOfLatestToast())
        screen.amountEditText.setText("5")
        screen.converter.performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        assertNotNull(dialog.findViewById(R.id.close_dialog))
        assertEquals("", screen.currencyConversionResult.text.toString())
    }
}
