/*
 * Wires SimpleDialog's image and close button from a source view, and clears both on unbind. The
 * image field is looked up by the sdv_cover id, and a missing or mismatched view fails with an
 * exception that names the field.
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

public class SimpleDialog_ViewBinding implements Unbinder {
  private SimpleDialog target;

  @UiThread
  public SimpleDialog_ViewBinding(SimpleDialog target) {
    // Searches under the dialog window's decor view when no source is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SimpleDialog_ViewBinding(SimpleDialog target, View source) {
    this.target = target;

    target.sdvHomePush = Utils.findRequiredViewAsType(source, R.id.sdv_cover, "field 'sdvHomePush'", SimpleDraweeView.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SimpleDialog target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvHomePush = null;
    target.btnClose = null;
  }
}
