/*
 * Wires the head holder's image field to its view and clears it again. The constructor looks up
 * R.id.sdv_city in the given root and stores it in sdvCity as a SimpleDraweeView.
 */
package com.pelviza.module.diary.main.ui.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public class SelectCityHeadContainer$SelectCityHeadViewHolder_ViewBinding implements Unbinder {
    private SelectCityHeadContainer.SelectCityHeadViewHolder target;

    @UiThread
    public SelectCityHeadContainer$SelectCityHeadViewHolder_ViewBinding(SelectCityHeadContainer.SelectCityHeadViewHolder target, View source) {
        this.target = target;

        // Throws with a message naming field 'sdvCity' if the layout lacks that id or the view
        // found is not a SimpleDraweeView.
        target.sdvCity = Utils.findRequiredViewAsType(source, R.id.sdv_city, "field 'sdvCity'", SimpleDraweeView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectCityHeadContainer.SelectCityHeadViewHolder target = this.target;
        // The first call leaves target null, so a second unbind throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sdvCity = null;
    }
}
