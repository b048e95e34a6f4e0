/*
 * Finds the five view fields of CardViewPagerFragment in the inflated card layout and clears them
 * again. The constructor assigns each field by id through findRequiredViewAsType, which checks
 * that the view exists and has the stated class. unbind nulls every field and the stored target.
 */
package com.pelviza.module.diary.main.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public class CardViewPagerFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which is how a repeated unbind is detected.
   */
  private CardViewPagerFragment target;

  @UiThread
  public CardViewPagerFragment_ViewBinding(CardViewPagerFragment target, View source) {
    this.target = target;

    target.sdvAvatar = Utils.findRequiredViewAsType(source, R.id.sdv_avatar, "field 'sdvAvatar'", SimpleDraweeView.class);
    target.tvName = Utils.findRequiredViewAsType(source, com.daldara.carrot.R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, com.module.me.R.id.btn_follow, "field 'tvFollow'", TextView.class);
    target.containerCard = Utils.findRequiredViewAsType(source, R.id.container_card, "field 'containerCard'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardViewPagerFragment target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvAvatar = null;
    target.tvName = null;
    target.tvSign = null;
    target.tvFollow = null;
    target.containerCard = null;
  }
}
