/*
 * Binds PublishProgressDialog's four view fields by looking up each id in the given source view.
 * unbind nulls them and throws if called a second time.
 */
package com.pelviza.library.view.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class PublishProgressDialog_ViewBinding implements Unbinder {
  private PublishProgressDialog target;

  @UiThread
  public PublishProgressDialog_ViewBinding(PublishProgressDialog target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has the wrong type, naming the field
    // in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.pbItem = Utils.findRequiredViewAsType(source, com.module.me.R.id.pb_item, "field 'pbItem'", ProgressBar.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, com.comm.video.R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, com.module.me.R.id.btn_cancel, "field 'btnCancel'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // After this runs, the target is null, so a repeat unbind fails here.
    PublishProgressDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.pbItem = null;
    target.tvInfo = null;
    target.btnCancel = null;
  }
}
