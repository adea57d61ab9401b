/*
 * Supplies the currency rows for both spinners from a list of CurrencyModel, with positions
 * indexing straight into that list. getView reuses a recycled row through the ItemHolder stored in
 * its tag and sets the name. It then resolves the url field as a drawable name, which Glide loads
 * with a circle placeholder and error image.
 */
package com.dratara.route.maps.directions.guide.gps.tools.currency

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.dratara.route.maps.directions.guide.R

class CustomDropDownAdapter (val context:Context, var dataSource: List<CurrencyModel>) : BaseAdapter() {

    private val inflater: LayoutInflater
            = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater


    override fun getCount(): Int {
        return dataSource.size
    }


    override fun getItem(position: Int): Any {
        return dataSource[position]
    }


    /**
     * The position doubles as the row id, so ids match the indexes the activity uses.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    @SuppressLint("DiscouragedApi")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val holder: ItemHolder
        // A new row is inflated and given a holder only when none is recycled; a recycled row
        // brings its holder back through the tag.
        if (convertView == null) {
            view = inflater.inflate(R.layout.custom_spinner_item, parent, false)
            holder = ItemHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as ItemHolder
        }
        holder.label.text = dataSource[position].name
        // getIdentifier looks the url text up as a drawable name in this package and returns 0
        // when no drawable has that name.
        val res =
            context.resources.getIdentifier(dataSource[position].url, "drawable", context.packageName)
        Glide.with(context)
            .load(res)
            .placeholder(R.drawable.custom_circle)
            .error(R.drawable.custom_circle)
            .into(holder.img)



        return view
    }

    /**
     * Caches the label and image views so findViewById runs once per inflated row.
     */
    class ItemHolder(row: View?) {
        val label: TextView = row?.findViewById(R.id.text) as TextView
        val img: ImageView = row?.findViewById(R.id.img) as ImageView
    }

}
