/*
 * Renders one full-width bargain info row in a RecyclerView. The first string of the wrapped
 * container's data is shown as HTML, with inline images loaded through an image getter, and an
 * optional time slot appears beside it. The constructor copies the wrapped container's data, view
 * type, index, header and footer settings. onCreateViewHolder inflates the row for view type 23,
 * and onBindViewHolder fills it from the stored text.
 */
package com.pelviza.module.bargains.ui.holder;

import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelviza.daldara.R;
import com.pelviza.library.others.HtmlImageGetter;

import java.util.List;

import com.pelviza.base.ui.adapter.BaseHolderContainer;
import com.pelviza.base.ui.adapter.HolderBinding;

import androidx.annotation.NonNull;

public class BargainInfoHolderContainer extends BaseHolderContainer<String> implements HolderBinding {

    public static final int VIEW_TYPE_INFO = 23;

    private String infoText;
    private String timeSlot;

    public BargainInfoHolderContainer(BaseHolderContainer holderContainer, String timeSlot) {
        super(holderContainer.getData(), holderContainer.getItemViewType(), holderContainer.getIndex(), holderContainer.hasHeader(),
                holderContainer.getHeaderViewType(), holderContainer.hasFooter(), holderContainer.getFooterViewType());
        // With empty data, infoText stays null. Only element 0 is kept, so any later strings are
        // never shown by this row.
        if (holderContainer.getData().size() > 0) {
            infoText = (String) holderContainer.getData().get(0);
        }
        this.timeSlot = timeSlot;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Holders of other classes are left untouched. Payloads are not consulted, so every bind
        // redraws the whole row.
        if (holder instanceof BargainInfoMainHolder) {
            bindMainHolder((BargainInfoMainHolder) holder);
        }
    }

    private void bindMainHolder(BargainInfoMainHolder holder) {
        HtmlImageGetter getter = new HtmlImageGetter(holder.tvInfo, infoText);
        // The mode-taking fromHtml overload exists from API 24 (N). Legacy mode keeps the
        // paragraph spacing of the older overload used on earlier releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.tvInfo.setText(Html.fromHtml(infoText, Html.FROM_HTML_MODE_LEGACY, getter, null));
        } else {
            holder.tvInfo.setText(Html.fromHtml(infoText, getter, null));
        }
        // Both branches set visibility because a recycled holder may still carry the previous
        // row's state. GONE removes the slot from layout when it is null or empty.
        if (!TextUtils.isEmpty(timeSlot)) {
            holder.tvTimeSlot.setVisibility(View.VISIBLE);
            holder.tvTimeSlot.setText(timeSlot);
        } else {
            holder.tvTimeSlot.setVisibility(View.GONE);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_INFO: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_bargains_detail_info, parent, false);
                // Inside a staggered grid the row spans all columns, while other layout managers
                // skip this step.
                if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                    StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                    layoutParams.setFullSpan(true);
                    view.setLayoutParams(layoutParams);
                }
                return new BargainInfoMainHolder(view);
            }
        }
        // Any view type other than VIEW_TYPE_INFO yields no holder.
        return null;
    }


    static class BargainInfoMainHolder extends RecyclerView.ViewHolder {

        @BindView(com.comm.video.R.id.tv_info)
        TextView tvInfo;

        @BindView(R.id.tv_time_slot)
        TextView tvTimeSlot;

        BargainInfoMainHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
