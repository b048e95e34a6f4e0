/*
 * Binds NewFindPsdActivity's twelve view fields, routes clicks on three views to its
 * onViewClicked, and undoes both in unbind. The constructor finds each view under source and keeps
 * the two buttons and the login text view in fields of its own. It installs a debouncing click
 * listener on each of those three. unbind nulls the activity's fields, detaches those listeners
 * and drops the stored views.
 */
package com.pelviza.module.me.login.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.textfield.TextInputLayout;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelviza.core.view.edit.FixedTextInputEditText;
import com.pelviza.daldara.R;

public class NewFindPsdActivity_ViewBinding implements Unbinder {
  private NewFindPsdActivity target;

  /**
   * Kept only so that unbind can remove the listener set on this view; the same holds for the two
   * fields below.
   */
  private View viewObVerifyCode;

  private View viewFindConfirm;

  private View viewLogin;

  @UiThread public NewFindPsdActivity_ViewBinding(NewFindPsdActivity target) {
    // Searches from the decor view, so the activity's content has to be attached before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread public NewFindPsdActivity_ViewBinding(final NewFindPsdActivity target, View source) {
    this.target = target;

    View view;
    target.etFindNumber =
        Utils.findRequiredViewAsType(source, R.id.et_find_number, "field 'etFindNumber'", FixedTextInputEditText.class);
    target.containerRegion =
        Utils.findRequiredViewAsType(source, R.id.container_region, "field 'containerRegion'", TextInputLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", FixedTextInputEditText.class);
    target.containerUsername =
        Utils.findRequiredViewAsType(source, R.id.container_username, "field 'containerUsername'", TextInputLayout.class);
    target.etVerifyCode =
        Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", FixedTextInputEditText.class);
    target.containerVerifyCode =
        Utils.findRequiredViewAsType(source, R.id.container_verify_code, "field 'containerVerifyCode'",
            TextInputLayout.class);
    // findRequiredView followed by castView keeps the raw View for the listener while the field
    // receives the typed Button. The message mentions both the field and the method, since both
    // depend on this id.
    view = Utils.findRequiredView(source, R.id.bt_ob_verify_code, "field 'btObVerifyCode' and method 'onViewClicked'");
    target.btObVerifyCode = Utils.castView(view, R.id.bt_ob_verify_code, "field 'btObVerifyCode'", Button.class);
    viewObVerifyCode = view;
    // ButterKnife's DebouncingOnClickListener filters rapid repeat taps before they reach
    // onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPassword =
        Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", FixedTextInputEditText.class);
    target.containerPassword =
        Utils.findRequiredViewAsType(source, R.id.container_password, "field 'containerPassword'", TextInputLayout.class);
    target.etAlsoPassword =
        Utils.findRequiredViewAsType(source, R.id.et_also_password, "field 'etAlsoPassword'", FixedTextInputEditText.class);
    target.containerAlsoPassword =
        Utils.findRequiredViewAsType(source, R.id.container_also_password, "field 'containerAlsoPassword'",
            TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_find_confirm, "field 'btFindConfirm' and method 'onViewClicked'");
    target.btFindConfirm = Utils.castView(view, R.id.bt_find_confirm, "field 'btFindConfirm'", Button.class);
    viewFindConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_login has no field in the activity; it is bound only for its click, which onViewClicked
    // handles by finishing.
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override @CallSuper public void unbind() {
    NewFindPsdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Listeners are removed before the references are dropped, so these views no longer call into
    // the cleared activity. A second unbind never gets here because of the target check.
    viewObVerifyCode.setOnClickListener(null);
    viewObVerifyCode = null;
    viewFindConfirm.setOnClickListener(null);
    viewFindConfirm = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
  }
}
