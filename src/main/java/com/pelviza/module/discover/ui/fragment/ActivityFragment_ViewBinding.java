/*
 * Connects ActivityFragment's RecyclerView field to the view rv_item_activity_discover on
 * construction, and clears it again in unbind. A second unbind throws because the target reference
 * is already null.
 */
package com.pelviza.module.discover.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class ActivityFragment_ViewBinding implements Unbinder {
    private ActivityFragment target;

    @UiThread
    public ActivityFragment_ViewBinding(ActivityFragment target, View source) {
        this.target = target;

        // Throws an exception naming the field if the layout lacks this view or the view is not a
        // RecyclerView.
        target.rvItemActivityDiscover = Utils.findRequiredViewAsType(source, R.id.rv_item_activity_discover, "field 'rvItemActivityDiscover'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivityFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvItemActivityDiscover = null;
    }
}
