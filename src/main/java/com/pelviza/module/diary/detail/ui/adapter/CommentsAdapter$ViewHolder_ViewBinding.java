/*
 * A ButterKnife view binding that fills the twelve view fields of a comment row holder from the
 * row view, using ids drawn from several modules' R classes. The constructor fails on any missing
 * or mistyped view. unbind nulls every field and may run only once.
 */
package com.pelviza.module.diary.detail.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.module.me.R;

public class CommentsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CommentsAdapter.ViewHolder target;

    @UiThread
    public CommentsAdapter$ViewHolder_ViewBinding(CommentsAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not the expected class; ids from
        // the local R class and the qualified module R classes must all resolve in the same
        // inflated layout.
        target.rvReplyAllcomments = Utils.findRequiredViewAsType(source, R.id.rv_reply, "field 'rvReplyAllcomments'", RecyclerView.class);
        target.iconUserAllcomments = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.sdv_avatar, "field 'iconUserAllcomments'", SimpleDraweeView.class);
        target.usernameAllcomments = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'usernameAllcomments'", TextView.class);
        target.bodyAllcomments = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.tv_comments, "field 'bodyAllcomments'", TextView.class);
        target.timeAllcomments = Utils.findRequiredViewAsType(source, com.comm.ui.R.id.tv_time, "field 'timeAllcomments'", TextView.class);
        target.replyAllcomments = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'replyAllcomments'", TextView.class);
        target.goodcountAllcomments = Utils.findRequiredViewAsType(source, com.comm.video.R.id.tv_like_count, "field 'goodcountAllcomments'", TextView.class);
        target.rlLikecount = Utils.findRequiredViewAsType(source, com.comm.video.R.id.container_like, "field 'rlLikecount'", RelativeLayout.class);
        target.ivLikecount = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLikecount'", ImageView.class);
        // The row container is bound but not read by the shown adapter code.
        target.ll = Utils.findRequiredViewAsType(source, com.comm.ui.R.id.container_item, "field 'll'", LinearLayout.class);
        target.sdvLevel = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.sdv_level, "field 'sdvLevel'", SimpleDraweeView.class);
        target.tvLevel = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.tv_level, "field 'tvLevel'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommentsAdapter.ViewHolder target = this.target;
        // target is cleared before the fields, so a second unbind throws rather than running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled here, so the holder keeps no view
        // references after unbinding.
        target.rvReplyAllcomments = null;
        target.iconUserAllcomments = null;
        target.usernameAllcomments = null;
        target.bodyAllcomments = null;
        target.timeAllcomments = null;
        target.replyAllcomments = null;
        target.goodcountAllcomments = null;
        target.rlLikecount = null;
        target.ivLikecount = null;
        target.ll = null;
        target.sdvLevel = null;
        target.tvLevel = null;
    }
}
