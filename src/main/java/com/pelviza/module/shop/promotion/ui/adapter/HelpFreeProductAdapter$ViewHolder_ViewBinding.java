/*
 * Binds the six views of a product row to HelpFreeProductAdapter.ViewHolder and clears them on
 * unbind. Both product adapters in this package create that holder type.
 */
package com.pelviza.module.shop.promotion.ui.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public class HelpFreeProductAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HelpFreeProductAdapter.ViewHolder target;

    @UiThread
    public HelpFreeProductAdapter$ViewHolder_ViewBinding(HelpFreeProductAdapter.ViewHolder target, View source) {
        // This is the only constructor, and it takes an explicit root. The holder passes its item
        // view as source, so lookups stay inside that one row.
        this.target = target;

        // The SimpleDraweeView type is checked too, so a row layout with a plain ImageView at this
        // id would throw here.
        target.sdvAvatarCouponProduct = Utils.findRequiredViewAsType(source, R.id.sdv_avatar_coupon_product, "field 'sdvAvatarCouponProduct'", SimpleDraweeView.class);
        target.tvTitleCouponProduct = Utils.findRequiredViewAsType(source, R.id.tv_title_coupon_product, "field 'tvTitleCouponProduct'", TextView.class);
        target.tvRevPriceCouponProduct = Utils.findRequiredViewAsType(source, R.id.tv_rev_price_coupon_product, "field 'tvRevPriceCouponProduct'", TextView.class);
        target.btnUseCouponProduct = Utils.findRequiredViewAsType(source, R.id.btn_use_coupon_product, "field 'btnUseCouponProduct'", Button.class);
        target.tvRemainCount = Utils.findRequiredViewAsType(source, R.id.tv_rev_remain_count_help, "field 'tvRemainCount'", TextView.class);
        // tv_use_coupon_product must exist in the layout, even though only LotteryOrderAdapter
        // writes text to it.
        target.tvUseCouponProduct = Utils.findRequiredViewAsType(source, R.id.tv_use_coupon_product, "field 'tvUseCouponProduct'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HelpFreeProductAdapter.ViewHolder target = this.target;
        if (target == null) {
            // Thrown on a second unbind, because target is nulled on the first.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.sdvAvatarCouponProduct = null;
        target.tvTitleCouponProduct = null;
        target.tvRevPriceCouponProduct = null;
        target.btnUseCouponProduct = null;
        target.tvRemainCount = null;
        target.tvUseCouponProduct = null;
    }
}
