/*
 * Looks up ChooseTagsActivity's tag list, toolbar and text field by id in a root view and assigns
 * them to its fields, failing at once if a view is missing or has the wrong type. unbind sets them
 * back to null and works only once.
 */
package com.pelviza.module.diary.publish.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class ChooseTagsActivity_ViewBinding implements Unbinder {
  private ChooseTagsActivity target;

  @UiThread
  public ChooseTagsActivity_ViewBinding(ChooseTagsActivity target) {
    // Without a given root, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseTagsActivity_ViewBinding(ChooseTagsActivity target, View source) {
    this.target = target;

    target.lvAlltag = Utils.findRequiredViewAsType(source, R.id.lv_item, "field 'lvAlltag'", ListView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.comm.video.R.id.tb_item, "field 'toolbar'", Toolbar.class);
    target.etTag = Utils.findRequiredViewAsType(source, R.id.et_tag, "field 'etTag'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseTagsActivity target = this.target;
    // Calling unbind a second time throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvAlltag = null;
    target.toolbar = null;
    target.etTag = null;
  }
}
