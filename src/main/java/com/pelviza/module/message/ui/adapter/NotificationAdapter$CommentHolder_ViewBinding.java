/*
 * Resolves the five view fields of a NotificationAdapter.CommentHolder from a root view and clears
 * them again on unbind. Construction and unbind each happen once. The constructor keeps the holder
 * and looks up every view, and unbind drops that reference before nulling the fields, so a
 * repeated unbind fails.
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

public class NotificationAdapter$CommentHolder_ViewBinding implements Unbinder {
  /**
   * The holder is non-null from construction until unbind, and its null state is the only record
   * that the bindings were released.
   */
  private NotificationAdapter.CommentHolder target;

  @UiThread
  public NotificationAdapter$CommentHolder_ViewBinding(NotificationAdapter.CommentHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw; the quoted text only names
    // the field in that error.
    target.containerItem = Utils.findRequiredViewAsType(source, R.id.container_item, "field 'containerItem'", LinearLayout.class);
    target.ivNotification = Utils.findRequiredViewAsType(source, R.id.iv_notification, "field 'ivNotification'", ImageView.class);
    target.tvDown = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvDown'", TextView.class);
    target.tvUp = Utils.findRequiredViewAsType(source, io.rong.imkit.R.id.tv_title, "field 'tvUp'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationAdapter.CommentHolder target = this.target;
    // A second call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerItem = null;
    target.ivNotification = null;
    target.tvDown = null;
    target.tvUp = null;
    target.tvCount = null;
  }
}
