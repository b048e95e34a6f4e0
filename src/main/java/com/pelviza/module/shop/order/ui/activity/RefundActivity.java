/*
 * Lets the user request a refund for part or all of one order passed in the launching intent.
 * onCreate reads the order and an optional refund cap from the intent before the content is built,
 * because createContentView fills the summary views from that order and reads its count and paid
 * price. The plus and minus buttons change the refund count within its limits and recompute the
 * displayed refund amount. The commit button gathers the checked reasons and, if at least one is
 * checked, sends the count and reasons through submitRefund. On success a finish event is posted
 * on the default EventBus and the screen closes.
 */
package com.pelviza.module.shop.order.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daldara.app.RtApplication;
import com.pelviza.base.model.AccountManager;
import com.pelviza.base.model.api.ApiUtils;
import com.pelviza.base.model.bean.OrderBean;
import com.pelviza.base.model.bean.ProductBean;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.event.ActivityFinishEvent;
import com.pelviza.base.ui.activity.BaseActivity;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.ViewUtils;
import com.pelviza.library.view.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 *
 * 申请退款界面
 */

public class RefundActivity extends BaseActivity {


    @BindView(R.id.tb_item)
    Toolbar toolbar;
    @BindView(R.id.sdv_avatar)
    SimpleDraweeView ivAvatarConfirmOrder;//订单图标
    @BindView(R.id.tv_title)
    TextView tvTitleConfirmOrder;//订单标题
    @BindView(R.id.tv_count)
    TextView tvCountConfirmOrder;//订单数量
    @BindView(R.id.tv_price)
    TextView tvPriceConfirmOrder;//订单价格
    @BindView(R.id.tv_status)
    TextView tvStatus;

    @BindView(R.id.tv_final_price)
    TextView tvFinalPriceConfirmOrder;//实付价格

    @BindView(R.id.tv_operation)
    TextView tvOperation;

    @BindView(R.id.tv_price_refund)
    TextView tvAmountRefund;//退款金额
    @BindView(R.id.rb_reason_first)
    CheckBox rbRefund0;
    @BindView(R.id.rb_reason_second)
    CheckBox rbRefund1;
    @BindView(R.id.rb_reason_third)
    CheckBox rbRefund2;
    @BindView(R.id.rb_reason_fourth)
    CheckBox rbRefund3;
    @BindView(R.id.rb_reason_fifth)
    CheckBox rbRefund4;
    @BindView(R.id.rb_reason_sixth)
    CheckBox rbRefund5;

    @BindView(R.id.btn_commit)//确认退款
    Button btnCommitRefound;
    @BindView(R.id.btn_subtract)
    Button btnSubtractRefound;
    @BindView(R.id.tv_count_refund)
    TextView tvCountRefound;
    @BindView(R.id.btn_plus)
    Button btnPlusRefound;
    @BindView(R.id.tv_size_group)
    TextView tvGroupSize;

    /**
     * Set in onCreate from the "productInfo" extra; if that extra is absent it is null, and
     * createContentView then fails on its first use.
     */
    private OrderBean orderInfo;
    /**
     * Current number of units to refund, updated together with tvCountRefound; it stays between 1
     * and maxRefundCount, or totalCount when that is 0.
     */
    private int refundCount = 1;//退款数量
    /**
     * Paid price of the whole order, copied from orderInfo.pay_price.amount; the refund amount is
     * derived from it per unit.
     */
    private double payPrice;
    private int totalCount;
    private ArrayList<String> refundReasons;
    /**
     * Cap from the "countCanRefund" extra; 0, which is also the default when the extra is missing,
     * makes the order's total count the cap instead.
     */
    private int maxRefundCount;

    @Override
    public void onDataEmpty() {

    }

    @Override
    public View createContentView(@Nullable Bundle savedInstanceState) {
        View layout = View.inflate(this, R.layout.activity_order_refund, null);
        ButterKnife.bind(this,layout);
        //初始化一些基本数据
        toolbar.setTitle("申请退款");
        this.setSupportActionBar(toolbar);
        // The list is made once and reused; each commit click clears it before filling it again.
        if (refundReasons==null){
            refundReasons = new ArrayList<>();
        }
        totalCount = orderInfo.amount;
        payPrice = orderInfo.pay_price.amount;
        ProductBean productBean = orderInfo.product;
        ViewUtils.loadImageResized(productBean.cover, ivAvatarConfirmOrder, ViewUtils.dpToPx(80), ViewUtils.dpToPx(80));
        tvTitleConfirmOrder.setText(productBean.title);
        tvGroupSize.setText("规格："+orderInfo.standard_name);
        tvCountConfirmOrder.setText("数量:"+totalCount);
        tvPriceConfirmOrder.setText("原价："+productBean.ref_price.display);
        tvFinalPriceConfirmOrder.setText("实付："+orderInfo.pay_price.display);
        tvStatus.setVisibility(View.GONE);
        tvOperation.setVisibility(View.GONE);
        // Shows the amount for the starting count of 1 before any button is pressed.
        updateRefundAmount();

        btnCommitRefound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing first keeps reasons from an earlier click, such as one whose request
                // failed, from being sent twice.
                refundReasons.clear();
                Map<String,Object> paramsMap = new HashMap<>();
                // The count is sent as a string, for example "2".
                paramsMap.put("refund_num",""+refundCount);
                if (rbRefund0.isChecked()){
                    // Every checked reason goes into this list, sent whole as the array "reason[]".
                    refundReasons.add("不想买了");
                }
                if (rbRefund1.isChecked()){
                    refundReasons.add("买多了");
                }
                if (rbRefund2.isChecked()){
                    refundReasons.add("买错了");
                }
                if (rbRefund3.isChecked()){
                    refundReasons.add("预约不到位置");
                }
                if (rbRefund4.isChecked()){
                    refundReasons.add("餐厅评价不好");
                }
                if (rbRefund5.isChecked()){
                    refundReasons.add("计划有变");
                }
                // With no box checked, no request is sent; a toast is shown and the click ends.
                if (refundReasons!=null&&refundReasons.size()==0){
                    ToastUtil.showToastWithDuration("请先选择退款理由哦..",2000);
                    return;
                }
                paramsMap.put("reason[]",refundReasons);
                submitRefund(orderInfo.id,paramsMap);
            }
        });
        btnPlusRefound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current count is read back from the text view, so its text must parse as an
                // int; non-numeric text makes parseInt throw.
                refundCount = Integer.parseInt(tvCountRefound.getText().toString());
                // A cap of 0 means none was passed, so totalCount limits the count. With
                // totalCount 4 and cap 0 the count can reach 4, while a cap of 2 stops it at 2.
                // The text and amount change only when the count moves.
                if (maxRefundCount==0){
                    if (refundCount<totalCount){
                        refundCount++;
                        tvCountRefound.setText(""+refundCount);
                        updateRefundAmount();
                    }
                }else {
                    if (refundCount<maxRefundCount){
                        refundCount++;
                        tvCountRefound.setText(""+refundCount);
                        updateRefundAmount();
                    }
                }
            }
        });
        btnSubtractRefound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refundCount = Integer.parseInt(tvCountRefound.getText().toString());
                // The count never goes below 1; at 1 the click does nothing.
                if (refundCount>1){
                    refundCount--;
                    tvCountRefound.setText(""+refundCount);
                    updateRefundAmount();
                }
            }
        });
        return layout;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Both extras are read before initContentView, because createContentView uses orderInfo
        // and the plus button uses maxRefundCount.
        orderInfo = (OrderBean) intent.getSerializableExtra("productInfo");
        maxRefundCount = intent.getIntExtra("countCanRefund",0);
        if (getContentView() == null)initContentView();
    }

    /**
     *
     * 退款成功
     */
    private void onRefundSuccess(){
        ToastUtil.showToastWithDuration("退款申请提交成功",2000);
        // ActivityFinishEvent goes to every subscriber of the default EventBus before this screen
        // closes.
        EventBus.getDefault().post(new ActivityFinishEvent());
        finish();
    }

    /**
     *
     *
     * 提交退款请求
     */
    private void submitRefund(String orderId, Map<String,Object> params){
        // The request carries the order id, the current session's token and the params map turned
        // into a request body by ApiUtils. The result passes through the scheduler and response
        // transformers before reaching this observer. onNext leads to onRefundSuccess, while
        // onError only logs and shows the message, leaving the screen open for another try.
        AccountManager.getInstance().getApiClient().getOrderService().refund(orderId,AccountManager.getInstance().getUserSession().getToken(),ApiUtils.toRequestBody(params))
                .compose(ApiUtils.schedulerTransformer())
                .compose(ApiUtils.responseTransformer())
                .subscribe(new Observer<BaseBean<Object>>(){
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<Object> objectBaseBean) {
                        onRefundSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ApiUtils.showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     *
     *
     * 更新退款金额
     */
    public void updateRefundAmount(){
        // Splits the paid price evenly per unit, multiplies by the refund count and divides by
        // 100, all in double arithmetic: payPrice 3000, totalCount 3 and refundCount 2 give
        // 3000/3*2/100 = 20.0. A totalCount of 0 gives Infinity or NaN.
        double refundAmount = payPrice/totalCount*refundCount/100;
        tvAmountRefund.setText("退款金额 ：￥ "+refundAmount);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()){
            // Home closes the screen; super's result is still returned.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public String getPageName() {
        return "RefundActivity";
    }
}
