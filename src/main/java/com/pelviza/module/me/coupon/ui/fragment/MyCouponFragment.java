/*
 * Lists the user's coupon orders for one status filter and handles the actions on each row. The
 * presenter loads the list on first view creation, on retry, on pull-to-refresh and on the next
 * resume after markNeedsRefresh. Each load reports back to showCouponList, which refills the list
 * the adapter shows. Tapping a row opens its details. Tapping its state button records the row,
 * fills a share layout and then, by state, either opens a QR scanner whose result triggers
 * verification or shows ShareCollageDialog, whose share action renders that layout to a bitmap.
 */
package com.pelviza.module.me.coupon.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.base.model.bean.coupon.CouponOrderDetailsBean;
import com.pelviza.base.model.event.StateEvent;
import com.pelviza.base.ui.fragment.BaseDaggerFragment;
import com.pelviza.daldara.R;
import com.pelviza.library.others.WrapContentLinearLayoutManager;
import com.comm.core.utils.picture.BitmapUtils;
import com.pelviza.library.utils.ShareUtils;
import com.pelviza.library.utils.ViewUtils;
import com.pelviza.library.utils.onresult.OnResultHelper;
import com.pelviza.library.view.ToastUtil;
import com.pelviza.module.bargains.ui.activity.QRCodeActivity;
import com.pelviza.module.me.coupon.presenter.CouponListPresenter;
import com.pelviza.module.me.coupon.ui.activity.CouponDetailsActivity;
import com.pelviza.module.me.coupon.ui.adapter.MyCouponAdapter;
import com.pelviza.module.me.coupon.ui.adapter.ShareUserAdapter;
import com.pelviza.module.me.coupon.ui.dialog.ShareCollageDialog;
import com.umeng.socialize.UMShareAPI;

import com.pelviza.module.me.coupon.contract.CouponListContract;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCouponFragment extends BaseDaggerFragment implements CouponListContract.View {

    /**
     * Key for the status filter in fragment arguments, also reused as the intent extra carrying a
     * coupon's state to the details screen.
     */
    public static final String INTENT_STATE = "intent_state";
    /**
     * Value sent to QRCodeActivity under the intent_type extra.
     */
    public static final int INTENT_TYPE = 3;

    @BindView(com.module.me.R.id.container_order)
    SwipeRefreshLayout srCoupon;
    @BindView(com.comm.ui.R.id.rv_item)
    RecyclerView rvCoupon;
    /**
     * Layout filled by showGroupDetails and rendered to the bitmap that is shared.
     */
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
    CouponListPresenter presenter;

    private MyCouponAdapter adapter;
    /**
     * Order id of the row whose state button was last tapped; verification and sharing both read
     * it later, from asynchronous callbacks.
     */
    private String selectedOrderId;
    private String status = "";

    /**
     * The same list instance is handed to the adapter, so it is only cleared and refilled, never
     * replaced.
     */
    private List<CouponOrderDetailsBean> coupons = new ArrayList<>();
    private int selectedPosition = -1;
    /**
     * Set by markNeedsRefresh and consumed by the next onResume, so an outside change reloads the
     * list once when the fragment returns.
     */
    private boolean needsRefresh = false;

    private void readArguments() {
        if (getArguments() != null) {
            // getString returns null when the key is absent, and that null is passed on to the
            // presenter as the status.
            status = getArguments().getString(INTENT_STATE);
        }
    }

    private void setupRefresh() {
        srCoupon.setOnRefreshListener(this::reloadCoupons);
    }

    private void setupList() {
        rvCoupon.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        adapter = new MyCouponAdapter(getActivity(), coupons);
        rvCoupon.setAdapter(adapter);
        adapter.setOnItemDetailsClickListener(
                new MyCouponAdapter.OnItemDetailsClickListener() {
                    @Override
                    public void onDetailsClick(CouponOrderDetailsBean bean, int position) {
                        Intent intent = new Intent(getContext(), CouponDetailsActivity.class);
                        intent.putExtra("coupon_order_id", bean.id);
                        intent.putExtra(INTENT_STATE, bean.state);
                        startActivity(intent);
                    }

                    @Override
                    public void onStateClick(CouponOrderDetailsBean bean, int position) {
                        // Stored before showGroupDetails, which reads selectedPosition to fill the
                        // share layout.
                        selectedOrderId = bean.id;
                        selectedPosition = position;
                        showGroupDetails();
                        // State 5 opens the QR scanner for verification, state -3 shows the group
                        // countdown dialog, and any other state only updates the selection.
                        if (bean.state == 5) {
                            Intent intent = new Intent(getActivity(), QRCodeActivity.class);
                            intent.putExtra("intent_type", INTENT_TYPE);
                            // The shop id is concatenated with an empty string so it travels as a
                            // String extra.
                            intent.putExtra("shopId", bean.bargainCoupons.shop.id + "");
                            // Request code 16 is checked again in handleQrResult.
                            new OnResultHelper(getActivity()).startForResultWithCallback(intent,
                                    16, this::handleQrResult);
                        } else if (bean.state == -3) {
                            // The dialog parses groupLimitDateTimestamp as a long when it starts
                            // its countdown.
                            ShareCollageDialog shareCollageDialog = ShareCollageDialog.newInstance(bean.group.groupLimitDateTimestamp);
                            if (getFragmentManager() != null) {
                                shareCollageDialog.show(getFragmentManager(), "share_collage");
                            }
                            // Setting the listener after show works because the dialog reads it
                            // only when a share icon is clicked.
                            shareCollageDialog.setOnShareClickListener(() -> {
                                shareCollage(shareCollageDialog);
                            });
                        }
                    }

                    // Ignores other request codes and cancelled scans. On success it sends the
                    // shop id returned by the scanner and the remembered order id to the
                    // presenter, which answers through onVerifySuccess or onVerifyFailed.
                    private void handleQrResult(int requestCode, int resultCode, Intent data) {
                        if (requestCode != 16) {
                            return;
                        }
                        if (resultCode != Activity.RESULT_OK) {
                            return;
                        }
                        String shopId = data.getStringExtra("shopId");
                        presenter.verifyCoupon(shopId, selectedOrderId);
                    }

                    private void shareCollage(ShareCollageDialog shareCollageDialog) {
                        // The bitmap is taken from llShareLayout as showGroupDetails filled it for
                        // this row; a successful share is reported to the presenter with the order
                        // id, and a failure shows a toast.
                        ShareUtils.shareGroupOrder(getActivity(), coupons.get(selectedPosition).id, BitmapUtils.createBitmapFromView(llShareLayout), new ShareUtils.ShareCallback() {
                            @Override
                            public void onSuccess() {
                                presenter.shareProduct(selectedOrderId);
                            }

                            @Override
                            public void onFailure() {
                                ToastUtil.showToast("分享失败");
                            }
                        });
                        // Dismissed right after the share starts, without waiting for its
                        // callback.
                        shareCollageDialog.dismiss();
                    }
                });
    }

    @SuppressLint("SetTextI18n")
    private void showGroupDetails() {
        // Only group orders in state -3 with group data fill the share layout; other rows leave it
        // as it was.
        if (coupons.get(selectedPosition).state != -3 || coupons.get(selectedPosition).group == null) {
            return;
        }
        ViewUtils.loadImageIntoViewSize(coupons.get(selectedPosition).bargainCoupons.shop.cover, sdvShopCover);
        tvCouponName.setText(coupons.get(selectedPosition).bargainCoupons.couponName);
        tvCouponPrice.setText("￥" + coupons.get(selectedPosition).bargainCoupons.groupPrice);
        tvShopName.setText(coupons.get(selectedPosition).bargainCoupons.shop.name);
        // needNumber is shown as text here and also passed to ShareUserAdapter together with the
        // joined users.
        tvNeedPerson.setText(coupons.get(selectedPosition).group.needNumber + "");
        tvEndTime.setText(coupons.get(selectedPosition).group.groupLimitDateFormat);
        // A new horizontal layout manager and adapter are set on every call, so each selected row
        // gets a fresh user strip.
        rvUser.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rvUser.setAdapter(new ShareUserAdapter(getActivity(),
                coupons.get(selectedPosition).group.groupUsers, coupons.get(selectedPosition).group.needNumber));
    }

    private void reloadCoupons() {
        // The spinner is turned off again in showCouponList.
        srCoupon.setRefreshing(true);
        presenter.loadCouponList(status);
    }

    /**
     * Keeps the status in the arguments so readArguments can read it again whenever the view is
     * created or a retry runs.
     */
    public static MyCouponFragment newInstance(String status) {
        MyCouponFragment fragment = new MyCouponFragment();
        Bundle args = new Bundle();
        args.putString(INTENT_STATE, status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onRetry() {
        // Shows the loading view, re-reads the status from the arguments and requests the list
        // again.
        showLoadingView();
        readArguments();
        presenter.loadCouponList(this.status);
    }

    @Override
    public void onListError() {
        ToastUtil.showToast("获取优惠券失败");
    }

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.fragment_coupon, null);
        ButterKnife.bind(this, view);
        setupList();
        setupRefresh();
        return view;
    }

    @Override
    public void onVerifySuccess(Object o) {
        ToastUtil.showToast("核销成功");
        // Notifies EventBus subscribers with a StateEvent carrying "-3" after a successful
        // verification.
        EventBus.getDefault().post(new StateEvent("-3"));
    }

    @Override
    public void initPage() {
        // Injects presenter through the fragment's Dagger component.
        component.injectCoupon(this);
    }

    @Override
    public void onVerifyFailed() {
        ToastUtil.showToast("核销失败");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Attach and registration are guarded; the isRegistered check matters because EventBus
        // throws when an object is registered twice.
        if (presenter != null) {
            presenter.attachView(this);
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        readArguments();
        // Loads only while no current view exists, so the list is not fetched again when content
        // is already showing.
        if (getCurrentView() == null) {
            showLoadingView();
            presenter.loadCouponList(this.status);
        }
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Frees the UMeng share resources held for the host activity.
        UMShareAPI.get(getActivity()).release();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads at most once per markNeedsRefresh call, since the flag is cleared right after
        // the request.
        if (needsRefresh) {
            presenter.loadCouponList(status);
            needsRefresh = false;
        }
    }

    @Override
    public void showCouponList(List<CouponOrderDetailsBean> coupons) {
        // Cleared first so a null or empty response also empties the adapter instead of keeping
        // old rows.
        this.coupons.clear();

        if (getCurrentView() == null) {
            // Switches from the loading view to content on the first result.
            loadContentView();
        }

        if (coupons != null && coupons.size() > 0) {
            this.coupons.addAll(coupons);
        } else {
            // Shows the empty-state image for a null or empty list.
            showEmptyImage(R.drawable.coupon_empty);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Ends the pull-to-refresh spinner started in reloadCoupons.
        if (srCoupon.isRefreshing()) {
            srCoupon.setRefreshing(false);
        }
    }

    public void markNeedsRefresh() {
        this.needsRefresh = true;
    }

    @Override
    public String getPageName() {
        return "MyCouponFragment";
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(StateEvent event) {

    }
}
