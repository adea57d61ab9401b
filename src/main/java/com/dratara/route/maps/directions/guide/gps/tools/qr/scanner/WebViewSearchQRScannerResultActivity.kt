/*
 * Shows a scanned value in a WebView: an http or https URL is opened directly, and anything else
 * becomes a Google search. onCreate reads PRODUCT_ID, shows a progress dialog and calls
 * loadWebView. The dialog closes when the page finishes loading, or at once when there is no
 * connection; in that case the Retry button is shown. Retry repeats the dialog-then-load sequence
 * with the stored barCode. Back always leads to MainActivity.
 */
package com.dratara.route.maps.directions.guide.gps.tools.qr.scanner

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import com.dratara.route.maps.directions.guide.MainActivity
import com.dratara.route.maps.directions.guide.R
import com.dratara.route.maps.directions.guide.databinding.ActivityWebviewSearchQrscannerResultBinding
import com.dratara.route.maps.directions.guide.utils.Utils

class WebViewSearchQRScannerResultActivity : AppCompatActivity() {

    lateinit var binding: ActivityWebviewSearchQrscannerResultBinding

    private var progressDialog: ProgressDialog? = null
    /**
     * Stored so that Retry can reload the same value.
     */
    private var barCode: String? = ""

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadWebView(barCode: String?){
        if (Utils.isConnected(this)) {
            findViewById<AppCompatButton>(R.id.btnRetry).visibility = View.INVISIBLE
            val webView = findViewById<WebView>(R.id.google_webview)
            val settings = webView.settings
            settings.javaScriptEnabled = true
            // Setting a WebViewClient keeps link navigation inside this WebView. The !! depends on
            // showProgressDialog running before each loadWebView, as both callers do.
            webView.webViewClient = object : WebViewClient() { override fun onPageFinished(view: WebView, url: String) { if (progressDialog!!.isShowing) { progressDialog!!.dismiss() } } }
            if (Utils.isValidURL(barCode) && isWebUrl(barCode)) { webView.loadUrl(barCode!!) } else { webView.loadUrl("https://www.google.com/search?q=${Uri.encode(barCode)}") }

        } else { findViewById<AppCompatButton>(R.id.btnRetry).visibility = View.VISIBLE
            if (progressDialog!!.isShowing) { progressDialog!!.dismiss() }
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show()
        }
    }

    private fun isWebUrl(url: String?): Boolean {
        val scheme = Uri.parse(url ?: return false).scheme?.lowercase()
        return scheme == "http" || scheme == "https"
    }

    private fun showProgressDialog(){
        // Each call creates a new dialog and replaces the stored reference.
        progressDialog = ProgressDialog(this)
        progressDialog?.setMessage("Loading, Please wait...")
        progressDialog?.setCanceledOnTouchOutside(false)
        progressDialog?.show()
    }

    /**
     * After the default back handling, MainActivity is started and this screen is finished.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebviewSearchQrscannerResultBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // With no extras, nothing loads and no dialog appears until Retry is pressed.
        if (intent.extras != null) {
            barCode = intent.getStringExtra("PRODUCT_ID")

            showProgressDialog()
            loadWebView(barCode)
        }

        findViewById<AppCompatButton>(R.id.btnRetry).setOnClickListener { showProgressDialog()
            loadWebView(barCode)
        }
    }
}
