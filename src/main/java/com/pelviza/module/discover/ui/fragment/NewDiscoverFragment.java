/*
 * Builds a discover screen as one two-column staggered RecyclerView made of six sections: banners,
 * welfare activities, hot tags, a title row, category tabs and a paged community feed.
 * loadDiscover supplies the discover data the sections are built from. loadBanners fills the
 * banner section, and loadCategories selects the first category, which starts loadSubjects for the
 * feed. Each section reads a SparseArray that the set and append methods refill before refreshing
 * only that container. Requests are collected in a CompositeDisposable that lives from
 * onCreateView to onDestroyView, and EventBus events trigger reloads, a scroll to the top and
 * like-count updates.
 */
package com.pelviza.module.discover.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.daldara.app.RtApplication;
import com.pelviza.base.model.DataManager;
import com.pelviza.base.model.bean.BannerBean;
import com.pelviza.base.model.bean.DiscoverBean;
import com.pelviza.base.model.bean.SubjectBean;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.bean.discover.DiscoverCategoryBean;
import com.pelviza.base.model.event.DiscoverRefreshEvent;
import com.pelviza.base.model.event.LikeEvent;
import com.pelviza.base.model.net.RxSchedulers;
import com.pelviza.base.ui.adapter.BaseMixAdapter;
import com.pelviza.base.ui.container.BaseContainer;
import com.pelviza.base.ui.container.CardHolderBuilder;
import com.pelviza.base.ui.fragment.BaseFragment;
import com.pelviza.core.api.UrlHelper;
import com.pelviza.daldara.R;
import com.pelviza.library.others.CustomStaggeredGridLayoutManager;
import com.pelviza.library.utils.DisplayUtils;
import com.pelviza.library.view.ToastUtil;
import com.pelviza.library.view.rv.ObservableRecyclerView;
import com.pelviza.module.diary.community.CommunityListActivity;
import com.pelviza.module.discover.ui.container.CategoryContainer;
import com.pelviza.module.discover.ui.container.DiscoverBannerContainer;
import com.pelviza.module.discover.ui.container.DiscoverCommunityContainer;
import com.pelviza.module.discover.ui.container.DiscoverHotContainer;
import com.pelviza.module.discover.ui.container.DiscoverTitleContainer;
import com.pelviza.module.discover.ui.container.DiscoverWelfareContainer;
import com.pelviza.module.other.search.ui.activity.NewSearchActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewDiscoverFragment extends BaseFragment {

    private View rootView;
    private ObservableRecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    private ImageButton searchButton;
    /**
     * Feed items are keyed by contiguous indexes starting at 0. appendSubjects keeps the keys
     * contiguous, and the LikeEvent handler relies on that to turn a key into an adapter position.
     */
    private SparseArray<SubjectBean> subjects = new SparseArray<>();
    private SparseArray<List<BannerBean>> banners = new SparseArray<>();
    private SparseArray<List<DiscoverCategoryBean>> categories = new SparseArray<>();
    private DiscoverBannerContainer bannerContainer;
    private DiscoverCommunityContainer communityContainer;
    private CategoryContainer categoryContainer;
    /**
     * One-based page number of the current feed. It resets to 1 on a fresh load and advances
     * before each next-page request.
     */
    private int page = 1;
    private BaseMixAdapter adapter;
    /**
     * Null until the first successful loadDiscover. onVisibilityChanged uses null to decide
     * whether to load, and finishLoading uses it to decide whether to hide the loading view.
     */
    private DiscoverBean discoverData;
    private CompositeDisposable disposables;
    private String categoryId;
    /**
     * Set from whether the last feed response carried a next-page URL; it decides whether
     * load-more sends a request.
     */
    private boolean hasNextPage;
    /**
     * Cursor returned by the last feed response. It is sent with the next request and cleared when
     * paging restarts.
     */
    private String cursor;
    /**
     * Sections keyed 0 to 5, matching the index passed to each CardHolderBuilder; the adapter is
     * built from this array.
     */
    private SparseArray<BaseContainer> containers;

    public NewDiscoverFragment() {
        containers = new SparseArray<>();
    }

    public static NewDiscoverFragment newInstance() {
        NewDiscoverFragment discoverTooFragment = new NewDiscoverFragment();
        return discoverTooFragment;
    }

    @Override
    public void onRetry() {
        // Shows the loading view and restarts all three requests. finishLoading hides the loading
        // view again once loadDiscover completes with data.
        showLoadingView();
        loadCategories();
        loadBanners();
        loadDiscover();
    }

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        if (getActivity() != null) {
            rootView = View.inflate(getActivity(), R.layout.fragment_new_discover, null);
            recyclerView = rootView.findViewById(R.id.rv_discover);
            searchButton = rootView.findViewById(R.id.btn_discover_search);
            refreshLayout = rootView.findViewById(R.id.container_discover_refresh);
        }
        // The order matters: the listeners need the views found above, and the containers must
        // exist before setupRecycler hands the array to the adapter.
        bindListeners();
        setupContainers();
        setupRecycler();
        return rootView;
    }

    private void bindListeners() {
        searchButton.setOnClickListener(view -> {
            startActivity(new Intent(RtApplication.getAppContext(), NewSearchActivity.class));
        });
        // Pull-to-refresh reloads the same three sources as onRetry, but without the loading view.
        // The spinner stops in finishLoading or in loadDiscover's onError.
        refreshLayout.setOnRefreshListener(() -> {
            loadBanners();
            loadDiscover();
            loadCategories();
        });
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A fresh CompositeDisposable is needed for each view because onDestroyView disposes the
        // old one, and a disposed CompositeDisposable immediately disposes anything added to it
        // later.
        disposables = new CompositeDisposable();
        // EventBus throws when the same subscriber registers twice, so registration is checked
        // first; onDestroyView unregisters.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onVisibilityChanged(boolean isRefresh) {
        // Loads lazily: only when isRefresh is true and no discover data has arrived yet. Later
        // visits keep what is already shown.
        if (isRefresh) {
            if (discoverData == null) {
                showLoadingView();
                loadBanners();
                loadDiscover();
                loadCategories();
            }
        }
    }


    private void setupContainers() {
        SparseArray activities = new SparseArray<>();
        SparseArray tags = new SparseArray<>();
        SparseArray welfareTitles = new SparseArray<>();

        // Requires discoverData to be non-null. Its activities and tags are each wrapped as the
        // single entry at key 0 of their section's array.
        activities.put(0, discoverData.activities);
        tags.put(0, discoverData.tags);
        welfareTitles.put(0, "");

        // The banner section reads the banners array, which setBanners refills later. Clicks go to
        // the static trackBannerClick.
        bannerContainer = new DiscoverBannerContainer(new CardHolderBuilder<>(banners, DiscoverBannerContainer.VIEW_TYPE_BANNER, 0).build(), getActivity());
        containers.put(0, bannerContainer);
        bannerContainer.setOnItemClickListener(NewDiscoverFragment::trackBannerClick);

        DiscoverWelfareContainer welfareContainer = new DiscoverWelfareContainer(
                new CardHolderBuilder<>(activities, DiscoverWelfareContainer.TYPE_WELFARE, 1).build(),
                getActivity(),
                getChildFragmentManager());
        containers.put(1, welfareContainer);

        DiscoverHotContainer hotContainer = new DiscoverHotContainer(
                new CardHolderBuilder<>(tags, DiscoverHotContainer.TYPE_HOT, 2).build(),
                getActivity());
        containers.put(2, hotContainer);

        DiscoverTitleContainer titleContainer = new DiscoverTitleContainer(
                new CardHolderBuilder<>(welfareTitles, 3004, 3).build());
        containers.put(3, titleContainer);

        categoryContainer = new CategoryContainer(new CardHolderBuilder<>(categories, 3101, 4).build(), getActivity());
        // A tapped category's id is kept so that load-more keeps paging that category, and the
        // category's first page is loaded.
        categoryContainer.setOnItemCategoryClickListener((id) -> {
            this.categoryId = id;
            loadSubjects(false, this.categoryId);
        });
        containers.put(4, categoryContainer);

        communityContainer = new DiscoverCommunityContainer(new CardHolderBuilder<>(subjects, DiscoverCommunityContainer.TYPE_COMMUNITY, 5).build());
        communityContainer.setOnCommunityItemClickListener((position, subjectBean, alias) -> {
            Intent intent = new Intent(RtApplication.getAppContext(), CommunityListActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("title", "");
            intent.putExtra("alias", alias);
            intent.putExtra("data", subjectBean);
            intent.putExtra("url", "/v3/subject/office_bookmark");
            // The page of the tapped item is its offset inside the section plus one,
            // integer-divided by 15, plus one. For example, offset 0 gives page 1, offset 14 gives
            // 2 and offset 29 gives 3.
            intent.putExtra("page", ((position - communityContainer.getStartPosition() + 1) / 15) + 1);
            RtApplication.getAppContext().startActivity(intent);
        });
        containers.put(5, communityContainer);
    }

    private void setupRecycler() {
        adapter = new BaseMixAdapter(containers);
        recyclerView.setAdapter(adapter);

        CustomStaggeredGridLayoutManager layoutManager = new CustomStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        // When the list reaches its end, the feed shows its loading item and the next page is
        // requested for the current category.
        DisplayUtils.setOnLoadMoreListener(recyclerView, () -> {
            if (communityContainer != null) {
                communityContainer.setLoading(true, 3007);
                // The notification is posted instead of run inline because RecyclerView rejects
                // adapter changes while it is scrolling or computing a layout. The null checks are
                // repeated because the view may be gone when the post runs.
                recyclerView.post(() -> {
                    if (adapter != null && communityContainer != null) {
                        adapter.notifyLoadingChanged(communityContainer);
                    }
                });
            }
            //加载下一页数据
            this.loadSubjects(true, categoryId);
        });
    }

    private void loadDiscover() {
        // Only responses with error code "0" and an empty message pass the filter. Other responses
        // are logged, show the error view if no content view exists yet, and never reach onNext.
        DataManager.getInstance().getApiManager().getDiscoverApi().getDiscover().compose(RxSchedulers.applySchedulers()).filter((BaseBean bean) -> {
            if ("0".equals(bean.getErrcode()) && "".equals(bean.getMsg())) {
                return true;
            } else {
                RxSchedulers.logError(bean.getErrcode() + "" + bean.getMsg());
                if (getCurrentView() == null) {
                    showErrorView();
                }
                return false;
            }
        }).subscribe(new Observer<BaseBean<DiscoverBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(BaseBean<DiscoverBean> discoverBeanBaseBean) {
                setDiscoverData(discoverBeanBaseBean.getData());
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                RxSchedulers.logError(e.getMessage());
                // With no content yet, the error view replaces the loading view. With content on
                // screen, only the refresh spinner stops and the existing sections remain.
                if (getCurrentView() == null) {
                    showErrorView();
                } else {
                    refreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onComplete() {
                // Runs even when the filter dropped the response. finishLoading then acts only if
                // discover data has been stored at some point.
                finishLoading();
            }
        });
    }

    /**
     * 加载分类下的内容数据
     *
     * @param nextPage   是否加载下一页
     * @param categoryId 分类 id
     */
    private void loadSubjects(boolean nextPage, String categoryId) {
        Map<String, String> queryParams = new HashMap<>(16);
        // A next-page request stops with a toast when the last response reported no further page;
        // otherwise page advances before the request. A fresh load resets page to 1 and drops the
        // cursor, so after pages 1 and 2 a category tap sends page=1 with no cursor.
        if (nextPage) {
            if (!hasNextPage) {
                ToastUtil.showToast("");
                return;
            }
            page++;
        } else {
            page = 1;
            cursor = null;
        }

        queryParams.put("page", "" + page);
        // The category and cursor are added only when non-empty, so loadCategories' fallback with
        // an empty id asks for the feed without a category.
        if (!TextUtils.isEmpty(categoryId)) {
            queryParams.put("national_category_id", "" + categoryId);
        }
        if (!TextUtils.isEmpty(cursor)) {
            queryParams.put("cursor", "" + cursor);
        }

        DataManager.getInstance().getApiManager().getDiscoverApi()
                .getSubjects(queryParams)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .doOnNext(bean -> {
                    // Runs before onNext, so hasNextPage already reflects this response when the
                    // next load-more fires.
                    hasNextPage = !TextUtils.isEmpty(bean.getNext_page_url());
                })
                .subscribe(new Observer<BaseBean<List<SubjectBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseBean<List<SubjectBean>> listBaseBean) {
                        cursor = listBaseBean.getCursor();
                        // appendSubjects clears the list first when page is 1, so the page counter
                        // set above decides between replacing and appending.
                        appendSubjects(listBaseBean.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        RxSchedulers.logError(e.getMessage());
                        ToastUtil.showToast(e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    private void loadBanners() {
        int mode = 1;
        DataManager.getInstance().getApiManager().getBannerApi()
                .getBanners(mode)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxSchedulers.handleResult())
                .subscribe(new Observer<BaseBean<List<BannerBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseBean<List<BannerBean>> listBaseBean) {
                        setBanners(listBaseBean.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        RxSchedulers.logError(e.getMessage());
                        ToastUtil.showToast(e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends a banner-click analytics event carrying the user id, banner id, type and data to a
     * tracking URL chosen by the debug-mode preference. Because the method is static, it does not
     * use the fragment's disposables, and the outcome is only logged.
     */
    public static void trackBannerClick(BannerBean data, int id) {
        Map params = new HashMap(16);
        params.put("APIVersion", "0.6.0");
        params.put("event", "banner-click");
        params.put("client", "android");
        params.put("user", DataManager.getInstance().getUserManager().getUserId());
        params.put("banner_id", "" + id);//banner id
        params.put("banner_type", data.type);
        params.put("banner_data", data.data);
        DataManager.getInstance()
                .getApiManager()
                .getTrackApi(UrlHelper.getTrackUrl(DataManager.getInstance().getPreferencesHelper().isDebugMode()))
                .postEvent(RxSchedulers.createRequestBody(params))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        Log.i("data_burying_point", "banner-click  success");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("data_burying_point", "banner-click error");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void loadCategories() {
        DataManager.getInstance().getApiManager().getDiscoverApi()
                .getCategories()
                .compose(RxSchedulers.applySchedulers())
                .filter((BaseBean bean) -> {
                    // On an unusable category response the feed is still loaded once, without a
                    // category, so the community section gets a first page; the response itself is
                    // dropped.
                    if ("0".equals(bean.getErrcode()) && "".equals(bean.getMsg())) {
                        return true;
                    } else {
                        loadSubjects(false, "");
                        RxSchedulers.logError(bean.getErrcode() + "" + bean.getMsg());
                        return false;
                    }
                })
                .subscribe(new Observer<BaseBean<List<DiscoverCategoryBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseBean<List<DiscoverCategoryBean>> listBaseBean) {
                        setCategories(listBaseBean.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        RxSchedulers.logError(e.getMessage());
                        ToastUtil.showToast(e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    private void setCategories(List<DiscoverCategoryBean> data) {
        // The first category becomes the selection and its first feed page is requested.
        // data.get(0) requires a non-empty list.
        categoryId = data.get(0).id;
        loadSubjects(false, categoryId);
        // The new category list replaces the previous one at key 0. Then only the category
        // container is refreshed, on the next frame.
        categories.clear();
        categories.put(0, data);
        if (categoryContainer != null) {
            recyclerView.post(() -> {
                if (adapter != null && categoryContainer != null) {
                    adapter.notifyContainerChanged(categoryContainer);
                }
            });
        }
    }

    private void setBanners(List<BannerBean> data) {
        // Replaces the banner list at key 0 and refreshes just the banner container, posted for
        // the same reason as the load-more notification.
        banners.clear();
        banners.put(0, data);
        if (bannerContainer != null) {
            recyclerView.post(() -> {
                if (adapter != null && bannerContainer != null) {
                    adapter.notifyContainerChanged(bannerContainer);
                }
            });
        }
    }

    private void setDiscoverData(DiscoverBean data) {
        this.discoverData = data;
        loadContentView();
    }

    private void appendSubjects(List<SubjectBean> subjectBeans) {
        // Page 1 means a new category or a refresh, so earlier items are dropped; later pages are
        // appended.
        if (page == 1) {
            subjects.clear();
        }
        // New items continue the key sequence. For example, with 20 stored items, a page of 10
        // goes to keys 20 through 29.
        int startIndex = subjects.size();
        for (int i = 0; i < subjectBeans.size(); i++) {
            subjects.put(startIndex, subjectBeans.get(i));
            startIndex++;
        }
        if (communityContainer != null) {
            recyclerView.post(() -> {
                if (adapter != null && communityContainer != null) {
                    adapter.notifyContainerChanged(communityContainer);
                }
            });
        }
    }

    @Subscribe
    public void onMessageEvent(Object object) {
        if (object instanceof DiscoverRefreshEvent) {
            DiscoverRefreshEvent discoverRefreshEvent = (DiscoverRefreshEvent) object;
            // Only events for the "discover" tab are handled, and only once the root view exists.
            if (discoverRefreshEvent.getTabName().equals("discover")) {
                if (rootView != null) {
                    // canScrollVertically(-1) is true when the list is not at its top. In that
                    // case all three sources are reloaded; otherwise smoothScrollTo(0, 0, 200) is
                    // called.
                    if (recyclerView.canScrollVertically(-1)) {
                        loadBanners();
                        loadDiscover();
                        loadCategories();
                    } else {
                        recyclerView.smoothScrollTo(0, 0, 200);
                    }
                }
            }
        } else if (object instanceof LikeEvent) {
            LikeEvent likeEvent = (LikeEvent) object;
            int index = -1;
            // Looks up the liked item by alias; because keys are contiguous from 0, the loop index
            // is the key. The first match is updated in place.
            for (int i = 0; i < subjects.size(); i++) {
                SubjectBean temp = subjects.get(i);
                if (temp.alias.equals(likeEvent.alias)) {
                    temp.likeCount = likeEvent.likeCount;
                    temp.isLiked = likeEvent.isLiked;
                    index = i;
                    break;
                }
            }
            if (index != -1) {
                // The adapter position is the feed index shifted by the community section's start
                // position. The non-null payload lets RecyclerView pass it to onBindViewHolder for
                // a partial rebind instead of a full one.
                adapter.notifyItemChanged(index + communityContainer.getStartPosition(), new ArrayList(0));
            }
        }
    }

    private void finishLoading() {
        // The content is built from the discover data; without it the error or loading view stays.
        if (discoverData == null) return;
        hideLoadingView();
        refreshLayout.setRefreshing(false);
    }

    public String getFragmentName() {
        return "NewDiscoverFragment";
    }


    @Override
    public void onDestroyView() {
        // Disposes pending requests so their callbacks no longer reach this view and unregisters
        // from EventBus. finishLoading then stops the spinner if discover data exists.
        super.onDestroyView();
        if (disposables != null) {
            disposables.dispose();
        }
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        finishLoading();
    }

    @Override
    public String getPageName() {
        return "NewDiscoverFragment";
    }
}
