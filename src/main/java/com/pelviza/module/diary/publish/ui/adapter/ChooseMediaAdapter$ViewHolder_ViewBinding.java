/*
 * Connects a ChooseMediaAdapter.ViewHolder to the views of one inflated item and later disconnects
 * them, following ButterKnife's Unbinder contract. The constructor looks up six views by id,
 * checks each against its widget type and stores it in the holder's matching field. unbind then
 * nulls those fields and forgets the holder, so each binding can be released only once.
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

public class ChooseMediaAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ChooseMediaAdapter.ViewHolder viewHolder;

    @UiThread
    public ChooseMediaAdapter$ViewHolder_ViewBinding(ChooseMediaAdapter.ViewHolder viewHolder,
            View view) {
        this.viewHolder = viewHolder;
        // Utils.findRequiredViewAsType throws an exception naming the quoted field if the id is
        // absent from the item or the view has another type, so the item layout must contain all
        // six ids.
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
        ChooseMediaAdapter.ViewHolder holder = this.viewHolder;
        // A second call finds the holder already cleared and throws instead of quietly doing
        // nothing.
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
