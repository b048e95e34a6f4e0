/*
 * Looks up the image, video and container views of a media holder by id and stores them on the
 * holder's fields, then clears those fields on unbind. Construction must come before unbind, and
 * unbind may run only once.
 */
package com.pelviza.module.diary.detail.ui.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;
import com.comm.ui.view.video.LandLayoutVideo;

public class DetailMediaAdapter$MediaViewHolder_ViewBinding implements Unbinder {

    private DetailMediaAdapter.MediaViewHolder target;

    @UiThread
    public DetailMediaAdapter$MediaViewHolder_ViewBinding(
            DetailMediaAdapter.MediaViewHolder target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the id is missing from the
        // source view or if the view has a different class.
        this.target.sdvItem = Utils.findRequiredViewAsType(source, R.id.sdv_item, "field 'sdvItem'",
                SimpleDraweeView.class);
        this.target.llvItem = Utils.findRequiredViewAsType(source, R.id.llv_item, "field 'llvItem'",
                LandLayoutVideo.class);
        this.target.containerItem = Utils
                .findRequiredViewAsType(source, R.id.container_item, "field 'containerItem'",
                        FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DetailMediaAdapter.MediaViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target first makes a second unbind hit the check above rather than nulling
        // the fields again.
        this.target = null;

        target.sdvItem = null;
        target.llvItem = null;
        target.containerItem = null;
    }
}
