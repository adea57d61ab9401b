/*
 * Checks the world clock screen and its zone selector together. The clock screen starts the
 * selector for a result; the test builds the selector from that same intent, taps one zone's row,
 * and hands the selector's result back to the clock screen, which then adds or removes the zone in
 * its list. Rows are found by their position in TimeZone.getAvailableIDs, so the selector must
 * list every zone in that order. Each saved row shows a city name, a GMT offset, a live clock and
 * the date in its own zone.
 */
package com.dratara.route.maps.directions.guide.gps.tools.clock

import android.os.Looper
import android.view.View
import android.widget.TextClock
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dratara.route.maps.directions.guide.R
import com.dratara.route.maps.directions.guide.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystem
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class WorldClockActivityTest {

    /**
     * Text of the child TextView with the given id, as a String.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Recycler rows are bound lazily, so the row is scrolled into view and waited for before its
     * view holder is read.
     */
    private fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        idleUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Opens the selector from the clock screen and taps the add/remove button of [zone]. */
    private fun tapInSelector(clock: WorldClockActivity, zone: String, label: String) {
        clock.binding.addWorldClockButton.performClick()
        // The started intent is reused both to build the selector and to route the result back, so
        // the result matches its request.
        val request = shadowOf(clock).nextStartedActivityForResult
        val selector = Robolectric.buildActivity(WorldClockSelectorActivity::class.java, request.intent).setup().get()
        val zones = TimeZone.getAvailableIDs()
        assertEquals(zones.size, selector.binding.recyclerView.adapter!!.itemCount)
        val row = row(selector.binding.recyclerView, zones.indexOf(zone))
        // The label shows the zone's state: "+" for a zone not yet saved, "×" for a saved one.
        // Waiting for it also waits for the row's state to load.
        idleUntil { row.text(R.id.add_clock_textView) == label }
        row.findViewById<View>(R.id.add_clock_layout).performClick()
        assertTrue(selector.isFinishing)
        val result = shadowOf(selector)
        shadowOf(clock).receiveResult(request.intent, result.resultCode, result.resultIntent)
    }

    @Test
    fun addedZonesShowWithOffsetDateAndCityAndAreRemovedFromSelectorOrList() {
        val clock = Robolectric.buildActivity(WorldClockActivity::class.java).setup().get()
        val screen = clock.binding
        // With no saved zones the screen shows its add-more message.
        idleUntil { screen.addMoreMessage.visibility == View.VISIBLE }
        // The TextClock reads the framework's clock, which Robolectric keeps.
        val today = SimpleDateFormat("EEE, dd MMM yyyy").format(Date(ShadowSystem.currentTimeMillis()))
        assertEquals(today, screen.currentDateLocal.text.toString())

        tapInSelector(clock, "America/St_Johns", "+")
        tapInSelector(clock, "Asia/Kolkata", "+")
        idleUntil { screen.recyclerView.adapter?.itemCount == 2 }
        assertEquals(View.GONE, screen.addMoreMessage.visibility)
        val stJohns = row(screen.recyclerView, 0)
        // "America/St_Johns" is shown as the city part with the underscore turned into a space,
        // followed by the region in parentheses.
        assertEquals("St Johns (America)", stJohns.text(R.id.country_name))
        // Offsets read as hours and minutes joined by a dot: −3:30 gives "GMT -3.30", while +5:30
        // below gives "GMT 5.30" with no plus sign.
        assertEquals("GMT -3.30", stJohns.text(R.id.time_difference_gmt))
        assertEquals("America/St_Johns", stJohns.findViewById<TextClock>(R.id.time).timeZone)
        val day = SimpleDateFormat("yyyy-MM-dd").apply { timeZone = TimeZone.getTimeZone("America/St_Johns") }
        // The date is taken in the row's own zone, so it can differ from the local date.
        assertEquals(day.format(Date()), stJohns.text(R.id.date))
        assertEquals("GMT 5.30", row(screen.recyclerView, 1).text(R.id.time_difference_gmt))

        // A saved zone reads × in the selector; tapping it removes the zone and returns no result.
        tapInSelector(clock, "Asia/Kolkata", "×")
        idleUntil { screen.recyclerView.adapter?.itemCount == 1 }
        assertEquals("St Johns (America)", row(screen.recyclerView, 0).text(R.id.country_name))

        // Tapping the remaining row in the list removes it directly, without the selector; the
        // empty list is then hidden and the message returns.
        row(screen.recyclerView, 0).findViewById<View>(R.id.add_clock_layout).performClick()
        idleUntil { screen.addMoreMessage.visibility == View.VISIBLE }
        assertEquals(View.GONE, screen.recyclerView.visibility)
        screen.backPressedButton.performClick()
        assertTrue(clock.isFinishing)
    }
}
