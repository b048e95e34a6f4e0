/*
 * Connects FindPasswordActivity's view fields to the views of its layout through ButterKnife's
 * Unbinder contract, and clears them again. The constructor looks up each view by id under the
 * given root and assigns it straight into the activity's fields. unbind nulls those same fields
 * and can run only once per binding, because the cleared target marks the binding as spent.
 */
package com.pelviza.module.me.login.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.textfield.TextInputLayout;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.core.view.edit.FixedTextInputEditText;
import com.pelviza.daldara.R;

public class FindPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards means the bindings were already
   * cleared.
   */
  private FindPasswordActivity target;

  @UiThread
  public FindPasswordActivity_ViewBinding(FindPasswordActivity target) {
    // Uses the window's decor view as the search root, so the activity's content has to be in
    // place already, or every lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindPasswordActivity_ViewBinding(FindPasswordActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found under source or the view is not of the given
    // class; the quoted string names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tb_item, "field 'toolbar'", Toolbar.class);
    target.regionNumberFind = Utils.findRequiredViewAsType(source, R.id.et_region_number, "field 'regionNumberFind'", FixedTextInputEditText.class);
    target.etUsernameFind = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsernameFind'", FixedTextInputEditText.class);
    target.inputcodeFind = Utils.findRequiredViewAsType(source, R.id.et_verification, "field 'inputcodeFind'", FixedTextInputEditText.class);
    target.getCodeFind = Utils.findRequiredViewAsType(source, R.id.btn_verification, "field 'getCodeFind'", Button.class);
    target.etPasswordFind = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPasswordFind'", FixedTextInputEditText.class);
    target.confirmPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'confirmPassword'", FixedTextInputEditText.class);
    target.findFind = Utils.findRequiredViewAsType(source, R.id.btn_find, "field 'findFind'", Button.class);
    target.containerTel = Utils.findRequiredViewAsType(source, R.id.container_tel, "field 'containerTel'", TextInputLayout.class);
    target.containerVerification = Utils.findRequiredViewAsType(source, R.id.container_verification, "field 'containerVerification'", TextInputLayout.class);
    target.containerPassword = Utils.findRequiredViewAsType(source, R.id.container_password, "field 'containerPassword'", TextInputLayout.class);
    target.containerConfirm = Utils.findRequiredViewAsType(source, R.id.container_confirm, "field 'containerConfirm'", TextInputLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindPasswordActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Target is cleared before the fields, so a second unbind hits the exception above instead of
    // nulling again.
    this.target = null;

    target.toolbar = null;
    target.regionNumberFind = null;
    target.etUsernameFind = null;
    target.inputcodeFind = null;
    target.getCodeFind = null;
    target.etPasswordFind = null;
    target.confirmPassword = null;
    target.findFind = null;
    target.containerTel = null;
    target.containerVerification = null;
    target.containerPassword = null;
    target.containerConfirm = null;
  }
}
