/*
 * Fills the five view fields of a SubjectDraftAdapter.SubjectDraftViewHolder from the views in one
 * row, and empties them again on unbind. The constructor looks up each id in source and stores the
 * typed view in the matching holder field. unbind sets those same fields back to null. Each
 * binding object serves one holder and can be unbound only once.
 */
package com.pelviza.module.me.setting.ui.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import io.rong.imkit.R;

public class SubjectDraftAdapter$SubjectDraftViewHolder_ViewBinding implements Unbinder {
  private SubjectDraftAdapter.SubjectDraftViewHolder target;

  @UiThread
  public SubjectDraftAdapter$SubjectDraftViewHolder_ViewBinding(SubjectDraftAdapter.SubjectDraftViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent from source or the
    // view has another type, so the row layout must contain all five views.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBody = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.tv_body, "field 'tvBody'", TextView.class);
    target.sdvCover = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.sdv_cover, "field 'sdvCover'", SimpleDraweeView.class);
    target.cbDelete = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.cb_delete, "field 'cbDelete'", CheckBox.class);
    target.containerItem = Utils.findRequiredViewAsType(source, com.pelviza.daldara.R.id.container_item, "field 'containerItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectDraftAdapter.SubjectDraftViewHolder target = this.target;
    // Reading target and then nulling it makes a second unbind throw instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvBody = null;
    target.sdvCover = null;
    target.cbDelete = null;
    target.containerItem = null;
  }
}
