/*
 * Supplies the main pager's fragments and builds a custom view for each tab from a list of tab
 * filters that runs parallel to the fragment list. Position n maps to fragments.get(n) for the
 * page and to tabFilters.get(n) for the title and tab view. Both lists must therefore stay
 * aligned, with tabFilters at least as long as fragments. Each tab view shows a new badge based on
 * the filter's state and times compared with stored config, and it reports taps to the optional
 * OnTabClickListener.
 */
package com.pelviza.module.diary.main.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.comm.ui.bean.TabFilterBean;
import com.daldara.app.RtApplication;
import com.pelviza.base.model.ModelHolder;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.ViewUtils;

import java.util.List;

public class MainFragmentAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments;
    private List<TabFilterBean> tabFilters;

    public MainFragmentAdapter(FragmentManager fm, List<Fragment> listTags,List<TabFilterBean> tabFilterBeanList) {
        // Only the visible fragment is resumed; the others stop at started.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = listTags;
        this.tabFilters = tabFilterBeanList;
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
        // Needs a filter at every page position, unlike createTabView, which returns null past the
        // end of tabFilters.
        return tabFilters.get(position).title;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        return super.instantiateItem(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    public View createTabView(final int position, ViewGroup parent) {

        if (tabFilters.size() <= position) return null;

        TabFilterBean filterBean = tabFilters.get(position);

        View view = LayoutInflater.from(RtApplication.getAppContext()).inflate(R.layout.item_main_tab, parent, false);
        RelativeLayout tab = (RelativeLayout) view.findViewById(com.comm.ui.R.id.rl_root);
        // The cast assumes rl_root's parent in item_main_tab is a RelativeLayout. The tab is then
        // forced to 50 by 38 dp.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)tab
                .getLayoutParams();
        params.width = ViewUtils.dpToPx(50);
        params.height = ViewUtils.dpToPx(38);
        tab.setLayoutParams(params);
        TextView tvTab = (TextView) view.findViewById(R.id.tv_main_tab);
        tvTab.setText(filterBean.title);
        ImageView ivNew = (ImageView) view.findViewById(R.id.iv_new);
        // The two checks below combine as follows. The badge shows when state is 1 and the hint is
        // enabled, or when lastNewTime is later than the last tab visit; otherwise it is hidden.
        // For lastNewTime 100 and a last visit at 200, it shows only when state is 1 and hints are
        // on.
        if(filterBean.lastNewTime>ModelHolder.getInstance().getConfig().getLastTabVisitTime()){
            ivNew.setVisibility(View.VISIBLE);
        }
        else{
            ivNew.setVisibility(View.INVISIBLE);
        }
        if(filterBean.state == 1 && ModelHolder.getInstance().getConfig().isTabNewHintEnabled()){
            ivNew.setVisibility(View.VISIBLE);
        }
        else if(filterBean.lastNewTime<=ModelHolder.getInstance().getConfig().getLastTabVisitTime()){
            ivNew.setVisibility(View.INVISIBLE);
        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Read at click time, so a listener set after the tabs are built still gets taps.
                if(clickListener!=null){
                    clickListener.onTabClick(position);
                }

            }
        });

        return view;
    }

    /**
     * The tab view of createTabView, with its filter arrow shown only for a tab that has filters.
     */
    public View getTabView(int position, boolean hasFilter) {
        // With a null parent, the inflated root's layout attributes from the XML are not applied.
        // A null result means there is no filter at that position.
        View view = createTabView(position, null);
        if (view != null) {
            view.findViewById(R.id.iv_main_tab).setVisibility(hasFilter ? View.VISIBLE : View.GONE);
        }
        return view;
    }

    private OnTabClickListener clickListener;
    public void setOnClickListener(OnTabClickListener onClickListener){
        clickListener = onClickListener;
    }

    public interface OnTabClickListener{
        void onTabClick(int position);
    }
}
