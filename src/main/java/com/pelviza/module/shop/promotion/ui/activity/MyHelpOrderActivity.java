/*
 * Lists the current account's help products one page per request in a vertical list. There is no
 * carousel step: loadData fetches the page by the account's uuid, sets hasMore from the next-page
 * URL in doOnNext, appends the items in onNext and ends loading on completion or error. onDestroy
 * cancels every CountDownHelper countdown and disposes the shared CompositeDisposable.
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
import com.pelviza.base.model.bean.HelpProductBean;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.api.ApiUtils;
import com.pelviza.base.ui.activity.BaseListActivity;
import com.pelviza.base.ui.adapter.BaseListAdapter;
import com.pelviza.library.others.CountDownHelper;
import com.pelviza.module.shop.promotion.ui.adapter.MyHelpFreeProductAdapter;

import io.reactivex.Observer;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class MyHelpOrderActivity extends BaseListActivity<HelpProductBean> {

    private CompositeDisposable disposables;

    @Override
    public void onDataEmpty() {
        // An empty list shows the loading view and restarts from the first page.
        showLoadingView();
        loadFirstPage();
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        disposables = new CompositeDisposable();
    }

    @Override
    public View createContentView(@Nullable Bundle savedInstanceState) {
        View v = super.createContentView(savedInstanceState);
        tbItem.setTitle("助力享免单");
        setSupportActionBar(tbItem);
        return v;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses the static cancelAll, so it cancels every countdown registered with
        // CountDownHelper, not only ones tied to this screen.
        CountDownHelper.cancelAll();
        if (disposables != null) {
            disposables.dispose();
        }
    }

    @Override
    protected void finishLoad() {
        super.finishLoad();
    }

    @Override
    protected void addData(List<HelpProductBean> beans) {
        super.addData(beans);
    }

    @Override
    protected void loadData(final int page) {
        // The uuid is read from the current account on every page request, so getAccount() must
        // return an account here.
        AccountManager.getInstance().getApiManager().getShopApi()
                .getMyHelpProducts(AccountManager.getInstance().getAccount().getUuid(), page)
                .compose(ApiUtils.ioTransformer())
                .compose(ApiUtils.mainTransformer())
                .doOnNext(new Consumer<BaseBean<List<HelpProductBean>>>() {
                    @Override
                    public void accept(BaseBean<List<HelpProductBean>> bean) throws Exception {
                        //有下一页
                        if (!TextUtils.isEmpty(bean.getNext_page_url())) {
                            hasMore = true;
                        } else {
                            hasMore = false;
                        }
                    }
                })
                .subscribe(new Observer<BaseBean<List<HelpProductBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseBean<List<HelpProductBean>> beans) {
                        addData(beans.getData());
                    }

                    @Override
                    public void onComplete() {
                        // Completion and error both end loading, so every request finishes one way
                        // or the other.
                        finishLoad();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ApiUtils.showError(e.getMessage());
                        finishLoad();
                        // As the only request on this screen, its failure falls back to the error
                        // view while getContentView() returns null.
                        if (getContentView() == null) {
                            showErrorView();
                        }
                    }
                });

    }

    @Override
    public BaseListAdapter createAdapter() {
        // The activity itself is passed as the adapter's third argument.
        MyHelpFreeProductAdapter adapter = new MyHelpFreeProductAdapter(data, rvMain, MyHelpOrderActivity.this);
        return adapter;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        LinearLayoutManager manager = new LinearLayoutManager(RtApplication.getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        return manager;
    }

    @Override
    public String getPageName() {
        return "MyHelpOrderActivity";
    }
}
