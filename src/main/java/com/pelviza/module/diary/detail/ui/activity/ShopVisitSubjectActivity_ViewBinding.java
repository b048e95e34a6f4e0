/*
 * ButterKnife view binding for ShopVisitSubjectActivity: the two-argument constructor looks up
 * each view by id under source, checks its type and writes it into the activity's fields, and
 * unbind sets those fields back to null. The one-argument constructor uses the window's decor view
 * as source. A binding can be unbound only once; a second unbind throws.
 */
package com.pelviza.module.diary.detail.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public class ShopVisitSubjectActivity_ViewBinding implements Unbinder {
  private ShopVisitSubjectActivity target;

  @UiThread public ShopVisitSubjectActivity_ViewBinding(
      ShopVisitSubjectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @CallSuper @Override public void unbind() {
    ShopVisitSubjectActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so the binding drops its reference to the activity.
    this.target = null;

    target.sdvFirstComplete = null;
    target.ivPublish = null;
    target.tvPublish = null;
    target.sdvSecondComplete = null;
    target.etBody = null;
    target.btnSubmit = null;
    target.tvTips = null;
    target.tbItem = null;
  }

  @UiThread public ShopVisitSubjectActivity_ViewBinding(
      ShopVisitSubjectActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is missing or the view has
    // a different type.
    target.sdvFirstComplete = Utils.findRequiredViewAsType(source, R.id.sdv_first_complete, "field 'sdvFirstComplete'",
        SimpleDraweeView.class);
    target.ivPublish = Utils.findRequiredViewAsType(source, R.id.iv_publish, "field 'ivPublish'", ImageView.class);
    target.tvPublish = Utils.findRequiredViewAsType(source, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    target.sdvSecondComplete =
        Utils.findRequiredViewAsType(source, R.id.sdv_second_complete, "field 'sdvSecondComplete'", SimpleDraweeView.class);
    target.etBody = Utils.findRequiredViewAsType(source, R.id.et_body, "field 'etBody'", EditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    // The toolbar id comes from the com.comm.video resource class, matching the activity's
    // @BindView.
    target.tbItem = Utils.findRequiredViewAsType(source, com.comm.video.R.id.tb_item, "field 'tbItem'", Toolbar.class);
  }
}
