/*
 * Gives typed access to the include_bargains_order_tels layout: an image view, two text views, and
 * the root itself exposed a second time as rlRoot. The inflate overloads build the view tree and
 * pass its root to bind. bind finds each required child by id and throws when any is absent, so a
 * returned binding has every field set.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelviza.daldara.R;

public final class IncludeBargainsOrderTelsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivBind;

  /**
   * The same object as root: bind assigns the cast root view to it rather than looking up a child.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvTels;

  private IncludeBargainsOrderTelsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBind,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvBind, @NonNull TextView tvTels) {
    this.root = rootView;
    this.ivBind = ivBind;
    this.rlRoot = rlRoot;
    this.tvBind = tvBind;
    this.tvTels = tvTels;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncludeBargainsOrderTelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBargainsOrderTelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. The attach happens in the next step through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_bargains_order_tels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBargainsOrderTelsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_bind;
      ImageView ivBind = ViewBindings.findChildViewById(rootView, id);
      if (ivBind == null) {
        break missingId;
      }

      // No lookup is needed because the root itself fills rlRoot, so this step never breaks out of
      // the block. A root that is not a RelativeLayout throws ClassCastException here, after
      // iv_bind was found.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_bind;
      TextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tv_tels;
      TextView tvTels = ViewBindings.findChildViewById(rootView, id);
      if (tvTels == null) {
        break missingId;
      }

      return new IncludeBargainsOrderTelsBinding((RelativeLayout) rootView, ivBind, rlRoot, tvBind,
          tvTels);
    }
    // Turns the numeric id into its resource name for the message. For example, if iv_bind and
    // tv_bind were found but tv_tels was not, the name of tv_tels is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
