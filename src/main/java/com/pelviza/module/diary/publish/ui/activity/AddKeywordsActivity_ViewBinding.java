/*
 * Assigns the five @BindView fields of AddKeywordsActivity by looking up each id under a root
 * view, and clears them again in unbind. Each lookup is typed to the field's class and carries a
 * string naming the field for its failure message. unbind clears the stored target before nulling
 * the fields, so a second call finds no target and throws IllegalStateException.
 */
package com.pelviza.module.diary.publish.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.appbar.AppBarLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class AddKeywordsActivity_ViewBinding implements Unbinder {
  private AddKeywordsActivity target;

  @UiThread
  public AddKeywordsActivity_ViewBinding(AddKeywordsActivity target) {
    // Passes the window's decor view as the root, so every id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddKeywordsActivity_ViewBinding(AddKeywordsActivity target, View source) {
    this.target = target;

    target.tbItem = Utils.findRequiredViewAsType(source, R.id.tb_add_keywords, "field 'tbItem'", Toolbar.class);
    target.appbarAddKeywords = Utils.findRequiredViewAsType(source, R.id.appbar_add_keywords, "field 'appbarAddKeywords'", AppBarLayout.class);
    target.rvAddKeywords = Utils.findRequiredViewAsType(source, R.id.rv_add_keywords, "field 'rvAddKeywords'", RecyclerView.class);
    target.etTips = Utils.findRequiredViewAsType(source, R.id.et_tips_add_keywords, "field 'etTips'", EditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count_add_keywords, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddKeywordsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, which is what makes any later unbind
    // call fail.
    this.target = null;

    target.tbItem = null;
    target.appbarAddKeywords = null;
    target.rvAddKeywords = null;
    target.etTips = null;
    target.tvCount = null;
  }
}
