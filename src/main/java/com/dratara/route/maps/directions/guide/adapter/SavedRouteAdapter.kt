/*
 * Shows saved routes as list rows and turns each row's three controls into actions on that route.
 * Binding copies the route's names, time and distance into the row and attaches click handlers
 * that capture the bound model. Delete goes to the DeleteItem listener with the route's
 * coordinates. Navigate checks connectivity before starting EmbeddedNavigationActivity with the
 * route as extras. Share builds a text summary and opens the system chooser. The adapter never
 * changes its list, so a removal has to be reflected by whoever owns that list.
 */
package com.dratara.route.maps.directions.guide.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dratara.route.maps.directions.guide.R
import com.dratara.route.maps.directions.guide.dialogs.AlertDialog
import com.dratara.route.maps.directions.guide.utils.Utils
import com.dratara.route.maps.directions.guide.voice.navigation.EmbeddedNavigationActivity
import com.dratara.route.maps.directions.guide.voice.navigation.callback.DeleteItem
import com.dratara.route.maps.directions.guide.voice.navigation.database.SavedRouteModel
import com.mapbox.mapboxsdk.geometry.LatLng

class SavedRouteAdapter(
    private val itemsList: List<SavedRouteModel>,
    var context: Context,
    var deleteListener: DeleteItem
) :
    RecyclerView.Adapter<SavedRouteAdapter.MyViewHolder>() {


    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        /*
            Variable "currentModel" for getting current iterating model from the list
         */
        val currentModel = itemsList[position]

        // Initializing Views
        holder.savedNameTextView.text = currentModel.routeName
        holder.currentLocationTextView.text = currentModel.currentLocation
        holder.destinationTextView.text = currentModel.destination
        holder.estimatedTimeTextView.text = currentModel.estimatedTime
        holder.distanceTextView.text = currentModel.totalDistance

        // The listener identifies the route only by its origin and destination coordinates, not by
        // row position, so two saved routes with identical coordinates look the same here.
        holder.deleteRoute.setOnClickListener {
            deleteListener.deleteRoute(
                currentModel.originalLat,
                currentModel.originalLon,
                currentModel.destinationLat,
                currentModel.destinationLon
            )
        }

        holder.navigateRoute.setOnClickListener {
            // Navigation needs a connection, so when Utils.isConnected reports none the user gets
            // the no-internet dialog and no activity is started.
            if (Utils.isConnected(context)) {
                startNavigation(currentModel)
            } else {
                AlertDialog.showNoInternetDialog(context)
            }
        }

        holder.shareIcon.setOnClickListener {
            // Fields are joined with the platform line separator, and the spaces around each label
            // stay in the shared text.
            val shareText = "${currentModel.routeName} ${System.getProperty("line.separator")}" +
                    " Current Location: ${currentModel.currentLocation} ${System.getProperty("line.separator")}" +
                    "  Destination: ${currentModel.destination} ${System.getProperty("line.separator")}" +
                    "Distance: ${currentModel.totalDistance} ${System.getProperty("line.separator")}" +
                    " Time: ${currentModel.estimatedTime} "
            shareApp(context, shareText)
        }
    }

    private fun startNavigation(currentModel: SavedRouteModel) {
        val backNavIntent = Intent(context, EmbeddedNavigationActivity::class.java)
        // EmbeddedNavigationActivity must read the exact keys ORIGIN, DESTINATION, DISTANCE and
        // TIME, so renaming a key here breaks navigation.
        backNavIntent.putExtra("ORIGIN", LatLng(currentModel.originalLat, currentModel.originalLon))
        backNavIntent.putExtra(
            "DESTINATION",
            LatLng(currentModel.destinationLat, currentModel.destinationLon)
        )

        backNavIntent.putExtra("DISTANCE", currentModel.totalDistance)
        backNavIntent.putExtra("TIME", currentModel.estimatedTime)
        context.startActivity(backNavIntent)
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself when it lays it out.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.saved_routes_item_layout,
                parent,
                false
            )
        )
    }


    override fun getItemCount(): Int {
        return itemsList.size
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var savedNameTextView: TextView = view.findViewById(R.id.saved_name)
        var currentLocationTextView: TextView = view.findViewById(R.id.current_location_textView)
        var destinationTextView: TextView = view.findViewById(R.id.destination_textView)
        var estimatedTimeTextView: TextView = view.findViewById(R.id.estimated_time)
        var distanceTextView: TextView = view.findViewById(R.id.distance)
        var deleteRoute: LinearLayout = view.findViewById(R.id.delete_layout)
        var navigateRoute: LinearLayout = view.findViewById(R.id.navigate_layout)
        var shareIcon:ImageView = view.findViewById(R.id.shareIcon)
    }

    /**
     * Sends the text through an ACTION_SEND chooser with the app name as subject. Any exception
     * while building or launching the intent is printed instead of propagated.
     */
    fun shareApp(context: Context, shareText: String) {
        try {
            val share = Intent(Intent.ACTION_SEND)
            share.type = "text/plain"
            share.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name))
            // trimIndent strips only the indent common to every non-blank line. That indent is
            // zero here because the Distance line starts unindented, so the other lines keep their
            // leading spaces.
            share.putExtra(Intent.EXTRA_TEXT, "$shareText ".trimIndent())
            context.startActivity(Intent.createChooser(share, "choose one"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
