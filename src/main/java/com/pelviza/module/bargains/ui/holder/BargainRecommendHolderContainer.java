/*
 * Binds a section of bargain product cards, plus a loading row, into RecyclerView holders as one
 * BaseHolderContainer. onCreateViewHolder picks a layout for view type 53 or 54, and
 * onBindViewHolder dispatches by holder class. The loading row gets an animated image, and a card
 * reads its ProductBean from the products SparseArray keyed by position. A full bind (empty
 * payloads) sets text, images, listeners and the optional extra and coupon blocks; any bind then
 * refreshes counts, status, barrage, bookmark and price. Clicks go to a BargainOnClickListener or
 * start detail activities, and the first card can trigger a one-time pair of guide popups chained
 * through shared fields.
 */
package com.pelviza.module.bargains.ui.holder;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.ui.bean.article.ArticleMoodBean;
import com.comm.ui.bean.bargain.CouponBean;
import com.comm.ui.bean.bargain.ProductBean;
import com.comm.ui.bean.shop.ShopExtraBean;
import com.comm.ui.bean.user.UserBean;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.daldara.app.RtApplication;
import com.daldara.core.widget.barrage.Barrage;
import com.daldara.core.widget.barrage.BarragePlayer;
import com.pelviza.base.model.ModelHolder;
import com.pelviza.daldara.R;
import com.pelviza.library.holder.LoadingSimpleDraweeViewHolder;
import com.pelviza.library.utils.ViewUtils;
import com.pelviza.module.bargains.ui.activity.BargainDetailActivity;
import com.pelviza.module.diary.detail.ui.activity.DetailActivity;
import com.pelviza.module.diary.detail.ui.activity.DetailsCouponActivity;
import com.pelviza.module.diary.detail.ui.adapter.CouponAdapter;
import com.pelviza.module.diary.main.ui.adapter.FindShopExtraImagesAdapter;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;
import com.pelviza.base.ui.adapter.BaseHolderContainer;
import com.pelviza.base.ui.adapter.HolderBinding;

/**
 * Takes over another container's data and layout settings. The guide fields below are shared state
 * between bindCardHolder and the two popup methods.
 */
public class BargainRecommendHolderContainer extends BaseHolderContainer<ProductBean> implements HolderBinding {
    /**
     * 优惠卡片的view type
     */
    public static final int VIEW_TYPE_PRODUCT = 53;
    /**
     * loading图的view type
     */
    public static final int VIEW_TYPE_LOADING = 54;
    /**
     * Receives bookmark and bargain clicks; while it is null, those clicks do nothing.
     */
    private BargainOnClickListener bargainOnClickListener;
    /**
     * 是否需要新手指引
     */
    private boolean needGuide;
    /**
     * 是否使能新手指引
     */
    private boolean guideEnabled = true;
    /**
     * 箭头弹框
     */
    private PopupWindow stickGuidePopup;
    /**
     * 箭头弹窗的指向View
     */
    private View anchorView;
    /**
     * 箭头弹框指向View的位置
     */
    private int[] anchorLocation = new int[2];
    /**
     * 箭头弹窗的宽度
     */
    private int popupWidth;
    /**
     * 箭头弹窗指向View的高度
     */
    private int anchorHeight;

    /**
     * Holds the same data as the base container, keyed by position; bindCardHolder returns without
     * touching the views when a key has no product.
     */
    private SparseArray<ProductBean> products;

    public BargainRecommendHolderContainer(BaseHolderContainer baseHolderContainer) {
        // Copies data, view type, index and header/footer settings from the given container, so
        // this instance can stand in for it.
        super(baseHolderContainer.getData(), baseHolderContainer.getItemViewType(), baseHolderContainer.getIndex(), baseHolderContainer.hasHeader(),
                baseHolderContainer.getHeaderViewType(), baseHolderContainer.hasFooter(), baseHolderContainer.getFooterViewType());
        products = baseHolderContainer.getData();
        // Read once per container. It is cleared in the config only when the bargain guide
        // actually runs.
        needGuide = ModelHolder.getInstance().getConfig().isBargainFirst();
    }

    /**
     * Uses no product data: each bind simply installs an auto-playing controller for the loading
     * animation.
     */
    private void bindLoadingHolder(LoadingSimpleDraweeViewHolder holder) {
        final ImageRequest request = ImageRequestBuilder.newBuilderWithResourceId(R.mipmap.loading).build();
        final AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(request.getSourceUri())
                .setAutoPlayAnimations(true)
                .build();
        holder.getSdvLoading().setController(controller);
    }

    /**
     * position is both the key into products and the value used for content descriptions and the
     * position-0 guide check.
     */
    private void bindCardHolder(final BargainsCardHolder holder, final int position, @NonNull List<Object> payloads) {
        final ProductBean bean = products.get(position);
        // A missing product leaves the holder showing whatever its previous bind set.
        if (bean == null) {
            return;
        }
        // With non-empty payloads this whole block is skipped, so listeners, texts and sub-lists
        // keep their earlier state and only the fields after it are refreshed.
        if (payloads.isEmpty()) {
            ViewUtils.loadAnimatedImage(bean.cover, holder.sdvCover, ViewUtils.dpToPx(150), ViewUtils.dpToPx(150));
            holder.tvProductName.setText(bean.title);
            holder.tvShopName.setText(bean.shopName);
            // Example: region "Downtown" and distance "1.2km" show as "Downtown  | 1.2km"; a null
            // part prints as "null".
            holder.tvInfo.setText(bean.region + "  | " + bean.distance);
            // Only null hides the label, so an empty URL keeps it visible.
            if (bean.labelImageUrl != null) {
                holder.sdvLabel.setVisibility(View.VISIBLE);
                ViewUtils.loadAnimatedImage(bean.labelImageUrl, holder.sdvLabel, ViewUtils.dpToPx(45), ViewUtils.dpToPx(15));
            } else {
                holder.sdvLabel.setVisibility(View.GONE);
            }
            //置顶按钮和文字
            View.OnClickListener bookmarkClickListener = v -> onBookmarkClicked(holder, v);
            // Icon and text share one listener, so both report the same bookmark click.
            holder.ivBookmark.setOnClickListener(bookmarkClickListener);
            holder.tvBookmark.setOnClickListener(bookmarkClickListener);
            // The position is read from the holder at click time, not captured at bind, so a moved
            // item reports its current place.
            holder.btnBargain.setOnClickListener(v -> onBargainClicked(holder, v));

            // Descriptions carry the bind position, e.g. "Bargains3" for position 3.
            holder.btnBargain.setContentDescription("Bargains" + position);

            // The lambda captures this bind's bean, and only a full bind replaces it.
            holder.cvItem.setOnClickListener(v -> openBargainDetail(bean, v));
            holder.cvItem.setContentDescription("BargainItem" + position);

            final ShopExtraBean extra = bean.bargainExtra;
            if (extra != null) {
                // A non-empty dishName shows the heart-election row and hides the divider line;
                // otherwise the line shows instead.
                if (!TextUtils.isEmpty(extra.dishName)) {
                    holder.llHeartElection.setVisibility(View.VISIBLE);
                    holder.ivLine.setVisibility(View.GONE);
                    holder.tvHeartElection.setText(extra.dishName);
                } else {
                    holder.llHeartElection.setVisibility(View.GONE);
                    holder.ivLine.setVisibility(View.VISIBLE);
                }
                //这里有extra才会显示内容
                holder.containerExtra.setVisibility(View.VISIBLE);
                holder.tvExtraTitle.setText(extra.subjectTitle);
                holder.tvExtraTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(RtApplication.getAppContext(), DetailActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("subjectalias", extra.subjectAlias);
                        RtApplication.getAppContext().startActivity(intent);
                    }
                });
                holder.tvExtraTitle.setContentDescription("SubjectTitle" + position);
                final UserBean user = extra.user;
                // With no user, the avatar's image, listener and description are left as they
                // were.
                if (user != null) {
                    ViewUtils.loadImageResized(user.getAvt(), holder.sdvExtraAvatar, ViewUtils.dpToPx(36), ViewUtils.dpToPx(36));
                    holder.sdvExtraAvatar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ARouter.getInstance().build("/Me/UserHomePageActivity")
                                    .withString("useralias", extra.user.getAlias())
                                    .navigation();
                        }
                    });
                    holder.sdvExtraAvatar.setContentDescription("UserAvatar" + position);
                }
                holder.rvExtraImages.setContentDescription("SubjectImagesList" + position);
                // A new layout manager and adapter are set on every full bind, replacing those
                // from the holder's previous product.
                holder.rvExtraImages.setLayoutManager(new LinearLayoutManager(RtApplication.getAppContext(), LinearLayoutManager.HORIZONTAL, false));

                FindShopExtraImagesAdapter adapter = new FindShopExtraImagesAdapter(extra.images);
                holder.rvExtraImages.setAdapter(adapter);

                // Tapping any extra image opens the same subject that the title opens.
                adapter.setOnItemClickListener(() -> openSubjectDetail(bean));
            } else {
                holder.containerExtra.setVisibility(View.GONE);
            }
            //有优惠券才会显示优惠券布局
            if (bean.couponsList != null && bean.couponsList.size() > 0) {
                holder.containerCoupon.setVisibility(View.VISIBLE);
                List<CouponBean> list = bean.couponsList;
                holder.rvCoupon.setLayoutManager(new LinearLayoutManager(RtApplication.getAppContext(), LinearLayoutManager.HORIZONTAL, false));
                CouponAdapter adapter = new CouponAdapter(list, RtApplication.getAppContext());
                holder.rvCoupon.setAdapter(adapter);
                // pos indexes bean.couponsList, the same list the adapter was given.
                adapter.setOnItemClickListener((button, pos) -> openCouponDetail(bean, button, pos));
            } else {
                holder.containerCoupon.setVisibility(View.GONE);
            }
        }
        // Runs on every bind, full or partial.
        holder.tvViewCount.setText(String.valueOf(bean.viewCount));
        holder.tvBargainCount.setText(String.valueOf(bean.bargainCount));
        holder.btnBargain.setText(bean.bargainStatusLabel);
        // Each mood becomes one barrage item made of its icon and body. A null list sends an empty
        // list instead of leaving the previous card's items.
        if (bean.moods!= null) {
            // 播放弹幕
            List<Barrage> data = new ArrayList<>(bean.moods.size());
            for (ArticleMoodBean mood : bean.moods) {
                data.add(new Barrage(mood.getIcon(), mood.getBody()));
            }
            holder.barragePlayer.setData(data);
        } else {
            // 清空弹幕
            holder.barragePlayer.setData(new ArrayList<>());
        }

        // Only the icon differs between the two states.
        if (bean.isBookmark) {
            holder.ivBookmark.setImageResource(R.drawable.bargains_card_bookmark);
            holder.tvBookmark.setText("置顶");
        } else {
            holder.ivBookmark.setImageResource(R.drawable.bargains_card_not_bookmark);
            holder.tvBookmark.setText("置顶");
        }
        // All three objects must be present. If any is missing, both texts are emptied so that a
        // recycled holder shows no old price.
        if(bean.priceGroup != null && bean.priceGroup.nowPrice != null && bean.priceGroup.originPrice != null) {
            holder.tvNowPrice.setText(bean.priceGroup.nowPrice.display);
            holder.tvOriginPrice.setText(bean.priceGroup.originPrice.display);
            //中划线
            holder.tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            //抗锯齿
            holder.tvOriginPrice.getPaint().setAntiAlias(true);
        } else {
            holder.tvNowPrice.setText("");
            holder.tvOriginPrice.setText("");
        }
        // Statuses -1, 0, 5 and 15 each pick a background; any other value keeps the background
        // the button already has.
        if (bean.bargainStatus == -1) {
            holder.btnBargain.setBackgroundResource(R.drawable.shape_corners_36dp_gradient_bargain_yellow);
        } else if (bean.bargainStatus == 0) {
            holder.btnBargain.setBackgroundResource(com.comm.ui.R.drawable.shape_corners_36dp_gradient_orange_light);
        } else if (bean.bargainStatus == 5) {
            holder.btnBargain.setBackgroundResource(R.drawable.shape_corners_36dp_gradient_green);
        } else if (bean.bargainStatus == 15) {
            holder.btnBargain.setBackgroundResource(R.drawable.shape_corners_36dp_gradient_grey);
        }
        // Runs at most once per container, because needGuide is cleared before the posts. It is
        // also skipped entirely while setVisibleToUser(false) is in effect.
        if (position == 0 && needGuide && guideEnabled) {
            needGuide = false;
            // Posting defers both steps until the views can report a size and screen position. The
            // bargain popup's dismiss listener then shows the bookmark popup, relying on
            // anchorView set here and on the fields filled by showBookmarkGuide.
            holder.btnBargain.post(() -> showBargainGuide(holder));
            anchorView = holder.ivBookmark;
            holder.ivBookmark.post(() -> showBookmarkGuide(holder));
        }
    }

    /**
     * Converts the adapter position to a position within this section; e.g. adapter position 5
     * with an offset of 1 reports 4.
     */
    private void onBookmarkClicked(BargainsCardHolder holder, View v) {
        if (bargainOnClickListener != null) {
            bargainOnClickListener.onBookmarkClick(holder.getAdapterPosition() - getPositionOffset());
        }
    }

    /**
     * Uses the same position mapping as bookmarks and also passes the whole item view.
     */
    private void onBargainClicked(BargainsCardHolder holder, View v) {
        if (bargainOnClickListener != null) {
            bargainOnClickListener.onBargainClick(holder.getAdapterPosition() - getPositionOffset(), holder.itemView);
        }
    }

    /**
     * Starts from the application context, which is why FLAG_ACTIVITY_NEW_TASK is added.
     */
    private static void openBargainDetail(ProductBean bean, View v) {
        Intent intent = new Intent(RtApplication.getAppContext(), BargainDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("shopId", bean.shopId);
        intent.putExtra("productId", bean.bargainId);
        RtApplication.getAppContext().startActivity(intent);
    }


    /**
     * Reads bargainExtra at click time; the listener is wired only when bargainExtra was non-null
     * at bind.
     */
    private static void openSubjectDetail(ProductBean bean) {
        Intent i = new Intent(RtApplication.getAppContext(), DetailActivity.class);
        i.putExtra("subjectalias", bean.bargainExtra.subjectAlias);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        RtApplication.getAppContext().startActivity(i);
    }

    /**
     * The coupon id is looked up in product.couponsList by pos.
     */
    private static void openCouponDetail(ProductBean product, CouponBean button, int pos) {
        Intent intent = new Intent(RtApplication.getAppContext(), DetailsCouponActivity.class);
        intent.putExtra("coupon_id", product.couponsList.get(pos).couponId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        RtApplication.getAppContext().startActivity(intent);
    }

    /**
     * The config flag is cleared only here, so a container that never showed the guide leaves it
     * set for a later one.
     */
    private void showBargainGuide(BargainsCardHolder holder) {
        showBargainGuidePopup(holder.btnBargain);
        ModelHolder.getInstance().getConfig().setIsBargainFirst(false);
    }

    /**
     * Only prepares the bookmark popup; it is shown later, when the bargain popup is dismissed.
     */
    private void showBookmarkGuide(BargainsCardHolder holder) {
        showBookmarkGuidePopup(holder.ivBookmark);
    }

    /**
     * Places the popup to the left of the anchor and centres it vertically on it. For an anchor at
     * (600, 400) with height 100 and a popup of 300x60, it shows at (300, 420).
     */
    private void showBargainGuidePopup(View anchor) {
        View popupView = LayoutInflater.from(anchor.getContext()).inflate(com.comm.ui.R.layout.pop_guide_layout, null);
        ImageView ivPop = popupView.findViewById(com.comm.ui.R.id.iv_pop);
        ivPop.setImageResource(R.drawable.guide_pop_bg_bargain);
        PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Measured with unspecified specs because a WRAP_CONTENT popup has no size before it is
        // shown, and the position above needs width and height.
        popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = popupView.getMeasuredWidth();
        popupWindow.setOutsideTouchable(true);
        int height = popupView.getMeasuredHeight();
        final int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0] - width, location[1] + (anchor.getHeight() - height) / 2);
        // 关闭后显示置顶的指引
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // Shows the bookmark popup 12dp from the right screen edge, just below the bookmark
            // anchor, using the fields stored by showBookmarkGuidePopup.
            @Override
            public void onDismiss() {
                stickGuidePopup.showAtLocation(anchorView, Gravity.NO_GRAVITY,
                        ViewUtils.getScreenWidth() - popupWidth - ViewUtils.dpToPx(12),
                        anchorLocation[1] + anchorHeight);
            }
        });

    }

    /**
     * Builds and measures the popup and records the anchor's geometry into shared fields, without
     * showing anything.
     */
    private void showBookmarkGuidePopup(View anchor) {
        View popupView = LayoutInflater.from(anchor.getContext()).inflate(com.comm.ui.R.layout.pop_guide_layout, null);
        ImageView ivPop = popupView.findViewById(com.comm.ui.R.id.iv_pop);
        ivPop.setImageResource(R.drawable.guide_pop_bg_stick);
        stickGuidePopup = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        stickGuidePopup.setBackgroundDrawable(new BitmapDrawable());
        popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        stickGuidePopup.setOutsideTouchable(true);
        popupWidth = popupView.getMeasuredWidth();
        popupView.getMeasuredHeight();
        // The anchor's screen position and height are captured now, not at the moment the popup is
        // finally shown.
        anchor.getLocationOnScreen(anchorLocation);
        anchorHeight = anchor.getHeight();
    }

    /**
     * Dispatches by holder class; any other holder type is ignored.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (holder instanceof LoadingSimpleDraweeViewHolder) {
            bindLoadingHolder((LoadingSimpleDraweeViewHolder) holder);
        } else if (holder instanceof BargainsCardHolder) {
            bindCardHolder((BargainsCardHolder) holder, position, payloads);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types span the full width when inside a staggered grid; any other view type
        // returns null.
        if (viewType == VIEW_TYPE_LOADING) {
            //返回加载图片的控件
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_loading_simpledraweeview, parent, false);
            if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                lp.setFullSpan(true);
                view.setLayoutParams(lp);
            }
            return new LoadingSimpleDraweeViewHolder(view);
        } else if (viewType == VIEW_TYPE_PRODUCT) {
            //返回优惠卡片的控件
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bargains_list_product, parent, false);
            if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                lp.setFullSpan(true);
                view.setLayoutParams(lp);
            }
            return new BargainsCardHolder(view);
        } else {
            return null;
        }
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor and must match the ids in its
     * view-binding class.
     */
    static class BargainsCardHolder extends RecyclerView.ViewHolder {
        @BindView(com.comm.ui.R.id.sdv_cover)
        SimpleDraweeView sdvCover;
        @BindView(com.comm.video.R.id.barragePlayer)
        BarragePlayer barragePlayer;
        @BindView(com.comm.video.R.id.tv_product_name)
        TextView tvProductName;
        @BindView(com.module.me.R.id.tv_now_price)
        TextView tvNowPrice;
        @BindView(com.comm.video.R.id.tv_origin_price)
        TextView tvOriginPrice;
        @BindView(com.module.me.R.id.btn_bargain)
        Button btnBargain;
        @BindView(com.comm.video.R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(com.comm.video.R.id.tv_info)
        TextView tvInfo;
        @BindView(com.module.me.R.id.tv_view_count)
        TextView tvViewCount;
        @BindView(com.module.me.R.id.tv_bargain_count)
        TextView tvBargainCount;
        @BindView(R.id.sdv_extra_avatar)
        SimpleDraweeView sdvExtraAvatar;
        @BindView(com.module.me.R.id.tv_extra_title)
        TextView tvExtraTitle;
        @BindView(com.module.me.R.id.rv_extra_images)
        RecyclerView rvExtraImages;
        @BindView(com.comm.ui.R.id.cv_item)
        CardView cvItem;
        @BindView(com.comm.ui.R.id.container_extra)
        LinearLayout containerExtra;
        @BindView(com.module.me.R.id.sdv_label)
        SimpleDraweeView sdvLabel;
        @BindView(com.module.me.R.id.iv_bookmark)
        ImageView ivBookmark;
        @BindView(com.module.me.R.id.tv_bookmark)
        TextView tvBookmark;
        @BindView(R.id.container_coupon)
        LinearLayout containerCoupon;
        @BindView(R.id.rv_extra_coupon)
        RecyclerView rvCoupon;
        @BindView(com.module.me.R.id.ll_heart_election)
        LinearLayout llHeartElection; //芯动抉择
        @BindView(com.module.me.R.id.tv_heart_election)
        TextView tvHeartElection; //芯动抉择 dishName
        @BindView(com.module.me.R.id.iv_line)
        ImageView ivLine;

        public BargainsCardHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //回调的接口
    public interface BargainOnClickListener {
        /**
         * 点击优惠
         */
        void onBargainClick(int position, View imageView);

        /**
         * 点击置顶
         */
        void onBookmarkClick(int position);

        void onItemClick(int position, int viewType);
    }

    /**
     * A list the user cannot see shows no guide.
     */
    public void setVisibleToUser(boolean visibleToUser) {
        // Turns off the guide check in bindCardHolder; popups already posted or shown are not
        // affected.
        guideEnabled = visibleToUser;
    }

    public void setBargainOnClickListener(BargainOnClickListener listener) {
        // May be set or replaced at any time, because click handlers read it when a click happens
        // rather than at bind.
        this.bargainOnClickListener = listener;
    }
}
