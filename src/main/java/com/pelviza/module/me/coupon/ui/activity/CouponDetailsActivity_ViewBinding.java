/*
 * Binds the annotated view fields of CouponDetailsActivity. The constructor looks up each id in a
 * source view tree and assigns the matching field, and unbind clears them all.
 * ButterKnife.bind(this, view) in the activity uses the two-argument constructor with the inflated
 * layout. The ids come from two R classes, so each field must use the same R class as its
 * @BindView annotation.
 */
package com.pelviza.module.me.coupon.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comm.video.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class CouponDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound. unbind sets it to null, which marks the binding as cleared.
     */
    private CouponDetailsActivity target;

    @UiThread
    public CouponDetailsActivity_ViewBinding(CouponDetailsActivity target) {
        // Without an explicit source, the lookup searches the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CouponDetailsActivity_ViewBinding(CouponDetailsActivity target, View source) {
        this.target = target;

        // Each lookup is required: if an id is missing or the view has another type, ButterKnife
        // throws, and the description string names the field in the message.
        target.tbItem = Utils.findRequiredViewAsType(source, com.comm.video.R.id.tb_item, "field 'tbItem'", Toolbar.class);
        target.rvCouponDetails = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.rv_coupon_details, "field 'rvCouponDetails'", RecyclerView.class);
        target.rootView = Utils.findRequiredViewAsType(source, com.comm.video.R.id.root_view, "field 'rootView'", RelativeLayout.class);
        target.llShareLayout = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.ll_layout, "field 'llShareLayout'", LinearLayout.class);
        target.sdvShopCover = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.sdv_shop_cover, "field 'sdvShopCover'", SimpleDraweeView.class);
        target.tvCouponName = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.tv_coupon_name, "field 'tvCouponName'", TextView.class);
        target.tvCouponPrice = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.tv_coupon_price, "field 'tvCouponPrice'", TextView.class);
        target.tvShopName = Utils.findRequiredViewAsType(source, com.comm.video.R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
        target.tvNeedPerson = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.tv_need_person, "field 'tvNeedPerson'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.rvUser = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.rv_user, "field 'rvUser'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CouponDetailsActivity target = this.target;
        // A second unbind fails instead of silently nulling again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binder lets go of the activity before clearing its fields.
        this.target = null;

        // Clearing every bound field stops the activity from holding onto views after unbind.
        target.tbItem = null;
        target.rvCouponDetails = null;
        target.rootView = null;
        target.llShareLayout = null;
        target.sdvShopCover = null;
        target.tvCouponName = null;
        target.tvCouponPrice = null;
        target.tvShopName = null;
        target.tvNeedPerson = null;
        target.tvEndTime = null;
        target.rvUser = null;
    }
}
