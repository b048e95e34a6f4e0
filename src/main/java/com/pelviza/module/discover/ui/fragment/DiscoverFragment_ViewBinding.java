/*
 * Looks up each of DiscoverFragment's eight view fields by resource id inside the source view and
 * assigns it to the fragment, then sets them all back to null on unbind. The constructor fills the
 * fields and unbind clears them once; a second unbind throws, because the first one drops the
 * stored target.
 */
package com.pelviza.module.discover.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

/**
 * Binding for views on DiscoverFragment
 */
public class DiscoverFragment_ViewBinding implements Unbinder {
  private DiscoverFragment target;

  @UiThread
  public DiscoverFragment_ViewBinding(DiscoverFragment target, View source) {
    this.target = target;

    // ButterKnife's lookup throws if the id is missing from source or the view is not of the
    // requested class, and the quoted field name appears only in that error message.
    target.vpBanner = Utils.findRequiredViewAsType(source, R.id.vp_banner, "field 'vpBanner'", ViewPager.class);
    target.containerGuide = Utils.findRequiredViewAsType(source, R.id.container_guide, "field 'containerGuide'", LinearLayout.class);
    target.tvMoreHot = Utils.findRequiredViewAsType(source, R.id.tv_more_hot, "field 'tvMoreHot'", TextView.class);
    target.vpHot = Utils.findRequiredViewAsType(source, R.id.vp_hot, "field 'vpHot'", ViewPager.class);
    target.tvMoreActivity = Utils.findRequiredViewAsType(source, R.id.tv_more_activity, "field 'tvMoreActivity'", TextView.class);
    target.vpActivity = Utils.findRequiredViewAsType(source, R.id.vp_activity, "field 'vpActivity'", ViewPager.class);
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btn_discover_search, "field 'btnSearch'", ImageButton.class);
    target.containerRefresh = Utils.findRequiredViewAsType(source, R.id.container_discover_refresh, "field 'containerRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverFragment target = this.target;
    // A null target means unbind has already run, so calling it again fails loudly instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpBanner = null;
    target.containerGuide = null;
    target.tvMoreHot = null;
    target.vpHot = null;
    target.tvMoreActivity = null;
    target.vpActivity = null;
    target.btnSearch = null;
    target.containerRefresh = null;
  }
}
