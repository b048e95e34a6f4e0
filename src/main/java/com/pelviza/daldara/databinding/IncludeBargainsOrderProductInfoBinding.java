/*
 * Wraps the views of the include_bargains_order_product_info layout, so callers reach its cover
 * image and three text views as typed fields instead of repeating lookups. Either inflate overload
 * builds the layout and hands its root to bind. bind looks up each child by id in a fixed order
 * and builds the instance only when all four are found. The fields are final and set once in the
 * private constructor, so each instance holds one set of views from one inflated tree.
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

public final class IncludeBargainsOrderProductInfoBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts the view it is given to RelativeLayout,
   * so the bound tree's root must be one.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView originPrice;

  @NonNull
  public final SimpleDraweeView productCover;

  @NonNull
  public final TextView productName;

  private IncludeBargainsOrderProductInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView sdvProductCover, @NonNull TextView tvAddress,
      @NonNull TextView tvOriginPrice, @NonNull TextView tvProductName) {
    this.root = rootView;
    this.productCover = sdvProductCover;
    this.address = tvAddress;
    this.originPrice = tvOriginPrice;
    this.productName = tvProductName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncludeBargainsOrderProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBargainsOrderProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets parent supply layout params without adding the
    // view. The view is added by hand below, so parent must not be null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.include_bargains_order_product_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBargainsOrderProductInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.sdv_product_cover;
      SimpleDraweeView productCover = ViewBindings.findChildViewById(rootView, id);
      if (productCover == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView originPrice = ViewBindings.findChildViewById(rootView, id);
      if (originPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a missing child is reported
      // before a root of the wrong type could raise ClassCastException.
      return new IncludeBargainsOrderProductInfoBinding((RelativeLayout) rootView, productCover,
          address, originPrice, productName);
    }
    // Reached only through a break, with id still holding the first id not found. For example, if
    // the cover is present but tv_address is absent, the message names tv_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
