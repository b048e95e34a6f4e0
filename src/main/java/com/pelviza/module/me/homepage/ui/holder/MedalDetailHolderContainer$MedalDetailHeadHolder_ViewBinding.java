/*
 * Binds the two views of a medal detail header holder from a source view into the holder's fields,
 * and clears them again on unbind. The constructor fills sdvBackground and includeMedal; unbind
 * drops its own target reference first, so a second call throws, then nulls both fields.
 */
package com.pelviza.module.me.homepage.ui.holder;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public class MedalDetailHolderContainer$MedalDetailHeadHolder_ViewBinding implements Unbinder {
  private MedalDetailHolderContainer.MedalDetailHeadHolder target;

  @UiThread
  public MedalDetailHolderContainer$MedalDetailHeadHolder_ViewBinding(
      MedalDetailHolderContainer.MedalDetailHeadHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once when the id is absent or the view has another class,
    // and the quoted field name goes into that error.
    target.sdvBackground = Utils.findRequiredViewAsType(source, R.id.sdv_background, "field 'sdvBackground'", SimpleDraweeView.class);
    target.includeMedal = Utils.findRequiredViewAsType(source, R.id.include_medal, "field 'includeMedal'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedalDetailHolderContainer.MedalDetailHeadHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdvBackground = null;
    target.includeMedal = null;
  }
}
