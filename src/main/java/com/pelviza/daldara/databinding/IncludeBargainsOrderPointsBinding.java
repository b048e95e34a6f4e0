/*
 * Binds include_bargains_order_points, a RelativeLayout root with an icon, a Switch and a text
 * view, to typed fields. inflate creates the tree and hands it to bind. bind looks up iv_tips,
 * switch_gold and tv_gold_tips in that order and builds the binding only when all three exist.
 * Otherwise it throws a NullPointerException with the resource name of the first missing id.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelviza.daldara.R;

public final class IncludeBargainsOrderPointsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView tipsIcon;

  @NonNull
  public final Switch goldSwitch;

  @NonNull
  public final TextView goldTipsText;

  private IncludeBargainsOrderPointsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTips, @NonNull Switch switchGold, @NonNull TextView tvGoldTips) {
    this.rootView = rootView;
    this.tipsIcon = ivTips;
    this.goldSwitch = switchGold;
    this.goldTipsText = tvGoldTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBargainsOrderPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBargainsOrderPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view; the addView below does it. So
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.include_bargains_order_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBargainsOrderPointsBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup leaves this block through break, skipping the return, with id still holding
    // the view that was not found.
    missingId: {
      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.switch_gold;
      Switch switchGold = ViewBindings.findChildViewById(rootView, id);
      if (switchGold == null) {
        break missingId;
      }

      id = R.id.tv_gold_tips;
      TextView tvGoldTips = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldTips == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the argument is not a RelativeLayout.
      return new IncludeBargainsOrderPointsBinding((RelativeLayout) rootView, ivTips, switchGold,
          tvGoldTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
