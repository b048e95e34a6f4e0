/*
 * Binds ReadyToLoginActivity's video view, login and register texts and logo image to its fields,
 * and clears them on unbind. ButterKnife.bind(this, view) in that activity reaches the
 * two-argument constructor with the inflated root.
 */
package com.pelviza.module.me.login.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;
import com.pelviza.library.view.CustomVideoView;

/**
 * 即将登录
 */
public class ReadyToLoginActivity_ViewBinding implements Unbinder {
  private ReadyToLoginActivity target;

  @UiThread
  public ReadyToLoginActivity_ViewBinding(ReadyToLoginActivity target) {
    // Starts lookups at the decor view, which requires the activity's content to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadyToLoginActivity_ViewBinding(ReadyToLoginActivity target, View source) {
    this.target = target;

    target.vvReadyLogin = Utils.findRequiredViewAsType(source, R.id.vv_ready_login, "field 'vvReadyLogin'", CustomVideoView.class);
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login_ready_login, "field 'tvLogin'", TextView.class);
    target.tvRegister = Utils.findRequiredViewAsType(source, R.id.tv_register_ready_login, "field 'tvRegister'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_ready_login, "field 'ivLogo'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadyToLoginActivity target = this.target;
    // Throws on a second call, and the fields are nulled afterwards, so the activity's null checks
    // on vvReadyLogin in onPause and onResume then skip playback handling.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vvReadyLogin = null;
    target.tvLogin = null;
    target.tvRegister = null;
    target.ivLogo = null;
  }
}
