/*
 * Binds a popup layout inside a RelativeLayout root: a header, a blogger list, an empty-state
 * layout, a grey backdrop, a divider, and a bottom bar with clear and confirm texts. inflate
 * creates the tree and passes it to bind. bind resolves the eight children by id in a fixed order
 * and constructs the binding only once every one is found; otherwise it throws with the name of
 * the first missing id.
 */
package com.module.index.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.module.index.R;

public final class PopBloggerRecommendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Required like every other view here: bind fails without the ll_empty view, whatever the list
   * holds.
   */
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final RecyclerView bloggerList;

  @NonNull
  public final TextView clearText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View greyWindowView;

  private PopBloggerRecommendBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout emptyLayout,
      @NonNull RelativeLayout headLayout, @NonNull RecyclerView bloggerList,
      @NonNull TextView clearText, @NonNull TextView confirmText, @NonNull View dividerView,
      @NonNull View greyWindowView) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.emptyLayout = emptyLayout;
    this.headLayout = headLayout;
    this.bloggerList = bloggerList;
    this.clearText = clearText;
    this.confirmText = confirmText;
    this.dividerView = dividerView;
    this.greyWindowView = greyWindowView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBloggerRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBloggerRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. The optional attach below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pop_blogger_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBloggerRecommendBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check jumps past the return to the throw, with id still holding the id that
    // failed. For example, a missing tv_clear gives a message for tv_clear, because the later ids
    // are never tried.
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout emptyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout headLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.rv_blogger;
      RecyclerView bloggerList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (bloggerList == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView clearText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (clearText == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView confirmText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.v_grey_window;
      View greyWindowView = ViewBindings.findChildViewById(rootView, id);
      if (greyWindowView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root must be a RelativeLayout for the
      // cast to pass.
      return new PopBloggerRecommendBinding((RelativeLayout) rootView, bottomLayout, emptyLayout,
          headLayout, bloggerList, clearText, confirmText, dividerView, greyWindowView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
