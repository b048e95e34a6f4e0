/*
 * Fills an InvitationPersonAdapter.ViewHolder's avatar view and mark text from its row view, and
 * unbind sets both back to null. unbind may run only once, because the first call clears target.
 */
package com.pelviza.module.me.coupon.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.module.me.R;

public class InvitationPersonAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InvitationPersonAdapter.ViewHolder target;

  @UiThread
  public InvitationPersonAdapter$ViewHolder_ViewBinding(InvitationPersonAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if the row lacks the id or the view has a different type.
    target.sdView = Utils.findRequiredViewAsType(source, R.id.iv_item, "field \'sdView\'", SimpleDraweeView.class);
    target.tvMark = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.tv_mark, "field \'tvMark\'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitationPersonAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdView = null;
    target.tvMark = null;
  }
}
