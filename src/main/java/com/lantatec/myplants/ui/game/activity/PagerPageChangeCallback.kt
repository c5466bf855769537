/*
 * On each page selection, sets the given pager to that position with smooth scrolling.
 */
package com.lantatec.myplants.ui.game.activity

import androidx.viewpager2.widget.ViewPager2

class PagerPageChangeCallback(private val pager: ViewPager2) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        pager.setCurrentItem(position, true)
    }
}
