/*
 * Binds the footer holder's single loading image view from the footer layout, and clears it again
 * on unbind, which throws if called a second time.
 */
package com.pelviza.module.diary.publish.ui.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.module.me.R;

public class ChooseMentionAdapter$FootHolder_ViewBinding implements Unbinder {
    private ChooseMentionAdapter.FootHolder viewHolder;

    @UiThread
    public ChooseMentionAdapter$FootHolder_ViewBinding(ChooseMentionAdapter.FootHolder viewHolder,
            View view) {
        this.viewHolder = viewHolder;
        // The lookup throws, naming sdvMentionLoading, if sdv_item is missing from the footer
        // layout or is not a SimpleDraweeView.
        viewHolder.sdvMentionLoading = Utils.findRequiredViewAsType(view, R.id.sdv_item, "field \'sdvMentionLoading\'", SimpleDraweeView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseMentionAdapter.FootHolder holder = this.viewHolder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else{
            this.viewHolder = null;
            holder.sdvMentionLoading = null;
        }
    }
}
