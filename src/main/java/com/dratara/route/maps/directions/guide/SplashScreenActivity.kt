/*
 * Runs the splash screen: it animates the logo while an optional Firebase remote config fetch and
 * a full-screen interstitial ad load happen, then shows a Get Started button, and on tap plays the
 * ad, if one loaded, before moving on. The mInterstitialAd field carries the loaded ad from the
 * load callback to the button handler, and every path ends in gotoNextActivity. That method picks
 * the permission screen or the route screen from a saved first-run flag and finishes the splash.
 */
package com.dratara.route.maps.directions.guide

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.dratara.route.maps.directions.guide.activiities.RouteActivity
import com.dratara.route.maps.directions.guide.admob.AdsIdsClass
import com.dratara.route.maps.directions.guide.admob.AlternativeInterstitialAds
import com.dratara.route.maps.directions.guide.admob.BillingUtilsIAP
import com.dratara.route.maps.directions.guide.admob.CallBackRemoteResponse
import com.dratara.route.maps.directions.guide.admob.Config
import com.dratara.route.maps.directions.guide.admob.RemoteConfig
import com.dratara.route.maps.directions.guide.databinding.ActivitySplashScreenBinding
import com.dratara.route.maps.directions.guide.utils.SharedPrefs
import com.dratara.route.maps.directions.guide.utils.Utils

import kotlinx.coroutines.launch

@SuppressLint("CustomSplashScreen")
class SplashScreenActivity : AppCompatActivity(),CallBackRemoteResponse,View.OnClickListener {
    private var mInterstitialAd: InterstitialAd? = null
    private var progressDialog: Dialog? = null
    lateinit var binding: ActivitySplashScreenBinding
    private var isAdLoaded: Boolean = false
    lateinit var anim: Animation
    companion object {
        var isSplash = false
        var isInterstitialShow = false
    }

    /**
     * If an ad is ready, shows the full-screen progress dialog and hides the splash content for
     * 1500 ms before the ad plays. Otherwise it goes straight on to the next screen.
     */
    private fun getShowInterstitialAdStatus(){

        if(mInterstitialAd!=null) {
            if (progressDialog != null) {
                // The dialog is built in onCreate by showAdsDialogue, so it is normally non-null
                // here. The isShowing check avoids showing it a second time on a repeated tap.
                if (!progressDialog!!.isShowing) progressDialog!!.show()
            }
            binding.splashParent.visibility = View.INVISIBLE
            Handler(Looper.getMainLooper()).postDelayed({
                dismissDialog()
                showInterstitialAd()
            }, 1500)
        }else{
            AlternativeInterstitialAds.showInterstitialAds = true
            gotoNextActivity()
        }
    }

    /**
     * Every branch of the config and ad-loading flow ends here. It shows the button and stops the
     * rotating text animation started in onCreate.
     */
    private fun getStarted(){
        binding.getStarted.visibility = View.VISIBLE
        binding.animationText.clearAnimation()
        binding.animationText.visibility = View.GONE
    }

    override fun onClick(v: View?) {

        when(v?.id){
            R.id.getStarted ->{
                getShowInterstitialAdStatus()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The button stays hidden until getStarted runs, so the user cannot leave before the
        // config or ad attempt has finished.
        binding.getStarted.visibility = View.INVISIBLE
        showAdsDialogue(this)
        setAnimation()
        isSplash = true
        binding.getStarted.setOnClickListener(this)
        anim = AnimationUtils.loadAnimation(this, R.anim.rotater)
        binding.animationText.startAnimation(anim)
        // This flag is set before the fetch starts.
        Config.SHOW_AD = false
        initInterstitial()

    }

    /**
     * When connected, this activity is passed as the CallBackRemoteResponse for the fetch, and
     * both of its callback methods lead to getStarted. When offline, no ad is tried and the button
     * appears after 3000 ms.
     */
    private fun initInterstitial() {
        if (Utils.isConnected(this))
            lifecycleScope.launch {
                RemoteConfig.fireBaseRemoteFetch(this@SplashScreenActivity,this@SplashScreenActivity)
            }
        else {
            Handler(Looper.getMainLooper()).postDelayed({ getStarted() }, 3000)
        }
    }

    private fun gotoNextActivity() {
        isSplash = false
        AlternativeInterstitialAds.showInterstitialAds = true
        // The stored value is false, or missing with a default of false, until set elsewhere. A
        // new install therefore goes to RequiredPermissionActivity, and later launches go to
        // RouteActivity.
        if (!SharedPrefs.getBoolean(this, "isFirstTime",false))
          startActivity(Intent(this, RequiredPermissionActivity::class.java))
        else
            startActivity(Intent(this,RouteActivity::class.java))
        // finish removes the splash from the back stack, so Back from the next screen does not
        // return here.
        finish()
    }

    /**
     * Scales the progress bar from 1.0 to 1.5 over 4000 ms. With one repeat in REVERSE mode, it
     * then shrinks back to 1.0, for 8000 ms in total.
     */
    private fun setAnimation(){
        val va = ValueAnimator.ofFloat(1.0f, 1.5f) // initial and final size of animation

        va.duration = 4000 // set your desired time here

        // on each animation frame, get value and set
        // the size
        va.addUpdateListener { animation ->
            binding.loadingProgressBar.scaleX=animation.animatedValue as Float // scale horizontally

            // setting computed value
            binding.loadingProgressBar.scaleY=animation.animatedValue as Float
        }


        // set repeat count and mode
        va.repeatCount =1
        va.repeatMode = ValueAnimator.REVERSE // just makes sure animation cycle is complete

        // start the animation
        va.start()
    }

    private fun dismissDialog() {
        if (progressDialog != null && progressDialog!!.isShowing) progressDialog!!.dismiss()
    }

    private fun showAdsDialogue(context: Context) {

        // The guard builds the full-screen dialog only once per activity instance.
        if (progressDialog == null) {
            progressDialog = Dialog(context, R.style.myFullscreenAlertDialogStyle)
            progressDialog!!.setContentView(R.layout.progress_dialog)
            val window = progressDialog!!.window
            window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
    }

    private fun showInterstitialAd() {
        if (mInterstitialAd != null) {
            mInterstitialAd?.show(this)
            // openadchecker stays true only while the ad is on screen. The dismiss callback resets
            // it.
            AlternativeInterstitialAds.openadchecker = true
            mInterstitialAd?.setFullScreenContentCallback(object : FullScreenContentCallback() {
                // An ad that fails to show goes on as if dismissed.
                override fun onAdFailedToShowFullScreenContent(adError: AdError) = onAdDismissedFullScreenContent()
                override fun onAdShowedFullScreenContent() {}
                // Clearing the reference means a shown ad is never shown again. Navigation happens
                // only after the ad closes.
                override fun onAdDismissedFullScreenContent() {
                    AlternativeInterstitialAds.openadchecker = false
                    mInterstitialAd = null
                    gotoNextActivity()
                }
            })
        } else {
            mInterstitialAd = null
            gotoNextActivity()
        }
    }

    fun loadAdmobInterstitial() {
        var adRequest = AdRequest.Builder().build()
        val splashInterstitialID = SharedPrefs.getString(this@SplashScreenActivity,
            "key_splash_admob_interstitial_ad_id"
        )
        Log.d("TAG", "loadAdmobInterstitial: ${AdsIdsClass.splashInterstitial}")
        // With no stored ID, no load is started, so neither callback below runs.
        if (splashInterstitialID != null)
            InterstitialAd.load(this, splashInterstitialID, adRequest, object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) { // The mInterstitialAd reference will be null until
                    // an ad is loaded.
                    Log.d(ContentValues.TAG, "Ad was loaded.")
                    mInterstitialAd = interstitialAd
                    // A loaded ad and a failed load both reveal the button. On failure
                    // mInterstitialAd stays null, so the tap skips the ad.
                    getStarted()
                }

                override fun onAdFailedToLoad(error: LoadAdError) { // Handle the error
                    Log.d(ContentValues.TAG, error.message)
                    mInterstitialAd = null
                    getStarted()


                }
            })
    }

    /**
     * Premium users never load an ad. Other users load one only when the stored enable flag is
     * true and the ID check passes. Otherwise the button is shown at once.
     */
    override fun successfullyConfiguration() {

        val admobInterstitialID = SharedPrefs.getString(this,
            "key_splash_admob_interstitial_ad_id")
        val isAdEnabled = SharedPrefs.getBoolean(this, "key_admob_enabled", false)
        if (!BillingUtilsIAP.isPremium) {
            if (admobInterstitialID !="" && isAdEnabled ) {
                loadAdmobInterstitial()
            }else {
                getStarted()
            }
        }else{
            getStarted()
        }
    }

    /**
     * A failed config fetch skips the ad and just enables the button.
     */
    override fun unSuccessfullyConfiguration() {
        getStarted()
    }
}
