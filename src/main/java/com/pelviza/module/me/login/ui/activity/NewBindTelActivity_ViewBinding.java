/*
 * Binds the twelve input, layout and button views of the phone-binding screen into the activity's
 * fields and releases them on unbind. The two-argument constructor does the lookups against any
 * source view; the one-argument form uses the window's decor view. unbind nulls the target
 * reference first, so a second call throws, and then clears every field.
 */
package com.pelviza.module.me.login.ui.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.pelviza.core.view.edit.FixedTextInputEditText;
import com.pelviza.daldara.R;

public class NewBindTelActivity_ViewBinding implements Unbinder {
  private NewBindTelActivity target;

  /**
   * Looks up views under the activity's whole window, so its layout must already be set when this
   * runs.
   */
  @UiThread
  public NewBindTelActivity_ViewBinding(NewBindTelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewBindTelActivity_ViewBinding(NewBindTelActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view has another class, and the quoted
    // field name is used in that error.
    target.etFindNumber = Utils.findRequiredViewAsType(source, R.id.et_find_number, "field 'etFindNumber'", FixedTextInputEditText.class);
    target.containerRegion = Utils.findRequiredViewAsType(source, R.id.container_region, "field 'containerRegion'", TextInputLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", FixedTextInputEditText.class);
    target.containerUsername = Utils.findRequiredViewAsType(source, R.id.container_username, "field 'containerUsername'", TextInputLayout.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", FixedTextInputEditText.class);
    target.containerVerifyCode = Utils.findRequiredViewAsType(source, R.id.container_verify_code, "field 'containerVerifyCode'", TextInputLayout.class);
    target.btObVerifyCode = Utils.findRequiredViewAsType(source, R.id.bt_ob_verify_code, "field 'btObVerifyCode'", Button.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", FixedTextInputEditText.class);
    target.containerPassword = Utils.findRequiredViewAsType(source, R.id.container_password, "field 'containerPassword'", TextInputLayout.class);
    target.etAlsoPassword = Utils.findRequiredViewAsType(source, R.id.et_also_password, "field 'etAlsoPassword'", FixedTextInputEditText.class);
    target.containerAlsoPassword = Utils.findRequiredViewAsType(source, R.id.container_also_password, "field 'containerAlsoPassword'", TextInputLayout.class);
    target.btFindConfirm = Utils.findRequiredViewAsType(source, R.id.bt_find_confirm, "field 'btFindConfirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewBindTelActivity target = this.target;
    // A repeated unbind throws IllegalStateException, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so code reading them must not run once
    // bindings are cleared.
    target.etFindNumber = null;
    target.containerRegion = null;
    target.etPhone = null;
    target.containerUsername = null;
    target.etVerifyCode = null;
    target.containerVerifyCode = null;
    target.btObVerifyCode = null;
    target.etPassword = null;
    target.containerPassword = null;
    target.etAlsoPassword = null;
    target.containerAlsoPassword = null;
    target.btFindConfirm = null;
  }
}
