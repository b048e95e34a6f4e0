/*
 * Shows one instruction string as a RecyclerView section that spans the full row. The constructor
 * copies another container's section settings and keeps the string stored under key 0 of its data.
 * onCreateViewHolder inflates the instruction layout for VIEW_TYPE_INSTRUCTION, and
 * onBindViewHolder puts the kept string into the holder's text view.
 */
package com.pelviza.module.diary.detail.ui.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelviza.daldara.R;

import java.util.List;

import com.pelviza.base.ui.adapter.BaseHolderContainer;
import com.pelviza.base.ui.adapter.HolderBinding;

import androidx.annotation.NonNull;

public class BuyCouponInstructionsContainer extends BaseHolderContainer<String> implements HolderBinding {
    public static final int VIEW_TYPE_INSTRUCTION = 1002;
    private String info;

    public BuyCouponInstructionsContainer(BaseHolderContainer container) {
        super(container.getData(), container.getItemViewType(), container.getIndex(), container.hasHeader(), container.getHeaderViewType(), container.hasFooter(), container.getFooterViewType());
        // With no entries, info stays null and the bound text view shows empty text.
        if (container.getData().size() > 0) {
            info = (String)container.getData().get(0);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int rvPositon, @NonNull List<Object> payloads) {
        if (viewHolder instanceof BuyCouponInstructionsHolder) {
            bindInfo((BuyCouponInstructionsHolder) viewHolder, rvPositon);
        }
    }

    private void bindInfo(BuyCouponInstructionsHolder holder, int position) {
        // Every bind shows the string captured in the constructor, so later changes to the data do
        // not appear here.
        holder.tvInfo.setText(info);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_INSTRUCTION:
                View container = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_buy_coupon_instruction, parent, false);
                // 设置recyclerview相关参数
                if (container.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                    StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) container.getLayoutParams();
                    params.setFullSpan(true);
                    container.setLayoutParams(params);
                }
                return new BuyCouponInstructionsHolder(container);
            default:
                // Any other view type yields null, so only VIEW_TYPE_INSTRUCTION should be routed
                // here.
                return null;
        }
    }

    static class BuyCouponInstructionsHolder extends RecyclerView.ViewHolder {
        @BindView(com.comm.video.R.id.tv_info)
        TextView tvInfo;

        BuyCouponInstructionsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
