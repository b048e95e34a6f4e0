package com.pelviza.daldara;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * The pages of the older main screens, over the screen's own lists: fragments, their titles, and
 * a changed-flag per page. On notifyDataSetChanged a page whose flag is set (or that left the
 * list) is reported as gone, so the pager takes the fragment now at that index; the flags are then
 * cleared.
 */
public class MainActivityAdapter extends FragmentStatePagerAdapter {

    private final List<Fragment> fragments;
    private final List<String> titles;
    private final List<Boolean> updateFlags;

    public MainActivityAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles,
                               List<Boolean> updateFlags) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
        this.updateFlags = updateFlags;
    }

    @NonNull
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
        return position < titles.size() ? titles.get(position) : null;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        int index = fragments.indexOf(object);
        if (index < 0 || (index < updateFlags.size() && updateFlags.get(index))) {
            return POSITION_NONE;
        }
        return index;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        for (int i = 0; i < updateFlags.size(); i++) {
            updateFlags.set(i, false);
        }
    }
}
