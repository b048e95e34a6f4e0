/*
 * Hosts two consumer code lists in tabs. createContentView builds one ConsumerCodeFragment per tab
 * through a pager adapter and links the TabLayout and ViewPager so that either one moves the
 * other. No data is loaded here; onCreate only shows the content page.
 */
package com.pelviza.module.shop.consumercode.ui.activity;

import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelviza.base.ui.activity.BaseActivity;
import com.pelviza.daldara.R;
import com.pelviza.module.me.homepage.ui.adapter.HomepagePagerAdapter;
import com.pelviza.module.shop.consumercode.ui.fragment.ConsumerCodeFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 消费码 - 列表
 *
 * @ClassName ConsumerCodeListActivity
 */
public class ConsumerCodeListActivity extends BaseActivity {

    @BindView(R.id.tb_item)
    Toolbar toolbar;
    @BindView(R.id.container_tab)
    TabLayout tpiOrderActivity;
    @BindView(R.id.vp_main)
    ViewPager vpOrder;

    @Override
    public void onDataEmpty() {
    }

    @Override
    public View createContentView(@Nullable Bundle savedInstanceState) {
        View view = View.inflate(this, R.layout.activity_order, null);
        ButterKnife.bind(this, view);

        toolbar.setTitle("我的消费码");
        setSupportActionBar(toolbar);

        // Titles and fragments are matched by position: the first title goes with newInstance(0),
        // the second with newInstance(5).
        List<CharSequence> orderTitle = new ArrayList<>();
        orderTitle.add("可使用");
        orderTitle.add("不可用");
        List<Fragment> orderFragment = new ArrayList<>();
        orderFragment.add(ConsumerCodeFragment.newInstance(0));
        orderFragment.add(ConsumerCodeFragment.newInstance(5));

        HomepagePagerAdapter adapter = new HomepagePagerAdapter(getSupportFragmentManager(), orderTitle, orderFragment);
        // The tabs are filled directly from the adapter, because the ViewPager receives that
        // adapter only at the end of this method.
        tpiOrderActivity.setupWithViewPager(vpOrder);
        tpiOrderActivity.setTabsFromPagerAdapter(adapter);
        // Tapping a tab switches the ViewPager to the page at the same position.
        tpiOrderActivity.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                vpOrder.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Swiping pages updates the selected tab, completing the two-way link with the tab
        // listener above.
        TabLayout.TabLayoutOnPageChangeListener listener = new TabLayout.TabLayoutOnPageChangeListener(tpiOrderActivity);
        vpOrder.addOnPageChangeListener(listener);
        vpOrder.setAdapter(adapter);

        return view;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // There is nothing to fetch, so the content page is shown straight away when none exists
        // yet.
        if (getContentView() == null)
            showContentPage();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home/up closes the page before the item reaches the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public String getPageName() {
        return "ConsumerCodeListActivity";
    }
}
