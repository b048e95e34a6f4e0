/*
 * Shows the head of a shop's recommendation list as one full-width cell: a count line when the
 * shop has reviews, otherwise an empty-state image. The constructor copies the wrapped container's
 * data, header settings and footer settings, and keeps the first element as the shop.
 * onCreateViewHolder picks the layout from that shop's subject_count, and onBindViewHolder then
 * fills whichever holder class it receives. The first data element must be present before any
 * holder is created, because both steps read the shop.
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

import com.comm.ui.bean.shop.ShopBean;
import com.facebook.drawee.view.SimpleDraweeView;
import com.daldara.app.RtApplication;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.ViewUtils;

import java.util.List;

import com.pelviza.base.ui.adapter.BaseHolderContainer;
import com.pelviza.base.ui.adapter.HolderBinding;

import androidx.annotation.NonNull;

public class PoiRecommendTitleHolderContainer
		extends BaseHolderContainer<ShopBean>
		implements HolderBinding {

	/**
	 * Taken from index 0 of the wrapped data; left null when that list is empty.
	 */
	private ShopBean shopBean;

	/**
	 * These view types do not overlap RecommendHolderContainer's 0x000a to 0x000c.
	 * onCreateViewHolder here never reads them.
	 */
	public static final int VIEW_TYPE_POI_TITLE = 0x0010;
	public static final int VIEW_TYPE_POI_EMPTY = 0x0011;
	public static final int VIEW_TYPE_POI_RESERVED = 0x0012;

	public PoiRecommendTitleHolderContainer(BaseHolderContainer baseHolderContainer) {

		super(baseHolderContainer.getData(), baseHolderContainer.getItemViewType(), baseHolderContainer.getIndex(), baseHolderContainer.hasHeader(), baseHolderContainer.getHeaderViewType(), baseHolderContainer.hasFooter(), baseHolderContainer.getFooterViewType());

		if (baseHolderContainer.getData().size() > 0) {
			shopBean = (ShopBean) baseHolderContainer.getData().get(0);
		}
	}

	private void bindEmptyHolder(ShopRecommendEmptyRecyclerHolder h) {

		ViewUtils.loadImageResized("res://" + RtApplication.getAppContext().getPackageName() + "/" + R.drawable.shop_recommend_empty, h.sdvItem, ViewUtils.dpToPx(180), ViewUtils.dpToPx(180));
	}

	private void bindTitleHolder(ShopRecommendTitleRecyclerHolder h) {

		// For a subject_count of "12" the text reads 该店已有12篇相关测评.
		h.tvCounts.setText("该店已有" + shopBean.subject_count + "篇相关测评");
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, @NonNull List<Object> payloads) {

		if (viewHolder instanceof ShopRecommendTitleRecyclerHolder) {
			bindTitleHolder((ShopRecommendTitleRecyclerHolder) viewHolder);
		} else if (viewHolder instanceof ShopRecommendEmptyRecyclerHolder) {
			bindEmptyHolder((ShopRecommendEmptyRecyclerHolder) viewHolder);
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {

		RecyclerView.ViewHolder holder = null;

		// The count is compared as a string: only exactly "0" selects the empty layout, while "5",
		// "00" or a null count select the title layout. The viewType argument plays no part.
		if (("0").equals(shopBean.subject_count)) {
			View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_base_empty, parent, false);

			// When the inflated view's params are not StaggeredGridLayoutManager params, no holder
			// is built and null is returned.
			if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
				StaggeredGridLayoutManager.LayoutParams params =
						(StaggeredGridLayoutManager.LayoutParams)
								view.getLayoutParams();

				//这个很重要。可以铺满staggeredGrid，并且不会出现多余空白区域
				params.setFullSpan(true);

				view.setLayoutParams(params);
				holder = new ShopRecommendEmptyRecyclerHolder(view);
			}

		} else {
			View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_detail_poi_recommend_title, parent, false);

			if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {

				StaggeredGridLayoutManager.LayoutParams params =
						(StaggeredGridLayoutManager.LayoutParams)
								view.getLayoutParams();

				//这个很重要。可以铺满staggeredGrid，并且不会出现多余空白区域
				params.setFullSpan(true);

				view.setLayoutParams(params);
				holder = new ShopRecommendTitleRecyclerHolder(view);
			}
		}

		return holder;
	}

	/**
	 * Used when the shop's subject_count is anything but "0".
	 */
	static class ShopRecommendTitleRecyclerHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.tv_counts)
		TextView tvCounts;

		public ShopRecommendTitleRecyclerHolder(View itemView) {

			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	static class ShopRecommendEmptyRecyclerHolder extends RecyclerView.ViewHolder {

		/**
		 * Found by id sdv_item inside fragment_base_empty.
		 */
		@BindView(com.module.me.R.id.sdv_item)
		SimpleDraweeView sdvItem;

		public ShopRecommendEmptyRecyclerHolder(View itemView) {

			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}
}
