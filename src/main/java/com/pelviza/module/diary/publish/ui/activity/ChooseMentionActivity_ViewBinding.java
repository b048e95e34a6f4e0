/*
 * Looks up ChooseMentionActivity's toolbar, search view, list and two buttons by id in a root view
 * and assigns them to its fields; findRequiredViewAsType fails at once if a view is missing or has
 * the wrong type. unbind sets the same fields back to null and allows this only once.
 */
package com.pelviza.module.diary.publish.ui.activity;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comm.video.R;

public class ChooseMentionActivity_ViewBinding implements Unbinder {
  private ChooseMentionActivity target;

  @UiThread
  public ChooseMentionActivity_ViewBinding(ChooseMentionActivity target) {
    // Uses the window's decor view as the root when no root view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseMentionActivity_ViewBinding(ChooseMentionActivity target, View source) {
    this.target = target;

    // The ids come from three different R classes, matching the activity's @BindView annotations.
    target.tbMentionFollow = Utils.findRequiredViewAsType(source, R.id.tb_item, "field 'tbMentionFollow'", Toolbar.class);
    target.svMentionFollow = Utils.findRequiredViewAsType(source, com.module.me.R.id.sev_mention, "field 'svMentionFollow'", SearchView.class);
    target.rvMentionFollow = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMentionFollow'", RecyclerView.class);
    target.btnMentionSearch = Utils.findRequiredViewAsType(source, com.module.me.R.id.btn_search, "field 'btnMentionSearch'", ImageButton.class);
    target.btnMentionBack = Utils.findRequiredViewAsType(source, com.module.me.R.id.btn_back, "field 'btnMentionBack'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseMentionActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbMentionFollow = null;
    target.svMentionFollow = null;
    target.rvMentionFollow = null;
    target.btnMentionSearch = null;
    target.btnMentionBack = null;
  }
}
