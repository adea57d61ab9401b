/*
 * Backs a ViewPager2 with one in-memory list: addFragment appends, and getItemCount and
 * createFragment read it by position, returning the stored instance itself. addFragment notifies
 * nothing, so pages added after attaching are not announced to the pager.
 */
package com.dratara.route.maps.directions.guide.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages in the order addFragment was called. The titles are not shown: no screen has tabs.
 */
class ViewPagerAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    private val fragmentList = ArrayList<Fragment>()

    fun addFragment(fragment: Fragment, title: String) {
        fragmentList.add(fragment)
    }

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }
}
