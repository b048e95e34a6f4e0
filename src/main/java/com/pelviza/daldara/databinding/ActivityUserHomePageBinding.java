/*
 * Connects the activity_user_home_page layout, whose root is a SwipeRefreshLayout, to typed fields
 * for each of its required child views. inflate creates the tree and hands the root to bind. bind
 * resolves each id in a fixed order and builds the binding only after every view is found. The
 * root itself doubles as the swipeRefresh field, so that field needs no lookup. A missing id ends
 * bind with a NullPointerException that names the resource, and a root of the wrong class ends it
 * with a ClassCastException.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;
import com.google.android.material.tabs.TabLayout;
import com.pelviza.daldara.R;

public final class ActivityUserHomePageBinding implements ViewBinding {
  /**
   * Same object as swipeRefresh: bind passes the cast root view for both constructor arguments, so
   * getRoot() and swipeRefresh refer to one view.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout bookmarkBox;

  @NonNull
  public final AppBarLayout containerAppbar;

  @NonNull
  public final CollapsingToolbarLayout containerToolbar;

  @NonNull
  public final LinearLayout countBox;

  /**
   * Declared as plain View, so the lookup accepts any view class under this id. A caller that
   * needs a subclass method must cast it; statusPlaceholder and toolbarBg are declared the same
   * way.
   */
  @NonNull
  public final View coverMask;

  @NonNull
  public final LinearLayout fansBox;

  @NonNull
  public final FrameLayout flUserMsg;

  @NonNull
  public final Chip follow;

  @NonNull
  public final LinearLayout followBox;

  @NonNull
  public final Chip followSm;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivUserAvt;

  @NonNull
  public final ImageView ivUserAvtSm;

  @NonNull
  public final ImageView ivUserGender;

  @NonNull
  public final ConstraintLayout llCopy;

  @NonNull
  public final LinearLayout llUserMsg;

  @NonNull
  public final LinearLayout main;

  /**
   * Not looked up by id: bind assigns the root view here after casting it, so no child view with a
   * matching id is needed.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final View statusPlaceholder;

  @NonNull
  public final TabLayout tabSubject;

  @NonNull
  public final MaterialToolbar tbItem;

  @NonNull
  public final View toolbarBg;

  @NonNull
  public final TextView tvCopyNumber;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvSlogan;

  @NonNull
  public final TextView tvUserCity;

  @NonNull
  public final TextView tvUserGrade;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserNumber;

  @NonNull
  public final SimpleDraweeView userCover;

  @NonNull
  public final ViewPager vpSubject;

  /**
   * Only assigns the views that bind has already resolved and does no lookups or checks of its
   * own. It is private, so in the shown code it is reached only through bind.
   */
  private ActivityUserHomePageBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout bookmarkBox, @NonNull AppBarLayout containerAppbar,
      @NonNull CollapsingToolbarLayout containerToolbar, @NonNull LinearLayout countBox,
      @NonNull View coverMask, @NonNull LinearLayout fansBox, @NonNull FrameLayout flUserMsg,
      @NonNull Chip follow, @NonNull LinearLayout followBox, @NonNull Chip followSm,
      @NonNull ImageView ivBack, @NonNull ImageView ivShare, @NonNull ImageView ivUserAvt,
      @NonNull ImageView ivUserAvtSm, @NonNull ImageView ivUserGender,
      @NonNull ConstraintLayout llCopy, @NonNull LinearLayout llUserMsg, @NonNull LinearLayout main,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull View statusPlaceholder,
      @NonNull TabLayout tabSubject, @NonNull MaterialToolbar tbItem, @NonNull View toolbarBg,
      @NonNull TextView tvCopyNumber, @NonNull TextView tvFans, @NonNull TextView tvFollow,
      @NonNull TextView tvLike, @NonNull TextView tvSlogan, @NonNull TextView tvUserCity,
      @NonNull TextView tvUserGrade, @NonNull TextView tvUserName, @NonNull TextView tvUserNumber,
      @NonNull SimpleDraweeView userCover, @NonNull ViewPager vpSubject) {
    this.rootView = rootView;
    this.bookmarkBox = bookmarkBox;
    this.containerAppbar = containerAppbar;
    this.containerToolbar = containerToolbar;
    this.countBox = countBox;
    this.coverMask = coverMask;
    this.fansBox = fansBox;
    this.flUserMsg = flUserMsg;
    this.follow = follow;
    this.followBox = followBox;
    this.followSm = followSm;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.ivUserAvt = ivUserAvt;
    this.ivUserAvtSm = ivUserAvtSm;
    this.ivUserGender = ivUserGender;
    this.llCopy = llCopy;
    this.llUserMsg = llUserMsg;
    this.main = main;
    this.swipeRefresh = swipeRefresh;
    this.statusPlaceholder = statusPlaceholder;
    this.tabSubject = tabSubject;
    this.tbItem = tbItem;
    this.toolbarBg = toolbarBg;
    this.tvCopyNumber = tvCopyNumber;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvLike = tvLike;
    this.tvSlogan = tvSlogan;
    this.tvUserCity = tvUserCity;
    this.tvUserGrade = tvUserGrade;
    this.tvUserName = tvUserName;
    this.tvUserNumber = tvUserNumber;
    this.userCover = userCover;
    this.vpSubject = vpSubject;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent: the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static ActivityUserHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root (the SwipeRefreshLayout)
    // rather than parent, which bind needs for its cast. parent still provides layout params for
    // that root.
    View root = inflater.inflate(R.layout.activity_user_home_page, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks every required id on the fresh tree, so a layout edit that removes any of them
    // makes this call throw.
    return bind(root);
  }

  @NonNull
  public static ActivityUserHomePageBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The labeled block exits early at the first missing view, with id holding that view's
    // resource id. For example, if bookmarkBox is found but container_appbar is not, the block
    // exits with id equal to R.id.container_appbar, and that name appears in the exception
    // message.
    missingId: {
      // findViewById searches the whole subtree under rootView, rootView included, so a view
      // nested at any depth counts as present. Its generic result is cast to each local's declared
      // type, so a view of another class under a listed id throws ClassCastException instead of
      // the missing-view error.
      id = R.id.bookmarkBox;
      LinearLayout bookmarkBox = rootView.findViewById(id);
      if (bookmarkBox == null) {
        break missingId;
      }

      id = R.id.container_appbar;
      AppBarLayout containerAppbar = rootView.findViewById(id);
      if (containerAppbar == null) {
        break missingId;
      }

      id = R.id.container_toolbar;
      CollapsingToolbarLayout containerToolbar = rootView.findViewById(id);
      if (containerToolbar == null) {
        break missingId;
      }

      id = R.id.countBox;
      LinearLayout countBox = rootView.findViewById(id);
      if (countBox == null) {
        break missingId;
      }

      id = R.id.coverMask;
      View coverMask = rootView.findViewById(id);
      if (coverMask == null) {
        break missingId;
      }

      id = R.id.fansBox;
      LinearLayout fansBox = rootView.findViewById(id);
      if (fansBox == null) {
        break missingId;
      }

      id = R.id.fl_user_msg;
      FrameLayout flUserMsg = rootView.findViewById(id);
      if (flUserMsg == null) {
        break missingId;
      }

      id = R.id.follow;
      Chip follow = rootView.findViewById(id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.followBox;
      LinearLayout followBox = rootView.findViewById(id);
      if (followBox == null) {
        break missingId;
      }

      id = R.id.follow_sm;
      Chip followSm = rootView.findViewById(id);
      if (followSm == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_user_avt;
      ImageView ivUserAvt = rootView.findViewById(id);
      if (ivUserAvt == null) {
        break missingId;
      }

      id = R.id.iv_user_avt_sm;
      ImageView ivUserAvtSm = rootView.findViewById(id);
      if (ivUserAvtSm == null) {
        break missingId;
      }

      id = R.id.iv_user_gender;
      ImageView ivUserGender = rootView.findViewById(id);
      if (ivUserGender == null) {
        break missingId;
      }

      id = R.id.ll_copy;
      ConstraintLayout llCopy = rootView.findViewById(id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.ll_user_msg;
      LinearLayout llUserMsg = rootView.findViewById(id);
      if (llUserMsg == null) {
        break missingId;
      }

      id = R.id.main;
      LinearLayout main = rootView.findViewById(id);
      if (main == null) {
        break missingId;
      }

      // id is left unchanged here because nothing is searched. If the root is not a
      // SwipeRefreshLayout, this cast fails with ClassCastException before the remaining ids are
      // checked, not with the missing-view message.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.statusPlaceholder;
      View statusPlaceholder = rootView.findViewById(id);
      if (statusPlaceholder == null) {
        break missingId;
      }

      id = R.id.tab_subject;
      TabLayout tabSubject = rootView.findViewById(id);
      if (tabSubject == null) {
        break missingId;
      }

      id = R.id.tb_item;
      MaterialToolbar tbItem = rootView.findViewById(id);
      if (tbItem == null) {
        break missingId;
      }

      id = R.id.toolbarBg;
      View toolbarBg = rootView.findViewById(id);
      if (toolbarBg == null) {
        break missingId;
      }

      id = R.id.tv_copy_number;
      TextView tvCopyNumber = rootView.findViewById(id);
      if (tvCopyNumber == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = rootView.findViewById(id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_slogan;
      TextView tvSlogan = rootView.findViewById(id);
      if (tvSlogan == null) {
        break missingId;
      }

      id = R.id.tv_user_city;
      TextView tvUserCity = rootView.findViewById(id);
      if (tvUserCity == null) {
        break missingId;
      }

      id = R.id.tv_user_grade;
      TextView tvUserGrade = rootView.findViewById(id);
      if (tvUserGrade == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_number;
      TextView tvUserNumber = rootView.findViewById(id);
      if (tvUserNumber == null) {
        break missingId;
      }

      id = R.id.user_cover;
      SimpleDraweeView userCover = rootView.findViewById(id);
      if (userCover == null) {
        break missingId;
      }

      id = R.id.vp_subject;
      ViewPager vpSubject = rootView.findViewById(id);
      if (vpSubject == null) {
        break missingId;
      }

      // Reached only after all 33 lookups succeed and the root cast has passed. rootView is cast
      // again for the root argument and is the same object as swipeRefresh.
      return new ActivityUserHomePageBinding((SwipeRefreshLayout) rootView, bookmarkBox,
          containerAppbar, containerToolbar, countBox, coverMask, fansBox, flUserMsg, follow,
          followBox, followSm, ivBack, ivShare, ivUserAvt, ivUserAvtSm, ivUserGender, llCopy,
          llUserMsg, main, swipeRefresh, statusPlaceholder, tabSubject, tbItem, toolbarBg,
          tvCopyNumber, tvFans, tvFollow, tvLike, tvSlogan, tvUserCity, tvUserGrade, tvUserName,
          tvUserNumber, userCover, vpSubject);
    }
    // Reached only through a break, so id always names a view that findViewById returned null for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
