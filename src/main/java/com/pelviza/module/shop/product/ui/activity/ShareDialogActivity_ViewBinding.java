/*
 * Connects the views of the share dialog layout to the fields of a ShareDialogActivity and later
 * detaches them. Construction looks up each view id under a root view and stores it, typed, into
 * the matching activity field. Unbind then clears those fields and drops the activity reference,
 * so it can run only once per binding.
 */
package com.pelviza.module.shop.product.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class ShareDialogActivity_ViewBinding implements Unbinder {
  private ShareDialogActivity target;

  @UiThread
  public ShareDialogActivity_ViewBinding(ShareDialogActivity target) {
    // Uses the window's decor view as the search root, so every id must be present somewhere in
    // the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareDialogActivity_ViewBinding(ShareDialogActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is absent or the view is of
    // another type. The ids need not match the field names; for example, tv_count fills
    // tvRemainCountShareDialog and container_share fills containerSharePaySuccess.
    target.tvRemainCountShareDialog = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvRemainCountShareDialog'", TextView.class);
    target.ivShareWechatShareDialog = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'ivShareWechatShareDialog'", ImageView.class);
    target.ivShareWecircleShareDialog = Utils.findRequiredViewAsType(source, R.id.iv_wecircle, "field 'ivShareWecircleShareDialog'", ImageView.class);
    target.ivShareWecollectShareDialog = Utils.findRequiredViewAsType(source, R.id.iv_wecollect, "field 'ivShareWecollectShareDialog'", ImageView.class);
    target.ivShareSinaShareDialog = Utils.findRequiredViewAsType(source, R.id.iv_sina, "field 'ivShareSinaShareDialog'", ImageView.class);
    target.containerSharePaySuccess = Utils.findRequiredViewAsType(source, R.id.container_share, "field 'containerSharePaySuccess'", LinearLayout.class);
    target.ivCloseShareDialog = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivCloseShareDialog'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareDialogActivity target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind call hits this check
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRemainCountShareDialog = null;
    target.ivShareWechatShareDialog = null;
    target.ivShareWecircleShareDialog = null;
    target.ivShareWecollectShareDialog = null;
    target.ivShareSinaShareDialog = null;
    target.containerSharePaySuccess = null;
    target.ivCloseShareDialog = null;
  }
}
