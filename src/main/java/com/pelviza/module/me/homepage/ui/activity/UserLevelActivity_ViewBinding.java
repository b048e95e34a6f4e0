/*
 * Binds UserLevelActivity's seven view fields by looking up each id in a source view, casting it
 * to the field's type, and clears them all again on unbind. Utils.findRequiredViewAsType fails if
 * an id is missing or has a different view type, and puts the quoted field name in its message.
 * The one-argument constructor searches the whole window decor view.
 */
package com.pelviza.module.me.homepage.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public class UserLevelActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind is detected.
   */
  private UserLevelActivity target;

  @UiThread
  public UserLevelActivity_ViewBinding(UserLevelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserLevelActivity_ViewBinding(UserLevelActivity target, View source) {
    this.target = target;

    target.svBigicon = Utils.findRequiredViewAsType(source, R.id.sdv_cover, "field 'svBigicon'", SimpleDraweeView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tb_item, "field 'toolbar'", Toolbar.class);
    target.tvUpMission = Utils.findRequiredViewAsType(source, R.id.tv_mission, "field 'tvUpMission'", TextView.class);
    target.tvUpReward = Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'tvUpReward'", TextView.class);
    target.tvCurrentnum = Utils.findRequiredViewAsType(source, R.id.tv_current_count, "field 'tvCurrentnum'", TextView.class);
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.myseekbar, "field 'seekbar'", SeekBar.class);
    target.btnPublish = Utils.findRequiredViewAsType(source, R.id.btn_publish, "field 'btnPublish'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserLevelActivity target = this.target;
    // A second unbind throws instead of silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared so the binding no longer holds the
    // activity.
    this.target = null;

    target.svBigicon = null;
    target.toolbar = null;
    target.tvUpMission = null;
    target.tvUpReward = null;
    target.tvCurrentnum = null;
    target.seekbar = null;
    target.btnPublish = null;
  }
}
