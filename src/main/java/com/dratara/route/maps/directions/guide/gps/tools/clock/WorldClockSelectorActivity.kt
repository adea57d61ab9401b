/*
 * Lists every time zone ID the JVM reports in a single-column grid and lets the user pick or
 * remove one. The adapter gets this activity as its SelectedWorldClockCallBack, so a row action
 * arrives through selectedClock or removeClock. A pick goes back to the caller as the
 * "selectedClock" extra on an OK result. A removal deletes that zone through the view model. Both
 * paths then close the screen.
 */
package com.dratara.route.maps.directions.guide.gps.tools.clock

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.dratara.route.maps.directions.guide.GpsMapNavigationApplication
import com.dratara.route.maps.directions.guide.adapter.WorldClockAdapter
import com.dratara.route.maps.directions.guide.databinding.ActivityWorldClockSelectorBinding
import com.dratara.route.maps.directions.guide.gps.tools.clock.database.WorldClockViewModelFactory
import com.dratara.route.maps.directions.guide.gps.tools.clock.database.WorldClockZoneViewModel
import java.util.TimeZone

class WorldClockSelectorActivity : AppCompatActivity(), SelectedWorldClockCallBack {
    lateinit var binding: ActivityWorldClockSelectorBinding
    private lateinit var adapter: WorldClockAdapter

    /**
     * Created lazily on first access in setAdapter, so the application object must be a
     * GpsMapNavigationApplication or the cast throws.
     */
    private val clockViewModel: WorldClockZoneViewModel by viewModels {
        WorldClockViewModelFactory((application as GpsMapNavigationApplication).clockZoneRepository)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWorldClockSelectorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.backPressedButton.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        setAdapter()
    }

    private fun setAdapter() {
        val layoutManager = GridLayoutManager(applicationContext, 1)
        binding.recyclerView.layoutManager = layoutManager
        adapter = WorldClockAdapter(TimeZone.getAvailableIDs(), this, clockViewModel, this)
        binding.recyclerView.adapter = adapter
    }

    override fun selectedClock(clockText: String) {
        // The intent only carries the extra back to the caller; setResult does not start
        // WorldClockActivity.
        setResult(Activity.RESULT_OK, Intent(this, WorldClockActivity::class.java).putExtra("selectedClock", clockText))
        finish()
    }

    override fun removeClock(clockText: String) {
        // The delete is launched asynchronously, and finish does not wait for it.
        clockViewModel.deleteClockZone(clockText)
        finish()
    }
}
