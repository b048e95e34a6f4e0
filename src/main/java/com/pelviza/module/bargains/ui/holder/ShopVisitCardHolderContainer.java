/*
 * Shows a list of shop-visit cards and a loading row in a RecyclerView. onCreateViewHolder picks
 * the holder by view type and makes both kinds span every column of a staggered grid;
 * onBindViewHolder dispatches by holder class. bindShopVisitCard fills the card from the
 * ShopVisitBean at its position and attaches three tap handlers that test that bean's state and
 * forward to the ShopVisitActionListener given to setOnClickListener. bindLoading gives the
 * loading row a Fresco controller that plays the loading image.
 */
package com.pelviza.module.bargains.ui.holder;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.daldara.app.RtApplication;
import com.pelviza.base.model.bean.ShopVisitBean;
import com.pelviza.base.ui.container.AdapterContainer;
import com.pelviza.base.ui.container.BaseContainer;
import com.pelviza.daldara.R;
import com.pelviza.library.holder.LoadingSimpleDraweeViewHolder;
import com.pelviza.library.utils.ViewUtils;
import com.pelviza.library.view.ToastUtil;
import com.pelviza.module.diary.detail.ui.activity.ShopVisitSubjectActivity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ShopVisitCardHolderContainer extends BaseContainer<ShopVisitBean> implements AdapterContainer {
    /**
     * View type ids matched in onCreateViewHolder; any other type gets a null holder.
     */
    public static final int TYPE_SHOP_VISIT_CARD = 98;
    public static final int TYPE_LOADING = 99;
    /**
     * Shop visits keyed by adapter position; bindShopVisitCard reads the entry for the position it
     * is bound at.
     */
    private SparseArray<ShopVisitBean> shopVisits;
    private ShopVisitActionListener clickListener;

    public ShopVisitCardHolderContainer(BaseContainer baseContainer) {
        super(baseContainer.getData(), baseContainer.getItemViewType(), baseContainer.getIndex(), baseContainer.hasHeader(),
                baseContainer.getHeaderViewType(), baseContainer.hasFooter(), baseContainer.getFooterViewType());
        this.shopVisits = baseContainer.getData();
    }

    public void setOnClickListener(ShopVisitActionListener listener) {
        this.clickListener = listener;
    }

    private void bindShopVisitCard(ShopVisitCardMainHolder holder, int position) {
        ShopVisitBean shopVisit = shopVisits.get(position);
        // The cover is requested resized to a 150 dp square.
        ViewUtils.loadImageResized(shopVisit.cover, holder.sdvCover, ViewUtils.dpToPx(150), ViewUtils.dpToPx(150));
        holder.tvShopName.setText(shopVisit.shopName);
        // The start time is shown after a fixed label prefix.
        holder.tvTime.setText("时间：" + shopVisit.startTime);
        holder.tvAddress.setText(shopVisit.address);
        // Both texts start empty, so a state code outside the switch leaves the state and action
        // views blank.
        String state = "";
        String action = "";
        // Each of states 0, 20, 25, 28, 30 and -20 sets its own state label; 0 and 20 share the
        // same action label, as do 28 and 30.
        switch (shopVisit.state) {
            case 0:
                state = "已报名";
                action = "取消报名";
                break;
            case 20:
                state = "待探店";
                action = "取消报名";
                break;
            case 30:
                state = "探店完成";
                action = "已测评";
                break;
            case 25:
                state = "待测评";
                action = "等待测评";
                break;
            case 28:
                state = "审核中";
                action = "已测评";
                break;
            case -20:
                state = "未选中";
                action = "未选中";
                break;
            default:
                break;
        }
        holder.tvAction.setText(action);
        holder.tvState.setText(state);
        // Each handler captures the bean from this bind, and a rebind replaces it with one for the
        // new bean.
        holder.tvInvitation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwards the invitation only when a listener is set and the state is not 0;
                // state 0, or no listener, shows the toast instead.
                if (clickListener != null && shopVisit.state != 0) {
                    clickListener.onInvitationClick(shopVisit.invitation);
                } else {
                    ToastUtil.showToast("你还没有被选中哦！");
                }
            }
        });
        holder.tvAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // States 0 and 20 pass the visit id to onActionClick; state 25 opens
                // ShopVisitSubjectActivity; every other state ignores the tap.
                if (clickListener != null && (shopVisit.state == 0 || shopVisit.state == 20)) {
                    clickListener.onActionClick(shopVisit.id);
                } else if (clickListener != null && shopVisit.state == 25) {
                    Intent intent = new Intent(RtApplication.getAppContext(), ShopVisitSubjectActivity.class);
                    intent.putExtra("userVisitId", shopVisit.id);
                    // The activity is started from the application context rather than an
                    // Activity, and Android requires FLAG_ACTIVITY_NEW_TASK for that.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    RtApplication.getAppContext().startActivity(intent);
                }
            }
        });
        holder.tvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the visit's subjectAlias; with no listener the tap does nothing.
                if (clickListener != null) {
                    clickListener.onDetailClick(shopVisit.subjectAlias);
                }
            }
        });
    }

    /**
     * Builds a controller from the loading mipmap's source uri with auto-play on, so an animated
     * image starts without a separate start call.
     */
    private void bindLoading(LoadingSimpleDraweeViewHolder holder) {
        ImageRequest request = ImageRequestBuilder.newBuilderWithResourceId(R.mipmap.loading).build();
        AbstractDraweeController abstractDraweeController = Fresco.newDraweeControllerBuilder()
                .setUri(request.getSourceUri())
                .setAutoPlayAnimations(true)
                .build();
        holder.getSdvLoading().setController(abstractDraweeController);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, @NotNull List<Object> payloads) {
        // Loading holders are checked first; holders of any other class are left unbound.
        if (holder instanceof LoadingSimpleDraweeViewHolder) {
            bindLoading((LoadingSimpleDraweeViewHolder) holder);
        } else if (holder instanceof ShopVisitCardMainHolder) {
            bindShopVisitCard((ShopVisitCardMainHolder) holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_LOADING) {
            View loadingView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_loading_simpledraweeview, parent, false);
            // Under a StaggeredGridLayoutManager the loading row spans every column; under other
            // layout managers its params are left as inflated.
            if (loadingView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams)
                        loadingView.getLayoutParams();
                params.setFullSpan(true);
                loadingView.setLayoutParams(params);
            }
            holder = new LoadingSimpleDraweeViewHolder(loadingView);
        } else if (viewType == TYPE_SHOP_VISIT_CARD) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.holder_bargains_shop_visit_card, parent, false);
            // Cards also span the full width of a staggered grid, so each card takes a whole row.
            if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams)
                        view.getLayoutParams();
                params.setFullSpan(true);
                view.setLayoutParams(params);
            }
            holder = new ShopVisitCardMainHolder(view);
        }
        return holder;
    }

    /**
     * Its eight view fields are filled by ButterKnife.bind in the constructor.
     */
    static class ShopVisitCardMainHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_cover)
        SimpleDraweeView sdvCover;
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.tv_action)
        TextView tvAction;
        @BindView(R.id.tv_detail)
        TextView tvDetail;
        @BindView(R.id.tv_invitation)
        TextView tvInvitation;

        public ShopVisitCardMainHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the card's three taps; each handler in bindShopVisitCard calls it only after
     * checking that a listener is set.
     */
    public interface ShopVisitActionListener {
        /**
         * 点击邀请函
         */
        void onInvitationClick(String invitation);

        /**
         * 点击详情
         */
        void onDetailClick(String alias);

        /**
         * 点击取消报名
         */
        void onActionClick(int actionType);
    }
}
