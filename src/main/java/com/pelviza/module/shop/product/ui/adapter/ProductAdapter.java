/*
 * Shows a list of ProductBean entries as cards in a staggered grid, and adds one full-width
 * animated loading row at the end while a page load is running. The isLoading flag is the shared
 * state: getItemCount and getItemViewType both read it. Either setLoading or an upward swipe that
 * ends with the last item fully visible sets it, and the swipe also calls the load-more listener.
 * Binding a product card also counts it in exposureMap under its alias, and callers can read or
 * replace that map. The RecyclerView passed in must use a StaggeredGridLayoutManager and a
 * SimpleItemAnimator, because setupRecyclerView and onCreateViewHolder cast to those types.
 */
package com.pelviza.module.shop.product.ui.adapter;

import android.graphics.Paint;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.pelviza.base.model.database.model.exposure.Exposure;
import com.pelviza.base.model.api.ApiUtils;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.ContextUtils;
import com.pelviza.library.utils.ViewUtils;
import com.pelviza.library.view.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type ids; VIEW_TYPE_ITEM also keys the recycled-view pool limit set in
     * setupRecyclerView.
     */
    private static final int VIEW_TYPE_ITEM = 1;
    private static final int VIEW_TYPE_LOADING = 2;
    private List<ProductBean> products;
    private OnItemClickListener itemClickListener;
    /**
     * Last scroll state seen by the scroll listener, used to tell a drag that interrupts a fling
     * from a drag that starts at rest.
     */
    private int scrollState;
    private OnLoadMoreListener loadMoreListener;
    /**
     * While true, the adapter reports one extra row at index products.size(), which shows the
     * loading animation.
     */
    private boolean isLoading = false;
    public int itemWidth;
    private int maxItemHeight;
    /**
     * Y positions of the last ACTION_DOWN and ACTION_UP on the list, compared to detect an upward
     * swipe.
     */
    private int touchDownY;
    private int touchUpY;
    private RecyclerView recyclerView;
    /**
     * Per-alias view counts gathered while binding cards; setExposureMap can replace the whole
     * map.
     */
    private Map<String, Exposure> exposureMap = new HashMap<>();
    /**
     * itemHeight, imageWidth and imageHeight hold the values from the most recently bound card
     * that had images, and each such bind overwrites them.
     */
    public int itemHeight;
    public int imageWidth, imageHeight;

    public ProductAdapter(List<ProductBean> products, RecyclerView recyclerView) {
        this.products = products;
        this.recyclerView = recyclerView;
        // Scroll and touch listeners are attached here only when a RecyclerView is given.
        if (this.recyclerView != null) {
            setupRecyclerView(this.recyclerView);
        }
        // Example: on a 1080x1920 screen, itemWidth becomes 432 and maxItemHeight 768; the int
        // cast truncates any fraction.
        double scale = 0.4;
        itemWidth = (int) (ViewUtils.getScreenWidth() * scale);
        maxItemHeight = (int) (ViewUtils.getScreenHeight() * scale);
    }

    /**
     * The flag is raised right away so the next touch check sees it. It is lowered only on the
     * main thread before the full refresh, because getItemCount changes by one row.
     */
    public void setLoading(final boolean loading) {
        if (loading) {
            isLoading = true;
        }
        // Observable.just emits the value once and completes, and observeOn moves both the flag
        // write and notifyDataSetChanged onto the main thread, so callers on other threads can use
        // this method.
        Observable.just(loading)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        isLoading = loading;
                    }
                })
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors raised while writing the flag or refreshing are printed and
                        // passed to ApiUtils.showError.
                        e.printStackTrace();
                        ApiUtils.showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Holder for the full-span loading row; ButterKnife fills its single view in the constructor.
     */
    static class LoadingHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_loading)
        SimpleDraweeView sdvLoading;

        public LoadingHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    private void setupRecyclerView(RecyclerView recyclerView) {
        final StaggeredGridLayoutManager layoutManager =
                (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
        // Allows up to 15 recycled product-card holders to be kept in the pool for reuse.
        recyclerView.getRecycledViewPool().setMaxRecycledViews(VIEW_TYPE_ITEM, 15);
        // Pause image loading while the list is flinging
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Image loading resumes when the list comes to rest and pauses during a fling. If
                // the user grabs the list while it is still flinging, loading stays paused; a drag
                // that starts from rest resumes it.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE: {
                        if (Fresco.getImagePipeline().isPaused()) {
                            Fresco.getImagePipeline().resume();
                        }
                    }
                    break;
                    case RecyclerView.SCROLL_STATE_DRAGGING: {
                        if (scrollState == RecyclerView.SCROLL_STATE_SETTLING) {
                            Fresco.getImagePipeline().pause();
                        } else {
                            if (Fresco.getImagePipeline().isPaused()) {
                                Fresco.getImagePipeline().resume();
                            }
                        }
                    }
                    break;
                    case RecyclerView.SCROLL_STATE_SETTLING: {
                        Fresco.getImagePipeline().pause();
                    }
                    break;
                }
                // scrollState is stored after the switch so that the DRAGGING case compares
                // against the previous state, not the new one.
                scrollState = newState;
            }
        });
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Swiping up while the last item is fully visible triggers loading more
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Every touch event recomputes the last fully visible position:
                // findLastCompletelyVisibleItemPositions fills one slot per span, and the result
                // of ContextUtils.getMax over those slots is compared with the last index.
                int[] lastCompletelyVisibleItemPositions ;
                lastCompletelyVisibleItemPositions = new int[layoutManager.getSpanCount()];
                int lastVisiblePosition = ContextUtils.getMax(layoutManager.findLastCompletelyVisibleItemPositions(lastCompletelyVisibleItemPositions));
                int itemCount = layoutManager.getItemCount();
                // This runs on every event and asks parent views not to intercept the touch
                // stream.
                recyclerView.requestDisallowInterceptTouchEvent(true);
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        touchDownY = (int) motionEvent.getY();
                    }
                    break;
                    case MotionEvent.ACTION_UP: {
                        touchUpY = (int) motionEvent.getY();
                        // --itemCount turns the count into the last index. Example: with 20
                        // products and no loading row, itemCount is 20, so loading starts only
                        // when position 19 is fully visible, the finger lifted higher on screen
                        // than it went down, and no load is running.
                        if (touchUpY < touchDownY && lastVisiblePosition == --itemCount && !isLoading) {
                            // Setting isLoading before notifyDataSetChanged makes that refresh
                            // include the loading row, and it blocks further triggers until
                            // setLoading(false) runs.
                            isLoading = true;
                            notifyDataSetChanged();
                            loadMoreListener.onLoadMore();
                        }
                    }
                    break;
                }
                // Returning false lets the RecyclerView still handle the event for scrolling.
                return false;
            }
        });
    }

    /**
     * Adds one to the product's count under its alias and creates an entry the first time an alias
     * is seen. Every bind counts, so a card scrolled back into view is counted again.
     */
    private void recordExposure(ProductBean bean) {
        Exposure exposure = exposureMap.get(bean.alias);
        if (exposure == null) {
            exposure = new Exposure();
            exposure.setAlias(bean.alias);
        }
        exposure.setCount(exposure.getCount() + 1);
        exposure.setType("product");
        exposureMap.put(bean.alias, exposure);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder holder;
        // A loading view is made to span all columns; any other view type gets a product card from
        // item_product.
        switch (viewType) {
            case VIEW_TYPE_LOADING: {
                view = LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.view_loading_simpledraweeview, parent, false);
                StaggeredGridLayoutManager.LayoutParams layoutParams =
                        (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                layoutParams.setFullSpan(true);
                view.setLayoutParams(layoutParams);
                holder = new LoadingHolder(view);
            }
            break;
            default: {
                view = LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.item_product, parent, false);
                holder = new ViewHolder(view);
            }
            break;
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;
        // Only the slot just past the last product is the loading row, and only while isLoading;
        // for example, with 20 products it is position 20.
        if (position == products.size() && isLoading) {
            viewType = VIEW_TYPE_LOADING;
        } else {
            viewType = VIEW_TYPE_ITEM;
        }
        return viewType;
    }

    /**
     * Holder for one product card; ButterKnife fills its fields from the item layout in the
     * constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cv_item)
        CardView cardView;
        @BindView(R.id.sdv_cover)
        SimpleDraweeView coverImage;
        @BindView(R.id.tv_content)
        TextView simpleInfo;
        @BindView(io.rong.imkit.R.id.tv_title)
        TextView title;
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
        @BindView(R.id.iv_on_sale)
        FrameLayout flOnSale;
        @BindView(R.id.container_item_product)
        RelativeLayout containerItemProduct;
        @BindView(R.id.sdv_not_start)
        SimpleDraweeView sdvNotStart;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Fills one card from products.get(position), counts its exposure, and sets what a tap does.
     */
    private void bindProduct(ViewHolder holder, final int position) {
        SimpleDraweeView cover = holder.coverImage;
        final ProductBean bean = products.get(position);
        final String limitTime = bean.limit_time;
        recordExposure(bean);

        String url = "res://" + RtApplication.getContext().getPackageName() + "/" + R.drawable.product_not_start;
        ViewUtils.loadImageResized(url, holder.sdvNotStart, ViewUtils.dpToPx(100), ViewUtils.dpToPx(100));


        // flOnSale is visible only when limit_time is "1" and start_time is still in the future.
        // start_time is multiplied by 1000, so it is treated as seconds and compared with
        // currentTimeMillis in milliseconds.
        if (!TextUtils.isEmpty(limitTime) && "1".equals(limitTime)) {
            if (bean.start_time * 1000 > System.currentTimeMillis()) {
                holder.flOnSale.setVisibility(View.VISIBLE);
            } else {
                holder.flOnSale.setVisibility(View.GONE);
            }
        } else {
            holder.flOnSale.setVisibility(View.GONE);
        }
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This repeats the test above at tap time. Before the start, the tap only shows a
                // toast with the formatted start time for 2000 ms; otherwise the listener gets the
                // bound position and the alias.
                if (!TextUtils.isEmpty(limitTime) && "1".equals(limitTime) && bean.start_time * 1000 > System.currentTimeMillis()) {
                    ToastUtil.showToastWithDuration(formatTime(bean.start_time * 1000) + "开抢哟..", 2000);
                } else {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position, bean.alias);
                    }
                }
            }
        });

        List<ImageBean> images = bean.images;
        // Cards without images keep the cover and text layout params left by the product this
        // recycled holder showed before.
        if (images != null && images.size() > 0) {
            ImageBean image = images.get(0);
            imageWidth = image.width;
            imageHeight = image.height;
            // Scales the first image's aspect ratio to itemWidth, then caps the result at
            // maxItemHeight. Example: itemWidth 432 with an 800x1000 image gives 432/800*1000 =
            // 540; a 400x1000 image gives 1080, capped to 768. A zero width gives infinity, which
            // the int cast turns into Integer.MAX_VALUE, so the cap still applies.
            itemHeight = (int) (itemWidth * 1.0 / imageWidth * imageHeight);
            itemHeight = (itemHeight > maxItemHeight) ? maxItemHeight : itemHeight;
            cover.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, itemHeight));
            ViewUtils.loadImageResized(image.url, cover, itemWidth, itemHeight);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            // The top margin of itemHeight places the text block just below the cover image.
            params.setMargins(0, itemHeight, 0, 0);
            holder.containerItemProduct.setLayoutParams(params);
        }
        holder.title.setText(bean.title);
        holder.simpleInfo.setText(bean.body);
        holder.tvRegion.setText(bean.shop.region);
        // Distance gets an "m" suffix only when it is non-empty; otherwise the text is cleared so
        // a recycled card does not keep the old value.
        if (!TextUtils.isEmpty(bean.distance)) {
            holder.tvDistance.setText("距我" + bean.distance + "m");
        } else {
            holder.tvDistance.setText("");
        }
        holder.tvPrice.setText(bean.group_price.display);
        holder.tvRevPrice.setText(bean.ref_price.display);
        // setFlags replaces all paint flags with strike-through, so the next line turns
        // anti-aliasing back on.
        holder.tvRevPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.tvRevPrice.getPaint().setAntiAlias(true);
        holder.tvOrderCount.setText("已团" + bean.groups_count + "单");
    }

    private void bindLoadingHolder(LoadingHolder holder) {
        // Builds a request from the loading mipmap resource and passes its source URI to a
        // controller that plays the animation automatically.
        ImageRequest request = ImageRequestBuilder
                .newBuilderWithResourceId(R.mipmap.loading)
                .build();
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(request.getSourceUri())
                .setAutoPlayAnimations(true)
                .build();
        holder.sdvLoading.setController(controller);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class, which onCreateViewHolder chose from getItemViewType
        // for this position.
        if (holder instanceof ViewHolder) {
            bindProduct((ViewHolder) holder, position);
        } else if (holder instanceof LoadingHolder) {
            bindLoadingHolder((LoadingHolder) holder);
        }
    }

    @Override
    public int getItemCount() {
        // The count is the number of products, plus one for the loading row while isLoading.
        int itemCount = products.size();
        if (isLoading) {
            ++itemCount;
        }
        return itemCount;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * This also runs setupRecyclerView again on the stored RecyclerView, which adds one more
     * scroll listener and replaces the touch listener.
     */
    public void setOnLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
        this.setupRecyclerView(this.recyclerView);
    }

    public interface OnItemClickListener {
        /**
         * path receives the product's alias.
         */
        void onItemClick(int position, String path);
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /**
     * Formats milliseconds since the epoch as yyyy-MM-dd HH:mm:ss in the default time zone, using
     * a new formatter on each call.
     */
    public String formatTime(Long time) {
        Date date = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(date);
    }

    /**
     * Returns the live map rather than a copy, so changes made by the caller affect later
     * counting.
     */
    public Map<String, Exposure> getExposureMap() {
        return exposureMap;
    }

    /**
     * The given map is used as-is by later recordExposure calls.
     */
    public void setExposureMap(Map<String, Exposure> exposureMap) {
        this.exposureMap = exposureMap;
    }
}
