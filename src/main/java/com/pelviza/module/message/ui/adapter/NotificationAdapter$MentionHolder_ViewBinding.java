/*
 * Wires the container, icon, title, content and count views of a NotificationAdapter.MentionHolder
 * to a source view, and undoes this on unbind. The holder is recorded before any lookup. unbind
 * clears that record before nulling the five fields, so only the first unbind succeeds and later
 * ones throw.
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

public class NotificationAdapter$MentionHolder_ViewBinding implements Unbinder {
  /**
   * The holder is non-null while bound; unbind sets it to null to mark the bindings as released.
   */
  private NotificationAdapter.MentionHolder target;

  @UiThread
  public NotificationAdapter$MentionHolder_ViewBinding(NotificationAdapter.MentionHolder target,
      View source) {
    this.target = target;

    // The lookup throws if the id is not present under source or the view is not the stated class;
    // the quoted name only labels the error.
    target.containerItem = Utils.findRequiredViewAsType(source, R.id.container_item, "field 'containerItem'", LinearLayout.class);
    target.ivNotification = Utils.findRequiredViewAsType(source, R.id.iv_notification, "field 'ivNotification'", ImageView.class);
    target.tvDown = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvDown'", TextView.class);
    target.tvUp = Utils.findRequiredViewAsType(source, io.rong.imkit.R.id.tv_title, "field 'tvUp'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationAdapter.MentionHolder target = this.target;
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
