/*
 * Holds typed references to the views of the activity_business_detail layout, so callers reach
 * them without doing their own lookups. Either inflate overload builds the view tree and passes it
 * to bind. bind finds each of twenty-two required views by id in a fixed order, and only when all
 * are present does it call the private constructor, which stores them in public final fields. The
 * root must be a CoordinatorLayout, and getRoot returns it with that narrower type. A missing view
 * ends bind with a NullPointerException naming the first absent id, so no instance is ever built
 * with a null field.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelviza.daldara.R;

public final class ActivityBusinessDetailBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot; it is the very object passed to bind,
   * cast to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout activities;

  @NonNull
  public final FloatingActionButton carrot;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final AppBarLayout containerHead;

  @NonNull
  public final CollapsingToolbarLayout containerToolbar;

  @NonNull
  public final CardView cvItem;

  @NonNull
  public final FrameLayout flImages;

  @NonNull
  public final ImageView ivAvt;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final NestedScrollView layoutNotExplored;

  @NonNull
  public final RecyclerView rvActivities;

  @NonNull
  public final RecyclerView rvSubject;

  @NonNull
  public final AppCompatImageView shopCarrotTutorial;

  @NonNull
  public final ImageView sugarBox;

  @NonNull
  public final Toolbar tbItem;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDividerCall;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The argument order
   * must match the call at the end of bind. Many neighbouring parameters share a type, for example
   * four TextView parameters in a row, so swapping two of them would still compile but wire the
   * wrong view to a field.
   */
  private ActivityBusinessDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout activities, @NonNull FloatingActionButton carrot,
      @NonNull ConstraintLayout clInfo, @NonNull AppBarLayout containerHead,
      @NonNull CollapsingToolbarLayout containerToolbar, @NonNull CardView cvItem,
      @NonNull FrameLayout flImages, @NonNull ImageView ivAvt, @NonNull ImageView ivCall,
      @NonNull NestedScrollView layoutNotExplored, @NonNull RecyclerView rvActivities,
      @NonNull RecyclerView rvSubject, @NonNull AppCompatImageView shopCarrotTutorial,
      @NonNull ImageView sugarBox, @NonNull Toolbar tbItem, @NonNull TextView tvAddress,
      @NonNull TextView tvApply, @NonNull TextView tvInfo, @NonNull TextView tvName,
      @NonNull View vDivider, @NonNull View vDivider1, @NonNull View vDividerCall) {
    this.rootView = rootView;
    this.activities = activities;
    this.carrot = carrot;
    this.clInfo = clInfo;
    this.containerHead = containerHead;
    this.containerToolbar = containerToolbar;
    this.cvItem = cvItem;
    this.flImages = flImages;
    this.ivAvt = ivAvt;
    this.ivCall = ivCall;
    this.layoutNotExplored = layoutNotExplored;
    this.rvActivities = rvActivities;
    this.rvSubject = rvSubject;
    this.shopCarrotTutorial = shopCarrotTutorial;
    this.sugarBox = sugarBox;
    this.tbItem = tbItem;
    this.tvAddress = tvAddress;
    this.tvApply = tvApply;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.vDivider = vDivider;
    this.vDivider1 = vDivider1;
    this.vDividerCall = vDividerCall;
  }

  /**
   * Narrows the View return type of ViewBinding to CoordinatorLayout, so callers can use
   * coordinator methods on the root without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere; this is the same as calling inflate(inflater, null, false).
   */
  @NonNull
  public static ActivityBusinessDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the root's layout attributes become layout params for that
    // parent's type. Attaching is forced off so the call returns the root view itself rather than
    // the parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_business_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException. The root is added as the parent's last child before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that is already inflated. findViewById searches rootView and its
   * descendants. Each result is assigned to its declared widget type, so a view of another class
   * under a matching id fails with a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static ActivityBusinessDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labelled block lets every failed lookup jump to one shared error path below. The block
    // is never left by falling off its end, because its last statement returns.
    missingId: {
      id = R.id.activities;
      LinearLayout activities = rootView.findViewById(id);
      if (activities == null) {
        break missingId;
      }

      id = R.id.carrot;
      FloatingActionButton carrot = rootView.findViewById(id);
      if (carrot == null) {
        break missingId;
      }

      id = R.id.cl_info;
      ConstraintLayout clInfo = rootView.findViewById(id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.container_head;
      AppBarLayout containerHead = rootView.findViewById(id);
      if (containerHead == null) {
        break missingId;
      }

      id = R.id.container_toolbar;
      CollapsingToolbarLayout containerToolbar = rootView.findViewById(id);
      if (containerToolbar == null) {
        break missingId;
      }

      id = R.id.cv_item;
      CardView cvItem = rootView.findViewById(id);
      if (cvItem == null) {
        break missingId;
      }

      id = R.id.fl_images;
      FrameLayout flImages = rootView.findViewById(id);
      if (flImages == null) {
        break missingId;
      }

      id = R.id.iv_avt;
      ImageView ivAvt = rootView.findViewById(id);
      if (ivAvt == null) {
        break missingId;
      }

      id = R.id.iv_call;
      ImageView ivCall = rootView.findViewById(id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.layout_not_explored;
      NestedScrollView layoutNotExplored = rootView.findViewById(id);
      if (layoutNotExplored == null) {
        break missingId;
      }

      // The ids here mix camelCase and snake_case, as in rvActivities and rv_subject. Each R.id
      // name must match the id written in the layout, so renaming it on only one side stops this
      // line from compiling.
      id = R.id.rvActivities;
      RecyclerView rvActivities = rootView.findViewById(id);
      if (rvActivities == null) {
        break missingId;
      }

      id = R.id.rv_subject;
      RecyclerView rvSubject = rootView.findViewById(id);
      if (rvSubject == null) {
        break missingId;
      }

      id = R.id.shopCarrotTutorial;
      AppCompatImageView shopCarrotTutorial = rootView.findViewById(id);
      if (shopCarrotTutorial == null) {
        break missingId;
      }

      id = R.id.sugarBox;
      ImageView sugarBox = rootView.findViewById(id);
      if (sugarBox == null) {
        break missingId;
      }

      id = R.id.tb_item;
      Toolbar tbItem = rootView.findViewById(id);
      if (tbItem == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = rootView.findViewById(id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_divider1;
      View vDivider1 = rootView.findViewById(id);
      if (vDivider1 == null) {
        break missingId;
      }

      id = R.id.v_divider_call;
      View vDividerCall = rootView.findViewById(id);
      if (vDividerCall == null) {
        break missingId;
      }

      // The root is only cast here, after all lookups have passed. A tree whose root is not a
      // CoordinatorLayout therefore fails with a ClassCastException rather than with the
      // missing-view message.
      return new ActivityBusinessDetailBinding((CoordinatorLayout) rootView, activities, carrot,
          clInfo, containerHead, containerToolbar, cvItem, flImages, ivAvt, ivCall,
          layoutNotExplored, rvActivities, rvSubject, shopCarrotTutorial, sugarBox, tbItem,
          tvAddress, tvApply, tvInfo, tvName, vDivider, vDivider1, vDividerCall);
    }
    // id still holds the value assigned just before the break, which is the missing view.
    // getResourceName gives a "package:type/entry" name, for example
    // "com.pelviza.daldara:id/carrot".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout lacking a required view fails at bind time, not later at the
    // first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
