/*
 * Shows a countdown card for a paid order. The constructor takes the source adapter's data and
 * settings and keeps its first entry as the order; onCreateViewHolder inflates the timer card for
 * TYPE_TIMER, and onBindViewHolder hands that order's group end time and remaining count, together
 * with the count text view, to CountDownHelper.
 */
package com.pelviza.module.shop.product.ui.holder;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelviza.base.model.bean.OrderPaySuccessBean;
import com.pelviza.base.ui.adapter.BaseGroupAdapter;
import com.pelviza.base.ui.adapter.ItemBinder;
import com.pelviza.daldara.R;
import com.pelviza.library.others.CountDownHelper;

public class TimerHolderContainer extends BaseGroupAdapter<OrderPaySuccessBean>
        implements ItemBinder {

    public final static int TYPE_TIMER_FIRST = 63;
    public final static int TYPE_TIMER = 64;
    public final static int TYPE_TIMER_LAST = 65;


    /**
     * First element of the source data; every timer row binds from this one order regardless of
     * its position.
     */
    private OrderPaySuccessBean orderBean;

    public TimerHolderContainer(BaseGroupAdapter adapter) {
        super(adapter.getData(), adapter.getItemViewType(), adapter.getIndex(), adapter.hasHeader(),
                adapter.getHeaderViewType(), adapter.hasFooter(), adapter.getFooterViewType());

        if(adapter.getData().size() > 0) {
            orderBean = (OrderPaySuccessBean) adapter.getData().get(0);
        }

    }

    /**
     * Starts the countdown for the order's group; multiplying by the long literal 1000L gives
     * milliseconds in long arithmetic, so 90 seconds becomes 90000.
     */
    private void bindTimerHolder(TimerMainHolder holder, int position) {
        // end time is given in seconds
        CountDownHelper.startCountDown(
                orderBean.group_end_time * 1000L,
                orderBean.remain_count,
                holder.tvRemainCountPaySuccess,
                0);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TimerMainHolder) {
            bindTimerHolder((TimerMainHolder) holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Only TYPE_TIMER builds a card, and the card spans every column when the parent is a
        // staggered grid.
        if (viewType == TYPE_TIMER) {
            View cardView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.holder_product_timer,
                    parent,
                    false);
            if (cardView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams params =
                        (StaggeredGridLayoutManager.LayoutParams) cardView.getLayoutParams();
                params.setFullSpan(true);
                cardView.setLayoutParams(params);
                holder = new TimerMainHolder(cardView);
            }
        }
        return holder;
    }

    /**
     * Holds the count and time text views, filled by ButterKnife from the card layout.
     */
    static class TimerMainHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_count)
        TextView tvRemainCountPaySuccess;
        @BindView(R.id.tv_time)
        TextView tvRemainTimePaySuccess;

        public TimerMainHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
