/*
 * Shows a list of CouponBean items as coupon rows in a RecyclerView and reports row taps to an
 * optional listener. onCreateViewHolder inflates one row layout for every view type.
 * onBindViewHolder fills the row with the coupon's shop name, price, title and stock, then picks
 * backgrounds and colors from the coupon's state and type. The context from the constructor
 * resolves colors and is passed to PriceTextStyler. The list is stored as given, so callers that
 * change it must notify the adapter themselves.
 */
package com.pelviza.module.diary.detail.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.comm.ui.bean.bargain.CouponBean;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.PriceTextStyler;

import java.util.List;

public class CouponAdapter extends RecyclerView.Adapter {

    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    private List<CouponBean> coupons;
    private Context context;

    public CouponAdapter(List<CouponBean> data, Context context) {
        coupons = data;
        this.context = context;
    }

    /**
     * Stays null until setOnItemClickListener is called, and taps are ignored while it is null.
     */
    private OnItemClickListener clickListener;

    /**
     * Receives the tapped coupon and the position captured when the row was bound.
     */
    public interface OnItemClickListener {
        void onItemClick(CouponBean model, int position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout, and viewType is not consulted.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_shop_find_coupon, parent, false);
        return new FindShopCouponHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever returns FindShopCouponHolder, so this check passes for
        // every holder this adapter creates.
        if (holder instanceof FindShopCouponHolder) {
            FindShopCouponHolder viewHolder = (FindShopCouponHolder) holder;
            bindCouponHolder(viewHolder, position);
        }
    }

    @SuppressLint("SetTextI18n")
    private void bindCouponHolder(FindShopCouponHolder holder, final int position) {

        // The lambda captures the bind-time position. A later rebind replaces this listener with
        // one for the new position.
        holder.rootView.setOnClickListener(view -> handleCouponClick(position, view));

        holder.tvName.setText(coupons.get(position).shop.name);
        // Plain price string. The styling branches below hand the same string to PriceTextStyler
        // together with three styles per color.
        holder.tvPrice.setText("" + coupons.get(position).price);
        holder.tvTitle.setText(coupons.get(position).couponName);
        // The stock count is placed between two fixed label strings.
        holder.tvSurplus.setText("仅剩" + coupons.get(position).stock + "张");

        //状态切换颜色
        if (coupons.get(position).state == 0) {
            // State 0 takes precedence over type. Such a coupon gets the gray drawables, text
            // colors and price styles whatever its type is.
            holder.rlLeft.setBackgroundResource(R.drawable.coupon_gray_left);
            holder.llRight.setBackgroundResource(R.drawable.coupon_gray_right);
            holder.tvTitle.setTextColor(context.getResources().getColor(com.comm.ui.R.color.coupon_state_gray));
            holder.tvPrice.setTextColor(context.getResources().getColor(com.comm.ui.R.color.coupon_state_gray));
            holder.tvName.setTextColor(context.getResources().getColor(com.comm.ui.R.color.coupon_state_gray));
            // tvSurplus takes the color as its background, while the other three text views take
            // it as their text color.
            holder.tvSurplus.setBackgroundColor(context.getResources().getColor(com.comm.ui.R.color.coupon_state_gray));
            PriceTextStyler.setGroupPriceText(context, holder.tvPrice, "" + coupons.get(position).price, R.style.coupon_price_start_gray, R.style.coupon_price_middle_gray, R.style.coupon_price_end_gray);
        } else {
            // Only non-zero states reach this switch. Type 1 gives yellow, 2 gives red and 3 gives
            // blue; any other value matches no case, so this method sets no background or color
            // for that row.
            switch (coupons.get(position).type) {
                case 1:
                    holder.rlLeft.setBackgroundResource(R.drawable.coupon_yellow_left);
                    holder.llRight.setBackgroundResource(R.drawable.coupon_yellow_right);
                    holder.tvTitle.setTextColor(context.getResources().getColor(com.comm.ui.R.color.coupon_title));
                    holder.tvPrice.setTextColor(context.getResources().getColor(com.comm.ui.R.color.coupon_title));
                    holder.tvName.setTextColor(context.getResources().getColor(com.comm.ui.R.color.coupon_title));
                    holder.tvSurplus.setBackgroundColor(context.getResources().getColor(com.comm.ui.R.color.coupon_title));
                    PriceTextStyler.setGroupPriceText(context, holder.tvPrice, "" + coupons.get(position).price, R.style.coupon_price_start, R.style.coupon_price_middle, R.style.coupon_price_end);
                    break;
                case 2:
                    holder.rlLeft.setBackgroundResource(R.drawable.coupon_red_left);
                    holder.llRight.setBackgroundResource(R.drawable.coupon_red_right);
                    holder.tvTitle.setTextColor(context.getResources().getColor(com.comm.ui.R.color.coupon_red));
                    holder.tvPrice.setTextColor(context.getResources().getColor(com.comm.ui.R.color.coupon_red));
                    holder.tvName.setTextColor(context.getResources().getColor(com.comm.ui.R.color.coupon_red));
                    holder.tvSurplus.setBackgroundColor(context.getResources().getColor(com.comm.ui.R.color.coupon_red));
                    PriceTextStyler.setGroupPriceText(context, holder.tvPrice, "" + coupons.get(position).price, R.style.coupon_price_start_red, R.style.coupon_price_middle_red, R.style.coupon_price_end_red);
                    break;
                case 3:
                    holder.rlLeft.setBackgroundResource(R.drawable.coupon_blue_left);
                    holder.llRight.setBackgroundResource(R.drawable.coupon_blue_right);
                    holder.tvTitle.setTextColor(context.getResources().getColor(com.comm.ui.R.color.coupon_blue));
                    holder.tvPrice.setTextColor(context.getResources().getColor(com.comm.ui.R.color.coupon_blue));
                    holder.tvName.setTextColor(context.getResources().getColor(com.comm.ui.R.color.coupon_blue));
                    holder.tvSurplus.setBackgroundColor(context.getResources().getColor(com.comm.ui.R.color.coupon_blue));
                    PriceTextStyler.setGroupPriceText(context, holder.tvPrice, "" + coupons.get(position).price, R.style.coupon_price_start_blue, R.style.coupon_price_middle_blue, R.style.coupon_price_end_blue);
                    break;
            }
        }
    }

    /**
     * Reads the coupon again by the captured position, so it reports whatever item sits at that
     * index when the tap happens.
     */
    private void handleCouponClick(int position, View view) {
        if (clickListener != null) {
            clickListener.onItemClick(coupons.get(position), position);
        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        if (coupons == null) {
            return 0;
        } else {
            return coupons.size();
        }
    }

    /**
     * ButterKnife.bind in the constructor fills these fields through
     * CouponAdapter$FindShopCouponHolder_ViewBinding. Each field needs a matching view of the
     * declared class in item_main_shop_find_coupon, or binding fails.
     */
    static class FindShopCouponHolder extends RecyclerView.ViewHolder {
        /**
         * rootView is the click target that bindCouponHolder sets up.
         */
        @BindView(com.comm.video.R.id.root_view)
        LinearLayout rootView;

        @BindView(R.id.item_title)
        TextView tvTitle;

        @BindView(R.id.item_name)
        TextView tvName;

        @BindView(R.id.item_surplus)
        TextView tvSurplus;

        @BindView(R.id.item_price)
        TextView tvPrice;

        /**
         * rlLeft and llRight receive the left and right coupon drawables chosen from state and
         * type.
         */
        @BindView(com.module.me.R.id.rl_left)
        RelativeLayout rlLeft;

        @BindView(R.id.ll_right)
        LinearLayout llRight;

        FindShopCouponHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }


    /**
     * A replaced or cleared listener takes effect on the next tap, because handleCouponClick reads
     * the field each time.
     */
    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
