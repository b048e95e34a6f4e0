/*
 * Binds include_bargains_order_discount, a LinearLayout root with an icon, a nested RelativeLayout
 * row, a Switch and three text views, to typed fields. inflate creates the tree and passes it to
 * bind. bind finds the six required children by id in a fixed order and builds the binding, or
 * throws a NullPointerException carrying the resource name of the first child it could not find.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelviza.daldara.R;

public final class IncludeBargainsOrderDiscountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView discountIcon;

  /**
   * Refers to the same LinearLayout as rootView; bind casts the root once and passes it for both.
   */
  @NonNull
  public final LinearLayout discountContainer;

  @NonNull
  public final RelativeLayout discountRow;

  @NonNull
  public final Switch discountSwitch;

  @NonNull
  public final TextView bindText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView discountTipsText;

  private IncludeBargainsOrderDiscountBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDiscount, @NonNull LinearLayout llRoot,
      @NonNull RelativeLayout rlDiscount, @NonNull Switch switchDiscount, @NonNull TextView tvBind,
      @NonNull TextView tvDiscount, @NonNull TextView tvDiscountTips) {
    this.rootView = rootView;
    this.discountIcon = ivDiscount;
    this.discountContainer = llRoot;
    this.discountRow = rlDiscount;
    this.discountSwitch = switchDiscount;
    this.bindText = tvBind;
    this.discountText = tvDiscount;
    this.discountTipsText = tvDiscountTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBargainsOrderDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBargainsOrderDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The attach step happens below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_bargains_order_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBargainsOrderDiscountBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is updated
    // before every search, so after the break it names exactly the child that was missing.
    missingId: {
      id = R.id.iv_discount;
      ImageView ivDiscount = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscount == null) {
        break missingId;
      }

      // The root is not looked up by id; it is taken from the argument itself. The cast fails with
      // ClassCastException for any other root type.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.rl_discount;
      RelativeLayout rlDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rlDiscount == null) {
        break missingId;
      }

      id = R.id.switch_discount;
      Switch switchDiscount = ViewBindings.findChildViewById(rootView, id);
      if (switchDiscount == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      TextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_discount_tips;
      TextView tvDiscountTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTips == null) {
        break missingId;
      }

      return new IncludeBargainsOrderDiscountBinding((LinearLayout) rootView, ivDiscount, llRoot,
          rlDiscount, switchDiscount, tvBind, tvDiscount, tvDiscountTips);
    }
    // This point is reached only through a break, because the block ends in a return, so id always
    // names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
