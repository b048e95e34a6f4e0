/*
 * Shows the users of a coupon group as avatars in a RecyclerView. When the group has three or
 * fewer users, exactly needNumber + 1 slots appear, and slots beyond the list use a default
 * avatar. Unlike InvitationPersonAdapter, it never changes the mark's visibility.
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

public class ShareUserAdapter extends RecyclerView.Adapter<ShareUserAdapter.ViewHolder> {
    private List<CouponGroupBean> data;
    private LayoutInflater inflater;
    private int needNumber;


    public ShareUserAdapter(Context context, List<CouponGroupBean> data, int needNumber) {
        this.data = data;
        this.needNumber = needNumber;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Slots without a member show the default avatar resource
        if ((data.size() - 1) < position) {
            ViewUtils.loadImageIntoViewSize("res://" + RtApplication.getAppContext().getPackageName() + "/" + R.drawable.invitation_default_avatar, holder.sdView);
        } else {
            ViewUtils.loadImageIntoViewSize(data.get(position).user.userAvt, holder.sdView);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_share_user, parent, false);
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
        if (data != null) {
            // Example: 4 users always give 4 slots. 2 users with needNumber 0 give 1 slot, so only
            // the first avatar shows.
            return data.size() > 3 ? data.size() : needNumber + 1;
        }
        return needNumber + 1;
    }
}
