/*
 * Shows a scanned value received through the "result" and "format" extras, and offers back,
 * rescan, share and web search. onCreate picks an icon from the format and writes the text into
 * txtProduct. The share and search actions later read the text back from that view. Share sends
 * "format: text" as plain text. Search opens the web view screen with the text as PRODUCT_ID and
 * closes this screen.
 */
package com.dratara.route.maps.directions.guide.gps.tools.qr.scanner

import android.content.Intent
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import com.dratara.route.maps.directions.guide.R
import com.dratara.route.maps.directions.guide.databinding.ActivityQrscannerResultBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

class QRScannerResultActivity : AppCompatActivity(), View.OnClickListener {

    lateinit var binding: ActivityQrscannerResultBinding

    private fun getCurrentDate(): String {
        val c = Calendar.getInstance()
        return SimpleDateFormat("E MMM dd").format(c.time)
    }

    private fun getCurrentTime(): String {
        val currentTime = Calendar.getInstance().time
        // "hh" is a 12-hour clock with no AM/PM marker, so 13:05:09 formats as "01:05:09".
        return SimpleDateFormat("hh:mm:ss").format(currentTime)
    }

    private fun getCurrentYear(): String {
        val c = Calendar.getInstance()
        return SimpleDateFormat("yyyy").format(c.time)
    }

    private fun getTimeZone(): String {
        // false selects the standard-time name even during daylight saving, and SHORT selects the
        // abbreviation.
        return TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT)
    }

    private fun setProductResult(result: String?, format: String?) {
        // Only the exact string "QR_CODE" gets the QR icon. Every other format, including a
        // missing one, gets the barcode icon.
        if (format == "QR_CODE") { binding.ivProductIcon.setImageResource(R.drawable.ic_qr_product) } else { binding.ivProductIcon.setImageResource(R.drawable.ic_barcode_product) }
        findViewById<TextView>(R.id.txtProduct).text = result
    }

    private fun share(){
        Intent().apply { action = Intent.ACTION_SEND
            type = "text/plain"
            // The format comes from the extras, while the text comes from txtProduct as currently
            // shown.
            putExtra(Intent.EXTRA_TEXT, "${intent.extras!!.getString("format")}: ${findViewById<TextView>(
                R.id.txtProduct).text}")
        }.run { startActivity(this) }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Rescan just goes back, which returns to the scanner screen that started this one;
            // that screen rebuilds its camera on resume.
            R.id.backPressedButton, R.id.reScan -> { onBackPressedDispatcher.onBackPressed() }

            R.id.share -> {
                share()
            }

            R.id.search -> {
                val intent = Intent(this, WebViewSearchQRScannerResultActivity::class.java)
                intent.putExtra("PRODUCT_ID", findViewById<TextView>(R.id.txtProduct).text.toString())
                startActivity(intent)
                // Finishing here means back from the web view does not come back to this screen;
                // that screen's own back handling opens MainActivity.
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQrscannerResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val message: String? =  intent.extras?.getString("result")
        val format: String? =  intent.extras?.getString("format")
        // Lets long scanned text scroll inside the TextView.
        findViewById<TextView>(R.id.txtProduct).movementMethod = ScrollingMovementMethod()
        setProductResult(result = message, format = format)
        findViewById<AppCompatButton>(R.id.backPressedButton).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.reScan).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.search).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.share).setOnClickListener(this)
    }
}
