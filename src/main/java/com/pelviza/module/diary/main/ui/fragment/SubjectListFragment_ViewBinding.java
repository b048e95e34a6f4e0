/*
 * Binds the views of the SubjectListFragment layout into that fragment's fields, and later clears
 * them. The constructor looks up each id in `source` and assigns it to the field. `unbind` nulls
 * the stored target and every field. A second `unbind` throws `IllegalStateException`.
 */
package com.pelviza.module.diary.main.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class SubjectListFragment_ViewBinding implements Unbinder {
    private SubjectListFragment target;

    @UiThread
    public SubjectListFragment_ViewBinding(SubjectListFragment target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or the view is not of the given class,
        // and names the quoted field in the message.
        target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
        target.srlTagMainfragment = Utils.findRequiredViewAsType(source, R.id.container_main, "field 'srlTagMainfragment'", SwipeRefreshLayout.class);
        target.rlTagMainfragment = Utils.findRequiredViewAsType(source, R.id.container_subject_item, "field 'rlTagMainfragment'", RelativeLayout.class);
        target.rvHead = Utils.findRequiredViewAsType(source, R.id.rv_head, "field 'rvHead'", RecyclerView.class);
        // `vGreyWindow` is declared as a plain View, so it uses the lookup that performs no type
        // check.
        target.vGreyWindow = Utils.findRequiredView(source, R.id.v_grey_window, "field 'vGreyWindow'");
        target.ivEditFilter = Utils.findRequiredViewAsType(source, R.id.iv_edit_filter, "field 'ivEditFilter'", ImageView.class);
        target.ivGradient = Utils.findRequiredViewAsType(source, R.id.iv_gradient, "field 'ivGradient'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SubjectListFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first, so any later `unbind` call stops at the null check above.
        this.target = null;

        target.rvMain = null;
        target.srlTagMainfragment = null;
        target.rlTagMainfragment = null;
        target.rvHead = null;
        target.vGreyWindow = null;
        target.ivEditFilter = null;
        target.ivGradient = null;
    }
}
