/*
 * Binds the two view fields of TitleSingleTextHolder from a row view at construction and releases
 * them in unbind. The holder reference both links to the target and marks the binding as live, so
 * unbind nulls it first and then each field.
 */
package com.pelviza.library.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comm.ui.R;

public class TitleSingleTextHolder_ViewBinding implements Unbinder {
    private TitleSingleTextHolder holder;

    @UiThread
    public TitleSingleTextHolder_ViewBinding(TitleSingleTextHolder target, View source) {
        this.holder = target;
        // Ids are looked up in two R classes: container_item in com.comm.ui, tv_title in
        // com.pelviza.daldara. Either one missing throws.
        target.rlRecommendDetail = Utils.findRequiredViewAsType(source, R.id.container_item, "field 'rlRecommendDetail'", RelativeLayout.class);
        target.tvRecommend = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.tv_title, "field 'tvRecommend'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TitleSingleTextHolder target = this.holder;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing holder first means a repeated unbind stops at the null check and throws,
            // instead of touching a holder whose fields are already cleared.
            this.holder = null;
            target.rlRecommendDetail = null;
            target.tvRecommend = null;
        }
    }
}
