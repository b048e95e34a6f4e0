package com.pelviza.module.me.homepage.ui.adapter;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.daldara.app.RtApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a profile or order screen: one fragment a tab, titled from the given list. A tab can
 * carry a count (setCounts), which its custom tab view (getTabView) shows after the title.
 */
public class HomepagePagerAdapter extends FragmentStatePagerAdapter {

    private final List<? extends CharSequence> titles;
    private final List<Fragment> fragments;
    private List<Integer> counts = new ArrayList<>();

    public HomepagePagerAdapter(FragmentManager fm, List<? extends CharSequence> titles, List<Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    public void setCounts(List<Integer> counts) {
        this.counts = counts;
        notifyDataSetChanged();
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
        return position < titles.size() ? titles.get(position) : "";
    }

    /**
     * The tab's own view: its title and, when one is set for it, its count.
     */
    public View getTabView(int position) {
        TextView view = new TextView(RtApplication.getAppContext());
        view.setGravity(Gravity.CENTER);
        StringBuilder text = new StringBuilder(getPageTitle(position));
        if (position < counts.size() && counts.get(position) != null) {
            text.append(text.length() > 0 ? " " : "").append(counts.get(position));
        }
        view.setText(text);
        return view;
    }
}
