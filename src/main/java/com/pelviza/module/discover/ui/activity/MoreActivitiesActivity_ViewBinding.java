/*
 * Binds MoreActivitiesActivity's refresh layout, list and toolbar fields to views found under a
 * given root, and nulls them again on unbind.
 */
package com.pelviza.module.discover.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class MoreActivitiesActivity_ViewBinding implements Unbinder {
    private MoreActivitiesActivity target;


    @UiThread
    public MoreActivitiesActivity_ViewBinding(MoreActivitiesActivity target) {
        // Without an explicit root, the search starts at the activity window's decor view.
        this(target, target.getWindow()
                .getDecorView());
    }

    @UiThread
    public MoreActivitiesActivity_ViewBinding(MoreActivitiesActivity target, View source) {
        this.target = target;

        // Each lookup fails if its ID is missing from source or the view has another type; the IDs
        // come from two different R classes.
        target.srlMoreActivities = Utils.findRequiredViewAsType(source, R.id.container_main, "field 'srlMoreActivities'",
                SwipeRefreshLayout.class);
        target.rvMoreActivities = Utils.findRequiredViewAsType(source, com.comm.video.R.id.rv_main, "field 'rvMoreActivities'",
                RecyclerView.class);
        target.tlMoreActivities = Utils.findRequiredViewAsType(source, com.comm.video.R.id.tb_item, "field 'tlMoreActivities'",
                Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MoreActivitiesActivity target = this.target;
        // A second unbind throws, since the first one has already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.srlMoreActivities = null;
        target.rvMoreActivities = null;
        target.tlMoreActivities = null;
    }
}
