/*
 * Fills a ChooseMentionAdapter.MainHolder with its row container, avatar and name views from one
 * inflated row, and nulls them on unbind. The three ids come from three different R classes. Each
 * must resolve to a view of the right type in the row layout, or construction throws an exception
 * naming the field.
 */
package com.pelviza.module.diary.publish.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comm.ui.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ChooseMentionAdapter$MainHolder_ViewBinding implements Unbinder {
    private ChooseMentionAdapter.MainHolder viewHolder;

    @UiThread
    public ChooseMentionAdapter$MainHolder_ViewBinding(ChooseMentionAdapter.MainHolder viewHolder,
            View view) {
        this.viewHolder = viewHolder;
        viewHolder.rlMentionFollow = Utils.findRequiredViewAsType(view, R.id.container_item, "field \'rlMentionFollow\'", RelativeLayout.class);
        viewHolder.svItemMentionFollow = Utils.findRequiredViewAsType(view, com.pelviza.daldara.R.id.sdv_avatar, "field \'svItemMentionFollow\'", SimpleDraweeView.class);
        viewHolder.tvItemFollowContent = Utils.findRequiredViewAsType(view, com.module.me.R.id.tv_username, "field \'tvItemFollowContent\'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseMentionAdapter.MainHolder holder = this.viewHolder;
        // Only the first unbind succeeds; after it the holder reference is null and any repeat
        // call throws.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else{
            this.viewHolder = null;
            holder.rlMentionFollow = null;
            holder.svItemMentionFollow = null;
            holder.tvItemFollowContent = null;
        }
    }
}
