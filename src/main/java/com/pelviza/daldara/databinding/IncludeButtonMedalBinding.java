/*
 * Gives typed access to the include_button_medal layout: a SimpleDraweeView, two text views, and
 * the RelativeLayout root, which also appears as container. Building goes through inflate, then
 * bind. bind casts the root first and then checks sdv_medal, tv_level and tv_title in that order.
 * The instance is created only after all three are found; otherwise the first missing id is
 * reported.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public final class IncludeButtonMedalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Holds the root view itself, assigned from the cast in bind, so it is the same object as root.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final SimpleDraweeView medal;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvTitle;

  private IncludeButtonMedalBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerItem, @NonNull SimpleDraweeView sdvMedal,
      @NonNull TextView tvLevel, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.container = containerItem;
    this.medal = sdvMedal;
    this.tvLevel = tvLevel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncludeButtonMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeButtonMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added below only on request, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.include_button_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeButtonMedalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // This cast runs before any id check, so a root of another type throws ClassCastException
      // before a missing child can be reported.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.sdv_medal;
      SimpleDraweeView medal = ViewBindings.findChildViewById(rootView, id);
      if (medal == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new IncludeButtonMedalBinding((RelativeLayout) rootView, container, medal, tvLevel,
          tvTitle);
    }
    // Example: with sdv_medal present but tv_level missing, id holds tv_level here, and tv_title
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
