/*
 * Supplies a pager with DiscountFragment pages and their titles given at construction. getCount
 * uses the titles array, so the fragment list must have at least as many entries.
 */
package com.pelviza.module.me.homepage.ui.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.pelviza.module.me.homepage.ui.fragment.DiscountFragment;

import java.util.List;

/**
 * @func : 优惠界面适配器
 */
public class MyReservationPageAdapter extends FragmentStatePagerAdapter {

    private String[] titles;
    private List<DiscountFragment> fragments;

    public MyReservationPageAdapter(FragmentManager fm, String[] arrayTitle,
                                    List<DiscountFragment> listFragment) {
        super(fm);
        this.titles = arrayTitle;
        this.fragments = listFragment;
    }

    @Override
    public DiscountFragment getItem(int position) {
        // Returns the stored fragment instance itself; FragmentStatePagerAdapter decides when it
        // is attached, its state saved or it is destroyed.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position % titles.length];
    }
}
