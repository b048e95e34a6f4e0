package com.pelviza.module.diary.search.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The search screen's pages, one SearchFragment a search type in SearchActivity's tab order
 * (1 posts, 2 products, 3 users); the titles name the tabs that setupWithViewPager builds.
 */
public class SearchPagerAdapter extends FragmentPagerAdapter {

    private static final String[] TITLES = {"日记", "商品", "用户"};

    private final List<Fragment> fragments;

    public SearchPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position < TITLES.length ? TITLES[position] : null;
    }
}
