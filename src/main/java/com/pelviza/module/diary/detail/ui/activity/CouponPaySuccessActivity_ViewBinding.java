/*
 * ButterKnife view binder for CouponPaySuccessActivity. The constructor looks up each bound view
 * by id under a root view and writes it straight into the activity's package-visible fields, and
 * unbind clears them again. ButterKnife.bind(this, view) in the activity reaches the two-argument
 * constructor with the inflated layout as root. Unqualified R ids come from com.comm.video.R, the
 * others from the module R classes named inline.
 */
package com.pelviza.module.diary.detail.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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
import com.pelviza.library.utils.time.CountdownView;

public class CouponPaySuccessActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; unbind sets it to null, which marks the binding as
     * cleared.
     */
    private CouponPaySuccessActivity target;

    @UiThread
    public CouponPaySuccessActivity_ViewBinding(CouponPaySuccessActivity target) {
        // Uses the window's decor view as the search root, so the activity's content must already
        // be set when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CouponPaySuccessActivity_ViewBinding(CouponPaySuccessActivity target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing under the root or the view is not of the given
        // class, and the quoted field name goes into that error message; field, id and class here
        // must stay in step with the @BindView annotations in the activity.
        target.tbItem = Utils.findRequiredViewAsType(source, R.id.tb_item, "field 'tbItem'", Toolbar.class);
        target.sdvItem = Utils.findRequiredViewAsType(source, com.module.me.R.id.sdv_item, "field 'sdvItem'", SimpleDraweeView.class);
        target.tvTipsNormal = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.tv_tips_normal, "field 'tvTipsNormal'", TextView.class);
        target.btnOrder = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.btn_order, "field 'btnOrder'", Button.class);
        // The tv_collage_time id must point to a CountdownView in the layout, not a plain
        // TextView, or the typed lookup fails.
        target.countdownView = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.tv_collage_time, "field 'countdownView'", CountdownView.class);
        target.rlCollage = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.rl_collage, "field 'rlCollage'", RelativeLayout.class);
        target.tvCollageNum = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.tv_collage_num, "field 'tvCollageNum'", TextView.class);
        target.ivShareWeixin = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.iv_share_weixin, "field 'ivShareWeixin'", ImageView.class);
        target.llShareLayout = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.ll_layout, "field 'llShareLayout'", LinearLayout.class);
        target.sdvShopCover = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.sdv_shop_cover, "field 'sdvShopCover'", SimpleDraweeView.class);
        target.tvCouponName = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.tv_coupon_name, "field 'tvCouponName'", TextView.class);
        target.tvCouponPrice = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.tv_coupon_price, "field 'tvCouponPrice'", TextView.class);
        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
        target.tvNeedPerson = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.tv_need_person, "field 'tvNeedPerson'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.rvUser = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.rv_user, "field 'rvUser'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CouponPaySuccessActivity target = this.target;
        // A second unbind throws, because the first call already cleared target just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to the views so the view tree is not
        // held after unbinding; any later use of these fields in the activity fails with
        // NullPointerException.
        target.tbItem = null;
        target.sdvItem = null;
        target.tvTipsNormal = null;
        target.btnOrder = null;
        target.countdownView = null;
        target.rlCollage = null;
        target.tvCollageNum = null;
        target.ivShareWeixin = null;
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
