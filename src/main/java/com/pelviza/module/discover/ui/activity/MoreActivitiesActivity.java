/*
 * Shows a paged list of activities fetched from the coupon API, with pull-to-refresh and load-more
 * when scrolling reaches the end. createContentView builds the toolbar, the list and the
 * listeners. requestActivities picks the page from isLoadingMore and hasNextPage, fetches it, and
 * hands the data to showActivities, which replaces or appends to the shared activities list.
 * finishLoading resets the loading flag and spinners after each request. All subscriptions go into
 * disposables, which onDestroy disposes, and tapping an item opens DetailActivity with the item's
 * alias.
 */
package com.pelviza.module.discover.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.functions.Consumer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.video.R;
import com.daldara.app.RtApplication;
import com.pelviza.base.model.ModelHolder;
import com.pelviza.base.model.bean.ActivitiesBean;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.service.RetrofitService;
import com.pelviza.base.ui.activity.BaseActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import com.pelviza.library.view.ToastUtil;
import com.pelviza.module.diary.detail.ui.activity.DetailActivity;
import com.pelviza.module.discover.ui.adapter.DiscoverMoreActivitiesAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 更多福利的活动
 */
@Route(path = "/App/MoreActivitiesActivity")
public class MoreActivitiesActivity extends BaseActivity {
    @BindView(com.pelviza.daldara.R.id.container_main)
    SwipeRefreshLayout srlMoreActivities;
    @BindView(R.id.rv_main)
    RecyclerView       rvMoreActivities;
    @BindView(R.id.tb_item)
    Toolbar            tlMoreActivities;

    private CompositeDisposable disposables;

    /**
     * True while a next-page request is running; requestActivities reads it to choose between
     * appending the next page and reloading page 1.
     */
    public boolean isLoadingMore = false;
    /**
     * Starts true and is set false when a refresh begins. It is then set from whether the response
     * carries a next page URL.
     */
    public boolean hasNextPage   = true;
    private int page = 1;
    /**
     * Backing list shared with the adapter, which is given this same object and redrawn with
     * notifyDataSetChanged.
     */
    private List<ActivitiesBean>         activities = new ArrayList<>();
    private DiscoverMoreActivitiesAdapter activitiesAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the first request, since onSubscribe adds to it.
        disposables = new CompositeDisposable();
        if (getContentView() == null) {
            showLoadingView();
            requestActivities();
        }
    }

    @Override
    public View createContentView(@Nullable Bundle savedInstanceState) {
        View view = View.inflate(this, com.pelviza.daldara.R.layout.activity_discover_more_topic, null);
        ButterKnife.bind(this, view);
        tlMoreActivities.setTitle("更多福利");
        setSupportActionBar(tlMoreActivities);
        activitiesAdapter = new DiscoverMoreActivitiesAdapter(activities);
        activitiesAdapter.setActivitiesOnClickListener(new DiscoverMoreActivitiesAdapter.OnActivitiesClickListener() {
            @Override
            public void onActivitiesClick(View view, ActivitiesBean data) {
                // Started from the application context, which has no task of its own, hence
                // FLAG_ACTIVITY_NEW_TASK.
                Intent intent = new Intent(RtApplication.getAppContext(), DetailActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("subjectalias", data.alias);
                RtApplication.getAppContext().startActivity(intent);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvMoreActivities.setLayoutManager(layoutManager);
        rvMoreActivities.addItemDecoration(new DividerItemDecoration(this, 1));
        rvMoreActivities.setAdapter(activitiesAdapter);
        rvMoreActivities.setNestedScrollingEnabled(false);
        rvMoreActivities.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int       lastItem     = manager.findLastVisibleItemPosition();
                int       visibleCount = manager.getChildCount();
                int       totalItem    = manager.getItemCount();
                // Loads more only when scrolling has stopped with the last row visible; with 10
                // rows, a findLastVisibleItemPosition of 9 meets totalItem - 1.
                if (visibleCount > 0 && newState == RecyclerView.SCROLL_STATE_IDLE && (lastItem >= (
                        totalItem -
                        1))) {
                    // The flag is set before the call so repeated idle events don't start a second
                    // page request while one is running.
                    if (!isLoadingMore) {
                        isLoadingMore = true;
                        requestActivities();
                    }
                }
            }
        });
        srlMoreActivities.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing the flag makes requestActivities reload from page 1 rather than append.
                isLoadingMore = false;
                requestActivities();
            }
        });
        return view;
    }

    private void requestActivities() {
        if (isLoadingMore) {
            if (!hasNextPage) {
                ToastUtil.showToastWithDuration("已经到最后一页啦！", 2000);
                finishLoading();
                return;
            } else {
                // Example: on page 2 a load-more asks for page 3; if that request fails, onError
                // steps page back to 2.
                page++;
            }
        } else {
            page = 1;
            // Stays false until the response's next page URL is read in doOnNext.
            hasNextPage = false;
        }
        ModelHolder.getInstance().getLogger().getCouponApi().getActivities(page)
                .compose(RetrofitService.ioMainTransformer())
                .compose(RetrofitService.bizTransformer())
                .doOnNext(new Consumer<BaseBean<List<ActivitiesBean>>>() {
                    @Override
                    public void accept(BaseBean<List<ActivitiesBean>> listBaseBean) throws Exception {
                        if (!TextUtils.isEmpty(listBaseBean.getNext_page_url())) {
                            hasNextPage = true;
                        }else{
                            hasNextPage = false;
                        }
                    }
                })
                .subscribe(new Observer<BaseBean<List<ActivitiesBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseBean<List<ActivitiesBean>> listBaseBean) {
                        // isLoadingMore is still set here, because finishLoading runs only later
                        // in onComplete, so a load-more appends instead of replacing.
                        showActivities(listBaseBean.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        RetrofitService.showError(e.getMessage());
                        if (getContentView() == null) {
                            showErrorView();
                        }
                        if (isLoadingMore) {
                            // Undoes this request's page++ so the next scroll retries the same
                            // page.
                            page--;
                        }
                        // The request ended without onComplete, so the flags and spinners are
                        // reset here instead.
                        finishLoading();
                    }

                    @Override
                    public void onComplete() {
                        finishLoading();
                    }

                });
    }

    private void finishLoading() {
        isLoadingMore = false;
        if (srlMoreActivities != null && srlMoreActivities.isRefreshing()) {
            srlMoreActivities.setRefreshing(false);
        }
        dismissLoadingDialog();
    }

    private void showActivities(List<ActivitiesBean> projectBeans) {
        if (getContentView() == null) {
            showDefaultContent();
        }
        // A refresh or first load replaces the list; a load-more appends the new page to it.
        if (!isLoadingMore){
            activities.clear();
        }
        activities.addAll(projectBeans);
        activitiesAdapter.notifyDataSetChanged();
    }

    @Override
    public String getPageName() {
        return "MoreActivitiesActivity";
    }

    @Override
    public void onDataEmpty() {
        // Shows the loading view and reruns requestActivities, which picks the page from the
        // current isLoadingMore flag.
        showLoadingView();
        requestActivities();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposables != null) {
            // Disposing cancels any running request so its callbacks don't touch views after the
            // activity is destroyed.
            disposables.dispose();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's home button closes the screen, and the base class still handles the
            // item afterwards.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
