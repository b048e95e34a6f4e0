/*
 * Binds the toolbar_carrot_list toolbar into tbItem from the given root, or from the decor view by
 * default, and nulls it on unbind.
 */
package com.pelviza.module.me.carrotmap.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class CarrotListActivty_ViewBinding implements Unbinder {
    private CarrotListActivty target;

    @UiThread
    public CarrotListActivty_ViewBinding(CarrotListActivty target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CarrotListActivty_ViewBinding(CarrotListActivty target, View source) {
        this.target = target;

        target.tbItem = Utils.findRequiredViewAsType(source, R.id.toolbar_carrot_list, "field 'tbItem'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CarrotListActivty target = this.target;
        // A second unbind throws IllegalStateException because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbItem = null;
    }
}
