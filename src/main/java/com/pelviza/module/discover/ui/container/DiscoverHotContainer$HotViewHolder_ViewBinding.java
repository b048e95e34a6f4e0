/*
 * Attaches a HotViewHolder's "more" link and its pager to views found by id in the source view,
 * and clears them again in unbind. unbind may run only once; a later call throws
 * IllegalStateException.
 */
package com.pelviza.module.discover.ui.container;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class DiscoverHotContainer$HotViewHolder_ViewBinding implements Unbinder {
  private DiscoverHotContainer.HotViewHolder target;

  @UiThread
  public DiscoverHotContainer$HotViewHolder_ViewBinding(DiscoverHotContainer.HotViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw rather than leave the field
    // null.
    target.tvMoreHot = Utils.findRequiredViewAsType(source, R.id.tv_more_hot, "field 'tvMoreHot'", TextView.class);
    target.vpHot = Utils.findRequiredViewAsType(source, R.id.vp_hot, "field 'vpHot'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverHotContainer.HotViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoreHot = null;
    target.vpHot = null;
  }
}
