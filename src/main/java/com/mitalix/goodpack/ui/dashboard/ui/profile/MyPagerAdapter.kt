/*
 * Serves tab fragments and titles from two parallel lists that addFrag fills, so index i of each
 * belongs to the same tab; only the current page is resumed.
 */
package com.mitalix.goodpack.ui.dashboard.ui.profile

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * The profile screens' tab pages, in the order they are added, each with its tab title.
 */
class MyPagerAdapter(manager: FragmentManager) :
    FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()

    /**
     * Pages added after the pager has read getCount stay hidden until notifyDataSetChanged is
     * called.
     */
    fun addFrag(fragment: Fragment, title: String) {
        fragments.add(fragment)
        titles.add(title)
    }

    override fun getItem(position: Int) = fragments[position]

    override fun getCount() = fragments.size

    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
