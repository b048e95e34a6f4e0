/*
 * Assigns LotteryOrderHeadHolder's single banner pager from the header view by id, and nulls it on
 * unbind.
 */
package com.pelviza.module.shop.promotion.ui.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class LotteryOrderAdapter$LotteryOrderHeadHolder_ViewBinding implements Unbinder {
    private LotteryOrderAdapter.LotteryOrderHeadHolder target;

    @UiThread
    public LotteryOrderAdapter$LotteryOrderHeadHolder_ViewBinding(LotteryOrderAdapter.LotteryOrderHeadHolder target, View source) {
        this.target = target;

        // Throws, naming the field, if vp_banner is missing from the header layout or is not a
        // ViewPager.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_banner, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LotteryOrderAdapter.LotteryOrderHeadHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes any second unbind throw.
        this.target = null;

        target.viewPager = null;
    }
}
