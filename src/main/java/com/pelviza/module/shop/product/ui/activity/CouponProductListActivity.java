/*
 * Reads the coupon code from the intent, shows a loading view and requests the products for that
 * coupon. The response replaces the contents of one shared list that the RecyclerView adapter was
 * built around, and the content view is then shown and refreshed. A failed request shows the error
 * view, and onDataEmpty runs the same request again. Pending requests belong to a
 * CompositeDisposable that is disposed when the activity is destroyed.
 */
package com.pelviza.module.shop.product.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelviza.base.model.AccountManager;
import com.pelviza.base.model.api.ApiUtils;
import com.pelviza.base.model.bean.ProductBean;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.ui.ApiSubscriber;
import com.pelviza.base.ui.activity.BaseActivity;
import com.pelviza.daldara.R;
import com.pelviza.module.shop.product.ui.adapter.CouponProductAdapter;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The products one coupon (the "couponCode" extra) can be used on; each row opens the product's
 * detail page with the coupon.
 */
public class CouponProductListActivity extends BaseActivity {

    private RecyclerView rvMain;

    private CompositeDisposable disposables = new CompositeDisposable();
    private String couponCode;
    /**
     * The adapter keeps this same list instance, so it is only cleared and refilled, never
     * reassigned.
     */
    private List<ProductBean> products = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Read before super.onCreate, so couponCode is already set should the base class build the
        // content view there; createContentView hands it to the adapter.
        couponCode = getIntent().getStringExtra("couponCode");
        super.onCreate(savedInstanceState);
        // The loading view and the request run only while no content view exists yet.
        if (getContentView() == null) {
            showLoadingView();
            loadProducts();
        }
    }

    @Override
    public void onDataEmpty() {
        loadProducts();
    }

    private void loadProducts() {
        Map<String, String> params = new HashMap<>();
        // getUser() is dereferenced directly, so a signed-in user is required.
        params.put("api_token", AccountManager.getInstance().getUser().getApiToken());
        // Without a coupon the request carries the token alone.
        if (couponCode != null) {
            params.put("coupon_code", couponCode);
        }
        AccountManager.getInstance()
                .getApiManager()
                .getShopApi()
                .getRecommendProducts(params)
                .compose(ApiUtils.applySchedulers())
                .compose(ApiUtils.handleResult())
                .subscribe(new ApiSubscriber<BaseBean<List<ProductBean>>>(disposables) {
                    @Override
                    public void onSuccess(BaseBean<List<ProductBean>> result) {
                        products.clear();
                        if (result.getData() != null) {
                            products.addAll(result.getData());
                        }
                        // Shown before notifying: loading starts with no content view, so rvMain
                        // and its adapter exist only once the content view is built.
                        showDefaultContent();
                        rvMain.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showErrorView();
                    }
                });
    }

    @Override
    public View createContentView(@Nullable Bundle savedInstanceState) {
        View view = View.inflate(this, R.layout.activity_product_all_groups, null);
        Toolbar toolbar = view.findViewById(R.id.tb_item);
        rvMain = view.findViewById(R.id.rv_main);
        toolbar.setTitle("可用商品");
        toolbar.setNavigationIcon(R.drawable.vector_arrow_back_24dp_black);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        rvMain.setLayoutManager(new LinearLayoutManager(this));
        rvMain.setAdapter(new CouponProductAdapter(products, rvMain, this, couponCode));
        return view;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends a request still pending, so its callbacks stop updating this page.
        disposables.dispose();
    }

    @Override
    public String getPageName() {
        return "CouponProductListActivity";
    }
}
