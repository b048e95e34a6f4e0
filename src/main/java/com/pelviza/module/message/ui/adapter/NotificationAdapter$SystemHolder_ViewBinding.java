/*
 * Binds the container, icon, two text views and badge of a NotificationAdapter.SystemHolder to
 * views within a source view, and releases them on unbind. The holder is kept so unbind can clear
 * the same fields. Because unbind nulls the kept holder first, it works only once and then throws.
 */
package com.pelviza.module.message.ui.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class NotificationAdapter$SystemHolder_ViewBinding implements Unbinder {
  /**
   * The holder is non-null until unbind runs, and null afterwards marks the binding as cleared.
   */
  private NotificationAdapter.SystemHolder target;

  @UiThread
  public NotificationAdapter$SystemHolder_ViewBinding(NotificationAdapter.SystemHolder target,
      View source) {
    this.target = target;

    // A lookup throws for an id absent under source or a view that is not the requested type; the
    // string names the field in the error.
    target.containerItem = Utils.findRequiredViewAsType(source, R.id.container_item, "field 'containerItem'", LinearLayout.class);
    target.ivNotification = Utils.findRequiredViewAsType(source, R.id.iv_notification, "field 'ivNotification'", ImageView.class);
    target.tvDown = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvDown'", TextView.class);
    target.tvUp = Utils.findRequiredViewAsType(source, io.rong.imkit.R.id.tv_title, "field 'tvUp'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationAdapter.SystemHolder target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerItem = null;
    target.ivNotification = null;
    target.tvDown = null;
    target.tvUp = null;
    target.tvCount = null;
  }
}
