/*
 * Renders a section of product recommendations inside a larger grouped list: a title row, an
 * animated loading row and product cards. onCreateHolder inflates a layout chosen by view type.
 * onBindHolder dispatches on the holder's class, and for product cards subtracts one from the
 * position when a header is present, then reads that product from the data shared with the parent
 * adapter. A card shows a cover sized from its first image's aspect ratio, prices, region,
 * distance and order count. A tap on a time-limited product before its start time shows a toast;
 * any other tap goes to the registered listener.
 */
package com.pelviza.module.shop.product.ui.holder;

import android.graphics.Paint;
import android.graphics.Typeface;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.daldara.app.RtApplication;
import com.pelviza.base.model.bean.ImageBean;
import com.pelviza.base.model.bean.ProductBean;
import com.pelviza.base.ui.adapter.BaseGroupAdapter;
import com.pelviza.base.ui.adapter.ItemBinder;
import com.pelviza.daldara.R;
import com.pelviza.library.holder.LoadingSimpleDraweeViewHolder;
import com.pelviza.library.holder.TitleSingleTextHolder;
import com.pelviza.library.utils.ViewUtils;
import com.pelviza.library.utils.ResourceUtils;
import com.pelviza.library.view.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class RecommendShopHolderContainer extends BaseGroupAdapter<ProductBean> implements ItemBinder {

    /**
     * onCreateHolder compares only TYPE_LOADING and TYPE_TITLE; any other value, TYPE_ITEM
     * included, produces a product card.
     */
    public static final int TYPE_TITLE = 52;
    public static final int TYPE_ITEM = 53;
    public static final int TYPE_LOADING = 54;

    private OnItemClickListener onItemClickListener;
    /**
     * The parent adapter's data, keyed by data index; bindRecommendItem reads products from it.
     */
    private SparseArray<ProductBean> products;
    /**
     * imageWidth, imageHeight and displayHeight are overwritten on every product bind that has
     * images, so they hold the last bound cover's numbers.
     */
    public int imageWidth;
    public int imageHeight;
    public int displayHeight;
    public int coverWidth;
    /**
     * Upper bound for a cover's displayed height in pixels.
     */
    private int maxCoverHeight;
    /**
     * Set to the product holder that onBindHolder bound most recently.
     */
    private RecommendShopRecyclerHolder currentHolder;

    public RecommendShopHolderContainer(BaseGroupAdapter adapter) {
        super(adapter.getData(), adapter.getItemViewType(), adapter.getIndex(), adapter.hasHeader(),
                adapter.getHeaderViewType(), adapter.hasFooter(), adapter.getFooterViewType());

        products = adapter.getData();
        // 40% of screen width, e.g. 1080 px wide gives 432 px.
        coverWidth = (int) (ViewUtils.getScreenWidth() * 0.4);
        // 40% of screen height, e.g. 1920 px tall gives a cap of 768 px.
        maxCoverHeight = (int) (ViewUtils.getScreenHeight() * 0.4);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * ButterKnife.bind fills these fields through the generated binding class in the same package,
     * so the fields stay package-visible.
     */
    class RecommendShopRecyclerHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cv_item)
        CardView cardView;
        @BindView(R.id.sdv_cover)
        SimpleDraweeView coverImage;
        @BindView(R.id.tv_content)
        TextView simpleInfo;

        @BindView(R.id.iv_on_sale)
        FrameLayout flOnSale;
        @BindView(R.id.sdv_not_start)
        SimpleDraweeView sdvNotStart;//未开始

        @BindView(R.id.container_group)
        RelativeLayout rlLikeCount;

        @BindView(R.id.tv_distance)
        TextView tvDistance;
        @BindView(R.id.tv_region)
        TextView tvRegion;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_order_count)
        TextView tvOrderCount;
        @BindView(R.id.tv_original_price)
        TextView tvRevPrice;
        @BindView(io.rong.imkit.R.id.tv_title)
        TextView title;

        public RecommendShopRecyclerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Converts a millisecond count to "yyyy-MM-dd HH:mm:ss" in the device's default time zone and
     * locale; a null argument throws NullPointerException when unboxed.
     */
    public String formatTime(Long timestamp) {
        // 13位的时间戳，精确到毫秒
        Long time = timestamp;
        Date date = new Date(time);
        // 最后将时间格式化
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(date);
    }

    /**
     * position is already a data index, shifted past the header by onBindHolder.
     */
    private void bindRecommendItem(final RecommendShopRecyclerHolder holder, final int position) {
        SimpleDraweeView coverImage = holder.coverImage;
        // SparseArray.get returns null for an absent key, and the field reads below would then
        // throw NullPointerException.
        final ProductBean product = products.get(position);
        final String limitTime = product.limit_time;
        ViewUtils.loadImageResized("res://" + RtApplication.getContext().getPackageName() + "/" + R.drawable.product_not_start,
                holder.sdvNotStart, ViewUtils.dpToPx(100),
                ViewUtils.dpToPx(100));
        //status
        if (!TextUtils.isEmpty(limitTime) && "1".equals(limitTime)) {
            // start_time is treated as seconds and scaled to milliseconds to compare with the
            // clock; e.g. a start 60 s in the future makes flOnSale visible.
            if (product.start_time * 1000 > System.currentTimeMillis()) {
                holder.flOnSale.setVisibility(View.VISIBLE);
            } else {
                // Both GONE branches are needed because a recycled holder keeps the visibility
                // from its previous product.
                holder.flOnSale.setVisibility(View.GONE);
            }
        } else {
            holder.flOnSale.setVisibility(View.GONE);
        }
        // A new listener replaces the old one on each bind and captures this bind's product and
        // position.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The start time is checked again at tap time, so once it passes the tap reaches
                // the listener even though flOnSale keeps the visibility set at bind time.
                if (!TextUtils.isEmpty(limitTime) && "1".equals(limitTime)) {
                    if (product.start_time * 1000 > System.currentTimeMillis()) {
                        String time = formatTime(product.start_time * 1000);
                        // Shows the formatted start time for 2000 ms and skips the listener.
                        ToastUtil.showToastWithDuration(time + "开抢哟..", 2000);
                        return;
                    }
                }
                if (onItemClickListener != null) {
                    // Passes the data index and the product's alias, not the adapter position.
                    onItemClickListener.onItemClick(position, product.alias);
                }
            }
        });
        final List<ImageBean> images = product.images;
        // With no images, the cover's size and picture are left as they were from the holder's
        // previous bind.
        if (images != null && images.size() > 0) {
            ImageBean bean = images.get(0);
            imageWidth = bean.width;
            imageHeight = bean.height;
            // The 1.0 forces double arithmetic; e.g. coverWidth 432 and an 800x1200 image give
            // 648, kept, while 400x1000 gives 1080, capped to 768. A zero width yields Infinity,
            // which casts to Integer.MAX_VALUE and is then capped.
            displayHeight = (int) (coverWidth * 1.0 / imageWidth * imageHeight);
            if (displayHeight > maxCoverHeight) {
                displayHeight = maxCoverHeight;
            }
            // Full parent width and the computed height; the params type assumes the cover sits in
            // a LinearLayout.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    displayHeight);
            coverImage.setLayoutParams(params);
            // Requests decoding at the displayed size instead of the image's full size.
            ViewUtils.loadImageResized(bean.url,
                    coverImage, coverWidth, displayHeight);
        }


        holder.title.setText(product.title);
        holder.simpleInfo.setText(product.body);

        // product.shop, group_price and ref_price must be non-null, or these lines throw
        // NullPointerException.
        holder.tvRegion.setText(product.shop.region);
        // An empty distance clears the view's earlier text.
        if (!TextUtils.isEmpty(product.distance)) {
            holder.tvDistance.setText("距我" + product.distance + "m");
        } else {
            holder.tvDistance.setText("");
        }
        holder.tvPrice.setText(product.group_price.display);

        holder.tvRevPrice.setText(product.ref_price.display);
        // setFlags replaces every paint flag with strike-through alone, so anti-aliasing has to be
        // switched back on afterwards.
        holder.tvRevPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        holder.tvRevPrice.getPaint().setAntiAlias(true);//抗锯齿

        // groups_count is concatenated as is, e.g. 12 shows "已团12单".
        holder.tvOrderCount.setText("已团" + product.groups_count + "单");
    }

    /**
     * The loading drawable is given as a resource URI with animation autoplay on, so an animated
     * image starts playing as soon as it is shown.
     */
    private void bindLoading(LoadingSimpleDraweeViewHolder holder) {
        ImageRequest imagerequest = ImageRequestBuilder.newBuilderWithResourceId(R.mipmap.loading).build();
        AbstractDraweeController mSimpleDraweeViewaa = Fresco.newDraweeControllerBuilder().
                setUri(imagerequest.getSourceUri()).
                setAutoPlayAnimations(true).
                build();
        holder.getSdvLoading().setController(mSimpleDraweeViewaa);
    }

    /**
     * Text, size, weight, color and 8 dp horizontal padding are set on every bind, so a recycled
     * title holder always looks the same.
     */
    private void bindTitle(TitleSingleTextHolder holder) {
        holder.getTvRecommend().setText("相关推荐");
        holder.getTvRecommend().setTextSize(12);
        holder.getTvRecommend().setTypeface(null, Typeface.BOLD);
        holder.getTvRecommend().setTextColor(ResourceUtils.getResources().getColor(R.color.textGrayDark));
        holder.getTvRecommend().setPadding(ViewUtils.dpToPx(8), 0, ViewUtils.dpToPx(8), 0);
    }

    @Override
    public void onBindHolder(RecyclerView.ViewHolder holder, int position) {

        // Dispatch uses the holder's class rather than the view type; a null holder from
        // onCreateHolder matches no branch.
        if (holder instanceof TitleSingleTextHolder) {
            bindTitle((TitleSingleTextHolder) holder);
        } else if (holder instanceof LoadingSimpleDraweeViewHolder) {
            bindLoading((LoadingSimpleDraweeViewHolder) holder);
        } else if (holder instanceof RecommendShopRecyclerHolder) {
            currentHolder = (RecommendShopRecyclerHolder) holder;
            // With a header, the first adapter position belongs to it, so position 3 reads
            // products key 2.
            if (hasHeader()) {
                bindRecommendItem((RecommendShopRecyclerHolder) holder, position - 1);
            } else {
                bindRecommendItem((RecommendShopRecyclerHolder) holder, position);
            }

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Stays null for a loading or title type whose inflated view lacks
        // StaggeredGridLayoutManager.LayoutParams.
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_LOADING) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_loading_simpledraweeview, parent, false);
            // Inflating against the parent gives the view its layout manager's params; full span
            // stretches the row across every grid column.
            if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                params.setFullSpan(true);
                view.setLayoutParams(params);
                holder = new LoadingSimpleDraweeViewHolder(view);
            }
        } else if (viewType == TYPE_TITLE) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_library_title_single_text, parent, false);
            if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                params.setFullSpan(true);
                view.setLayoutParams(params);
                holder = new TitleSingleTextHolder(view);
            }
        } else {
            // Product cards keep their normal span, so they fill one column each.
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_product_recommend_item, parent, false);
            holder = new RecommendShopRecyclerHolder(view);
        }
        return holder;
    }

    /**
     * Receives the tapped product's data index and its alias.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, String id);
    }
}
