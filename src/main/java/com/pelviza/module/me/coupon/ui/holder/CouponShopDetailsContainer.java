/*
 * Supplies the full-width RecyclerView row that shows a shop's cover, name, region, distance,
 * street address and a five-icon score, and wires three tap actions on it. It copies its settings
 * from an existing BaseHolderContainer and reads ShopBean items by absolute position.
 * onCreateViewHolder also records the parent's Context, which the map and call actions cast to
 * Activity, so a row must be created before any of its clicks run. Map taps open a map chooser,
 * phone taps dial after a permission check, and taps on the root route to the shop's detail
 * screen.
 */
package com.pelviza.module.me.coupon.ui.holder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.ui.bean.shop.ShopBean;
import com.facebook.drawee.view.SimpleDraweeView;
import com.daldara.app.RtApplication;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.MapNavigator;
import com.pelviza.library.utils.PermissionHelper;
import com.pelviza.library.utils.ViewUtils;

import java.util.List;

import com.pelviza.base.ui.adapter.BaseHolderContainer;
import com.pelviza.base.ui.adapter.HolderBinding;

import androidx.annotation.NonNull;

public class CouponShopDetailsContainer extends BaseHolderContainer<ShopBean> implements HolderBinding {
    public final static int VIEW_TYPE_SHOP = 1113;

    /**
     * 拨打电话申请权限请求码
     */
    private static final int REQUEST_CALL_PERMISSION = 3;

    private boolean mapEnabled = false;

    private SparseArray<ShopBean> beans;
    /**
     * Reassigned on every onCreateViewHolder from the parent view. openMap and callShop cast it to
     * Activity, so the list must be hosted in an Activity context.
     */
    private Context context;

    /**
     * 机构被点击
     */
    private OnShopDetailsClickListener shopListener;

    public CouponShopDetailsContainer(BaseHolderContainer holderContainer) {
        super(holderContainer.getData(), holderContainer.getItemViewType(), holderContainer.getIndex(), holderContainer.hasHeader(),
                holderContainer.getHeaderViewType(), holderContainer.hasFooter(), holderContainer.getFooterViewType());
        beans = holderContainer.getData();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Recorded before the view-type check, so even an unmatched type updates it.
        context = parent.getContext();
        if (viewType == VIEW_TYPE_SHOP) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_coupon_details_shop, parent, false);
            // Under a StaggeredGridLayoutManager the row spans all columns; other layout managers
            // keep the inflated params.
            if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                layoutParams.setFullSpan(true);
                view.setLayoutParams(layoutParams);
            }
            return new ShopDetailsHolder(view);
        }
        // Any other view type yields null, so only VIEW_TYPE_SHOP may be routed here.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int absPosition, @NonNull List<Object> payloads) {
        // Other holder classes are ignored and payloads are unused, so every bind redraws the full
        // row and resets its listeners.
        if (holder instanceof ShopDetailsHolder) {
            bindShop((ShopDetailsHolder) holder, absPosition);
        }
    }

    static class ShopDetailsHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_poi)
        ImageView ivAddress;
        @BindView(R.id.iv_call)
        ImageView ivCall;
        @BindView(R.id.tv_address_details)
        TextView tvAddressDetails;
        @BindView(com.comm.ui.R.id.sdv_cover)
        SimpleDraweeView sdvShop;
        @BindView(com.comm.video.R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.tv_shop_carrot_score)
        TextView tvCarrotScore;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(com.comm.video.R.id.tv_distance)
        TextView tvDistance;
        @BindView(R.id.ll_root)
        LinearLayout llRoot;

        ShopDetailsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private void bindShop(ShopDetailsHolder shopDetailsHolder, int position) {
        // A bean must exist at this absolute position; the lambdas below capture this bean, not
        // the position.
        final ShopBean bean = beans.get(position);
        ViewUtils.loadImageIntoViewSize(bean.cover, shopDetailsHolder.sdvShop);
        ViewUtils.loadImageResizedAnimated(bean.cover, shopDetailsHolder.sdvShop,
                ViewUtils.dpToPx(90),
                ViewUtils.dpToPx(90));
        shopDetailsHolder.tvShopName.setText(bean.name);
        shopDetailsHolder.tvAddress.setText(bean.region);
        shopDetailsHolder.tvDistance.setText(bean.distance);
        shopDetailsHolder.tvAddressDetails.setText(bean.address);
        /*evaluate*/
        StringBuilder builder = new StringBuilder();
        // Each of the five slots is full when its index is at most the score, and half when the
        // score plus 0.5 reaches it. For score 3.6, slots 1 to 3 are full, slot 4 is half (4.1 ≥
        // 4) and slot 5 is empty. For 3.4, slot 4 is empty because 3.9 < 4. A score of 0 gives
        // five empty icons, and any score of 5 or more gives five full ones.
        for (float i = 1; i <= 5; i++) {
            float evaluate = bean.score;
            if (i <= evaluate) {
                // The src value is the drawable's resource id written as decimal text, which
                // getStarDrawable parses back into an id.
                builder.append("<img src='" + R.drawable.ic_score_full + "'>");
            } else if ((evaluate + 0.5) >= i) {
                builder.append("<img src='" + R.drawable.ic_score_half + "'>");
            } else {
                builder.append("<img src='" + R.drawable.ic_score_zero + "'>");
            }
        }
        // Html.fromHtml calls getStarDrawable once per img tag to turn each src into an inline
        // image; the null tag handler leaves unknown tags to default handling.
        shopDetailsHolder.tvCarrotScore.setText(Html.fromHtml(builder.toString(), CouponShopDetailsContainer::getStarDrawable, null));

        // Listeners are set on every bind, so a recycled holder drops the previous bean's actions.
        shopDetailsHolder.ivAddress.setOnClickListener(view -> openMap(bean, view));
        shopDetailsHolder.ivCall.setOnClickListener(view -> callShop(bean, view));
        shopDetailsHolder.llRoot.setOnClickListener(view -> openShopDetail(bean, view));
    }

    private static Drawable getStarDrawable(String path) {
        // path must be the decimal resource id written by bindShop; any other text throws
        // NumberFormatException.
        int mId = Integer.parseInt((path));
        Drawable drawable = ContextCompat.getDrawable(RtApplication.getAppContext(), mId);
        // A drawable's bounds start empty and the inline image is drawn within them, so each icon
        // is fixed at 15dp square here; without bounds it would not show.
        drawable.setBounds(0, 0, ViewUtils.dpToPx(15), ViewUtils.dpToPx(15));
        return drawable;
    }

    /**
     * 跳转地图
     */
    private void openMap(ShopBean shopBean, View v) {
        // A two-element location list takes precedence and is passed first element then second, in
        // the same argument slots as longitude then latitude in the fallback. Numbers become
        // strings by concatenation with the empty string.
        if (shopBean.location != null && shopBean.location.size() == 2) {
            MapNavigator.showMapChooser((Activity) context, "" + shopBean.location.get(0), "" + shopBean.location.get(1)
                    , shopBean.name, mapEnabled);
        } else {
            MapNavigator.showMapChooser((Activity) context, "" + shopBean.longitude, "" + shopBean.latitude,
                    shopBean.name, mapEnabled);
        }
    }

    /**
     * 打开电话
     */
    private void callShop(ShopBean shopBean, View v) {
        Uri uri;
        // tels wins whenever it is non-null, even when empty; tel is only the fallback. The first
        // number is dialled.
        List<String> tels = shopBean.tels != null ? shopBean.tels : shopBean.tel;
        // With no usable number the dial intent still carries the bare tel: scheme.
        uri = Uri.parse("tel:" + (tels == null || tels.isEmpty() ? "" : tels.get(0)));
        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        // NEW_TASK is needed because the intent is started from the application context, not from
        // an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Without the call permission it only requests it under REQUEST_CALL_PERMISSION and
        // returns. The prepared intent is dropped, so the user has to tap again after granting.
        if (!PermissionHelper.hasPermissions(PermissionHelper.CALL_PERMISSIONS)) {
            PermissionHelper.requestPermissions(PermissionHelper.CALL_PERMISSIONS, (Activity) context,
                    REQUEST_CALL_PERMISSION);
            return;
        }
        RtApplication.getAppContext().startActivity(intent);
    }

    /**
     * 打开机构详情
     */
    private static void openShopDetail(ShopBean shopBean, View v) {
        // Navigates by route path through ARouter, passing the shop id as the only extra.
        ARouter.getInstance().build("/Index/BusinessDetailActivity")
                .withString("shopId", shopBean.id)
                .navigation();
    }


    /**
     * 机构被点击的回调
     */
    public interface OnShopDetailsClickListener {
        void onShopSelected(ShopBean shopBean);
    }

    /**
     * 设置机构被点击的回调
     */
    public void setOnShopDetailsClickListener(OnShopDetailsClickListener listener) {
        shopListener = listener;
    }
}
