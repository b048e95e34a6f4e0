/*
 * Shows the user's orders as five swipeable tabs under a toolbar whose menu opens the coupon list.
 * Each tab is backed by an OrderFragment built with a different integer argument.
 * createContentView inflates the layout, binds the views, sets up the toolbar, then pairs titles
 * with fragments by index in one pager adapter. A tab-selection listener moves the pager and a
 * page-change listener moves the tab indicator, so the two stay in step whichever one the user
 * touches.
 */
package com.pelviza.module.shop.order.ui.activity;

import android.content.Intent;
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
import com.pelviza.module.shop.order.ui.fragment.OrderFragment;

import java.util.ArrayList;
import java.util.List;

public class OrdersActivity extends BaseActivity {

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
        // Binding must come before setupToolbar and the tab setup, since the toolbar, tab and
        // pager fields stay null until ButterKnife.bind fills them from this inflated layout.
        View layout = View.inflate(this, R.layout.activity_order, null);
        ButterKnife.bind(this,layout);
        setupToolbar();
        // Titles and fragments are matched by list position, so both lists must keep the same
        // length and order: the second title goes with OrderFragment.newInstance(5), the fourth
        // with newInstance(30).
        List<CharSequence> mTitles = new ArrayList<>();
        mTitles.add("全部");
        mTitles.add("拼团中");
        mTitles.add("未使用");
        mTitles.add("待评价");
        mTitles.add("退款");
        List<Fragment> mFragments = new ArrayList<>();
        mFragments.add(OrderFragment.newInstance(0));
        mFragments.add(OrderFragment.newInstance(5));
        mFragments.add(OrderFragment.newInstance(10));
        mFragments.add(OrderFragment.newInstance(30));
        mFragments.add(OrderFragment.newInstance(15));

        HomepagePagerAdapter sectionsPagerAdapter = new HomepagePagerAdapter(getSupportFragmentManager(), mTitles, mFragments);
        tpiOrderActivity.setupWithViewPager(vpOrder);
        tpiOrderActivity.setTabsFromPagerAdapter(sectionsPagerAdapter);
        // Tapping a tab jumps the pager to the same index; for example, the third tab shows the
        // fragment created with 10.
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

        // This listener drives the opposite direction: swiping the pager updates the selected tab
        // and its indicator.
        TabLayout.TabLayoutOnPageChangeListener tabLayoutOnPageChangeListener = new TabLayout.TabLayoutOnPageChangeListener(tpiOrderActivity);
        vpOrder.addOnPageChangeListener(tabLayoutOnPageChangeListener);
        vpOrder.setAdapter(sectionsPagerAdapter);
        return layout;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate runs first, and the content is built only while getContentView() still
        // returns null.
        if (getContentView() == null)initContentView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()){
            // The home item closes the activity, but super's result is still returned for every
            // item, including this one.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    private void setupToolbar() {

        // Navigation taps go through onBackPressed rather than finish, so any back handling
        // defined by the activity or its base also applies here.
        toolbar.setNavigationIcon(R.drawable.vector_arrow_back_24dp_black);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Clicks on the items of this inflated menu reach the listener set below.
        toolbar.inflateMenu(R.menu.menu_order);
        toolbar.setOverflowIcon(getResources().getDrawable(R.drawable.vector_more_vert_24dp_black));
        toolbar.setTitle("订单");
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.action_coupon:
                        Intent intent = new Intent(OrdersActivity.this, CouponListActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        break;
                }
                // Every item click is reported as handled, including ids other than action_coupon,
                // which do nothing.
                return true;
            }
        });
    }

    @Override
    public String getPageName() {
        return "OrdersActivity";
    }
}
