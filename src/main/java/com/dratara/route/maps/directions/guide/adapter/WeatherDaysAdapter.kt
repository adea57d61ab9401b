/*
 * Shows one row of weather data per Temperature entry: the hour, the rain chance, the whole-number
 * temperature and a condition icon. Callers hand a list to setData, which copies it into homeList
 * and redraws every row. Each bind reads the row's entry from homeList using the holder's current
 * adapter position, and loads the icon with Glide into two image views.
 */
package com.dratara.route.maps.directions.guide.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.dratara.route.maps.directions.guide.R
import com.dratara.route.maps.directions.guide.weathers.weatherHoursData.Temperature

class WeatherDaysAdapter(val context: Context) :
    RecyclerView.Adapter<WeatherDaysAdapter.WeatherDaysViewHolder>() {

    /**
     * Backing list for the rows; setData replaces its contents, and every bind reads from it by
     * position.
     */
    var homeList = ArrayList<Temperature>()

    override fun getItemCount(): Int {
        return homeList.size
    }

    /**
     * Copies the given items into homeList rather than keeping the caller's list, so later changes
     * to that list do not reach the adapter until setData runs again.
     */
    fun setData(homeItems: ArrayList<Temperature>) {
        homeList.clear()
        homeList.addAll(homeItems)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: WeatherDaysViewHolder, position: Int) {
        // Passes the whole list; bind picks its own entry through adapterPosition, not through the
        // position argument.
        holder.bind(homeList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeatherDaysViewHolder {
        val itemsView =
            LayoutInflater.from(context).inflate(R.layout.weather_days_item, parent, false)
        return WeatherDaysViewHolder(itemsView)
    }

    inner class WeatherDaysViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        @SuppressLint("SetTextI18n")
        fun bind(itemsList: ArrayList<Temperature>) {

            itemView.findViewById<TextView>(R.id.hoursOne).text = itemsList[adapterPosition].hour
            itemView.findViewById<TextView>(R.id.hoursOnePercentage).text =
                "${itemsList[adapterPosition].rainPercentage} %"
            itemView.findViewById<TextView>(R.id.hoursOneTem).text =
                itemsList[adapterPosition].temp.toInt().toString()

            // An empty icon string falls back to the bundled cloudy2 drawable; either way the same
            // image goes into both image views.
            if (itemsList[adapterPosition].icon != "") {
                Glide.with(context).load(itemsList[adapterPosition].icon)
                    .into(itemView.findViewById<ImageView>(R.id.hoursOneWeatherStatus))
                Glide.with(context).load(itemsList[adapterPosition].icon)
                    .into(itemView.findViewById<ImageView>(R.id.hoursOneWeather))

            } else {
                Glide.with(context).load(R.drawable.cloudy2)
                    .into(itemView.findViewById<ImageView>(R.id.hoursOneWeatherStatus))
                Glide.with(context).load(R.drawable.cloudy2)
                    .into(itemView.findViewById<ImageView>(R.id.hoursOneWeather))
            }
        }

    }
}
