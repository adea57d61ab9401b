/*
 * Draws the sixth temperature series from TemperatureGraphData as a bar chart and shows its date.
 * onCreateView pairs each value of graphSixTemperature with the x position at the same index in
 * xValues. The nested formatter turns each x position back into an index into graphSixTime for the
 * axis labels, so all three lists are read by the same index.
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
import com.dratara.route.maps.directions.guide.databinding.FragmentTemperatureGraphSixBinding
import com.dratara.route.maps.directions.guide.utils.TemperatureGraphData

class TemperatureGraphSixFragment : Fragment() {
    lateinit var binding: FragmentTemperatureGraphSixBinding
    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentTemperatureGraphSixBinding.inflate(layoutInflater,container,false)

        val barEntries = ArrayList<BarEntry>()
        try {
        // Index i links the lists: the third temperature (i = 2) is drawn at xValues[2]. If
        // xValues is shorter, the exception ends the loop and the bars already added are still
        // drawn.
        for((i,temperature) in TemperatureGraphData.graphSixTemperature.withIndex()){
            val xValue = TemperatureGraphData.xValues[i]
            val tempValue = temperature.toFloat()
            barEntries.add(BarEntry(xValue,tempValue))
        }
        }catch (e: IndexOutOfBoundsException){
            e.printStackTrace()
        }
        val barDataSet = BarDataSet(barEntries,"Temperature")
        val barData = BarData(barDataSet)

        val formatter = DayAxisValueFormatter(binding.temperatureChart)
        val xAxis = binding.temperatureChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        // Label steps stay at least 1 apart, so two labels never truncate to the same time index.
        xAxis.granularity = 1f
        xAxis.valueFormatter = formatter

        binding.temperatureChart.data = barData
        binding.temperatureChart.invalidate()
        binding.temperatureChart.description.text = ""

        try {
            // Index 5 is the sixth date, matching this graph; if the list is shorter, the layout's
            // own text stays.
            binding.dateTextView.text = "Date: ${TemperatureGraphData.temperatureDate[5]}"
        }catch (e:IndexOutOfBoundsException){
            e.printStackTrace()
        }

        return binding.root
    }

    // Labels the x axis with the time values of this graph.
    class DayAxisValueFormatter(
        private val chart: BarLineChartBase<*>
    ) :
        ValueFormatter() {

        /**
         * toInt() truncates, so axis values 3.0 and 3.7 both read graphSixTime[3].
         */
        override fun getFormattedValue(value: Float): String {
            return TemperatureGraphData.graphSixTime[value.toInt()]
        }
    }
}
