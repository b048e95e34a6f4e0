/*
 * Shows a swipe-to-refresh list of bargain products as the view side of a presenter contract,
 * headed by a banner section unless a search term is set. Arguments pick list or search mode;
 * onCreateView reads them into requestParams and builds the holder containers before the first
 * load. Pull-to-refresh, retry, visibility and scroll-to-top events call presenter.loadAll in list
 * mode and presenter.loadProducts otherwise, while the filter icon and paging always call
 * loadProducts. Results return through view callbacks that fill the shared products and banners
 * SparseArrays and redraw adapter sections. The loadingMore flag decides whether a page is
 * appended or replaces the list, and resetLoading clears it.
 */
package com.pelviza.module.bargains.ui.fragment;

import com.pelviza.library.utils.ViewUtils;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daldara.app.RtApplication;
import com.pelviza.base.model.DataManager;
import com.pelviza.base.model.bean.BannerBean;
import com.pelviza.base.model.bean.BargainGroupBean;
import com.comm.ui.bean.bargain.ProductBean;
import com.comm.ui.bean.TabFilterBean;
import com.pelviza.base.model.event.ScrollToTopEvent;
import com.pelviza.base.model.event.ShowFilterEvent;
import com.pelviza.base.ui.adapter.BaseHolderContainer;
import com.pelviza.base.ui.adapter.BaseMixAdapter;
import com.pelviza.base.ui.container.BaseContainer;
import com.pelviza.base.ui.container.CardHolderBuilder;
import com.pelviza.base.ui.fragment.BaseDaggerFragment;
import com.pelviza.core.model.event.ReloadEvent;
import com.pelviza.daldara.R;
import com.pelviza.library.others.WrapContentLinearLayoutManager;
import com.pelviza.library.utils.DisplayUtils;
import com.pelviza.library.utils.ShareHelper;
import com.pelviza.library.view.ToastUtil;
import com.pelviza.library.view.dialog.BargainShareDialog;
import com.pelviza.module.bargains.contract.BargainsContract;
import com.pelviza.module.bargains.presenter.BargainsPresenter;
import com.pelviza.module.bargains.ui.holder.BargainBannerHolderContainer;
import com.pelviza.module.bargains.ui.holder.BargainRecommendHolderContainer;
import com.pelviza.module.me.login.ui.activity.BindPhoneNumberActivity;
import com.pelviza.module.me.login.ui.dialog.BindTelDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements BargainsView so the presenter can push product pages, banners, per-item updates and
 * loading-state changes back into this fragment.
 */
public class BargainsListFragment extends BaseDaggerFragment implements BargainsContract.BargainsView {


    @Inject
    BargainsPresenter presenter;

    @BindView(R.id.rv_bargains_list)
    RecyclerView rvBargainsList;
    @BindView(R.id.container_bargains_refresh)
    SwipeRefreshLayout containerBargainsRefresh;
    @BindView(R.id.sdv_bargains_empty)
    SimpleDraweeView sdvBargainsEmpty;
    @BindView(R.id.iv_filter)
    ImageView ivFilter;


    /**
     * Product cards keyed by a dense index from 0, which the recommend holder reads; showProducts
     * keeps the keys contiguous, so the index loops in the update methods reach every entry.
     */
    private SparseArray<ProductBean> products;
    /**
     * Holds a single banner list under key 0, written by setBanners and read by the banner holder.
     */
    private SparseArray<List<BannerBean>> banners;


    /**
     * Holder containers keyed by adapter section: the banner at 0 when present, then the recommend
     * holder at the next key.
     */
    private SparseArray<BaseHolderContainer> holders;

    private BargainRecommendHolderContainer recommendHolder;
    private BargainBannerHolderContainer bannerHolder;

    /**
     * True while a next-page request is pending; showProducts appends instead of replacing when
     * set, and the load-more listener starts no further request until resetLoading clears it.
     */
    private boolean loadingMore = false;
    private TabFilterBean filterBean;
    private BaseMixAdapter productAdapter;
    /**
     * Chooses the loading path: LIST_TYPE loads banner and products through loadAll, any other
     * value loads products only.
     */
    private String type = LIST_TYPE;

    public static final String LIST_TYPE = "list";
    public static final String SEARCH_TYPE = "search";

    private Map<String, String> requestParams;

    /**
     * Set by showFilter or a ShowFilterEvent; the filter icon is shown only once this is true.
     */
    private boolean filterVisible = false;
    /**
     * Passed to every loadProducts call and toggled by the filter icon; it also picks which icon
     * drawable is shown.
     */
    private boolean filterAll = false;

    //数据是否已经加载了？
    private boolean dataLoaded = false;
    /**
     * Stored by showFilter and stays -1 until that is called.
     */
    private int filterPosition = -1;

    @Override
    public String getPageName() {
        return "BargainsListFragment";
    }

    /**
     * Must run after the constructor creates requestParams and before setupHolders, which checks
     * requestParams to decide on a banner section. A theme key is stored under "search" using the
     * segment after its first '=', so "a=b" gives "b".
     */
    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            filterBean = (TabFilterBean) bundle.getSerializable("data");
            // Overwrites the default type; both factory methods supply one, while create() passes
            // no bundle so this whole block is skipped.
            type = bundle.getString("type");
            String theme = bundle.getString("theme");
            if (!TextUtils.isEmpty(theme)) {
                requestParams.put("search", theme.split("=")[1]);
            }
            String search = bundle.getString("search");
            if (!TextUtils.isEmpty(search)) {
                requestParams.put("search", search);
            }
        }
    }

    /**
     * Builds a list-mode pane for one tab; its filterBean later matches scroll-to-top events by
     * title and supplies refreshList for scheduleRefresh.
     */
    public static BargainsListFragment newInstance(TabFilterBean data) {
        BargainsListFragment pane = new BargainsListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        bundle.putString("type", LIST_TYPE);
        pane.setArguments(bundle);
        return pane;
    }

    /**
     * Builds a search-mode pane; isTheme is unboxed, so it must be non-null. Theme keys go under
     * "theme" and plain keys under "search", but readArguments stores both as the "search" request
     * parameter.
     */
    public static BargainsListFragment newSearchInstance(String key, Boolean isTheme) {
        BargainsListFragment pane = new BargainsListFragment();
        Bundle bundle = new Bundle();
        if (isTheme)
            bundle.putString("theme", key);
        else
            bundle.putString("search", key);

        bundle.putString("type", SEARCH_TYPE);
        pane.setArguments(bundle);
        return pane;
    }

    /**
     * Carries no arguments, so filterBean and search stay unset and type stays LIST_TYPE.
     */
    public static BargainsListFragment create() {
        BargainsListFragment fragment = new BargainsListFragment();
        return fragment;
    }

    /**
     * Creates the collections up front so readArguments and setupHolders can write into them and
     * the holders share the same arrays.
     */
    public BargainsListFragment() {
        products = new SparseArray<>();
        banners = new SparseArray<>();
        holders = new SparseArray<>();
        requestParams = new HashMap<>();
    }

    @Override
    public void initPage() {
        // Fills the injected fields; onCreateView checks presenter for null before attaching in
        // case injection has not happened.
        fragmentComponent.inject(this);
    }

    @Override
    public void onRetry() {
        // Shows the loading page, then reruns whichever load matches the pane's mode.
        showLoadingPage();
        if (type.equals(LIST_TYPE)) {
            presenter.loadAll();
        } else {
            presenter.loadProducts(loadingMore, filterAll, requestParams);
        }
    }


    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binds the views first, because the filter icon setup, adapter attachment and listener
        // wiring that follow all use them.
        View view = View.inflate(getActivity(), R.layout.fragment_bargains_list, null);
        ButterKnife.bind(this, view);
        updateFilterButton();
        setupRecycler();
        bindListeners();
        return view;

    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        // Loads only until showProducts sets dataLoaded, so showing the pane again does not
        // refetch.
        if (isVisible && !dataLoaded) {
            if (type.equals(LIST_TYPE)) {
                presenter.loadAll();
            } else {
                presenter.loadProducts(loadingMore, filterAll, requestParams);
            }


        }

    }

    private void updateFilterButton() {
        // The icon stays hidden on panes with a search term even when a filter was requested.
        if (filterVisible && !requestParams.containsKey("search")) {
            ivFilter.setVisibility(View.VISIBLE);
        } else {
            ivFilter.setVisibility(View.GONE);
        }
        if (!filterAll) {
            ivFilter.setImageResource(R.drawable.main_bargain_filter);
        } else {
            ivFilter.setImageResource(R.drawable.main_bargain_filter_all);
        }
    }

    /**
     * ivFilter may not be bound yet; filterVisible is kept so updateFilterButton shows the icon
     * when the view is built.
     */
    public void showFilter(int position) {
        filterVisible = true;
        filterPosition = position;
        if (ivFilter != null) {
            ivFilter.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Tracks whether the list is moving; filter taps are ignored while true and shrinkFilter only
     * animates while it is false.
     */
    private boolean scrolling = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class builds the view; the presenter and event bus are hooked up before
        // arguments are read and holders built.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (presenter != null) {
            presenter.attachView(this);
        }
        // The check avoids registering twice if the view is recreated while this instance is still
        // registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        readArguments();
        setupHolders();

        // When the app state reports a load in progress, only the loading page is shown and no
        // request is sent from here.
        boolean isLoading = DataManager.getInstance().getAppState().isLoading();
        // Both the loading page and the initial request are skipped when the base class already
        // holds error info.
        if (getErrorInfo() == null) {
            showLoadingPage();
            if (!isLoading) {
                if (type.equals(LIST_TYPE)) {
                    presenter.loadAll();
                } else {
                    presenter.loadProducts(loadingMore, filterAll, requestParams);
                }
            }
        }


        return view;
    }

    private void bindListeners() {
        // Pull-to-refresh starts a one-shot location request, hides the empty image and reloads
        // from the first page by clearing loadingMore.
        containerBargainsRefresh.setOnRefreshListener(() -> {
            RtApplication.startOnceLocation();
            containerBargainsRefresh.setRefreshing(true);
            sdvBargainsEmpty.setVisibility(View.GONE);
            loadingMore = false;
            if (type.equals(LIST_TYPE)) {
                presenter.loadAll();
            } else {
                presenter.loadProducts(loadingMore, filterAll, requestParams);
            }
        });

        // Each tap flips filterAll, swaps the icon and reloads the first page with the new value;
        // taps during a scroll are dropped.
        ivFilter.setOnClickListener(view -> {
            if (!scrolling) {
                loadingMore = false;
                containerBargainsRefresh.setRefreshing(true);
                showLoadingPage();
                if (!filterAll) {
                    filterAll = true;
                    ivFilter.setImageResource(R.drawable.main_bargain_filter_all);
                    presenter.loadProducts(loadingMore, filterAll, requestParams);
                } else {
                    filterAll = false;
                    ivFilter.setImageResource(R.drawable.main_bargain_filter);
                    presenter.loadProducts(loadingMore, filterAll, requestParams);
                }
            }
        });

        rvBargainsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // On idle the icon grows back; on a non-idle state it shrinks. shrinkFilter runs
                // before scrolling is set, so a drag followed by a fling animates the shrink only
                // once.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    expandFilter();
                    scrolling = false;
                } else {
                    shrinkFilter();
                    scrolling = true;

                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

        });
    }

    public void shrinkFilter() {
        float a = ivFilter.getTranslationX();
        // Moves the icon right by a quarter of its width in integer pixels while halving its
        // scale; for a width of 100 the target is 50 - 25 = 25.
        ObjectAnimator ofFloat1 = ObjectAnimator.ofFloat(ivFilter, "translationX", a, ivFilter.getWidth() / 2 - ivFilter.getWidth() / 4);
        ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(ivFilter, "scaleX", 1.0f, 0.5f);
        ObjectAnimator ofFloat3 = ObjectAnimator.ofFloat(ivFilter, "scaleY", 1.0f, 0.5f);
        AnimatorSet set = new AnimatorSet();
        set.play(ofFloat1).with(ofFloat2).with(ofFloat3);
        set.setDuration(300);

        // Skips the animation once scrolling is already true, so later non-idle states do not
        // restart it.
        if (!scrolling) {
            set.start();
        }
    }

    public void expandFilter() {
        float a = ivFilter.getTranslationX();
        // Returns the icon from its current offset to 0 at full size, starting the animation on
        // every call.
        ObjectAnimator ofFloat1 = ObjectAnimator.ofFloat(ivFilter, "translationX", a, 0);
        ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(ivFilter, "scaleX", 0.5f, 1.0f);
        ObjectAnimator ofFloat3 = ObjectAnimator.ofFloat(ivFilter, "scaleY", 0.5f, 1.0f);
        AnimatorSet set = new AnimatorSet();
        set.play(ofFloat1).with(ofFloat2).with(ofFloat3);
        set.setDuration(300);

        set.start();
    }


    private void setupHolders() {
        int size = 0;
        // The banner section is added only when no search term is set; otherwise size stays 0 and
        // the product section takes slot 0.
        if (!requestParams.containsKey("search") && !requestParams.containsKey("theme")) {
            size = 1;
            bannerHolder = new BargainBannerHolderContainer(new CardHolderBuilder<List<BannerBean>>(banners, 581, 0).build());
            bannerHolder.setContext(getActivity());
            bannerHolder.setOnItemBannerClickListener((ele, idx) -> {
                presenter.onBannerClick(ele, idx);
            });
            holders.put(0, bannerHolder);
        }

        // The third builder argument is this section's slot, 0 or 1 depending on whether a banner
        // section precedes it.
        recommendHolder = new BargainRecommendHolderContainer(new CardHolderBuilder<ProductBean>(products, 53, size).build());

        recommendHolder.setBargainOnClickListener(new BargainRecommendHolderContainer.BargainOnClickListener() {

            @Override
            public void onBargainClick(int position, View v) {
                // position is used directly as the products key, matching the dense indices
                // showProducts writes.
                ProductBean bean = products.get(position);
                if (bean != null) {
                    // Statuses -1, 0 and 15 go to the presenter and 5 opens a share dialog; any
                    // other status does nothing.
                    if (bean.bargainStatus == -1 || bean.bargainStatus == 0 || bean.bargainStatus == 15) {
                        presenter.onBargainClick(bean.bargainId);
                    } else if (bean.bargainStatus == 5) {
                        BargainShareDialog bargainShareDialog = BargainShareDialog.newInstance(bean);
                        bargainShareDialog.setOnWeixinLiteClickListener((platformName, id, link, imageUrl, desc) -> {
                            // desc is passed as both the title and the description argument; the
                            // share result is reported with a toast.
                            ShareHelper.shareWeixinLite(getActivity(), platformName + "", id, desc, desc, link, new ShareHelper.ShareCallBack() {
                                @Override
                                public void onSuccess() {
                                    ToastUtil.showToast("分享成功");
                                }

                                @Override
                                public void onFailure() {
                                    ToastUtil.showToast("分享失败");
                                }
                            });
                        });
                        // Commits allowing state loss so the dialog can still be added after the
                        // fragment's state was saved.
                        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                        ft.add(bargainShareDialog, "BargainShareDialog");
                        ft.commitAllowingStateLoss();
                    }
                }

            }

            @Override
            public void onItemClick(int position, int viewType) {

            }

            @Override
            public void onBookmarkClick(int productId) {
                // The value passed in is used as a products key, the same way position is in
                // onBargainClick.
                ProductBean bean = products.get(productId);
                if (bean != null) {
                    presenter.toggleBookmark(bean.bargainId);
                }
            }
        });

        // Registers the product section at the slot after the optional banner.
        holders.put(size, recommendHolder);
    }


    private void setupRecycler() {
        // The adapter is built over the holders SparseArray, so setupHolders must have filled it
        // by then.
        productAdapter = new BaseMixAdapter(holders);
        rvBargainsList.setAdapter(productAdapter);
        rvBargainsList.setLayoutManager(new WrapContentLinearLayoutManager(RtApplication.getAppContext()));
        DisplayUtils.setOnLoadMoreListener(rvBargainsList, () -> {
            // Paging is blocked while the empty image is showing or a page is already pending.
            if (sdvBargainsEmpty.getVisibility() == View.GONE && !loadingMore) {
                loadingMore = true;
                if (recommendHolder != null) {
                    recommendHolder.setLoadMore(true, 54);
                    // The footer change is posted so the adapter is modified after the current
                    // scroll callback returns; the null checks cover a pane torn down before the
                    // runnable runs.
                    rvBargainsList.post(() -> {
                        if (productAdapter != null && recommendHolder != null) {
                            productAdapter.showFooter(recommendHolder);
                        }
                    });
                }
                // loadingMore is now true, so this asks for the next page and showProducts will
                // append the result.
                presenter.loadProducts(loadingMore, filterAll, requestParams);
            }
        });

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters and detaches so bus events and presenter callbacks stop reaching this pane's
        // views, then clears the loading state.
        EventBus.getDefault().unregister(this);
        if (presenter != null) {
            presenter.detachView();
        }
        resetLoading();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object o) {
        if (o instanceof ScrollToTopEvent) {
            ScrollToTopEvent event = (ScrollToTopEvent) o;
            // Only a "main"-source event whose tab title equals this pane's title triggers a
            // reload, so panes without a filterBean never react.
            if (filterBean != null && filterBean.title != null
                    && event.getSource().equals("main")
                    && event.getTabTitle().equals(filterBean.title)) {
                rvBargainsList.scrollToPosition(0);
                RtApplication.startOnceLocation();
                containerBargainsRefresh.setRefreshing(true);
                sdvBargainsEmpty.setVisibility(View.GONE);
                loadingMore = false;
                if (type.equals(LIST_TYPE)) {
                    presenter.loadAll();
                } else {
                    presenter.loadProducts(loadingMore, filterAll, requestParams);
                }
            }
        } else if (o instanceof ShowFilterEvent) {
            filterVisible = true;
            if (ivFilter != null) {
                ivFilter.setVisibility(View.VISIBLE);
            }
        } else if (o instanceof ReloadEvent) {
            // Reloads banner and products through loadAll even on a search pane.
            presenter.loadAll();
        }

    }

    @Override
    public void showProducts(List<ProductBean> productBeans) {
        // Marks data as loaded so onVisibilityChanged stops issuing the first load.
        dataLoaded = true;
        if (loadingMore) {
            // Appends after the existing keys: with 20 cards stored and 10 new ones, the new cards
            // get keys 20 to 29.
            int offset = products.size();
            for (int i = 0; i < productBeans.size(); i++) {
                products.put(offset, productBeans.get(i));
                offset += 1;
            }

            // With no error info the content page is shown; otherwise only the product section is
            // refreshed on a posted runnable.
            if (getErrorInfo() == null) {
                showContentPage();
            } else {
                if (recommendHolder != null) {
                    rvBargainsList.post(new Runnable() {
                        @Override
                        public void run() {
                            if (productAdapter != null && recommendHolder != null) {
                                productAdapter.refreshContainer(recommendHolder);
                            }
                        }
                    });
                }
            }
        } else {
            // A first page replaces the list and rekeys from 0.
            products.clear();
            for (int i = 0; i < productBeans.size(); i++) {
                products.put(i, productBeans.get(i));
            }

            if (getErrorInfo() == null) {
                showContentPage();
            } else {
                if (recommendHolder != null) {
                    rvBargainsList.post(new Runnable() {
                        @Override
                        public void run() {
                            if (productAdapter != null && recommendHolder != null) {
                                productAdapter.refreshContainer(recommendHolder);
                            }
                        }
                    });
                }
            }
            // An empty first page shows the empty image at 140dp square; an empty appended page
            // leaves the list unchanged.
            if (productBeans.size() == 0) {
                sdvBargainsEmpty.setVisibility(View.VISIBLE);
                // drawable resource id of the empty-list image
                ViewUtils.loadImageResized("res://" + RtApplication.getAppContext().getPackageName() + "/2130837708", sdvBargainsEmpty, ViewUtils.dpToPx(140), ViewUtils.dpToPx(140));
            } else {
                sdvBargainsEmpty.setVisibility(View.GONE);
            }
        }
        // After each result, the first entry of the tab's refreshList is handed to the presenter
        // to schedule.
        if (filterBean != null && filterBean.refreshList != null && filterBean.refreshList.size() > 0) {
            presenter.scheduleRefresh(filterBean.refreshList.get(0));
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            // Tells the presenter the pane is in the foreground; onPause clears the flag.
            presenter.setResumed(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only the hidden case is forwarded to the recommend holder here.
        if (!isVisibleToUser && recommendHolder != null) {
            recommendHolder.setVisibleToUser(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null) {
            presenter.setResumed(false);
        }
    }


    //显示空数据
    @Override
    public void showEmpty() {
        // The empty page is shown only when no error info is held.
        if (getErrorInfo() == null) {
            showEmptyPage();
        }
    }

    //重置加载状态
    @Override
    public void resetLoading() {
        // Runs after a page finishes or fails and on teardown; the null checks let it run when the
        // holder or views are absent.
        loadingMore = false;
        if (recommendHolder != null) {
            // Turns the holder's load-more flag off before the footer is hidden on a posted
            // runnable.
            recommendHolder.setLoadMore(false, 54);

            if (rvBargainsList != null) {
                rvBargainsList.post(new Runnable() {
                    @Override
                    public void run() {
                        if (productAdapter != null && recommendHolder != null) {
                            productAdapter.hideFooter(recommendHolder);
                        }
                    }
                });
            }
        }

        if (containerBargainsRefresh != null) {
            containerBargainsRefresh.setRefreshing(false);
        }
    }

    //显示最后一页
    @Override
    public void showLastPage() {
        // Shows the last-page toast for 2000 ms, then clears the pending-page state so the footer
        // and spinner go away.
        ToastUtil.showToastWithDuration("已经到最后一页啦~", 2000);
        resetLoading();
    }

    //更新产品
    @Override
    public void updateProduct(ProductBean productBean) {
        // Replaces the first card with the same bargainId; the adapter position is the card index
        // plus the product section's start position, and an empty list goes as the change payload.
        // No match changes nothing.
        int index = -1;
        String productId = productBean.bargainId;
        for (int i = 0; i < products.size(); i++) {
            ProductBean bean = products.get(i);
            if (TextUtils.equals(bean.bargainId, productId)) {
                index = i;
                break;
            }
        }

        if (index != -1) {
            products.put(index, productBean);
            productAdapter.notifyItemChanged(index + recommendHolder.getStartPosition(), new ArrayList<>(0));
        }
    }


    //显示重复点击提示
    @Override
    public void showRepeatClickToast() {
        ToastUtil.showToastWithDuration("请勿多次点击哦！", 2000);
    }

    //更新价格
    @Override
    public void updatePrice(ProductBean productBean) {
        String productId = productBean.bargainId;

        int index = -1;
        ProductBean data = null;
        for (int i = 0; i < products.size(); i++) {
            ProductBean found = products.get(i);
            if (TextUtils.equals(found.bargainId, productId)) {
                index = i;
                data = products.get(i);
                break;
            }
        }
        if (data != null) {
            // Edits the stored card in place: its current price text becomes a prefix followed by
            // the incoming bean's delta price text, and only that row is notified.
            data.priceGroup.nowPrice.display = "砍掉" + " " + productBean.priceGroup.deltaPrice.display;
            productAdapter.notifyItemChanged(index + recommendHolder.getStartPosition(), new ArrayList<>(0));
        }
    }


    @Override
    public void onGroupUpdated(BargainGroupBean groupBean) {
    }

    //更新收藏状态
    @Override
    public void updateBookmark(String bargainId, ProductBean productBean) {

        // Copies only isBookmark from the incoming bean onto the matching card, redraws that row
        // and toasts by the new value; with no match nothing changes and no toast is shown.
        int index = -1;
        for (int i = 0; i < products.size(); i++) {
            if (TextUtils.equals(products.get(i).bargainId, bargainId)) {
                index = i;
                break;
            }
        }

        if (index != -1) {
            products.get(index).isBookmark = productBean.isBookmark;
            productAdapter.notifyItemChanged(index + recommendHolder.getStartPosition(), new ArrayList<>(0));
            if (productBean.isBookmark) {
                ToastUtil.showToast("已置顶");
            } else {
                ToastUtil.showToast("已取消置顶");
            }
        }
    }

    //立即刷新到顶部
    @Override
    public void refreshToTop() {
        // Runs only once the list view exists; jumps to the top and reloads the first page through
        // loadProducts in either mode.
        if (rvBargainsList != null) {
            rvBargainsList.scrollToPosition(0);
            RtApplication.startOnceLocation();
            containerBargainsRefresh.setRefreshing(true);
            loadingMore = false;
            presenter.loadProducts(loadingMore, filterAll, requestParams);
        }
    }

    //设置广告栏
    @Override
    public void setBanners(List<BannerBean> bannerData) {
        // Stores the banner list at key 0 and refreshes only the banner section; without a banner
        // holder the data is kept but not shown.
        if (getErrorInfo() == null) {
            showContentPage();
        }
        banners.put(0, bannerData);
        if (bannerHolder != null) {
            rvBargainsList.post(() -> {
                if (productAdapter != null && bannerHolder != null) {
                    productAdapter.refreshContainer(bannerHolder);
                }
            });
        }
    }

    @Override
    public void retryLoad() {
        // retryLoad and reloadList reuse the current loadingMore, so they repeat whichever kind of
        // request is set up at that moment.
        presenter.loadProducts(loadingMore, filterAll, requestParams);
    }

    @Override
    public void reloadList() {
        presenter.loadProducts(loadingMore, filterAll, requestParams);
    }

    @Override
    public void showBindTelDialog() {
        BindTelDialog dialog = BindTelDialog.Companion.newInstance("提示",
                "请先完善您的账号信息", "绑定手机号");
        // The button dismisses the dialog and opens the phone-binding screen with requestType 302
        // from the application context, which needs FLAG_ACTIVITY_NEW_TASK because it is not an
        // activity.
        dialog.setOnBindTelClickListener(() -> {
            dialog.dismiss();
            Intent intent = new Intent(RtApplication.getAppContext(),
                    BindPhoneNumberActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("requestType", 302);
            RtApplication.getAppContext().startActivity(intent);
        });
        // The dialog is only shown while a fragment manager is available.
        if (getFragmentManager() != null) {
            dialog.show(getFragmentManager(), "bind_tel");
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        // Stops the location updates that the refresh paths start.
        RtApplication.stopLocation();
    }

}
