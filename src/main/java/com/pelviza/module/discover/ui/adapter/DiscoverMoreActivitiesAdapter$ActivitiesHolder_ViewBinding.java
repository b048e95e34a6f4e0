/*
 * Looks up the six views of an activities row in the inflated item and stores them in the holder's
 * fields. On unbind it sets each field back to null, so the holder no longer refers to those
 * views.
 */
package com.pelviza.module.discover.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comm.video.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class DiscoverMoreActivitiesAdapter$ActivitiesHolder_ViewBinding implements Unbinder {
  private DiscoverMoreActivitiesAdapter.ActivitiesHolder target;

  @UiThread
  public DiscoverMoreActivitiesAdapter$ActivitiesHolder_ViewBinding(
      DiscoverMoreActivitiesAdapter.ActivitiesHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has a
    // different type. The row layout must therefore contain all six ids with matching view types.
    target.tvActivitiesContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvActivitiesContent'", TextView.class);
    target.sdvActivitiesCover = Utils.findRequiredViewAsType(source, com.comm.ui.R.id.sdv_cover, "field 'sdvActivitiesCover'", SimpleDraweeView.class);
    target.rlActivities = Utils.findRequiredViewAsType(source, com.comm.ui.R.id.container_item, "field 'rlActivities'", ConstraintLayout.class);
    target.tvJoin = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.tv_join, "field 'tvJoin'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.tv_subtitle, "field 'tvSubTitle'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverMoreActivitiesAdapter.ActivitiesHolder target = this.target;
    // target is cleared on the first unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActivitiesContent = null;
    target.sdvActivitiesCover = null;
    target.rlActivities = null;
    target.tvJoin = null;
    target.tvSubTitle = null;
    target.tvCount = null;
  }
}
