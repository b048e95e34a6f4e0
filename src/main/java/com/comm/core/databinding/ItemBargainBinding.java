/*
 * Gives typed access to R.layout.item_bargain, a ConstraintLayout root with a cover image, title,
 * visit and bargain counts, price and cost price texts, and a BargainButton. inflate creates the
 * layout and passes its root to bind, which looks up the seven children by id in a fixed order and
 * builds the binding only when all are found.
 */
package com.comm.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.comm.core.R;

/**
 * View binding for R.layout.item_bargain, written by hand: the build runs no binding compiler.
 */
public final class ItemBargainBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; the seven public views lie below it.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.ImageView sdvCover;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView visitCountText;

  @NonNull
  public final android.widget.TextView bargainCountText;

  @NonNull
  public final android.widget.TextView priceText;

  @NonNull
  public final android.widget.TextView costPriceText;

  /**
   * Found by id like the others, so the layout must give this id a BargainButton.
   */
  @NonNull
  public final com.daldara.core.widget.BargainButton bargainButton;

  private ItemBargainBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.ImageView sdvCover, @NonNull android.widget.TextView titleText, @NonNull android.widget.TextView visitCountText, @NonNull android.widget.TextView bargainCountText, @NonNull android.widget.TextView priceText, @NonNull android.widget.TextView costPriceText, @NonNull com.daldara.core.widget.BargainButton bargainButton) {
    this.rootView = rootView;
    this.sdvCover = sdvCover;
    this.titleText = titleText;
    this.visitCountText = visitCountText;
    this.bargainCountText = bargainCountText;
    this.priceText = priceText;
    this.costPriceText = costPriceText;
    this.bargainButton = bargainButton;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBargainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBargainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Inflating with attaching would return the parent
    // instead of the root, so addView below attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bargain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBargainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the fields and id is set before each, so the first absent view
    // stops the rest. For example, with sdv_cover, title_text and visit_count_text found but
    // bargain_count_text absent, id ends as R.id.bargain_count_text and the last three are not
    // searched.
    missingId: {
      id = R.id.sdv_cover;
      android.widget.ImageView sdvCover = ViewBindings.findChildViewById(rootView, id);
      if (sdvCover == null) {
        break missingId;
      }

      id = R.id.title_text;
      android.widget.TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.visit_count_text;
      android.widget.TextView visitCountText = ViewBindings.findChildViewById(rootView, id);
      if (visitCountText == null) {
        break missingId;
      }

      id = R.id.bargain_count_text;
      android.widget.TextView bargainCountText = ViewBindings.findChildViewById(rootView, id);
      if (bargainCountText == null) {
        break missingId;
      }

      id = R.id.price_text;
      android.widget.TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.cost_price_text;
      android.widget.TextView costPriceText = ViewBindings.findChildViewById(rootView, id);
      if (costPriceText == null) {
        break missingId;
      }

      id = R.id.bargain_button;
      com.daldara.core.widget.BargainButton bargainButton = ViewBindings.findChildViewById(rootView, id);
      if (bargainButton == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root must be a ConstraintLayout for the
      // cast.
      return new ItemBargainBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, sdvCover, titleText, visitCountText, bargainCountText, priceText, costPriceText, bargainButton);
    }
    // getResourceName turns the failing id into its full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
