/*
 * Supplies a ViewPager with fragments from one list and tab titles from a parallel list, and
 * builds a custom tab view for each title. getCount follows the fragment list, while getPageTitle
 * indexes titles directly. titles therefore needs at least as many entries as there are fragments.
 */
package com.pelviza.module.diary.detail.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.daldara.app.RtApplication;
import com.pelviza.daldara.R;

import java.util.ArrayList;
import java.util.List;

public class ShopPageAdapter extends FragmentStatePagerAdapter {
    private ArrayList<String> titles;
    private List<Fragment> fragments;

    public ShopPageAdapter(@NonNull FragmentManager fm, List<Fragment> fragmentList, ArrayList<String> titles) {
        super(fm);
        this.titles = titles;
        this.fragments = fragmentList;
    }


    /**
     * Returns the stored instance. FragmentStatePagerAdapter decides when to add, save and remove
     * it.
     */
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    /**
     * Returns null for positions past the title list. Otherwise it inflates item_tab_shop with the
     * application context and no parent, leaving the caller to attach the view, for example to a
     * tab.
     */
    public View getTabView(int position) {
        if (titles.size() <= position) {
            return null;
        }
        String title = titles.get(position);
        View view = LayoutInflater.from(RtApplication.getAppContext()).inflate(R.layout.item_tab_shop, null);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        return view;
    }
}
