/*
 * Inflates or wraps the recommended-blogger item layout and gives typed access to its
 * ConstraintLayout root, an avatar ImageView and three TextViews. inflate creates the view
 * unattached, adds it to the parent only when asked, then delegates to bind. bind looks up the
 * four views in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names that view's resource id.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelviza.daldara.R;

public final class ItemDiscoverRecommendBloggerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView followText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView nameText;

  /**
   * Only bind calls this constructor, after checking that each view is non-null; the parameter
   * order must match the order bind passes them in.
   */
  private ItemDiscoverRecommendBloggerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvt, @NonNull TextView tvFollow, @NonNull TextView tvInfo,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.avatarImage = ivAvt;
    this.followText = tvFollow;
    this.infoText = tvInfo;
    this.nameText = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverRecommendBloggerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverRecommendBloggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which is what bind expects; the
    // parent, if any, only supplies layout params here.
    View root = inflater.inflate(R.layout.item_discover_recommend_blogger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverRecommendBloggerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_avt, tv_follow, tv_info, tv_name. For example, if tv_follow and
    // tv_name are both absent, the break happens at tv_follow, so the exception names that id and
    // tv_info and tv_name are never checked.
    missingId: {
      id = R.id.iv_avt;
      ImageView ivAvt = ViewBindings.findChildViewById(rootView, id);
      if (ivAvt == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout.
      return new ItemDiscoverRecommendBloggerBinding((ConstraintLayout) rootView, ivAvt, tvFollow,
          tvInfo, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
