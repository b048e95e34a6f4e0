/*
 * Lists ProductBean items under a carousel header, reusing HelpFreeProductAdapter's product-row
 * layout and holder. The constructor turns hasHeader on. onBindViewHolder sends the header to
 * bindBanner, which sizes the pager and stores the banner adapter that refreshBanner notifies. It
 * sends product rows to bindProductItem with the header offset removed.
 */
package com.pelviza.module.shop.promotion.ui.adapter;

import android.content.Intent;
import android.graphics.Paint;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldara.app.RtApplication;
import com.pelviza.base.model.bean.CarouselBean;
import com.pelviza.base.model.bean.ProductBean;
import com.pelviza.base.ui.adapter.BaseListAdapter;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.ViewUtils;
import com.pelviza.module.shop.product.ui.activity.ProductDetailActivity;
import com.pelviza.module.shop.product.ui.adapter.BannerPagerAdapter;

import java.util.List;

public class LotteryOrderAdapter extends BaseListAdapter<ProductBean> {
    private List<CarouselBean> carousels;
    private BannerPagerAdapter bannerAdapter;

    public LotteryOrderAdapter(List<ProductBean> beans, RecyclerView mRecyclerView, List<CarouselBean> carousels) {
        super(beans, mRecyclerView, true);
        // hasHeader is inherited from BaseListAdapter. Setting it here makes product rows read one
        // index behind their adapter position.
        this.hasHeader=true;
        this.carousels=carousels;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_coupon,parent,false);
        return new HelpFreeProductAdapter.ViewHolder(view);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_promotion_lottery_head,parent,false);
        return new LotteryOrderHeadHolder(view);
    }

    /**
     * Takes a data index, because onBindViewHolder subtracts the header before calling.
     */
    private void bindProductItem(HelpFreeProductAdapter.ViewHolder holder, int position) {
        final ProductBean product = dataList.get(position);

        ViewUtils.loadImageResized(product.cover, holder.sdvAvatarCouponProduct, ViewUtils.dpToPx(80), ViewUtils.dpToPx(80));
        holder.tvTitleCouponProduct.setText(product.title);

        // Strike-through replaces all paint flags, so anti-aliasing is restored right after; the
        // order of these two lines matters.
        holder.tvRevPriceCouponProduct.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.tvRevPriceCouponProduct.getPaint().setAntiAlias(true);
        holder.tvRevPriceCouponProduct.setText("拼单价" + product.ref_price.display);
        // Hidden on every bind, since this row shows group_price in tvUseCouponProduct instead of
        // a count.
        holder.tvRemainCount.setVisibility(View.GONE);
        holder.tvUseCouponProduct.setText(product.group_price.display);
        holder.btnUseCouponProduct.setText("去开团");

        holder.btnUseCouponProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the alias is passed, with no isHelpGroup extra. NEW_TASK is required
                // because the application context starts the activity.
                Intent intent = new Intent(RtApplication.getContext(), ProductDetailActivity.class);

                intent.putExtra("alias", product.alias);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                RtApplication.getContext().startActivity(intent);
            }
        });
    }
    /**
     * bannerAdapter is set only in bindBanner, so there is something to notify only once the
     * header has been bound.
     */
    public void refreshBanner() {
        bannerAdapter.notifyDataSetChanged();
    }
    class LotteryOrderHeadHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.vp_banner)
        ViewPager viewPager;

        public LotteryOrderHeadHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    private void bindBanner(LotteryOrderHeadHolder holder) {
        // A fresh adapter over the same carousels list is made on each header bind and replaces
        // the stored one.
        bannerAdapter = new BannerPagerAdapter(carousels);
        holder.viewPager.setAdapter(bannerAdapter);

        ViewGroup.LayoutParams layoutParams = holder.viewPager.getLayoutParams();
        // Height is screen width / 2.678, truncated. For example, a 720 px wide screen gives 268
        // px.
        layoutParams.height = (int) (ViewUtils.getScreenWidth() / 2.678);
        layoutParams.width = ViewUtils.getScreenWidth();
        holder.viewPager.setLayoutParams(layoutParams);

    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header check comes first. While hasHeader is true, every product holder is shifted
        // by one; for example, position 1 reads index 0.
        if (holder instanceof LotteryOrderHeadHolder){
            bindBanner((LotteryOrderHeadHolder) holder);
        }else if (holder instanceof HelpFreeProductAdapter.ViewHolder) {
            if (hasHeader){
                bindProductItem((HelpFreeProductAdapter.ViewHolder) holder, position - 1);
            }else {
                bindProductItem((HelpFreeProductAdapter.ViewHolder) holder, position);
            }

        }
    }
}
