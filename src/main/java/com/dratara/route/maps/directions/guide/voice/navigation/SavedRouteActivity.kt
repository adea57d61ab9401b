/*
 * Shows the saved routes from the view model in a single-column list, switching to an empty-state
 * view when there are none, and asks for confirmation in a reused dialog before deleting a route.
 * The adapter is rebuilt on each list change and gets this activity as its DeleteItem callback.
 * Tapping delete in a row therefore calls deleteRoute here, which shows the dialog and wires its
 * buttons either to dismiss it or to pass the route's coordinates to the view model.
 */
package com.dratara.route.maps.directions.guide.voice.navigation

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.dratara.route.maps.directions.guide.GpsMapNavigationApplication
import com.dratara.route.maps.directions.guide.R
import com.dratara.route.maps.directions.guide.adapter.SavedRouteAdapter
import com.dratara.route.maps.directions.guide.databinding.ActivitySavedRouteBinding
import com.dratara.route.maps.directions.guide.voice.navigation.callback.DeleteItem
import com.dratara.route.maps.directions.guide.voice.navigation.database.MainViewModelFactory
import com.dratara.route.maps.directions.guide.voice.navigation.database.SavedRouteViewModel

class SavedRouteActivity : AppCompatActivity(), DeleteItem {

    /**
     * The factory hands the application's repository to the view model; the cast only works if the
     * running Application is a GpsMapNavigationApplication.
     */
    private val mainViewModel: SavedRouteViewModel by viewModels {
        MainViewModelFactory((application as GpsMapNavigationApplication).repository)
    }

    lateinit var binding: ActivitySavedRouteBinding
    private var deletionDialogue: Dialog? = null
    private lateinit var adapter: SavedRouteAdapter

    /**
     * Built once in onCreate and reused for every delete request; the transparent window
     * background lets the layout's own shape show through.
     */
    private fun deletionDialogue(){
        deletionDialogue = Dialog(this).apply {
            setContentView(R.layout.delete_save_route)
        }
        deletionDialogue?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    /**
     * Before onCreate builds the dialog, nothing is shown. Listeners are replaced on each call, so
     * the buttons act on the most recently requested route's coordinates.
     */
    override fun deleteRoute(originalLat: Double, originalLon: Double, destinationLat: Double, destinationLon: Double ) {
        if(deletionDialogue!=null && !deletionDialogue!!.isShowing)
        {
            deletionDialogue!!.show()
        }
        deletionDialogue?.findViewById<LinearLayout>(R.id.no_delete_layout)?.setOnClickListener{
            if(deletionDialogue!=null && deletionDialogue!!.isShowing)
            {
                deletionDialogue!!.dismiss()
            }
        }
        deletionDialogue?.findViewById<LinearLayout>(R.id.yes_delete_layout)?.setOnClickListener{
            if(deletionDialogue!=null && deletionDialogue!!.isShowing)
            {
                deletionDialogue!!.dismiss()
            }
            mainViewModel.deleteRoute(originalLat, originalLon, destinationLat, destinationLon)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
         binding = ActivitySavedRouteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val layoutManger = GridLayoutManager(applicationContext, 1)
        binding.recyclerView.layoutManager = layoutManger
        // Each emission creates a new adapter instead of updating the existing one.
        mainViewModel.allRoutes.observe(this) { data ->
            if(data.isEmpty()){
                binding.recyclerView.visibility = View.GONE
                binding.noRoute.visibility = View.VISIBLE
            }
            else{
                binding.noRoute.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
                adapter = SavedRouteAdapter(data, this, this)
                binding.recyclerView.adapter = adapter
            }
        }
        deletionDialogue()
        binding.backPressedButton.setOnClickListener{
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Dismissing here keeps a still-showing dialog window from outliving this activity.
     */
    override fun onDestroy() {
        deletionDialogue?.dismiss()
        super.onDestroy()
    }

}
