/*
 * Binds a popup layout made of a header, a region list and a grey backdrop view under a
 * RelativeLayout root. Both inflate overloads end in bind. bind finds the three children by id in
 * a fixed order and throws, naming the first missing id, if any of them cannot be found.
 */
package com.module.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.index.R;

public final class PopArticleRegionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final RecyclerView regionList;

  @NonNull
  public final View greyWindowView;

  private PopArticleRegionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout headLayout, @NonNull RecyclerView regionList,
      @NonNull View greyWindowView) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.regionList = regionList;
    this.greyWindowView = greyWindowView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopArticleRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopArticleRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. When attachToParent is true, the root is added below,
    // so parent must not be null in that case.
    View root = inflater.inflate(R.layout.pop_article_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopArticleRegionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that after a break it names the view that failed. For
      // example, a layout lacking rv_region reports rv_region, and v_grey_window is never checked.
      id = R.id.rl_head;
      RelativeLayout headLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.rv_region;
      RecyclerView regionList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (regionList == null) {
        break missingId;
      }

      id = R.id.v_grey_window;
      View greyWindowView = ViewBindings.findChildViewById(rootView, id);
      if (greyWindowView == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout; any other root type throws ClassCastException.
      return new PopArticleRegionBinding((RelativeLayout) rootView, headLayout, regionList,
          greyWindowView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
