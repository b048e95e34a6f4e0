/*
 * Connects the time value and time title TextViews of a time row to its holder, and clears them on
 * unbind.
 */
package com.pelviza.module.bargains.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comm.ui.R;

public class OrderTimeHolderContainer$OrderTimeMainHolder_ViewBinding implements Unbinder {
    private OrderTimeHolderContainer.OrderTimeMainHolder holder;

    @UiThread
    public OrderTimeHolderContainer$OrderTimeMainHolder_ViewBinding(
            OrderTimeHolderContainer.OrderTimeMainHolder holder, View source) {
        this.holder = holder;
        // Throws at bind time if either TextView is missing. tv_time comes from com.comm.ui.R and
        // tv_time_title from com.pelviza.daldara.R.
        holder.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        holder.tvTimeTitle = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.tv_time_title, "field 'tvTimeTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderTimeHolderContainer.OrderTimeMainHolder binding = this.holder;
        // A second unbind sees null here and throws rather than clearing again.
        if (binding == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling the holder first makes any later unbind throw; the holder's view fields are
            // released after that.
            this.holder = null;

            binding.tvTime = null;
            binding.tvTimeTitle = null;

        }
    }
}
