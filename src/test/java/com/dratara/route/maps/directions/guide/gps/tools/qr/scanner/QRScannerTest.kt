/*
 * Checks the QR tools: the scanner screen, the result screen and the web search screen. The
 * scanner test answers the camera request by hand, first with a denial and then with a grant. It
 * waits for the scanner's camera preview and feeds a decoded result. Sound, vibration and the
 * started result activity are checked, and the camera must be released on stop and reopened on
 * return. The helpers showResult and search build the later screens with the extras the previous
 * screen sends, and can remove the network before creation.
 */
package com.dratara.route.maps.directions.guide.gps.tools.qr.scanner

import android.Manifest.permission.CAMERA
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.hardware.Camera
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.net.ConnectivityManager
import android.os.Looper
import android.os.VibratorManager
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.dratara.route.maps.directions.guide.MainActivity
import com.dratara.route.maps.directions.guide.R
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import me.dm7.barcodescanner.core.BarcodeScannerView
import me.dm7.barcodescanner.core.CameraPreview
import me.dm7.barcodescanner.core.CameraWrapper
import me.dm7.barcodescanner.zxing.ZXingScannerView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class QRScannerTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun scannerOpensTheCameraOnceAllowedAndPassesTheResultOn() {
        // One back-facing camera is registered as id 0, so the scanner has a camera to open. The
        // check on the last opened camera id relies on this.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        // The permission dialog pauses the screen, and its answer comes before the screen resumes.
        val denied = Robolectric.buildActivity(QRCodeScannerActivity::class.java).setup().pause()
        // setup() made the request; this test answers it directly instead of through a dialog.
        var request = shadowOf(denied.get()).lastRequestedPermission
        assertArrayEquals(arrayOf(CAMERA), request.requestedPermissions)
        denied.get().onRequestPermissionsResult(request.requestCode, arrayOf(CAMERA), intArrayOf(PERMISSION_DENIED))
        denied.resume()
        assertEquals("Permission request denied", ShadowToast.getTextOfLatestToast())
        // After a denial, no scanner view is added to the content frame.
        assertEquals(0, denied.get().binding.contentFrame.childCount)
        // A denial is not asked again on every resume.
        denied.pause().resume()
        // assertSame shows that no new request was made on resume.
        assertSame(request, shadowOf(denied.get()).lastRequestedPermission)

        val controller = Robolectric.buildActivity(QRCodeScannerActivity::class.java).setup().pause()
        val activity = controller.get()
        val frame = activity.binding.contentFrame
        request = shadowOf(activity).lastRequestedPermission
        // The grant is recorded in the shadow app before the result is delivered, so later
        // permission checks also report it as granted.
        shadowOf(app).grantPermissions(CAMERA)
        activity.onRequestPermissionsResult(request.requestCode, arrayOf(CAMERA), intArrayOf(PERMISSION_GRANTED))
        controller.resume()
        // The camera opens on the scanner's own thread; its preview then joins the view on the main thread.
        fun scanner(): ZXingScannerView {
            assertEquals(1, frame.childCount)
            val scanner = frame.getChildAt(0) as ZXingScannerView
            // This polls up to 200 × 10 ms, idling the main looper each round, until the camera
            // preview has been added to the scanner.
            repeat(200) { if (scanner.childCount == 0) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } }
            assertTrue(scanner.getChildAt(0) is CameraPreview)
            return scanner
        }
        // The opened Camera is read through the non-public mCameraWrapper field, so its release
        // can be checked after stop.
        val camera = (BarcodeScannerView::class.java.getDeclaredField("mCameraWrapper")
            .apply { isAccessible = true }.get(scanner()) as CameraWrapper).mCamera
        assertEquals(0, ShadowCamera.getLastOpenedCameraId())

        // The ringer is audible and the notification sound is a 300 ms clip that Robolectric's media player can open.
        app.getSystemService(AudioManager::class.java).setStreamVolume(AudioManager.STREAM_RING, 5, 0)
        val beep = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // Media info of 300 ms for the default notification URI lets the player prepare and start.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, beep), ShadowMediaPlayer.MediaInfo(300, 0))
        val players = mutableListOf<MediaPlayer>()
        // Every MediaPlayer created from here on is collected, so the beep's player can be found.
        ShadowMediaPlayer.setCreateListener { player, _ -> players += player }
        // The raw text has leading spaces, %20 and a trailing newline, and the extra arrives as
        // "hello world": trimmed and URL-decoded.
        activity.handleResult(Result("  hello%20world\n", null, null, BarcodeFormat.QR_CODE))
        assertTrue(players.any { it.isPlaying })
        val vibrator = app.getSystemService(VibratorManager::class.java).defaultVibrator
        assertTrue(shadowOf(vibrator).isVibrating)
        // Vibration lasts 300 ms.
        assertEquals(300L, shadowOf(vibrator).milliseconds)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(QRScannerResultActivity::class.java.name, opened.component!!.className)
        assertEquals("hello world", opened.getStringExtra("result"))
        assertEquals("QR_CODE", opened.getStringExtra("format"))

        // The result screen covers this one: the camera is let go, and taken again on return.
        controller.pause().stop()
        // Stopping releases the camera and empties the content frame, and restart then resume
        // builds a new scanner with a preview.
        assertTrue(shadowOf(camera).isReleased)
        assertEquals(0, frame.childCount)
        controller.restart().resume()
        scanner()
    }

    /**
     * This builds the result screen with the result and format extras that the scanner passes on.
     */
    private fun showResult(format: String) = Robolectric.buildActivity(
        QRScannerResultActivity::class.java,
        Intent(app, QRScannerResultActivity::class.java).putExtra("result", "hello world").putExtra("format", format)
    ).setup().get()

    @Test
    fun resultShowsIconByFormatAndItsButtonsRescanShareAndSearch() {
        val barcode = showResult("EAN_13")
        // EAN_13 is shown with the barcode icon, and reScan just finishes the screen.
        assertEquals(R.drawable.ic_barcode_product, shadowOf(barcode.binding.ivProductIcon.drawable).createdFromResId)
        barcode.binding.reScan.performClick()
        assertTrue(barcode.isFinishing)

        val qr = showResult("QR_CODE")
        assertEquals(R.drawable.ic_qr_product, shadowOf(qr.binding.ivProductIcon.drawable).createdFromResId)
        assertEquals("hello world", qr.binding.txtProduct.text.toString())
        qr.binding.share.performClick()
        val shared = shadowOf(qr).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, shared.action)
        // The shared text is the format, a colon, then the result.
        assertEquals("QR_CODE: hello world", shared.getStringExtra(Intent.EXTRA_TEXT))
        qr.binding.search.performClick()
        val search = shadowOf(qr).nextStartedActivity
        assertEquals(WebViewSearchQRScannerResultActivity::class.java.name, search.component!!.className)
        // Search hands the text on as PRODUCT_ID, and the result screen finishes.
        assertEquals("hello world", search.getStringExtra("PRODUCT_ID"))
        assertTrue(qr.isFinishing)
    }

    private fun search(text: String, offline: Boolean = false): WebViewSearchQRScannerResultActivity {
        val controller = Robolectric.buildActivity(
            WebViewSearchQRScannerResultActivity::class.java,
            Intent(app, WebViewSearchQRScannerResultActivity::class.java).putExtra("PRODUCT_ID", text)
        )
        // The network is removed before setup(), because the screen checks connectivity while it
        // is being created.
        if (offline) shadowOf(controller.get().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        return controller.setup().get()
    }

    @Test
    fun webSearchLoadsAUrlOrSearchesForTheText() {
        val url = search("https://example.com/item?id=7")
        // A URL is loaded as given, and the retry button stays hidden.
        assertEquals("https://example.com/item?id=7", shadowOf(url.binding.googleWebview).lastLoadedUrl)
        assertEquals(View.INVISIBLE, url.binding.btnRetry.visibility)
        val text = search("hello world")
        // Plain text becomes a Google search query, with the space encoded as %20.
        assertEquals("https://www.google.com/search?q=hello%20world", shadowOf(text.binding.googleWebview).lastLoadedUrl)

        text.onBackPressed()
        // Back opens MainActivity and closes the search screen.
        assertEquals(MainActivity::class.java.name, shadowOf(text).nextStartedActivity.component!!.className)
        assertTrue(text.isFinishing)
    }

    @Test
    fun webSearchOfflineOffersRetryWhichLoadsOnceOnline() {
        // The original network info is kept so it can be restored later.
        val online = app.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        val activity = search("hello world", offline = true)
        assertEquals(View.VISIBLE, activity.binding.btnRetry.visibility)
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast())
        // Nothing is loaded while offline.
        assertNull(shadowOf(activity.binding.googleWebview).lastLoadedUrl)

        // Connectivity is restored on the activity's own manager before the retry is clicked.
        shadowOf(activity.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(online)
        activity.binding.btnRetry.performClick()
        assertEquals(View.INVISIBLE, activity.binding.btnRetry.visibility)
        assertEquals("https://www.google.com/search?q=hello%20world", shadowOf(activity.binding.googleWebview).lastLoadedUrl)
    }
}
