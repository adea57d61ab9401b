/*
 * Ties the camera's lifetime to the preview surface and the heading to the resumed state. The
 * SurfaceHolder callback opens the camera when viewFinder's surface is created and releases it
 * when the surface or the view goes. The orientation listener, registered from onResume to
 * onPause, keeps finalDegree and currentDegree current. takePhoto reads finalDegree and the open
 * camera, and the capture button stays disabled while no camera is open or a shot is in progress.
 */
package com.dratara.route.maps.directions.guide.gps.tools.compass.ui

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.ColorDrawable
import android.hardware.Camera
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Surface
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.dratara.route.maps.directions.guide.databinding.FragmentCameraCompassBinding
import com.dratara.route.maps.directions.guide.gps.tools.compass.CameraCompassActivity
import com.dratara.route.maps.directions.guide.gps.tools.compass.CameraCompassCapturedImageActivity
import com.dratara.route.maps.directions.guide.utils.Utils
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shows the back camera's preview in viewFinder with a needle driven by the orientation sensor.
 * captureImage takes a JPEG and opens CameraCompassCapturedImageActivity with the file's path and
 * the heading at the moment of the shot.
 */
@Suppress("DEPRECATION")
class CameraCompassFragment : Fragment(), SensorEventListener {

    lateinit var binding: FragmentCameraCompassBinding
    /**
     * Non-null only between a successful initializeCamera and the next releaseCamera; takePhoto
     * does nothing while it is null.
     */
    private var camera: Camera? = null
    private var mSensorManager: SensorManager? = null
    /**
     * currentDegree is where the last needle animation ended, and so where the next one starts;
     * finalDegree is the latest rounded heading, which takePhoto reads.
     */
    private var currentDegree = 0f
    private var finalDegree = 0f

    /**
     * The shutter flash: the overlay turns half white for ANIMATION_FAST_MILLIS.
     */
    private val animationTask: Runnable by lazy {
        // Built lazily so that binding is set by the time the first shutter fires; the same
        // Runnable is posted for every shot.
        Runnable {
            binding.overlay.background = ColorDrawable(Color.argb(150, 255, 255, 255))
            binding.overlay.postDelayed({
                binding.overlay.background = null
            }, CameraCompassActivity.ANIMATION_FAST_MILLIS)
        }
    }

    private fun setUpSensorManager() {
        try {
            // A missing compass only triggers a warning; the sensor manager is still fetched.
            if (!requireActivity().packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS)) {
                Toast.makeText(
                    requireContext(),
                    "Couldn't support your device, You have no Compass Sensors",
                    Toast.LENGTH_LONG
                ).show()
            }
            mSensorManager = requireActivity().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens the back camera and starts its preview on viewFinder. Runs once the preview surface
     * exists.
     */
    private fun initializeCamera() {
        val info = Camera.CameraInfo()
        // getCameraInfo fills info for each id it tries, so when the search stops at the first
        // back camera, info holds that camera's orientation for the rotation below.
        val cameraId = (0 until Camera.getNumberOfCameras()).firstOrNull {
            Camera.getCameraInfo(it, info)
            info.facing == Camera.CameraInfo.CAMERA_FACING_BACK
        }
        val camera = try {
            // With no back camera, cameraId is null and camera stays null, which leads to the same
            // message as a failed open.
            cameraId?.let { Camera.open(it) }
        } catch (e: RuntimeException) {
            // Another app holds the camera, or a policy disables it.
            e.printStackTrace()
            null
        }
        if (camera == null) {
            Toast.makeText(requireContext(), "Camera is not available", Toast.LENGTH_SHORT).show()
            return
        }
        val displayDegrees = when (requireActivity().windowManager.defaultDisplay.rotation) {
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
        // The back sensor is mounted at info.orientation; preview and JPEG are turned upright for
        // the current display rotation.
        val rotation = (info.orientation - displayDegrees + 360) % 360
        // Worked through: a sensor mounted at 90 on a portrait display (0) gives 90, and on a
        // landscape display (90) it gives 0; the +360 keeps the result positive, as a mount of 90
        // with a display at 270 gives 180.
        camera.setDisplayOrientation(rotation)
        val parameters = camera.parameters
        // Each size is the largest by pixel count, so 4000x3000 (12,000,000) is chosen over
        // 1920x1080 (2,073,600); preview and picture sizes are picked separately.
        val pictureSize = parameters.supportedPictureSizes.maxByOrNull { it.width * it.height }!!
        val previewSize = parameters.supportedPreviewSizes.maxByOrNull { it.width * it.height }!!
        parameters.setPictureSize(pictureSize.width, pictureSize.height)
        parameters.setPreviewSize(previewSize.width, previewSize.height)
        parameters.pictureFormat = ImageFormat.JPEG
        parameters.setRotation(rotation)
        camera.parameters = parameters
        // A quarter turn swaps the preview's sides on screen.
        if (rotation % 180 == 0) {
            binding.viewFinder.setAspectRatio(previewSize.width, previewSize.height)
        } else {
            // A 1920x1080 preview at rotation 90 is set as 1080 by 1920, matching a portrait
            // screen.
            binding.viewFinder.setAspectRatio(previewSize.height, previewSize.width)
        }
        try {
            camera.setPreviewDisplay(binding.viewFinder.holder)
            camera.startPreview()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // Stored even if the preview could not start, so releaseCamera still frees it.
        this.camera = camera
        binding.captureImage.isEnabled = true
    }

    private fun releaseCamera() {
        // Setting null afterwards makes a second call, such as from surfaceDestroyed and then
        // onDestroyView, do nothing.
        camera?.release()
        camera = null
    }

    private fun takePhoto() {
        val camera = camera ?: return
        // One shot at a time; the button comes back once the picture is handled.
        binding.captureImage.isEnabled = false
        // The heading shown with the photo is the one at the moment of the shot.
        val degree = finalDegree
        // Read now, on the main thread, because the picture callback runs later and the save runs
        // on the IO dispatcher.
        val outputDirectory = requireContext().cacheDir
        camera.takePicture(Camera.ShutterCallback {
            binding.overlay.post(animationTask)
        }, null, Camera.PictureCallback { data, shotCamera ->
            // The preview stops after each picture.
            shotCamera.startPreview()
            // lifecycleScope cancels this coroutine when the fragment is destroyed, so the later
            // Main steps do not run once the fragment is gone.
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    val file = saveResult(data, outputDirectory)
                    withContext(Dispatchers.Main) {
                        startActivity(
                            Intent(requireContext(), CameraCompassCapturedImageActivity::class.java)
                                .putExtra("captured_image_path", file.absolutePath)
                                .putExtra("current_degree", degree)
                        )
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                // Runs after a failed save too, so an IOException still gives the button back.
                withContext(Dispatchers.Main) {
                    binding.captureImage.isEnabled = true
                }
            }
        })
    }

    /**
     * Writes the JPEG bytes as the camera delivered them to a new file named after the time.
     */
    private fun saveResult(data: ByteArray, outputDirectory: File): File {
        val sdf = SimpleDateFormat("yyyy_MM_dd_HH_mm_ss_SSS", Locale.US)
        // With milliseconds in the name, two shots taken in the same second go to separate files.
        val file = File(outputDirectory, "IMG_${sdf.format(Date())}.jpg")
        file.writeBytes(data)
        return file
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCameraCompassBinding.inflate(inflater, container, false)
        // Fetched here, before onResume, where the listener is registered.
        setUpSensorManager()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Enabled once the camera is open.
        binding.captureImage.isEnabled = false
        binding.captureImage.setOnClickListener {
            takePhoto()
        }
        binding.viewFinder.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                // The camera opens only now because setPreviewDisplay needs a surface that already
                // exists.
                initializeCamera()
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                releaseCamera()
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseCamera()
    }

    override fun onResume() {
        super.onResume()
        try {
            // getDefaultSensor returns null when there is no orientation sensor; any exception
            // here, such as one from an unset sensor manager, is printed and the needle simply
            // stays still.
            mSensorManager!!.registerListener(
                this,
                mSensorManager!!.getDefaultSensor(Sensor.TYPE_ORIENTATION),
                SensorManager.SENSOR_DELAY_GAME
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            mSensorManager!!.unregisterListener(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onSensorChanged(event: SensorEvent) {
        // values[0] is the azimuth in degrees, rounded to a whole degree, e.g. 123.6 becomes 124.0.
        val degree = event.values[0].roundToInt().toFloat()
        finalDegree = degree
        // degree is a Float, so %s prints it with one decimal, as in 124.0, followed by the text
        // that getDegToGeo returns.
        binding.compassHeading.text = String.format(" %s°%s", degree, Utils.getDegToGeo(degree))
        // The needle turns from the last heading to the new one about its centre, as
        // CameraCompassCapturedImageActivity shows it at the captured heading.
        val rotateAnimation = RotateAnimation(
            currentDegree,
            degree,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        rotateAnimation.duration = 210
        // fillAfter keeps the needle at the end angle after the 210 ms turn, because the view
        // itself is never rotated.
        rotateAnimation.fillAfter = true
        binding.compassNeedle.startAnimation(rotateAnimation)
        currentDegree = degree
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
