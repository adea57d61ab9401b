/*
 * Shows a country list with flag and short name, filterable by name. Each tap reports the
 * country's name and code to the listener. setData stores the full list, and countryFilterList is
 * the one rows are counted and bound from. The filter swaps countryFilterList for a subset, or for
 * the full list again, without changing homeList.
 */
package com.dratara.route.maps.directions.guide.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dratara.route.maps.directions.guide.R
import com.dratara.route.maps.directions.guide.model.IdsCodesModel

import java.util.Locale

class IsdCodesAdapter(val context: Context, val itemsListener: IsdCodesItemsListener) : RecyclerView.Adapter<IsdCodesAdapter.IsdCodesViewHolder>(), Filterable {

    /**
     * Full, unfiltered source that every search runs against.
     */
    var homeList: ArrayList<IdsCodesModel> = ArrayList()
    /**
     * The rows currently shown; getItemCount and binding both read this list.
     */
    var countryFilterList: ArrayList<IdsCodesModel> = ArrayList()
    /**
     * Both fields end up pointing at the same list object. The insert notification from index 0
     * suits a first load into an empty adapter.
     */
    fun setData(homeItems : ArrayList<IdsCodesModel>){
        homeList = homeItems
        countryFilterList = homeList
        notifyItemRangeInserted(0, countryFilterList.size)
    }

    inner class IsdCodesViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView){

        /**
         * Receives the whole shown list and indexes it by adapterPosition. The click lambda reads
         * adapterPosition again at tap time, so it uses the row's position when tapped.
         */
        fun bind(itemsList: ArrayList<IdsCodesModel>){

            itemView.findViewById<TextView>(R.id.countryName).text = itemsList[adapterPosition].countryName
            itemView.findViewById<TextView>(R.id.countryShortName).text = itemsList[adapterPosition].countryShortName
            itemView.findViewById<ImageView>(R.id.countryFlag).setImageResource(itemsList[adapterPosition].countryFlag)

            itemView.setOnClickListener {

                itemsListener.isdCodesItemsClick(
                    itemsList[adapterPosition].countryName,
                    itemsList[adapterPosition].countryCode
                )

            }

        }

    }

    override fun onBindViewHolder(holder: IsdCodesAdapter.IsdCodesViewHolder, position: Int) {

        // The position argument is unused; the holder finds its row through adapterPosition.
        holder.bind(countryFilterList)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IsdCodesViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.isd_codes_items, parent, false)
        return IsdCodesViewHolder(view)
    }

    override fun getItemCount(): Int {
        return countryFilterList.size
    }


    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val charString = charSequence.toString()
                // An empty query restores the full homeList. This runs off the main thread, so
                // the list reaches countryFilterList only in publishResults.
                val filteredResult = if (charString.isEmpty()) homeList else {
                    val filteredList = ArrayList<IdsCodesModel>()
                    for (data in homeList) {
                        // Case-insensitive substring match on countryName only. For example, "ind"
                        // keeps "India" and "Indonesia". Locale.ROOT keeps the lowercasing the
                        // same whatever the device language.
                        if (data.countryName.lowercase(Locale.ROOT).contains(charString.lowercase(Locale.ROOT))) {
                            filteredList.add(data)
                        }
                    }
                    filteredList
                }
                val modelFilterResults = FilterResults()
                modelFilterResults.values = filteredResult
                return modelFilterResults
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                // Replaces the shown list and redraws every row, because the change is not
                // itemised.
                countryFilterList = filterResults?.values as ArrayList<IdsCodesModel>
                notifyDataSetChanged()
            }
        }
    }


}
