/*
 * Connects SettingActivity's annotated view fields to the views with matching ids under a given
 * root and clears them again on unbind. Each required lookup throws, naming the field, when its id
 * is missing or the view has another type. So a layout without one of these ids stops the whole
 * screen from binding.
 */
package com.pelviza.module.me.setting.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // With no explicit root, the window's decor view is searched, so the layout must already be
    // attached to the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    target.logout = Utils.findRequiredViewAsType(source, R.id.tv_logout, "field 'logout'", TextView.class);
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
    target.tvCachesize = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tvCachesize'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvDraft = Utils.findRequiredViewAsType(source, R.id.tv_draft, "field 'tvDraft'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tb_item, "field 'toolbar'", Toolbar.class);
    target.containerCache = Utils.findRequiredViewAsType(source, R.id.container_cache, "field 'containerCache'", RelativeLayout.class);
    target.containerVersion = Utils.findRequiredViewAsType(source, R.id.container_version, "field 'containerVersion'", RelativeLayout.class);
    target.containerTutorial = Utils.findRequiredViewAsType(source, R.id.container_tutorial, "field 'containerTutorial'", RelativeLayout.class);
    target.containerLogout = Utils.findRequiredViewAsType(source, R.id.container_logout, "field 'containerLogout'", RelativeLayout.class);
    target.ivTutorialState = Utils.findRequiredViewAsType(source, R.id.iv_tutorial_state, "field 'ivTutorialState'", ImageView.class);
    // vLeft and vRight are looked up without a type check because their fields are plain View.
    target.vLeft = Utils.findRequiredView(source, R.id.v_left, "field 'vLeft'");
    target.vRight = Utils.findRequiredView(source, R.id.v_right, "field 'vRight'");
    target.tvQualifications = Utils.findRequiredViewAsType(source, R.id.tv_qualifications, "field 'tvQualifications'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so any later call hits the check above.
    this.target = null;

    target.logout = null;
    target.tvCache = null;
    target.tvCachesize = null;
    target.tvVersion = null;
    target.tvAccount = null;
    target.tvInfo = null;
    target.tvDraft = null;
    target.tvShare = null;
    target.toolbar = null;
    target.containerCache = null;
    target.containerVersion = null;
    target.containerTutorial = null;
    target.containerLogout = null;
    target.ivTutorialState = null;
    target.vLeft = null;
    target.vRight = null;
    target.tvQualifications = null;
  }
}
