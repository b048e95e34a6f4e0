/*
 * Lets the user pick a product standard and a quantity, then passes the choice on to
 * ConfirmOrderActivity. On creation it reads the product, coupon and group details from the
 * launching intent, then requests the product's standards with the user's token and the coupon
 * code. When they arrive and no content view exists yet, it shows content; createContentView
 * builds the screen from the first standard or from the standard preselected in the intent. The
 * unit price, stock and per-user limit live in fields that the adapter's selection callback
 * overwrites and that the plus, minus and confirm buttons read. A posted OrderPaySuccessBean
 * closes this screen.
 */
package com.pelviza.module.shop.product.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.daldara.app.RtApplication;
import com.pelviza.base.model.AccountManager;
import com.pelviza.base.model.api.ApiUtils;
import com.pelviza.base.model.bean.OrderPaySuccessBean;
import com.pelviza.base.model.bean.ProductStandardBean;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.ui.activity.BaseActivity;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.ViewUtils;
import com.pelviza.library.view.SpaceItemDecoration;
import com.pelviza.library.view.ToastUtil;
import com.pelviza.module.shop.product.ui.adapter.OrderAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CreateOrderActivity extends BaseActivity {

    @BindView(R.id.sdv_cover)
    SimpleDraweeView ivBackgroundCreateOrder;
    @BindView(R.id.tv_price)
    TextView tvPriceCreateOrder;
    @BindView(R.id.iv_close)
    ImageView ivCloseCreateOrder;
    @BindView(R.id.sdv_avatar)
    SimpleDraweeView ivAvatarCreateOrder;
    @BindView(R.id.rv_order)
    RecyclerView rvCreateOrder;
    @BindView(R.id.btn_subtract)
    Button btnSubtract;
    @BindView(R.id.tv_count)
    TextView tvCountCreateOrder;
    @BindView(R.id.btn_plus)
    Button btnPlus;
    @BindView(R.id.btn_confirm)
    Button btnDone;
    @BindView(R.id.iv_back_create_order)
    ImageView ivBack;
    @BindView(R.id.tv_max_count)
    TextView tvMaxCount;
    @BindView(R.id.tv_stock)
    TextView tvStock;


    private String cover;
    /**
     * Quantity, starting at 1; the plus and minus buttons re-read it from tvCountCreateOrder
     * before changing it, and the confirm button compares it against the limit.
     */
    private int count = 1;
    /**
     * Unit price: a standard's amount divided by 100, or 0 for coupon and help-group orders.
     */
    private double price;
    private String groupNum;
    private String selectedAlias;
    private double totalPrice;
    private CompositeDisposable disposable;
    private String productAlias;
    /**
     * Per-user purchase limit for the selected standard; reset from the intent, the first standard
     * or each adapter selection.
     */
    private int maxCount;
    private int stock;
    /**
     * When non-null, it is sent with the standards request, forces the price to 0, blocks the plus
     * button and is forwarded on confirm.
     */
    private String couponCode;
    private boolean isGroup;
    private String standardName;
    private int groupStatus;
    private String title;
    private String revPrice;
    private String groupPrice;
    private String body;
    /**
     * Filled in place by onStandardsLoaded and handed to OrderAdapter, so both share one list.
     */
    private List<ProductStandardBean> standards = new ArrayList<>();
    private boolean isHelpGroup;
    private ArrayList<String> checkedStandards;
    /**
     * Only tested against null to choose the preselected-standard branch; the price itself comes
     * from checkedAmount.
     */
    private String checkedPrice;
    private double checkedAmount;
    private int checkedLimit;
    private boolean isLottery = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout extends behind a transparent status bar; setStatusBarColor exists only from
        // API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        // EventBus throws if the same subscriber is registered twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        disposable = new CompositeDisposable();

        // Must run before loadStandards, because the request uses productAlias and couponCode from
        // the intent.
        readIntent();
        // The standards are fetched only while nothing is shown yet; onDataEmpty covers later
        // retries.
        if (getContentView() == null) {
            showLoadingView();
            loadStandards();
        }

    }

    private void readIntent() {
        Intent intent = getIntent();
        isLottery = intent.getBooleanExtra("isLottery",false);
        productAlias = intent.getStringExtra("alias");
        groupStatus = intent.getIntExtra("status", 2);
        cover = intent.getStringExtra("cover");
        body = intent.getStringExtra("body");
        title = intent.getStringExtra("title");
        revPrice = intent.getStringExtra("revPrice");
        groupPrice = intent.getStringExtra("groupPrice");
        stock = intent.getIntExtra("checkedStock", 0);
        standardName = intent.getStringExtra("standardName");
        groupNum = intent.getStringExtra("groupNum");
        checkedStandards = intent.getStringArrayListExtra("checkedStandards");
        checkedPrice = intent.getStringExtra("checkedPrice");
        checkedAmount = intent.getDoubleExtra("checkedAmount", 0);
        checkedLimit = intent.getIntExtra("checkedLimitAmount", 0);
        stock = intent.getIntExtra("checkedStock", 0);
        couponCode = intent.getStringExtra("couponCode");
        isHelpGroup = intent.getBooleanExtra("isHelpGroup", false);
    }


    @Override
    public void onDataEmpty() {
        showLoadingView();
        loadStandards();
    }

    private void loadStandards() {
        HashMap<String, String> map = new HashMap<>();
        map.put("api_token", AccountManager.getInstance().getUser().getApiToken());
        map.put("coupon_code", couponCode);

        AccountManager.getInstance().getApiClient().getShopService()
                .getProductStandards(productAlias, ApiUtils.toRequestBody(map))
                .compose(ApiUtils.schedulerTransformer())
                .compose(ApiUtils.resultTransformer())
                .subscribe(new Observer<BaseBean<List<ProductStandardBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracked so that onDestroy can dispose the request if the screen closes
                        // before it returns.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(final BaseBean<List<ProductStandardBean>> listBaseBean) {
                        onStandardsLoaded(listBaseBean.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ApiUtils.showErrorMessage(e.getMessage());
                        // With content already on screen, only the message is shown and the
                        // existing view stays; otherwise the error view replaces the loading view.
                        if (getContentView() == null) {
                            showErrorView();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // The loading view is hidden only on completion; the error path switches
                        // to the error view instead.
                        onRequestFinished();
                    }
                });
    }

    private void onStandardsLoaded(List<ProductStandardBean> data) {
        // The list is refilled, not reassigned, so the reference held by the adapter stays valid.
        standards.clear();
        standards.addAll(data);

        if (getContentView() == null) {
            showContent();
        }
    }

    private void onRequestFinished() {
        hideLoadingView();
    }


    @Override
    public View createContentView(@Nullable Bundle savedInstanceState) {
        @SuppressLint("InflateParams") View view = View.inflate(this, R.layout.activity_product_create_order, null);
        // Must run before any bound view field below is touched.
        ButterKnife.bind(this, view);

        // The same cover is loaded twice: full screen width by 200dp for the banner, 80dp square
        // for the avatar.
        ViewUtils.loadImageResized(cover, ivBackgroundCreateOrder, ViewUtils.getScreenWidth(), ViewUtils.dpToPx(200));
        ViewUtils.loadImageResized(cover, ivAvatarCreateOrder, ViewUtils.dpToPx(80), ViewUtils.dpToPx(80));

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // With no standards, no price, stock or button listeners are set, and the bare layout is
        // returned.
        if (standards.size() >= 1) {
            ProductStandardBean bean = standards.get(0);
            // Status 1 takes the group price of the first standard and marks the order as a group
            // one. A non-null checkedPrice uses the intent's amount, first checked alias and
            // limit, keeping the intent's stock; for example, checkedAmount 1990 gives 19.9.
            // Otherwise the first standard's single price is used.
            if (groupStatus == 1) {
                price = bean.group_price.amount/100;
                selectedAlias = bean.alias;
                isGroup = true;
                maxCount = bean.user_max_amount;
                stock = bean.amount;
            } else if (checkedPrice != null) {
                price = checkedAmount/100.0;
                selectedAlias = checkedStandards.get(0);
                maxCount = checkedLimit;
            } else {
                price = bean.single_price.amount/100;
                selectedAlias = bean.alias;
                maxCount = bean.user_max_amount;
                stock = bean.amount;
            }
            tvMaxCount.setText("(当前ID限购" + maxCount + "件)");
            // Coupon and help-group orders are free
            if (couponCode != null || isHelpGroup) {
                price = 0;
            }
            // A standard name passed in the intent takes precedence over the first standard's
            // name.
            if (TextUtils.isEmpty(standardName)) {
                standardName = bean.name;
            }
            tvPriceCreateOrder.setText("￥ "+ price);
            tvStock.setText("(库存量" + stock + ")");

            rvCreateOrder.setLayoutManager(createLayoutManager());
            OrderAdapter adapter = new OrderAdapter(standards, isGroup, checkedStandards);
            adapter.setOnSelectListener(new OrderAdapter.OnStandardSelectListener() {
                // Replaces the limit, price, stock, alias and name with those of the tapped
                // standard. The current quantity is not reduced to the new limit here; only the
                // confirm button checks it.
                @Override
                public void onStandardSelected(double amount, final String productAlias,
                                               int pos, int userAmountMax, int overageAmount, String name) {
                    maxCount = userAmountMax;
                    price = amount/100.0;
                    stock = overageAmount;

                    if (couponCode != null || isHelpGroup) {
                        price = 0;
                    }
                    selectedAlias = productAlias;
                    //获取当前选中产品规格价格
                    tvPriceCreateOrder.setText("￥ " + price );
                    //获取当前选中的产品规格名称
                    standardName = name;
                    //获取当前ID限购数量
                    tvMaxCount.setText("(当前ID限购" + maxCount + "件)");
                    //获取当前库存
                    tvStock.setText("(库存量" + stock + ")");
                }

            });
            rvCreateOrder.addItemDecoration(new SpaceItemDecoration(ViewUtils.dpToPx(8)));

            rvCreateOrder.setAdapter(adapter);

            btnPlus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The quantity is fixed for coupon and help-group orders
                    if (couponCode != null || isHelpGroup) {
                        return;
                    }

                    // The label is the source of truth for the quantity; for example, text "3"
                    // with maxCount 3 shows the limit toast and leaves 3.
                    count = Integer.parseInt(tvCountCreateOrder.getText().toString());
                    if (count >= maxCount) {
                        ToastUtil.showToastWithDuration("已到了数量上限哦..", 2000);
                    } else {
                        tvCountCreateOrder.setText(""+ ++count);
                    }
                }
            });

            btnSubtract.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    count = Integer.parseInt(tvCountCreateOrder.getText().toString());
                    // The quantity never goes below 1.
                    if (count > 1) {
                        tvCountCreateOrder.setText(""+ --count);
                    }
                }
            });

            btnDone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The effective cap is the smaller of limit and stock; for example, maxCount 5
                    // and stock 3 give 3, so count 4 shows the over-limit toast.
                    int theStock = maxCount >= stock ? stock : maxCount;
                    if (count > theStock) {
                        ToastUtil.showToastWithDuration("已超过数量上限哦..", 2000);
                    } else {
                        // Total equals quantity times unit price; for example, 2 × 19.9 = 39.8,
                        // and free orders give 0.
                        totalPrice = Integer.parseInt(tvCountCreateOrder.getText().toString()) * price;
                        Intent intent = new Intent(RtApplication.getContext(), ConfirmOrderActivity.class);
                        intent.putExtra("cover", cover);
                        intent.putExtra("count", count);
                        intent.putExtra("totalprice", totalPrice);
                        intent.putExtra("title", title);
                        intent.putExtra("revprice", revPrice);
                        intent.putExtra("amount", count);
                        intent.putExtra("standardName", standardName);
                        // The selected standard's alias and the product's alias travel under keys
                        // that differ only in letter case.
                        intent.putExtra("productalias", selectedAlias);
                        intent.putExtra("productAlias", productAlias);
                        intent.putExtra("groupstatus", groupStatus);
                        intent.putExtra("groupPrice", groupPrice);
                        intent.putExtra("body", body);
                        intent.putExtra("isLottery", isLottery);
                        // Coupon code and group number are added only when present, so the
                        // receiver sees them as absent otherwise.
                        if (couponCode != null) {
                            intent.putExtra("couponCode", couponCode);
                        }
                        if (groupNum != null) {
                            intent.putExtra("groupNum", groupNum);
                        }
                        intent.putExtra("isHelpGroup",isHelpGroup);
                        startActivity(intent);
                    }
                }
            });
        }
        return view;
    }


    /**
     * Flexbox layout manager for the standard options; direction, wrap and item alignment are set
     * by raw int values.
     */
    private FlexboxLayoutManager createLayoutManager() {
        FlexboxLayoutManager manager = new FlexboxLayoutManager(RtApplication.getContext());
        manager.setFlexDirection(0);
        manager.setFlexWrap(1);
        manager.setAlignItems(4);
        return manager;
    }

    /**
     * A successful payment closes this screen, so going back does not return to the order form.
     */
    @Subscribe
    public void onMessageEvent(OrderPaySuccessBean msg) {
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus and cancels any pending standards request, so no callback
        // reaches a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public String getPageName() {
        return "CreateOrderActivity";
    }
}
