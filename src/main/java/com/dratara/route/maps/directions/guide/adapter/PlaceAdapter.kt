package com.dratara.route.maps.directions.guide.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.dratara.route.maps.directions.guide.R
import com.dratara.route.maps.directions.guide.admob.BillingUtilsIAP
import com.dratara.route.maps.directions.guide.admob.loadAdmobNativeAds
import com.dratara.route.maps.directions.guide.dialogs.AlertDialog
import com.dratara.route.maps.directions.guide.model.FamousPlaceModel
import com.dratara.route.maps.directions.guide.street.view.StreetViewMapActivity
import com.dratara.route.maps.directions.guide.utils.SharedPrefs
import com.dratara.route.maps.directions.guide.utils.UserLocation
import com.dratara.route.maps.directions.guide.utils.Utils

// Adapter showing famous places in alternating left/right layouts,
// with optional native ad items
class PlaceAdapter(private var itemsList: List<Any>, val context: Context, val activity: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    // Nested class for AdMobViewHolder
    // A ViewHolder class for creating and managing views for displaying AdMob content
    class AdMobViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var admobNative: FrameLayout = view.findViewById(R.id.frame_layout_adPlaceholder)
        var loadingCard: TextView = view.findViewById(R.id.loadingCard)
    }


    // Get the total number of items in the adapter (including ad)
    override fun getItemCount(): Int {
        return itemsList.size
    }

    override fun getItemViewType(position: Int): Int {
        //If item is equal to string Ads then show AdMob native ad else alternate between left and right view
        return if (itemsList[position] == "Ads") {
            // View types: 3 is an ad row, 0 is the left layout and 1 is the right layout.
            3
        } else {
            //If Ads are in list then maintain the alternate design formula
            if (itemsList.contains("Ads")) {
                // The parity flips after position 2, so with the ad at index 2, rows 0, 1, 3 and 4
                // read left, right, left, right.
                if (position > 2) {
                    if (position % 2 == 0) 1 else 0
                } else {
                    if (position % 2 == 0) 0 else 1
                }
            } else {
                //If Ads is not in list then simply alternate between two different views
                if (position % 2 == 0) 0 else 1
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {

            // If viewType is 0 or 1, inflate and return an ItemViewHolder
            // for left or right item layout respectively.

            0 -> {
                val inflatedView: View = LayoutInflater.from(parent.context).inflate(R.layout.street_view_left_item, parent, false)
                ItemViewHolder(inflatedView)}

            1 -> {
                val inflatedView: View = LayoutInflater.from(parent.context).inflate(R.layout.street_view_right_item, parent, false)
                ItemViewHolder(inflatedView)}

            else -> {
                // For other viewTypes (AdViewType), inflate an admob_native_view_layout.xml
                val inflatedView: View = LayoutInflater.from(parent.context).inflate(R.layout.admob_native_view_layout, parent, false)
                // Any view type other than 0 or 1 gets the ad layout and an AdMobViewHolder.
                AdMobViewHolder(inflatedView)}
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The type is recomputed from the same list and position, so it matches the holder built
        // in onCreateViewHolder and the casts below hold.
        when (getItemViewType(position)) {

            3 -> {
                // For AdMobViewType, bind the AdMob native view holder and load AdMob ad content.
                val admobViewHolder = holder as AdMobViewHolder
                // No ad is loaded for premium users, when the control is not "1", or when AdMob is
                // disabled.
                val controlNativeAd = SharedPrefs.getString(activity, "key_main_screen_native_ad_control")
                val isAdmobEnabled = SharedPrefs.getBoolean(activity, "key_admob_enabled", false)

                if (!BillingUtilsIAP.isPremium) {
                    if (controlNativeAd == "1" && isAdmobEnabled) {
                        val admobNativeAdId = SharedPrefs.getString(activity, "key_admob_native_ad_id")!!
                        if (admobNativeAdId.isEmpty()) {
                            // Returning here skips loading for this row only.
                            return
                        }
                        activity.loadAdmobNativeAds(
                            admobViewHolder.admobNative, R.layout.ad_unified, admobNativeAdId, admobViewHolder.loadingCard
                        )

                    }
                }
            }

            else -> {
                //For anything else bind the itemViewHolder
                val itemViewHolder = holder as ItemViewHolder
                // Every entry other than "Ads" must be a FamousPlaceModel, or this cast throws.
                val itemData = itemsList[position] as FamousPlaceModel

                // Set item data and click listener for the item view
                itemViewHolder.placeIcon.setImageResource(itemData.image)
                itemViewHolder.placeTextView.text = itemData.name
                itemViewHolder.itemLayout.setOnClickListener {
                    // Connectivity is checked at tap time, not at bind time.
                    if (Utils.isConnected(context)) {

                        // Save the selected famous place's LatLng
                        UserLocation.setSelectedFamousPlaceLatLong(itemData.latLng)

                        // Open the famous place in StreetViewMapActivity
                        context.startActivity(
                            Intent(context, StreetViewMapActivity::class.java).putExtra(
                                "selected_place", itemData.name
                            )
                        )

                    } else {
                        AlertDialog.showNoInternetDialog(context)
                    }
                }
            }
        }

    }

    // Nested class for ItemViewHolder
    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var placeIcon: ImageView = view.findViewById(R.id.itemIcon)
        var placeTextView: TextView = view.findViewById(R.id.itemName)
        var itemLayout: CardView = view.findViewById(R.id.materialCardView)
    }

}
