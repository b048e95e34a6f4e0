/*
 * Draws a single full-width row with an address, a navigate button and a call button for either a
 * place or a shop. The constructor copies its list settings from another container and keeps the
 * first data item as the row's only item. `onCreateViewHolder` inflates the row and makes it span
 * every column of a staggered grid. `onBindViewHolder` picks the shop or place binding by the
 * `type` given at construction. Navigate opens the map chooser. Call opens the dialer when the
 * call permission is granted, and asks for the permission otherwise.
 */
package com.pelviza.module.diary.detail.ui.holder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.comm.ui.bean.PoiBean;
import com.comm.ui.bean.shop.ShopBean;
import com.daldara.app.RtApplication;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.MapNavigator;
import com.pelviza.library.utils.PermissionHelper;

import java.util.List;

import androidx.annotation.NonNull;
import com.pelviza.base.ui.adapter.BaseHolderContainer;
import com.pelviza.base.ui.adapter.HolderBinding;

public class NavigationHolderContainer extends BaseHolderContainer<Object> implements HolderBinding {
    public static final int VIEW_TYPE_POI = 1;
    public static final int VIEW_TYPE_SHOP = 2;
    public static final int VIEW_TYPE_7 = 7;
    public static final int VIEW_TYPE_8 = 8;
    public static final int VIEW_TYPE_9 = 9;
    //拨打电话权限申请
    private static final int REQUEST_CODE_CALL_PERMISSION = 2;
    private Context context;
    /**
     * The first data item of the wrapped container, or null when that container has no data.
     */
    private Object item;
    /**
     * Chooses the binding: `VIEW_TYPE_SHOP` or `VIEW_TYPE_POI`. Any other value leaves the row
     * unbound.
     */
    private int type;
    private boolean isWgsLocation = false;

    /**
     * Passes the wrapped container's data, view type, index and header and footer settings to the
     * base class, so this row keeps its place in the list.
     */
    public NavigationHolderContainer(BaseHolderContainer holderContainer, Context context, int type, boolean isWGSLocation) {
        super(holderContainer.getData(), holderContainer.getItemViewType(), holderContainer.getIndex(), holderContainer.hasHeader(), holderContainer.getHeaderViewType(), holderContainer.hasFooter(), holderContainer.getFooterViewType());
        if (holderContainer.getData().size() > 0) {
            item = holderContainer.getData().get(0);
        }
        this.context = context;
        this.type = type;
        this.isWgsLocation = isWGSLocation;

    }

    private void bindPoi(final NavigationRecyclerHolder holder, final PoiBean poi, int position) {

        holder.tvAdressShopDetail.setText(poi.address);

        holder.ivNavagationShopDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the place's coordinates and name, plus whether they are in the WGS
                // coordinate system, to the map chooser.
                MapNavigator.showMapChooser((Activity) context, poi.longitude, poi.latitude, poi.name,isWgsLocation);
            }
        });

        // The call button and its divider show only when the place has at least one number.
        if (poi.tel != null && poi.tel.size() != 0) {
            holder.ivPhoneCall.setVisibility(View.VISIBLE);
            holder.ivDividerSecond.setVisibility(View.VISIBLE);
        } else {
            holder.ivPhoneCall.setVisibility(View.GONE);
            holder.ivDividerSecond.setVisibility(View.GONE);
        }

        holder.ivPhoneCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dials the first listed number.
                Uri uri = Uri.parse("tel:" + poi.tel.get(0));
                final Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                // The dialer is started from the application context rather than an Activity,
                // which Android allows only with a new task flag.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                //判断权限是否开启
                if (PermissionHelper.hasPermissions(PermissionHelper.CALL_PERMISSIONS)) {
                    RtApplication.getAppContext().startActivity(intent);
                } else {
                    //若无权限，申请权限
                    PermissionHelper.requestPermissions(PermissionHelper.CALL_PERMISSIONS,
                            (Activity) context, REQUEST_CODE_CALL_PERMISSION);
                }
            }
        });
    }

    private void bindShop(final NavigationRecyclerHolder holder, final ShopBean shop, int position) {

        holder.tvAdressShopDetail.setText(shop.address);

        holder.ivNavagationShopDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A two-entry location list takes priority and goes into the longitude and
                // latitude slots in order. Otherwise the separate longitude and latitude fields
                // are used.
                if (shop.location != null && shop.location.size() == 2) {
                    MapNavigator.showMapChooser((Activity) context, "" + String.valueOf(shop.location.get(0)), "" + String.valueOf(shop.location.get(1)), shop.name,isWgsLocation);
                } else {
                    MapNavigator.showMapChooser((Activity) context, shop.longitude + "", shop.latitude + "", shop.name,isWgsLocation);
                }
            }
        });

        // Hides the call button only when a phone list exists and is empty. When both lists are
        // null, the button stays visible.
        if ((shop.tel != null && shop.tel.size() == 0) || (shop.tels != null && shop.tels.size() == 0)) {
            holder.ivPhoneCall.setVisibility(View.GONE);
            holder.ivDividerSecond.setVisibility(View.GONE);
        } else {
            holder.ivPhoneCall.setVisibility(View.VISIBLE);
            holder.ivDividerSecond.setVisibility(View.VISIBLE);
        }
        holder.ivPhoneCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri;
                // Prefers `tels` over `tel`. With neither, the dialer opens with an empty number.
                if (shop.tels != null) {
                    uri = Uri.parse("tel:" + shop.tels.get(0));
                } else if (shop.tel != null) {
                    uri = Uri.parse("tel:" + shop.tel.get(0));
                } else {
                    uri = Uri.parse("tel:");
                }
                final Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                //判断权限是否开启
                if (PermissionHelper.hasPermissions(PermissionHelper.CALL_PERMISSIONS)) {
                    RtApplication.getAppContext().startActivity(intent);
                } else {
                    //若无权限，申请权限
                    PermissionHelper.requestPermissions(PermissionHelper.CALL_PERMISSIONS,
                            (Activity) context, REQUEST_CODE_CALL_PERMISSION);
                }
            }
        });

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (type == VIEW_TYPE_SHOP) {
            bindShop(((NavigationRecyclerHolder) holder), (ShopBean) item, position);
        } else if (type == VIEW_TYPE_POI) {
            bindPoi(((NavigationRecyclerHolder) holder), (PoiBean) item, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.holder_detail_navigation, parent, false);
        ViewGroup.LayoutParams lp = itemView.getLayoutParams();
        // Marks the row to span all columns of a staggered grid. Under any other layout manager,
        // no holder is created and the method returns null.
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams sglp = (StaggeredGridLayoutManager.LayoutParams) lp;
            sglp.setFullSpan(true);
            itemView.setLayoutParams(sglp);
            return new NavigationRecyclerHolder(itemView);
        }
        return null;
    }

    /**
     * Holds the four row views, which are bound by id when the holder is created.
     */
    static class NavigationRecyclerHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_address)
        TextView tvAdressShopDetail;
        @BindView(R.id.iv_poi)
        ImageView ivNavagationShopDetail;
        @BindView(R.id.iv_call)
        ImageView ivPhoneCall;
        @BindView(R.id.iv_divider_second)
        ImageView ivDividerSecond;

        public NavigationRecyclerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
