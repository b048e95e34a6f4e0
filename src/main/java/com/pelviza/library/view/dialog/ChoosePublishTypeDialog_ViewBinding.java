/*
 * Assigns ChoosePublishTypeDialog's three text views from the inflated layout by id, failing when
 * one is missing or is not a TextView. unbind nulls them and drops the target.
 */
package com.pelviza.library.view.dialog;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class ChoosePublishTypeDialog_ViewBinding implements Unbinder {
  private ChoosePublishTypeDialog target;

  @UiThread
  public ChoosePublishTypeDialog_ViewBinding(ChoosePublishTypeDialog target, View source) {
    this.target = target;

    target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", TextView.class);
    target.tvImage = Utils.findRequiredViewAsType(source, R.id.tv_image, "field 'tvImage'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoosePublishTypeDialog target = this.target;
    // A second call throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVideo = null;
    target.tvImage = null;
    target.tvCancel = null;
  }
}
