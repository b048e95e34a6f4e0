/*
 * Shows a list of CouponBean items as rows with name, deadline and description, each with a button
 * that opens CouponProductListActivity for that coupon's code. BaseListAdapter holds dataList and
 * declares the item and header create methods overridden here; this adapter builds item rows only.
 * Row views are found by ButterKnife in ViewHolder's constructor, which must run before
 * onBindViewHolder reads them.
 */
package com.pelviza.module.me.homepage.ui.adapter;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldara.app.RtApplication;
import com.pelviza.base.model.bean.CouponBean;
import com.pelviza.base.ui.adapter.BaseListAdapter;
import com.pelviza.daldara.R;
import com.pelviza.module.shop.product.ui.activity.CouponProductListActivity;

import java.util.List;

/**
 * 优惠券列表的adapter
 */

public class CouponAdapter extends BaseListAdapter<CouponBean> {
    public CouponAdapter(List<CouponBean> data, RecyclerView recyclerView) {
        super(data, recyclerView,false);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup viewGroup, int type) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_homepage_coupon_list,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup viewGroup, int type) {
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left untouched.
        if(holder instanceof ViewHolder){
            final CouponBean couponBean = dataList.get(position);
            // A null entry returns early, so a recycled row keeps its previous text and click
            // listener.
            if(couponBean == null){
                return;
            }
            ((ViewHolder) holder).tvCouponCategory.setText(couponBean.name);
            ((ViewHolder) holder).tvCouponDeadline.setText(couponBean.deadline);
            ((ViewHolder) holder).tvTipsCoupon.setText(couponBean.description);
            ((ViewHolder) holder).btnUseCoupon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(RtApplication.getAppContext(), CouponProductListActivity.class);
                    // The activity is started from the application context rather than from an
                    // Activity, which Android only allows with FLAG_ACTIVITY_NEW_TASK.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The receiving activity must read the code under this same "couponCode" key.
                    intent.putExtra("couponCode",couponBean.coupon_code);
                    RtApplication.getAppContext().startActivity(intent);
                }
            });
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_coupon_category)
        TextView tvCouponCategory;
        @BindView(R.id.tv_coupon_deadline)
        TextView tvCouponDeadline;
        @BindView(R.id.tv_tips_coupon)
        TextView tvTipsCoupon;
        @BindView(R.id.btn_use_coupon)
        Button btnUseCoupon;

        public ViewHolder(View itemView){
            super(itemView);
            // Fills the four @BindView fields from itemView; without this call, onBindViewHolder
            // would find them null.
            ButterKnife.bind(this,itemView);
        }
    }
}
