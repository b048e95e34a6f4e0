/*
 * Binds the consumer code page's toolbar and main list into its fields, searching either the
 * window's decor view or a given root, and clears them again on unbind.
 */
package com.pelviza.module.shop.consumercode.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class ConsumerCodeActivity_ViewBinding implements Unbinder {
    private ConsumerCodeActivity target;

    @UiThread
    public ConsumerCodeActivity_ViewBinding(ConsumerCodeActivity target) {
        // Uses the whole window as the search root, so the bound views must already be in the
        // window when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConsumerCodeActivity_ViewBinding(ConsumerCodeActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.tb_item, "field 'toolbar'", Toolbar.class);
        target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConsumerCodeActivity target = this.target;
        // A second unbind throws because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.rvMain = null;
    }
}
