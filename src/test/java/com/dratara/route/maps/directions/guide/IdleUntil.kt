/*
 * Polls condition. Between checks it runs 20 ms of main-looper time and sleeps 10 ms of real time,
 * so results posted from other threads can land. The 10 s deadline is wall-clock time. The last
 * assertTrue evaluates the condition once more, so a condition still false at the deadline fails
 * the test, while one already true returns at once without idling.
 */
package com.dratara.route.maps.directions.guide

import android.os.Looper
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Runs the main looper until the condition holds, for at most 10 s: work on Dispatchers.IO, the
 * local servers and the location engine answers from other threads.
 */
fun idleUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(10)
    }
    assertTrue(condition())
}
