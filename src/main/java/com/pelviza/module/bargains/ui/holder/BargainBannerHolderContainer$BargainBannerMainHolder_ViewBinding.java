/*
 * Finds the guide-dot row and the view pager by id in the given item view and stores them in the
 * banner holder's fields; ButterKnife's Utils fails the lookup when a view is missing or has
 * another class. unbind nulls both fields and drops the target, so a second unbind finds it null
 * and throws IllegalStateException.
 */
package com.pelviza.module.bargains.ui.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class BargainBannerHolderContainer$BargainBannerMainHolder_ViewBinding implements Unbinder {
  private BargainBannerHolderContainer.BargainBannerMainHolder target;

  @UiThread
  public BargainBannerHolderContainer$BargainBannerMainHolder_ViewBinding(
      BargainBannerHolderContainer.BargainBannerMainHolder target, View source) {
    this.target = target;

    target.llGuide = Utils.findRequiredViewAsType(source, R.id.ll_guide, "field 'llGuide'", LinearLayout.class);
    target.vpBanner = Utils.findRequiredViewAsType(source, R.id.vp_banner, "field 'vpBanner'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BargainBannerHolderContainer.BargainBannerMainHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llGuide = null;
    target.vpBanner = null;
  }
}
