/*
 * Connects ShareCodeActivity's eight view fields to views in a view tree and sets them back to
 * null on unbind. Each lookup goes through Utils.findRequiredViewAsType with the field's
 * description, and unbind can run only once per binding.
 */
package com.pelviza.module.shop.promotion.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public class ShareCodeActivity_ViewBinding implements Unbinder {
    private ShareCodeActivity target;

    @UiThread
    public ShareCodeActivity_ViewBinding(ShareCodeActivity target) {
        // With no source given, views are looked up under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShareCodeActivity_ViewBinding(ShareCodeActivity target, View source) {
        this.target = target;

        // Each call looks up the id and casts the view to the given class; the field description
        // string names the field if the lookup fails.
        target.ivShareCode = Utils.findRequiredViewAsType(source, R.id.iv_share_code, "field 'ivShareCode'", SimpleDraweeView.class);
        target.ivAvatarShareCode = Utils.findRequiredViewAsType(source, R.id.iv_avatar_share_code, "field 'ivAvatarShareCode'", SimpleDraweeView.class);
        target.tvNameShareCode = Utils.findRequiredViewAsType(source, R.id.tv_name_share_code, "field 'tvNameShareCode'", TextView.class);
        target.tvRevPriceShareCode = Utils.findRequiredViewAsType(source, R.id.tv_rev_price_share_code, "field 'tvRevPriceShareCode'", TextView.class);
        target.tvTitleShareCode = Utils.findRequiredViewAsType(source, R.id.tv_title_share_code, "field 'tvTitleShareCode'", TextView.class);
        target.ivCodeShareCode = Utils.findRequiredViewAsType(source, R.id.iv_code_share_code, "field 'ivCodeShareCode'", SimpleDraweeView.class);
        target.ivWeXin = Utils.findRequiredViewAsType(source, R.id.iv_share_wexin, "field 'ivWeXin'", ImageView.class);
        target.ivWeCircle = Utils.findRequiredViewAsType(source, R.id.iv_share_wecircle, "field 'ivWeCircle'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareCodeActivity target = this.target;
        // A second unbind throws, because the target was cleared by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a repeated call is rejected by the check above.
        this.target = null;

        target.ivShareCode = null;
        target.ivAvatarShareCode = null;
        target.tvNameShareCode = null;
        target.tvRevPriceShareCode = null;
        target.tvTitleShareCode = null;
        target.ivCodeShareCode = null;
        target.ivWeXin = null;
        target.ivWeCircle = null;
    }
}
