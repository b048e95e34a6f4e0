/*
 * Shows a group-buy card inside a multi-type RecyclerView list, reading GroupBean entries from a
 * SparseArray shared with the container it is built from. onCreateViewHolder inflates the card and
 * records the parent's context, which bindCollage later needs for the member list's layout manager
 * and adapter, so a holder must be created before any bind. Binding fills the needed-number text,
 * a horizontal list of invited people and a countdown started under one shared tag. Taps on the
 * invitation button are passed to the optional listener.
 */
package com.pelviza.module.me.coupon.ui.holder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelviza.base.model.bean.coupon.GroupBean;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.time.CountdownManager;
import com.pelviza.library.utils.time.CountdownView;
import com.pelviza.module.me.coupon.ui.adapter.InvitationPersonAdapter;

import java.util.List;

import com.pelviza.base.ui.adapter.BaseHolderContainer;
import com.pelviza.base.ui.adapter.HolderBinding;

import androidx.annotation.NonNull;

public class CouponDetailsCollageContainer extends BaseHolderContainer<GroupBean> implements HolderBinding {
    /**
     * View type this container answers to in onCreateViewHolder; any other type gets null.
     */
    public static final int COLLAGE_VIEW_TYPE = 1112;
    /**
     * Tag registered with the shared countdown manager in the constructor and passed to every
     * countdown this container starts.
     */
    private static final String TIME_TAG = "time_collage";

    private Context context;
    private CollageClickListener clickListener;

    private SparseArray<GroupBean> groupBeans;
    private CouponDetailsCollageHolder currentHolder;

    private CountdownManager countdownManager;

    public CouponDetailsCollageContainer(BaseHolderContainer container) {
        super(container.getData(), container.getItemViewType(), container.getIndex(), container.hasHeader(),
                container.getHeaderViewType(), container.hasFooter(), container.getFooterViewType());
        // Keeps the container's own SparseArray, so beans are looked up by the adapter position
        // given to onBindViewHolder.
        groupBeans = container.getData();
        countdownManager = CountdownManager.getInstance();
        countdownManager.register(TIME_TAG);
    }

    @SuppressLint("SetTextI18n")
    private void bindCollage(CouponDetailsCollageHolder holder, int position) {
        currentHolder = holder;
        GroupBean bean = groupBeans.get(position);
        // The view argument is ignored; the listener only learns that a tap happened.
        holder.tvInvitation.setOnClickListener(v -> this.notifyCollageClick(v));
        holder.rvItem.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        InvitationPersonAdapter adapter;
        // An empty member list reaches the adapter as null, while needNumber is passed in both
        // cases.
        if (!bean.groupUsers.isEmpty()) {
            adapter = new InvitationPersonAdapter(context, bean.groupUsers, bean.needNumber);
        } else {
            adapter = new InvitationPersonAdapter(context, null, bean.needNumber);
        }
        holder.rvItem.setAdapter(adapter);
        // Concatenating with an empty string converts needNumber to its text form.
        holder.tvCollageNum.setText(bean.needNumber + "");
        // Starts the countdown toward the group's limit timestamp, tagged with the same TIME_TAG
        // the constructor registered.
        holder.tvCollageTime.start(Long.valueOf(bean.groupLimitDateTimestamp), TIME_TAG);
    }

    private void notifyCollageClick(View v) {
        if (clickListener != null) {
            clickListener.onCollageClick();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (holder instanceof CouponDetailsCollageHolder) {
            bindCollage((CouponDetailsCollageHolder) holder, position);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        if (viewType == COLLAGE_VIEW_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_coupon_details_collage, parent, false);
            // Only a staggered grid's layout params are changed, where full span stretches the
            // card across all columns; other layout managers leave the params untouched.
            if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                layoutParams.setFullSpan(true);
                view.setLayoutParams(layoutParams);
            }
            return new CouponDetailsCollageHolder(view);
        }
        return null;
    }

    public void setOnCollageClickListener(CollageClickListener listener) {
        this.clickListener = listener;
    }

    static class CouponDetailsCollageHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_collage_num)
        TextView tvCollageNum;
        @BindView(R.id.tv_collage_time)
        CountdownView tvCollageTime;
        @BindView(R.id.tv_invitation)
        TextView tvInvitation;
        @BindView(com.comm.ui.R.id.rv_item)
        RecyclerView rvItem;

        CouponDetailsCollageHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface CollageClickListener {
        void onCollageClick();
    }
}
