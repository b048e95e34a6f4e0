/*
 * A RecyclerView adapter that lists an order's consumer codes. It can show a head row, one row per
 * code and a footer. Data and layout settings come from another BaseGroupAdapter. A code row
 * strikes through the code when its status is not "0" and shows a status label. Tapping a row
 * opens ConsumingActivity for a status "0" code and shows a toast for any other code. The footer
 * shows the end time of the code stored at key 0.
 */
package com.pelviza.module.shop.order.ui.holder;

import android.content.Intent;
import android.graphics.Paint;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldara.app.RtApplication;
import com.pelviza.base.model.bean.OrderKeyBean;
import com.pelviza.base.ui.adapter.BaseGroupAdapter;
import com.pelviza.base.ui.adapter.ItemBinder;
import com.pelviza.daldara.R;
import com.pelviza.library.view.ToastUtil;
import com.pelviza.module.shop.consumercode.ui.activity.ConsumingActivity;

public class KeyCodesHolderContainer extends BaseGroupAdapter<OrderKeyBean> implements ItemBinder {

    /**
     * onCreateViewHolder picks the head layout, the foot layout, or the code-row layout for every
     * other value.
     */
    public static final int TYPE_HEAD = 28;
    public static final int TYPE_ITEM = 29;
    public static final int TYPE_FOOT = 30;

    /**
     * Starts empty rather than null and is replaced only when the source has data, so
     * bindFootHolder's size check works on empty input.
     */
    private SparseArray<OrderKeyBean> keyCodes = new SparseArray();

    public KeyCodesHolderContainer(BaseGroupAdapter dataAdapter) {
        super(dataAdapter.getData(), dataAdapter.getItemViewType(), dataAdapter.getIndex(), dataAdapter.hasHeader(),
                dataAdapter.getHeaderViewType(), dataAdapter.hasFooter(), dataAdapter.getFooterViewType());

        if (dataAdapter.getData().size() > 0) {
            this.keyCodes = dataAdapter.getData();
        }
    }

    private void bindHeadHolder(KeyCodesHeadHolder holder, final int position) {
    }

    private void bindCodeHolder(final KeyCodesMainRecyclerHolder holder, final int position) {
        // position is a data index; the header offset has already been removed.
        OrderKeyBean bean = keyCodes.get(position);
        holder.tvConsumerCode.setText(bean.key);
        String status = bean.status;
        // 非未使用状态的券码加删除线
        if (status != null && !"0".equals(status)) {
            // This replaces all paint flags, anti-aliasing included, which is why anti-aliasing is
            // set again below.
            holder.tvConsumerCode.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            holder.tvConsumerCode.getPaint().setFlags(
                    holder.tvConsumerCode.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }
        holder.tvConsumerCode.getPaint().setAntiAlias(true);
        holder.containerItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The data is read again at click time using the captured position. A null status
                // fails the "0" check here, so that code gets the toast even though it was drawn
                // without a strike.
                if (!"0".equals(keyCodes.get(position).status)) {
                    ToastUtil.showToastWithDuration("券码已不可使用哦", 2000);
                } else {
                    Intent intent = new Intent(RtApplication.getContext(), ConsumingActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("consumingCode", keyCodes.get(position).key);
                    RtApplication.getContext().startActivity(intent);
                }
            }
        });
        // Null becomes "" because switching on a null String throws NullPointerException. A status
        // not listed here leaves the label with whatever text it already had.
        switch (status == null ? "" : status) {
            case "5":
                holder.tvStatusConsumerCode.setText("已使用");
                break;
            case "10":
                holder.tvStatusConsumerCode.setText("退款中");
                break;
            case "15":
                holder.tvStatusConsumerCode.setText("已退款");
                break;
            case "0":
                holder.tvStatusConsumerCode.setText("未使用");
                break;
            case "20":
                holder.tvStatusConsumerCode.setText("已过期");
                break;
        }
    }

    private void bindFootHolder(KeyCodesFootRecyclerHolder holder) {
        // get(0) looks up key 0, which is the first data index, and the whole footer uses that one
        // code's end_time.
        if (keyCodes.size() > 0) {
            OrderKeyBean bean = keyCodes.get(0);
            // Keeps the text before the first space; for example, "A B" becomes "A".
            holder.tvDeadline.setText(bean.end_time.split(" ")[0]);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The footer test comes before the code-row test, so footer positions never reach
        // bindCodeHolder.
        if (holder instanceof KeyCodesHeadHolder) {
            bindHeadHolder((KeyCodesHeadHolder) holder, position);
        } else if (holder instanceof KeyCodesFootRecyclerHolder) {
            bindFootHolder((KeyCodesFootRecyclerHolder) holder);
        } else if (holder instanceof KeyCodesMainRecyclerHolder) {
            // 有头部时数据下标要减去头部所占的位置
            if (this.hasHeader()) {
                // With a header, adapter position 1 binds keyCodes key 0.
                bindCodeHolder((KeyCodesMainRecyclerHolder) holder, position - 1);
            } else {
                bindCodeHolder((KeyCodesMainRecyclerHolder) holder, position);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Starts null and stays null for any branch whose parent does not use
        // StaggeredGridLayoutManager.
        RecyclerView.ViewHolder groupHolder = null;

        if (viewType == TYPE_HEAD) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout
                    .holder_order_key_codes_head, parent, false);
            // setFullSpan makes the head row cover every column of the staggered grid.
            if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager
                        .LayoutParams) view.getLayoutParams();
                layoutParams.setFullSpan(true);
                view.setLayoutParams(layoutParams);
                groupHolder = new KeyCodesHeadHolder(view);
            }
        } else if (viewType == TYPE_FOOT) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout
                    .holder_order_key_codes_foot, parent, false);
            if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager
                        .LayoutParams) view.getLayoutParams();
                layoutParams.setFullSpan(true);
                view.setLayoutParams(layoutParams);
                groupHolder = new KeyCodesFootRecyclerHolder(view);
            }
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout
                    .holder_order_key_codes_item, parent, false);
            if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager
                        .LayoutParams) view.getLayoutParams();
                layoutParams.setFullSpan(true);
                view.setLayoutParams(layoutParams);
                groupHolder = new KeyCodesMainRecyclerHolder(view);
            }
        }
        return groupHolder;
    }

    static class KeyCodesHeadHolder extends RecyclerView.ViewHolder {

        public KeyCodesHeadHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * The fields are filled by ButterKnife.bind through the generated _ViewBinding class, which
     * throws if the layout lacks one of these ids.
     */
    static class KeyCodesMainRecyclerHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.container_item)
        RelativeLayout containerItem;
        @BindView(R.id.tv_code)
        TextView tvConsumerCode;
        @BindView(R.id.tv_status_code)
        TextView tvStatusConsumerCode;

        public KeyCodesMainRecyclerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * tvDeadline is filled by the generated binding and set by bindFootHolder only when there is
     * at least one code.
     */
    static class KeyCodesFootRecyclerHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_deadline)
        TextView tvDeadline;

        public KeyCodesFootRecyclerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
