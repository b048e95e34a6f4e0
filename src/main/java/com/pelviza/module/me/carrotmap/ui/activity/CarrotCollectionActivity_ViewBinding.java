/*
 * Binds the activity's tb_item toolbar, rv_main list and tv_delete text view from a root view, and
 * nulls them on unbind. The one-argument constructor uses the window's decor view as that root.
 * findRequiredViewAsType fails if a view is missing or has another type.
 */
package com.pelviza.module.me.carrotmap.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comm.video.R;

public class CarrotCollectionActivity_ViewBinding implements Unbinder {
    private CarrotCollectionActivity target;

    @UiThread
    public CarrotCollectionActivity_ViewBinding(CarrotCollectionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CarrotCollectionActivity_ViewBinding(CarrotCollectionActivity target, View source) {
        this.target = target;

        target.tbItem = Utils.findRequiredViewAsType(source, R.id.tb_item, "field 'tbItem'", Toolbar.class);
        target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
        target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CarrotCollectionActivity target = this.target;
        // unbind works once: the first call clears target, so a second call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbItem = null;
        target.rvMain = null;
        target.tvDelete = null;
    }
}
