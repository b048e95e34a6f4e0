/*
 * Wraps the inflated coupon-details header and holds its two guidelines, bottom background image,
 * four text views and a typed reference to the root. The inflate overloads create the layout and
 * call bind. bind resolves each child by id in declaration order and throws, naming the first
 * absent id. A returned binding therefore has every field filled, and two of them, root and the
 * private rootView, refer to the same ConstraintLayout.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelviza.daldara.R;

public final class HolderCouponDetailsHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final Guideline guideLineVertical;

  @NonNull
  public final ImageView ivBottomBg;

  /**
   * Same object as the value getRoot returns, already typed as ConstraintLayout. It is taken from
   * rootView, not looked up as a child.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvDetailsMsg;

  @NonNull
  public final TextView tvExpiryDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvTitle;

  private HolderCouponDetailsHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLine, @NonNull Guideline guideLineVertical,
      @NonNull ImageView ivBottomBg, @NonNull ConstraintLayout root,
      @NonNull TextView tvDetailsMsg, @NonNull TextView tvExpiryDate, @NonNull TextView tvName,
      @NonNull TextView tvScan, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.guideLine = guideLine;
    this.guideLineVertical = guideLineVertical;
    this.ivBottomBg = ivBottomBg;
    this.root = root;
    this.tvDetailsMsg = tvDetailsMsg;
    this.tvExpiryDate = tvExpiryDate;
    this.tvName = tvName;
    this.tvScan = tvScan;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderCouponDetailsHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCouponDetailsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the header's own root rather than the parent, which is what bind
    // must receive.
    View root = inflater.inflate(R.layout.holder_coupon_details_head, parent, false);
    // A null parent with this flag set makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderCouponDetailsHeadBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    missingId: {
      id = R.id.guide_line;
      // Guidelines are views in the hierarchy, so they are found like any child. A header layout
      // without guide_line fails here before anything else is checked.
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.guide_line_vertical;
      Guideline guideLineVertical = ViewBindings.findChildViewById(rootView, id);
      if (guideLineVertical == null) {
        break missingId;
      }

      id = R.id.iv_bottom_bg;
      ImageView ivBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBg == null) {
        break missingId;
      }

      // The cast happens between lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here, even if a later id such as tv_title is also missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_details_msg;
      TextView tvDetailsMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsMsg == null) {
        break missingId;
      }

      id = R.id.tv_expiry_date;
      TextView tvExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and root are the same instance, passed twice so that both getRoot and the public
      // field reach it.
      return new HolderCouponDetailsHeadBinding((ConstraintLayout) rootView, guideLine,
          guideLineVertical, ivBottomBg, root, tvDetailsMsg, tvExpiryDate, tvName, tvScan, tvTitle);
    }
    // id holds the first failed lookup. For example, with iv_bottom_bg and tv_scan both absent,
    // the message names iv_bottom_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
