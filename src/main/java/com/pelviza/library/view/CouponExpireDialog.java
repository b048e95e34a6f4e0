/*
 * Shows a full-screen dialog listing coupons about to expire, loaded page by page from the coupon
 * API, with a button that opens CouponProductListActivity. show() resets the paging state and
 * starts the first request, and onCreate binds the layout and builds the list through initList.
 * Each response sets hasMore from its next-page URL, addCoupons appends the deadlines to
 * couponData, and onLoadFinished notifies the adapter. Stopping at the end of the list sets
 * loading and calls loadCoupons for the next page. One static instance per Activity is kept,
 * cleared when the dialog stops or a button closes it.
 */
package com.pelviza.library.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daldara.app.RtApplication;
import com.pelviza.base.model.AccountManager;
import com.pelviza.base.model.api.ApiUtils;
import com.pelviza.base.model.bean.CouponBean;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.ui.adapter.BaseGroupAdapter;
import com.pelviza.base.ui.container.ItemDataBuilder;
import com.pelviza.base.ui.adapter.DelegateAdapter;
import com.pelviza.daldara.R;
import com.pelviza.library.holder.FreeOrderHolderContainer;
import com.pelviza.library.utils.ViewUtils;
import com.pelviza.module.shop.product.ui.activity.CouponProductListActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CouponExpireDialog extends Dialog implements View.OnClickListener {
    private View rootView;
    /**
     * Last dialog handed out by getInstance; reset to null by onStop and by both buttons.
     */
    private static CouponExpireDialog instance;
    private Context context;
    @BindView(R.id.sdv_cover)
    SimpleDraweeView sdvCover;
    @BindView(R.id.btn_close)
    ImageButton btnClose;
    @BindView(R.id.btn_create)
    ImageButton btnCreate;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;

    private DelegateAdapter adapter;
    /**
     * Deadline strings keyed by list position, starting at 0 and growing by one per coupon across
     * pages.
     */
    private SparseArray<String> couponData = new SparseArray<>();
    /**
     * Page last requested; together with loading and hasMore it forms the paging state that show()
     * resets.
     */
    private int page = 1;
    /**
     * True while a next-page request started by the scroll listener is running; a first-page load
     * leaves it false.
     */
    private boolean loading = false;
    private boolean hasMore = true;
    /**
     * coupon_code of the first coupon in the latest non-empty page, passed on by the create
     * button; null until one arrives.
     */
    private String couponCode;

    /**
     * Group adapter for the coupon rows, held at key 0 of adapters and notified by onLoadFinished.
     */
    private FreeOrderHolderContainer freeOrderContainer;
    private SparseArray<BaseGroupAdapter> adapters = new SparseArray<>();

    /**
     * 单例模式
     */
    public static CouponExpireDialog getInstance(Activity context) {
        // Returns the existing dialog only while it belongs to the passed Activity; otherwise a
        // new one is built. instance goes back to null when the dialog is closed.
        if (instance == null || instance.context != context) {
            synchronized (CouponGetDialog.class) {
                if (instance == null || instance.context != context) {
                    instance = new CouponExpireDialog(context);
                }
            }
        }
        return instance;
    }

    public CouponExpireDialog(@NonNull Activity context) {
        super(context);
        this.context = context;
    }

    @Override
    public void show() {
        // Clearing state before loading makes a reused instance start again at page 1 instead of
        // appending to the rows of its last showing.
        couponData.clear();
        page = 1;
        loading = false;
        hasMore = true;
        couponCode = null;
        loadCoupons();
        super.show();
    }

    private void onLoadFinished() {
        loading = false;
        // Runs after each completed request, so the list redraws with whatever addCoupons
        // appended.
        adapter.notifyGroupChanged(freeOrderContainer);
    }

    /**
     * 添加即将过期的优惠券
     */
    private void addCoupons(List<CouponBean> data) {
        // New entries continue after the existing keys: with 10 stored and a page of 3, they go to
        // keys 10, 11 and 12.
        int oldLen = couponData.size();
        for (int i = 0; i < data.size(); i++) {
            couponData.put(i + oldLen, data.get(i).deadline);
        }

        if (data.size() > 0) {
            couponCode = data.get(0).coupon_code;
        }

        // Passes the updated array to the container before onLoadFinished notifies the adapter.
        freeOrderContainer.setData(couponData);
    }

    /**
     * 加载优惠券
     */
    private void loadCoupons() {
        // loading is true only when the scroll listener asked for more: then the page advances,
        // or, if no further pages exist, no request is sent and the load is just finished.
        if (loading) {
            if (hasMore) {
                page++;
            } else {
                onLoadFinished();
                return;
            }
        } else {
            // A fresh load starts at page 1 and assumes no further pages until the response's
            // next-page URL says otherwise.
            page = 1;
            hasMore = false;
        }
        Map<String, String> map = new HashMap<>();
        map.put("api_token", AccountManager.getInstance().getUser().getApiToken());
        map.put("page", page + "");
        map.put("filter", "will_exipire");

        AccountManager.getInstance().getApiManager().getCouponApi().getCoupons(ApiUtils.buildParams(map))
                .compose(ApiUtils.applySchedulers())
                .compose(ApiUtils.handleResult())
                .doOnNext(new Consumer<BaseBean<List<CouponBean>>>() {
                    @Override
                    public void accept(BaseBean<List<CouponBean>> couponData) throws Exception {
                        // Runs before onNext, so hasMore already reflects this response when its
                        // rows are appended; an empty or null next-page URL marks the last page.
                        if (!TextUtils.isEmpty(couponData.getNext_page_url())) {
                            hasMore = true;
                        } else {
                            hasMore = false;
                        }
                    }
                })
                .subscribe(new Observer<BaseBean<List<CouponBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<List<CouponBean>> dataBaseBean) {
                        addCoupons(dataBaseBean.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ApiUtils.handleError(e.getMessage());
                        // Undoes the page++ of a failed next-page request and clears loading, so
                        // the next scroll to the end asks for the same page again.
                        if (loading) {
                            page--;
                            loading = false;
                        }
                    }

                    @Override
                    public void onComplete() {
                        onLoadFinished();
                    }
                });
    }

    /**
     * 初始化列表
     */
    private void initList() {
        // Builds the single coupon group from couponData with TYPE_ITEM rows and registers it at
        // key 0 of adapters for the DelegateAdapter.
        freeOrderContainer = new FreeOrderHolderContainer(new ItemDataBuilder<>(couponData, FreeOrderHolderContainer.TYPE_ITEM, 0).build());
        adapters.put(0, freeOrderContainer);
        adapter = new DelegateAdapter(adapters);
        rvMain.setAdapter(adapter);
        rvMain.addItemDecoration(new SpaceItemDecoration(ViewUtils.dpToPx(6)));

        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rvMain.setLayoutManager(layoutManager);

        rvMain.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // 获取最后一个可见的item position
                int lastVisibleItemPosition = manager.findLastVisibleItemPosition();
                int visibleItemCount = manager.getChildCount();
                int totalItemCount = manager.getItemCount();
                // 停止滚动且已滚动到底部时加载下一页
                if (visibleItemCount > 0 && newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItemPosition >= totalItemCount - 1
                        && hasMore && !loading) {
                    // Example: with 10 rows, stopping with row 9 visible passes 9 >= 9 and
                    // requests the next page, while the hasMore and loading checks block repeated
                    // or pointless requests. Setting loading before the call makes loadCoupons
                    // take its next-page branch.
                    loading = true;
                    loadCoupons();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The layout must be set before ButterKnife.bind, and initList needs rvMain bound, so
        // these steps keep this order.
        rootView = View.inflate(context, R.layout.view_coupon_expire, null);
        setContentView(rootView);
        ButterKnife.bind(this, rootView);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        ViewUtils.loadImageResized("res://" + RtApplication.getContext().getPackageName()
                + "/" + R.drawable.coupon_expire_cover, sdvCover, ViewUtils.widthPercent(0.7), ViewUtils.heightPercent(0.8));
        initList();
        btnClose.setOnClickListener(this);
        btnCreate.setOnClickListener(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clears instance only if it still points here, so a newer dialog made for another
        // Activity stays registered.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_create:
                // Started from the application context, which needs FLAG_ACTIVITY_NEW_TASK; the
                // coupon code is added only once a page has supplied one.
                Intent intent = new Intent(RtApplication.getContext(), CouponProductListActivity.class);
                if (couponCode != null) {
                    intent.putExtra("couponCode", couponCode);
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                RtApplication.getContext().startActivity(intent);
                this.dismiss();
                instance = null;
                break;
            case R.id.btn_close:
                this.dismiss();
                instance = null;
                break;
        }
    }
}
