/*
 * Wires CommentsHolderContainer's annotated view fields to views found inside a given source view,
 * and clears them again on unbind. The constructor looks up each id with findRequiredViewAsType,
 * which fails when a view is absent or of another type. ButterKnife.bind in renderComments runs
 * once per comment row, so each call retargets the same fields.
 */
package com.pelviza.module.diary.detail.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public class CommentsHolderContainer_ViewBinding implements Unbinder {
    private CommentsHolderContainer target;

    @UiThread
    public CommentsHolderContainer_ViewBinding(CommentsHolderContainer target, View source) {
        this.target = target;

        target.iconUserComments = Utils.findRequiredViewAsType(source, R.id.sdv_avatar, "field 'iconUserComments'", SimpleDraweeView.class);
        target.usernameComments = Utils.findRequiredViewAsType(source, com.module.me.R.id.tv_username, "field 'usernameComments'", TextView.class);
        target.bodyComments = Utils.findRequiredViewAsType(source, R.id.tv_comments, "field 'bodyComments'", TextView.class);
        target.timeComments = Utils.findRequiredViewAsType(source, com.comm.ui.R.id.tv_time, "field 'timeComments'", TextView.class);
        target.countComments = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'countComments'", TextView.class);
        target.goodcountComments = Utils.findRequiredViewAsType(source, com.comm.video.R.id.tv_like_count, "field 'goodcountComments'", TextView.class);
        target.sdvLabel = Utils.findRequiredViewAsType(source, R.id.sdv_level, "field 'sdvLabel'", SimpleDraweeView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommentsHolderContainer target = this.target;
        // A second unbind throws because target was nulled on the first call; the fields are then
        // set to null so the holder stops referring to the row's views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iconUserComments = null;
        target.usernameComments = null;
        target.bodyComments = null;
        target.timeComments = null;
        target.countComments = null;
        target.goodcountComments = null;
        target.sdvLabel = null;
    }
}
