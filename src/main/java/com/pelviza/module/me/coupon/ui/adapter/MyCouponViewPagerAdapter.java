/*
 * Supplies a ViewPager with MyCouponFragment pages from a list the caller owns, titled from a
 * string array. The page count comes from the titles array, so the list must hold at least as many
 * fragments as there are titles.
 */
package com.pelviza.module.me.coupon.ui.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.pelviza.base.ui.fragment.BaseFragment;
import com.pelviza.module.me.coupon.ui.fragment.MyCouponFragment;

import java.util.List;

public class MyCouponViewPagerAdapter extends FragmentStatePagerAdapter {

    private String[] titles;
    private List<MyCouponFragment> fragments;

    public MyCouponViewPagerAdapter(FragmentManager fm, String[] arrayTitle, List<MyCouponFragment> listFragment) {
        super(fm);
        titles = arrayTitle;
        fragments = listFragment;
    }

    @Override
    public BaseFragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The modulo keeps the index inside the titles array; for any position below getCount it
        // leaves the index unchanged.
        return titles[position%titles.length];
    }
}
