/*
 * Assigns the seven @BindView fields of AddTopicActivity by looking up each id under a root view,
 * and clears them again in unbind. Each lookup is typed to the field's declared class and carries
 * a string naming the field for its failure message. unbind can succeed only once: it clears the
 * stored target first, so a repeated call finds null and throws IllegalStateException.
 */
package com.pelviza.module.diary.publish.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.daldara.R;

public class AddTopicActivity_ViewBinding implements Unbinder {
  private AddTopicActivity target;

  @UiThread
  public AddTopicActivity_ViewBinding(AddTopicActivity target) {
    // The decor view covers the whole window, so each id is searched across the full layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTopicActivity_ViewBinding(AddTopicActivity target, View source) {
    // The target is kept only so that unbind can clear the same fields later.
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageButton.class);
    target.llNotApply = Utils.findRequiredViewAsType(source, R.id.ll_not_apply, "field 'llNotApply'", LinearLayout.class);
    target.rvTopic = Utils.findRequiredViewAsType(source, R.id.rv_topic, "field 'rvTopic'", RecyclerView.class);
    target.sdvCover = Utils.findRequiredViewAsType(source, R.id.sdv_cover, "field 'sdvCover'", SimpleDraweeView.class);
    target.llCreate = Utils.findRequiredViewAsType(source, R.id.ll_create_topic, "field 'llCreate'", LinearLayout.class);
    target.tvCreate = Utils.findRequiredViewAsType(source, R.id.tv_create_text, "field 'tvCreate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddTopicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are nulled, which is what makes any later unbind
    // call fail.
    this.target = null;

    target.etSearch = null;
    target.btnBack = null;
    target.llNotApply = null;
    target.rvTopic = null;
    target.sdvCover = null;
    target.llCreate = null;
    target.tvCreate = null;
  }
}
