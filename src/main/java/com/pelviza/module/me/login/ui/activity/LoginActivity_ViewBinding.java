/*
 * Binds LoginActivity's toolbar, credential inputs, login button, protocol text and three
 * social-login icons to its fields, and wires each icon's click to socialLogin. The icon views are
 * also kept in this binding so that unbind can remove their listeners after clearing the fields.
 * unbind may run only once.
 */
package com.pelviza.module.me.login.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.textfield.TextInputLayout;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

/**
 * 登录
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * These three are kept only so unbind can detach the click listeners, while the activity's own
   * ivWechat, ivQq and ivWeibo fields are nulled separately.
   */
  private View wechatView;
  private View qqView;
  private View weiboView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Without an explicit root, lookups start from the window's decor view, so the content view
    // must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tb_item, "field 'toolbar'", Toolbar.class);
    target.etUsernameLogin =
        Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsernameLogin'", EditText.class);
    target.etPasswordLogin =
        Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPasswordLogin'", EditText.class);
    target.findpasswordLogin =
        Utils.findRequiredViewAsType(source, R.id.tv_forget_password, "field 'findpasswordLogin'", TextView.class);
    target.loginLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'loginLogin'", Button.class);
    // Fetched as a plain View first because it is needed both for the typed field and for the
    // listener, and the description names both the field and the method so a missing id reports
    // both.
    View view1 = Utils.findRequiredView(source, R.id.iv_wechat, "field 'ivWechat' and method 'socialLogin'");
    target.ivWechat = Utils.castView(view1, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
    wechatView = view1;
    // Clicks that arrive before the main thread runs the listener's posted re-enable step are
    // dropped, so a fast double tap reaches socialLogin once.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // All three icons call the same method with the clicked view, so socialLogin has to tell
        // the platforms apart from that view, for example by its id.
        target.socialLogin(view);
      }
    });
    View view2 = Utils.findRequiredView(source, R.id.iv_qq, "field 'ivQq' and method 'socialLogin'");
    target.ivQq = Utils.castView(view2, R.id.iv_qq, "field 'ivQq'", ImageView.class);
    qqView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.socialLogin(view);
      }
    });
    View view3 = Utils.findRequiredView(source, R.id.iv_weibo, "field 'ivWeibo' and method 'socialLogin'");
    target.ivWeibo = Utils.castView(view3, R.id.iv_weibo, "field 'ivWeibo'", ImageView.class);
    weiboView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.socialLogin(view);
      }
    });
    target.tvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    target.containerUsername =
        Utils.findRequiredViewAsType(source, R.id.container_username, "field 'containerUsername'", TextInputLayout.class);
    target.containerPassword =
        Utils.findRequiredViewAsType(source, R.id.container_password, "field 'containerPassword'", TextInputLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etUsernameLogin = null;
    target.etPasswordLogin = null;
    target.findpasswordLogin = null;
    target.loginLogin = null;
    target.ivWechat = null;
    target.ivQq = null;
    target.ivWeibo = null;
    target.tvProtocol = null;
    target.containerUsername = null;
    target.containerPassword = null;

    // Removing the listeners means the views no longer hold the anonymous listeners, whose
    // captured target refers to the activity.
    wechatView.setOnClickListener(null);
    wechatView = null;
    qqView.setOnClickListener(null);
    qqView = null;
    weiboView.setOnClickListener(null);
    weiboView = null;
  }
}
