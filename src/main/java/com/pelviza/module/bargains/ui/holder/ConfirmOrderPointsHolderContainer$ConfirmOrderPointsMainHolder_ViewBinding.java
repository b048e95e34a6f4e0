/*
 * Binds the points row's holder: the constructor finds the switch, the tips text and the tips icon
 * by id and stores them in the holder, and unbind clears them. A missing view, or one of the wrong
 * type, makes the lookup throw.
 */
package com.pelviza.module.bargains.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class ConfirmOrderPointsHolderContainer$ConfirmOrderPointsMainHolder_ViewBinding implements Unbinder {
  private ConfirmOrderPointsHolderContainer.ConfirmOrderPointsMainHolder target;

  @UiThread
  public ConfirmOrderPointsHolderContainer$ConfirmOrderPointsMainHolder_ViewBinding(
      ConfirmOrderPointsHolderContainer.ConfirmOrderPointsMainHolder target, View source) {
    this.target = target;

    target.switchGold = Utils.findRequiredViewAsType(source, R.id.switch_gold, "field 'switchGold'", Switch.class);
    target.tvGoldTips = Utils.findRequiredViewAsType(source, R.id.tv_gold_tips, "field 'tvGoldTips'", TextView.class);
    // The icon's id comes from com.module.me.R, unlike the other two.
    target.ivTips = Utils.findRequiredViewAsType(source, com.module.me.R.id.iv_tips, "field 'ivTips'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderPointsHolderContainer.ConfirmOrderPointsMainHolder target = this.target;
    // A second unbind throws because the first already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchGold = null;
    target.tvGoldTips = null;
    target.ivTips = null;
  }
}
