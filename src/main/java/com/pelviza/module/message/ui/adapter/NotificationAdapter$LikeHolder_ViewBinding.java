/*
 * Attaches the five view fields of a NotificationAdapter.LikeHolder to views inside a source view
 * and detaches them on unbind. The holder is saved first and then filled field by field. unbind
 * swaps the saved holder to null before clearing the fields, which makes it usable once per
 * binding.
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

public class NotificationAdapter$LikeHolder_ViewBinding implements Unbinder {
  /**
   * The holder is set in the constructor and nulled by unbind, and that null value guards against
   * a double release.
   */
  private NotificationAdapter.LikeHolder target;

  @UiThread
  public NotificationAdapter$LikeHolder_ViewBinding(NotificationAdapter.LikeHolder target,
      View source) {
    this.target = target;

    // If an id is missing or the view has the wrong class, the lookup throws; the field name
    // string serves only the error text.
    target.containerItem = Utils.findRequiredViewAsType(source, R.id.container_item, "field 'containerItem'", LinearLayout.class);
    target.ivNotification = Utils.findRequiredViewAsType(source, R.id.iv_notification, "field 'ivNotification'", ImageView.class);
    target.tvDown = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvDown'", TextView.class);
    target.tvUp = Utils.findRequiredViewAsType(source, io.rong.imkit.R.id.tv_title, "field 'tvUp'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationAdapter.LikeHolder target = this.target;
    // This throw fires when unbind is called after the bindings are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerItem = null;
    target.ivNotification = null;
    target.tvDown = null;
    target.tvUp = null;
    target.tvCount = null;
  }
}
