/*
 * Turns each bus reading into a magnitude and refreshes four text views and a rolling graph from
 * it. onCreateView builds the binding and attaches the history series to the graph once. onStart
 * and onStop bracket the bus registration, so the two @Subscribe handlers run only while the view
 * exists. highest and history persist across readings for the life of this fragment instance.
 */
package com.dratara.route.maps.directions.guide.gps.tools

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.androidplot.xy.LineAndPointFormatter
import com.androidplot.xy.SimpleXYSeries
import com.dratara.route.maps.directions.guide.databinding.FragmentStrengthBinding
import com.dratara.route.maps.directions.guide.gps.tools.sys.BusProvider
import com.dratara.route.maps.directions.guide.utils.camerautils.events.MagneticAccuracyChange
import com.dratara.route.maps.directions.guide.utils.camerautils.events.MagneticSensorChange
import java.util.Locale
import kotlin.math.sqrt
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Shows the magnetic field that DCSensorActivity posts on the bus: its strength, the highest
 * strength since the screen opened, its three components, how it compares with the Earth's own
 * field, and the recent strengths as a graph. It listens only while started.
 */
class StrengthFragment : Fragment() {

    lateinit var binding: FragmentStrengthBinding

    private val history = SimpleXYSeries("Field strength")
    /**
     * Starts at zero, which any nonzero reading exceeds, so the first reading becomes the highest.
     */
    private var highest = 0.0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentStrengthBinding.inflate(inflater, container, false)
        // Points are numbered by arrival, so only strengths are kept.
        history.useImplicitXVals()
        // The nulls leave the vertices, fill and point labels undrawn, so only the cyan line
        // shows.
        binding.strengthHistoryGraph.addSeries(
            history,
            LineAndPointFormatter(Color.rgb(0, 188, 212), null, null, null)
        )
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        BusProvider.instance.register(this)
    }

    override fun onStop() {
        BusProvider.instance.unregister(this)
        super.onStop()
    }

    /**
     * The event holds the field's x, y and z components in microtesla.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMagneticSensorChange(event: MagneticSensorChange) {
        val values = event.values
        // The magnitude of the vector: x 30, y 0, z 40 gives sqrt(900 + 0 + 1600) = 50.0 µT.
        val strength = sqrt(values.sumOf { it.toDouble() * it.toDouble() })
        if (strength > highest) highest = strength

        binding.strengthText.text = String.format(Locale.US, "%.1f µT", strength)
        binding.highestValue.text = String.format(Locale.US, "Highest: %.1f µT", highest)
        binding.geomagneticText.text = String.format(
            Locale.US, "X %.1f   Y %.1f   Z %.1f µT",
            values[0].toDouble(), values[1].toDouble(), values[2].toDouble()
        )
        // The Earth's field is 25 to 65 µT at its surface; more means a magnet or metal is near.
        binding.alertText.text = when {
            // Both bounds are strict, so exactly 65.0 or 25.0 µT counts as normal; the 50.0 µT
            // example above is normal, and 70.0 would be strong.
            strength > EARTH_FIELD_MAX -> "Strong magnetic field: a magnet or metal is near"
            strength < EARTH_FIELD_MIN -> "Weak magnetic field: the place is shielded"
            else -> "Normal geomagnetic field"
        }

        history.addLast(null, strength)
        // Keeps at most HISTORY_SIZE points: the 101st reading pushes out the oldest, and the
        // implicit x values renumber the rest from zero.
        if (history.size() > HISTORY_SIZE) history.removeFirst()
        binding.strengthHistoryGraph.redraw()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMagneticAccuracyChange(event: MagneticAccuracyChange) {
        // requireContext cannot fail here because the fragment is registered only between onStart
        // and onStop, while it is attached.
        Toast.makeText(
            requireContext(),
            "Magnetic sensor accuracy changed. Move the phone in a figure 8 to calibrate it.",
            Toast.LENGTH_SHORT
        ).show()
    }

    companion object {
        private const val EARTH_FIELD_MIN = 25.0
        private const val EARTH_FIELD_MAX = 65.0
        private const val HISTORY_SIZE = 100
    }
}
