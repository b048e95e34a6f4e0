/*
 * Connects a FollowerAdapter.ViewHolder2 to its row views. The constructor finds the avatar, name,
 * description and follow button by id and stores them in the holder's fields, and unbind sets
 * those fields back to null.
 */
package com.pelviza.module.me.homepage.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

/**
 * @func : FollowerAdapter.ViewHolder2 绑定
 */
public class FollowerAdapter$ViewHolder2_ViewBinding implements Unbinder {
    private FollowerAdapter.ViewHolder2 target;

    @UiThread
    public FollowerAdapter$ViewHolder2_ViewBinding(FollowerAdapter.ViewHolder2 target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing from the row or the view is of another type;
        // the quoted field name is used in that error message.
        target.svFollownotification = Utils.findRequiredViewAsType(source, R.id.sdv_avatar, "field 'svFollownotification'", SimpleDraweeView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, com.comm.video.R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
        target.followers = Utils.findRequiredViewAsType(source, com.module.me.R.id.btn_follow, "field 'followers'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FollowerAdapter.ViewHolder2 target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes a second unbind throw the exception above.
        this.target = null;

        target.svFollownotification = null;
        target.tvContent = null;
        target.tvDescription = null;
        target.followers = null;
    }
}
