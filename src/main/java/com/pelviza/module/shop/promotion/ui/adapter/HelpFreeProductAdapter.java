/*
 * Feeds a RecyclerView with a header row, which holds a carousel banner, an order-list link and a
 * rule icon, followed by one row per ProductBean. The two onCreate hooks inflate a HeaderHolder or
 * a ViewHolder. onBindViewHolder then dispatches on the holder type to bindHeader or
 * bindProductItem. bindHeader builds the banner adapter that refreshBanner later notifies, and it
 * hands the rule icon's tap to the OpenRuleListener the host registered.
 */
package com.pelviza.module.shop.promotion.ui.adapter;

import com.pelviza.library.utils.ViewUtils;
import android.content.Intent;
import android.graphics.Paint;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daldara.app.RtApplication;
import com.pelviza.base.model.AccountManager;
import com.pelviza.base.model.bean.HelpCarouselBean;
import com.pelviza.base.model.bean.ProductBean;
import com.pelviza.base.ui.adapter.BaseListAdapter;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.DisplayUtils;
import com.pelviza.module.shop.product.ui.activity.ProductDetailActivity;
import com.pelviza.module.shop.product.ui.adapter.BannerPagerAdapter;
import com.pelviza.module.shop.promotion.ui.activity.MyHelpOrderActivity;

import java.util.List;

public class HelpFreeProductAdapter extends BaseListAdapter<ProductBean> {
    /**
     * Never changed after construction, so product rows are always read one index behind their
     * adapter position.
     */
    private boolean withHeader = true;
    private HelpCarouselBean carousel;
    /**
     * Set only in bindHeader, so refreshBanner has an adapter to notify only after the header has
     * been bound.
     */
    private BannerPagerAdapter bannerAdapter;
    private OpenRuleListener ruleListener;

    /**
     * Re-notifies the banner pager built by the last header bind, for when the carousel image list
     * it was given has changed.
     */
    public void refreshBanner() {
        bannerAdapter.notifyDataSetChanged();
    }

    public HelpFreeProductAdapter(List<ProductBean> beans, RecyclerView mRecyclerView, HelpCarouselBean carousel) {
        super(beans, mRecyclerView, true);
        this.carousel = carousel;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_coupon, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_promotion_help_order_head, parent, false);
        return new HeaderHolder(view);
    }

    /**
     * Takes a data index, not an adapter position, because onBindViewHolder applies the header
     * shift. A null entry leaves the reused holder's views showing whatever they held before.
     */
    private void bindProductItem(HelpFreeProductAdapter.ViewHolder holder, int position) {
        final ProductBean product = dataList.get(position);
        if (product != null) {
            ViewUtils.loadImageResized(product.cover, holder.sdvAvatarCouponProduct, ViewUtils.dpToPx(80), ViewUtils.dpToPx(80));
            holder.tvTitleCouponProduct.setText(product.title);

            // setFlags replaces every paint flag with strike-through alone, so anti-aliasing is
            // switched back on in the next line. Reversing the two lines would drop it.
            holder.tvRevPriceCouponProduct.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tvRevPriceCouponProduct.getPaint().setAntiAlias(true);
            holder.tvRevPriceCouponProduct.setText("拼单价" + product.ref_price.display);
            holder.tvRemainCount.setVisibility(View.VISIBLE);
            holder.tvRemainCount.setText("需"+product.need_amount+"人助力");
            holder.btnUseCouponProduct.setText("立即抢购");

            // Each bind replaces the old listener with one that captures this final product, so a
            // tap opens the row's current item.
            holder.btnUseCouponProduct.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The activity is started from the application context, which is why
                    // FLAG_ACTIVITY_NEW_TASK is added. isHelpGroup is set only by this adapter;
                    // LotteryOrderAdapter's rows omit it.
                    Intent intent = new Intent(RtApplication.getContext(), ProductDetailActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("alias", product.alias);
                    intent.putExtra("isHelpGroup", true);
                    RtApplication.getContext().startActivity(intent);
                }
            });
        }

    }

    /**
     * Static and public so that LotteryOrderAdapter can create the same product-row holder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_avatar_coupon_product)
        SimpleDraweeView sdvAvatarCouponProduct;
        @BindView(R.id.tv_title_coupon_product)
        TextView tvTitleCouponProduct;
        @BindView(R.id.tv_rev_price_coupon_product)
        TextView tvRevPriceCouponProduct;
        @BindView(R.id.btn_use_coupon_product)
        Button btnUseCouponProduct;
        @BindView(R.id.tv_rev_remain_count_help)
        TextView tvRemainCount;
        @BindView(R.id.tv_use_coupon_product)
        TextView tvUseCouponProduct;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    class HeaderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.vp_help_header)
        ViewPager viewPager;
        @BindView(R.id.iv_arrow_right)
        ImageView ivArrowRight;
        @BindView(R.id.tv_detail_help_order)
        TextView tvDetailHelpOrder;
        @BindView(R.id.iv_rule_help_header)
        ImageView ivRule;

        public HeaderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private void bindHeader(HeaderHolder holder) {
        // A new BannerPagerAdapter is made on every header bind and replaces the stored one, so
        // refreshBanner always targets the latest.
        bannerAdapter = new BannerPagerAdapter(carousel.images);
        holder.viewPager.setAdapter(bannerAdapter);

        ViewGroup.LayoutParams layoutParams = holder.viewPager.getLayoutParams();
        // Height follows width at a ratio of 2.678 to 1, truncated to int. For example, a 1080 px
        // wide screen gives 1080 / 2.678 ≈ 403.3, so 403 px.
        layoutParams.height = (int) (ViewUtils.getScreenWidth() / 2.678);
        layoutParams.width = ViewUtils.getScreenWidth();
        holder.viewPager.setLayoutParams(layoutParams);
        holder.tvDetailHelpOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login check runs at tap time, not bind time. With no user, the login flow is
                // shown instead of the order list.
                if (AccountManager.getInstance().getAccount().getUser() == null) {
                    DisplayUtils.showLogin();
                } else {
                    Intent intent = new Intent(RtApplication.getContext(), MyHelpOrderActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    RtApplication.getContext().startActivity(intent);
                }
            }
        });
        holder.ivRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setOnOpenRuleListener must have been called before this tap, because the adapter
                // only forwards the tap.
                ruleListener.openRule();
            }
        });

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            // Product rows sit after the header, so adapter position 3 reads dataList index 2.
            if (withHeader) {
                bindProductItem((HelpFreeProductAdapter.ViewHolder) holder, position - 1);
            } else {
                bindProductItem((HelpFreeProductAdapter.ViewHolder) holder, position);
            }
        } else if (holder instanceof HeaderHolder) {
            bindHeader((HeaderHolder) holder);
        }
    }

    public void setOnOpenRuleListener(OpenRuleListener listener){
        this.ruleListener=listener;
    }

    public interface OpenRuleListener {

        void openRule();
    }
}
