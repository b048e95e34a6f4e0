/*
 * ButterKnife binding that finds the cover image and close button for the dialog and clears them
 * on unbind. The two ids come from two different R classes.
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

public class HomePushDialog_ViewBinding implements Unbinder {
  private HomePushDialog target;

  @UiThread
  public HomePushDialog_ViewBinding(HomePushDialog target) {
    // Binds against the window's decor view, so the layout must already be set on the dialog.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomePushDialog_ViewBinding(HomePushDialog target, View source) {
    this.target = target;

    // Throws IllegalStateException if either view is missing or of another type.
    target.sdvHomePush = Utils.findRequiredViewAsType(source, R.id.sdv_cover, "field 'sdvHomePush'", SimpleDraweeView.class);
    target.btnHomePush = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.btn_close, "field 'btnHomePush'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePushDialog target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvHomePush = null;
    target.btnHomePush = null;
  }
}
