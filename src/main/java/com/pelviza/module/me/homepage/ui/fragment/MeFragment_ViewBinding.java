/*
 * Binds MeFragment's profile header, counters, collapsing app bar, tabs, pager and menu rows to
 * its view fields, then clears them. The constructor looks up each id under the given root view
 * and assigns the typed result to the matching fragment field. unbind releases the fragment and
 * nulls those same fields. Both run on the UI thread, binding before any field is read and
 * unbinding only once.
 */
package com.pelviza.module.me.homepage.ui.fragment;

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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

/**
 * Only a two-argument constructor exists because a fragment has no window of its own, so the
 * caller passes the fragment's inflated root view as source.
 */
public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private MeFragment target;

  @UiThread
  public MeFragment_ViewBinding(MeFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent under source or the view is not
    // of the requested class, with the quoted field text in the message, so a layout missing any
    // of these ids fails here rather than later.
    target.nicknameHomepage =
        Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'nicknameHomepage'", TextView.class);
    target.signHomepage = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'signHomepage'", TextView.class);
    target.sdvHead = Utils.findRequiredViewAsType(source, R.id.sdv_head, "field 'sdvHead'", SimpleDraweeView.class);
    target.followcountHomepage =
        Utils.findRequiredViewAsType(source, R.id.tv_follow_content, "field 'followcountHomepage'", TextView.class);
    target.followercountPage =
        Utils.findRequiredViewAsType(source, R.id.tv_follower_content, "field 'followercountPage'", TextView.class);
    target.likecountPage = Utils.findRequiredViewAsType(source, R.id.tv_like_content, "field 'likecountPage'", TextView.class);
    target.bookedcountHomepage =
        Utils.findRequiredViewAsType(source, R.id.tv_booked_content, "field 'bookedcountHomepage'", TextView.class);
    target.llHomepage = Utils.findRequiredViewAsType(source, R.id.container_head, "field 'llHomepage'", RelativeLayout.class);
    target.clHomepage =
        Utils.findRequiredViewAsType(source, R.id.container_me_item, "field 'clHomepage'", CoordinatorLayout.class);
    // sdv_avatar and sdv_head are separate views in separate fields, usericonHomepage and sdvHead,
    // so updating one does not change the other.
    target.usericonHomepage =
        Utils.findRequiredViewAsType(source, R.id.sdv_avatar, "field 'usericonHomepage'", SimpleDraweeView.class);
    target.feedLevel = Utils.findRequiredViewAsType(source, R.id.sdv_level, "field 'feedLevel'", SimpleDraweeView.class);
    target.collapsingToolbar =
        Utils.findRequiredViewAsType(source, R.id.container_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.tpiPersonalartical =
        Utils.findRequiredViewAsType(source, R.id.container_tab, "field 'tpiPersonalartical'", TabLayout.class);
    target.vpPersonalartical =
        Utils.findRequiredViewAsType(source, R.id.vp_item, "field 'vpPersonalartical'", ViewPager.class);
    target.cvMain = Utils.findRequiredViewAsType(source, R.id.cv_main, "field 'cvMain'", CardView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.container_appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tb_item, "field 'toolbar'", Toolbar.class);
    // The four include_button ids are typed as RelativeLayout, so if an included layout's root
    // changes type, the cast check here fails.
    target.itemPersonCarrot =
        Utils.findRequiredViewAsType(source, R.id.include_button_carrot, "field 'itemPersonCarrot'", RelativeLayout.class);
    target.itemPersonFeedback =
        Utils.findRequiredViewAsType(source, R.id.include_button_feedback, "field 'itemPersonFeedback'", RelativeLayout.class);
    target.itemPersonShop =
        Utils.findRequiredViewAsType(source, R.id.include_button_shop, "field 'itemPersonShop'", RelativeLayout.class);
    target.itemPersonMedal =
        Utils.findRequiredViewAsType(source, R.id.include_button_medal, "field 'itemPersonMedal'", RelativeLayout.class);
    // These four containers are LinearLayout wrappers, distinct from the TextViews bound above
    // that show the counts.
    target.containerLikeMeFragment =
        Utils.findRequiredViewAsType(source, R.id.container_like_me_fragment, "field 'containerLikeMeFragment'", LinearLayout.class);
    target.containerFollowMeFragment =
        Utils.findRequiredViewAsType(source, R.id.container_follow_me_fragment, "field 'containerFollowMeFragment'", LinearLayout.class);
    target.containerFollowerMeFragment =
        Utils.findRequiredViewAsType(source, R.id.container_follower_me_fragment, "field 'containerFollowerMeFragment'", LinearLayout.class);
    target.containerBookmarkedMeFragment =
        Utils.findRequiredViewAsType(source, R.id.container_bookmarked_me_fragment, "field 'containerBookmarkedMeFragment'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference first, and the local copy is then used to clear the
    // fragment's fields.
    this.target = null;

    // Nulling every bound field lets the old view hierarchy be collected while the fragment
    // instance lives on, and any later use of these fields fails with a NullPointerException
    // instead of touching detached views.
    target.nicknameHomepage = null;
    target.signHomepage = null;
    target.sdvHead = null;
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
    target.cvMain = null;
    target.appBarLayout = null;
    target.toolbar = null;
    target.itemPersonCarrot = null;
    target.itemPersonFeedback = null;
    target.itemPersonShop = null;
    target.itemPersonMedal = null;
    target.containerLikeMeFragment = null;
    target.containerFollowMeFragment = null;
    target.containerFollowerMeFragment = null;
    target.containerBookmarkedMeFragment = null;
  }
}
