/*
 * Binds the holder_buy_coupon_head layout: a RelativeLayout root holding a ConstraintLayout, a
 * Guideline and five TextViews. Either inflate overload inflates the layout and hands its root to
 * bind. bind looks up all seven children in a fixed order and returns a binding only when every
 * one is present. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelviza.daldara.R;

public final class HolderBuyCouponHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constrainLayout;

  /**
   * A Guideline draws nothing, but it is still a child view with an ID, so bind requires it just
   * like the text views.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final TextView tvCollageNum;

  @NonNull
  public final TextView tvCollageSynopsis;

  @NonNull
  public final TextView tvExpiryDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind after all seven lookups succeeded, so none of the public fields is ever
   * null.
   */
  private HolderBuyCouponHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constrainLayout, @NonNull Guideline guideLine,
      @NonNull TextView tvCollageNum, @NonNull TextView tvCollageSynopsis,
      @NonNull TextView tvExpiryDate, @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.constrainLayout = constrainLayout;
    this.guideLine = guideLine;
    this.tvCollageNum = tvCollageNum;
    this.tvCollageSynopsis = tvCollageSynopsis;
    this.tvExpiryDate = tvExpiryDate;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderBuyCouponHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderBuyCouponHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; attaching, if wanted, happens
    // separately below.
    View root = inflater.inflate(R.layout.holder_buy_coupon_head, parent, false);
    // attachToParent true with a null parent would fail at addView, so both must be supplied
    // together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderBuyCouponHeadBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the failed one; if
    // tv_expiry_date and tv_title are both absent, tv_expiry_date is reported because it is
    // searched earlier.
    missingId: {
      id = R.id.constrain_layout;
      ConstraintLayout constrainLayout = ViewBindings.findChildViewById(rootView, id);
      if (constrainLayout == null) {
        break missingId;
      }

      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.tv_collage_num;
      TextView tvCollageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCollageNum == null) {
        break missingId;
      }

      id = R.id.tv_collage_synopsis;
      TextView tvCollageSynopsis = ViewBindings.findChildViewById(rootView, id);
      if (tvCollageSynopsis == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind gets a view that is not a
      // RelativeLayout.
      return new HolderBuyCouponHeadBinding((RelativeLayout) rootView, constrainLayout, guideLine,
          tvCollageNum, tvCollageSynopsis, tvExpiryDate, tvName, tvTitle);
    }
    // The ID is turned into its resource name here, so the message shows a readable name rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
