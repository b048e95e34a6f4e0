/*
 * Holds typed references to the nine child views of the head_user_article layout, whose root is a
 * LinearLayout. Either inflate overload creates the view tree and passes its root to bind, or a
 * caller passes an existing tree to bind directly. bind looks up each view by ID in a fixed order
 * and builds an instance only when every lookup succeeds. The fields are final, so callers read
 * the views afterwards without further searches, and getRoot returns the root for adding to a
 * window or parent.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelviza.daldara.R;

public final class HeadUserArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerPoi;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llSelfSubjectCount;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvCurrentAddress;

  @NonNull
  public final TextView tvSubjectTabLatest;

  @NonNull
  public final TextView tvSubjectTabNear;

  @NonNull
  public final AppCompatTextView tvSwitchAddress;

  /**
   * Private, so an instance exists only after bind has found every view; the constructor does no
   * checking of its own.
   */
  private HeadUserArticleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerPoi, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llSelfSubjectCount, @NonNull RecyclerView rvCategory,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvCurrentAddress,
      @NonNull TextView tvSubjectTabLatest, @NonNull TextView tvSubjectTabNear,
      @NonNull AppCompatTextView tvSwitchAddress) {
    this.rootView = rootView;
    this.containerPoi = containerPoi;
    this.llAddress = llAddress;
    this.llSelfSubjectCount = llSelfSubjectCount;
    this.rvCategory = rvCategory;
    this.tvAddress = tvAddress;
    this.tvCurrentAddress = tvCurrentAddress;
    this.tvSubjectTabLatest = tvSubjectTabLatest;
    this.tvSubjectTabNear = tvSubjectTabNear;
    this.tvSwitchAddress = tvSwitchAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadUserArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadUserArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because a true value would make inflate return parent
    // instead of the layout root, and bind needs the layout root; a given parent still lets the
    // inflater build matching layout params. Attaching happens on the next lines, and parent must
    // be non-null when attachToParent is true or addView throws.
    View root = inflater.inflate(R.layout.head_user_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadUserArticleBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it holds the first view missing in this
    // order; if tv_address and tv_switch_address are both absent, only tv_address is reported.
    missingId: {
      id = R.id.container_poi;
      LinearLayout containerPoi = rootView.findViewById(id);
      if (containerPoi == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_self_subject_count;
      LinearLayout llSelfSubjectCount = rootView.findViewById(id);
      if (llSelfSubjectCount == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView rvCategory = rootView.findViewById(id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_current_address;
      AppCompatTextView tvCurrentAddress = rootView.findViewById(id);
      if (tvCurrentAddress == null) {
        break missingId;
      }

      id = R.id.tv_subject_tab_latest;
      TextView tvSubjectTabLatest = rootView.findViewById(id);
      if (tvSubjectTabLatest == null) {
        break missingId;
      }

      id = R.id.tv_subject_tab_near;
      TextView tvSubjectTabNear = rootView.findViewById(id);
      if (tvSubjectTabNear == null) {
        break missingId;
      }

      id = R.id.tv_switch_address;
      AppCompatTextView tvSwitchAddress = rootView.findViewById(id);
      if (tvSwitchAddress == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast requires the given root to be a
      // LinearLayout, otherwise ClassCastException is thrown instead of the missing-ID error.
      return new HeadUserArticleBinding((LinearLayout) rootView, containerPoi, llAddress,
          llSelfSubjectCount, rvCategory, tvAddress, tvCurrentAddress, tvSubjectTabLatest,
          tvSubjectTabNear, tvSwitchAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
