/*
 * Shows the user's coupons as a paged list on top of BaseListActivity. loadData(page) requests one
 * page with the user's API token and sets hasMore from whether the response has a next-page URL.
 * It then appends the items with addData and ends the load with finishLoad. Every request
 * subscription goes into a CompositeDisposable created in initData and disposed in onDestroy. The
 * empty state has a fixed title and image.
 */
package com.pelviza.module.shop.order.ui.activity;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.daldara.app.RtApplication;
import com.pelviza.base.model.AccountManager;
import com.pelviza.base.model.api.ApiUtils;
import com.pelviza.base.model.bean.CouponBean;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.ui.activity.BaseListActivity;
import com.pelviza.base.ui.adapter.BaseListAdapter;
import com.pelviza.daldara.R;
import com.pelviza.module.me.homepage.ui.adapter.CouponAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CouponListActivity extends BaseListActivity<CouponBean> {
    /**
     * This stays null until initData runs, which is why onDestroy checks it before disposing.
     */
    private CompositeDisposable disposables;

    @Override
    public void onDataEmpty() {
        showLoadingView();
        loadFirstPage();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposables != null) {
            disposables.dispose();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // loadData's onSubscribe adds to this container, so it must exist before any page loads.
        disposables = new CompositeDisposable();
    }

    @Override
    public View createContentView(@Nullable Bundle savedInstanceState) {
        View view = super.createContentView(savedInstanceState);
        setupToolbar();

        return view;
    }

    private void setupToolbar() {
        // tbItem is the base class's toolbar. Making it the support action bar is what shows this
        // title.
        tbItem.setTitle("我的免单券");
        setSupportActionBar(tbItem);
    }

    @Override
    protected void finishLoad() {
        super.finishLoad();
    }

    @Override
    protected void addData(List<CouponBean> dataList) {
        super.addData(dataList);
    }

    @Override
    protected void loadData(int page) {
        Map<String, String> request = new HashMap<>();
        request.put("api_token", AccountManager.getInstance()
                                               .getUserManager()
                                               .getApiToken());
        // The page number is sent as a decimal string; for example, page 3 becomes "3".
        request.put("page", page + "");
        AccountManager.getInstance()
                      .getApiClient()
                      .getShopService()
                      .getCoupons(ApiUtils.buildParams(request))
                      .compose(ApiUtils.subscribeOnIo())
                      .compose(ApiUtils.observeOnMain())
                      .doOnNext(new Consumer<BaseBean<List<CouponBean>>>() {
                          @Override
                          public void accept(BaseBean<List<CouponBean>> listBaseBean) throws Exception {
                              // 有下一页地址时才允许继续加载
                              if (!TextUtils.isEmpty(listBaseBean.getNext_page_url())) {
                                  hasMore = true;
                              } else {
                                  hasMore = false;
                              }
                          }
                      })
                      .subscribe(new Observer<BaseBean<List<CouponBean>>>() {

                          @Override
                          public void onSubscribe(Disposable d) {
                              // Keeping each subscription here lets onDestroy dispose it, so no
                              // callback reaches a destroyed activity.
                              disposables.add(d);
                          }

                          @Override
                          public void onNext(BaseBean<List<CouponBean>> list) {
                              addData(list.getData());

                          }

                          @Override
                          public void onError(Throwable e) {
                              // On failure the load still ends. The error view replaces the list
                              // only when nothing has loaded yet, so pages already shown stay
                              // visible.
                              e.printStackTrace();
                              ApiUtils.showToast(e.getMessage());
                              finishLoad();
                              if (listData.isEmpty()) {
                                  showErrorView();
                              }
                          }

                          @Override
                          public void onComplete() {
                              // Reached only after a successful response. An error ends the
                              // load in onError.
                              finishLoad();
                          }
                      });
    }

    @Override
    protected boolean isEmptyDataAllowed() {
        // The base result is ignored. This method always returns true after setting the empty
        // title and image.
        super.isEmptyDataAllowed();
        setEmptyTitle("我的免单券");
        setEmptyImage(R.drawable.order_empty_coupon);
        return true;
    }

    @Override
    public BaseListAdapter createAdapter() {
        // The adapter is built over the base class's listData and rvMain.
        return new CouponAdapter(listData, rvMain);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // The list runs vertically and uses the application context, not the activity.
        LinearLayoutManager layoutManager = new LinearLayoutManager(RtApplication.getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        return layoutManager;
    }

    @Override
    public String getPageName() {
        // A fixed page name for this screen.
        return "CouponListActivity";
    }
}
