/*
 * ButterKnife view binder for DetailActivity. The constructor finds each view by id below a root
 * and assigns it to the matching package-visible field. These cover the collapsing app bar and
 * toolbar, the image container, the like, bookmark, comment, share and event rows, and the comment
 * input with its mention field and buttons. They also cover a Lottie animation, the main list and
 * the enroll area. unbind clears every field, and unqualified ids belong to com.comm.video.R.
 */
package com.pelviza.module.diary.detail.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.comm.ui.mentions.MentionEditText;
import com.comm.video.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class DetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity receiving the views; nulled in unbind so a later unbind can detect that the
     * bindings are gone.
     */
    private DetailActivity target;

    @UiThread
    public DetailActivity_ViewBinding(DetailActivity target) {
        // Searches from the window's decor view, so this form needs the activity's content view
        // already set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DetailActivity_ViewBinding(DetailActivity target, View source) {
        // Stored so unbind can later clear the same activity's fields.
        this.target = target;

        // Every lookup is required: a missing id or a view of another class throws, naming the
        // field in the message, so removing a view from the layout means removing its binding here
        // as well.
        target.appbar = Utils.findRequiredViewAsType(source, R.id.container_head, "field 'appbar'", AppBarLayout.class);
        target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.container_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.tb_item, "field 'toolbar'", Toolbar.class);
        target.containerImages = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.container_images, "field 'containerImages'", FrameLayout.class);
        target.llDocommentDetail = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.container_do_comment, "field 'llDocommentDetail'", LinearLayout.class);
        // This id resolves through com.module.me.R rather than the other R classes, so the layout
        // must use the id declared there.
        target.ivDolike = Utils.findRequiredViewAsType(source, com.module.me.R.id.iv_like, "field 'ivDolike'", ImageView.class);
        target.llDolikeDetail = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.container_do_like, "field 'llDolikeDetail'", LinearLayout.class);
        target.ivBookmark = Utils.findRequiredViewAsType(source, com.module.me.R.id.iv_bookmark, "field 'ivBookmark'", ImageView.class);
        target.llDobookmardDetail = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.container_do_booked, "field 'llDobookmardDetail'", LinearLayout.class);
        target.llDooperrateDetail = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.container_event, "field 'llDooperrateDetail'", LinearLayout.class);
        // The publish button id comes from com.module.index.R.
        target.buttonCommentsDetail = Utils.findRequiredViewAsType(source, com.module.index.R.id.btn_publish, "field 'buttonCommentsDetail'", ImageButton.class);
        target.btnAtComment = Utils.findRequiredViewAsType(source, com.module.me.R.id.btn_at, "field 'btnAtComment'", ImageButton.class);
        // The comment field is looked up as MentionEditText, so a plain EditText under et_comment
        // fails the type check.
        target.etCommentDetail = Utils.findRequiredViewAsType(source, com.module.me.R.id.et_comment, "field 'etCommentDetail'", MentionEditText.class);
        target.llPublishcommentDetail = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.container_comment_bottom, "field 'llPublishcommentDetail'", LinearLayout.class);
        target.llShare = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.container_do_share, "field 'llShare'", LinearLayout.class);
        target.lavCarrot = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.lav_carrot, "field 'lavCarrot'", LottieAnimationView.class);
        target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
        target.ivEnroll = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.iv_enroll, "field 'ivEnroll'", ImageView.class);
        target.containerEnroll = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.container_enroll, "field 'containerEnroll'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DetailActivity target = this.target;
        // Throws on a second call, since the first call sets target to null just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears each view reference so the activity no longer holds the view tree; the fields
        // read as null afterwards.
        target.appbar = null;
        target.collapsingToolbar = null;
        target.toolbar = null;
        target.containerImages = null;
        target.llDocommentDetail = null;
        target.ivDolike = null;
        target.llDolikeDetail = null;
        target.ivBookmark = null;
        target.llDobookmardDetail = null;
        target.llDooperrateDetail = null;
        target.buttonCommentsDetail = null;
        target.btnAtComment = null;
        target.etCommentDetail = null;
        target.llPublishcommentDetail = null;
        target.llShare = null;
        target.lavCarrot = null;
        target.rvMain = null;
        target.ivEnroll = null;
        target.containerEnroll = null;
    }
}
