/*
 * Lists shops for one tab, with a horizontal filter bar above a vertical list that refreshes by
 * swipe and pages at the end. The tab's TabFilterBean comes from the arguments. Every load goes
 * through the injected DiaryMainPresenter with the shared filterParams map, the loadingMore flag
 * and sortReady. The presenter answers through the view callbacks below. The fragment registers on
 * the default EventBus in onCreateView and unregisters in onDestroyView. Filters, refresh and
 * paging each set loadingMore before calling the presenter, because onShopsLoaded uses it to
 * choose between replacing and appending.
 */
package com.pelviza.module.diary.main.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.comm.ui.UIApp;
import com.comm.ui.bean.TabFilterBean;
import com.comm.ui.bean.shop.ShopBean;
import com.comm.ui.data.event.RefreshMainMessage;
import com.facebook.drawee.view.SimpleDraweeView;
import com.daldara.app.RtApplication;
import com.pelviza.base.model.event.ShopPositionEvent;
import com.pelviza.base.ui.fragment.BaseDaggerFragment;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.ViewUtils;
import com.pelviza.library.view.ToastUtil;
import com.pelviza.module.diary.main.presenter.DiaryMainPresenter;
import com.pelviza.module.diary.main.ui.adapter.FilterAdapter;
import com.pelviza.module.diary.main.ui.adapter.FindShopAdapter;

import com.pelviza.module.diary.main.contract.DiaryMainContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FindShopFragment extends BaseDaggerFragment implements DiaryMainContract.DiaryMainView {

    @Inject DiaryMainPresenter presenter;

    @BindView(com.comm.ui.R.id.rv_filter) RecyclerView rvFilter;
    @BindView(R.id.rv_find_shop) RecyclerView rvFindShop;
    @BindView(R.id.iv_filter) ImageView ivFilter;
    @BindView(R.id.container_shop_refresh) SwipeRefreshLayout containerRefresh;
    @BindView(R.id.sdv_shop_empty) SimpleDraweeView sdvEmpty;
    @BindView(com.comm.ui.R.id.v_grey_window) View vGreyWindow;

    /**
     * Read in onCreateView; initFilter dereferences its nav list, so it must be non-null before
     * content is created.
     */
    private TabFilterBean tabFilter;
    private FilterAdapter filterAdapter;
    /**
     * The adapter receives this same list; it is cleared and refilled in place, never replaced, so
     * the adapter keeps seeing it.
     */
    private List<ShopBean> shops = new ArrayList<>();
    /**
     * True only while a next page is requested; stopRefreshing resets it.
     */
    private boolean loadingMore;
    /**
     * Created once in onCreateView with capacity 16. Each filter choice puts tag and value into
     * it, so a later choice for the same tag replaces the earlier one.
     */
    private Map<String, String> filterParams;
    private FindShopAdapter shopAdapter;
    private boolean sortReady = false;
    private boolean filterReady = false;

    /**
     * A filter choice stores its tag and value, then restarts from the first page with the spinner
     * on and the empty image hidden, and scrolls the list to the top.
     */
    private void initFilter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(RtApplication.getAppContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvFilter.setLayoutManager(layoutManager);

        filterAdapter = new FilterAdapter<>(tabFilter.nav);
        filterAdapter.setGreyBackground(vGreyWindow);
        filterAdapter.setOnSelectListener(new FilterAdapter.OnFilterSelectListener() {
            @Override
            public void onItemSelected(String tag, String value) {
                filterParams.put(tag, value);
                // Reset so the reply replaces the list instead of appending to it.
                loadingMore = false;
                containerRefresh.setRefreshing(true);
                sdvEmpty.setVisibility(View.GONE);
                presenter.loadShops(filterParams, loadingMore, sortReady);
                rvFindShop.scrollToPosition(0);
            }

            @Override
            public boolean shouldDelayShow() {
                return true;
            }
        });

        rvFilter.setAdapter(filterAdapter);
    }

    private void readArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            tabFilter = (TabFilterBean) arguments.getSerializable("data");
        }
    }

    private void initRefresh() {
        containerRefresh.setOnRefreshListener(this::refreshShops);
    }

    /**
     * The adapter gets the shared shops list and the RecyclerView, and loadMoreShops is registered
     * as its load-more callback.
     */
    private void initShopList() {
        rvFindShop.setLayoutManager(new LinearLayoutManager(RtApplication.getAppContext()));
        shopAdapter = new FindShopAdapter(shops, rvFindShop, false);
        shopAdapter.setLoadMoreListener(this::loadMoreShops);
        rvFindShop.setAdapter(shopAdapter);
    }

    /**
     * Requests a single location update, then reloads the first page with the current filters.
     */
    private void refreshShops() {
        UIApp.startOnceLocation();
        containerRefresh.setRefreshing(true);
        sdvEmpty.setVisibility(View.GONE);
        loadingMore = false;
        presenter.loadShops(filterParams, loadingMore, sortReady);
    }

    private void loadMoreShops() {
        // Paging is skipped while the empty image shows, so an empty result never asks for a next
        // page.
        if (sdvEmpty.getVisibility() == View.GONE) {
            loadingMore = true;
            presenter.loadShops(filterParams, loadingMore, sortReady);
        }
    }

    public static FindShopFragment newInstance(TabFilterBean tabFilter) {

        Bundle args = new Bundle();
        args.putSerializable("data", tabFilter);
        FindShopFragment fragment = new FindShopFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onRetry() {
        // Repeats the last request with the current filters and loadingMore value.
        showLoadingView();
        presenter.loadShops(filterParams, loadingMore, sortReady);
    }

    /**
     * Appends when loadingMore is true; otherwise it replaces the list and toggles the empty
     * image. For example, a first-page reply of 0 items clears shops and shows a 140dp empty
     * image, and a next-page reply of 10 items after 20 gives 30. Content is loaded on the first
     * reply if absent. The adapter is notified in stopRefreshing, not here.
     */
    @Override
    public void onShopsLoaded(List<ShopBean> models) {
        if (loadingMore) {
            shops.addAll(models);

            if (getCurrentView() == null) {
                loadContentView();
            }
        } else {
            shops.clear();
            shops.addAll(models);

            if (getCurrentView() == null) {
                loadContentView();
            }
            if (shops.size() == 0) {
                sdvEmpty.setVisibility(View.VISIBLE);
                // Empty-list placeholder drawable, referenced by its resource id
                ViewUtils.loadImageResized("res://" +
                                RtApplication.getAppContext().getPackageName() +
                                "/" + R.drawable.list_empty,
                        sdvEmpty,
                        ViewUtils.dpToPx(140),
                        ViewUtils.dpToPx(140));
            } else {
                sdvEmpty.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onLoadFailed() {
        // The error view replaces only the loading state; once content exists, a failure keeps the
        // current list.
        if (getCurrentView() == null) {
            showErrorView();
        }
    }

    @Override
    public void stopRefreshing() {
        // The null checks let this run before content is created and after the view is gone, as
        // onDestroyView calls it.
        loadingMore = false;
        if (shopAdapter != null) {
            shopAdapter.setShowLoading(false);
            shopAdapter.notifyDataSetChanged();
        }
        if (containerRefresh != null) {
            containerRefresh.setRefreshing(false);
        }
    }

    @Override
    public void onStop() {
        // Hands the adapter's exposure map to the presenter before stopping, then stops location
        // updates.
        if (shopAdapter != null) {
            presenter.reportExposure(shopAdapter.getExposureMap());
        }

        super.onStop();
        UIApp.stopLocation();
    }

    @Override
    public void initPage() {
        // Fills presenter through the base class's component; the presenter must be set before
        // onCreateView calls loadShops.
        component.injectFindShop(this);
    }

    @Override
    public String getPageName() {
        return "FindShopFragment";
    }

    @Override
    public void onNoMoreData() {
        // Shows an end-of-list toast with a duration argument of 2000, then ends the loading
        // state.
        ToastUtil.showToastWithDuration("已经到最后一页啦~", 2000);
        stopRefreshing();
    }

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container,
                                  @Nullable Bundle savedInstanceState) {
        View contentView = View.inflate(RtApplication.getAppContext(),
                R.layout.fragment_main_find_shop,
                null);

        ButterKnife.bind(this, contentView);

        // Runs after binding because each init step uses the bound views.
        initFilter();
        initShopList();
        initRefresh();

        return contentView;
    }

    /**
     * Accepts any posted object and filters it by type. A RefreshMainMessage reloads from the top
     * only when its tag is "main" and its content equals this tab's title, so other tabs ignore
     * it. A ShopPositionEvent reloads with the current loadingMore value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object message) {
        if (message instanceof RefreshMainMessage) {
            RefreshMainMessage refreshMainMessage = ((RefreshMainMessage) message);
            if (tabFilter != null && tabFilter.title != null && rvFindShop != null && refreshMainMessage.getTag()
                    .equals("main") && refreshMainMessage.getContent().equals(tabFilter.title)) {

                rvFindShop.scrollToPosition(0);
                UIApp.startOnceLocation();
                containerRefresh.setRefreshing(true);
                sdvEmpty.setVisibility(View.GONE);
                loadingMore = false;
                presenter.loadShops(filterParams, loadingMore, sortReady);
            }
        } else if (message instanceof ShopPositionEvent) {
            presenter.loadShops(filterParams, loadingMore, sortReady);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Attaches the view, registers for events once and creates filterParams once; the
        // arguments are read on every call. The first load starts only while there is no current
        // view.
        View current = super.onCreateView(inflater, container, savedInstanceState);

        if (presenter != null) {
            presenter.attachView(this);
        }

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        if (filterParams == null) {
            filterParams = new HashMap<>(16);
        }

        readArguments();

        if (getCurrentView() == null) {
            showLoadingView();
            presenter.loadShops(filterParams, loadingMore, sortReady);
        }

        return current;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters and detaches first, then clears the loading state, so no callback reaches
        // the destroyed view.
        EventBus.getDefault().unregister(this);
        if (presenter != null) {
            presenter.detachView();
        }
        stopRefreshing();
    }

    @Override
    public void onCountUpdated(Integer count) {
        // The count is ignored; the adapter gets a fresh exposure map, so shopAdapter must already
        // exist.
        shopAdapter.setExposureMap(new HashMap<>(16));
    }
}
