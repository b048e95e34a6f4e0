package com.daldara.app

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * The pages of MainActivity, in pager order. A page that is no longer in the list (after
 * replaceFragment) is reported as gone, so the pager asks getItem for its replacement.
 */
class MainActivityAdapter(
    fm: FragmentManager,
    fmList: List<Fragment>
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragments = fmList.toMutableList()

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    override fun getItemPosition(`object`: Any): Int =
        fragments.indexOf(`object`).takeIf { it >= 0 } ?: POSITION_NONE

    fun replaceFragment(index: Int, fragment: Fragment) {
        fragments[index] = fragment
        notifyDataSetChanged()
    }
}
