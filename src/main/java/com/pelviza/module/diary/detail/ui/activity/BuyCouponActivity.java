/*
 * Shows a checkout screen for one coupon and takes its payment. The coupon, shop and price mode
 * come from the launching intent. Presenter callbacks deliver the coin deduction, bargain points
 * and bound phone. Each is stored at key 0 of a SparseArray that a list row also reads, so a
 * callback stores the value and then asks the adapter to refresh that row. Tapping buy sends order
 * parameters to the presenter, whose result starts Alipay or WeChat Pay, or goes straight to
 * success when nothing is left to pay. Success can come from the Alipay handler or from a
 * PaySuccessMessage event, and the paySucceeded flag lets only the first one open the success
 * screen.
 */
package com.pelviza.module.diary.detail.ui.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.comm.ui.bean.bargain.CouponBean;
import com.comm.ui.bean.shop.ShopBean;
import com.comm.ui.data.event.PaySuccessMessage;
import com.comm.ui.sdk.wx.WxApiHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.daldara.app.RtApplication;
import com.pelviza.base.model.bean.AliPayResultBean;
import com.pelviza.base.model.bean.BargainPointBean;
import com.pelviza.base.model.bean.OrderResultBean;
import com.pelviza.base.model.bean.PhoneBean;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.bean.coupon.IntegralBean;
import com.pelviza.base.model.service.RetrofitService;
import com.pelviza.base.ui.activity.BaseDaggerActivity;
import com.pelviza.base.ui.adapter.BaseMixAdapter;
import com.pelviza.daldara.R;
import com.pelviza.library.others.CustomStaggeredGridLayoutManager;
import com.pelviza.library.view.ToastUtil;
import com.pelviza.module.bargains.ui.activity.NewBindPhoneActivity;
import com.pelviza.module.diary.detail.presenter.DiaryDetailPresenter;
import com.pelviza.module.diary.detail.ui.holder.BuyCouponBindingPhoneContainer;
import com.pelviza.module.diary.detail.ui.holder.BuyCouponContentContainer;
import com.pelviza.module.diary.detail.ui.holder.BuyCouponDeductionContainer;
import com.pelviza.module.diary.detail.ui.holder.BuyCouponInstructionsContainer;
import com.pelviza.module.diary.detail.ui.holder.BuyCouponPayModeContainer;
import com.pelviza.module.diary.detail.ui.holder.CouponNewHeadContainer;
import com.tencent.mm.opensdk.modelpay.PayReq;

import com.pelviza.module.diary.detail.contract.BuyCouponContract;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.pelviza.base.ui.adapter.BaseHolderContainer;
import com.pelviza.base.ui.adapter.ContainerBuilder;

/**
 * 购买优惠券页面
 */
public class BuyCouponActivity extends BaseDaggerActivity implements BuyCouponContract.View {
    /**
     * The what code of the message the Alipay worker posts to payHandler; handleMessage ignores
     * any other value.
     */
    private static final int payResultWhat = 1;
    /**
     * Intent extra keys read by readIntentExtras; the coupon and shop extras are cast to
     * CouponBean and ShopBean without a check and dereferenced in onCreate.
     */
    public static final String EXTRA_BUY_COUPON = "BUY_COUPON";
    public static final String EXTRA_BUY_SHOP = "BUY_SHOP";
    public static final String EXTRA_PAY_TYPE = "PAY_TYPE";
    @BindView(com.comm.video.R.id.tb_item)
    Toolbar tbItem;
    @BindView(R.id.appbar_create_order)
    AppBarLayout appBarLayout;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(com.comm.ui.R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.container_count)
    LinearLayout containerCount;
    @BindView(com.comm.video.R.id.rv_main)
    RecyclerView rvMain;
    @Inject
    DiaryDetailPresenter presenter;
    private IntegralBean integralBean;
    private CouponBean coupon;
    private ShopBean shop;
    private BaseMixAdapter adapter;
    private BuyCouponBindingPhoneContainer phoneContainer;
    private BuyCouponDeductionContainer deductionContainer;
    /**
     * Each data array holds one value at key 0 and is handed to a row in initContainers, so
     * replacing key 0 and calling adapter.updateHolder is how a row is refreshed.
     */
    private SparseArray<PhoneBean>                           phoneBeans        = new SparseArray<>();
    private SparseArray<IntegralBean>                        integralBeans     = new SparseArray<>();
    /**
     * Holds the six rows under keys 0 to 5 as built in initContainers; BaseMixAdapter is created
     * from it.
     */
    private SparseArray<BaseHolderContainer>                 containers        = new SparseArray<>();
    /**
     * buildPayParams reads key 0; initContainers seeds it with ALI and hands the array to the
     * pay-mode row.
     */
    private SparseArray<BuyCouponPayModeContainer.PAY_TYPE>  payModes          = new SparseArray<>();
    private SparseArray<BargainPointBean>                    bargainPoints     = new SparseArray<>();
    /**
     * 0 prices the purchase with coupon.price; any other value uses coupon.groupPrice, and 1 also
     * sends group_id -1 with the order.
     */
    private int                                              payType           = 0;
    /**
     * onActivityResult matches on this code to pick up the phone returned by NewBindPhoneActivity.
     */
    private static final int                                 bindPhoneRequestCode = 5;
    /**
     * Set from a successful order response and passed to the success screen; onBuyClick clears it
     * before each attempt.
     */
    private OrderResultBean orderResult;

    @Override
    public View createContentView(@Nullable Bundle savedInstanceState) {
        View contentView = View.inflate(this, R.layout.activity_buy_coupon, null);
        ButterKnife.bind(this, contentView);
        // The guard avoids a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Views must be bound before the toolbar and buy button are set up, and the rows must
        // exist before initRecyclerView builds the adapter; setupBuyButton and initContainers also
        // read coupon, so readIntentExtras must have run.
        initToolbar();
        initContainers();
        initRecyclerView();
        setupBuyButton();
        return contentView;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case bindPhoneRequestCode:
                // Only the bind screen's own result code carries a phone; any other return leaves
                // the stored phone unchanged.
                if (resultCode == NewBindPhoneActivity.RESULT_CODE) {
                    updatePhoneFromResult(data);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back never leaves directly; the screen closes only through the dialog's exit button.
        showExitDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (presenter != null) {
            // Attaching before the loads below lets the presenter's callbacks reach this view.
            presenter.attachView(this);
        }
        readIntentExtras();
        //没有加载过Content
        if (getContentView() == null) {
            // Loads start only while no content exists; onPhoneLoaded later builds the default
            // content, and onLoadError shows the error view under the same condition.
            presenter.loadCoupon(coupon.couponId, payType, shop.shop_id);
            presenter.loadBargainPoints(coupon.couponId, shop.shop_id);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
        // Pairs with the registration in createContentView so events stop reaching a destroyed
        // screen.
        EventBus.getDefault().unregister(this);
    }

    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case payResultWhat:
                    @SuppressWarnings("unchecked")
                    AliPayResultBean payResult = new AliPayResultBean((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Set first, because goToPaySuccess does nothing unless the flag is true.
                        paySucceeded = true;
                        goToPaySuccess();
                    } else {
                        // 该笔订单支付失败
                        ToastUtil.showToastWithDuration("支付失败!", 0);
                    }
                    break;
                default:
                    break;
            }
        }

        ;
    };
    /**
     * Stops success from being handled twice: goToPaySuccess posts a PaySuccessMessage that this
     * activity also receives, and because the flag is already true, onMessageEvent returns.
     */
    protected boolean paySucceeded       = false;

    @Subscribe
    public void onMessageEvent(PaySuccessMessage message) {
        // Any event after success, including the one goToPaySuccess posts, is ignored; otherwise
        // the event itself marks the payment as done.
        if (paySucceeded) {
            return;
        }
        paySucceeded = true;
        goToPaySuccess();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow gets the same exit confirmation as the back key, and super is still
        // called afterwards.
        if (item.getItemId() == android.R.id.home) {
            showExitDialog();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onIntegralLoaded(IntegralBean integralBean) {
        this.integralBean = integralBean;
        // Stored at key 0, where the deduction row reads it; the adapter and row stay null until
        // createContentView runs, so the refresh is skipped before then.
        integralBeans.put(0, integralBean);
        if (adapter != null && deductionContainer != null) {
            adapter.updateHolder(deductionContainer);
        }
    }


    @Override
    public void hideLoading() {
        component.injectBuyCoupon(this);
    }

    /**
     * Runs the blocking PayTask.payV2 call on an io thread, off the main thread, then forwards the
     * result map to payHandler, which judges success by resultStatus.
     */
    public void startAliPay(final OrderResultBean orderResult) {
        Observable.just(0).observeOn(Schedulers.io()).subscribeOn(Schedulers.io()).subscribe(new
                Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer integer) {
                        PayTask alipay = new PayTask(BuyCouponActivity.this);
                        // The true argument asks the Alipay SDK to show its own loading indicator
                        // while paying.
                        Map<String, String> result = alipay.payV2(orderResult.aliPayParam, true);
                        Message msg = new Message();
                        msg.what = payResultWhat;
                        msg.obj = result;
                        payHandler.sendMessage(msg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // A failure on the worker is reported here and never reaches payHandler.
                        RetrofitService.showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Copies the server-signed fields into a PayReq and sends it through the WeChat API, doing
     * nothing when no API is held; this method does not report the outcome.
     */
    public void startWechatPay(OrderResultBean orderResult) {
        PayReq req = new PayReq();
        req.appId = orderResult.wxAppId;
        req.partnerId = orderResult.wxPartnerId;
        req.prepayId = orderResult.wxPrepayId;
        req.packageValue = orderResult.wxPackage;
        req.nonceStr = orderResult.wxNoncestr;
        req.timeStamp = orderResult.wxTimestamp;
        req.sign = orderResult.wxSign;
        if (WxApiHolder.INSTANCE.getApi() != null) {
            WxApiHolder.INSTANCE.getApi().sendReq(req);
        }
    }

    @Override
    public void onOrderResult(BaseBean<OrderResultBean> bean) {
        // Errcode "0" means the order was created, and any other code shows the server message.
        // The channel is chosen by which fields are filled: Alipay parameters first, then a WeChat
        // app id. With neither but an order present, the coins covered the whole price.
        if ("0".equals(bean.getErrcode())) {
            orderResult = bean.getData();
            if (!TextUtils.isEmpty(orderResult.aliPayParam)) {
                //调启支付宝
                startAliPay(orderResult);
            } else if (!TextUtils.isEmpty(orderResult.wxAppId)) {
                //调启微信支付
                startWechatPay(orderResult);
            } else if (orderResult.order != null) {
                //表示抵扣了全部，不需要支付了
                paySucceeded = true;
                goToPaySuccess();
            }
        } else {
            ToastUtil.showToast(bean.getMsg());
        }
    }

    @Override
    public void onLoadError() {
        // The whole page is replaced by the error view only before content exists; later failures
        // leave the page as it is.
        if (getContentView() == null) {
            showErrorView();
        }
    }

    @Override
    public void onBargainPointLoaded(BargainPointBean bargainPointBean) {
        bargainPoints.put(0, bargainPointBean);
        // Uses the same null guard as onIntegralLoaded, so the row is refreshed only after the
        // content has been built.
        if (adapter != null && deductionContainer != null) {
            adapter.updateHolder(deductionContainer);
        }
    }

    @Override
    public void onDataEmpty() {
        // Re-reads the intent extras and repeats both loads.
        readIntentExtras();
        presenter.loadCoupon(coupon.couponId, payType, shop.shop_id);
        presenter.loadBargainPoints(coupon.couponId, shop.shop_id);
    }

    @Override
    public String getPageName() {
        return "BuyCouponActivity";
    }

    @Override
    public void onPhoneLoaded(PhoneBean phoneBean) {
        phoneBeans.put(0, phoneBean);
        // Content is built on the first phone result; later results only replace the stored bean.
        if (getContentView() == null) {
            showDefaultContent();
        }
    }

    /**
     * 创建订单参数
     */
    private Map<String, String> buildPayParams() {
        // With no deduction bean, or a use of 0, coins_amount is "0".
        IntegralBean integralBean = integralBeans.get(0);
        // The phone must already be at key 0, because zone and tel are read without a check.
        PhoneBean phone = phoneBeans.get(0);
        Map<String, String> params = new HashMap<>(16);
        if (integralBean != null) {
            if (integralBean.use != 0) {
                params.put("coins_amount", String.valueOf(integralBean.use));
            } else {
                params.put("coins_amount", "0");
            }
        } else {
            params.put("coins_amount", "0");
        }
        params.put("amount", "1");
        params.put("zone", phone.zone + "");
        params.put("tel", phone.tel);
        params.put("bargain_coupons_id", String.valueOf(coupon.couponId));
        // This reads the payType field: 1 sends group_id -1 and every other value sends 0.
        if (payType == 1) {
            params.put("group_id", "-1");
        } else {
            params.put("group_id", "0");
        }
        // This local shadows the payType field; with neither WX nor ALI stored, pay_type is left
        // out.
        BuyCouponPayModeContainer.PAY_TYPE payType = payModes.get(0);
        if (payType == BuyCouponPayModeContainer.PAY_TYPE.WX) {
            params.put("pay_type", "15");
        } else if (payType == BuyCouponPayModeContainer.PAY_TYPE.ALI) {
            params.put("pay_type", "5");
        }
        return params;
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        coupon = (CouponBean) intent.getSerializableExtra(EXTRA_BUY_COUPON);
        shop = (ShopBean) intent.getSerializableExtra(EXTRA_BUY_SHOP);
        // A missing EXTRA_PAY_TYPE defaults to 0, the regular-price mode.
        payType = intent.getIntExtra(EXTRA_PAY_TYPE, 0);
    }

    private void updatePhoneFromResult(Intent data) {
        // Changes the PhoneBean already at key 0 instead of creating one, so a phone must have
        // been loaded first; a missing regionNum falls back to 86.
        Bundle bundle = data.getExtras();
        if (bundle != null) {
            String phoneNum = bundle.getString("phoneNum");
            int
                    regionNum = bundle.getInt("regionNum", 86);
            PhoneBean phone = phoneBeans.get(0);
            phone.tel = phoneNum;
            phone.zone = regionNum;
            phoneBeans.put(0, phone);
            adapter.updateHolder(phoneContainer);
        }
    }

    private void goToPaySuccess() {
        // Callers set paySucceeded first. The posted event informs other listeners, the success
        // screen receives the price mode, coupon and order response, and this screen then
        // finishes.
        if (paySucceeded) {
            EventBus.getDefault().post(new PaySuccessMessage());
            ToastUtil.showToastWithDuration("支付成功!", 0);
            Intent toIntent = new Intent(RtApplication.getAppContext(), CouponPaySuccessActivity.class);
            toIntent.putExtra("CouponPaySuccess", payType);
            toIntent.putExtra("INTENT_COUPON", coupon);
            toIntent.putExtra("order_bean", orderResult);
            startActivity(toIntent);
            finish();
        }
    }

    @SuppressLint("SetTextI18n")
    private void setupBuyButton() {
        // Shows the undiscounted price for the chosen mode; refreshPriceWithDeduction replaces it
        // once coins are applied.
        if (payType == 0) {
            tvPrice.setText("￥" + coupon.price);
        } else {
            tvPrice.setText("￥" + coupon.groupPrice);
        }
        tvBuy.setOnClickListener(this::onBuyClick);
    }

    @SuppressLint("SetTextI18n")
    private void initContainers() {
        SparseArray<CouponBean> couponSparseArray = new SparseArray<>();
        SparseArray<ShopBean> shopSparseArray = new SparseArray<>();
        //商品头部
        couponSparseArray.append(0, coupon);
        SparseArray<String> textSparseArray = new SparseArray<>();
        // Alipay is stored as the starting pay mode.
        payModes.append(0, BuyCouponPayModeContainer.PAY_TYPE.ALI);
        shopSparseArray.append(0, shop);
        CouponNewHeadContainer couponHeadContainer = new CouponNewHeadContainer(new
                ContainerBuilder<>(couponSparseArray, 1120, 0).build(), coupon, payType);
        containers.append(0, couponHeadContainer);
        //积分抵扣
        integralBeans.append(0, integralBean);
        deductionContainer = new BuyCouponDeductionContainer(new
                ContainerBuilder<>(integralBeans, 1004, 1).build());
        // Each edit of the coin amount recomputes the total shown beside the buy button.
        deductionContainer.setOnGoldEditClickListener(this::refreshPriceWithDeduction);
        containers.append(1, deductionContainer);
        //绑定手机
        phoneContainer = new BuyCouponBindingPhoneContainer(new
                ContainerBuilder<>(phoneBeans, 1101, 2).build());
        phoneContainer.setOnBindingPhoneClickListener(this::startBindPhone);
        containers.append(2, phoneContainer);
        //使用说明
        textSparseArray.append(0, "使用说明");
        BuyCouponInstructionsContainer instructionsContainer = new BuyCouponInstructionsContainer(new
                ContainerBuilder<>(textSparseArray, 1002, 3).build());
        containers.append(3, instructionsContainer);
        //使用说明内容
        textSparseArray.append(0, coupon.instruction);
        BuyCouponContentContainer instructionsContentContainer = new BuyCouponContentContainer(new
                ContainerBuilder<>(textSparseArray, 1003, 4).build());
        containers.append(4, instructionsContentContainer);
        //支付方式
        BuyCouponPayModeContainer payModeContainer = new BuyCouponPayModeContainer(new
                ContainerBuilder<>(payModes, 1102, 5).build());
        containers.append(5, payModeContainer);
    }

    private void initRecyclerView() {
        // Built from the containers array, so initContainers must run first.
        adapter = new BaseMixAdapter(containers);
        rvMain.setAdapter(adapter);
        CustomStaggeredGridLayoutManager layoutManager = new CustomStaggeredGridLayoutManager(2, StaggeredGridLayoutManager
                .VERTICAL);
        rvMain.setLayoutManager(layoutManager);
        ((SimpleItemAnimator) rvMain.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    private void initToolbar() {
        tbItem.setTitle("领取优惠券");
        tbItem.setNavigationIcon(R.drawable.vector_arrow_back_24dp_black);
        setSupportActionBar(tbItem);
    }

    private void onBuyClick(View v) {
        // Reset so a result from an earlier attempt cannot count for this one.
        paySucceeded = false;
        orderResult = null;
        //判断是否绑定手机
        PhoneBean phoneBean = phoneBeans.get(0);
        String phone = phoneBean.tel.trim();
        // A tel equal to this label means no phone is bound; the bind screen opens instead, and
        // the order waits until its result updates key 0.
        if ("立即绑定".equals(phone)) {
            ToastUtil.showToastWithDuration("要先绑定手机才能结算哦", 2000);
            Intent toIntent = new Intent(RtApplication.getAppContext(), NewBindPhoneActivity.class);
            toIntent.putExtra("type", "coupon_order");
            startActivityForResult(toIntent, bindPhoneRequestCode);
            return;
        }
        presenter.createOrder(buildPayParams());
    }

    private void refreshPriceWithDeduction() {
        adapter.updateHolder(deductionContainer);
        // The deduction at key 0 is subtracted from the price for the current mode.
        if (integralBeans.size() > 0) {
            IntegralBean integralBean = integralBeans.get(0);
            if (payType == 0) {
                // use is subtracted in hundredths of the price unit, so the price is scaled by 100
                // first: price 19.9 with use 500 gives (1990 - 500) / 100 = 14.9, which "#0.00"
                // shows as ￥14.90.
                double price = (coupon.price * 100 - integralBean.use) / 100d;
                DecimalFormat decimalFormat = new DecimalFormat("#0.00");
                tvPrice.setText("￥" + decimalFormat.format(price));
            } else {
                double price = (coupon.groupPrice * 100 - integralBean.use) / 100d;
                DecimalFormat decimalFormat = new DecimalFormat("#0.00");
                tvPrice.setText("￥" + decimalFormat.format(price));
            }
        }
    }

    private void startBindPhone() {
        Intent toIntent = new Intent(RtApplication.getAppContext(), NewBindPhoneActivity.class);
        toIntent.putExtra("type", "coupon_order");
        // Shares bindPhoneRequestCode with onBuyClick, so either path ends in
        // updatePhoneFromResult.
        startActivityForResult(toIntent, bindPhoneRequestCode);
    }

    /**
     * The positive button keeps the user on the page and only shows a toast.
     */
    private static void onKeepBuyingClick(DialogInterface dialog, int which) {
        ToastUtil.showToast("你还是爱我的嘛！");
    }

    private void onQuitConfirmed(DialogInterface dialog, int which) {
        finish();
    }

    /**
     * Reached from both the back key and the toolbar up arrow; only the negative button finishes
     * the activity.
     */
    private void showExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("主人");
        builder.setMessage("确认退出购买吗？别被别人抢走了哦~");
        builder.setPositiveButton("购买", (dialog, which) -> onKeepBuyingClick(dialog, which));
        builder.setNegativeButton("退出", (dialog, which) -> onQuitConfirmed(dialog, which));
        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
