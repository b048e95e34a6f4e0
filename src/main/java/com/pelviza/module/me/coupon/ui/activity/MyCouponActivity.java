/*
 * Shows the user's coupons in four tabs, each a MyCouponFragment paired with a title from
 * tabTitles. createContentView inflates the layout, binds the views and registers on the default
 * EventBus, then sets up the toolbar and the tabs. onDestroy undoes the registration and the
 * binding. A StateEvent posted on the bus marks every coupon fragment as needing a refresh, both
 * those in the fragments list and those the fragment manager holds.
 */
package com.pelviza.module.me.coupon.ui.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.pelviza.base.model.event.StateEvent;
import com.pelviza.base.ui.activity.BaseActivity;
import com.pelviza.daldara.R;
import com.pelviza.module.me.coupon.ui.adapter.MyCouponViewPagerAdapter;
import com.pelviza.module.me.coupon.ui.fragment.MyCouponFragment;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyCouponActivity extends BaseActivity {
    public final static int REQUEST_CODE_COUPON = 0x0010;
    @BindView(R.id.appbar_create_order)
    AppBarLayout appBarLayout;
    @BindView(R.id.tab_coupon)
    TabLayout tabCoupon;
    @BindView(R.id.vp_coupon)
    ViewPager vpCoupon;
    @BindView(com.comm.video.R.id.tb_item)
    Toolbar tbItem;
    private Unbinder unbinder;
    /**
     * Filled once by setupTabs and shared with the pager adapter, so its order must match
     * tabTitles.
     */
    private List<MyCouponFragment> fragments = new ArrayList<>();
    /**
     * Titles in tab order: all, group buying in progress, unused and used; index i names the
     * fragment at index i.
     */
    private String[] tabTitles = new String[]{"全部", "拼团中", "未使用", "已使用"};

    @Override
    public void onDataEmpty() {

    }

    @Override
    public View createContentView(@Nullable Bundle savedInstanceState) {
        View view = View.inflate(this, R.layout.activity_my_coupon, null);
        // Binding must come before initToolbar and setupTabs, because both use the bound views.
        unbinder = ButterKnife.bind(this, view);
        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // it already happened.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initToolbar();
        setupTabs();
        return view;
    }

    private void initToolbar() {
        tbItem.setTitle("我的优惠券");
        tbItem.setNavigationIcon(R.drawable.vector_arrow_back_24dp_black);
        setSupportActionBar(tbItem);
    }

    private void setupTabs() {
        // Filters in tab order: empty, then -3, 5 and 50, which are codes MyCouponAdapter also
        // handles as states; this order must stay aligned with tabTitles.
        fragments.add(MyCouponFragment.newInstance(""));
        fragments.add(MyCouponFragment.newInstance("-3"));
        fragments.add(MyCouponFragment.newInstance("5"));
        fragments.add(MyCouponFragment.newInstance("50"));
        tabCoupon.addTab(tabCoupon.newTab().setText(tabTitles[0]));
        tabCoupon.addTab(tabCoupon.newTab().setText(tabTitles[1]));
        tabCoupon.addTab(tabCoupon.newTab().setText(tabTitles[2]));
        tabCoupon.addTab(tabCoupon.newTab().setText(tabTitles[3]));
        // The adapter gets this same list, so getItem returns these instances. Tabs restored by
        // the fragment manager are reached through it when a StateEvent arrives.
        vpCoupon.setAdapter(new MyCouponViewPagerAdapter(getSupportFragmentManager(), tabTitles, fragments));
        // setupWithViewPager rebuilds the tabs from the adapter's getPageTitle, so the visible
        // titles still come from tabTitles.
        tabCoupon.setupWithViewPager(vpCoupon);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getContentView() == null) {
            showDefaultContent();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UMShareAPI.get(this).release();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // unbinder stays null if createContentView never ran, so the check avoids a null call.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public String getPageName() {
        return MyCouponActivity.class.getSimpleName();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating any items, so the toolbar shows only its navigation icon.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The back arrow set in initToolbar arrives as android.R.id.home because the toolbar is
        // the support action bar.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object json) {
        if (json instanceof StateEvent) {
            for (MyCouponFragment fragment : fragments) {
                fragment.markNeedsRefresh();
            }
            // Also reaches fragment instances that the fragment manager restored, which may not be
            // the ones held in the list.
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof MyCouponFragment) {
                    ((MyCouponFragment) fragment).markNeedsRefresh();
                }
            }
        }


    }
}
