/*
 * Fills the four view fields of HelpFreeProductAdapter.HeaderHolder from the header's item view
 * and nulls them on unbind. After unbind the holder's views can no longer be used.
 */
package com.pelviza.module.shop.promotion.ui.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class HelpFreeProductAdapter$HeaderHolder_ViewBinding implements Unbinder {
    private HelpFreeProductAdapter.HeaderHolder target;

    @UiThread
    public HelpFreeProductAdapter$HeaderHolder_ViewBinding(HelpFreeProductAdapter.HeaderHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is absent from the header
        // layout or has a different view type. The layout and the field types must therefore stay
        // in step.
        target.ivArrowRight = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right, "field 'ivArrowRight'", ImageView.class);
        target.tvDetailHelpOrder = Utils.findRequiredViewAsType(source, R.id.tv_detail_help_order, "field 'tvDetailHelpOrder'", TextView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_help_header, "field 'viewPager'", ViewPager.class);
        target.ivRule = Utils.findRequiredViewAsType(source, R.id.iv_rule_help_header, "field 'ivRule'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HelpFreeProductAdapter.HeaderHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind throw rather than null the fields twice.
        this.target = null;

        target.ivArrowRight = null;
        target.tvDetailHelpOrder = null;
        target.viewPager = null;
        target.ivRule = null;
    }
}
