/*
 * Finds the toolbar, tab strip and view pager of the consumer code list page by ID and stores them
 * in its fields. The one-argument constructor searches the window's decor view, and unbind nulls
 * the fields and refuses to run twice.
 */
package com.pelviza.module.shop.consumercode.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class ConsumerCodeListActivity_ViewBinding implements Unbinder {
    private ConsumerCodeListActivity target;

    @UiThread
    public ConsumerCodeListActivity_ViewBinding(ConsumerCodeListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConsumerCodeListActivity_ViewBinding(ConsumerCodeListActivity target, View source) {
        this.target = target;

        // Each lookup fails with an exception if the ID is missing from the view tree or the view
        // is not of the given type, and the message names the field.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.tb_item, "field 'toolbar'", Toolbar.class);
        target.tpiOrderActivity = Utils.findRequiredViewAsType(source, R.id.container_tab, "field 'tpiOrderActivity'", TabLayout.class);
        target.vpOrder = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpOrder'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConsumerCodeListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tpiOrderActivity = null;
        target.vpOrder = null;
    }
}
