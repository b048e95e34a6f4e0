/*
 * Binds six views of ConversationListActivity by id from either the window's decor view or a given
 * root, and sets all of them back to null on unbind. Each lookup goes through
 * findRequiredViewAsType, which throws if a view is missing or has the wrong type, so the
 * activity's fields are set only when every view is found.
 */
package com.pelviza.daldara;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ConversationListActivity_ViewBinding implements Unbinder {
  private ConversationListActivity target;

  @UiThread
  public ConversationListActivity_ViewBinding(ConversationListActivity target) {
    // Uses the whole window's decor view as the root to search for the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConversationListActivity_ViewBinding(ConversationListActivity target, View source) {
    this.target = target;

    // Each description string names the field, so that a failed lookup reports which binding
    // failed.
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_item, "field 'tbTitle'", Toolbar.class);
    target.flLayout = Utils.findRequiredViewAsType(source, R.id.container_conversation_list, "field 'flLayout'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.sdvIcon = Utils.findRequiredViewAsType(source, R.id.sdv_icon, "field 'sdvIcon'", ImageView.class);
    target.llJPush = Utils.findRequiredViewAsType(source, R.id.ll_jpush, "field 'llJPush'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConversationListActivity target = this.target;
    // A second unbind throws, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to views that are no longer used.
    target.tbTitle = null;
    target.flLayout = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.sdvIcon = null;
    target.llJPush = null;
  }
}
