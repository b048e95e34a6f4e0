package com.comm.core.ui.widget.viewpager

import androidx.viewpager.widget.ViewPager

/**
 * Holds the pager a card dialog shows.
 */
class ViewPagerHelper(val viewPager: ViewPager)
