/*
 * Loads carousel entries for the "penny" key and then one page of lottery products into a vertical
 * list whose adapter shares the carousels list. loadData chains the two requests: the carousel
 * entries are copied into the shared list, and only then does loadProducts fetch the page, set
 * hasMore and append the items. Every subscription goes into one CompositeDisposable, which
 * onDestroy disposes.
 */
package com.pelviza.module.shop.promotion.ui.activity;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.daldara.app.RtApplication;
import com.pelviza.base.model.AccountManager;
import com.pelviza.base.model.bean.CarouselBean;
import com.pelviza.base.model.bean.ProductBean;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.api.ApiUtils;
import com.pelviza.base.ui.activity.BaseListActivity;
import com.pelviza.base.ui.adapter.BaseListAdapter;
import com.pelviza.module.shop.promotion.ui.adapter.LotteryOrderAdapter;

import io.reactivex.Observer;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class LotteryOrderActivity extends BaseListActivity<ProductBean> {

    private CompositeDisposable disposables;
    /**
     * The adapter receives this list object in createAdapter, so it is cleared and refilled in
     * place and never reassigned.
     */
    private List<CarouselBean> carousels = new ArrayList<>();

    @Override
    public void onDataEmpty() {
        // An empty list shows the loading view and reloads from the first page.
        showLoadingView();
        loadFirstPage();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Must exist before loadData, because both requests register their subscriptions here.
        disposables = new CompositeDisposable();
    }

    @Override
    public View createContentView(@Nullable Bundle savedInstanceState) {
        View v = super.createContentView(savedInstanceState);
        tbItem.setTitle("一分抽奖");
        setSupportActionBar(tbItem);
        return v;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposables != null) {
            disposables.dispose();
        }
    }

    @Override
    protected void finishLoad() {
        super.finishLoad();
    }

    @Override
    protected void addData(List<ProductBean> beans) {
        super.addData(beans);
    }

    @Override
    protected void loadData(final int page) {
        // The carousel is fetched again before every product page; if it fails, that page's
        // products are never requested.
        AccountManager.getInstance().getApiManager().getShopApi()
                .getCarousels("penny")
                .compose(ApiUtils.ioTransformer())
                .compose(ApiUtils.mainTransformer())
                .subscribe(new Observer<BaseBean<List<CarouselBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseBean<List<CarouselBean>> cbean) {
                        carousels.clear();
                        // Replacing the contents in place keeps the list object the adapter
                        // already holds.
                        carousels.addAll(cbean.getData());
                        // Starting the product request here puts the carousel update ahead of the
                        // new items.
                        loadProducts(page);

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ApiUtils.showError(e.getMessage());
                        finishLoad();
                        // The error view is used only while getContentView() returns null;
                        // otherwise the failure only shows a message and ends loading.
                        if (getContentView() == null) {
                            showErrorView();
                        }
                    }
                });
    }

    private void loadProducts(int page) {
        AccountManager.getInstance().getApiManager().getShopApi().getLotteryProducts(page)
                .compose(ApiUtils.ioTransformer())
                .compose(ApiUtils.mainTransformer())
                .doOnNext(new Consumer<BaseBean<List<ProductBean>>>() {
                    @Override
                    public void accept(BaseBean<List<ProductBean>> bean) throws Exception {
                        //有下一页
                        if (!TextUtils.isEmpty(bean.getNext_page_url())) {
                            hasMore = true;
                        } else {
                            hasMore = false;
                        }
                    }
                })
                .subscribe(new Observer<BaseBean<List<ProductBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseBean<List<ProductBean>> beans) {
                        addData(beans.getData());
                    }

                    @Override
                    public void onComplete() {
                        // A completed request ends loading here. The error path also calls
                        // finishLoad.
                        finishLoad();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ApiUtils.showError(e.getMessage());
                        // A failed product page reports the message and ends loading, but never
                        // shows the error view.
                        finishLoad();
                    }
                });

    }

    @Override
    public BaseListAdapter createAdapter() {
        // Shares the carousels field with the adapter rather than a copy.
        LotteryOrderAdapter adapter = new LotteryOrderAdapter(data, rvMain, carousels);
        return adapter;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        LinearLayoutManager manager = new LinearLayoutManager(RtApplication.getContext());
        // Rows are stacked vertically.
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        return manager;
    }

    @Override
    public String getPageName() {
        return "LotteryOrderActivity";
    }
}
