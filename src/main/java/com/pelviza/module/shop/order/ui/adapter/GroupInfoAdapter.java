/*
 * Shows group member avatars followed by placeholder cells for seats still open. The item count is
 * the member count plus emptySlotCount. Positions inside the member list load that member's
 * avatar. Positions past it show a fixed placeholder image, and only position 0 shows the chief
 * marker.
 */
package com.pelviza.module.shop.order.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daldara.app.RtApplication;
import com.pelviza.base.model.bean.ProductGroupBean;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.ViewUtils;

import java.util.List;

public class GroupInfoAdapter extends RecyclerView.Adapter {
    /**
     * Number of placeholder cells after the members; a negative value would shrink the count below
     * the member total.
     */
    private int emptySlotCount = 0;
    private List<ProductGroupBean> members;

    public GroupInfoAdapter(List<ProductGroupBean> members, int emptySlotCount) {
        this.members = members;
        this.emptySlotCount = emptySlotCount;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(RtApplication.getContext(), R.layout.item_order_group_info, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Visibility is set in both branches because holders are recycled, and a reused cell may
        // still carry the marker.
        if (position == 0)
            ((ViewHolder) holder).ivIsChief.setVisibility(View.VISIBLE);
        else
            ((ViewHolder) holder).ivIsChief.setVisibility(View.GONE);
        // With 2 members and 3 empty slots the count is 5: positions 0 and 1 load avatars, and
        // positions 2 to 4 get the placeholder.
        if (position >= members.size()) {
            ((ViewHolder) holder).ivAvatarGroupMember.setImageResource(R.drawable.order_group_next_member);
        } else {
            // The member's user must be non-null; the avatar is loaded at 45dp square.
            ViewUtils.loadImageResized(members.get(position).user.user_avt, ((ViewHolder) holder).ivAvatarGroupMember,
                    ViewUtils.dpToPx(45), ViewUtils.dpToPx(45));
        }
    }

    @Override
    public int getItemCount() {
        return members.size() + emptySlotCount;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_avatar)
        public SimpleDraweeView ivAvatarGroupMember;
        @BindView(R.id.iv_state)
        public ImageView ivIsChief;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
