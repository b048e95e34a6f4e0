/*
 * Fills the three annotated view fields of a `HeadDisplayHolder` from its root view, and clears
 * them again on unbind.
 */
package com.pelviza.module.diary.detail.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comm.ui.view.NoScrollViewPager;
import com.facebook.drawee.view.SimpleDraweeView;
import com.module.me.R;

public class HeadDisplayHolder_ViewBinding implements Unbinder {
    private HeadDisplayHolder target;

    @UiThread
    public HeadDisplayHolder_ViewBinding(HeadDisplayHolder target, View source) {
        this.target = target;

        // Each view is looked up by id and cast to the field's type; the text names the field
        // being bound.
        target.vpDetail = Utils.findRequiredViewAsType(source, R.id.vp_detail, "field 'vpDetail'", NoScrollViewPager.class);
        target.tvViewpagerHeadCount = Utils.findRequiredViewAsType(source, R.id.tv_detail_count, "field 'tvViewpagerHeadCount'", TextView.class);
        target.tdvDetail = Utils.findRequiredViewAsType(source, R.id.sdv_head, "field 'tdvDetail'", SimpleDraweeView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HeadDisplayHolder target = this.target;
        // A second call to `unbind` throws, because the first call already set `target` to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vpDetail = null;
        target.tvViewpagerHeadCount = null;
        target.tdvDetail = null;
    }
}
