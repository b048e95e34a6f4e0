/*
 * ButterKnife binding for DetailHeadHolder. The constructor finds the pager, the counter text and
 * the cover view by id in the inflated layout and assigns them to the holder. unbind clears those
 * fields so the holder no longer refers to the views.
 */
package com.pelviza.module.diary.detail.ui.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;
import com.comm.ui.view.NoScrollViewPager;
import com.pelviza.library.view.TransitionDraweeView;

public class DetailHeadHolder_ViewBinding implements Unbinder {
    private DetailHeadHolder target;

    @UiThread
    public DetailHeadHolder_ViewBinding(DetailHeadHolder target, View source) {
        // findRequiredViewAsType throws if a view is missing or has a different type, so the
        // layout must contain all three ids.
        this.target = target;
        target.vpDetail = Utils.findRequiredViewAsType(source, R.id.vp_detail, "field 'vpDetail'", NoScrollViewPager.class);
        target.tvViewpagerHeadCount = Utils.findRequiredViewAsType(source, R.id.tv_detail_count, "field 'tvViewpagerHeadCount'", TextView.class);
        target.tdvDetail = Utils.findRequiredViewAsType(source, R.id.sdv_head, "field 'tdvDetail'", TransitionDraweeView.class);
    }

    /**
     * Can succeed only once: target is nulled before the fields are cleared, so a second call
     * throws.
     */
    @Override
    @CallSuper
    public void unbind() {
        DetailHeadHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vpDetail = null;
        target.tvViewpagerHeadCount = null;
        target.tdvDetail = null;
    }
}
