/*
 * Binds the four views of a GroupHolderContainer row to their resource IDs: the member list, the
 * remaining-count text, the time text and the join button. unbind releases them again.
 */
package com.pelviza.module.shop.order.ui.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelviza.daldara.R;

public class GroupHolderContainer$GroupRecyclerHolder_ViewBinding implements Unbinder {
  private GroupHolderContainer.GroupRecyclerHolder target;

  @UiThread
  public GroupHolderContainer$GroupRecyclerHolder_ViewBinding(GroupHolderContainer.GroupRecyclerHolder target,
      View source) {
    this.target = target;

    // Each view must exist with the stated type, or the lookup throws with the field named in the
    // message. The holder's constructor starts this through ButterKnife.bind.
    target.rvMembersGroupInfo = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'rvMembersGroupInfo'", RecyclerView.class);
    target.tvRemainCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvRemainCount'", TextView.class);
    target.tvRemainTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvRemainTime'", TextView.class);
    target.btnJoinGroupInfo = Utils.findRequiredViewAsType(source, R.id.btn_join, "field 'btnJoinGroupInfo'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupHolderContainer.GroupRecyclerHolder target = this.target;
    // Unbinding twice throws, because the first call clears target before it nulls the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMembersGroupInfo = null;
    target.tvRemainCount = null;
    target.tvRemainTime = null;
    target.btnJoinGroupInfo = null;
  }
}
