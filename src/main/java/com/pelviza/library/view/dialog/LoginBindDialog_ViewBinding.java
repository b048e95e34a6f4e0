/*
 * ButterKnife binding that finds the cancel text and confirm button in the given view, assigns
 * them to the fragment, and clears them on unbind.
 */
package com.pelviza.library.view.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comm.video.R;

public class LoginBindDialog_ViewBinding implements Unbinder {
  private LoginBindDialog target;

  @UiThread
  public LoginBindDialog_ViewBinding(LoginBindDialog target, View source) {
    this.target = target;

    // Throws IllegalStateException when a view is missing or of another type.
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.btnWx = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.btn_wx, "field 'btnWx'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginBindDialog target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.btnWx = null;
  }
}
