/*
 * Connects the paid-title text, paid-price text and status button of a price row to its holder,
 * and drops those references on unbind.
 */
package com.pelviza.module.bargains.ui.holder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class OrderPriceHolderContainer$OrderPriceMainHolder_ViewBinding implements Unbinder {
    private OrderPriceHolderContainer.OrderPriceMainHolder holder;

    @UiThread
    public OrderPriceHolderContainer$OrderPriceMainHolder_ViewBinding(
            OrderPriceHolderContainer.OrderPriceMainHolder holder, View source) {
        this.holder = holder;
        // Each lookup throws if the id is missing from the row or the view has a different type;
        // btn_status must be a Button.
        holder.tvPaidTitle = Utils.findRequiredViewAsType(source, R.id.tv_paid_title, "field 'tvPaidTitle'", TextView.class);
        holder.tvPaidPrice = Utils.findRequiredViewAsType(source, R.id.tv_paid_price, "field 'tvPaidPrice'", TextView.class);
        holder.btnStatus = Utils.findRequiredViewAsType(source, R.id.btn_status, "field 'btnStatus'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderPriceHolderContainer.OrderPriceMainHolder binding = this.holder;
        // Calling unbind a second time finds the holder already null and throws instead of
        // clearing again.
        if (binding == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.holder = null;

            binding.tvPaidTitle = null;
            binding.tvPaidPrice = null;
            binding.btnStatus = null;

        }
    }
}
