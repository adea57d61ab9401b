/*
 * Walks the app from the splash to the home screen and prints each screen's visible text. show
 * drains the main looper for 500 ms, then texts collects text depth-first from the window's decor
 * view, flattening line breaks. follow builds each next activity from the intent the previous one
 * started, so the screens must be visited in launch order. The weather and currency base URLs are
 * pointed at local servers before the splash is built.
 */
package com.dratara.route.maps.directions.guide

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dratara.route.maps.directions.guide.activiities.RouteActivity
import com.dratara.route.maps.directions.guide.gps.tools.currency.api.CurrencyProvider
import com.dratara.route.maps.directions.guide.weathers.weatherHoursData.WeatherService
import local.RatesServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths
import java.time.Duration
import weatherserver.WeatherServer

/**
 * The start: does the host's part. It launches the splash, lets it finish, taps Get Started,
 * follows the app to its home screen and prints each screen with its visible texts.
 * The web APIs it would reach are the local stand-in servers.
 * Run it with: mvn -q test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner::class)
class StartExample {

    private fun texts(view: View, out: MutableList<String>) {
        // isShown is false if this view or any ancestor is not visible. The whole hidden branch is
        // skipped, along with its children.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString().replace('\n', ' '))
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
    }

    private fun show(activity: Activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val out = mutableListOf<String>()
        texts(activity.window.decorView, out)
        println("== ${activity.javaClass.simpleName}")
        out.forEach { println("   $it") }
    }

    private fun <T : Activity> follow(from: Activity, type: Class<T>): T {
        // Takes the next intent from the previous screen's shadow queue. It throws if that screen
        // started nothing.
        val intent = shadowOf(from).nextStartedActivity
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    fun start() {
        WeatherService.baseUrl = WeatherServer.start().baseUrl()
        CurrencyProvider.baseUrl = RatesServer.baseUrl(RatesServer.start(0, Paths.get("stubs/local/rates.properties")))
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        // The splash is given at most 10 seconds of wall-clock time. Each round advances the
        // looper by 100 ms and sleeps 10 ms of real time, so work on other threads can post its
        // results.
        val end = System.currentTimeMillis() + 10_000
        while (!splash.binding.getStarted.isShown && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        show(splash)
        splash.binding.getStarted.performClick()
        val consent = follow(splash, RequiredPermissionActivity::class.java)
        show(consent)
        consent.binding.allowLayout.performClick()
        show(follow(consent, RouteActivity::class.java))
    }
}
