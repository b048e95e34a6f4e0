/*
 * Looks up the tip text and create button of a SearchPoiAdapter.SearchPoiEmptyHolder inside its
 * item view, stores them in the holder's fields, and clears those fields again on unbind.
 */
package com.pelviza.module.diary.publish.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class SearchPoiAdapter$SearchPoiEmptyHolder_ViewBinding implements Unbinder {
    private SearchPoiAdapter.SearchPoiEmptyHolder target;

    @UiThread
    public SearchPoiAdapter$SearchPoiEmptyHolder_ViewBinding(
            SearchPoiAdapter.SearchPoiEmptyHolder target, View source) {
        this.target = target;

        target.btnCreate = Utils.findRequiredViewAsType(source, R.id.btn_create, "field 'btnCreate'", Button.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchPoiAdapter.SearchPoiEmptyHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnCreate = null;
        target.tvTip = null;
    }
}
