/*
 * Shows coupon rows in a RecyclerView. Each row gets the coupon name and group size from the
 * CouponBean at its position, plus two fixed notice lines. The constructor keeps the shared data
 * as a SparseArray that bindCouponHolder reads by position. onCreateViewHolder makes every row
 * full-span in a staggered grid.
 */
package com.pelviza.module.diary.detail.ui.holder;

import android.annotation.SuppressLint;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.comm.ui.bean.bargain.CouponBean;
import com.pelviza.daldara.R;

import java.util.List;

import com.pelviza.base.ui.adapter.BaseHolderContainer;
import com.pelviza.base.ui.adapter.HolderBinding;

import androidx.annotation.NonNull;

public class CoupomMsgContainer extends BaseHolderContainer<CouponBean> implements HolderBinding {

	public static final int COUPON_MSG_ID = 1116;


	/**
	 * Keyed by adapter position. SparseArray.get returns null for a position with no entry, so
	 * every bound position needs an entry.
	 */
	private SparseArray<CouponBean> couponList;

	public CoupomMsgContainer(BaseHolderContainer baseHolderContainer) {
		super(baseHolderContainer.getData(), baseHolderContainer.getItemViewType(), baseHolderContainer.getIndex(), baseHolderContainer.hasHeader(), baseHolderContainer.getHeaderViewType(), baseHolderContainer.hasFooter(), baseHolderContainer.getFooterViewType());

		couponList = baseHolderContainer.getData();
	}

	@SuppressLint("SetTextI18n")
	private void bindCouponHolder(CoupomMsgHolder couponMsgHolder, int position) {
		CouponBean couponBean = couponList.get(position);
		couponMsgHolder.tvCouponName.setText(couponBean.couponName);
		// The group size is placed before a fixed suffix, so a capacity of 3 shows 3 followed by
		// that suffix.
		couponMsgHolder.tvCollageTag.setText(couponBean.groupCapacity + "人拼团");
		couponMsgHolder.tvStore.setText("仅支持到店支付");
		couponMsgHolder.tvRefund.setText("拼团失败全额退款");
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int originalPosition, @NonNull List<Object> payloads) {
		int position = originalPosition;
		if (holder instanceof CoupomMsgHolder) {
			bindCouponHolder(((CoupomMsgHolder) holder), position);
		}
	}

	/**
	 * Inflates the same layout for every view type. It returns null when the inflated view's
	 * params are not staggered grid params.
	 */
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View couponView = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_coupon_msg, parent, false);
		if (couponView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
			StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) couponView.getLayoutParams();
			layoutParams.setFullSpan(true);
			couponView.setLayoutParams(layoutParams);
			return new CoupomMsgHolder(couponView);
		}
		return null;
	}

	static class CoupomMsgHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.tv_coupon_name)
		TextView tvCouponName;

		@BindView(R.id.tv_tag_collage)
		TextView tvCollageTag;

		@BindView(R.id.tv_store)
		TextView tvStore;

		@BindView(R.id.tv_refund)
		TextView tvRefund;

		public CoupomMsgHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

}
