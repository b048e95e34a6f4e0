/*
 * Binds the fragment_me layout to typed fields. The layout is a SwipeRefreshLayout root holding an
 * AppBarLayout with a collapsing toolbar, image, chip and text views, a TabLayout and a ViewPager.
 * The inflate overloads inflate the layout and defer to bind, which looks up thirty-two children
 * by id in a fixed order and builds the binding only when every one is found. The root is also
 * exposed a second time as swipeRefresh, so getRoot and that field refer to the same view. The
 * first missing id ends the lookups and raises an exception naming it.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentMeBinding implements ViewBinding {
  /**
   * Same object as swipeRefresh below; both are the layout's top view.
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
   * Typed only as View, since the lookup needs no subclass; coverMask, statusPlaceholder and
   * toolbarBg accept any widget with their ids.
   */
  @NonNull
  public final View coverMask;

  @NonNull
  public final LinearLayout fansBox;

  @NonNull
  public final LinearLayout followBox;

  @NonNull
  public final ImageView ivMenu;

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
   * Not a child lookup: bind fills it by casting the root, so it never differs from rootView.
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

  /**
   * Typed as Chip rather than TextView, so callers get the Chip API on tvSign and tvSignSm.
   */
  @NonNull
  public final Chip tvSign;

  @NonNull
  public final Chip tvSignSm;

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

  /**
   * A Fresco SimpleDraweeView; unlike the ImageView fields, it loads images through Fresco, for
   * example via setImageURI.
   */
  @NonNull
  public final SimpleDraweeView userCover;

  /**
   * A ViewPager, not ViewPager2; tabSubject is a separate field, and nothing in this binding links
   * the two.
   */
  @NonNull
  public final ViewPager vpSubject;

  /**
   * Takes the root and all thirty-three child fields in declaration order; only bind calls it,
   * after every lookup has succeeded.
   */
  private FragmentMeBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout bookmarkBox, @NonNull AppBarLayout containerAppbar,
      @NonNull CollapsingToolbarLayout containerToolbar, @NonNull LinearLayout countBox,
      @NonNull View coverMask, @NonNull LinearLayout fansBox, @NonNull LinearLayout followBox,
      @NonNull ImageView ivMenu, @NonNull ImageView ivShare, @NonNull ImageView ivUserAvt,
      @NonNull ImageView ivUserAvtSm, @NonNull ImageView ivUserGender,
      @NonNull ConstraintLayout llCopy, @NonNull LinearLayout llUserMsg,
      @NonNull LinearLayout main, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull View statusPlaceholder, @NonNull TabLayout tabSubject,
      @NonNull MaterialToolbar tbItem, @NonNull View toolbarBg, @NonNull TextView tvCopyNumber,
      @NonNull TextView tvFans, @NonNull TextView tvFollow, @NonNull TextView tvLike,
      @NonNull Chip tvSign, @NonNull Chip tvSignSm, @NonNull TextView tvSlogan,
      @NonNull TextView tvUserCity, @NonNull TextView tvUserGrade, @NonNull TextView tvUserName,
      @NonNull TextView tvUserNumber, @NonNull SimpleDraweeView userCover,
      @NonNull ViewPager vpSubject) {
    this.rootView = rootView;
    this.bookmarkBox = bookmarkBox;
    this.containerAppbar = containerAppbar;
    this.containerToolbar = containerToolbar;
    this.countBox = countBox;
    this.coverMask = coverMask;
    this.fansBox = fansBox;
    this.followBox = followBox;
    this.ivMenu = ivMenu;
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
    this.tvSign = tvSign;
    this.tvSignSm = tvSignSm;
    this.tvSlogan = tvSlogan;
    this.tvUserCity = tvUserCity;
    this.tvUserGrade = tvUserGrade;
    this.tvUserName = tvUserName;
    this.tvUserNumber = tvUserNumber;
    this.userCover = userCover;
    this.vpSubject = vpSubject;
  }

  /**
   * Returns the SwipeRefreshLayout type rather than View, so callers can use refresh methods
   * without a cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root proper layout params; the later
    // addView runs only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Thirty-two lookups run in this order; one that returns null jumps past the return to the
    // throw, with id still set to that view's id.
    missingId: {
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

      id = R.id.followBox;
      LinearLayout followBox = rootView.findViewById(id);
      if (followBox == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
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

      // The id main must be a LinearLayout inside the root, not the root itself; the swipe-refresh
      // root is taken from rootView right after.
      id = R.id.main;
      LinearLayout main = rootView.findViewById(id);
      if (main == null) {
        break missingId;
      }

      // The cast runs before the remaining lookups, so a root that is not a SwipeRefreshLayout
      // throws ClassCastException here, even when later ids are also absent.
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

      // findViewById is generic, so a view with this id that is not a Chip fails with
      // ClassCastException at the assignment rather than giving null.
      id = R.id.tv_sign;
      Chip tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_sign_sm;
      Chip tvSignSm = rootView.findViewById(id);
      if (tvSignSm == null) {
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

      // Assigning to SimpleDraweeView casts in the same way; the null check catches only an id
      // absent from the tree.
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

      // The root is passed twice, once as rootView and once as swipeRefresh, so both fields point
      // to one view.
      return new FragmentMeBinding((SwipeRefreshLayout) rootView, bookmarkBox, containerAppbar,
          containerToolbar, countBox, coverMask, fansBox, followBox, ivMenu, ivShare, ivUserAvt,
          ivUserAvtSm, ivUserGender, llCopy, llUserMsg, main, swipeRefresh, statusPlaceholder,
          tabSubject, tbItem, toolbarBg, tvCopyNumber, tvFans, tvFollow, tvLike, tvSign, tvSignSm,
          tvSlogan, tvUserCity, tvUserGrade, tvUserName, tvUserNumber, userCover, vpSubject);
    }
    // Example: a layout missing only tv_follow passes the first twenty-one lookups and stops at
    // the twenty-second, so the message names tv_follow and the remaining ten ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
