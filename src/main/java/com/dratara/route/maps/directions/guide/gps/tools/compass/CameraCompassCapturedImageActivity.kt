/*
 * Shows a captured camera photo with a compass overlay fixed at the heading passed in the intent,
 * and lets the user save the combined layout as a JPEG. onCreate reads the image path and heading
 * extras, writes the heading text and holds the needle at that angle. A tap on the save button
 * flattens saveLayout into a bitmap through getBitmapFromView. saveImage then compresses that
 * bitmap, writes it under the public Pictures folder, registers it with the media scanner and
 * closes the activity on success. binding is set in onCreate before any click can reach
 * initImageSave.
 */
package com.dratara.route.maps.directions.guide.gps.tools.compass

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.dratara.route.maps.directions.guide.databinding.ActivityCameraCompassCapturedImageBinding
import com.dratara.route.maps.directions.guide.utils.Utils
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CameraCompassCapturedImageActivity : AppCompatActivity() {

    lateinit var binding: ActivityCameraCompassCapturedImageBinding

    /**
     * Bitmap.createBitmap throws for a zero width or height, so the view must already be laid out
     * when this runs.
     */
    private fun getBitmapFromView(view: View): Bitmap {
        // Create a new bitmap with the same dimensions as the view
        val returnedBitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(returnedBitmap)

        // Get the view's background drawable
        val bgDrawable = view.background
        // The fill matters because JPEG stores no alpha, so areas left transparent cannot be kept
        // in the saved file.
        if (bgDrawable != null) {
            // If there is a background drawable, draw it onto the canvas
            bgDrawable.draw(canvas)
        } else {
            // If there is no background drawable, draw white color onto the canvas
            canvas.drawColor(Color.WHITE)
        }

        // Draw the view onto the canvas
        view.draw(canvas)
        return returnedBitmap
    }

    private fun initImageSave() {
        lifecycleScope.launch {
            // The view is drawn into the bitmap on the main thread, which owns the views; JPEG
            // compression runs on Default, and saveImage switches to IO for the file write.
            val view = binding.saveLayout
            val bmp: Bitmap = getBitmapFromView(view)
            withContext(Dispatchers.Default){
                saveImage(bmp)
            }
        }
    }

    /**
     * Returns the saved file's absolute path on success, or an empty string after an IOException;
     * initImageSave ignores the result.
     */
    private suspend fun saveImage(bitmap: Bitmap): String {
        val bytes = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes)
        val myDir = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/GPS Voice Route Finder"
        )
        // If the folder cannot be created, createNewFile below throws IOException and the catch
        // shows the failure toast.
        if (!myDir.exists()) {
            myDir.mkdirs()
        }
        try {
            // The file name is the current time in epoch milliseconds followed by .jpg.
            val f = File(myDir, Calendar.getInstance().timeInMillis.toString() + ".jpg")
            withContext(Dispatchers.IO) {
                f.createNewFile()
                FileOutputStream(f).use { fo -> fo.write(bytes.toByteArray()) }
                // The scan lets gallery apps list the new photo; with a null callback its
                // completion is not awaited.
                MediaScannerConnection.scanFile(
                    this@CameraCompassCapturedImageActivity,
                    arrayOf(f.path), arrayOf("image/jpeg"), null
                )
            }
            // The toast and finish need the main thread, and finish runs only on success, so after
            // a failure the user stays on this screen.
            withContext(Dispatchers.Main) {
                Toast.makeText(this@CameraCompassCapturedImageActivity, "Image Saved", Toast.LENGTH_SHORT)
                    .show()
                finish()
            }
            return f.absolutePath
        } catch (e1: IOException) {
            e1.printStackTrace()
            withContext(Dispatchers.Main) {
                Toast.makeText(this@CameraCompassCapturedImageActivity, "Image not saved", Toast.LENGTH_SHORT)
                    .show()
            }
        }
        return ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCameraCompassCapturedImageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val imageView: ImageView = binding.capturedImage
        val imagePath = intent.getStringExtra("captured_image_path")
        val file = imagePath?.let { File(it) }
        imageView.setImageURI(Uri.fromFile(file))

        // Defaults to 0 degrees when the extra is absent.
        val currentAzimuth = intent.getFloatExtra("current_degree", 0f)

        // For 45.0 the text becomes " 45.0°" followed by whatever Utils.getDegToGeo returns for
        // that angle.
        binding.compassHeading.text =
            String.format(" %s°%s", currentAzimuth, Utils.getDegToGeo(currentAzimuth))

        // Start and end angles are equal and the pivot is the needle's centre, so the animation
        // only sets the rotation; fillAfter keeps it after the 210 ms run ends.
        val animationRotate = RotateAnimation(
            currentAzimuth, currentAzimuth,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        animationRotate.duration = 210
        animationRotate.fillAfter = true
        binding.compassNeedle.startAnimation(animationRotate)

        binding.saveImageLayout.setOnClickListener {
            initImageSave()
        }

        binding.home.setOnClickListener {
            // Going through the dispatcher runs any registered back callbacks, just like the
            // system back button.
            onBackPressedDispatcher.onBackPressed()
        }
    }
}
