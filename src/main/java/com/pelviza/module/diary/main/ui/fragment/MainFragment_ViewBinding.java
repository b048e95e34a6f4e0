package com.pelviza.module.diary.main.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

/**
 * Binds MainFragment's view fields from the inflated layout. Each lookup throws if the id is
 * missing or the view has another type, so the layout ids and the field types must stay in step.
 */
public class MainFragment_ViewBinding implements Unbinder {
    private MainFragment target;

    @UiThread
    public MainFragment_ViewBinding(MainFragment target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.container_tab, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'viewPager'", ViewPager.class);
        target.containerHead = Utils.findRequiredViewAsType(source, R.id.container_head, "field 'containerHead'", AppBarLayout.class);
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_main_city, "field 'tvCity'", TextView.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        target.llSearch = Utils.findRequiredViewAsType(source, R.id.base_search, "field 'llSearch'", LinearLayout.class);
        target.ivShop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'ivShop'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target before the fields makes a second unbind throw IllegalStateException.
        // Afterwards the fragment holds no references to views from the destroyed layout.
        MainFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
        target.containerHead = null;
        target.tvCity = null;
        target.tvSearch = null;
        target.llSearch = null;
        target.ivShop = null;
    }
}
