/*
 * Implements the Unbinder that fills a CarrotCollectionMainHolder's view fields from the inflated
 * row and clears them again. The constructor looks up each required view by id and casts it to the
 * field's type, and unbind() reverses this. unbind() can succeed only once per binding instance,
 * because it drops the target reference before nulling the fields.
 */
package com.pelviza.module.me.carrotmap.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comm.video.R;

public class CarrotCollectionAdapter$CarrotCollectionMainHolder_ViewBinding implements Unbinder {
    private CarrotCollectionAdapter.CarrotCollectionMainHolder target;

    @UiThread
    public CarrotCollectionAdapter$CarrotCollectionMainHolder_ViewBinding(CarrotCollectionAdapter.CarrotCollectionMainHolder target, View source) {
        this.target = target;

        // tv_content is resolved from the com.comm.video resources, and the other three ids come
        // from com.pelviza.daldara, so each id must exist in the inflated layout or the lookup
        // fails.
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.tv_description, "field 'tvDescription'", TextView.class);
        target.cbCarrot = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.cb_carrot, "field 'cbCarrot'", CheckBox.class);
        target.containerCarrot = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.container_carrot, "field 'containerCarrot'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CarrotCollectionAdapter.CarrotCollectionMainHolder target = this.target;
        // A second unbind() finds target already null and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are nulled, so even a partially cleared
        // binding counts as unbound.
        this.target = null;

        target.tvContent = null;
        target.tvDescription = null;
        target.cbCarrot = null;
        target.containerCarrot = null;
    }
}
