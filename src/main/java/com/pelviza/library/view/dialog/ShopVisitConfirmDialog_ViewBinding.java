/*
 * ButterKnife binding for ShopVisitConfirmDialog: the constructor looks up each @BindView id in
 * the inflated view and assigns the matching field, and unbind clears them. Each lookup requires
 * the view to exist with the stated type, so a layout missing one of these ids fails binding with
 * an exception that names the field.
 */
package com.pelviza.library.view.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.pelviza.daldara.R;

public class ShopVisitConfirmDialog_ViewBinding implements Unbinder {
  private ShopVisitConfirmDialog target;

  @UiThread
  public ShopVisitConfirmDialog_ViewBinding(ShopVisitConfirmDialog target, View source) {
    this.target = target;

    target.etRegionNumber = Utils.findRequiredViewAsType(source, R.id.et_region_number, "field 'etRegionNumber'", TextInputEditText.class);
    target.etTelNumber = Utils.findRequiredViewAsType(source, R.id.et_tel_number, "field 'etTelNumber'", TextInputEditText.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.etVerificationNumber = Utils.findRequiredViewAsType(source, R.id.et_verification_number, "field 'etVerificationNumber'", TextInputEditText.class);
    target.etWx = Utils.findRequiredViewAsType(source, R.id.et_wx, "field 'etWx'", TextInputEditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopVisitConfirmDialog target = this.target;
    // A second unbind throws, because target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etRegionNumber = null;
    target.etTelNumber = null;
    target.tvEdit = null;
    target.etVerificationNumber = null;
    target.etWx = null;
    target.btnSubmit = null;
  }
}
