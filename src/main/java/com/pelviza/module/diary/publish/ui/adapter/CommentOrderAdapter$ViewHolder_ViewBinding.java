/*
 * Connects a CommentOrderAdapter.ViewHolder to six views of one inflated item and later
 * disconnects them, under ButterKnife's Unbinder contract. The constructor resolves each id,
 * checks its widget type and stores it in the matching holder field. unbind nulls those fields and
 * drops the holder reference, so it succeeds only once per binding.
 */
package com.pelviza.module.diary.publish.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public class CommentOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CommentOrderAdapter.ViewHolder viewHolder;

    @UiThread
    public CommentOrderAdapter$ViewHolder_ViewBinding(CommentOrderAdapter.ViewHolder viewHolder,
            View view) {
        this.viewHolder = viewHolder;
        // If an id is missing from the layout or belongs to a different view type, the lookup
        // throws with the quoted field name in its message.
        viewHolder.sdvChoose = Utils.findRequiredViewAsType(view, R.id.sdv_choose, "field \'sdvChoose\'", SimpleDraweeView.class);
        viewHolder.tvCover = Utils.findRequiredViewAsType(view, com.module.me.R.id.tv_cover, "field \'tvCover\'", TextView.class);
        viewHolder.ivVideo = Utils.findRequiredViewAsType(view, com.comm.video.R.id.iv_video, "field \'ivVideo\'", ImageView.class);
        viewHolder.containerCard = Utils.findRequiredViewAsType(view, R.id.container_card, "field \'containerCard\'", RelativeLayout.class);
        viewHolder.containerItem = Utils.findRequiredViewAsType(view, com.comm.ui.R.id.container_item, "field \'containerItem\'", FrameLayout.class);
        viewHolder.ivDel = Utils.findRequiredViewAsType(view, R.id.iv_delete, "field \'ivDel\'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommentOrderAdapter.ViewHolder holder = this.viewHolder;
        // The holder is already cleared, so a repeat unbind throws.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else{
            this.viewHolder = null;
            holder.sdvChoose = null;
            holder.tvCover = null;
            holder.ivVideo = null;
            holder.containerCard = null;
            holder.containerItem = null;
            holder.ivDel = null;
        }
    }
}
