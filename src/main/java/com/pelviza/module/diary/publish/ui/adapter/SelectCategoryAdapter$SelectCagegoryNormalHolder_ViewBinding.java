/*
 * Finds the category text view inside a SelectCategoryAdapter.SelectCagegoryNormalHolder's item
 * view and stores it in tvCategory. On unbind it clears the field, and it throws if the binding
 * was already cleared.
 */
package com.pelviza.module.diary.publish.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comm.video.R;

public class SelectCategoryAdapter$SelectCagegoryNormalHolder_ViewBinding implements Unbinder {
    private SelectCategoryAdapter.SelectCagegoryNormalHolder target;

    @UiThread
    public SelectCategoryAdapter$SelectCagegoryNormalHolder_ViewBinding(
            SelectCategoryAdapter.SelectCagegoryNormalHolder target, View source) {
        this.target = target;

        // The ID comes from com.comm.video.R, matching the holder's BindView annotation.
        target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectCategoryAdapter.SelectCagegoryNormalHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCategory = null;
    }
}
