/*
 * Shows invitation avatars in a RecyclerView, one row per member in the CouponGroupBean list. When
 * the group has three or fewer members, the list is padded to needNumber + 1 rows, and the extra
 * rows use a default avatar. Only the first row shows the mark text.
 */
package com.pelviza.module.me.coupon.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daldara.app.RtApplication;
import com.pelviza.base.model.bean.coupon.CouponGroupBean;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.ViewUtils;

import java.util.List;

public class InvitationPersonAdapter extends RecyclerView.Adapter<InvitationPersonAdapter.ViewHolder> {
    private List<CouponGroupBean> couponGroups;
    private LayoutInflater inflater;
    /**
     * When the list has at most three entries, getItemCount shows needNumber + 1 rows.
     */
    private int needNumber;


    public InvitationPersonAdapter(Context context, List<CouponGroupBean> data, int needNumber) {
        this.couponGroups = data;
        this.needNumber = needNumber;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Slots without a member show the default avatar resource
        if (couponGroups == null || (couponGroups.size() - 1) < position) {
            ViewUtils.loadImageIntoViewSize("res://" + RtApplication.getAppContext().getPackageName() + "/" + R.drawable.invitation_default_avatar, holder.sdView);
        } else {
            ViewUtils.loadImageIntoViewSize(couponGroups.get(position).user.userAvt, holder.sdView);
        }
        // The else branch is needed because a recycled holder may still show the mark from
        // position 0.
        if (position == 0) {
            holder.tvMark.setVisibility(View.VISIBLE);
        } else {
            holder.tvMark.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_invitation_person, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(com.module.me.R.id.iv_item)
        SimpleDraweeView sdView;
        @BindView(R.id.tv_mark)
        TextView tvMark;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        // More than three members: show them all; otherwise show the needed slots
        if (couponGroups != null) {
            // Example: 2 members with needNumber 4 give 5 rows, and rows 2 to 4 show default
            // avatars. 5 members give 5 rows whatever needNumber is. With 3 members and needNumber
            // 1 there are only 2 rows, so the third member does not appear.
            return couponGroups.size() > 3 ? couponGroups.size() : needNumber + 1;
        }
        return needNumber + 1;

    }
}
