/*
 * ButterKnife binding for SimpleDialog: it binds the cover image and the close button, either from
 * the window's decor view or from a given root, and unbind nulls them once.
 */
package com.pelviza.library.view.dialog;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comm.ui.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class SimpleDialog_ViewBinding implements Unbinder {
  private SimpleDialog target;

  @UiThread
  public SimpleDialog_ViewBinding(SimpleDialog target) {
    // The decor view contains whatever content the dialog has set, so this form finds the views
    // only after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    SimpleDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvHomePush = null;
    target.btnClose = null;
  }

  @UiThread
  public SimpleDialog_ViewBinding(SimpleDialog target, View source) {
    this.target = target;

    // This file's R is com.comm.ui.R, so sdv_cover comes from that module, while btn_close names
    // the app's R explicitly.
    target.sdvHomePush = Utils.findRequiredViewAsType(source, R.id.sdv_cover, "field 'sdvHomePush'", SimpleDraweeView.class);
    target.btnClose = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.btn_close, "field 'btnClose'", ImageButton.class);
  }
}
