/*
 * Binds each annotated view field of OthersHomepageActivity to its view by id, and clears them
 * again. The constructor finds every id under a source view (by default the window's decor view)
 * and casts it to the field's type, failing if a view is missing or of the wrong type. unbind
 * nulls the same fields once and throws if it is called again.
 */
package com.pelviza.module.me.homepage.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.cardview.widget.CardView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public class OthersHomepageActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which nulls it to mark the bindings as cleared.
     */
    private OthersHomepageActivity target;

    @UiThread
    public OthersHomepageActivity_ViewBinding(OthersHomepageActivity target) {
        // Searching from the decor view means the content must already be set on the window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OthersHomepageActivity_ViewBinding(OthersHomepageActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with a message naming the field if the id is absent or the
        // view has another type; the order of lookups has no other effect.
        target.nicknameHomepage = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'nicknameHomepage'", TextView.class);
        target.signHomepage = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'signHomepage'", TextView.class);
        target.followHomepage = Utils.findRequiredViewAsType(source, R.id.tv_follow_title, "field 'followHomepage'", TextView.class);
        target.followerHomepage = Utils.findRequiredViewAsType(source, R.id.tv_follower_title, "field 'followerHomepage'", TextView.class);
        target.likeHomepage = Utils.findRequiredViewAsType(source, R.id.tv_like_title, "field 'likeHomepage'", TextView.class);
        target.bookedHomepage = Utils.findRequiredViewAsType(source, R.id.tv_booked_title, "field 'bookedHomepage'", TextView.class);
        target.followcountHomepage = Utils.findRequiredViewAsType(source, R.id.tv_follow_content, "field 'followcountHomepage'", TextView.class);
        target.followercountPage = Utils.findRequiredViewAsType(source, R.id.tv_follower_content, "field 'followercountPage'", TextView.class);
        target.likecountPage = Utils.findRequiredViewAsType(source, R.id.tv_like_content, "field 'likecountPage'", TextView.class);
        target.bookedcountHomepage = Utils.findRequiredViewAsType(source, R.id.tv_booked_content, "field 'bookedcountHomepage'", TextView.class);
        target.llHomepage = Utils.findRequiredViewAsType(source, R.id.container_head, "field 'llHomepage'", RelativeLayout.class);
        target.clHomepage = Utils.findRequiredViewAsType(source, R.id.container_item, "field 'clHomepage'", CoordinatorLayout.class);
        target.usericonHomepage = Utils.findRequiredViewAsType(source, R.id.sdv_avatar, "field 'usericonHomepage'", SimpleDraweeView.class);
        target.feedLevel = Utils.findRequiredViewAsType(source, R.id.sdv_level, "field 'feedLevel'", SimpleDraweeView.class);
        target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.container_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
        target.tpiPersonalartical = Utils.findRequiredViewAsType(source, R.id.container_tab, "field 'tpiPersonalartical'", TabLayout.class);
        target.vpPersonalartical = Utils.findRequiredViewAsType(source, R.id.vp_item, "field 'vpPersonalartical'", ViewPager.class);
        target.containerFollow = Utils.findRequiredViewAsType(source, R.id.container_follow, "field 'containerFollow'", RelativeLayout.class);
        target.containerFans = Utils.findRequiredViewAsType(source, R.id.container_fans, "field 'containerFans'", RelativeLayout.class);
        target.containerLiked = Utils.findRequiredViewAsType(source, R.id.container_liked, "field 'containerLiked'", RelativeLayout.class);
        target.cvMain = Utils.findRequiredViewAsType(source, R.id.cv_main, "field 'cvMain'", CardView.class);
        target.containerBookmarked = Utils.findRequiredViewAsType(source, R.id.container_bookmarked, "field 'containerBookmarked'", RelativeLayout.class);
        target.sdvHead = Utils.findRequiredViewAsType(source, R.id.sdv_head, "field 'sdvHead'", SimpleDraweeView.class);
        target.al = Utils.findRequiredViewAsType(source, R.id.container_appbar, "field 'al'", AppBarLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.tb_item, "field 'toolbar'", Toolbar.class);
        target.btnPersonal = Utils.findRequiredViewAsType(source, R.id.btn_personal, "field 'btnPersonal'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OthersHomepageActivity target = this.target;
        // A second unbind fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any repeated call hits the guard above.
        this.target = null;

        // Dropping every view reference lets the old view hierarchy be freed while the activity
        // object lives on.
        target.nicknameHomepage = null;
        target.signHomepage = null;
        target.followHomepage = null;
        target.followerHomepage = null;
        target.likeHomepage = null;
        target.bookedHomepage = null;
        target.followcountHomepage = null;
        target.followercountPage = null;
        target.likecountPage = null;
        target.bookedcountHomepage = null;
        target.llHomepage = null;
        target.clHomepage = null;
        target.usericonHomepage = null;
        target.feedLevel = null;
        target.collapsingToolbar = null;
        target.tpiPersonalartical = null;
        target.vpPersonalartical = null;
        target.containerFollow = null;
        target.containerFans = null;
        target.containerLiked = null;
        target.cvMain = null;
        target.containerBookmarked = null;
        target.sdvHead = null;
        target.al = null;
        target.toolbar = null;
        target.btnPersonal = null;
    }
}
