/*
 * Binds the address text, navigate button, call button and divider of a navigation row to the
 * holder's fields by view id, and clears those four fields on unbind. The target is kept only
 * until `unbind`, which may be called once.
 */
package com.pelviza.module.diary.detail.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class NavigationHolderContainer$NavigationRecyclerHolder_ViewBinding implements Unbinder {
    private NavigationHolderContainer.NavigationRecyclerHolder target;

    @UiThread
    public NavigationHolderContainer$NavigationRecyclerHolder_ViewBinding(NavigationHolderContainer.NavigationRecyclerHolder target, View source) {
        this.target = target;

        // Each field takes the view with the matching id, cast to the type the holder declares.
        target.tvAdressShopDetail = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAdressShopDetail'", TextView.class);
        target.ivNavagationShopDetail = Utils.findRequiredViewAsType(source, R.id.iv_poi, "field 'ivNavagationShopDetail'", ImageView.class);
        target.ivPhoneCall = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'ivPhoneCall'", ImageView.class);
        target.ivDividerSecond = Utils.findRequiredViewAsType(source, R.id.iv_divider_second, "field 'ivDividerSecond'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NavigationHolderContainer.NavigationRecyclerHolder target = this.target;
        // The target is dropped before its fields are cleared, so a repeated call fails fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAdressShopDetail = null;
        target.ivNavagationShopDetail = null;
        target.ivPhoneCall = null;
        target.ivDividerSecond = null;
    }
}
