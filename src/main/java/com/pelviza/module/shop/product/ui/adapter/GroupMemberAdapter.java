/*
 * Shows a row of group-order avatars: the given members first, followed by extraCount open slots.
 * getItemCount adds the two counts. onBindViewHolder picks a member avatar or a placeholder by
 * comparing the position with the member list size, and marks only the first position as the
 * chief.
 */
package com.pelviza.module.shop.product.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daldara.app.RtApplication;
import com.pelviza.base.model.bean.UserBean;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.ViewUtils;

import java.util.List;

public class GroupMemberAdapter extends RecyclerView.Adapter {


  private List<UserBean> members;
  /**
   * Number of trailing open slots shown after the real members.
   */
  private int extraCount = 0;

  public GroupMemberAdapter(List<UserBean> members, int extraCount) {

    this.members = members;
    this.extraCount = extraCount;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View root = View.inflate(RtApplication.getContext(), R.layout.item_order_group_info, null);
    return new ViewHolder(root);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    // Visibility is set in both branches because holders are recycled; a holder reused from
    // position 0 would otherwise keep the marker.
    if (position == 0) {
      ((ViewHolder) holder).ivIsChief.setVisibility(View.VISIBLE);
    } else {
      ((ViewHolder) holder).ivIsChief.setVisibility(View.GONE);
    }

    // positions past the member list are open slots shown with a placeholder
    if (position >= members.size()) {
      ((ViewHolder) holder).ivAvatarGroupMember.setImageResource(R.drawable.order_group_next_member);
    } else {
      // The member's avatar is loaded resized to 45 by 45 dp.
      ViewUtils.loadImageResized(members.get(position).user_avt,((ViewHolder) holder).ivAvatarGroupMember,
        ViewUtils.dpToPx(45),ViewUtils.dpToPx(45) );

    }

  }

  @Override
  public int getItemCount() {
    // With 2 members and extraCount 3 this gives 5 items, and positions 2 to 4 show the
    // placeholder.
    return members.size() + extraCount;
  }

  class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_state) ImageView ivIsChief;
    @BindView(R.id.sdv_avatar) SimpleDraweeView ivAvatarGroupMember;

    public ViewHolder(View itemView) {
      super(itemView);

      ButterKnife.bind(this, itemView);
    }
  }
}
