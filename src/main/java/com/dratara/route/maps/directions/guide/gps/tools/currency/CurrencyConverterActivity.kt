/*
 * Lets the user pick two currencies, type an amount and convert it through CurrencyViewModel.
 * onCreate loads the currency list from a JSON asset into one adapter for both spinners, wires the
 * click and spinner listeners, and decides whether to show the banner. A convert tap checks the
 * amount, connectivity and an in-flight flag. convertCurrency then hands the amount and source
 * code to the view model and observes its string result, and the flag is cleared when that result
 * arrives. Swapping exchanges the spinner positions and converts again when the amount parses.
 */
package com.dratara.route.maps.directions.guide.gps.tools.currency

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.AdapterView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.dratara.route.maps.directions.guide.R
import com.dratara.route.maps.directions.guide.admob.BannerAdHelperClass
import com.dratara.route.maps.directions.guide.admob.BillingUtilsIAP
import com.dratara.route.maps.directions.guide.databinding.ActivityCurrencyConverterBinding
import com.dratara.route.maps.directions.guide.dialogs.AlertDialog
import com.dratara.route.maps.directions.guide.utils.SharedPrefs
import com.dratara.route.maps.directions.guide.utils.SoftKeyBoard
import com.dratara.route.maps.directions.guide.utils.Utils

/**
 * Both spinners share one adapter built from the asset list, and their positions index
 * Utils.currencyCodes, so the asset list and currencyCodes must stay in the same order.
 */
class CurrencyConverterActivity : AppCompatActivity(), View.OnClickListener {

    lateinit var binding: ActivityCurrencyConverterBinding
    lateinit var viewModel: CurrencyViewModel
    /**
     * Set when a conversion starts and cleared by the result observer, so further taps on the
     * convert button are ignored while a request is pending.
     */
    private var isConverterClick = false


    @SuppressLint("SetTextI18n")
    private fun convertCurrency() {
        binding.progressBar.visibility = View.VISIBLE
        // Both callers check that the text parses first, so "12.5" becomes 12.5 here and is echoed
        // back as-is in the result line.
        val amount = binding.amountEditText.text.toString().toDouble()
        val fromCurrency = Utils.currencyCodes[binding.leftCurrencySelector.selectedItemPosition]
        val toCurrency = Utils.currencyCodes[binding.rightCurrencySelector.selectedItemPosition]
        // The amount is stored before the query because the response callback reads it when the
        // answer arrives.
        viewModel.setAmount(amount)
        viewModel.setQuery(fromCurrency)
        // The two fixed error strings are shown as they are, an empty string blanks the result,
        // and anything else is the converted figure. Each request gets a fresh LiveData, so its
        // observer neither replays the previous answer nor joins the previous observers.
        viewModel.resultLiveData.removeObservers(this)
        viewModel.resultLiveData = MutableLiveData()
        viewModel.resultLiveData.observe(this) {
            if (it.isNotEmpty() && it != "Sorry response not get" && it != "Invalid number") {
                // For example, amount 10.0, USD, a result of "9.25" and EUR give "10.0 USD = 9.25
                // EUR", since a Double prints with its ".0".
                binding.currencyConversionResult.text = "$amount $fromCurrency = $it $toCurrency"

            } else {
                if (it != "Sorry response not get" && it != "Invalid number") {
                    binding.currencyConversionResult.text = ""
                } else {
                    binding.currencyConversionResult.text = it
                }
            }
            binding.progressBar.visibility = View.GONE
            isConverterClick = false
        }
    }

    private fun currencySwipeHandler() {
        // Turns the swap icon half a turn around its own centre over 500 ms as a visual cue only.
        val rotate = RotateAnimation(
            0f, 180f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f
        )
        rotate.duration = 500
        rotate.interpolator = LinearInterpolator()

        binding.swipeImageView.startAnimation(rotate)


        // Both positions are read before either spinner changes, so each side receives the other's
        // old position.
        val leftCurrencyPosition: Int = binding.leftCurrencySelector.selectedItemPosition
        val rightCurrencyPosition: Int = binding.rightCurrencySelector.selectedItemPosition
        binding.leftCurrencySelector.setSelection(rightCurrencyPosition)
        binding.rightCurrencySelector.setSelection(leftCurrencyPosition)

        // Reconverts only when the amount parses, so an empty field swaps the currencies without a
        // request.
        if (binding.amountEditText.text.toString().toDoubleOrNull() != null) {
            convertCurrency()
        }
        // The former right code becomes the source and the former left code the target, matching
        // the swapped spinners.
        viewModel.setFromCurrency(Utils.currencyCodes[rightCurrencyPosition])
        viewModel.setToCurrency(Utils.currencyCodes[leftCurrencyPosition])
        // Setting an empty string reaches whichever observer convertCurrency attached last. That
        // observer blanks the result text, hides the progress bar and clears isConverterClick. A
        // request started above still posts its figure later, because the call is asynchronous.
        viewModel.resultLiveData.value = ""
    }

    /**
     * Gson maps each JSON object onto CurrencyModel's name and url, and the list keeps the file's
     * order, which becomes the spinner positions.
     */
    private fun readFromAsset(): List<CurrencyModel> {
        val data: String =
            application.assets.open("country_currency.json").bufferedReader().use {
                it.readText()
            }
        val currencyArray = Gson().fromJson(data, Array<CurrencyModel>::class.java)
        return currencyArray.toList()
    }

    private fun spinnerHandler() {
        // The left spinner stays at 0, so the two sides start on different currencies.
        binding.rightCurrencySelector.setSelection(1)

        binding.leftCurrencySelector.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Keeps the view model's source code in step with the left spinner; the right
                    // listener does the same for the target.
                    viewModel.setFromCurrency(Utils.currencyCodes[position])
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }

        binding.rightCurrencySelector.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    viewModel.setToCurrency(Utils.currencyCodes[position])
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }


    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.swipe_imageView -> currencySwipeHandler()
            R.id.backPressedButton -> {
                this.onBackPressedDispatcher.onBackPressed()
            }
            R.id.converter -> {
                // Empty or non-numeric text such as "" or "abc" gives null and only shows a toast.
                if (binding.amountEditText.text.toString().toDoubleOrNull() == null) {
                    Toast.makeText(this, "Please Enter Amount", Toast.LENGTH_SHORT).show()
                } else if (!isConverterClick) {
                    // Connectivity is checked before the flag is set, so an offline tap leaves the
                    // flag false and the user can try again.
                    if (Utils.isConnected(this)) {

                        isConverterClick = true
                        SoftKeyBoard.hideSearchKeyboard(binding.amountEditText, this)
                        convertCurrency()
                    } else {
                        AlertDialog.showNoInternetDialog(this)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCurrencyConverterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The provider scopes the view model to this activity, so it outlives configuration
        // changes.
        viewModel = ViewModelProvider(this)[CurrencyViewModel::class.java]
        // One adapter instance serves both spinners, so their positions refer to the same list.
        val currencyAdapter = CustomDropDownAdapter(this, readFromAsset())
        binding.leftCurrencySelector.adapter = currencyAdapter
        binding.rightCurrencySelector.adapter = currencyAdapter


        // Seeds the view model from the initial selections before any listener is attached.
        viewModel.setFromCurrency(Utils.currencyCodes[binding.leftCurrencySelector.selectedItemPosition])
        viewModel.setToCurrency(Utils.currencyCodes[binding.rightCurrencySelector.selectedItemPosition])


        binding.swipeImageView.setOnClickListener(this)
        binding.backPressedButton.setOnClickListener(this)
        binding.converter.setOnClickListener(this)
        spinnerHandler()

        // The banner loads only for non-premium users when the stored control string is "1" and
        // the boolean flag is true; in every other case the container is hidden.
        val bannerAdIdControl =
            SharedPrefs.getString(this, "key_voice_route_finder_banner_ad_control")
        val mainBannerAdmobValue = SharedPrefs.getBoolean(
            this,
            "key_admob_banner_main_control",
            false
        )
        if (!BillingUtilsIAP.isPremium) {
            if (bannerAdIdControl == "1" && mainBannerAdmobValue) {
                val bannerAdManager = BannerAdHelperClass.instance
                bannerAdManager.loadBannerAds(this, binding.adViewContainer)
            } else {
                binding.adViewContainer.visibility = View.GONE
            }
        } else {
            binding.adViewContainer.visibility = View.GONE
        }
    }

}
