/*
 * Drives a paged, pull-to-refresh list on top of BaseActivity. onCreate calls initData(Bundle),
 * then shows the loading view and requests page 1. The subclass's loadData(page) is expected to
 * pass its results to addData and then call finishLoad. The first addData builds the content view,
 * binding the toolbar, RecyclerView and refresh layout and wiring load-more and refresh to
 * requestPage. The loading flag tells requestPage whether to advance to the next page or restart
 * at page 1, and it tells addData whether to append or replace.
 */
package com.pelviza.base.ui.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelviza.base.ui.adapter.BaseListAdapter;
import com.pelviza.daldara.R;
import com.pelviza.library.view.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListActivity<T> extends BaseActivity {

    @BindView(com.comm.video.R.id.tb_item)
    protected Toolbar tbItem;
    @BindView(com.comm.video.R.id.rv_main)
    protected RecyclerView rvMain;
    @BindView(R.id.container_main)
    protected SwipeRefreshLayout containerRefresh;

    protected BaseListAdapter adapter;

    public List<T> items = new ArrayList<>();
    /** The same list and adapter, under the names some screens use. */
    public List<T> data = items;
    public List<T> listData = items;
    public List<T> dataList = items;
    protected BaseListAdapter listAdapter;
    /**
     * 是否正在加载
     */
    public boolean loading = false;
    /**
     * 列表当前页 第一页为1
     */
    public int page = 1;
    /**
     * Every page-1 request sets this to false, so loadData's handling must set it back to true for
     * load-more to move past the current page.
     */
    public boolean hasMore = true;

    protected abstract void loadData(int page);

    protected abstract BaseListAdapter createAdapter();

    protected boolean isEmptyDataAllowed() {
        return false;
    }

    protected abstract RecyclerView.LayoutManager createLayoutManager();

    protected abstract void initData(Bundle savedInstanceState);

    private void loadMore() {
        // Does nothing while a load-more or a pull-to-refresh is in progress, so pages are not
        // requested twice.
        if (loading || containerRefresh.isRefreshing()) {
            return;
        }
        loading = true;
        if (adapter != null) {
            adapter.setShowLoading(true);
        }
        requestPage();
    }

    private void refresh() {
        containerRefresh.setRefreshing(true);
        loading = false;
        requestPage();
    }

    protected void finishLoad() {
        loading = false;
        if (containerRefresh != null) {
            containerRefresh.setRefreshing(false);
        }
        if (adapter != null) {
            adapter.setShowLoading(loading);
        }
        dismissLoadingDialog();
    }

    /**
     * The loading flag must still be true here for a load-more page to append, so call addData
     * before finishLoad.
     */
    protected void addData(List<T> list) {
        if (getContentView() == null) {
            // On the first result, an empty list with isEmptyDataAllowed true returns without
            // building the content, leaving the current state view; otherwise the content is built
            // even for an empty list.
            if (list.size() == 0 && isEmptyDataAllowed()) {
                return;
            }
            showDefaultContent();
        }
        // For example, page 1 with 10 items clears and leaves 10; a load-more page of 10 arrives
        // with loading true and leaves 20.
        if (!loading) {
            items.clear();
        }
        items.addAll(list);
        adapter.notifyDataSetChanged();
    }

    /** Loads page 1 again, replacing the list. */
    public void loadFirstPage() {
        loading = false;
        requestPage();
    }

    public void refreshData() {
        refresh();
    }

    protected void showData(List<T> list) {
        addData(list);
    }

    protected void finishLoadMore() {
        finishLoad();
    }

    public void setEmptyImage(int resId) {
        showEmptyPage(resId);
    }

    public void showEmptyView(int resId) {
        showEmptyPage(resId);
    }

    public void setEmptyNavigationIcon(int icon) {
        setEmptyPageNavigationIcon(icon);
    }

    public void requestPage() {
        if (loading) {
            if (hasMore) {
                // For example, a load-more with hasMore true and page 2 requests page 3; with
                // hasMore false it shows a toast and ends the load without calling loadData.
                page++;
            } else {
                ToastUtil.showToastWithDuration("已经到最后一页啦！", 2000);
                finishLoad();
                return;
            }
        } else {
            // A request without loading set is a first load or refresh, so it restarts at page 1.
            page = 1;
            hasMore = false;
        }

        loadData(page);
    }

    @Override
    public View createContentView(@Nullable Bundle savedInstanceState) {
        View v = View.inflate(this, R.layout.activity_carrotmap_related_articles, null);
        // Fills tbItem, rvMain and containerRefresh from the inflated layout; they are null until
        // this runs.
        ButterKnife.bind(this, v);

        rvMain.setLayoutManager(createLayoutManager());
        adapter = createAdapter();
        listAdapter = adapter;
        adapter.setLoadMoreListener(() -> loadMore());
        rvMain.setAdapter(adapter);
        containerRefresh.setOnRefreshListener(() -> refresh());

        return v;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        initData(savedInstanceState);
        // If initData(Bundle) has already put content on screen, the first load is skipped.
        if (getContentView() == null) {
            onFirstLoad();
        }
    }

    /**
     * The first page's load on a fresh create: the loading view while page 1 is fetched.
     */
    protected void onFirstLoad() {
        showLoadingView();
        requestPage();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The home button finishes the screen; the event is still passed on to the superclass.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
