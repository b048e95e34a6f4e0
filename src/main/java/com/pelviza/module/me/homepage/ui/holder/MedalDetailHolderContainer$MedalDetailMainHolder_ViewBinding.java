/*
 * Binds the seven views of a medal level row holder from a source view into the holder's fields,
 * then releases them on unbind. The constructor looks them up one by one; unbind nulls its own
 * target first, so a second call throws, and then clears the same seven fields.
 */
package com.pelviza.module.me.homepage.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public class MedalDetailHolderContainer$MedalDetailMainHolder_ViewBinding implements Unbinder {
  private MedalDetailHolderContainer.MedalDetailMainHolder target;

  @UiThread
  public MedalDetailHolderContainer$MedalDetailMainHolder_ViewBinding(
      MedalDetailHolderContainer.MedalDetailMainHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from source or the view is not the requested
    // class, so the row layout must carry all seven ids.
    target.sdvConnect = Utils.findRequiredViewAsType(source, R.id.sdv_connect, "field 'sdvConnect'", SimpleDraweeView.class);
    target.ivConnect = Utils.findRequiredViewAsType(source, R.id.iv_connect, "field 'ivConnect'", ImageView.class);
    target.sdvBackground = Utils.findRequiredViewAsType(source, R.id.sdv_background, "field 'sdvBackground'", SimpleDraweeView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    // The time label's id comes from the com.comm.ui resource class, not from the app's own R.
    target.tvTime = Utils.findRequiredViewAsType(source, com.comm.ui.R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMission = Utils.findRequiredViewAsType(source, R.id.tv_mission, "field 'tvMission'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedalDetailHolderContainer.MedalDetailMainHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvConnect = null;
    target.ivConnect = null;
    target.sdvBackground = null;
    target.tvLevel = null;
    target.tvTime = null;
    target.tvMission = null;
    target.tvCount = null;
  }
}
