/*
 * Drives two separate country screens under Robolectric and checks that each holds 241 countries.
 * IsdCodesActivity shows a RecyclerView that a SearchView filters, and tapping a row opens a
 * dialog with the country's name and dial code. ISDCodeActivity resolves a name typed into an
 * AutoCompleteTextView into a result card, either from the search button or from the keyboard's
 * search action. Each test builds its activity with setup(), so the activity is resumed before any
 * view is read. Each test ends by pressing the screen's own back button and checking that the
 * activity is finishing.
 */
package com.dratara.route.maps.directions.guide.ui

import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.dratara.route.maps.directions.guide.R
import com.dratara.route.maps.directions.guide.gps.tools.level.sensor.orientation.isd.ISDCodeActivity
import com.dratara.route.maps.directions.guide.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The two country code screens: the ISD codes list and the country code search. */
@RunWith(RobolectricTestRunner::class)
class IsdCodesActivityTest {

    /**
     * Returns a child TextView's text as a String, so that assertEquals compares plain strings
     * rather than CharSequence instances.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun listFiltersByNameAndATapShowsNameAndDialCode() {
        val activity = Robolectric.buildActivity(IsdCodesActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.isdCodeRecyclerview)
        // The same count of 241 is asserted for the second screen below, so adding or removing a
        // country changes both tests.
        assertEquals(241, list.adapter!!.itemCount)
        // Row 0 must already have a bound view holder after setup(). The !! turns a missing holder
        // into a test failure instead of a later null error.
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Andorra", first.text(R.id.countryName))
        assertEquals("ad", first.text(R.id.countryShortName))

        // The query is upper case and matches only the end of "Trinidad & Tobago", so the filter
        // has to ignore case and match anywhere in the name. Passing false for submit means only
        // the text-change path is exercised.
        activity.findViewById<SearchView>(R.id.country_search).setQuery("TOBAGO", false)
        // The wait needs both conditions: the count can drop to one before the remaining row has a
        // laid-out holder that findViewHolderForAdapterPosition can return.
        idleUntil { list.adapter!!.itemCount == 1 && list.findViewHolderForAdapterPosition(0) != null }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Trinidad & Tobago", row.text(R.id.countryName))
        // getLatestDialog returns the most recently created dialog, which here must be the one
        // opened by this tap.
        row.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("Trinidad & Tobago", dialog.findViewById<TextView>(R.id.text_country).text.toString())
        assertEquals("+1", dialog.findViewById<TextView>(R.id.text_code).text.toString())

        activity.findViewById<View>(R.id.backPressedButton).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun countrySearchShowsTheDialCodeOfTheTypedCountry() {
        // This screen keeps its views in a binding property, so the test reads them from it
        // directly instead of calling findViewById.
        val activity = Robolectric.buildActivity(ISDCodeActivity::class.java).setup().get()
        val screen = activity.binding
        // The result card stays hidden until a search has matched a country.
        assertEquals(View.GONE, screen.resultCard.visibility)
        assertEquals(241, screen.autoCompleteTextView.adapter.count)

        // "pakis" is a lower-case prefix, so the lookup has to accept partial input whose case
        // differs from the stored name.
        screen.autoCompleteTextView.setText("pakis")
        screen.search.performClick()
        assertEquals(View.VISIBLE, screen.resultCard.visibility)
        assertEquals("Pakistan", screen.textCountry.text.toString())
        assertEquals("+92", screen.textCode.text.toString())
        screen.autoCompleteTextView.setText("new zea")
        // Here the lookup is started by the IME search action instead of the button, so both
        // triggers have to run the same search.
        screen.autoCompleteTextView.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals("+64", screen.textCode.text.toString())
        // A name in full (case aside) shows that country, not a later one containing it.
        screen.autoCompleteTextView.setText("india")
        screen.search.performClick()
        assertEquals("India", screen.textCountry.text.toString())
        assertEquals("+91", screen.textCode.text.toString())

        screen.backPressedButton.performClick()
        assertTrue(activity.isFinishing)
    }
}
