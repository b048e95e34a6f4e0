/*
 * Screen for one coupon order, shown as RecyclerView sections plus a share card layout that is
 * rendered to a bitmap for sharing. onCreate attaches the presenter and reads the intent, then
 * asks for the order while no content view exists. The first showOrderDetails stores the order
 * before showDefaultContent. createContentView must only run once order is set, because
 * buildContainers and setupUserList both read it. Header clicks depend on the order state: state
 * -3 opens a group share dialog, and state 5 starts a QR scan whose result redeems the coupon. A
 * successful redemption reloads the order and posts a StateEvent.
 */
package com.pelviza.module.me.coupon.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.base.model.bean.coupon.CouponOrderDetailsBean;
import com.pelviza.base.model.bean.coupon.GroupBean;
import com.pelviza.base.model.event.StateEvent;
import com.pelviza.base.ui.activity.BaseDaggerActivity;
import com.pelviza.base.ui.adapter.BaseMixAdapter;
import com.pelviza.daldara.R;
import com.pelviza.library.others.CustomStaggeredGridLayoutManager;
import com.comm.core.utils.picture.BitmapUtils;
import com.pelviza.library.utils.ShareUtils;
import com.pelviza.library.utils.ViewUtils;
import com.pelviza.library.utils.onresult.OnResultHelper;
import com.pelviza.library.utils.time.CountdownManager;
import com.pelviza.library.view.ToastUtil;
import com.pelviza.module.bargains.ui.activity.QRCodeActivity;
import com.pelviza.module.me.coupon.presenter.CouponDetailsPresenter;
import com.pelviza.module.me.coupon.ui.adapter.ShareUserAdapter;
import com.pelviza.module.me.coupon.ui.dialog.ShareCollageDialog;
import com.pelviza.module.me.coupon.ui.holder.CouponDetailsCollageContainer;
import com.pelviza.module.me.coupon.ui.holder.CouponDetailsExplainContainer;
import com.pelviza.module.me.coupon.ui.holder.CouponDetailsHeadContainer;
import com.pelviza.module.me.coupon.ui.holder.CouponDetailsItemContainer;
import com.pelviza.module.me.coupon.ui.holder.CouponDetailsOrderMsgContainer;
import com.pelviza.module.me.coupon.ui.holder.CouponShopDetailsContainer;
import com.umeng.socialize.UMShareAPI;

import com.pelviza.module.me.coupon.contract.CouponDetailsContract;

import com.pelviza.base.ui.adapter.BaseHolderContainer;
import com.pelviza.base.ui.adapter.ContainerBuilder;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CouponDetailsActivity extends BaseDaggerActivity implements CouponDetailsContract.View {

    /**
     * Intent extra carrying the order id passed to loadOrderDetails.
     */
    public static final String EXTRA_COUPON_ORDER_ID = "coupon_order_id";

    /**
     * Intent extra that chooses the optional sections in buildContainers. It defaults to 0 when
     * absent.
     */
    public static final String EXTRA_INTENT_STATE = "intent_state";

    /**
     * Request code used to start the QR scan and checked again in onQrCodeResult.
     */
    public static final int REQUEST_CODE_SCAN = 17;

    /**
     * Sent as the "intent_type" extra to QRCodeActivity.
     */
    public static final int QR_CODE_TYPE = 6;

    @BindView(com.comm.video.R.id.tb_item)
    Toolbar tbItem;
    @BindView(R.id.rv_coupon_details)
    RecyclerView rvCouponDetails;
    @BindView(com.comm.video.R.id.root_view)
    RelativeLayout rootView;
    @BindView(R.id.ll_layout)
    LinearLayout llShareLayout;
    @BindView(R.id.sdv_shop_cover)
    SimpleDraweeView sdvShopCover;
    @BindView(R.id.tv_coupon_name)
    TextView tvCouponName;
    @BindView(R.id.tv_coupon_price)
    TextView tvCouponPrice;
    @BindView(com.comm.video.R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_need_person)
    TextView tvNeedPerson;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.rv_user)
    RecyclerView rvUser;

    @Inject
    CouponDetailsPresenter presenter;

    private String couponOrderId;

    /**
     * Only the values 50 and 5 are checked. Any other value adds no optional section.
     */
    private int intentState;

    BaseMixAdapter adapter;

    /**
     * Section containers keyed by their position, in the order BaseMixAdapter receives them.
     */
    private SparseArray<BaseHolderContainer> containers = new SparseArray<>();

    /**
     * Slot 0 holds the current order and is shared by the header, order-message and item
     * containers, so showOrderDetails can replace it in place.
     */
    SparseArray<CouponOrderDetailsBean> orderSparseArray;

    /**
     * Null until the first showOrderDetails.
     */
    private CouponOrderDetailsBean order;

    CouponDetailsHeadContainer headContainer;

    CouponDetailsCollageContainer collageContainer;

    private void readIntent() {
        Intent intent = getIntent();
        couponOrderId = intent.getStringExtra(EXTRA_COUPON_ORDER_ID);
        intentState = intent.getIntExtra(EXTRA_INTENT_STATE, 0);
    }

    /**
     * Builds the sections in order. The header is always key 0, then come the optional group,
     * order-message and item sections, and the explanation and shop sections always come last. For
     * example, state -3 with intentState 5 gives head 0, collage 1, item 2, explain 3, shop 4,
     * while state 5 with intentState 0 gives head 0, explain 1, shop 2.
     */
    private void buildContainers() {

        SparseArray<String> stringSparseArray = new SparseArray<>();
        orderSparseArray = new SparseArray<>();
        SparseArray shopInfoBeanSparseArray = new SparseArray<>();
        SparseArray<GroupBean> groupBeanSparseArray = new SparseArray<>();

        orderSparseArray.put(0, order);

        headContainer = new CouponDetailsHeadContainer(new ContainerBuilder<CouponOrderDetailsBean>
                (orderSparseArray, 1106, 0).build());

        containers.put(0, headContainer);

        int index = 1;

        // The group only gets data when the state is -3 and a group exists. Otherwise the collage
        // container holds an empty array.
        if (order.state == -3 && order.group != null) {
            groupBeanSparseArray.put(0, order.group);
        }

        // The collage container is always built, even when it is not registered, so bindListeners
        // can set its listener without a null check.
        collageContainer = new CouponDetailsCollageContainer(new ContainerBuilder<GroupBean>
                (groupBeanSparseArray, 1112, index).build());

        if (order.state == -3) {
            containers.put(1, collageContainer);
            index++;
        }

        if (intentState == 50) {

            CouponDetailsOrderMsgContainer couponDetailsOrderMsgContainer = new CouponDetailsOrderMsgContainer
                    (new ContainerBuilder<CouponOrderDetailsBean>
                            (orderSparseArray, 1114, index).build());

            containers.put(index, couponDetailsOrderMsgContainer);
            index++;
        }

        if (intentState == 5) {
            CouponDetailsItemContainer couponDetailsItemContainer = new CouponDetailsItemContainer
                    (new ContainerBuilder<CouponOrderDetailsBean>
                            (orderSparseArray, 1115, index).build());
            containers.put(index, couponDetailsItemContainer);
            index++;
        }

        stringSparseArray.put(0, order.bargainCoupons.instruction);

        // The post-increment gives the builder the current index and then advances it, so index -
        // 1 on the next line is that same key.
        CouponDetailsExplainContainer explainContainer = new CouponDetailsExplainContainer
                (new ContainerBuilder<String>(stringSparseArray, 1108, index++).build());

        containers.put(index - 1, explainContainer);

        shopInfoBeanSparseArray.put(0, order.bargainCoupons.shop);

        // The shop data sits in an untyped SparseArray, so the builder's type is inferred.
        CouponShopDetailsContainer detailsContainer = new CouponShopDetailsContainer(
                new ContainerBuilder<>(shopInfoBeanSparseArray, 1113, index++).build());

        containers.put(index - 1, detailsContainer);
    }

    /**
     * Needs buildContainers to have run first, since both containers are created there.
     */
    private void bindListeners() {
        headContainer.setOnStateClickListener(this::onStateClick);

        collageContainer.setOnCollageClickListener(this::showShareDialog);
    }

    private void setupRecycler() {
        adapter = new BaseMixAdapter(containers);

        rvCouponDetails.setAdapter(adapter);

        CustomStaggeredGridLayoutManager manager = new CustomStaggeredGridLayoutManager(2, 1);
        rvCouponDetails.setLayoutManager(manager);
        ((SimpleItemAnimator) rvCouponDetails.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    @SuppressLint("SetTextI18n")
    private void setupUserList() {
        rvUser.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // The share card views are filled only for a group order in state -3. Otherwise they keep
        // their layout defaults.
        if (order.state == -3 && order.group != null) {

            ViewUtils.loadImageIntoViewSize(order.bargainCoupons.shop.cover, sdvShopCover);

            tvCouponName.setText(order.bargainCoupons.couponName);

            tvCouponPrice.setText("￥" + order.bargainCoupons.groupPrice);

            tvShopName.setText(order.bargainCoupons.shop.name);

            // Concatenating with a string makes setText receive text rather than a number.
            tvNeedPerson.setText("" + order.group.needNumber);

            tvEndTime.setText(order.group.groupLimitDateFormat);

            rvUser.setAdapter(new ShareUserAdapter(this, order.group.groupUsers, order.group.needNumber));
        }
    }

    private void setupToolbar() {
        tbItem.setTitle("优惠券详情");
        tbItem.setNavigationIcon(R.drawable.vector_arrow_back_24dp_black);
        setSupportActionBar(tbItem);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaching first gives the presenter its view and disposable container before
        // loadOrderDetails runs.
        if (presenter != null) {
            presenter.attachView(this);
        }
        readIntent();
        // The order is requested only while no content view exists. Its arrival then builds the
        // screen through showOrderDetails.
        if (getContentView() == null) {
            presenter.loadOrderDetails(couponOrderId);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's back arrow finishes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void hideLoading() {
        component.injectCouponDetails(this);
    }

    @Override
    public void onDataEmpty() {

    }

    @Override
    public void showOrderDetails(CouponOrderDetailsBean details) {
        // The field is updated on every call so that later clicks and shares use the latest order.
        this.order = details;
        // On later loads, such as the reload after a redemption, only the header holder is
        // refreshed from the new slot-0 order. The sections built earlier keep their layout.
        if (adapter != null) {
            orderSparseArray.put(0, details);
            adapter.updateHolder(headContainer);
        }

        // On the first arrival the full content is built, now that order is set.
        if (getContentView() == null) {

            showDefaultContent();
        }
    }

    private void shareOrder(CouponOrderDetailsBean order, ShareCollageDialog dialog) {


        // The share card layout is drawn into the bitmap that gets shared.
        Bitmap bitmap = BitmapUtils.createBitmapFromView(llShareLayout);

        ShareUtils.shareGroupOrder(this, order.id, bitmap, new ShareUtils.ShareCallback() {
            @Override
            public void onSuccess() {
                // A confirmed share also reports the event through the presenter.
                presenter.shareCoupon(order.id);
            }

            @Override
            public void onFailure() {
                ToastUtil.showToast("分享失败");
            }
        });

        // The dialog closes right after the share starts, without waiting for the callback.
        dialog.dismiss();
    }

    /**
     * Gets the order from the header container's click. States other than -3 and 5 do nothing.
     */
    private void onStateClick(CouponOrderDetailsBean order) {

        switch (order.state) {
            case -3:

                ShareCollageDialog dialog = ShareCollageDialog.newInstance(order.group.groupLimitDateTimestamp);

                if (getFragmentManager() != null) {
                    dialog.show(getSupportFragmentManager(), "share_collage");
                    // Showing the dialog already reports a share event, apart from the report sent
                    // after a successful share.
                    presenter.shareCoupon(order.id);
                }

                dialog.setOnShareClickListener(() -> shareOrder(order, dialog));
                break;
            case 5:
                Intent intent = new Intent(this, QRCodeActivity.class);
                intent.putExtra("intent_type", QR_CODE_TYPE);

                // OnResultHelper sends this request's result to the lambda, which keeps the
                // clicked order for redemption.
                new OnResultHelper(this).startForResultWithCallback(intent, REQUEST_CODE_SCAN, ((requestCode, resultCode, data) -> onQrCodeResult(order, requestCode, resultCode, data)));
                break;
            default:
                break;
        }
    }

    private void onQrCodeResult(CouponOrderDetailsBean order, int requestCode, int resultCode, Intent data) {
        // Only a successful result for this request code redeems. A cancelled scan does nothing.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK) {
            String shopId = data.getStringExtra("shopId");
            presenter.verifyCoupon(shopId, order.id);
        }
    }

    @Override
    public void onVerifySuccess(Object result) {
        ToastUtil.showToastWithDuration("核销成功!", 2000);
        // After a successful redemption the order is reloaded, which refreshes the header. A
        // StateEvent "-3" is posted on the EventBus for any other subscribers.
        presenter.loadOrderDetails(couponOrderId);
        EventBus.getDefault().post(new StateEvent("-3"));
    }

    @Override
    public void onVerifyFailed() {
        ToastUtil.showToastWithDuration("核销失败!", 2000);
    }

    @Override
    public void onDetailsError() {
    }

    /**
     * Does the same as shareOrder, but uses the order field instead of a passed order.
     */
    private void shareCollage(ShareCollageDialog dialog) {

        Bitmap bitmap = BitmapUtils.createBitmapFromView(llShareLayout);

        ShareUtils.shareGroupOrder(this, order.id, bitmap, new ShareUtils.ShareCallback() {
            @Override
            public void onSuccess() {
                presenter.shareCoupon(order.id);
            }

            @Override
            public void onFailure() {
                ToastUtil.showToast("分享失败");
            }
        });

        dialog.dismiss();
    }

    /**
     * Called from a collage section click, and reads the deadline timestamp from order.group.
     */
    private void showShareDialog() {
        ShareCollageDialog dialog = ShareCollageDialog.newInstance(order.group.groupLimitDateTimestamp);

        if (getFragmentManager() != null) {
            dialog.show(getSupportFragmentManager(), "share_collage");
        }
        dialog.setOnShareClickListener(() -> shareCollage(dialog));
    }

    @Override
    public View createContentView(@Nullable Bundle savedInstanceState) {
        View view = View.inflate(this, R.layout.activity_coupon_details, null);
        // Views must be bound before the setup steps below use them.
        ButterKnife.bind(this, view);
        // EventBus throws when an object registers twice, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setupToolbar();
        // The order matters: containers must exist before listeners are attached and before the
        // adapter is built from them.
        buildContainers();
        bindListeners();
        setupRecycler();
        setupUserList();
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object o) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // Disposes the presenter's tracked requests.
            presenter.detachView();
        }
        // Cancels the countdown registered under the "time_collage" key.
        CountdownManager.getInstance().cancel("time_collage");
        EventBus.getDefault().unregister(this);
        // Releases the share SDK's resources held for this activity.
        UMShareAPI.get(this).release();
    }

    @Override
    public String getPageName() {
        return "CouponDetailsActivity";
    }
}
