/*
 * Shows the permission screen before the route screen and makes part of the privacy text a blue,
 * underlined link that opens the privacy URL. Creating it turns on the shared interstitial flag
 * that MainActivity reads on resume. The two buttons use RequiredPermissionClickListener with
 * indices 0 and 1. The companion's static handlers either record the first-run flag and open
 * RouteActivity, or finish this activity.
 */
package com.dratara.route.maps.directions.guide

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.dratara.route.maps.directions.guide.activiities.RouteActivity
import com.dratara.route.maps.directions.guide.admob.AlternativeInterstitialAds
import com.dratara.route.maps.directions.guide.databinding.ActivityRequiredPermissionBinding
import com.dratara.route.maps.directions.guide.utils.SharedPrefs
import unnamed.RequiredPermissionClickListener

class RequiredPermissionActivity : AppCompatActivity() {
    lateinit var binding: ActivityRequiredPermissionBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRequiredPermissionBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        // This flag lives in memory only, so it lasts only as long as the process does.
        AlternativeInterstitialAds.showInterstitialAds = true
        val privacyPolicySpan = SpannableString(getString(R.string.privacy_text))

        // Turn the privacy policy part of the text into a clickable link
        privacyPolicySpan.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                try {
                    startActivity(
                        Intent(Intent.ACTION_VIEW)
                            .setData(
                                Uri.parse(getString(R.string.privacy_url))
                            )
                    )
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.BLUE
                ds.isUnderlineText = true
            }
        }, 69, 83, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.subtitleTwo.text = privacyPolicySpan
        // Without LinkMovementMethod, tapping the span would not call its onClick.
        binding.subtitleTwo.movementMethod = LinkMovementMethod.getInstance()

        binding.allowLayout.setOnClickListener(RequiredPermissionClickListener(this,0))
        binding.notNow.setOnClickListener(RequiredPermissionClickListener(this,1))
    }


    companion object {

        @JvmStatic
        fun onAllowClick(activity: RequiredPermissionActivity, view: View) {
            // The first-run flag is stored before RouteActivity starts. This activity is not
            // finished here, so it stays on the back stack.
            SharedPrefs.savePref(activity, "isFirstTime", true)
            activity.startActivity(Intent(activity, RouteActivity::class.java))
        }

        @JvmStatic
        fun onNotNowClick(activity:RequiredPermissionActivity,view: View){
            activity.finish()
        }
    }
}
