/*
 * Binds view_shop_visit_success_dialog, whose root is a FrameLayout. inflate creates the tree
 * detached, can add it to a parent, and passes the root to bind. bind looks up seven child views
 * by id in a fixed order. It either returns a binding with all of them set or throws, naming the
 * first one it could not find.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public final class ViewShopVisitSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RelativeLayout containerBody;

  /**
   * Unlike the confirm dialog binding, this card is a child found by id under the root, not the
   * root itself.
   */
  @NonNull
  public final CardView cvItem;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final SimpleDraweeView sdvHead;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvVisit;

  /**
   * This constructor is reached only through bind, after every child lookup has returned non-null.
   */
  private ViewShopVisitSuccessDialogBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnSubmit, @NonNull RelativeLayout containerBody, @NonNull CardView cvItem,
      @NonNull ImageView ivTitle, @NonNull SimpleDraweeView sdvHead, @NonNull TextView tvPoints,
      @NonNull TextView tvVisit) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.containerBody = containerBody;
    this.cvItem = cvItem;
    this.ivTitle = ivTitle;
    this.sdvHead = sdvHead;
    this.tvPoints = tvPoints;
    this.tvVisit = tvVisit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShopVisitSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShopVisitSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below, not by the inflater. If attachToParent is true and
    // parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_shop_visit_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShopVisitSuccessDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if btn_submit is found but container_body is not, id still holds container_body's
    // value when the block is left, and the throw below names that view.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.container_body;
      RelativeLayout containerBody = ViewBindings.findChildViewById(rootView, id);
      if (containerBody == null) {
        break missingId;
      }

      id = R.id.cv_item;
      CardView cvItem = ViewBindings.findChildViewById(rootView, id);
      if (cvItem == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.sdv_head;
      SimpleDraweeView sdvHead = ViewBindings.findChildViewById(rootView, id);
      if (sdvHead == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_visit;
      TextView tvVisit = ViewBindings.findChildViewById(rootView, id);
      if (tvVisit == null) {
        break missingId;
      }

      // This is the only cast in bind. A root that is not a FrameLayout fails here with a
      // ClassCastException, and only after all seven lookups have passed.
      return new ViewShopVisitSuccessDialogBinding((FrameLayout) rootView, btnSubmit, containerBody,
          cvItem, ivTitle, sdvHead, tvPoints, tvVisit);
    }
    // Reports the first missing view by its resource name, e.g. "com.pelviza.daldara:id/sdv_head".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
