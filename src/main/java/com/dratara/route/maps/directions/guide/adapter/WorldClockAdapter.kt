/*
 * Lists time zone IDs as rows, each with a live clock for that zone, its raw offset from GMT, the
 * current date there and a readable place name. A coroutine asks the view model whether the zone
 * is already saved and shows "×" or "+". Tapping the row's button sends the zone to the listener's
 * selectedClock or removeClock, depending on which symbol is shown. The milliSeconds and
 * resultDate fields are shared across all rows and change on every bind.
 */
package com.dratara.route.maps.directions.guide.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextClock
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dratara.route.maps.directions.guide.R
import com.dratara.route.maps.directions.guide.gps.tools.clock.SelectedWorldClockCallBack
import com.dratara.route.maps.directions.guide.gps.tools.clock.database.WorldClockZoneViewModel

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class WorldClockAdapter(
    private val itemsList: Array<String>,
    private val listener: SelectedWorldClockCallBack,
    private val clockViewModel: WorldClockZoneViewModel,
    private val context: Context
) :
    RecyclerView.Adapter<WorldClockAdapter.ViewHolder>() {
    /**
     * Starts at zero and gains the raw offset of each zone bound; nothing in this class sets it
     * back.
     */
    private var milliSeconds: Long = 0L
    private var resultDate: Date? = null

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var timeZoneTextView: TextView = view.findViewById(R.id.time_zone)
        var timeTextView: TextClock = view.findViewById(R.id.time)
        var timeDifferenceGMTTextView: TextView = view.findViewById(R.id.time_difference_gmt)
        var timeDifferenceZoneTextView: TextView = view.findViewById(R.id.time_zone_gmt)
        var dateTextView: TextView = view.findViewById(R.id.date)
        var countryNameTextView: TextView = view.findViewById(R.id.country_name)
        var addClock: LinearLayout = view.findViewById(R.id.add_clock_layout)
        var addClockTextView: TextView = view.findViewById(R.id.add_clock_textView)
        /**
         * Keeps the label lookup for the zone bound to this row, so a rebind can cancel it before
         * starting a new one.
         */
        var labelJob: Job? = null
    }

    @SuppressLint("SetTextI18n", "SimpleDateFormat")
    private fun setSelectedText(
        zone: TimeZone,
        item: String,
        holder: ViewHolder
    ) {
        // rawOffset is in milliseconds and ignores daylight saving. For +5:30 it is 19,800,000,
        // which gives 330 minutes, so 5 hours and 30 minutes. For -3:30 it gives -210, so -3 hours
        // and -30 minutes.
        val totalOffset = zone.rawOffset / 60000
        val hoursOffset = totalOffset / 60
        val minutesOffset = totalOffset % 60
        milliSeconds += zone.rawOffset

        // Date object
        resultDate = Date(milliSeconds)

        holder.timeDifferenceZoneTextView.text = zone.displayName + " :"
        // Prints the hours, a dot, then the absolute minutes, e.g. "GMT 5.30", "GMT -3.30", or
        // "GMT 1.0" when the minutes are zero.
        holder.timeDifferenceGMTTextView.text = "GMT $hoursOffset.${Math.abs(minutesOffset)}"
        // The calendar holds the current instant, so the zone on the formatter alone sets which
        // date appears in the row.
        val dateFormatter = SimpleDateFormat("yyyy-MM-dd")
        dateFormatter.timeZone = TimeZone.getTimeZone(item)
        val calendar = Calendar.getInstance(zone)
        holder.dateTextView.text = dateFormatter.format(calendar.time)
        holder.countryNameTextView.text = zone.id
        // "America/New_York" becomes "New York (America)". IDs with one part, such as "UTC", or
        // with three parts keep the underscore-free text unchanged.
        var targetCountryText =
            item.replace("_", " ")
        val zoneItem = targetCountryText.split("/")
        if (zoneItem.size == 2) {
            val region = zoneItem[0]
            targetCountryText = "${zoneItem[1]} ($region)"
        }

        holder.countryNameTextView.text = targetCountryText
    }

    override fun getItemCount(): Int {
        return itemsList.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemsList[position]

        // The label is set only after isExist returns inside this coroutine, not during the bind
        // itself. A rebind cancels the lookup of the row's earlier zone.
        holder.labelJob?.cancel()
        holder.labelJob = CoroutineScope(Dispatchers.Main).launch {
            // Both branches set the same white colour; only the symbol differs.
            if (clockViewModel.isExist(item)) {
                holder.addClockTextView.text = "×"
                holder.addClockTextView.setTextColor(ContextCompat.getColor(context, R.color.white))
            } else {
                holder.addClockTextView.text = "+"
                holder.addClockTextView.setTextColor(ContextCompat.getColor(context, R.color.white))
            }
        }
        holder.timeZoneTextView.text = item
        holder.timeTextView.timeZone = item

        // An ID that TimeZone does not recognise yields the GMT zone, so the offset then shows as
        // "GMT 0.0".
        val zone = TimeZone.getTimeZone(item)
        setSelectedText(zone, item, holder)

        // The action follows the symbol currently on the label, which the coroutine above fills in
        // once the lookup returns.
        holder.addClock.setOnClickListener {
            when {
                holder.addClockTextView.text.toString() == "+" -> {
                    listener.selectedClock(item)

                }
                else -> {
                    listener.removeClock(item)
                }

            }
        }
    }

    /**
     * Inflates with the parent's context, while colours in onBindViewHolder come from the context
     * passed to the constructor.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.add_world_clock_item_layout, viewGroup, false)
        return ViewHolder(view)
    }

}
