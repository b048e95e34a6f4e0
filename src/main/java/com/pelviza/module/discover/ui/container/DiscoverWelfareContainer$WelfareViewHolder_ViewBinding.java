/*
 * Resolves the "more activities" link and the activity pager of a WelfareViewHolder by id from the
 * source view. unbind clears both fields and throws IllegalStateException on a second call.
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

public class DiscoverWelfareContainer$WelfareViewHolder_ViewBinding implements Unbinder {
  private DiscoverWelfareContainer.WelfareViewHolder target;

  @UiThread
  public DiscoverWelfareContainer$WelfareViewHolder_ViewBinding(
      DiscoverWelfareContainer.WelfareViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the found view is not of the requested class.
    target.tvMoreActivity = Utils.findRequiredViewAsType(source, R.id.tv_more_activity, "field 'tvMoreActivity'", TextView.class);
    target.vpActivity = Utils.findRequiredViewAsType(source, R.id.vp_activity, "field 'vpActivity'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverWelfareContainer.WelfareViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the null check above.
    this.target = null;

    target.tvMoreActivity = null;
    target.vpActivity = null;
  }
}
