/*
 * Wires MedalDialog's @BindView fields from a source view and clears them on unbind. Each field is
 * looked up by its id and type-checked. A missing or mismatched view fails with an exception that
 * names the field.
 */
package com.pelviza.library.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public class MedalDialog_ViewBinding implements Unbinder {
  private MedalDialog target;

  @UiThread
  public MedalDialog_ViewBinding(MedalDialog target) {
    // Without an explicit source, the views are searched under the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MedalDialog_ViewBinding(MedalDialog target, View source) {
    this.target = target;

    // The quoted field name appears only in the error message when the lookup fails.
    target.sdvBackground = Utils.findRequiredViewAsType(source, R.id.sdv_background, "field 'sdvBackground'", SimpleDraweeView.class);
    target.includeMedal = Utils.findRequiredViewAsType(source, R.id.include_medal, "field 'includeMedal'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.btnCreate = Utils.findRequiredViewAsType(source, R.id.btn_create, "field 'btnCreate'", Button.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", ImageButton.class);
    target.sdvTitle = Utils.findRequiredViewAsType(source, R.id.sdv_title, "field 'sdvTitle'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedalDialog target = this.target;
    // Unbinding is allowed once. A second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the dialog's references to its views.
    target.sdvBackground = null;
    target.includeMedal = null;
    target.tvName = null;
    target.tvTips = null;
    target.btnCreate = null;
    target.btnClose = null;
    target.sdvTitle = null;
  }
}
