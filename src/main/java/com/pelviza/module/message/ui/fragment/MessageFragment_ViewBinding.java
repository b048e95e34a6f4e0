/*
 * Binds a MessageFragment's custom-service button, main list and pull-to-refresh container by
 * looking up their IDs in the given root view and writing them into the fragment's fields. unbind
 * later clears those fields and this binding's reference, so the fragment no longer holds the
 * views.
 */
package com.pelviza.module.message.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class MessageFragment_ViewBinding implements Unbinder {
    private MessageFragment target;

    @UiThread
    public MessageFragment_ViewBinding(MessageFragment target, View source) {
        this.target = target;

        target.btnCustomService = Utils.findRequiredViewAsType(source, R.id.btn_custom_service, "field 'btnCustomService'", ImageButton.class);
        target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
        target.containerRefresh = Utils.findRequiredViewAsType(source, R.id.container_refresh, "field 'containerRefresh'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageFragment target = this.target;
        // Unbinding twice is rejected: the first call nulls target, so a second call reaches this
        // check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnCustomService = null;
        target.rvMain = null;
        target.containerRefresh = null;
    }
}
