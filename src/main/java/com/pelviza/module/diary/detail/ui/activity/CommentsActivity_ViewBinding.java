/*
 * Binds the activity's view fields to views found by id, and clears them again on unbind. The
 * one-argument constructor searches the window's decor view; the two-argument one searches a given
 * root. Each field uses a required lookup, so a missing id or wrong view type fails at bind time
 * rather than later.
 */
package com.pelviza.module.diary.detail.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comm.ui.mentions.MentionEditText;
import com.comm.video.R;

public class CommentsActivity_ViewBinding implements Unbinder {
    private CommentsActivity target;

    @UiThread
    public CommentsActivity_ViewBinding(CommentsActivity target) {
        // Uses the whole window as the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommentsActivity_ViewBinding(CommentsActivity target, View source) {
        this.target = target;

        // The description string names the field in the error raised when a view is missing or has
        // another type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.tb_item, "field 'toolbar'", Toolbar.class);
        target.lvCommentsActivity = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.lv_main, "field 'lvCommentsActivity'", ListView.class);
        target.buttonCommentsActivity = Utils.findRequiredViewAsType(source, com.module.index.R.id.btn_publish, "field 'buttonCommentsActivity'", ImageButton.class);
        target.etCommentCommentActivity = Utils.findRequiredViewAsType(source, com.module.me.R.id.et_comment, "field 'etCommentCommentActivity'", MentionEditText.class);
        target.btnAtComment = Utils.findRequiredViewAsType(source, com.module.me.R.id.btn_at, "field 'btnAtComment'", ImageButton.class);
        target.editTextbody = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.container_comment_bottom, "field 'editTextbody'", LinearLayout.class);
        target.ll = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.container_comment_item, "field 'll'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommentsActivity target = this.target;
        // A second unbind throws; target is cleared first so the binding cannot be reused.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls each field so the activity no longer holds the views.
        target.toolbar = null;
        target.lvCommentsActivity = null;
        target.buttonCommentsActivity = null;
        target.etCommentCommentActivity = null;
        target.btnAtComment = null;
        target.editTextbody = null;
        target.ll = null;
    }
}
