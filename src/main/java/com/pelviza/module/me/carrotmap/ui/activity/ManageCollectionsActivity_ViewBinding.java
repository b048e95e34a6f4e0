/*
 * Binds ManageCollectionsActivity's toolbar and RecyclerView fields by id and nulls them again in
 * unbind. The bottom sheet's text views are not covered here; the activity looks them up itself.
 */
package com.pelviza.module.me.carrotmap.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comm.video.R;

public class ManageCollectionsActivity_ViewBinding implements Unbinder {
  private ManageCollectionsActivity target;

  @UiThread
  public ManageCollectionsActivity_ViewBinding(ManageCollectionsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManageCollectionsActivity_ViewBinding(ManageCollectionsActivity target, View source) {
    this.target = target;

    // Both ids resolve through the com.comm.video.R imported above. A missing view or a view of
    // the wrong type throws at this point.
    target.tbItem = Utils.findRequiredViewAsType(source, R.id.tb_item, "field 'tbItem'", Toolbar.class);
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageCollectionsActivity target = this.target;
    // Unbinding is one-shot: target is nulled first, so any further call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbItem = null;
    target.rvMain = null;
  }
}
