/*
 * Lets the user pay for an existing order with either Alipay or WeChat Pay. onCreate reads the
 * order number and display details from the launching intent and registers with EventBus. The
 * confirm button sends a pay request for that order, and dispatchPay keeps the response in
 * orderResult before choosing a payment path. The Alipay result comes back through payHandler,
 * while WeChat success arrives as a PaySuccessEvent. Either success path reaches openPaySuccess,
 * which needs orderResult to be set and opens PaySuccessActivity.
 */
package com.pelviza.module.shop.order.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.daldara.app.RtApplication;
import com.comm.ui.sdk.wx.WxApiHolder;
import com.pelviza.base.model.AccountManager;
import com.pelviza.base.model.api.ApiUtils;
import com.pelviza.base.model.bean.AliPayResultBean;
import com.pelviza.base.model.bean.OrderPaySuccessBean;
import com.pelviza.base.model.bean.OrderResultBean;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.event.PaySuccessEvent;
import com.pelviza.config.ApiConfig;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.ViewUtils;
import com.pelviza.module.bargains.ui.activity.PaySuccessActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ContinueToPayDialogActivity extends Activity {

    /**
     * The `what` code that marks a Message carrying an Alipay result map, so handleMessage can
     * tell it apart from other messages.
     */
    private static final int ALIPAY_RESULT_CODE = 1;
    @BindView(R.id.rb_alipay)
    RadioButton rbAlipay;
    @BindView(R.id.rb_wxpay)
    RadioButton rbWXPay;
    @BindView(R.id.rg_pay)
    RadioGroup rgPay;
    @BindView(R.id.btn_confirm_to_pay)
    Button btnPay;
    /**
     * These strings come from the launching intent and are only passed on to PaySuccessActivity.
     * orderResult stays null until the pay request succeeds.
     */
    private String orderNumber;
    private OrderResultBean orderResult;
    private String productAlias;
    private String cover;
    private String title;
    private String body;
    private String payPrice;

    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ALIPAY_RESULT_CODE:
                    AliPayResultBean payResult =
                            new AliPayResultBean((Map<String, String>) msg.obj);

                    payResult.getResult();

                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(ContinueToPayDialogActivity.this, "支付成功", Toast.LENGTH_SHORT)
                             .show();
                        // orderResult is already set at this point, because payWithAlipay only
                        // runs after dispatchPay stored it.
                        openPaySuccess();

                    } else {
                        Toast.makeText(ContinueToPayDialogActivity.this, "支付失败", Toast.LENGTH_SHORT)
                             .show();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_continue_pay);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        this.orderNumber = intent.getStringExtra("orderNum");
        this.productAlias = intent.getStringExtra("productAlias");
        this.cover = intent.getStringExtra("cover");
        this.title = intent.getStringExtra("title");
        this.body = intent.getStringExtra("body");
        this.payPrice = intent.getStringExtra("payPrice");
        // EventBus rejects a second registration of the same subscriber, so the check guards
        // against registering twice.
        if (!EventBus.getDefault()
                     .isRegistered(this)) {
            EventBus.getDefault()
                    .register(this);
        }
        initPayViews();
    }

    private void initPayViews() {
        Drawable drawableAlipay = getResources().getDrawable(R.drawable.order_pay_alipay);
        // setCompoundDrawables uses the bounds exactly as set, so each icon is fixed at 20dp
        // square before it is attached.
        drawableAlipay.setBounds(0, 0, ViewUtils.dpToPx(20), ViewUtils.dpToPx(20));
        Drawable drawableWxpay = getResources().getDrawable(R.drawable.order_pay_wxpay);
        drawableWxpay.setBounds(0, 0, ViewUtils.dpToPx(20), ViewUtils.dpToPx(20));
        // The third argument places each icon on the right side of its radio button.
        rbAlipay.setCompoundDrawables(null, null, drawableAlipay, null);
        rbWXPay.setCompoundDrawables(null, null, drawableWxpay, null);

        btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> extraParams = new HashMap<>();
                extraParams.put("is_app", "1");
                // Only a checked Alipay button sends pay_type "5". Any other state, including no
                // selection, sends "15".
                if (rgPay.getCheckedRadioButtonId() == R.id.rb_alipay) {
                    extraParams.put("pay_type", "5");
                } else {
                    extraParams.put("pay_type", "15");
                }
                createOrder(orderNumber, extraParams);
            }
        });
    }

    /**
     * The radio group is read again when the response arrives. If aliPayParam is null, the WeChat
     * path is taken even when Alipay is checked.
     */
    private void dispatchPay(OrderResultBean orderResult) {
        this.orderResult = orderResult;
        if (rgPay.getCheckedRadioButtonId() == R.id.rb_alipay
                && orderResult.aliPayParam != null) {
            payWithAlipay();
        } else {
            payWithWxPay();
        }
    }

    /**
     * Asks the shop service to pay the given order number, using the user's API token and the
     * extra parameters. The response is observed on the main thread. An error only prints the
     * trace and toasts its message, so the user can press the button again.
     */
    private void createOrder(String orderNo, Map<String, String> extraParams) {
        AccountManager.getInstance()
                      .getApiClient()
                      .getShopService()
                      .payOrder(orderNo, AccountManager.getInstance()
                                                       .getUserManager()
                                                       .getApiToken(), ApiUtils.buildParams(extraParams))
                      .compose(ApiUtils.subscribeOnIo())
                      .compose(ApiUtils.observeOnMain())
                      .subscribe(new Observer<BaseBean<OrderResultBean>>() {
                          @Override
                          public void onSubscribe(Disposable d) {

                          }

                          @Override
                          public void onNext(BaseBean<OrderResultBean> orderResultBeanBaseBean) {
                              dispatchPay(orderResultBeanBaseBean.getData());
                          }

                          @Override
                          public void onError(Throwable e) {
                              e.printStackTrace();
                              ApiUtils.showToast(e.getMessage());
                          }

                          @Override
                          public void onComplete() {

                          }
                      });
    }

    /**
     * Builds a WeChat PayReq from the server-signed fields in orderResult, with a fixed package
     * value. The result does not come back here; success arrives later as a PaySuccessEvent.
     */
    public void payWithWxPay() {//微信支付
        OrderResultBean result = orderResult;
        PayReq req = new PayReq();
        req.appId = ApiConfig.WX_APP_ID;
        req.partnerId = result.wxPartnerId;
        req.prepayId = result.wxPrepayId;
        req.packageValue = "Sign=WXPay";
        req.nonceStr = result.wxNoncestr;
        req.timeStamp = result.wxTimestamp;
        req.sign = result.wxSign;
        WxApiHolder.INSTANCE.getApi()
                     .sendReq(req);
    }

    public void payWithAlipay() {//支付宝
        PayTask alipay = new PayTask(this);
        // payV2 returns the result map directly. The map is then posted to payHandler instead of
        // being handled inline.
        Map<String, String> result = alipay.payV2(orderResult.aliPayParam, true);

        // 支付结果交给 payHandler 处理
        Message msg = new Message();
        msg.what = ALIPAY_RESULT_CODE;
        msg.obj = result;
        payHandler.sendMessage(msg);
    }

    /**
     * This also receives the OrderPaySuccessBean that openPaySuccess posts, so opening the success
     * page closes this dialog too.
     */
    @Subscribe
    public void onMessageEvent(OrderPaySuccessBean messageEvent) {
        finish();
    }

    @Subscribe
    public void onMessageEvent(PaySuccessEvent messageEvent) {
        // finish only schedules the close, so the startActivity call inside openPaySuccess still
        // runs afterwards.
        finish();
        openPaySuccess();
    }

    @Override
    protected void onDestroy() {
        // Undoes the registration from onCreate, so events stop reaching a destroyed activity.
        super.onDestroy();
        EventBus.getDefault()
                .unregister(this);
    }

    /**
     * Broadcasts OrderPaySuccessBean and then opens PaySuccessActivity with the order details.
     * orderResult must be non-null here.
     */
    private void openPaySuccess() {
        EventBus.getDefault()
                .post(new OrderPaySuccessBean());
        OrderResultBean result = orderResult;
        Intent intent = new Intent(RtApplication.getContext(), PaySuccessActivity.class);
        intent.putExtra("isFinished", result.group_status);
        intent.putExtra("orderNumber", result.order_number);
        intent.putExtra("productAlias", productAlias);
        // The group extras are added only for a waiting group. For example, group_status "WAITING"
        // adds cover, title, body and groupPrice, while any other status sends only the status,
        // the order number and the alias.
        if ("WAITING".equals(result.group_status)) {
            intent.putExtra("cover", cover);
            intent.putExtra("title", title);
            intent.putExtra("body", body);
            intent.putExtra("groupPrice", payPrice);
        }
        startActivity(intent);
    }
}
