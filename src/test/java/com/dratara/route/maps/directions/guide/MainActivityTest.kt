package com.dratara.route.maps.directions.guide

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import com.dratara.route.maps.directions.guide.street.view.StreetViewActivity
import com.dratara.route.maps.directions.guide.ui.MainHomeFragment
import com.dratara.route.maps.directions.guide.ui.TripPlannerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The pager host: its six pages, its drawer and drawer items, and Back across the pages. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * JUnit makes a new test-class instance for each test method, so these initializers build a
     * fresh MainActivity and view references per test.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val drawer = activity.binding.drawerLayout
    private val pager = activity.binding.appBarMain.viewpager
    private val opener = activity.binding.appBarMain.drawerOpener

    /**
     * A 1×1 bitmap canvas, used only as a target for drawing the decor view in settle.
     */
    private val frame = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))

    /** Runs the queued work and the drawer's slide, which moves when the window draws. */
    private fun settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.window.decorView.draw(frame)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun back() {
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
    }

    /**
     * A feature page keeps the drawer locked closed and hides the opener. The home page, index 0,
     * unlocks the drawer and shows the opener.
     */
    private fun assertFeaturePage(index: Int) {
        assertEquals(index, pager.currentItem)
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(GravityCompat.START))
        assertEquals(View.GONE, opener.visibility)
    }

    private fun assertHomePage() {
        assertEquals(0, pager.currentItem)
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, drawer.getDrawerLockMode(GravityCompat.START))
        assertEquals(View.VISIBLE, opener.visibility)
    }

    /**
     * Looks up the page fragment by the tag "f" plus the pager's current item. The cast is
     * unchecked, like the one in HomePagesTest.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Fragment> page(): T =
        activity.supportFragmentManager.findFragmentByTag("f${pager.currentItem}") as T

    private fun pageBackButton() {
        page<Fragment>().requireView().findViewById<View>(
            gpsnavigation.routefindermap.voicenaviagtion.livelocation.streetviewamap.routeplanner.travelnavigation.R.id.backPressedButton
        ).performClick()
        settle()
    }

    @Test
    fun homeTilesOpenTheirPagesAndEachPagesBackButtonReturns() {
        val home = page<MainHomeFragment>().binding.getMainContent.homeScreenLayout
        // Voice, speed and tools sit at pager indexes 1, 2 and 3. Each page's back button returns
        // to home, index 0.
        for ((tile, index) in listOf(home.voiceRouteParent to 1, home.speedometerParent to 2, home.GpsToolsParent to 3)) {
            tile.performClick(); settle()
            assertFeaturePage(index)
            pageBackButton()
            assertHomePage()
        }
        home.famousPlacesParent.performClick(); settle()
        assertEquals(StreetViewActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertHomePage()

        // The compass page is opened from the trip planner, so its back button goes there first.
        home.tripPlannerParent.performClick(); settle()
        // The trip planner is at index 5 and the compass at index 4, so compass Back steps 4 → 5 →
        // 0.
        assertFeaturePage(5)
        page<TripPlannerFragment>().binding.gpsCompassParent.performClick(); settle()
        assertFeaturePage(4)
        pageBackButton()
        assertFeaturePage(5)
        pageBackButton()
        assertHomePage()

        // Back with the drawer open closes it; on the home page Back asks before exit.
        opener.performClick(); settle()
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        // With the drawer open, Back only closes it. isDrawerVisible is false only once the slide
        // has fully finished.
        back()
        assertFalse(drawer.isDrawerVisible(GravityCompat.START))
        // A second Back on the home page shows the exit dialog. Its cancel button dismisses the
        // dialog and the activity keeps running.
        back()
        val exit = ShadowDialog.getLatestDialog()
        assertTrue(exit.isShowing)
        exit.findViewById<TextView>(R.id.cancelBtn).performClick()
        assertFalse(exit.isShowing)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun drawerItemsOpenLinksMailShareAndRatingThenCloseTheDrawer() {
        // Opens the drawer before each item and checks that selecting the item closes it again,
        // then returns the activity the item started, or null.
        fun pick(id: Int): Intent? {
            opener.performClick(); settle()
            assertTrue(drawer.isDrawerOpen(GravityCompat.START))
            activity.binding.navView.menu.performIdentifierAction(id, 0); settle()
            assertFalse(drawer.isDrawerVisible(GravityCompat.START))
            return shadowOf(activity).nextStartedActivity
        }
        assertEquals(activity.getString(R.string.privacy_url), pick(R.id.privacy_policy)!!.dataString)
        assertEquals(activity.getString(R.string.more_apps_url), pick(R.id.more_apps)!!.dataString)
        val mail = pick(R.id.feedback)!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("message/rfc822", mail.type)
        assertEquals("text/plain", pick(R.id.share_app)!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.type)
        assertNull(pick(R.id.rate_app))
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.ratingBar) != null)
        // Rate and remove-ads start nothing; rate shows the dialog holding the ratingBar.
        assertNull(pick(R.id.remove_ads))
    }
}
