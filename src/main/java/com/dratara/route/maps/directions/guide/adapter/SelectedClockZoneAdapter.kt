/*
 * Lists the world clocks the user has chosen, one row per time zone ID, and lets each row remove
 * its clock. Binding points a live TextClock at the zone, then fills in the zone's display name,
 * raw GMT offset, today's date there and a city-and-region label built from the ID. A tap on the
 * row's control reports the zone name to SelectedWorldClockCallBack, and the list itself is left
 * untouched.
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
import com.dratara.route.maps.directions.guide.gps.tools.clock.database.WorldClockModel

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class SelectedClockZoneAdapter(
    private val itemsList: List<WorldClockModel>,
    private val context: Context,
    private val listener: SelectedWorldClockCallBack
) : RecyclerView.Adapter<SelectedClockZoneAdapter.ViewHolder>() {

    private var milliSeconds: Long = 0
    private var resultDate: Date?=null

    override fun getItemCount(): Int {
        return itemsList.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val zoneName = itemsList[position].zoneName
        // The row layout's add control is relabelled and recoloured white here so it acts as a
        // remove button.
        holder.addClockTextView.text = "\u00D7"
        holder.addClockTextView.setTextColor(ContextCompat.getColor(context, R.color.white))
        holder.timeZoneTextView.text = zoneName
        holder.timeTextView.timeZone = zoneName

        // Java's TimeZone returns GMT for an ID it does not recognise, so an unknown name shows
        // GMT values instead of failing.
        val timezone = TimeZone.getTimeZone(zoneName)
        setSelectedText(timezone, zoneName, holder)

        // Remove this clock via the listener
        holder.addClock.setOnClickListener {
            listener.removeClock(zoneName)
        }
    }

    @SuppressLint("SetTextI18n", "SimpleDateFormat")
    private fun setSelectedText(timezone: TimeZone, item: String, holder: ViewHolder) {
        val rawOffset = timezone.rawOffset
        // rawOffset ignores daylight saving. For example, 19800000 ms becomes 330 min, which gives
        // hours 5 and minutes 30 and shows "GMT 5.30". Likewise -12600000 ms becomes -210, which
        // shows "GMT -3.30" because the minutes are taken as absolute. Minutes are not padded, so
        // a zero offset shows "GMT 0.0".
        val offsetInMinutes = rawOffset / (60 * 1000)
        val hours = offsetInMinutes / 60
        val minutes = offsetInMinutes % 60
        milliSeconds += timezone.rawOffset.toLong()
        resultDate = Date(milliSeconds)
        holder.timeDifferenceZoneTextView.text = timezone.displayName+" :"
        holder.timeDifferenceGMTTextView.text = "GMT $hours.${Math.abs(minutes)}"
        // The formatter and the calendar both use the row's zone, so the date shown is the local
        // date there, which can differ from the device's date near midnight.
        val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd")
        sdf.timeZone = TimeZone.getTimeZone(item)
        val calendar = Calendar.getInstance(timezone)
        holder.dateTextView.text = sdf.format(calendar.time)
        holder.countryNameTextView.text = timezone.id
        var targetCountryText = item
        // An ID with exactly two parts is shown as city then region, e.g. "America/New_York"
        // becomes "New York (America)". IDs with one or three parts, such as "UTC" or
        // "America/Argentina/Buenos_Aires", keep their raw form with underscores.
        if (item.replace("_", " ").split("/").toTypedArray().size == 2) {
            val region = item.replace("_", " ").split("/").toTypedArray()[0]
            targetCountryText = item.replace("_", " ").split("/").toTypedArray()[1] + " ($region)"
        }
        holder.countryNameTextView.text = targetCountryText
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.add_world_clock_item_layout,
                parent,
                false
            )
        )
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var timeZoneTextView: TextView = view.findViewById(R.id.time_zone)
        var timeTextView: TextClock = view.findViewById(R.id.time)
        var timeDifferenceGMTTextView: TextView = view.findViewById(R.id.time_difference_gmt)
        var timeDifferenceZoneTextView: TextView = view.findViewById(R.id.time_zone_gmt)
        var dateTextView: TextView = view.findViewById(R.id.date)
        var countryNameTextView: TextView = view.findViewById(R.id.country_name)
        var addClock: LinearLayout = view.findViewById(R.id.add_clock_layout)
        var addClockTextView: TextView = view.findViewById(R.id.add_clock_textView)
    }
}
