/*
 * Shows the shop categories fetched from the user API as a vertical list and returns the tapped
 * one to the caller. BaseListActivity drives it through the initData, loadData, createAdapter and
 * createLayoutManager hooks. loadData appends the fetched strings with addData, and its
 * dismissLoading hook calls finishLoad. A tap sends the category string back under the "category"
 * extra with RESULT_CODE_CATEGORY and finishes.
 */
package com.pelviza.module.diary.publish.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.functions.Predicate;

import com.daldara.app.RtApplication;
import com.pelviza.base.model.ModelHolder;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.service.RetrofitService;
import com.pelviza.base.ui.activity.BaseListActivity;
import com.pelviza.base.ui.adapter.BaseListAdapter;
import com.pelviza.module.diary.publish.ui.adapter.SelectCategoryAdapter;

import app.rx.BaseObserver;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class SelectCategoryActivity extends BaseListActivity<String> {

    /**
     * Created in initData, passed to each request's BaseObserver and disposed in onDestroy.
     */
    private CompositeDisposable compositeDisposable;

    @Override
    protected void initData(Bundle savedInstanceData) {
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * 初始化toolbar
     */
    private void initToolbar() {
        tbItem.setTitle("选择品类");
        setSupportActionBar(tbItem);
    }

    @Override
    public void onDataEmpty() {
        showLoadingView();
        requestPage();
    }

    @Override
    public View createContentView(@Nullable Bundle savedInstanceState) {
        // The toolbar is set up only after super.createContentView returns, so that it is
        // configured on the base layout that was just built.
        View contentView = super.createContentView(savedInstanceState);
        initToolbar();
        return contentView;
    }

    /**
     * Looks up the tapped category in items, the list the adapter renders. Only the extra and the
     * result code reach the caller; the class set on the intent plays no part in delivering a
     * result.
     */
    private void returnCategory(int position) {
        Intent intent = new Intent(this, CreateShopActivity.class);
        intent.putExtra("category", items.get(position));
        setResult(RESULT_CODE_CATEGORY, intent);
        finish();
    }

    @Override
    protected void loadData(int requestPage) {
        ModelHolder.getInstance().getLogger().getUserApi().getShopCategories()
                .compose(RetrofitService.ioMainTransformer())
                .filter(new Predicate<BaseBean<List<String>>>() {
                    @Override
                    public boolean test(BaseBean<List<String>> listBaseBean) throws Exception {
                        // Uses the same acceptance rule as the search screen. Only errcode "0"
                        // with msg "ok" reaches addData; other responses are reported and dropped,
                        // and the error view shows only when nothing is displayed yet.
                        if (listBaseBean.getErrcode() == null
                                || listBaseBean.getMsg() == null
                                || !"0".equals(listBaseBean.getErrcode())
                                || !"ok".equals(listBaseBean.getMsg())) {
                            RetrofitService.handleErrorWithMsg(listBaseBean.getErrcode(), listBaseBean.getMsg());
                            if (getContentView() == null) {
                                showErrorView();
                            }
                            return false;
                        }
                        return true;
                    }
                }).subscribe(new BaseObserver<BaseBean<List<String>>>(compositeDisposable) {
            @Override
            public void dismissLoading() {
                finishLoad();
            }

            @Override
            public void onNext(BaseBean<List<String>> listBaseBean) {
                addData(listBaseBean.getData());
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if (getContentView() == null) {
                    showErrorView();
                }
            }
        });
    }

    @Override
    public BaseListAdapter createAdapter() {
        // The adapter renders items, the same list returnCategory reads, so a click position
        // indexes it directly.
        SelectCategoryAdapter adapter = new SelectCategoryAdapter(items, rvMain, false);
        adapter.setOnClickListener(this::returnCategory);
        return adapter;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(RtApplication.getAppContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        return layoutManager;
    }

    @Override
    public String getPageName() {
        return "SelectCategoryActivity";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

    /**
     * Result code set together with the chosen category; it equals Activity.RESULT_FIRST_USER.
     */
    public static final int RESULT_CODE_CATEGORY = 1;

}
