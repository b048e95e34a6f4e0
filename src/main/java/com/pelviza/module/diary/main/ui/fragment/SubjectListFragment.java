/*
 * Shows a paged two-column grid of subjects, loaded through an injected presenter, with an
 * optional horizontal category tab row and a popup for reordering and picking categories.
 * `readArguments` turns the factory arguments into `type`, `title`, `filter` and `queryParams`,
 * and those feed every `presenter.loadSubjects` call. The presenter answers through the
 * SubjectView callbacks, which replace or extend `subjects` in place and then refresh the adapter.
 * Tab clicks, popup picks, pull-to-refresh and EventBus events change `queryParams` or call
 * `requestData`, which asks for the first page again. The first load starts in `onCreateView` only
 * when no content layout exists yet. `onDestroyView` unregisters from EventBus and detaches the
 * presenter.
 */
package com.pelviza.module.diary.main.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.core.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldara.app.RtApplication;
import com.pelviza.base.model.DataManager;
import com.pelviza.base.model.bean.RecommendUserBean;
import com.pelviza.base.model.bean.SubjectBean;
import com.comm.ui.bean.TabFilterBean;
import com.pelviza.base.model.event.ArticleRefreshEvent;
import com.pelviza.base.model.event.FilterSelectedEvent;
import com.pelviza.base.model.event.FollowStatusEvent;
import com.pelviza.base.model.event.LikeEvent;
import com.pelviza.base.model.event.PeopleGiftEvent;
import com.pelviza.base.model.event.ScrollToTopEvent;
import com.pelviza.base.ui.fragment.BaseDaggerFragment;
import com.pelviza.daldara.R;
import com.pelviza.library.others.CustomStaggeredGridLayoutManager;
import com.pelviza.library.others.RecyclerItemClickListener;
import com.pelviza.library.utils.ContextUtils;
import com.pelviza.library.utils.ViewUtils;
import com.pelviza.library.utils.NetworkUtils;
import com.pelviza.library.view.SpaceItemDecoration;
import com.pelviza.library.view.TipPopup;
import com.pelviza.library.view.ToastUtil;
import com.pelviza.module.diary.community.CommunityListActivity;
import com.pelviza.module.diary.detail.ui.activity.DetailActivity;
import com.pelviza.module.diary.main.contract.SubjectListContract;
import com.pelviza.module.diary.main.util.CategoryItemTouchCallBack;
import com.pelviza.module.diary.main.presenter.SubjectListPresenter;
import com.pelviza.module.diary.main.ui.adapter.CategoryEditAdapter;
import com.pelviza.module.diary.main.ui.adapter.SecondTabsAdapter;
import com.pelviza.module.diary.main.ui.adapter.SubjectListAdapter;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SubjectListFragment extends BaseDaggerFragment implements SubjectListContract.SubjectView {

    /**
     * Type codes are stored under "type" in the arguments. `TYPE_SUBJECT`, `TYPE_BOOKMARK` and
     * `TYPE_MY_SUBJECT` open `CommunityListActivity` on item click; every other value opens
     * `DetailActivity`. `TYPE_SEARCH` and `TYPE_BOOKMARK` also choose their own empty-page image.
     */
    public static final int TYPE_SUBJECT = 0;

    public static final int TYPE_SEARCH = 1;

    public static final int TYPE_BOOKMARK = 3;

    public static final int TYPE_MY_SUBJECT = 4;

    public static final int TYPE_OTHER = 5;

    @BindView(R.id.rv_main)
    RecyclerView rvMain;

    @BindView(R.id.container_main)
    SwipeRefreshLayout srlTagMainfragment;

    @BindView(R.id.container_subject_item)
    RelativeLayout rlTagMainfragment;

    @BindView(R.id.rv_head)
    RecyclerView rvHead;

    @BindView(R.id.v_grey_window)
    View vGreyWindow;

    @BindView(R.id.iv_edit_filter)
    ImageView ivEditFilter;

    @BindView(R.id.iv_gradient)
    ImageView ivGradient;

    /**
     * Set in `createContentView`. The event handlers leave the list untouched while it is still
     * null.
     */
    private View rootView;

    @Inject
    SubjectListPresenter presenter;

    /**
     * Copied from the "type" argument by `readArguments`; it falls back to 0, which is
     * `TYPE_SUBJECT`.
     */
    private int type;

    private Bundle arguments;

    /**
     * Filter passed by `newInstance` under "data". When its type is "master", both the tab row and
     * the category popup are built from its `nav` list.
     */
    private TabFilterBean filter;

    private String title;

    /**
     * Makes `onLoadFinished` post `PeopleGiftEvent` only the first time it runs for this instance.
     */
    private boolean firstLoad = true;

    /**
     * Set to true by the adapter's load-more listener so that `onSubjectsLoaded` appends the page.
     * `requestData` and `onLoadFinished` reset it to false.
     */
    private boolean loadMore = false;

    private SubjectListAdapter subjectAdapter;

    /**
     * Created on first use by `onSubjectsLoaded` or `onDataEmpty`. A first-page result replaces
     * its contents and a next-page result is appended. Item clicks of the detail kind index into
     * it by adapter position.
     */
    private List<SubjectBean> subjects;

    /**
     * Selected category id as a string. It mirrors the "category_id" entry of `queryParams` and is
     * passed on to `CommunityListActivity`.
     */
    private String categoryId;

    /**
     * Query map sent with every load. If a "paramMap" argument is present it replaces this map;
     * otherwise `readArguments` fills in "category_id" and "city_id".
     */
    private HashMap<String, String> queryParams = new HashMap<>();

    /**
     * Copied from `filter.id`. A `FilterSelectedEvent` is handled only when its tab id equals this
     * value.
     */
    private String tabId;

    /**
     * Fetched from `getChildFragmentManager` on the first `bindFragmentManager` call and reused
     * afterwards.
     */
    private FragmentManager childFragmentManager;

    /**
     * 顶部 tab第二层 适配器
     */
    private SecondTabsAdapter tabsAdapter;

    private PopupWindow popupWindow;

    /**
     * Category popup
     */
    private PopupWindow categoryPopup;

    /**
     * Grid adapter of the category popup. It, the drag callback, `tabsAdapter` and
     * `saveCategoryOrder` are all given the same `filter.nav` list.
     */
    private CategoryEditAdapter categoryEditAdapter;

    //条目的拖动帮助类
    private ItemTouchHelper itemTouchHelper;

    /**
     * Type 0 with the filter stored under "data". No "paramMap" is set, so `readArguments` builds
     * the query map from the filter plus the user's city.
     */
    public static SubjectListFragment newInstance(TabFilterBean filter) {
        SubjectListFragment fragment = new SubjectListFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", filter);
        args.putInt("type", 0);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The given map becomes the query map as it stands; `readArguments` adds no "city_id" to it.
     */
    public static SubjectListFragment newInstanceWithParams(HashMap<String, String> paramMap, int type) {
        SubjectListFragment fragment = new SubjectListFragment();
        Bundle args = new Bundle();
        args.putSerializable("paramMap", paramMap);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Like `newInstanceWithParams`, plus a title that `CommunityListActivity` receives on item
     * click. No filter is stored here, so `readArguments` keeps this title.
     */
    public static SubjectListFragment newInstanceWithTitle(HashMap<String, String> paramMap, int type, String title) {
        SubjectListFragment fragment = new SubjectListFragment();
        Bundle args = new Bundle();
        args.putSerializable("paramMap", paramMap);
        args.putInt("type", type);
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initPage() {
        // Fills in `presenter`, which `onCreateView`, `onRetry` and every load depend on.
        component.inject(this);
    }

    /**
     * Repeats the first-load sequence from `onCreateView`. Because `readArguments` runs again, a
     * filter-based page falls back to the first category: if the user had picked category 15 from
     * a nav of [12, 15], "category_id" returns to "12".
     */
    @Override
    public void onRetry() {
        readArguments();
        showEmptyState();
        bindFragmentManager();
        showLoadingLayout();
        presenter.loadSubjects(type, queryParams, loadMore);
    }

    /**
     * 初始化分类 popup
     */
    private void initCategoryPopup() {
        // Builds the category popup once, during `initHeadTabs`. The popup view is inflated with
        // the application context.
        final View headView = View.inflate(RtApplication.getAppContext(), R.layout.view_popwindow_category_edit, null);
        final TextView tvTips = headView.findViewById(R.id.tv_tips);
        ImageView ivClose = headView.findViewById(R.id.iv_close);
        final TextView tvFinish = headView.findViewById(R.id.tv_finish);
        RecyclerView recyclerView = headView.findViewById(R.id.rv_main);
        ivClose.setOnClickListener((view) -> categoryPopup.dismiss());
        // Whether `tvTips` is visible holds the mode: visible means edit mode. Pressing the button
        // in edit mode leaves it, saves the `filter.nav` order through the presenter, redraws the
        // tabs and closes the popup. Pressing it otherwise enters edit mode.
        tvFinish.setOnClickListener((item) -> {
            //跟着完成按钮的显示隐藏而变化
            if (tvTips.getVisibility() == View.VISIBLE) {
                tvTips.setVisibility(View.GONE);
                tvFinish.setText("编辑");
                tvFinish.setTextColor(ContextCompat.getColor(ContextUtils.getContext(), R.color.textLightGray));
                categoryEditAdapter.setEditMode(false);
                //保存排序
                presenter.saveCategoryOrder(filter.nav);
                tabsAdapter.notifyDataSetChanged();
                categoryPopup.dismiss();
            } else {
                tvTips.setVisibility(View.VISIBLE);
                tvFinish.setText("完成");
                tvFinish.setTextColor(ContextCompat.getColor(ContextUtils.getContext(), R.color.colorAccent));
                categoryEditAdapter.setEditMode(true);
            }
        });

        // The adapter and the drag callback receive the same `filter.nav` list that the finish
        // button later passes to `saveCategoryOrder`.
        categoryEditAdapter = new CategoryEditAdapter(filter.nav);
        //创建ItemTouchHelper
        ItemTouchHelper.Callback callback = new CategoryItemTouchCallBack(categoryEditAdapter, filter.nav);
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
        recyclerView.setLayoutManager(new CustomStaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(categoryEditAdapter);
        //为RecyclerView设置点击事件
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(recyclerView) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                // Dragging starts on a long press only in edit mode, and the item at position 0
                // can never be picked up.
                if (categoryEditAdapter.isEditMode()) {
                    if (vh.getLayoutPosition() != 0) {
                        itemTouchHelper.startDrag(vh);
                    }
                }
            }

        });
        // Picking a category in the popup sets "category_id" and blocks tab clicks before
        // reloading. The block is lifted when the presenter answers through `onSubjectsLoaded`,
        // `onDataEmpty` or `onError`.
        categoryEditAdapter.setOnItemCategoryClickListener((item, position) -> {
            categoryId = item.id + "";
            queryParams.put("category_id", categoryId);
            tabsAdapter.setClickBlocked(true);
            rvHead.scrollToPosition(position);
            requestData();
            recyclerView.scrollToPosition(0);
            rvHead.scrollToPosition(position);
            tabsAdapter.setSelectedId(item.id);
            if (categoryPopup != null) {
                categoryPopup.dismiss();
            }
        });
        // The initial height is screen height minus 136dp. The edit button recomputes the height
        // before every show.
        categoryPopup = new PopupWindow(headView, ViewGroup.LayoutParams.MATCH_PARENT, ViewUtils.getScreenHeight() - ViewUtils.dpToPx(136));
        categoryPopup.setFocusable(true);

    }

    private void setupCategoryPopup() {
        initCategoryPopup();
    }

    /**
     * Keeps `isUserVisible` in step with the visibility hint the fragment receives.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isUserVisible = isVisibleToUser;
    }

    /**
     * Fills the tab row only for a filter of type "master". For any other type `rvHead` gets a
     * layout manager but no adapter, and the edit button and gradient keep their layout
     * visibility.
     */
    private void initHeadTabs() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(RtApplication.getAppContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvHead.setLayoutManager(layoutManager);
        if (filter.type.equals("master")) {
            tabsAdapter = new SecondTabsAdapter(filter.nav, RtApplication.getAppContext());
            tabsAdapter.setOnSelectListener(new SecondTabsAdapter.OnTabSelectListener() {
                @Override
                public void onTabSelected(int position) {
                    // A tab click takes the id and title from `filter.nav` at the clicked
                    // position. Unlike a popup pick, it lifts the click block at once instead of
                    // waiting for the load to answer.
                    categoryId = filter.nav.get(position).id + "";
                    title = filter.nav.get(position).title;
                    queryParams.put("category_id", categoryId);
                    tabsAdapter.setClickBlocked(false);
                    tabsAdapter.setSelectedId(filter.nav.get(position).id);
                    rvHead.scrollToPosition(position);
                    requestData();
                    rvMain.scrollToPosition(0);
                }
            });
            rvHead.setAdapter(tabsAdapter);
            setupCategoryPopup();
            ivGradient.setVisibility(View.VISIBLE);
            ivEditFilter.setVisibility(View.VISIBLE);
            //编辑按钮弹出分类选择
            ivEditFilter.setOnClickListener((v) -> {
                BottomNavigationView navigationBar = getActivity().findViewById(R.id.bnv_tab);
                int statusHeight = ViewUtils.getStatusBarHeight();
                //隐藏Tab后设置高度
                if (navigationBar.getLayoutParams().height == 0) {
                    categoryPopup.setHeight(ViewUtils.getScreenHeight() - ViewUtils.dpToPx(30) - statusHeight);
                } else {
                    categoryPopup.setHeight(ViewUtils.getScreenHeight() - ViewUtils.dpToPx(136) - statusHeight);
                }
                // Anchors the popup below the `base_search` view found in the parent fragment's
                // view. This needs a parent fragment whose view is already created.
                LinearLayout linearLayout = getParentFragment().getView().findViewById(R.id.base_search);
                categoryPopup.showAsDropDown(linearLayout);
            });
            rvHead.setPadding(ViewUtils.dpToPx(8), 0, ViewUtils.dpToPx(48), 0);
        }
    }

    private void initMainList() {
        // Two columns, vertical. `TYPE_MY_SUBJECT` chooses the adapter flags from whether "isSelf"
        // is in the query map; with "isSelf" present the title becomes the current user's name.
        CustomStaggeredGridLayoutManager manager = new CustomStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rvMain.setLayoutManager(manager);
        if (type == TYPE_MY_SUBJECT) {
            if (queryParams.containsKey("isSelf")) {
                title = DataManager.getInstance().getUserInfo().getName();
                subjectAdapter = new SubjectListAdapter(subjects, rvMain, true, true);
            } else {
                subjectAdapter = new SubjectListAdapter(subjects, rvMain, false, true);
            }

        } else {
            subjectAdapter = new SubjectListAdapter(subjects, rvMain);
        }
        subjectAdapter.setOnItemClickListener((pos, cid, calias, editable) -> {
            String url = null;
            boolean intentToList = false;
            // The type picks the endpoint that `CommunityListActivity` will page through. Only
            // these three types open that list; all others open `DetailActivity` for the single
            // item.
            switch (type) {
                case TYPE_SUBJECT:
                    url = "/v1/subjects";
                    intentToList = true;
                    break;
                case TYPE_BOOKMARK:
                    url = "/v1/user/bookmarks";
                    intentToList = true;
                    break;
                case TYPE_MY_SUBJECT:
                    url = "/v1/user/subjects";
                    intentToList = true;
                    break;
                default:
                    break;
            }
            if (intentToList) {
                Intent intent = new Intent(RtApplication.getAppContext(), CommunityListActivity.class);
                // Starting from the application context instead of an activity requires
                // `FLAG_ACTIVITY_NEW_TASK`.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("title", title);
                intent.putExtra("alias", calias);
                intent.putExtra("data", cid);
                intent.putExtra("url", url);
                // Integer division: pos 0 to 14 gives page 1, pos 15 to 29 gives page 2, and pos
                // 30 gives page 3.
                intent.putExtra("page", (pos / 15) + 1);
                intent.putExtra("categoryId", categoryId);
                intent.putExtra("queryMap", queryParams);
                RtApplication.getAppContext().startActivity(intent);
            } else {
                Intent intent = new Intent(RtApplication.getAppContext(), DetailActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("databean", subjects.get(pos));
                intent.putExtra("subjectalias", calias);
                intent.putExtra("editable", editable);
                RtApplication.getAppContext().startActivity(intent);
            }
        });
        // Asks for the next page with the current query map. Setting `loadMore` to true makes
        // `onSubjectsLoaded` append instead of replace.
        subjectAdapter.setLoadMoreListener(() -> {
            loadMore = true;
            presenter.loadSubjects(this.type, queryParams, loadMore);
        });
        subjectAdapter.setOnMaxRecommendItemClickListener(new SubjectListAdapter.MaxRecommendListener() {
            @Override
            public void onSetRecommend(SubjectBean data, int position) {
                // On success, `onActionSuccess` shows a toast and reloads the list; on failure,
                // `onSetFailed` only shows a toast.
                presenter.setRecommend(data.id);
            }

            @Override
            public void onCancelRecommend(SubjectBean data, int position) {
                presenter.cancelRecommend(data.id);
            }
        });
        rvMain.setAdapter(subjectAdapter);
        rvMain.addItemDecoration(new SpaceItemDecoration(ViewUtils.dpToPx(8)));
    }

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with the application context rather than the given inflater, then bound so the
        // `@BindView` fields are set.
        rootView = View.inflate(RtApplication.getAppContext(), R.layout.fragment_main_subject_list, null);
        ButterKnife.bind(this, rootView);
        // The tab row is built only when a filter with a non-empty type has already been read at
        // this point.
        if (filter != null && filter.type != null && filter.type != "") {
            initHeadTabs();
        }
        initMainList();
        // Pull-to-refresh first asks for a one-off location fix, then reloads the first page.
        srlTagMainfragment.setOnRefreshListener(() -> {
            //在refresh一下定位
            RtApplication.startOnceLocation();
            requestData();
        });
        return rootView;
    }

    @Override
    public String getPageName() {
        return "SubjectListFragment";
    }

    private void bindFragmentManager() {
        // Does nothing until the list adapter exists. Once it does, it hands the adapter the child
        // fragment manager and redraws only item 0.
        if (subjectAdapter != null) {
            if (childFragmentManager == null) {
                childFragmentManager = getChildFragmentManager();
            }
            subjectAdapter.setFragmentManager(childFragmentManager);
            subjectAdapter.notifyItemChanged(0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // The guard is needed because EventBus throws if the same subscriber registers twice.
        // `onDestroyView` unregisters so the next view creation can register again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        presenter.attachView(this);
        // Loading starts only when no content layout is set, so a view that already shows content
        // is not reloaded here.
        if (getContentLayout() == null) {
            readArguments();
            showEmptyState();
            bindFragmentManager();
            showLoadingLayout();
            // Reads "type" straight from the arguments; this is the same value `readArguments` has
            // just stored in `type`.
            presenter.loadSubjects(arguments.getInt("type", 0), queryParams, loadMore);
        }
        return view;
    }

    /**
     * 按类型设置空页面
     */
    private void showEmptyState() {
        // Chooses the empty-page image, and text for bookmarks, by type. Types not matched here
        // keep the base fragment's empty page.
        if (getArguments() != null) {
            HashMap paramMap = (HashMap) getArguments().getSerializable("paramMap");
            if (type == TYPE_SEARCH) {
                setEmptyImage(R.drawable.main_empty_search_page);
            } else if (type == TYPE_BOOKMARK) {
                setEmptyImageAndText(R.drawable.icon_search_empty, "你还没有任何收藏哦！");
            } else if (type == TYPE_MY_SUBJECT) {
                if (paramMap != null && paramMap.get("isSelf") == null) {
                }
            }
        }
    }

    /**
     * Requires non-null arguments, which every factory method sets. Example: a filter whose `nav`
     * ids are [12, 15] gives "12" as `categoryId` and a query map with "category_id" "12" and
     * "city_id" set to the user's city. An empty `nav` uses `filter.id` instead. With neither a
     * filter nor a "paramMap", only "city_id" is set.
     */
    private void readArguments() {
        arguments = getArguments();
        type = arguments.getInt("type", 0);
        title = arguments.getString("title");
        filter = (TabFilterBean) arguments.getSerializable("data");
        if (filter != null) {
            tabId = filter.id;
            // The filter's title overrides any "title" argument.
            title = filter.title;
        }
        if (arguments.getSerializable("paramMap") != null) {
            // The argument map replaces the field outright, so no "city_id" or "category_id" is
            // added to it.
            queryParams = (HashMap<String, String>) arguments.getSerializable("paramMap");

        } else {
            if (filter != null) {
                // Entries are put into the existing map, so each call overwrites a "category_id"
                // left over from an earlier tab or popup pick.
                if (filter.nav.size() >= 1) {
                    categoryId = filter.nav.get(0).id + "";
                    queryParams.put("category_id", filter.nav.get(0).id + "");
                } else {
                    categoryId = tabId;
                    queryParams.put("category_id", tabId + "");
                }
            }
            queryParams.put("city_id", DataManager.getInstance().getUserInfo().getCityId() + "");
        }
    }

    /**
     * 下拉刷新
     */
    private void requestData() {
        // Looks the refresh layout up again from `rootView` if the bound field is null.
        if (srlTagMainfragment == null) {
            srlTagMainfragment = rootView.findViewById(R.id.container_main);
        }
        srlTagMainfragment.setRefreshing(true);
        // When offline, it shows a toast, stops the spinner and sends no request. `loadMore` is
        // left as it was.
        if (!NetworkUtils.isConnected(RtApplication.getAppContext())) {
            ToastUtil.showToastWithDuration("当前网络不可用，请检查网络状态哦..", 2000);
            srlTagMainfragment.setRefreshing(false);
        } else {
            subjectAdapter.setShowLoading(true);
            // Forces a first-page load, so `onSubjectsLoaded` replaces the list instead of
            // appending.
            loadMore = false;
            presenter.loadSubjects(arguments.getInt("type"), queryParams, loadMore);
        }
    }

    public void reload() {
        // A public reload that does nothing before both the list adapter and the presenter exist.
        if (subjectAdapter == null || presenter == null) {
            return;
        }
        requestData();
    }

    /**
     * Single main-thread subscriber for every event type, dispatched with `instanceof`. Each list
     * update changes only the first subject whose alias or user alias matches, then redraws the
     * whole list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event) {
        if (event instanceof ArticleRefreshEvent) {
            ArticleRefreshEvent e = (ArticleRefreshEvent) event;
            if (rootView != null) {
                for (SubjectBean subject : subjects) {
                    if (subject.alias.equals(e.alias)) {
                        subject.isBookmarked = e.isBookmarked;
                        break;
                    }
                }
                subjectAdapter.notifyDataSetChanged();
            }
        } else if (event instanceof LikeEvent) {
            LikeEvent e = (LikeEvent) event;
            if (rootView != null) {
                for (SubjectBean subject : subjects) {
                    if (subject.alias.equals(e.alias)) {
                        subject.likeCount = e.likeCount;
                        subject.isLiked = e.isLiked;
                        break;
                    }
                }
                subjectAdapter.notifyDataSetChanged();
            }
        } else if (event instanceof ScrollToTopEvent) {
            ScrollToTopEvent e = (ScrollToTopEvent) event;
            if (filter != null &&
                    filter.title != null &&
                    e.getPage().equals("main") &&
                    e.getTitle().equals(filter.title) &&
                    rootView != null) {
                rvMain.scrollToPosition(0);
                requestData();
            }
        } else if (event instanceof FollowStatusEvent) {
            FollowStatusEvent e = (FollowStatusEvent) event;
            if (rootView != null) {
                for (SubjectBean index : subjects) {
                    if (index.user != null && index.user.user_alias.equals(e.userAlias)) {
                        index.user.follow_status = e.followStatus;
                        break;
                    }
                }
                subjectAdapter.notifyDataSetChanged();
            }
        } else if (event instanceof FilterSelectedEvent) {
            if (((FilterSelectedEvent) event).getTabId().equals(tabId)) {
                getArguments().putSerializable("data", ((FilterSelectedEvent) event).getFilter());
                readArguments();
                showEmptyState();
                bindFragmentManager();
                showLoadingLayout();
                presenter.refreshSubjects(arguments.getInt("type", 0), queryParams, loadMore, true);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters on every view teardown; `onCreateView` registers again if the view is
        // rebuilt.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // The popups are dismissed only when the activity itself is finishing.
        if (getActivity() != null && getActivity().isFinishing()) {
            if (categoryPopup != null) {
                categoryPopup.dismiss();
            }
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        }
        // Resets the loading flags and spinner before the presenter is detached.
        onLoadFinished();
        presenter.detachView();
    }

    @Override
    public void onStop() {
        // Sends the adapter's exposure map to the presenter before the fragment stops, then stops
        // location updates such as the one a pull-to-refresh starts.
        if (subjectAdapter != null) {
            //更新列表曝光数
            presenter.updateExposure(subjectAdapter.getExposureMap());
        }
        super.onStop();
        RtApplication.stopLocation();
    }

    @Override
    public void onSubjectsLoaded(List<SubjectBean> data, boolean hasMore, boolean isLoadMore) {
        if (subjects == null) {
            subjects = new ArrayList<>();
        }

        if (isLoadMore) {
            // 当前加载更多
            subjects.addAll(data);
        } else {
            // 非加载更多
            if (type == TYPE_SUBJECT
                    && filter != null
                    && "9".equals(filter.id)
                    && subjects.size() != 0
                    && queryParams.get("category_id") != null
                    && !"9".equals(queryParams.get("category_id"))) {
                // 当前是指定某一分类
                TipPopup popup = new TipPopup(RtApplication.getAppContext(), 1000, data.size());
                popup.setLocation(Gravity.TOP, 0, ViewUtils.dpToPx(128)).show();
            }

            subjects.clear();
            subjects.addAll(data);

            // A loading, error or empty layout clears the content layout, so setContentLayout shows
            // the list again after one. Else the list is on screen already.
            if (getContentLayout() == null) {
                setContentLayout();
            } else {
                // When content is already on screen, `showContentLayout` is called again only if
                // more pages remain.
                if (hasMore) {
                    showContentLayout();
                }
            }
            srlTagMainfragment.setRefreshing(false);
            if (tabsAdapter != null) {
                tabsAdapter.setClickBlocked(false);
            }
        }
    }

    @Override
    public void onError(String msg) {
        // Reports the message as a caught exception to the crash reporter, unblocks the tabs and
        // shows the error layout.
        CrashReport.postCatchedException(new Throwable(msg));
        if (tabsAdapter != null) {
            tabsAdapter.setClickBlocked(false);
        }
        showErrorLayout();
    }

    @Override
    public void onDataEmpty() {
        // `TYPE_SUBJECT` keeps the list layout with an emptied list, so the tab row stays usable
        // and the tabs are unblocked. Every other type switches to the empty layout.
        if (this.type == TYPE_SUBJECT) {
            if (subjects == null) {
                subjects = new ArrayList<>();
            }
            subjects.clear();
            if (getContentLayout() == null) {
                setContentLayout();
            }
            srlTagMainfragment.setRefreshing(false);
            if (tabsAdapter != null) {
                tabsAdapter.setClickBlocked(false);
            }
        } else {
            showEmptyLayout();
        }
    }

    @Override
    public void onLastPage() {
        // Shows a toast that the last page has been reached, then clears the loading state.
        ToastUtil.showToastWithDuration("已经到最后一页啦~", 2000);
        onLoadFinished();
    }

    @Override
    public void onRecommendUsers(RecommendUserBean data) {

    }

    @Override
    public void onNoMoreRecommend() {

    }

    @Override
    public void onLoadFinished() {
        // The null checks let this run even before the adapter or the refresh layout exist.
        if (firstLoad) {
            EventBus.getDefault().post(new PeopleGiftEvent());
            firstLoad = false;
        }
        loadMore = false;
        if (subjectAdapter != null) {
            subjectAdapter.setShowLoading(false);
            subjectAdapter.notifyDataSetChanged();
        }
        if (srlTagMainfragment != null) {
            srlTagMainfragment.setRefreshing(false);
        }
    }

    @Override
    public void onCategoryChanged(Integer cid) {
        // Gives the adapter a new, empty exposure map, with initial capacity 16, whenever the
        // presenter reports a category change.
        subjectAdapter.setExposureMap(new HashMap<>(16));
    }

    private String unusedText = "";
    private boolean isUserVisible = false;

    @Override
    public void onActionSuccess(Object data) {
        ToastUtil.showToast("设置成功");
        presenter.loadSubjects(type, queryParams, loadMore);
    }

    @Override
    public void onSetFailed() {
        ToastUtil.showToast("设置失败");
    }

    @Override
    public void onCancelSuccess() {
        ToastUtil.showToast("取消成功");
        presenter.loadSubjects(type, queryParams, loadMore);
    }

    @Override
    public void onCancelFailed() {
        ToastUtil.showToast("取消失败");
    }
}
