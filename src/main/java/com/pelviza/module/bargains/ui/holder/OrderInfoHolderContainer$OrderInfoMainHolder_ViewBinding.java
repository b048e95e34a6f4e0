/*
 * Wires the two TextViews of an order-info row into its holder and releases them again. The
 * constructor looks each view up inside the row, and unbind clears the references once.
 */
package com.pelviza.module.bargains.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comm.video.R;

public class OrderInfoHolderContainer$OrderInfoMainHolder_ViewBinding implements Unbinder {
    private OrderInfoHolderContainer.OrderInfoMainHolder holder;

    @UiThread
    public OrderInfoHolderContainer$OrderInfoMainHolder_ViewBinding(
            OrderInfoHolderContainer.OrderInfoMainHolder holder, View source) {
        this.holder = holder;
        // Each lookup throws if the id is absent from the row or the view is not a TextView, so
        // the row layout must contain both.
        holder.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        holder.tvInfoTitle = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.tv_info_title, "field 'tvInfoTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderInfoHolderContainer.OrderInfoMainHolder binding = this.holder;
        if (binding == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.holder = null;

            binding.tvInfo = null;
            binding.tvInfoTitle = null;

        }
    }
}
