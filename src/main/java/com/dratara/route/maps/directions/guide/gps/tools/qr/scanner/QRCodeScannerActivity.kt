/*
 * Scans barcodes and QR codes with the camera and passes each decoded value to
 * QRScannerResultActivity. On every resume, initView checks the camera permission. If it is
 * granted, initScanner places a ZXingScannerView in content_frame, registers this activity as its
 * result handler and starts the camera. onPause stops and removes that view, so mScannerView is
 * non-null only while the screen is in the foreground. When a code is decoded, handleResult plays
 * the default notification sound, vibrates briefly and opens the result screen with the cleaned
 * text and the format name as extras.
 */
package com.dratara.route.maps.directions.guide.gps.tools.qr.scanner

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.zxing.Result
import com.dratara.route.maps.directions.guide.R
import com.dratara.route.maps.directions.guide.databinding.ActivityQrcodeScannerBinding
import me.dm7.barcodescanner.zxing.ZXingScannerView

/**
 * onRequestPermissionsResult compares against this value, so it reacts only to the request made
 * here.
 */
private const val PERMISSIONS_REQUEST_CODE = 10
private val PERMISSIONS_REQUIRED = arrayOf(Manifest.permission.CAMERA)

class QRCodeScannerActivity : AppCompatActivity(), View.OnClickListener, ZXingScannerView.ResultHandler {

    lateinit var binding: ActivityQrcodeScannerBinding
    private var mScannerView : ZXingScannerView? = null
    private var mFlash : Boolean = false
    private var mAutoFocus : Boolean = false
    private var mCameraId : Int = -1
    private var mSelectedIndices: ArrayList<Int>? = null
    // Set before the first prompt so a refusal is not followed by a new prompt on every resume. It
    // lives in this instance only, so a recreated activity may ask again.
    private var mPermissionAsked : Boolean = false

    private fun clickListenerHandler() {
        binding.backPressedButton.setOnClickListener(this)
    }

    // True only when every entry is granted. With the single CAMERA entry, this is just the camera
    // check.
    private fun hasPermissions(context: Context) = PERMISSIONS_REQUIRED.all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

    private fun initScanner() {
        mFlash = false
        mAutoFocus = true
        mSelectedIndices = null
        mCameraId = -1
        // onPause later removes the scanner through binding.contentFrame, which must be this same
        // container.
        val contentFrame : ViewGroup = findViewById<View>(R.id.content_frame) as ViewGroup
        mScannerView = ZXingScannerView(this)
        contentFrame.addView(mScannerView)
        // The handler is registered before the camera starts, so the first decoded frame already
        // reaches handleResult.
        mScannerView!!.setResultHandler(this)
        mScannerView!!.startCamera(mCameraId)
        // The flag is read first and written only when it is true, so with mFlash false this can
        // only turn a lit torch off. Camera exceptions here are printed and skipped so scanning
        // still begins.
        try{if (mScannerView!!.flash) mScannerView!!.flash = mFlash} catch (e : Exception) { e.printStackTrace() }
        try{mScannerView!!.setAutoFocus(mAutoFocus)} catch (e : Exception) { e.printStackTrace() }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun initView(){
        // Runs on every resume; onPause takes the scanner down. If the camera is not granted yet,
        // it is asked for once and the scanner starts from onRequestPermissionsResult, which
        // comes before the resume.
        if (hasPermissions(this)) { if (mScannerView == null) initScanner() }
        else if (!mPermissionAsked) { mPermissionAsked = true; requestPermissions(PERMISSIONS_REQUIRED, PERMISSIONS_REQUEST_CODE) }
    }

    override fun handleResult(rawResult: Result?) {
        try {
            // Sound and vibration share one try, so a failure in either still lets the result
            // screen open below.
            val notification : Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val ringtone = RingtoneManager.getRingtone(applicationContext, notification)
            ringtone.play()
            val timing = 300L
            val amplitude = 10
            // From Android 12 the vibrator comes from VibratorManager. Older versions use the
            // deprecated VIBRATOR_SERVICE.
            val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                (getSystemService(VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
            } else {
                @Suppress("DEPRECATION") getSystemService(VIBRATOR_SERVICE) as Vibrator
            }
            // On Android 8 and later this is a single 300 ms pulse at amplitude 10 on the 1–255
            // scale. Earlier versions vibrate for 300 ms at the default strength.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) vibrator?.vibrate(VibrationEffect.createOneShot(timing, amplitude)) else @Suppress("DEPRECATION") vibrator?.vibrate(timing)
        } catch (e: Exception) { e.printStackTrace() }
        val intent = Intent(this, QRScannerResultActivity::class.java)
        // Strip control characters and spaces at both ends, then decode encoded spaces
        intent.putExtra("result", rawResult!!.text.trim { it <= ' ' }.replace("%20", " "))
        // The enum name, such as "QR_CODE", which the result screen compares to choose its icon.
        intent.putExtra("format", rawResult.barcodeFormat.toString())
        startActivity(intent)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.backPressedButton -> { onBackPressedDispatcher.onBackPressed() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQrcodeScannerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        clickListenerHandler()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            // Only the first entry is checked because just one permission was requested. The
            // scanner starts here, and initView's null check stops the next resume from building a
            // second one.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) { initScanner() }
            else { Toast.makeText(this, "Permission request denied", Toast.LENGTH_LONG).show() }
        }
    }

    override fun onPause() {
        super.onPause()
        // Releases the camera while the screen is hidden; the next resume builds a new scanner.
        mScannerView?.let { it.stopCamera(); binding.contentFrame.removeView(it) }
        // Clearing the field is what lets initView's null check build a fresh scanner on the next
        // resume.
        mScannerView = null
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onResume() {
        super.onResume()
        initView()
    }
}
