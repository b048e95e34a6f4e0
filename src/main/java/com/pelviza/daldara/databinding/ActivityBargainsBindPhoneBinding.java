/*
 * View binding, with no expressions, for the bind phone screen; the root must be a RelativeLayout
 * holding an app bar, two buttons and three text input fields with their containers. bind looks up
 * each view by id and throws as soon as one is absent. inflate always inflates unattached,
 * attaches by hand if asked, and then delegates to bind. All public fields and the root are fixed
 * at construction.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.pelviza.core.view.edit.FixedTextInputEditText;
import com.pelviza.daldara.R;

public final class ActivityBargainsBindPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarBindPhone;

  @NonNull
  public final Button btnBind;

  @NonNull
  public final Button btnGetVerification;

  @NonNull
  public final TextInputLayout containerRegion;

  @NonNull
  public final TextInputLayout containerTel;

  @NonNull
  public final TextInputLayout containerVerification;

  @NonNull
  public final FixedTextInputEditText etRegionNumber;

  @NonNull
  public final FixedTextInputEditText etTelNumber;

  @NonNull
  public final FixedTextInputEditText etVerificationNumber;

  /**
   * Private, so instances only come from bind, which has already checked that every view exists.
   */
  private ActivityBargainsBindPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarBindPhone, @NonNull Button btnBind,
      @NonNull Button btnGetVerification, @NonNull TextInputLayout containerRegion,
      @NonNull TextInputLayout containerTel, @NonNull TextInputLayout containerVerification,
      @NonNull FixedTextInputEditText etRegionNumber, @NonNull FixedTextInputEditText etTelNumber,
      @NonNull FixedTextInputEditText etVerificationNumber) {
    this.rootView = rootView;
    this.appbarBindPhone = appbarBindPhone;
    this.btnBind = btnBind;
    this.btnGetVerification = btnGetVerification;
    this.containerRegion = containerRegion;
    this.containerTel = containerTel;
    this.containerVerification = containerVerification;
    this.etRegionNumber = etRegionNumber;
    this.etTelNumber = etTelNumber;
    this.etVerificationNumber = etVerificationNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBargainsBindPhoneBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that a failed lookup can still name the view that
    // was missing.
    int id;
    // Labelled block: each failed lookup breaks out to the throw below, and reaching the end of
    // the block returns a binding.
    missingId: {
      id = R.id.appbar_bind_phone;
      // Searches rootView's children for the id; a null result means the layout lacks that view.
      AppBarLayout appbarBindPhone = ViewBindings.findChildViewById(rootView, R.id.appbar_bind_phone);
      if (appbarBindPhone == null) {
        break missingId;
      }

      id = R.id.btn_bind;
      Button btnBind = ViewBindings.findChildViewById(rootView, R.id.btn_bind);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.btn_get_verification;
      Button btnGetVerification = ViewBindings.findChildViewById(rootView, R.id.btn_get_verification);
      if (btnGetVerification == null) {
        break missingId;
      }

      id = R.id.container_region;
      TextInputLayout containerRegion = ViewBindings.findChildViewById(rootView, R.id.container_region);
      if (containerRegion == null) {
        break missingId;
      }

      id = R.id.container_tel;
      TextInputLayout containerTel = ViewBindings.findChildViewById(rootView, R.id.container_tel);
      if (containerTel == null) {
        break missingId;
      }

      id = R.id.container_verification;
      TextInputLayout containerVerification = ViewBindings.findChildViewById(rootView, R.id.container_verification);
      if (containerVerification == null) {
        break missingId;
      }

      id = R.id.et_region_number;
      FixedTextInputEditText etRegionNumber = ViewBindings.findChildViewById(rootView, R.id.et_region_number);
      if (etRegionNumber == null) {
        break missingId;
      }

      id = R.id.et_tel_number;
      FixedTextInputEditText etTelNumber = ViewBindings.findChildViewById(rootView, R.id.et_tel_number);
      if (etTelNumber == null) {
        break missingId;
      }

      id = R.id.et_verification_number;
      FixedTextInputEditText etVerificationNumber = ViewBindings.findChildViewById(rootView, R.id.et_verification_number);
      if (etVerificationNumber == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityBargainsBindPhoneBinding((RelativeLayout) rootView, appbarBindPhone,
          btnBind, btnGetVerification, containerRegion, containerTel, containerVerification,
          etRegionNumber, etTelNumber, etVerificationNumber);
    }
    // Turns the numeric id into its resource name for the message, for example
    // com.pelviza.daldara:id/btn_bind when btn_bind is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityBargainsBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBargainsBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout's own root
    // rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_bargains_bind_phone, parent, false);
    // With attachToParent true, parent must be non-null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
