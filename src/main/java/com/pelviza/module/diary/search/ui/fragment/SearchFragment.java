/*
 * Runs a live search for one result type (subject, user, POI or bargain) inside a tabbed host
 * activity, and shows the results or the stored history in a RecyclerView. Text typed into the
 * activity's search box is debounced and dropped unless this fragment's tab is selected. It is
 * then sent to the search service on an IO thread, and the response's data list is appended to the
 * shared tips list on the main thread. The page and hasMore fields are shared by typing,
 * pull-to-refresh, scroll-to-end paging and tag clicks, and each new query resets them to page 1
 * before its request. Clicking a result saves a history entry in preferences and opens a screen
 * for that type.
 */
package com.pelviza.module.diary.search.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.daldara.app.RtApplication;
import com.pelviza.base.model.DataManager;
import com.pelviza.base.model.bean.SearchTipBean;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.ui.fragment.BaseFragment;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.LocationUtils;
import com.pelviza.module.diary.detail.ui.activity.DetailActivity;
import com.pelviza.module.diary.detail.ui.activity.FindShopDetailActivity;
import com.pelviza.module.diary.detail.ui.activity.ShopDetailActivity;
import com.pelviza.module.diary.search.ui.activity.SearchResultActivity;
import com.pelviza.module.diary.search.ui.adapter.SearchDiaryTipAdapter;
import com.pelviza.module.diary.search.ui.adapter.SearchTagAdapter;
import com.pelviza.module.me.homepage.ui.activity.HomePageActivity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class SearchFragment extends BaseFragment {
    /**
     * These type codes are passed in through newInstance; isSearchTabSelected pairs them with tab
     * positions 0 (subject), 1 (POI), 2 (bargain) and 3 (user).
     */
    public static final int TYPE_SUBJECT = 1;
    public static final int TYPE_USER = 3;
    public static final int TYPE_POI = 4;
    public static final int TYPE_BARGAIN = 5;
    private static final String EXTRA_SEARCH_TYPE = "search_type";
    @BindView(R.id.container_search)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rv_item)
    RecyclerView rvContent;
    /**
     * hasMore becomes false once a response shows no further page; loadingMore tells the next
     * requestSearch call to advance to the next page.
     */
    public boolean hasMore = true;
    public boolean loadingMore = false;


    private int searchType;
    private SearchDiaryTipAdapter diaryTipAdapter;
    /**
     * Backing list of the tip adapter: results are appended to it and it is cleared on each new
     * query, so every change must be followed by notifyDataSetChanged.
     */
    private List<SearchTipBean> tips = new ArrayList<>();
    private EditText searchEditText;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * The 1-based page number sent with each request.
     */
    private int page = 1;


    /**
     * The type is stored in the arguments bundle, which Android keeps when the fragment is
     * recreated, so onCreate can read it back.
     */
    public static SearchFragment newInstance(int searchType) {
        SearchFragment fragment = new SearchFragment();
        Bundle args = new Bundle();
        args.putInt(EXTRA_SEARCH_TYPE, searchType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments searchType stays 0, which matches no type. In that case
            // requestSearch builds no request, no item click handler is set and
            // isSearchTabSelected is always false.
            searchType = getArguments().getInt(EXTRA_SEARCH_TYPE);
        }
    }

    /**
     * Restarts the current query from page 1 with an emptied list; performSearch does nothing
     * unless this fragment's tab is selected.
     */
    public void resetSearch() {
        tips.clear();
        page = 1;
        hasMore = true;
        loadingMore = false;
        if (diaryTipAdapter != null) {
            diaryTipAdapter.notifyDataSetChanged();
        }
        if (searchEditText != null) {
            performSearch(searchEditText.getText().toString());
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The content is set up only when getContentView returns null, so an existing content view
        // is not built a second time.
        if (getContentView() == null) {
            initContentView();
        }
        return view;
    }

    @Override
    public void onRetry() {
        initContentView();

    }

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(RtApplication.getAppContext(), R.layout.fragment_search, null);
        ButterKnife.bind(this, view);
        // The search box, tabs and pager belong to the host activity, not to this layout, so they
        // are looked up through getActivity. Each piece of wiring is skipped when its view is
        // absent.
        if (getActivity() != null) {
            searchEditText = (EditText) getActivity().findViewById(R.id.et_search);
            tabLayout = (TabLayout) getActivity().findViewById(R.id.container_tab);
            viewPager = (ViewPager) getActivity().findViewById(R.id.vp_main);
            // Both views are needed: the text stream reads the edit text, and its filter calls
            // isSearchTabSelected, which reads the tab layout.
            if (searchEditText != null && tabLayout != null) {
                bindSearchInput();
            }
            // setupAdapter needs the pager, because tag clicks switch its page.
            if (viewPager != null) {
                setupAdapter();
            }
        }
        return view;
    }

    @Override
    public String getPageName() {
        return "SearchFragment";
    }

    /**
     * bind text change event
     */
    private void bindSearchInput() {
        // Each text change waits for 500 ms of no typing and then moves to the main thread,
        // because the filter touches the adapter and the paging fields.
        RxTextView.textChanges(searchEditText).debounce(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .filter(new Predicate<CharSequence>() {
                    @Override
                    public boolean test(@NonNull CharSequence text) throws Exception {
                        // Every debounced change resets paging and empties the list, even when it
                        // is then dropped. An empty box turns on the history view, and a non-empty
                        // one passes only when this fragment's tab is the selected one.
                        boolean hasQuery = !TextUtils.isEmpty(text);
                        hasMore = true;
                        page = 1;
                        if (diaryTipAdapter != null) {
                            if (!hasQuery) {
                                diaryTipAdapter.setShowHistory(true);
                            }
                            tips.clear();
                            diaryTipAdapter.notifyDataSetChanged();
                        }
                        return hasQuery && isSearchTabSelected();
                    }
                }).doOnNext(new Consumer<CharSequence>() {
            @Override
            public void accept(@NonNull CharSequence charSequence) throws Exception {
                // Shows the spinner before the request; the result observer or the error handler
                // turns it off.
                swipeRefreshLayout.setRefreshing(true);

            }
        }).compose(createSearchTransformer()).subscribe(createResultObserver());
        // Pull-to-refresh reruns the box's current text as a fresh page-1 search.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                performSearch(searchEditText.getText().toString());
            }
        });
    }

    /**
     * Turns query strings into result lists: each query becomes a search request, invalid
     * responses are dropped, and the data list is delivered on the main thread.
     */
    public ObservableTransformer<CharSequence, List<?>> createSearchTransformer() {
        return new ObservableTransformer<CharSequence, List<?>>() {
            @Override
            public ObservableSource<List<?>> apply(Observable<CharSequence> upstream) {
                // switchMap drops the request still in flight when a newer query arrives, so only
                // the latest query's results reach the list.
                return upstream.observeOn(Schedulers.io()).switchMap(new Function<CharSequence, Observable<BaseBean<List<SearchTipBean>>>>() {
                    @Override
                    public Observable<BaseBean<List<SearchTipBean>>> apply(@NonNull CharSequence charSequence) throws Exception {
                        // On failure the error is logged, the spinner stops and the request ends
                        // empty, so one failed request does not end the outer text stream and
                        // later typing still searches.
                        return requestSearch(charSequence.toString()).observeOn(AndroidSchedulers.mainThread())
                                .doOnError(new Consumer<Throwable>() {
                                    @Override
                                    public void accept(@NonNull Throwable throwable) throws Exception {
                                        throwable.printStackTrace();
                                        swipeRefreshLayout.setRefreshing(false);
                                    }
                                }).onErrorResumeNext(Observable.<BaseBean<List<SearchTipBean>>>empty());
                    }
                }).observeOn(Schedulers.io()).filter(new Predicate<BaseBean<List<SearchTipBean>>>() {
                    @Override
                    public boolean test(BaseBean<List<SearchTipBean>> response) throws Exception {
                        // A response counts only when errcode is "0", msg is "ok" and data is
                        // non-null; any other response is dropped before it reaches the observer.
                        boolean isValid = response != null && "0".equals(response.getErrcode()) && "ok".equals(response.getMsg()) &&
                                response.getData() != null;
                        if (isValid) {
                            // Only user and POI searches page, with hasMore following whether
                            // next_page_url is set. Subject and bargain searches set hasMore to
                            // false after the first valid response, so scrolling to the end never
                            // requests page 2 for them.
                            if (searchType == TYPE_USER || searchType == TYPE_POI) {
                                if (!TextUtils.isEmpty(response.getNext_page_url())) {
                                    hasMore = true;
                                } else {
                                    hasMore = false;
                                }
                            } else {
                                hasMore = false;
                            }
                        }
                        return isValid;
                    }
                }).flatMap(new Function<BaseBean<List<SearchTipBean>>, Observable<? extends List<?>>>() {
                    @Override
                    public Observable<? extends List<?>> apply(@NonNull BaseBean<List<SearchTipBean>> listBaseBean) throws Exception {
                        // Unwraps the response so the observer receives only the list.
                        return Observable.just(listBaseBean.getData());
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * Runs only for the selected tab. An empty query clears the list, shows the history and stops
     * the spinner without making a request. Otherwise the list is emptied and search() requests
     * page 1, reading the text from the box itself.
     */
    private void performSearch(String query) {
        if (isSearchTabSelected()) {
            page = 1;
            hasMore = true;
            swipeRefreshLayout.setRefreshing(true);
            boolean hasQuery = !TextUtils.isEmpty(query);
            if (!hasQuery && diaryTipAdapter != null) {
                tips.clear();
                diaryTipAdapter.setShowHistory(true);
                diaryTipAdapter.notifyDataSetChanged();
                swipeRefreshLayout.setRefreshing(false);
            } else {
                if (diaryTipAdapter != null) {
                    diaryTipAdapter.setShowEmpty(false);
                    diaryTipAdapter.notifyDataSetChanged();
                }
                tips.clear();
                search();
            }
        }
    }

    /**
     * Builds the parameters q, page and type (plus location for POI) and calls the search service.
     * It returns an empty stream, so no request is made, when hasMore is false or the type matches
     * none of the four codes.
     */
    private Observable<BaseBean<List<SearchTipBean>>> requestSearch(String query) {
        if (hasMore) {
            // a load-more request moves on to the next page
            if (loadingMore) {
                page++;
            }
            // The flag is cleared at once so the next call does not advance again unless scrolling
            // asks. Example: page 1 is shown, the user scrolls to the end, loadingMore becomes
            // true, this call raises page to 2 and resets the flag.
            loadingMore = false;
            Map<String, String> param = new HashMap<>();
            param.put("q", query);
            param.put("page", String.valueOf(page));
            if (searchType == TYPE_SUBJECT) {
                param.put("type", "subject");
                return DataManager.getInstance().getApiHelper().getSearchService().search(param);
            } else if (searchType == TYPE_POI) {
                param.put("location", LocationUtils.getLocation());
                param.put("type", "poi");
                return DataManager.getInstance().getApiHelper().getSearchService().search(param);
            } else if (searchType == TYPE_USER) {
                param.put("type", "user");
                return DataManager.getInstance().getApiHelper().getSearchService().search(param);
            } else if (searchType == TYPE_BARGAIN) {
                param.put("type", "bargain");
                return DataManager.getInstance().getApiHelper().getSearchService().search(param);
            }
            return Observable.empty();
        }
        return Observable.empty();

    }

    private void search() {
        // Sends one request for the box's current text through the same transformer and observer
        // as typing, without the debounce or the tab filter.
        Observable.just(searchEditText.getText().toString()).compose(createSearchTransformer()).subscribe(createResultObserver());
    }

    private void setupAdapter() {
        // The adapter shares the tips list, so results added to it appear after
        // notifyDataSetChanged.
        diaryTipAdapter = new SearchDiaryTipAdapter(tips, searchType);
        diaryTipAdapter.setDeleteOnClickListener(new SearchDiaryTipAdapter.DeleteClickListener() {
            @Override
            public void onDeleteClick(View view) {
                // Clearing history overwrites the stored value with an empty JSON list, then hides
                // the history section.
                ArrayList tips = new ArrayList<SearchTipBean>();
                DataManager.getInstance().getPreferencesHelper().setSearchHistory(new Gson().toJson(tips));
                diaryTipAdapter.setShowHistory(false);
                diaryTipAdapter.notifyDataSetChanged();
            }
        });
        diaryTipAdapter.setTagOnClickListener(new SearchTagAdapter.TagClickListener() {
            @Override
            public void onTagClick(View v, SearchTipBean bean) {
                // A tag click saves the tag and switches the pager to the tab for its type, using
                // the same positions as isSearchTabSelected with shop going to the POI tab. It
                // then puts the title in the box, and that text change runs the search through the
                // debounced stream.
                saveHistory(bean);
                if (!TextUtils.isEmpty(bean.type)) {
                    switch (bean.type) {
                        case "subject":
                            viewPager.setCurrentItem(0);
                            break;
                        case "poi":
                        case "shop":
                            viewPager.setCurrentItem(1);
                            break;
                        case "bargain":
                            viewPager.setCurrentItem(2);
                            break;
                        case "user":
                            viewPager.setCurrentItem(3);
                            break;
                        default:
                            break;
                    }
                }
                if (!TextUtils.isEmpty(bean.title)) {
                    searchEditText.setText(bean.title);
                    // Moves the cursor to the end of the inserted title.
                    searchEditText.setSelection(bean.title.length());
                }
            }
        });
        if (searchType == TYPE_SUBJECT) {
            diaryTipAdapter.setOnClickListener(new SearchDiaryTipAdapter.ItemClickListener() {
                @Override
                public void onTipClick(View v, SearchTipBean bean) {
                    // The history entry takes its title from the result and its type as subject;
                    // the click then opens the subject detail by alias. NEW_TASK is needed because
                    // the activity is started from the application context, not from an activity.
                    SearchTipBean tmp = new SearchTipBean();
                    tmp.title = bean.title;
                    tmp.type = "subject";
                    saveHistory(tmp);
                    Intent i = new Intent(RtApplication.getAppContext(), DetailActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.putExtra("subjectalias", bean.alias);
                    RtApplication.getAppContext().startActivity(i);

                }
            });
        } else if (searchType == TYPE_USER) {
            diaryTipAdapter.setOnClickListener((v, bean) -> {
                SearchTipBean tmp = new SearchTipBean();
                // User results take their history title from user_name_display and open the
                // profile page by user_alias.
                tmp.title = bean.user_name_display;
                tmp.type = "user";
                saveHistory(tmp);
                Intent i = new Intent(RtApplication.getAppContext(), HomePageActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtra("useralias", bean.user_alias);
                RtApplication.getAppContext().startActivity(i);
            });
        } else if (searchType == TYPE_POI) {
            diaryTipAdapter.setOnClickListener((v, bean) -> {
                SearchTipBean tmp = new SearchTipBean();
                tmp.title = bean.title;
                // The item's own type picks the screen: poi opens ShopDetailActivity with the
                // alias as amap_id, shop opens FindShopDetailActivity with it as shopId, and any
                // other type only saves history.
                tmp.type = bean.type;
                saveHistory(tmp);
                if ("poi".equals(bean.type)) {
                    Intent i = new Intent(RtApplication.getAppContext(), ShopDetailActivity.class);
                    i.putExtra("amap_id", bean.alias);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    RtApplication.getAppContext().startActivity(i);
                } else if ("shop".equals(bean.type)) {
                    Intent i = new Intent(RtApplication.getAppContext(), FindShopDetailActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.putExtra("shopId", bean.alias);
                    RtApplication.getAppContext().startActivity(i);
                }
            });
        } else if (searchType == TYPE_BARGAIN) {
            diaryTipAdapter.setOnClickListener((v, bean) -> {
                SearchTipBean tmp = new SearchTipBean();
                // Bargain results use name for the history entry and for the result screen's query
                // and title, and pass this fragment's type along.
                tmp.title = bean.name;
                tmp.type = "bargain";
                saveHistory(tmp);
                Intent i = new Intent(RtApplication.getAppContext(), SearchResultActivity.class);
                i.putExtra("search_string", bean.name);
                i.putExtra("activity_title", bean.name);
                i.putExtra("search_type", searchType);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                RtApplication.getAppContext().startActivity(i);
            });
        }
        rvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page when scrolling stops with the last item visible, more pages
                // remain and the box is not empty. Example: with 20 items, lastVisibleItem 19
                // meets 19 >= 20 - 1.
                LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                int visibleItemCount = mLayoutManager.getChildCount();
                int totalItemCount = mLayoutManager.getItemCount();

                // visibleItemCount > 0 keeps an empty list from matching, since its last visible
                // position of -1 would otherwise pass -1 >= 0 - 1.
                if (visibleItemCount > 0
                        && newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem >= totalItemCount - 1 && hasMore) {
                    if (!TextUtils.isEmpty(searchEditText.getText().toString())) {
                        // loadingMore makes requestSearch advance the page, and the new results
                        // are appended to the list rather than replacing it.
                        loadingMore = true;
                        search();
                    }
                }
            }
        });

        rvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvContent.setAdapter(diaryTipAdapter);
        diaryTipAdapter.notifyDataSetChanged();
    }

    /**
     * Reads the stored JSON history, adds this entry, drops duplicates and writes the list back.
     * If parsing fails, the stored value is cleared and the history restarts with just this entry.
     */
    private void saveHistory(SearchTipBean searchTipBean) {
        String historyStr = DataManager.getInstance().getPreferencesHelper().getSearchHistory();
        List<SearchTipBean> tips = new ArrayList<>();
        if (historyStr != null) {
            try {
                tips = new Gson().fromJson(historyStr, new TypeToken<List<SearchTipBean>>() {
                }.getType());
            } catch (Throwable e) {
                DataManager.getInstance().getPreferencesHelper().setSearchHistory(null);
                e.printStackTrace();
            }
        }
        SearchTipBean bean = new SearchTipBean();
        bean.title = searchTipBean.title;
        // poi and shop are both saved as poi, so both lead to the POI tab when the history tag is
        // tapped.
        if ("poi".equals(searchTipBean.type) || "shop".equals(searchTipBean.type)) {
            bean.type = "poi";
        } else {
            bean.type = searchTipBean.type;
        }
        tips.add(bean);
        // Duplicates are judged by SearchTipBean's equals and hashCode; a HashSet keeps no order,
        // so the saved list does not follow the order of use.
        Set<SearchTipBean> set = new HashSet<>(tips);
        tips.clear();
        tips.addAll(set);
        DataManager.getInstance().getPreferencesHelper().setSearchHistory(new Gson().toJson(tips));
    }

    /**
     * True only when the selected tab position is the one paired with this fragment's type, so the
     * text stream and performSearch send requests only while this type's tab is shown.
     */
    private boolean isSearchTabSelected() {
        int position = tabLayout.getSelectedTabPosition();
        return (position == 0 && searchType == TYPE_SUBJECT) ||
                (position == 1 && searchType == TYPE_POI) ||
                (position == 3 && searchType == TYPE_USER) ||
                (position == 2 && searchType == TYPE_BARGAIN);
    }

    private Observer<List<?>> createResultObserver() {
        return new Observer<List<?>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<?> subjectList) {
                showResults(subjectList);
            }

            // Non-empty results are appended to tips, so pages build up on load-more; an empty
            // result clears the list. In both cases the spinner stops and the empty view stays
            // off.
            public void showResults(List<?> list) {
                swipeRefreshLayout.setRefreshing(false);
                if (list != null && list.size() > 0) {
                    diaryTipAdapter.setShowEmpty(false);
                    tips.addAll((List<SearchTipBean>) list);
                    diaryTipAdapter.notifyDataSetChanged();
                } else {
                    if (diaryTipAdapter != null) {
                        diaryTipAdapter.setShowEmpty(false);
                        tips.clear();

                        diaryTipAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onComplete() {

            }
        };
    }

}
