/*
 * Shows one order's consumer code. onCreate reads the order number from the Intent and starts a
 * shop API request with the user's token. The Observer then either reports the error, or stores
 * the result, shows the content page on first success and rebuilds up to three sections of a
 * two-column staggered list. Pending requests are held in a CompositeDisposable that onDestroy
 * disposes.
 */
package com.pelviza.module.shop.consumercode.ui.activity;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelviza.base.model.AccountManager;
import com.pelviza.base.model.bean.ConsumerCodeBean;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.api.ApiUtils;
import com.pelviza.base.ui.activity.BaseActivity;
import com.pelviza.base.ui.adapter.DelegateAdapter;
import com.pelviza.base.ui.adapter.BaseGroupAdapter;
import com.pelviza.base.ui.container.ItemDataBuilder;
import com.pelviza.daldara.R;
import com.pelviza.library.others.CustomStaggeredGridLayoutManager;
import com.pelviza.module.shop.order.ui.holder.KeyCodesHolderContainer;
import com.pelviza.module.shop.order.ui.holder.OrderDetailHolderContainer;
import com.pelviza.module.shop.product.ui.holder.ProductTipsHolderContainer;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 消费码 - 页面
 *
 * @ClassName ConsumerCodeActivity
 */
public class ConsumerCodeActivity extends BaseActivity {

    @BindView(R.id.tb_item)
    Toolbar toolbar;

    @BindView(R.id.rv_main)
    RecyclerView rvMain;

    /**
     * Read from the "orderNum" extra in onCreate; it is null if the extra is absent.
     */
    private String orderNum;
    private DelegateAdapter adapter;
    private CompositeDisposable disposables;

    /**
     * Section containers keyed 0, 1 and 2. The map is passed to the DelegateAdapter constructor,
     * and buildHolders fills it before each adapter.refresh().
     */
    private SparseArray<BaseGroupAdapter> holders = new SparseArray<>();

    private ConsumerCodeBean consumerCode;

    /**
     * Retry path: shows the loading view again and repeats the same request.
     */
    @Override
    public void onDataEmpty() {
        showLoadingView();
        loadConsumerCode();
    }

    @Override
    public View createContentView(@Nullable Bundle savedInstanceState) {
        View view = View.inflate(this, R.layout.activity_consumercode, null);
        ButterKnife.bind(this, view);

        toolbar.setTitle("消费码");
        setSupportActionBar(toolbar);

        setupRecyclerView();

        return view;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created before loadConsumerCode runs, because onSubscribe adds the request's Disposable
        // to it.
        disposables = new CompositeDisposable();
        orderNum = getIntent().getStringExtra("orderNum");

        // Only loads while no content view exists yet; applyConsumerCode shows the page once data
        // arrives.
        if (getContentView() == null) {
            showLoadingView();
            loadConsumerCode();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancels a request still in flight so its callbacks stop after the activity is gone.
        if (disposables != null) disposables.dispose();
    }

    /**
     * 加载消费码信息
     */
    private void loadConsumerCode() {
        AccountManager.getInstance().getApiManager().getShopApi().getConsumerCode(orderNum, AccountManager.getInstance().getUserManager().getToken())
                .compose(ApiUtils.applySchedulers())
                .compose(ApiUtils.handleResult())
                .subscribe(new Observer<BaseBean<ConsumerCodeBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onNext(BaseBean<ConsumerCodeBean> value) {
                        applyConsumerCode(value.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ApiUtils.showError(e.getMessage());

                        // The error view replaces the page only when nothing has been shown yet;
                        // with existing content, only the message appears.
                        if (getContentView() == null)
                            showErrorView();
                    }

                    @Override
                    public void onComplete() {
                        onLoadFinished();
                    }
                });
    }

    /**
     * 更新消费码
     */
    private void applyConsumerCode(ConsumerCodeBean data) {
        consumerCode = data;

        // buildHolders uses adapter, which is assigned only in setupRecyclerView from
        // createContentView, so the content page must exist first.
        if (getContentView() == null)
            showContentPage();

        buildHolders();
    }

    /**
     * 更新界面
     */
    private void onLoadFinished() {
        dismissLoading();
    }

    /**
     * 构建界面内容
     */
    private void buildHolders() {
        // Next free section key; it becomes 2 once the key codes section takes key 1.
        int i = 1;

        SparseArray<ConsumerCodeBean> dataOfOrderDetail = new SparseArray<>();
        dataOfOrderDetail.put(0, consumerCode);
        // Each key is stored under its list index, e.g. three keys go in at 0, 1 and 2.
        SparseArray dataOfKeyCodes = new SparseArray<>();
        if (consumerCode.keys != null) {
            for (int j = 0; j < consumerCode.keys.size(); j++)
                dataOfKeyCodes.put(j, consumerCode.keys.get(j));
        }
        SparseArray<String> dataOfTips = new SparseArray<>();

        // Order detail is always at key 0. In every section, the last ItemDataBuilder argument
        // equals the key the container is stored under.
        OrderDetailHolderContainer containerOfOrderDetail = new OrderDetailHolderContainer(new ItemDataBuilder<>(dataOfOrderDetail, 32, 0)
                .build());
        holders.put(0, containerOfOrderDetail);

        // The key codes section, with header and footer, is added only for a non-empty key list.
        if (consumerCode.keys != null && consumerCode.keys.size() > 0) {
            KeyCodesHolderContainer containerOfKeyCodes = new KeyCodesHolderContainer(new ItemDataBuilder<>(dataOfKeyCodes, 29, 1)
                    .withHeader(true, 28)
                    .withFooter(true, 30)
                    .build());
            holders.put(1, containerOfKeyCodes);
            i = 2;
        }
        // Tips need keys and a non-empty introduction on the first key, so they always follow the
        // key codes section at key 2. For example, two keys with an introduction give sections 0,
        // 1 and 2.
        if (consumerCode.keys != null && consumerCode.keys.size() > 0 && !TextUtils.isEmpty(consumerCode.keys.get(0).introduction)) {
            dataOfTips.put(0, consumerCode.keys.get(0).introduction);
            String tip = "使用说明";
            ProductTipsHolderContainer containerOfTips = new ProductTipsHolderContainer(new ItemDataBuilder<>(dataOfTips, 144, i)
                    .build(), tip);
            holders.put(i++, containerOfTips);
        }

        adapter.refresh();
    }

    /**
     * 设置recyclerView
     */
    private void setupRecyclerView() {
        adapter = new DelegateAdapter(holders);

        rvMain.setAdapter(adapter);
        StaggeredGridLayoutManager gridLayoutManager = new CustomStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rvMain.setLayoutManager(gridLayoutManager);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home/up closes the page; the item still goes to the superclass afterwards.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public String getPageName() {
        return "ConsumerCodeActivity";
    }
}
