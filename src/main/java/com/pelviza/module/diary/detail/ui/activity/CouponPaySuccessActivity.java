/*
 * Shows the result page after a coupon is paid for, either as a group ("collage") order or as a
 * single purchase, chosen by an int intent extra. createContentView inflates the layout and binds
 * views with ButterKnife. init then reads the coupon and order extras into fields, and
 * bindCouponInfo fills the shareable coupon card. After that the toolbar, header image, countdown
 * and buttons are set up. The order button opens the coupon list and closes this page, and the
 * share icon shares a bitmap of the card, posting a share event to the log service on success;
 * onDestroy releases the countdown and the share API.
 */
package com.pelviza.module.diary.detail.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.comm.ui.bean.bargain.CouponBean;
import com.comm.ui.data.router.UrlProvider;
import com.facebook.drawee.view.SimpleDraweeView;
import com.daldara.app.RtApplication;
import com.pelviza.base.model.ModelHolder;
import com.pelviza.base.model.bean.OrderResultBean;
import com.pelviza.base.model.bean.coupon.CouponGroupBean;
import com.pelviza.base.model.service.RetrofitService;
import com.pelviza.base.ui.activity.BaseActivity;
import com.pelviza.daldara.R;
import com.comm.core.utils.picture.BitmapUtils;
import com.pelviza.library.utils.ShareUtils;
import com.pelviza.library.utils.ViewUtils;
import com.pelviza.library.utils.time.CountdownManager;
import com.pelviza.library.utils.time.CountdownView;
import com.pelviza.library.view.ToastUtil;
import com.pelviza.module.me.coupon.ui.activity.MyCouponActivity;
import com.pelviza.module.me.coupon.ui.adapter.ShareUserAdapter;
import com.umeng.socialize.UMShareAPI;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 优惠券拼团成功和单独购买成功,没有取消订单功能
 */
public class CouponPaySuccessActivity extends BaseActivity {

    /**
     * Intent extra keys read by init: the pay type must be an int, and the coupon and order result
     * must be Serializable objects of CouponBean and OrderResultBean, or the casts in init throw
     * ClassCastException.
     */
    public static final String EXTRA_PAY_TYPE = "CouponPaySuccess";
    public static final String EXTRA_COUPON = "INTENT_COUPON";
    public static final String EXTRA_ORDER_BEAN = "order_bean";

    /**
     * Key under which CountdownManager tracks this page's timer; the cancel before starting and
     * the cancel in onDestroy use the same key, so they all act on one timer.
     */
    private static final String PAY_SUCCESS_TIME_KEY = "PAY_SUCCESS_TIME";

    @BindView(com.comm.video.R.id.tb_item)
    Toolbar tbItem;
    @BindView(com.module.me.R.id.sdv_item)
    SimpleDraweeView sdvItem;
    @BindView(R.id.tv_tips_normal)
    TextView tvTipsNormal;
    @BindView(R.id.btn_order)
    Button btnOrder;
    @BindView(R.id.tv_collage_time)
    CountdownView countdownView;
    @BindView(R.id.rl_collage)
    RelativeLayout rlCollage;
    @BindView(R.id.tv_collage_num)
    TextView tvCollageNum;
    @BindView(R.id.iv_share_weixin)
    ImageView ivShareWeixin;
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

    /**
     * A value of 1 selects the group-order layout; the default 0 from a missing extra, and any
     * other value, selects the single-purchase layout.
     */
    private int collageMode;
    private CouponBean coupon;
    private OrderResultBean orderResult;

    @SuppressLint("SetTextI18n")
    @Override
    public View createContentView(@Nullable Bundle savedInstanceState) {
        View view = View.inflate(this, R.layout.activity_coupon_pay_success, null);
        // Must run before init, because init calls bindCouponInfo, which writes into the bound
        // views; called earlier, those fields would still be null.
        ButterKnife.bind(this, view);
        init();
        tbItem.setTitle("支付成功");
        setSupportActionBar(tbItem);
        // header image from a bundled drawable resource
        ViewUtils.loadImageResized("res://" + RtApplication.getAppContext().getPackageName() + "/" + R.drawable.coupon_pay_success_header, sdvItem, ViewUtils.getScreenWidth(), ViewUtils.dpToPx(160));
        tvTipsNormal.setText("示例不会以订单异常，系统升级为由，\n要求您点击任何连接进行退款操作");
        if (collageMode == 1) {
            btnOrder.setText("查看我的拼团");
            // Cancels any countdown still registered under the shared key before starting a new
            // one, so an earlier timer under that key does not keep running alongside it.
            CountdownManager.getInstance().cancel(PAY_SUCCESS_TIME_KEY);
            // A null or empty deadline is skipped; otherwise Long.valueOf parses it, and a
            // non-numeric value throws NumberFormatException.
            if (!TextUtils.isEmpty(orderResult.groupLimitDateTimestamp)) {
                countdownView.start(Long.valueOf(orderResult.groupLimitDateTimestamp), PAY_SUCCESS_TIME_KEY);
            }
            // Concatenation turns the count into a String before it reaches setText.
            tvCollageNum.setText("" + orderResult.needNumber);
            rlCollage.setVisibility(View.VISIBLE);
        } else {
            btnOrder.setText("查看我的优惠券");
            rlCollage.setVisibility(View.GONE);
        }

        // Method references attach the handlers; both are set only after the views were bound
        // above.
        btnOrder.setOnClickListener(this::goToMyCoupon);
        ivShareWeixin.setOnClickListener(this::onShareClick);
        return view;
    }

    @SuppressLint("SetTextI18n")
    private void bindCouponInfo() {
        rvUser.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Only group orders with an order result fill the card; otherwise the card keeps its
        // layout defaults, while the recycler still gets its horizontal layout manager either way.
        if (collageMode == 1 && orderResult != null) {

            ViewUtils.loadImageIntoViewSize(coupon.shop.cover, sdvShopCover);
            tvCouponName.setText(coupon.couponName);
            tvCouponPrice.setText("￥" + coupon.groupPrice);
            tvShopName.setText(coupon.shop.name);
            tvNeedPerson.setText("" + orderResult.needNumber);
            tvEndTime.setText(orderResult.groupLimit);

            // The list holds a single entry carrying only this order's avatar, and the adapter
            // receives it together with needNumber, so the row is built from the current user plus
            // the count still needed.
            List<CouponGroupBean> list = new ArrayList<>();
            CouponGroupBean bean = new CouponGroupBean();

            CouponGroupBean.GroupUser user = new CouponGroupBean.GroupUser();
            user.userAvt = orderResult.userAvt;

            bean.user = user;
            list.add(bean);
            rvUser.setAdapter(new ShareUserAdapter(this, list, orderResult.needNumber));
        }
    }

    private void goToMyCoupon(View view) {
        // Starts the activity from the application context, which is not an Activity, so
        // FLAG_ACTIVITY_NEW_TASK is added; finish then removes this success page from the back
        // stack.
        Intent intent = new Intent(RtApplication.getAppContext(), MyCouponActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        RtApplication.getAppContext().startActivity(intent);
        finish();
    }

    private void onShareClick(View view) {
        // The bitmap is drawn from llShareLayout at click time, so it shows whatever
        // bindCouponInfo put into the card; only a successful share calls reportShare, and a
        // failure shows a toast.
        ShareUtils.shareGroupOrder(this, orderResult.orderId, BitmapUtils.createBitmapFromView(llShareLayout), new ShareUtils.ShareCallback() {
            @Override
            public void onSuccess() {
                reportShare();
            }

            @Override
            public void onFailure() {
                ToastUtil.showToast("分享失败");
            }
        });
    }

    @Override
    public String getPageName() {
        return "CouponPaySuccessActivity";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the base class has produced no content view, showDefaultContent builds one from the
        // saved state.
        if (getContentView() == null) {
            showDefaultContent(savedInstanceState);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer under the shared key so CountdownManager no longer drives a view of a
        // destroyed page, then releases the share API instance held for this activity.
        CountdownManager.getInstance().cancel(PAY_SUCCESS_TIME_KEY);
        UMShareAPI.get(this).release();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button closes the page; the call still falls through to the
        // superclass, whose result is returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDataEmpty() {

    }

    private void init() {
        Intent intent = getIntent();
        // getIntExtra falls back to 0 and getSerializableExtra returns null for a missing key, so
        // absent extras give single-purchase mode with null coupon and order fields.
        collageMode = intent.getIntExtra(EXTRA_PAY_TYPE, 0);
        coupon = (CouponBean) intent.getSerializableExtra(EXTRA_COUPON);
        orderResult = (OrderResultBean) intent.getSerializableExtra(EXTRA_ORDER_BEAN);
        // bindCouponInfo reads the three fields just set, so it must follow these assignments.
        bindCouponInfo();
    }

    /**
     * Reports the share event to the log service.
     */
    public void reportShare() {
        // Builds the event as string pairs: the user alias from the app config, the order id as
        // the product, and fixed values for event, client, target and type;
        // RetrofitService.removeNullParams is applied to the map before the request.
        Map<String, String> map = new HashMap<>(16);
        map.put("APIVersion", "0.6.0");
        map.put("event", "share");
        map.put("client", "android");
        map.put("user", ModelHolder.getInstance().getConfig().getUserAlias());
        map.put("product", orderResult.orderId);
        map.put("to", "mina");
        map.put("type", "bargain_coupon");

        // The request goes to the log service host from UrlProvider and runs through
        // ioMainTransformer; the result is only logged and the Disposable is not kept, so nothing
        // cancels the call when the page closes.
        ModelHolder.getInstance().getLogger().getOrderApiForHost(UrlProvider.INSTANCE.getLogServiceUrl())
                .trackUserAction(RetrofitService.removeNullParams(map))
                .compose(RetrofitService.ioMainTransformer())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object value) {
                        Log.i("Share", "success");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("Share", "error");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
