/*
 * Pages a fixed list of fragments, each page taking 90 percent of the pager width.
 */
package com.pelviza.module.diary.main.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class RecommendUserAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments;

    public RecommendUserAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public float getPageWidth(int position) {
        // Leaves a tenth of the width, so the edge of the next page shows beside the current one.
        return 0.9f;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
