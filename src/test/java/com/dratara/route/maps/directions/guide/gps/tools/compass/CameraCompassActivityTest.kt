/*
 * Tests the camera compass screen and the screen that shows its captured photo. The first screen
 * asks for the camera permission and opens the back camera once the preview surface exists. It
 * rotates a needle and writes a heading from orientation events. On the shutter it flashes an
 * overlay, writes a JPEG to the cache folder and starts the captured-image screen with the path
 * and heading. That screen decodes the file, redraws heading and needle at the given degree, and
 * saves a drawing of its layout as a JPEG in a folder under Pictures, reporting success or failure
 * by toast. A custom ImageDecoder shadow lets file URIs decode on newer SDKs.
 */
package com.dratara.route.maps.directions.guide.gps.tools.compass

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Canvas
import android.graphics.ImageDecoder
import android.graphics.drawable.ColorDrawable
import android.hardware.Camera
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.dratara.route.maps.directions.guide.gps.tools.compass.ui.CameraCompassFragment
import com.dratara.route.maps.directions.guide.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowImageDecoder
import org.robolectric.shadows.ShadowMediaScannerConnection
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.awt.image.BufferedImage
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.InputStream
import java.time.Duration
import javax.imageio.ImageIO

/**
 * The camera compass on Robolectric's old-API camera (whose takePicture hands over an empty JPEG)
 * and its captured image screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CameraCompassActivityTest.ShadowFileImageDecoder::class])
class CameraCompassActivityTest {

    /**
     * Robolectric's legacy ImageDecoder shadow lacks the file-descriptor entry that SDK 31+ takes for
     * a file:// URI (ImageView.setImageURI); this one reads the file through its stream decoder.
     */
    @Implements(ImageDecoder::class, isInAndroidSdk = false)
    class ShadowFileImageDecoder : ShadowImageDecoder() {
        /**
         * JvmStatic makes nCreate a real static method, so the shadow can stand in for the static
         * native of the same signature. The descriptor is read through a stream with an 8192-byte
         * scratch buffer, and the source is passed on unchanged.
         */
        companion object {
            @JvmStatic
            @Implementation
            fun nCreate(fd: FileDescriptor, length: Long, preferAnimation: Boolean, src: ImageDecoder.Source): ImageDecoder =
                ReflectionHelpers.callStaticMethod(
                    ShadowImageDecoder::class.java, "ImageDecoder_nCreateInputStream",
                    ClassParameter.from(InputStream::class.java, FileInputStream(fd)),
                    ClassParameter.from(ByteArray::class.java, ByteArray(8192)),
                    ClassParameter.from(ImageDecoder.Source::class.java, src)
                )
        }
    }

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    /**
     * An orientation sensor whose first value is the azimuth in degrees; every heading in these
     * tests is fed through it.
     */
    private val orientation: Sensor = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION)

    @Before
    fun setUp() {
        // The sensor and a back camera with a 90° mount are registered before any activity is
        // built, since the screen looks them up on start.
        shadowOf(sensorManager).addSensor(orientation)
        val back = Camera.CameraInfo()
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK
        back.orientation = 90
        ShadowCamera.addCameraInfo(0, back)
    }

    /**
     * Runs main-looper tasks one at a time and checks the condition before each, so a state that
     * lasts only a few tasks can be caught; after 100 tasks the condition must hold or the test
     * fails.
     */
    private fun runTasksUntil(condition: () -> Boolean) {
        repeat(100) {
            if (condition()) return
            shadowOf(Looper.getMainLooper()).runOneTask()
        }
        assertTrue(condition())
    }

    /**
     * Reads the start and end angles from private fields of the rotation the view is running; it
     * fails if no animation was set on the view.
     */
    private fun angles(view: View): Pair<Float, Float> {
        val animation = view.animation!!
        return ReflectionHelpers.getField<Float>(animation, "mFromDegrees") to
            ReflectionHelpers.getField<Float>(animation, "mToDegrees")
    }

    @Test
    fun cameraCompassPreviewsTurnsTheNeedleAndCapturesIntoTheCapturedImageScreen() {
        shadowOf(context as Application).grantPermissions(Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(CameraCompassActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Camera Compass", activity.binding.compassTitle.text.toString())
        val fragment = activity.fragment as CameraCompassFragment
        val binding = fragment.binding
        // Capture stays disabled until a camera is previewing.
        assertFalse(binding.captureImage.isEnabled)

        // The system hands over the preview surface: the back camera opens and previews into it.
        val holder = shadowOf(binding.viewFinder).fakeSurfaceHolder
        // The callback list is copied first, so callbacks that change the holder's list while
        // running don't break the loop.
        holder.callbacks.toList().forEach { it.surfaceCreated(holder) }
        val camera = ReflectionHelpers.getField<Camera>(fragment, "camera")
        assertTrue(shadowOf(camera).isPreviewing)
        assertSame(binding.viewFinder.holder, shadowOf(camera).previewDisplay)
        // The display orientation matches the 90° mount of the back camera registered in setUp.
        assertEquals(90, shadowOf(camera).displayOrientation)
        assertTrue(binding.captureImage.isEnabled)

        shadowOf(sensorManager).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(orientation).setValues(floatArrayOf(45.4f, 0f, 0f)).build()
        )
        // 45.4 is rounded to a whole degree, 45, shown with one decimal after a leading space and
        // followed by the compass point, NE.
        assertEquals(" 45.0°NE", binding.compassHeading.text.toString())
        // The needle starts from 0 and turns to the rounded heading.
        assertEquals(0f to 45f, angles(binding.compassNeedle))

        // The shutter flashes the overlay for ANIMATION_FAST_MILLIS, seen task by task: each frame of
        // the needle animation moves the clock 15 ms.
        binding.captureImage.performClick()
        runTasksUntil { binding.overlay.background is ColorDrawable }
        val flashedAt = SystemClock.uptimeMillis()
        runTasksUntil { binding.overlay.background == null }
        // The time between the flash appearing and clearing, minus the flash duration, must lie
        // within one 15 ms frame.
        assertTrue(SystemClock.uptimeMillis() - flashedAt - CameraCompassActivity.ANIMATION_FAST_MILLIS in 0..15)
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(CameraCompassCapturedImageActivity::class.java.name, next.component!!.className)
        // The shot lands in the cache folder as a .jpg, and its path and the rounded heading, 45,
        // travel as extras.
        val photo = File(next.getStringExtra("captured_image_path")!!)
        assertTrue(photo.isFile && photo.name.endsWith(".jpg"))
        assertEquals(context.cacheDir, photo.parentFile)
        assertEquals(45f, next.getFloatExtra("current_degree", -1f))
        // The preview keeps running after the shot, and capture is enabled again once it is done.
        assertTrue(shadowOf(camera).isPreviewing)
        idleUntil { binding.captureImage.isEnabled }

        // Leaving the screen drops the surface and frees the camera.
        holder.callbacks.toList().forEach { it.surfaceDestroyed(holder) }
        assertTrue(shadowOf(camera).isReleased)
    }

    @Test
    fun deniedCameraPermissionShowsItsToastAndNoCamera() {
        val screen = Robolectric.buildActivity(CameraCompassActivity::class.java).setup()
        val activity = screen.get()
        // Without a granted camera permission, the screen asks for it on start.
        val request = shadowOf(activity).lastRequestedPermission
        assertTrue(request.requestedPermissions.contains(Manifest.permission.CAMERA))
        // The prompt pauses the screen, which resumes once the user has answered.
        screen.pause()
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED)
        )
        screen.resume()
        // Resuming after the denial must not ask again: the last request is still the one that was
        // answered.
        assertSame(request, shadowOf(activity).lastRequestedPermission)
        assertEquals("Permission denied, Please go to setting and Allow permission", ShadowToast.getTextOfLatestToast())
        // No camera fragment is added once the permission is denied.
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
    }

    /** A 40x30 photo taken at [degree], as the camera compass hands it to the captured-image screen. */
    private fun capturedImage(degree: Float): Intent {
        // A real 40x30 JPEG is written with ImageIO so the screen has something it can decode; the
        // width check later proves the decode ran.
        val photo = File(context.cacheDir, "IMG_shot.jpg")
        ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", photo)
        return Intent(context, CameraCompassCapturedImageActivity::class.java)
            .putExtra("captured_image_path", photo.path).putExtra("current_degree", degree)
    }

    @Test
    fun capturedImageShowsPhotoHeadingAndNeedleSavesTheScreenUnderPicturesAndGoesHome() {
        val intent = capturedImage(200f)

        // This first instance only checks that the home button finishes the screen; a fresh
        // instance is built for the rest.
        val home = Robolectric.buildActivity(CameraCompassCapturedImageActivity::class.java, intent).setup().get()
        home.binding.home.performClick()
        assertTrue(home.isFinishing)

        val activity = Robolectric.buildActivity(CameraCompassCapturedImageActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val binding = activity.binding
        assertEquals(40, binding.capturedImage.drawable.intrinsicWidth)
        // 200° reads as S, and the needle is placed at the given degree, so its rotation runs from
        // 200 to 200.
        assertEquals(" 200.0°S", binding.compassHeading.text.toString())
        assertEquals(200f to 200f, angles(binding.compassNeedle))

        binding.saveImageLayout.performClick()
        idleUntil { activity.isFinishing }
        assertEquals("Image Saved", ShadowToast.getTextOfLatestToast())
        // The saved file must be the only one in the folder and must be handed to the media
        // scanner as image/jpeg.
        val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "GPS Voice Route Finder")
        val saved = folder.listFiles()!!.single()
        assertTrue(saved.name.endsWith(".jpg") && saved.length() > 0)
        assertEquals(setOf(saved.path), ShadowMediaScannerConnection.getSavedPaths())
        assertEquals(setOf("image/jpeg"), ShadowMediaScannerConnection.getSavedMimeTypes())
    }

    @Test
    fun capturedImageIsDrawnOnTheMainThreadAndAFailedSaveSaysSo() {
        val activity = Robolectric.buildActivity(CameraCompassCapturedImageActivity::class.java, capturedImage(10f)).setup().get()
        var drawnOn: Thread? = null
        // A 10x10 view added to the layout records the thread that draws it, showing that the
        // layout is drawn for the save on the main thread.
        activity.binding.saveLayout.addView(object : View(activity) {
            override fun onDraw(canvas: Canvas) { drawnOn = Thread.currentThread() }
        }, 10, 10)
        shadowOf(Looper.getMainLooper()).idle()
        // A file stands where the Pictures folder for the app would be.
        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "GPS Voice Route Finder")
            .apply { parentFile!!.mkdirs(); writeText("") }
        // Drawing done during setup is cleared, so only drawing caused by the save counts.
        drawnOn = null
        activity.binding.saveImageLayout.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertSame(Looper.getMainLooper().thread, drawnOn)
        // A plain file in place of the folder makes the save fail; the screen then shows a toast
        // and stays open.
        assertEquals("Image not saved", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
    }
}
