/*
 * Binds QuizActivity's five views by id, searching the decor view when no root is given, and sets
 * them to null again on unbind.
 */
package com.pelviza.module.diary.publish.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.appbar.AppBarLayout;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class QuizActivity_ViewBinding implements Unbinder {
  private QuizActivity target;

  @UiThread
  public QuizActivity_ViewBinding(QuizActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a wrong view class throws an IllegalStateException naming the field, so
   * activity_quiz must hold all five views with these types.
   */
  @UiThread
  public QuizActivity_ViewBinding(QuizActivity target, View source) {
    this.target = target;

    target.tbItem = Utils.findRequiredViewAsType(source, R.id.tb_item, "field 'tbItem'", Toolbar.class);
    target.containerHead = Utils.findRequiredViewAsType(source, R.id.container_head, "field 'containerHead'", AppBarLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvStrNumber = Utils.findRequiredViewAsType(source, R.id.tv_str_number, "field 'tvStrNumber'", TextView.class);
    target.sdvIcon = Utils.findRequiredViewAsType(source, R.id.sdv_icon, "field 'sdvIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind works only once: target is nulled before the fields, so a second call throws.
    QuizActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbItem = null;
    target.containerHead = null;
    target.etContent = null;
    target.tvStrNumber = null;
    target.sdvIcon = null;
  }
}
