/*
 * Looks up the seven views of a group-product row inside an inflated item view, stores them in the
 * fields of a GroupProductsMainHolder, and clears them again on unbind. The constructor must run
 * first, and unbind may be called only once per binding.
 */
package com.pelviza.module.shop.order.ui.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public class GroupProductsHolderContainer$GroupProductsMainHolder_ViewBinding implements Unbinder {
    private GroupProductsHolderContainer.GroupProductsMainHolder target;

    @UiThread
    public GroupProductsHolderContainer$GroupProductsMainHolder_ViewBinding(GroupProductsHolderContainer.GroupProductsMainHolder target, View source) {
        this.target = target;

        // Each lookup throws if the layout lacks the id or the view is not of the given class, and
        // the quoted field name appears in that error message.
        target.containerItem = Utils.findRequiredViewAsType(source, R.id.container_item, "field 'containerItem'", LinearLayout.class);
        target.ivAvatarGroupProduct = Utils.findRequiredViewAsType(source, R.id.sdv_avatar, "field 'ivAvatarGroupProduct'", SimpleDraweeView.class);
        target.tvGroupProduct = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvGroupProduct'", TextView.class);
        target.tvPriceGroupProduct = Utils.findRequiredViewAsType(source, R.id.tv_group_price, "field 'tvPriceGroupProduct'", TextView.class);
        target.tvRevGroupProduct = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tvRevGroupProduct'", TextView.class);
        target.tvSizeGroupProduct = Utils.findRequiredViewAsType(source, R.id.tv_group_size, "field 'tvSizeGroupProduct'", TextView.class);
        target.tvCountGroupProduct = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tvCountGroupProduct'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupProductsHolderContainer.GroupProductsMainHolder target = this.target;
        // A second unbind finds target already null and throws, so a double unbind fails loudly
        // instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field lets the holder release its views after unbinding.
        target.containerItem = null;
        target.ivAvatarGroupProduct = null;
        target.tvGroupProduct = null;
        target.tvPriceGroupProduct = null;
        target.tvRevGroupProduct = null;
        target.tvSizeGroupProduct = null;
        target.tvCountGroupProduct = null;
    }
}
