/*
 * Supplies a pager with H5Fragment pages and tab titles given at construction. The page count
 * comes from the titles array, so the fragment list must hold at least as many entries as there
 * are titles.
 */
package com.pelviza.module.me.homepage.ui.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.pelviza.base.ui.fragment.BaseFragment;
import com.pelviza.module.me.homepage.ui.fragment.H5Fragment;

import java.util.List;

/**
 * @func : 邀请ViewPager
 */

public class InvitationViewPagerAdapter extends FragmentStatePagerAdapter {

    private String[] titles;
    private List<H5Fragment> fragments;

    public InvitationViewPagerAdapter(FragmentManager fm, String[] arrayTitle,
                                      List<H5Fragment> listFragment) {
        super(fm);
        this.titles = arrayTitle;
        this.fragments = listFragment;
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
        // For any position below getCount the modulo leaves the index unchanged; for example, 1
        // with three titles stays 1.
        return titles[position % titles.length];
    }
}
