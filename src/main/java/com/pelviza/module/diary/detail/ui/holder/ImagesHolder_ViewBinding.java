/*
 * Binds the three views of the images holder from an inflated layout and clears them on unbind.
 * Each lookup is required, so a missing id or a wrong view type fails during binding instead of
 * leaving a null field.
 */
package com.pelviza.module.diary.detail.ui.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;
import com.pelviza.library.view.TransitionDraweeView;

public class ImagesHolder_ViewBinding implements Unbinder {
  private ImagesHolder target;

  @UiThread
  public ImagesHolder_ViewBinding(ImagesHolder target, View source) {
    this.target = target;

    // Each id is looked up in the given source view and cast to the field's declared type.
    target.vpDetail = Utils.findRequiredViewAsType(source, R.id.vp_detail, "field 'vpDetail'", ViewPager.class);
    target.tvViewpagerHeadCount = Utils.findRequiredViewAsType(source, R.id.tv_detail_count, "field 'tvViewpagerHeadCount'", TextView.class);
    target.tdvDetail = Utils.findRequiredViewAsType(source, R.id.sdv_head, "field 'tdvDetail'", TransitionDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImagesHolder target = this.target;
    // Unbinding twice throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpDetail = null;
    target.tvViewpagerHeadCount = null;
    target.tdvDetail = null;
  }
}
