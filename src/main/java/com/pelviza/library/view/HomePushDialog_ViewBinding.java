/*
 * Binds the cover view and close button of a HomePushDialog by id into sdvHomePush and
 * btnHomePush, and clears both in unbind; a missing or mistyped view makes the lookup throw.
 */
package com.pelviza.library.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public class HomePushDialog_ViewBinding implements Unbinder {
  private HomePushDialog target;

  @UiThread
  public HomePushDialog_ViewBinding(HomePushDialog target) {
    // Uses the dialog window's decor view as the source of the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomePushDialog_ViewBinding(HomePushDialog target, View source) {
    this.target = target;

    target.sdvHomePush = Utils.findRequiredViewAsType(source, R.id.sdv_cover, "field 'sdvHomePush'", SimpleDraweeView.class);
    target.btnHomePush = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnHomePush'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePushDialog target = this.target;
    // Throws on a second unbind because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvHomePush = null;
    target.btnHomePush = null;
  }
}
