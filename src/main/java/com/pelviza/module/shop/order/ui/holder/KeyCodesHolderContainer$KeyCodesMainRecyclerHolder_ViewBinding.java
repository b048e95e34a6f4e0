/*
 * Finds the container, code text and status text of a consumer-code row in an inflated view and
 * stores them in the holder's fields. unbind releases them. The constructor must run first, and
 * unbind works only once; a second call throws IllegalStateException.
 */
package com.pelviza.module.shop.order.ui.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class KeyCodesHolderContainer$KeyCodesMainRecyclerHolder_ViewBinding implements Unbinder {
    private KeyCodesHolderContainer.KeyCodesMainRecyclerHolder target;

    @UiThread
    public KeyCodesHolderContainer$KeyCodesMainRecyclerHolder_ViewBinding(KeyCodesHolderContainer.KeyCodesMainRecyclerHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing or the view has another
        // class.
        target.containerItem = Utils.findRequiredViewAsType(source, R.id.container_item, "field 'containerItem'", RelativeLayout.class);
        target.tvConsumerCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvConsumerCode'", TextView.class);
        target.tvStatusConsumerCode = Utils.findRequiredViewAsType(source, R.id.tv_status_code, "field 'tvStatusConsumerCode'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        KeyCodesHolderContainer.KeyCodesMainRecyclerHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first lets any later unbind fail at the null check above.
        this.target = null;

        target.containerItem = null;
        target.tvConsumerCode = null;
        target.tvStatusConsumerCode = null;
    }
}
