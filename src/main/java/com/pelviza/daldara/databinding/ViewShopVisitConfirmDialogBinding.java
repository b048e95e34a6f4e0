/*
 * Binds the card layout view_shop_visit_confirm_dialog. inflate builds the view tree without
 * attaching it, can add it to a parent, and hands the root to bind. bind finds nine child views by
 * id and stores them, with the root, in final fields. Either every field is set or bind throws, so
 * a returned binding never holds a null view. Reading the text fields and handling the button is
 * left to callers.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.pelviza.daldara.R;

public final class ViewShopVisitConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CardView cvItem;

  @NonNull
  public final TextInputEditText etRegionNumber;

  @NonNull
  public final TextInputEditText etTelNumber;

  @NonNull
  public final TextInputEditText etVerificationNumber;

  @NonNull
  public final TextInputEditText etWx;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvTelTitle;

  @NonNull
  public final TextView tvWxTitle;

  /**
   * The constructor is private, so instances come only from bind, after each looked-up view has
   * been checked for null.
   */
  private ViewShopVisitConfirmDialogBinding(@NonNull CardView rootView, @NonNull Button btnSubmit,
      @NonNull CardView cvItem, @NonNull TextInputEditText etRegionNumber,
      @NonNull TextInputEditText etTelNumber, @NonNull TextInputEditText etVerificationNumber,
      @NonNull TextInputEditText etWx, @NonNull ImageView ivTitle, @NonNull TextView tvEdit,
      @NonNull TextView tvTelTitle, @NonNull TextView tvWxTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cvItem = cvItem;
    this.etRegionNumber = etRegionNumber;
    this.etTelNumber = etTelNumber;
    this.etVerificationNumber = etVerificationNumber;
    this.etWx = etWx;
    this.ivTitle = ivTitle;
    this.tvEdit = tvEdit;
    this.tvTelTitle = tvTelTitle;
    this.tvWxTitle = tvWxTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShopVisitConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShopVisitConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here and attachment is done below, while parent still goes to the
    // inflater for the root's layout params. When attachToParent is true, parent must be non-null
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_shop_visit_confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws while the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ViewShopVisitConfirmDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The cast comes after the btn_submit check. A missing button is therefore reported before a
      // root of another type could raise a ClassCastException.
      CardView cvItem = (CardView) rootView;

      id = R.id.et_region_number;
      TextInputEditText etRegionNumber = ViewBindings.findChildViewById(rootView, id);
      if (etRegionNumber == null) {
        break missingId;
      }

      id = R.id.et_tel_number;
      TextInputEditText etTelNumber = ViewBindings.findChildViewById(rootView, id);
      if (etTelNumber == null) {
        break missingId;
      }

      id = R.id.et_verification_number;
      TextInputEditText etVerificationNumber = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationNumber == null) {
        break missingId;
      }

      id = R.id.et_wx;
      TextInputEditText etWx = ViewBindings.findChildViewById(rootView, id);
      if (etWx == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_tel_title;
      TextView tvTelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTelTitle == null) {
        break missingId;
      }

      id = R.id.tv_wx_title;
      TextView tvWxTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWxTitle == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, which with cvItem gives two references to
      // one CardView.
      return new ViewShopVisitConfirmDialogBinding((CardView) rootView, btnSubmit, cvItem,
          etRegionNumber, etTelNumber, etVerificationNumber, etWx, ivTitle, tvEdit, tvTelTitle,
          tvWxTitle);
    }
    // Turns the numeric id into its resource name for the message, e.g. a missing tv_edit is
    // reported as "com.pelviza.daldara:id/tv_edit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
