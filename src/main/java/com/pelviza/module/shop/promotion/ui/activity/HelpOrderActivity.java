/*
 * Loads a carousel and then one page of products from the shop API, and shows them in a vertical
 * list whose adapter reads the shared carousel object. loadData chains the two requests: the
 * carousel response is copied into the carousel field, and only then does loadProducts fetch the
 * page, set hasMore from the next-page URL and append the items. Both subscriptions go into one
 * CompositeDisposable, which onDestroy disposes. Tapping the rule entry in the adapter opens
 * ShareRuleActivity with the stored rule text.
 */
package com.pelviza.module.shop.promotion.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.daldara.app.RtApplication;
import com.pelviza.base.model.AccountManager;
import com.pelviza.base.model.bean.HelpCarouselBean;
import com.pelviza.base.model.bean.ProductBean;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.api.ApiUtils;
import com.pelviza.base.ui.activity.BaseListActivity;
import com.pelviza.base.ui.adapter.BaseListAdapter;
import com.pelviza.module.shop.promotion.ui.adapter.HelpFreeProductAdapter;

import io.reactivex.Observer;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class HelpOrderActivity extends BaseListActivity<ProductBean> {

    /**
     * The same instance is handed to the adapter in createAdapter, so each carousel response
     * changes it in place instead of replacing it.
     */
    private HelpCarouselBean carousel = new HelpCarouselBean();
    private CompositeDisposable disposables;

    @Override
    public void onDataEmpty() {
        showLoadingView();
        loadFirstPage();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // images must exist before the first carousel response, because onNext clears and refills
        // this list.
        carousel.images = new ArrayList<>();
        // Must run before loadData, since both requests add their subscriptions to this container.
        disposables = new CompositeDisposable();
    }

    @Override
    public View createContentView(@Nullable Bundle savedInstanceState) {
        View v = super.createContentView(savedInstanceState);
        tbItem.setTitle("好友助力");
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
        // The carousel is fetched again for every page, not only the first. The product request
        // for page starts only from onNext, so a failed carousel request means no products are
        // requested for that page.
        AccountManager.getInstance().getApiManager().getShopApi().getHelpCarousel()
                .compose(ApiUtils.ioTransformer())
                .compose(ApiUtils.mainTransformer())
                .subscribe(new Observer<BaseBean<HelpCarouselBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseBean<HelpCarouselBean> helpCarouselBeanBaseBean) {
                        HelpCarouselBean cbean = helpCarouselBeanBaseBean.getData();
                        // Refills the existing list instead of assigning cbean.images, so the
                        // adapter keeps seeing the same list object.
                        carousel.images.clear();
                        carousel.images.addAll(cbean.images);
                        carousel.rule = cbean.rule;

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
                        // The error view appears only while getContentView() returns null;
                        // otherwise the failure only shows a message and ends loading.
                        if (getContentView() == null) {
                            showErrorView();
                        }
                    }
                });
    }

    /**
     * Runs only after the carousel response has been stored, so the adapter already has current
     * carousel data when the products arrive.
     */
    private void loadProducts(int page) {
        AccountManager.getInstance().getApiManager().getShopApi().getHelpProducts(page)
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
                        // finishLoad runs on completion and also on error.
                        finishLoad();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ApiUtils.showError(e.getMessage());
                        // Unlike the carousel error path, a failed product page never switches to
                        // the error view.
                        finishLoad();
                    }
                });

    }

    @Override
    public BaseListAdapter createAdapter() {
        // Passes the live carousel field, so later refills reach the adapter without building it
        // again.
        HelpFreeProductAdapter adapter = new HelpFreeProductAdapter(data, rvMain, carousel);
        adapter.setOnOpenRuleListener(new HelpFreeProductAdapter.OpenRuleListener() {
            @Override
            public void openRule() {
                Intent intent = new Intent(RtApplication.getContext(), ShareRuleActivity.class);
                // Reads carousel.rule at tap time, so the most recent carousel response is the one
                // passed on.
                intent.putExtra("rule", carousel.rule);
                startActivity(intent);
            }
        });
        return adapter;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // A plain vertical list, one product per row.
        LinearLayoutManager manager = new LinearLayoutManager(RtApplication.getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        return manager;
    }

    @Override
    public String getPageName() {
        // Fixed identifier returned to the base class as this screen's page name.
        return "HelpOrderActivity";
    }
}
