/*
 * Holds typed references to the views of the activity_new_bind_tel layout, which has a
 * ConstraintLayout root. bindView is the only place the references are resolved. It looks up each
 * required id under the given root in a fixed order and stops at the first id that is absent. In
 * that case it throws with the id's resource name; otherwise it builds the immutable holder. The
 * inflate methods inflate the layout and hand its root to bindView, so every instance comes from a
 * fully resolved tree.
 */
package com.pelviza.daldara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.pelviza.core.view.edit.FixedTextInputEditText;
import com.pelviza.daldara.R;

/**
 * Implements ViewBinding, so callers reach the root through getRoot; unlike the data-binding
 * handles in this package, it has no dirty flags or rebind step, only final fields.
 */
public final class ActivityNewBindTelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btFindConfirm;

  @NonNull
  public final Button btObVerifyCode;

  /**
   * Each of these TextInputLayout fields, like every field here, must exist in the layout, or
   * bindView throws before an instance is made.
   */
  @NonNull
  public final TextInputLayout containerAlsoPassword;

  @NonNull
  public final TextInputLayout containerPassword;

  @NonNull
  public final TextInputLayout containerRegion;

  @NonNull
  public final TextInputLayout containerUsername;

  @NonNull
  public final TextInputLayout containerVerifyCode;

  @NonNull
  public final FixedTextInputEditText etAlsoPassword;

  @NonNull
  public final FixedTextInputEditText etFindNumber;

  @NonNull
  public final FixedTextInputEditText etPassword;

  @NonNull
  public final FixedTextInputEditText etPhone;

  @NonNull
  public final FixedTextInputEditText etVerifyCode;

  /**
   * Guidelines only serve as anchors inside a ConstraintLayout, yet bindView still requires both,
   * so removing one from the layout breaks binding.
   */
  @NonNull
  public final Guideline guideLineHorizontal;

  @NonNull
  public final Guideline guideLineVertical;

  @NonNull
  public final LinearLayout llUsername;

  @NonNull
  public final LinearLayout llVerifyCode;

  @NonNull
  public final RelativeLayout rlInput;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginTitle;

  /**
   * Private, so every instance is built by bindView after all nineteen child lookups succeed; the
   * argument order must match the call at the end of bindView.
   */
  private ActivityNewBindTelBinding(@NonNull ConstraintLayout rootView, @NonNull Button btFindConfirm,
      @NonNull Button btObVerifyCode, @NonNull TextInputLayout containerAlsoPassword,
      @NonNull TextInputLayout containerPassword, @NonNull TextInputLayout containerRegion,
      @NonNull TextInputLayout containerUsername, @NonNull TextInputLayout containerVerifyCode,
      @NonNull FixedTextInputEditText etAlsoPassword, @NonNull FixedTextInputEditText etFindNumber,
      @NonNull FixedTextInputEditText etPassword, @NonNull FixedTextInputEditText etPhone,
      @NonNull FixedTextInputEditText etVerifyCode, @NonNull Guideline guideLineHorizontal,
      @NonNull Guideline guideLineVertical, @NonNull LinearLayout llUsername,
      @NonNull LinearLayout llVerifyCode, @NonNull RelativeLayout rlInput, @NonNull TextView tvLogin,
      @NonNull TextView tvLoginTitle) {
    this.rootView = rootView;
    this.btFindConfirm = btFindConfirm;
    this.btObVerifyCode = btObVerifyCode;
    this.containerAlsoPassword = containerAlsoPassword;
    this.containerPassword = containerPassword;
    this.containerRegion = containerRegion;
    this.containerUsername = containerUsername;
    this.containerVerifyCode = containerVerifyCode;
    this.etAlsoPassword = etAlsoPassword;
    this.etFindNumber = etFindNumber;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.etVerifyCode = etVerifyCode;
    this.guideLineHorizontal = guideLineHorizontal;
    this.guideLineVertical = guideLineVertical;
    this.llUsername = llUsername;
    this.llVerifyCode = llVerifyCode;
    this.rlInput = rlInput;
    this.tvLogin = tvLogin;
    this.tvLoginTitle = tvLoginTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewBindTelBinding inflateView(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root comes back detached.
    return inflateViewWithRoot(inflater, null, false);
  }

  @NonNull
  public static ActivityNewBindTelBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params;
    // the root is then added by hand, so the returned view is the layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_new_bind_tel, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bindView(root);
  }

  @NonNull
  public static ActivityNewBindTelBinding bindView(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // Labeled block: any failed lookup breaks to the error code after the block and skips the
    // constructor call; the success path leaves through the return at its end.
    missingId: {
      // Lookups run in this order, so when several ids are missing only the first is reported;
      // with both tv_login and bt_find_confirm absent, the message names bt_find_confirm.
      id = R.id.bt_find_confirm;
      // findChildViewById returns null, rather than throwing, when no child of rootView has the
      // id.
      Button btFindConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btFindConfirm == null) {
        break missingId;
      }

      id = R.id.bt_ob_verify_code;
      Button btObVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (btObVerifyCode == null) {
        break missingId;
      }

      id = R.id.container_also_password;
      TextInputLayout containerAlsoPassword = ViewBindings.findChildViewById(rootView, id);
      if (containerAlsoPassword == null) {
        break missingId;
      }

      id = R.id.container_password;
      TextInputLayout containerPassword = ViewBindings.findChildViewById(rootView, id);
      if (containerPassword == null) {
        break missingId;
      }

      id = R.id.container_region;
      TextInputLayout containerRegion = ViewBindings.findChildViewById(rootView, id);
      if (containerRegion == null) {
        break missingId;
      }

      id = R.id.container_username;
      TextInputLayout containerUsername = ViewBindings.findChildViewById(rootView, id);
      if (containerUsername == null) {
        break missingId;
      }

      id = R.id.container_verify_code;
      TextInputLayout containerVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (containerVerifyCode == null) {
        break missingId;
      }

      id = R.id.et_also_password;
      FixedTextInputEditText etAlsoPassword = ViewBindings.findChildViewById(rootView, id);
      if (etAlsoPassword == null) {
        break missingId;
      }

      id = R.id.et_find_number;
      FixedTextInputEditText etFindNumber = ViewBindings.findChildViewById(rootView, id);
      if (etFindNumber == null) {
        break missingId;
      }

      id = R.id.et_password;
      FixedTextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      FixedTextInputEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      FixedTextInputEditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.guide_line_horizontal;
      Guideline guideLineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guideLineHorizontal == null) {
        break missingId;
      }

      id = R.id.guide_line_vertical;
      Guideline guideLineVertical = ViewBindings.findChildViewById(rootView, id);
      if (guideLineVertical == null) {
        break missingId;
      }

      id = R.id.ll_username;
      LinearLayout llUsername = ViewBindings.findChildViewById(rootView, id);
      if (llUsername == null) {
        break missingId;
      }

      id = R.id.ll_verify_code;
      LinearLayout llVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (llVerifyCode == null) {
        break missingId;
      }

      id = R.id.rl_input;
      RelativeLayout rlInput = ViewBindings.findChildViewById(rootView, id);
      if (rlInput == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_title;
      TextView tvLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityNewBindTelBinding((ConstraintLayout) rootView, btFindConfirm,
          btObVerifyCode, containerAlsoPassword, containerPassword, containerRegion,
          containerUsername, containerVerifyCode, etAlsoPassword, etFindNumber, etPassword, etPhone,
          etVerifyCode, guideLineHorizontal, guideLineVertical, llUsername, llVerifyCode, rlInput,
          tvLogin, tvLoginTitle);
    }
    // getResourceName returns the package:type/entry form, so a missing et_phone gives a message
    // ending in id/et_phone.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
