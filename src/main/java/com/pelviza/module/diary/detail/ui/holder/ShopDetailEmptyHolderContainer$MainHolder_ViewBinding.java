/*
 * ButterKnife binding for ShopDetailEmptyHolderContainer.MainHolder. It assigns the placeholder
 * image view, found by id in the item layout, to sdvItem, and unbind sets that field back to null.
 */
package com.pelviza.module.diary.detail.ui.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public class ShopDetailEmptyHolderContainer$MainHolder_ViewBinding implements Unbinder {
    private ShopDetailEmptyHolderContainer.MainHolder target;

    @UiThread
    public ShopDetailEmptyHolderContainer$MainHolder_ViewBinding(ShopDetailEmptyHolderContainer.MainHolder target, View source) {
        this.target = target;
        target.sdvItem = Utils.findRequiredViewAsType(source, R.id.sdv_item, "field 'sdvItem'", SimpleDraweeView.class);
    }

    /**
     * Nulls target first, so any later call hits the IllegalStateException guard.
     */
    @Override
    @CallSuper
    public void unbind() {
        ShopDetailEmptyHolderContainer.MainHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sdvItem = null;
    }
}
