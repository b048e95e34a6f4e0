/*
 * Finds the deadline TextView in an inflated footer view, stores it in the footer holder, and
 * clears it on unbind; a second unbind throws.
 */
package com.pelviza.module.shop.order.ui.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class KeyCodesHolderContainer$KeyCodesFootRecyclerHolder_ViewBinding implements Unbinder {
    private KeyCodesHolderContainer.KeyCodesFootRecyclerHolder target;

    @UiThread
    public KeyCodesHolderContainer$KeyCodesFootRecyclerHolder_ViewBinding(KeyCodesHolderContainer.KeyCodesFootRecyclerHolder target, View source) {
        this.target = target;

        // Throws if the footer layout has no tv_deadline view or that view is not a TextView.
        target.tvDeadline = Utils.findRequiredViewAsType(source, R.id.tv_deadline, "field 'tvDeadline'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        KeyCodesHolderContainer.KeyCodesFootRecyclerHolder target = this.target;
        // The null check stops unbind from running twice on the same binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDeadline = null;
    }
}
