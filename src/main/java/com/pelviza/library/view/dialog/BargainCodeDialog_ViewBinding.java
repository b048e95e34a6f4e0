/*
 * ButterKnife binding that finds the title text and code image in the given view, stores them in
 * the dialog's fields, and clears them again on unbind.
 */
package com.pelviza.library.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class BargainCodeDialog_ViewBinding implements Unbinder {
  private BargainCodeDialog target;

  @UiThread
  public BargainCodeDialog_ViewBinding(BargainCodeDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when a view is missing or of another
    // type, naming the field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BargainCodeDialog target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivCode = null;
  }
}
