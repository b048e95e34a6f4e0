/*
 * Fills the holder's sdvLoading field from the row view when constructed and clears it in unbind.
 * The stored holder reference also records whether the binding is live, so unbind nulls it and a
 * second call throws IllegalStateException.
 */
package com.pelviza.library.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.module.me.R;

public class LoadingSimpleDraweeViewHolder_ViewBinding implements Unbinder {
    private LoadingSimpleDraweeViewHolder holder;

    @UiThread
    public LoadingSimpleDraweeViewHolder_ViewBinding(LoadingSimpleDraweeViewHolder target, View source) {
        this.holder = target;
        // findRequiredViewAsType throws if source has no sdv_loading view or that view is not a
        // SimpleDraweeView, so a mismatched layout fails when the holder is created.
        target.sdvLoading = Utils.findRequiredViewAsType(source, R.id.sdv_loading, "field 'sdvLoading'", SimpleDraweeView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoadingSimpleDraweeViewHolder target = this.holder;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.holder = null;
            target.sdvLoading = null;
        }
    }
}
