/*
 * Renders the first temperature series from the shared TemperatureGraphData holder as a bar chart
 * together with its date. onCreateView inflates the binding, pairs each temperature with the x
 * value at the same position in xValues, wraps the bars in one data set, and sets up a bottom x
 * axis whose formatter takes labels from graphOneTime. It then attaches the data, redraws, and
 * writes entry 0 of temperatureDate into the date text. Out-of-range indexes in the loop or the
 * date lookup are printed and swallowed, not rethrown.
 */
package com.dratara.route.maps.directions.guide.gps.tools.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.dratara.route.maps.directions.guide.databinding.FragmentTemperatureGraphOneBinding
import com.dratara.route.maps.directions.guide.utils.TemperatureGraphData
import java.util.ArrayList

class TemperatureGraphOneFragment : Fragment() {

    lateinit var binding: FragmentTemperatureGraphOneBinding
    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTemperatureGraphOneBinding.inflate(layoutInflater,container,false)

        val values: MutableList<BarEntry> = ArrayList()
        try {
            // index walks xValues alongside the temperatures; if xValues ends first, the throw
            // stops the loop and the bars added so far are kept, e.g. 5 temperatures with 3 x
            // values give 3 bars.
            var index = 0
            for (temperature in TemperatureGraphData.graphOneTemperature) {
                val x: Float = TemperatureGraphData.xValues[index]
                values.add(BarEntry(x, temperature.toFloat()))
                index += 1
            }
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }

        val barDataSet = BarDataSet(values, "Temperature")
        val dataSets = ArrayList<IBarDataSet>()
        dataSets.add(barDataSet)
        val data = BarData(dataSets)

        val xAxisFormatter = DayAxisValueFormatter(binding.temperatureChart)

        val xAxis = binding.temperatureChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        // Spacing labels one unit apart means the formatter only sees whole positions.
        xAxis.granularity = 1f
        xAxis.valueFormatter = xAxisFormatter

        binding.temperatureChart.data = data
        binding.temperatureChart.invalidate()
        binding.temperatureChart.description.text = ""
        try {
        // Entry 0 holds this chart's date; an empty list leaves the text view unchanged.
        binding.dateTextView.text = "Date: "+TemperatureGraphData.temperatureDate[0]
        }catch (e: IndexOutOfBoundsException){
            e.printStackTrace()
        }
        return binding.root
    }
    /**
     * Reads a label by truncating the axis position to an index into graphOneTime, so 0.0 gives
     * graphOneTime[0].
     */
    class DayAxisValueFormatter(private val chart: BarLineChartBase<*>) :
        ValueFormatter() {

        override fun getFormattedValue(value: Float): String {

            return TemperatureGraphData.graphOneTime[value.toInt()]
        }
    }
}
