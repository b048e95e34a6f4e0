/*
 * Reads the product's alias and any product, coupon, help-group and preview extras handed over,
 * shows a loading view and requests the product's detail by alias. The server's product replaces a
 * handed-over one when it arrives. If the request fails or returns nothing, a handed-over product
 * is still shown, and the error view appears only when neither exists. The content view shows the
 * product as a single section in a two-column staggered grid. Its buy button passes the product's
 * fields, the coupon and the help-group flag on to CreateOrderActivity.
 */
package com.pelviza.module.shop.product.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.pelviza.base.model.AccountManager;
import com.pelviza.base.model.api.ApiUtils;
import com.pelviza.base.model.bean.ProductBean;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.ui.ApiSubscriber;
import com.pelviza.base.ui.activity.BaseActivity;
import com.pelviza.base.ui.adapter.BaseGroupAdapter;
import com.pelviza.base.ui.adapter.DelegateAdapter;
import com.pelviza.base.ui.container.ItemDataBuilder;
import com.pelviza.daldara.R;
import com.pelviza.library.others.CustomStaggeredGridLayoutManager;
import com.pelviza.module.shop.product.ui.holder.ProductInfoHolderContainer;

import io.reactivex.disposables.CompositeDisposable;

/**
 * A group-buy product: its title, prices, orders so far and group size, loaded by the "alias"
 * extra, and a button that opens the order form for it. Starters may also hand over the product
 * itself ("productdata", or "couponData" with the coupon's "couponCode"), a help-free group
 * ("isHelpGroup") or a preview that opens for orders at "previewEndTime" (milliseconds).
 */
public class ProductDetailActivity extends BaseActivity {

    private Toolbar toolbar;
    private RecyclerView rvMain;
    private Button btnBuy;

    private CompositeDisposable disposables = new CompositeDisposable();
    private String alias;
    /**
     * Either handed over in the intent or loaded from the server; createContentView and the buy
     * button dereference it, so it must be non-null before the content view is built.
     */
    private ProductBean product;
    private String couponCode;
    private boolean isHelpGroup;
    private boolean isPreview;
    private long previewEndTime;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        alias = intent.getStringExtra("alias");
        product = (ProductBean) intent.getSerializableExtra("productdata");
        // "productdata" wins; "couponData" is read only when it is absent. Either extra must hold
        // a ProductBean, or the cast throws.
        if (product == null) {
            product = (ProductBean) intent.getSerializableExtra("couponData");
        }
        couponCode = intent.getStringExtra("couponCode");
        isHelpGroup = intent.getBooleanExtra("isHelpGroup", false);
        isPreview = intent.getBooleanExtra("isPreview", false);
        // Defaults to 0, which is never later than the current time, so a preview without this
        // extra is not locked.
        previewEndTime = intent.getLongExtra("previewEndTime", 0);
        if (getContentView() == null) {
            showLoadingView();
            loadProduct();
        }
    }

    @Override
    public void onDataEmpty() {
        loadProduct();
    }

    private void loadProduct() {
        AccountManager.getInstance()
                .getApiManager()
                .getShopApi()
                .getProductDetail(alias, AccountManager.getInstance().getUser().getApiToken())
                .compose(ApiUtils.applySchedulers())
                .compose(ApiUtils.handleResult())
                .subscribe(new ApiSubscriber<BaseBean<ProductBean>>(disposables) {
                    @Override
                    public void onSuccess(BaseBean<ProductBean> result) {
                        // A null data field keeps whatever product the intent supplied.
                        if (result.getData() != null) {
                            product = result.getData();
                        }
                        if (product != null) {
                            showContent();
                        } else {
                            showErrorView();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs before the fallback, so the base subscriber still
                        // sees the error.
                        super.onError(e);
                        // A product handed over by the list still shows when the detail fails.
                        if (product != null) {
                            showContent();
                        } else {
                            showErrorView();
                        }
                    }
                });
    }

    @Override
    public View createContentView(@Nullable Bundle savedInstanceState) {
        View view = View.inflate(this, R.layout.activity_product_detail, null);
        toolbar = view.findViewById(R.id.tb_item);
        rvMain = view.findViewById(R.id.rv_main);
        btnBuy = view.findViewById(R.id.btn_buy);

        toolbar.setTitle(product.title);
        toolbar.setNavigationIcon(R.drawable.vector_arrow_back_24dp_black);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The product sections bind only inside a staggered grid, as on the other shop pages.
        rvMain.setLayoutManager(new CustomStaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL));
        // Both SparseArrays hold a single entry under key 0: the one product and the one section
        // built from it.
        SparseArray<ProductBean> products = new SparseArray<>();
        products.put(0, product);
        SparseArray<BaseGroupAdapter> holders = new SparseArray<>();
        holders.put(0, new ProductInfoHolderContainer(new ItemDataBuilder(products,
                ProductInfoHolderContainer.TYPE_PRODUCT_INFO, 0).build()));
        rvMain.setAdapter(new DelegateAdapter(holders));

        // A preview cannot be ordered before it opens.
        if (isPreview && previewEndTime > System.currentTimeMillis()) {
            btnBuy.setEnabled(false);
        }
        // The listener reads product's fields when tapped, so it sends the latest product set by
        // loadProduct.
        btnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ProductDetailActivity.this, CreateOrderActivity.class);
                intent.putExtra("alias", alias);
                intent.putExtra("cover", product.cover);
                intent.putExtra("title", product.title);
                intent.putExtra("body", product.body);
                intent.putExtra("isLottery", product.is_lottery);
                // Without a price object the extra is not put at all, so the order page gets no
                // value under that key.
                if (product.ref_price != null) {
                    intent.putExtra("revPrice", product.ref_price.display);
                }
                if (product.group_price != null) {
                    intent.putExtra("groupPrice", product.group_price.display);
                }
                // Forwarded as they are: a null coupon code and a false flag are sent too.
                intent.putExtra("couponCode", couponCode);
                intent.putExtra("isHelpGroup", isHelpGroup);
                startActivity(intent);
            }
        });
        return view;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.dispose();
    }

    @Override
    public String getPageName() {
        return "ProductDetailActivity";
    }
}
