/*
 * Reads the order details from the launching intent, shows them once in createContentView and, on
 * submit, posts a create-order request with the user's API token. Submit disables its button while
 * the request runs. On success the screen starts ContinueToPayDialogActivity with the new order
 * number and display data, then finishes; on failure the button is enabled again. Requests are
 * given disposables, which onDestroy disposes.
 */
package com.pelviza.module.shop.product.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelviza.base.model.AccountManager;
import com.pelviza.base.model.api.ApiUtils;
import com.pelviza.base.model.bean.OrderResultBean;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.ui.ApiSubscriber;
import com.pelviza.base.ui.activity.BaseActivity;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.ViewUtils;
import com.pelviza.module.shop.order.ui.activity.ContinueToPayDialogActivity;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows the order that CreateOrderActivity put together (product, standard, quantity, total) and
 * submits it. The new order is then paid on ContinueToPayDialogActivity, which unpaid orders from
 * the order list also go through.
 */
public class ConfirmOrderActivity extends BaseActivity {

    private CompositeDisposable disposables = new CompositeDisposable();
    private String cover;
    private String title;
    private String body;
    private String standardName;
    private String standardAlias;
    private String productAlias;
    /**
     * Null when the extra is absent, and submitOrder then leaves out the matching parameter;
     * couponCode works the same way.
     */
    private String groupNum;
    private String couponCode;
    /**
     * Both flags default to false, which leaves is_help_group and is_lottery out of the request.
     */
    private boolean isHelpGroup;
    private boolean isLottery;
    /**
     * Defaults to 1 when the extra is absent.
     */
    private int count;
    /**
     * Defaults to 0. It is shown as the total and passed on as the pay price, but it is not sent
     * with the order.
     */
    private double totalPrice;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        cover = intent.getStringExtra("cover");
        title = intent.getStringExtra("title");
        body = intent.getStringExtra("body");
        standardName = intent.getStringExtra("standardName");
        // The standard alias comes from the extra "productalias", whose key differs from
        // "productAlias" only in letter case.
        standardAlias = intent.getStringExtra("productalias");
        productAlias = intent.getStringExtra("productAlias");
        groupNum = intent.getStringExtra("groupNum");
        couponCode = intent.getStringExtra("couponCode");
        isHelpGroup = intent.getBooleanExtra("isHelpGroup", false);
        isLottery = intent.getBooleanExtra("isLottery", false);
        count = intent.getIntExtra("count", 1);
        totalPrice = intent.getDoubleExtra("totalprice", 0);
        // The content is built only when none exists yet.
        if (getContentView() == null) {
            showContent();
        }
    }

    @Override
    public View createContentView(@Nullable Bundle savedInstanceState) {
        View view = View.inflate(this, R.layout.activity_product_confirm_order, null);
        Toolbar toolbar = view.findViewById(R.id.tb_item);
        toolbar.setTitle("确认订单");
        toolbar.setNavigationIcon(R.drawable.vector_arrow_back_24dp_black);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        SimpleDraweeView sdvCover = view.findViewById(R.id.sdv_cover);
        // The cover loads resized to 80 dp square.
        ViewUtils.loadImageResized(cover, sdvCover, ViewUtils.dpToPx(80), ViewUtils.dpToPx(80));
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        ((TextView) view.findViewById(R.id.tv_standard)).setText("规格：" + standardName);
        ((TextView) view.findViewById(R.id.tv_count)).setText("数量：" + count);
        ((TextView) view.findViewById(R.id.tv_total)).setText("合计：¥" + totalPrice);
        final Button btnSubmit = view.findViewById(R.id.btn_submit);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled before the request so that more taps cannot submit while it runs; it is
                // enabled again only on error.
                btnSubmit.setEnabled(false);
                submitOrder(btnSubmit);
            }
        });
        return view;
    }

    /**
     * Creates the order for the chosen standard and quantity; joining a group sends its number, a
     * coupon or help-free order its code or flag.
     */
    private void submitOrder(final Button btnSubmit) {
        Map<String, String> params = new HashMap<>();
        params.put("standard_alias", standardAlias);
        // For example, a count of 3 is sent as amount "3".
        params.put("amount", String.valueOf(count));
        // Optional parameters are added only when present, so a plain purchase sends only
        // standard_alias and amount.
        if (groupNum != null) {
            params.put("group_number", groupNum);
        }
        if (couponCode != null) {
            params.put("coupon_code", couponCode);
        }
        if (isHelpGroup) {
            params.put("is_help_group", "1");
        }
        if (isLottery) {
            params.put("is_lottery", "1");
        }
        AccountManager.getInstance()
                .getApiManager()
                .getShopApi()
                .createOrder(productAlias, AccountManager.getInstance().getUser().getApiToken(),
                        ApiUtils.buildParams(params))
                .compose(ApiUtils.applySchedulers())
                .compose(ApiUtils.handleResult())
                .subscribe(new ApiSubscriber<BaseBean<OrderResultBean>>(disposables) {
                    @Override
                    public void onSuccess(BaseBean<OrderResultBean> result) {
                        Intent intent = new Intent(ConfirmOrderActivity.this,
                                ContinueToPayDialogActivity.class);
                        // The pay screen receives the order number from the response, together
                        // with the display fields this screen was given.
                        intent.putExtra("orderNum", result.getData().order_number);
                        intent.putExtra("productAlias", productAlias);
                        intent.putExtra("cover", cover);
                        intent.putExtra("title", title);
                        intent.putExtra("body", body);
                        // Built from the double, so 25.5 is passed as ¥25.5 and 30 as ¥30.0.
                        intent.putExtra("payPrice", "¥" + totalPrice);
                        startActivity(intent);
                        // Finishing takes this screen off the back stack, so going back from the
                        // pay screen does not return to the order that was already submitted.
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        btnSubmit.setEnabled(true);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.dispose();
    }

    @Override
    public String getPageName() {
        return "ConfirmOrderActivity";
    }
}
