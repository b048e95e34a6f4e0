/*
 * Binds a TalkHeadRecyclerHolder to its inflated view: the constructor looks up the more-link text
 * and the talk container by id and stores them in the holder's fields, and unbind clears them
 * again. The holder reference is kept only until unbind, which can succeed once.
 */
package com.pelviza.module.shop.product.ui.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class TalkHolderContainer$TalkHeadRecyclerHolder_ViewBinding implements Unbinder {
  private TalkHolderContainer.TalkHeadRecyclerHolder target;

  @UiThread
  public TalkHolderContainer$TalkHeadRecyclerHolder_ViewBinding(TalkHolderContainer.TalkHeadRecyclerHolder target,
      View source) {
    this.target = target;

    target.tvMoreTalk = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMoreTalk'", TextView.class);
    target.containerHolderTalk = Utils.findRequiredViewAsType(source, R.id.containter_holder_talk, "field 'containerHolderTalk'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TalkHolderContainer.TalkHeadRecyclerHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoreTalk = null;
    target.containerHolderTalk = null;
  }
}
