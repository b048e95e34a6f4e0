/*
 * Resolves the banner pager and the indicator strip of a banner row by id into BannerViewHolder,
 * and unbind nulls both fields again.
 */
package com.pelviza.module.discover.ui.container;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class DiscoverBannerContainer$BannerViewHolder_ViewBinding implements Unbinder {
  private DiscoverBannerContainer.BannerViewHolder holder;

  @UiThread
  public DiscoverBannerContainer$BannerViewHolder_ViewBinding(
      DiscoverBannerContainer.BannerViewHolder holder, View view) {
    this.holder = holder;

    // Either lookup throws if its id is missing from the inflated layout or has another widget
    // type.
    holder.vpBanner = Utils.findRequiredViewAsType(view,
        R.id.vp_banner, "field 'vpBanner'", ViewPager.class);
    holder.containerGuide = Utils.findRequiredViewAsType(view,
        R.id.container_guide, "field 'containerGuide'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverBannerContainer.BannerViewHolder target = this.holder;
    // Calling unbind a second time throws, since holder is nulled on the first call.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    target.vpBanner = null;
    target.containerGuide = null;
  }
}
