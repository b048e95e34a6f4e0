/*
 * Builds the home screen's top-level tab pager. onCreateView starts the chain: loadCityConfig
 * picks a city, loadTabs fetches the nav tabs for it, and bindTabs maps each tab's model string to
 * a child fragment, then wires TabLayout, ViewPager and the per-tab filter popups. Several lists
 * are indexed by the same tab position: tabs, fragments, tabFilters, filterSelections,
 * filterPopups and filterAdapters. Per-model index fields hold -1 when that tab is absent.
 * EventBus messages switch tabs, app bar collapse hides or reveals the bottom navigation, and
 * publish state from an activity-scoped ViewModel drives the publish bar.
 */
package com.daldara.app;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.MapsInitializer;
import com.comm.core.base.Core;
import com.comm.core.data.AppPreferences;
import com.comm.core.event.MainBottomNavigationCommand;
import com.comm.core.ui.widget.viewpager.ScrollViewPager;
import com.comm.core.utils.UIUtil;
import com.comm.core.utils.picture.ImageLoader2;
import com.comm.core.utils.statusbar.StatusBarUtils;
import com.comm.ui.base.model.BaseViewModel;
import com.comm.ui.bean.JavascriptBean;
import com.comm.ui.bean.TabBean;
import com.comm.ui.bean.TabFilterBean;
import com.comm.ui.bean.article.ArticleBean;
import com.comm.ui.bean.article.ArticleMediaBean;
import com.comm.ui.data.event.BargainListMessage;
import com.comm.ui.data.event.BloggerMapMessage;
import com.comm.ui.data.event.DiscountStatisticsMessage;
import com.comm.ui.data.event.IntentMessage;
import com.comm.ui.data.event.LuckyLionMessage;
import com.comm.ui.data.event.PushDiscountListMessage;
import com.comm.ui.data.event.PushSubjectListMessage;
import com.comm.ui.data.event.RefreshFragmentMessage;
import com.comm.ui.data.event.RefreshMainMessage;
import com.comm.ui.data.event.SubjectListMessage;
import com.comm.ui.data.router.UrlProvider;
import com.comm.ui.util.StatisticsParams;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.tabs.TabLayout;
import com.daldara.api.subject.AssetResource;
import com.daldara.api.subject.PublishService;
import com.daldara.api.subject.VideoAssetResource;
import com.daldara.api.subject.publish.PublishState;
import com.daldara.app.search.SearchActivity;
import com.pelviza.base.model.ModelHolder;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.event.ShopPositionEvent;
import com.pelviza.base.model.event.TabFilterEvent;
import com.pelviza.base.model.service.RetrofitService;
import com.pelviza.base.ui.fragment.BaseFragment;
import com.comm.ui.bean.search.SearchHintBean;
import com.pelviza.core.utils.EventBusHelper;
import com.pelviza.daldara.databinding.FragmentMainBinding;
import com.pelviza.library.utils.AnalyticsTracker;
import com.pelviza.library.utils.CoordinateConverter;
import com.pelviza.module.diary.main.ui.activity.SelectCityActivity;
import com.pelviza.module.diary.main.ui.adapter.MainFragmentAdapter;
import com.pelviza.module.diary.main.ui.adapter.SubjectFilterAdapter;
import com.pelviza.module.diary.main.ui.dialog.FirstCreateVaultDialog;
import com.pelviza.module.diary.main.ui.fragment.BlackCardFragment;
import com.module.index.ui.fragment.BargainListFragment;
import com.module.index.ui.fragment.BloggerMapFragment;
import com.module.index.ui.fragment.IndexArticleListFragment;
import com.module.index.ui.fragment.IndexNearbyFragment;
import com.module.index.ui.fragment.LuckyLionFragment;

import app.rx.BaseObserver;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered on EventBus from onCreateView until onDestroyView, so its subscriber methods only run
 * while a view exists.
 */
public class MainFragment extends BaseFragment {

    /**
     * Assigned in createContentView; stays null until then, which onMessageEvent checks before
     * answering refresh requests.
     */
    private FragmentMainBinding binding;
    /**
     * This and the next three fields are aliases of binding views, set in createContentView before
     * setupTabs uses them.
     */
    TabLayout tabLayout;
    ScrollViewPager viewPager;
    AppBarLayout appBarLayout;
    ImageView topImage;

    /**
     * Overwritten by every bargain, lucky_lion or marauders_map nav in tab order, so the last such
     * tab wins; it is only shown when a bargain tab exists.
     */
    private String bubbleText;

    /**
     * Created once in setupTabs over the same fragments and tabFilters list objects, which
     * bindTabs later clears and refills before calling notifyDataSetChanged.
     */
    private MainFragmentAdapter pagerAdapter;
    /**
     * Created in onCreateView and disposed in onDestroyView; the BaseObserver instances and the
     * search hint subscription are added to it.
     */
    private CompositeDisposable disposables;
    private List<Fragment> fragments;
    private List<TabFilterBean> tabFilters;
    private List<TabBean> tabs = new ArrayList<>();

    /**
     * Selected TabLayout position, and an index into tabFilters; updated by tab selection and by
     * the EventBus handlers.
     */
    private int currentTab = 0;
    /**
     * True when the app bar's offset equals its full scroll range; onAppBarOffsetChanged updates
     * it.
     */
    private boolean appBarCollapsed = false;

    /**
     * Holds one entry per tab position: a PopupWindow for tabs with more than one nav item, null
     * otherwise; filterAdapters follows the same rule.
     */
    private final List<PopupWindow> filterPopups = new ArrayList<>();
    private final List<SubjectFilterAdapter> filterAdapters = new ArrayList<>();
    /**
     * For each tab, one Boolean per nav item with true at the selected filter; an entry stays
     * empty until selectFilterItem fills it.
     */
    private final List<List<Boolean>> filterSelections = new ArrayList<>();
    private String searchHint = "";
    private View rootView;
    /**
     * Model name of the tab to open first. onCreateView replaces it with the "type" argument
     * whenever arguments exist, so arguments without "type" leave it null and selectInitialTab
     * does nothing.
     */
    private String showType = "subject";//默认日记

    private boolean hasBargainTab = false;
    private boolean hasShopTab = false;
    private boolean hasSubjectTab = false;
    /**
     * Tab indices below are positions in tabs and pager pages; -1 means the response had no tab of
     * that model.
     */
    private int shopFilterIndex = -1;
    private int bargainTabIndex = -1;

    BargainListFragment bargainListFragment;
    BloggerMapFragment bloggerMapFragment;
    BlackCardFragment blackCardFragment;
    LuckyLionFragment luckyLionFragment;
    private int luckyLionTabIndex = -1;
    private int shopTabIndex = -1;
    private int subjectTabIndex = -1;
    private int bloggerMapTabIndex = -1;
    /**
     * Created lazily and reused by startDelayTimer.
     */
    private CountDownTimer countDownTimer;
    /**
     * Set to "bargain" or "discount" just before startDelayTimer; reportNavEvent reads it only
     * when the timer finishes.
     */
    private String requestType;
    /**
     * Taken from the activity's ViewModelProvider, so the publish state is shared with the hosting
     * activity; baseViewModel below is scoped to this fragment.
     */
    private MainViewModel mainViewModel;
    private BaseViewModel baseViewModel;

    /**
     * 启动定时器，2s后上报导航统计
     */
    private void startDelayTimer() {
        // Cancel then start restarts the 2-second window. Selecting the bargain tab and then the
        // shop tab within 2 s sends one report, with requestType "discount".
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(2000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    reportNavEvent();
                }
            };
        }
        countDownTimer.cancel();
        countDownTimer.start();
    }

    /**
     * Returns the index of the first true entry before the change, or 0 if none, then marks only
     * itemPosition. Example: [false, true, false] with itemPosition 2 returns 1 and leaves [false,
     * false, true].
     */
    private int selectFilterItem(int tabPosition, int itemPosition) {
        List<Boolean> filterSelection = filterSelections.get(tabPosition);
        TabBean tab = tabs.get(tabPosition);
        int oldSelectedPosition = 0;

        if (filterSelection == null || tab == null) {
            return oldSelectedPosition;
        }

        // On the first call from createFilterPopup the list is still empty, so this loop finds
        // nothing and 0 is returned.
        for (int i = 0; i < filterSelection.size(); i++) {
            Boolean selected = filterSelection.get(i);
            if (selected) {
                oldSelectedPosition = i;
                break;
            }
        }

        List<TabFilterBean> navs = tab.getNav();
        if (navs == null) {
            return oldSelectedPosition;
        }

        // Cleared and refilled in place rather than replaced; createFilterPopup hands this same
        // list object to SubjectFilterAdapter. itemPosition must be below navs.size(), or set
        // throws IndexOutOfBoundsException.
        filterSelection.clear();
        for (int i = 0; i < navs.size(); i++) {
            filterSelection.add(false);
        }
        filterSelection.set(itemPosition, true);
        filterSelections.set(tabPosition, filterSelection);

        return oldSelectedPosition;
    }

    /**
     * 获取城市配置
     */
    private void loadCityConfig() {
        // Start of the load chain: cities, then loadTabs, then bindTabs.
        ModelHolder.getInstance().getLogger().getUserApi().getCities()
                .compose(RetrofitService.ioMainTransformer())
                .filter(bean -> isSuccessResponse(bean))
                .subscribe(new BaseObserver<BaseBean<Map<String, String>>>(disposables) {
                    @Override
                    public void dismissLoading() {
                    }

                    @Override
                    public void onNext(BaseBean<Map<String, String>> response) {
                        Map<String, String> data = response.getData();
                        // Looks up the entry under the configured city key; when it is missing,
                        // the tabs load for "shanghai".
                        String selectedCity = data.get(ModelHolder.getInstance().getConfig().getCityKey());
                        if (selectedCity != null) {
                            loadTabs(selectedCity);
                        } else {
                            loadTabs("shanghai");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error view only replaces a loading view; if content is already
                        // shown, a failure leaves it in place.
                        super.onError(e);
                        if (MainFragment.this.getCurrentView() == null) {
                            showErrorView();
                        }
                    }
                });
    }

    /**
     * 获取Tab数据
     */
    private void loadTabs(String city) {
        // Each nav request sends city_name, location (a WGS-84 string) and is_bargain fixed at
        // "1".
        Map<String, String> params = new HashMap<>(16);
        params.put("city_name", city);
        String wgs84LocationString = CoordinateConverter.getWgs84LocationString();
        params.put("location", wgs84LocationString);
        params.put("is_bargain", "1");

        ModelHolder.getInstance().getLogger().getUserApi().getNavs(RetrofitService.removeNullParams(params))
                .compose(RetrofitService.ioMainTransformer())
                .filter(bean -> isSuccessResponseForCity(bean))
                .subscribe(new BaseObserver<BaseBean<List<TabBean>>>(disposables) {
                    @Override
                    public void dismissLoading() {

                    }

                    @Override
                    public void onNext(BaseBean<List<TabBean>> response) {
                        bindTabs(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (MainFragment.this.getCurrentView() == null) {
                            showErrorView();
                        }
                    }
                });
    }

    /**
     * Must run after setupTabs has created fragments, tabFilters and pagerAdapter, since it
     * refills those objects instead of creating new ones.
     */
    private void bindTabs(BaseBean<List<TabBean>> response) {
        List<TabBean> tabBeans = response.getData();

        // Still showing only the loading or error view, so the content view is built before the
        // tab views are touched.
        if (MainFragment.this.getCurrentView() == null) {
            loadContentView();
        }

        // Server tabs are appended, and the loop below removes unusable ones in place.
        tabs.addAll(tabBeans);
        tabFilters.clear();
        fragments.clear();

        // Reset so the top-image logic below reflects only this response.
        hasBargainTab = false;

        // Every index field set below is a position in tabs, while fragments and tabFilters only
        // get an entry for a tab with a known model and a non-empty nav. Any other tab leaves
        // tabs, so an index is also its tab's pager position.
        for (int i = 0; i < tabs.size(); i++) {
            TabBean tab = tabs.get(i);
            // One entry is appended on every pass, including passes for tabs that are then
            // removed, so filterSelections has at least one empty list per kept tab position.
            filterSelections.add(new ArrayList<>());

            List<TabFilterBean> navs = tab.getNav();

            if (navs == null || navs.size() < 1) {
                // Stepping i back keeps the next tab from being skipped. With tabs [A without nav,
                // B], A is removed at 0, i becomes -1, and the loop visits B at 0.
                tabs.remove(i--);
                continue;
            }

            if ("subject".equals(tab.getModel())) {
                subjectTabIndex = i;
                hasSubjectTab = true;
                TabFilterBean nav = navs.get(0);
                // The article list gets the whole TabBean; the first nav item becomes its tab
                // filter.
                fragments.add(IndexArticleListFragment.Companion.newInstance(tab));
                tabFilters.add(nav);
            } else if ("subject_near".equals(tab.getModel())) {
                TabFilterBean nav = navs.get(0);
                tabFilters.add(nav);
                // The nearby list gets only the first nav item's title.
                fragments.add(IndexNearbyFragment.Companion.newInstance(nav.title));
            } else if ("shop".equals(tab.getModel())) {
                // Read before the add, so this is the shop filter's position in tabFilters, the
                // same as the tab position i.
                shopFilterIndex = tabFilters.size();
                hasShopTab = true;
                shopTabIndex = i;
                RtApplication.setSecondIndex(i);
                TabFilterBean nav = navs.get(0);
                // Marks the shop filter; onTabSelected calls setNewMarkSeen(false) for a filter
                // whose state is 1, and only this branch sets it.
                nav.state = 1;
                blackCardFragment = new BlackCardFragment();
                fragments.add(blackCardFragment);
                tabFilters.add(nav);
            } else if ("bargain".equals(tab.getModel())) {
                hasBargainTab = true;
                bargainTabIndex = i;
                TabFilterBean nav = navs.get(0);
                // When lucky_lion or marauders_map comes after bargain, their bubble replaces this
                // one.
                bubbleText = nav.bubble;
                bargainListFragment = BargainListFragment.factory.create(nav);
                fragments.add(bargainListFragment);
                tabFilters.add(nav);
            } else if ("lucky_lion".equals(tab.getModel())) {
                luckyLionTabIndex = i;
                TabFilterBean nav = navs.get(0);
                bubbleText = nav.bubble;
                luckyLionFragment = LuckyLionFragment.companion.newInstance();
                fragments.add(luckyLionFragment);
                tabFilters.add(nav);
            } else if ("marauders_map".equals(tab.getModel())) {
                try {
                    // The map SDK is initialized with the app context before the map fragment is
                    // created; a RemoteException is only printed, and the tab is still added.
                    MapsInitializer.initialize(Core.instance.getAppContext());
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                bloggerMapTabIndex = i;
                TabFilterBean nav = navs.get(0);
                bubbleText = nav.bubble;
                bloggerMapFragment = BloggerMapFragment.Factory.newInstance(null, true);
                fragments.add(bloggerMapFragment);
                tabFilters.add(nav);
            } else {
                // Tabs with an unknown model are dropped like tabs without nav items, so fragments
                // and tabs stay aligned.
                tabs.remove(i--);
            }

        }

        // Without a bargain tab, topImage visibility is left untouched; with one, the bubble image
        // loads at 80 by 32 dp or the view is hidden when the text is empty.
        if (hasBargainTab) {
            if (!TextUtils.isEmpty(bubbleText)) {
                ImageLoader2.INSTANCE.load(this, bubbleText, topImage, UIUtil.INSTANCE.dipToPx(80), UIUtil.INSTANCE.dipToPx(32));
                topImage.setVisibility(View.VISIBLE);
            } else {
                topImage.setVisibility(View.GONE);
            }
        }

        // TabLayout was set up with this pager, so notifying the adapter rebuilds its tabs;
        // setupTabViews runs afterwards so getTabCount already reflects the new pages.
        pagerAdapter.notifyDataSetChanged();
        setupTabViews();
        // The server's default page is applied first; selectInitialTab may then move to the tab
        // named by showType.
        viewPager.setCurrentItem(response.defaultNav);
        //根据需要 跳转到指定tab
        selectInitialTab();
        if (ModelHolder.getInstance().getConfig().isNewMarkEnabled()) {
            // Posted to the tab layout's queue, so the new-mark flag is cleared on a later
            // main-thread pass, after this method and the selections above have run.
            tabLayout.post(MainFragment::clearNewMark);
        }
    }

    /**
     * 获取搜索提示
     */
    private void searchHintRequest() {
        // Errors are ignored, so the hint stays at the default that initSearchHint set.
        ModelHolder.getInstance().getLogger().getUserApi().getSearchHint()
                .compose(RetrofitService.ioMainTransformer())
                .compose(RetrofitService.bizTransformer())
                .subscribe(new Observer<BaseBean<SearchHintBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Added so onDestroyView disposes this subscription too.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseBean<SearchHintBean> response) {
                        onSearchHintLoaded(response.getData());
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fire-and-forget navigation event sent to the log service host; type is the requestType
     * current when the timer finished, and results and errors are ignored.
     */
    private void reportNavEvent() {
        Map<String, String> params = new HashMap<>(16);
        params.put("APIVersion", "0.6.0");
        params.put("event", "nav");
        params.put("client", "android");
        params.put("user", ModelHolder.getInstance().getConfig().getUserAlias());
        params.put("type", requestType);
        ModelHolder.getInstance().getLogger().getOrderApiForHost(UrlProvider.INSTANCE.getLogServiceUrl())
                .trackUserAction(RetrofitService.removeNullParams(params))
                .compose(RetrofitService.ioMainTransformer())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object baseBean) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void bindListeners() {
        // The cast selects the OnOffsetChangedListener overload, since a method reference alone
        // would match more than one addOnOffsetChangedListener signature.
        appBarLayout.addOnOffsetChangedListener(
                (AppBarLayout.OnOffsetChangedListener) this::onAppBarOffsetChanged);

        binding.cityBtn.setOnClickListener(this::onCityClick);
        binding.searchBtn.setOnClickListener(this::onSearchClick);
        // Observed with this fragment as lifecycle owner, so publish updates stop with the
        // fragment.
        mainViewModel.getPublishState().observe(this, this::onPublishStateChanged);
    }

    private void initSearchHint() {
        // Only fills the default when nothing has been loaded yet, so a hint that arrived earlier
        // is kept.
        if (TextUtils.isEmpty(searchHint)) {
            searchHint = "搜索小日记，商品或用户";
        }
    }

    /**
     * Builds the first lists from whatever tabs holds when the view is created, handling only the
     * subject and shop models; bindTabs later clears and rebuilds these lists.
     */
    private void setupTabs() {
        fragments = new ArrayList<>();
        tabFilters = new ArrayList<>();
        if (tabs != null) {
            for (int i = 0; i < tabs.size(); i++) {
                TabBean tab = tabs.get(i);
                filterSelections.add(new ArrayList<>());

                List<TabFilterBean> navs = tab.getNav();

                if (navs == null || navs.size() < 1) {
                    continue;
                }

                if ("subject".equals(tab.getModel())) {
                    TabFilterBean nav = navs.get(0);
                    fragments.add(IndexArticleListFragment.Companion.newInstance(tab));
                    tabFilters.add(nav);
                } else if ("shop".equals(tab.getModel())) {
                    TabFilterBean nav = navs.get(0);
                    fragments.add(new BlackCardFragment());
                    tabFilters.add(nav);
                }
            }
        }

        // The adapter receives these list objects, which is why bindTabs mutates them rather than
        // assigning new lists.
        pagerAdapter = new MainFragmentAdapter(getChildFragmentManager(), fragments, tabFilters);
        pagerAdapter.setOnClickListener(this::selectTab);
        tabLayout.setupWithViewPager(viewPager);
        // Runs after setupWithViewPager, so the selection listener that call registered is removed
        // too; only the listener added below remains.
        tabLayout.clearOnTabSelectedListeners();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                currentTab = tab.getPosition();
                // Leaving the subject tab expands the app bar and reveals the bottom navigation;
                // the subject tab keeps its current collapse state.
                if (currentTab != subjectTabIndex) {
                    expandAppBar();
                }
                //保存一级tab位置
                RtApplication.setFirstIndex(currentTab);
                // Selecting the bargain or shop tab restarts the 2-second navigation report with
                // the matching type.
                if (hasBargainTab && bargainTabIndex == currentTab) {
                    requestType = "bargain";
                    startDelayTimer();
                }
                if (hasShopTab && currentTab == shopTabIndex) {
                    requestType = "discount";
                    startDelayTimer();
                }
                // The map tab hides the search button; the first time it is selected, the intro
                // route opens and the preference is cleared so it opens only once.
                if (bloggerMapTabIndex != -1 && currentTab == bloggerMapTabIndex) {
                    binding.searchBtn.setVisibility(View.GONE);
                    //神豪地图第一次进入 跳转到介绍页
                    AppPreferences appPreferences = AppPreferences.instance;
                    if (appPreferences.isFirstClickBloggerMap()) {
                        ARouter.getInstance().build("/Index/FirstRecommendActivity").navigation();
                        appPreferences.setFirstClickBloggerMap(false);
                    }
                } else {
                    binding.searchBtn.setVisibility(View.VISIBLE);
                }

                // Relies on tabFilters having an entry at every tab position, which bindTabs keeps
                // by removing tabs that get no fragment; a lastNewTime of 0 is treated as unset.
                long lastNewTime = tabFilters.get(currentTab).lastNewTime;
                if (lastNewTime != 0) {
                    ModelHolder.getInstance().getConfig().setLastNewTime(lastNewTime);
                }


                if (tabFilters.get(currentTab).state == 1) {
                    ModelHolder.getInstance().getConfig().setNewMarkSeen(false);
                }

                // The selected tab is styled 24sp bold, shows its divider and hides the new badge;
                // INVISIBLE keeps the badge's layout space.
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView textView = customView.findViewById(com.pelviza.daldara.R.id.tv_main_tab);
                    styleTabText(textView, true);

                    customView.findViewById(com.comm.ui.R.id.v_divider).setVisibility(View.VISIBLE);
                    ImageView ivNew = (ImageView) customView.findViewById(com.pelviza.daldara.R.id.iv_new);
                    ivNew.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Reverses the selected style except the new badge, which stays hidden.
                View customView = tab.getCustomView();
                if (customView != null) {
                    customView.findViewById(com.comm.ui.R.id.v_divider).setVisibility(View.GONE);
                    TextView textView = customView.findViewById(com.pelviza.daldara.R.id.tv_main_tab);
                    styleTabText(textView, false);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        TabLayout.TabLayoutOnPageChangeListener viewPagerOnTabSelectedListener =
                new TabLayout.TabLayoutOnPageChangeListener(tabLayout);
        viewPager.addOnPageChangeListener(viewPagerOnTabSelectedListener);
        viewPager.setAdapter(pagerAdapter);
        // Keeps up to three pages on each side of the current one alive.
        viewPager.setOffscreenPageLimit(3);
    }

    /**
     * Success needs errcode "0" and msg "ok" exactly; equals is case-sensitive, so msg "OK" fails.
     * On failure it shows errcode and msg joined by a space, and shows the error view if nothing
     * is on screen yet.
     */
    private boolean isSuccessResponse(BaseBean bean) throws Exception {
        if ("0".equals(bean.getErrcode()) && "ok".equals(bean.getMsg())) {
            return true;
        }

        RetrofitService.showError(bean.getErrcode() + " " + bean.getMsg());
        if (MainFragment.this.getCurrentView() == null) {
            showErrorView();
        }

        return false;
    }

    /**
     * Same checks and error handling as isSuccessResponse, used for the nav request.
     */
    private boolean isSuccessResponseForCity(BaseBean bean) throws Exception {
        if ("0".equals(bean.getErrcode()) && "ok".equals(bean.getMsg())) {
            return true;
        }

        RetrofitService.showError(bean.getErrcode() + " " + bean.getMsg());
        if (MainFragment.this.getCurrentView() == null) {
            showErrorView();
        }

        return false;
    }

    /**
     * Static and stateless, so the posted method reference does not hold the fragment.
     */
    private static void clearNewMark() {
        ModelHolder.getInstance().getConfig().setNewMarkEnabled(false);
    }


    /**
     * Collapsed means the absolute offset equals the total scroll range: with a range of 300, -300
     * is collapsed and -299 is not. A range of 0 counts as collapsed at offset 0. Commands are
     * posted only when the state flips, not on every offset.
     */
    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        boolean currentCollapsed =
                Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange();
        boolean previousCollapsed = appBarCollapsed;

        appBarCollapsed = currentCollapsed;

        if (previousCollapsed != currentCollapsed) {
            if (currentCollapsed) {
                EventBusHelper.INSTANCE.post(MainBottomNavigationCommand.HIDE);
            } else {
                EventBusHelper.INSTANCE.post(MainBottomNavigationCommand.REVEAL);
            }
        }
    }

    /**
     * Logs the statistic first. The activity is started from the application context, which needs
     * FLAG_ACTIVITY_NEW_TASK.
     */
    private void onCityClick(View view) {
        baseViewModel.uploadDeviceInfo(StatisticsParams.INSTANCE.selectCity());
        Intent intent = new Intent(RtApplication.getAppContext(), SelectCityActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        RtApplication.getAppContext().startActivity(intent);
    }

    private void onSearchClick(View view) {
        baseViewModel.uploadDeviceInfo(StatisticsParams.INSTANCE.searchFeatured());
        Intent intent = new Intent(RtApplication.getAppContext(), SearchActivity.class);
        intent.putExtra("search_hint", searchHint);

        // Finds the last BargainListFragment's pager position. With [article, black card, bargain]
        // on page 2, shopFirst is true; with no such fragment, -1 matches no page and it is false.
        int shopIndex = -1;
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof BargainListFragment) {
                shopIndex = i;
            }
        }

        intent.putExtra("shopFirst", viewPager.getCurrentItem() == shopIndex);

        startActivity(intent);
    }

    /**
     * Init starts and shows the bar, Progress updates it, Completed marks success and opens the
     * poster preview when a subject is present, and Failed hands the state to the bar; any other
     * state is ignored.
     */
    private void onPublishStateChanged(PublishState state) {
        if (state instanceof PublishState.Init) {
            binding.publishBar.startPublishing(((PublishState.Init) state).getSpec());
            binding.publishBar.show();
        } else if (state instanceof PublishState.Progress) {
            int progress = ((PublishState.Progress) state).getProgress();
            binding.publishBar.updateProgress(progress);
        } else if (state instanceof PublishState.Completed) {
            binding.publishBar.onPublishSucceed();
            PublishService.PublishedSubject subject =
                    ((PublishState.Completed) state).getSubject();
            if (subject != null) {
                ArticleBean article = toArticleBean(subject);
                ARouter.getInstance().build("/Comm/PosterPreviewActivity")
                        .withSerializable("SHARE_BEAN", article)
                        .withTransition(com.comm.video.R.anim.anim_bottom_sheet_slide_in,
                                com.comm.video.R.anim.anim_bottom_sheet_slide_out)
                        .navigation(requireContext());
            }
        } else if (state instanceof PublishState.Failed) {
            binding.publishBar.onPublishFailed((PublishState.Failed) state);
        }
    }

    private void selectTab(int position) {
        // Moves the pager only when the tapped position is not already selected.
        if (tabLayout.getSelectedTabPosition() != position) {
            viewPager.setCurrentItem(position);
        }
    }

    private void dismissFilterPopup(int tabPosition, View v) {
        // Only wired to the mask of a created popup, so the entry at tabPosition is non-null.
        filterPopups.get(tabPosition).dismiss();
    }

    /**
     * Requires an entry at tabPosition in filterPopups. One entry is appended per tab, and it is
     * a popup only for tabs with more than one nav item, null otherwise.
     */
    private void onFilterSelected(int tabPosition/*tab*/, int filterPosition/*sub-tab*/) {
        if (filterPopups.get(tabPosition) != null) {
            // position is the previously selected filter. For nav [A, B, C] with A selected,
            // choosing C makes tab C and offset A's id.
            int position = selectFilterItem(tabPosition, filterPosition);
            TabFilterBean tab = tabs.get(tabPosition).getNav().get(filterPosition);
            String offset = tabs.get(tabPosition).getNav().get(position).id;
            // The title shown is on the tab at currentTab. tabFilters, the event, the adapter
            // refresh and the dismissal only happen when that TabLayout tab exists.
            TabLayout.Tab tabLayoutTab = tabLayout.getTabAt(currentTab);
            if (tabLayoutTab != null) {
                View customView = tabLayoutTab.getCustomView();
                if (customView != null) {
                    TextView textView = (TextView) customView.findViewById(com.pelviza.daldara.R.id.tv_main_tab);
                    textView.setText(tab.title);
                }
                tabFilters.set(tabPosition, tab);
                EventBus.getDefault().post(new TabFilterEvent(tab, offset));
                filterAdapters.get(tabPosition).notifyDataSetChanged();
                filterPopups.get(tabPosition).dismiss();
            }
        }

    }

    public static MainFragment newInstance() {
        return new MainFragment();
    }

    public static MainFragment newInstanceWithType(String type) {
        // Arguments are set only for a non-null type; with null there are no arguments, and
        // showType keeps its "subject" default.
        MainFragment mainFragment = new MainFragment();
        Bundle bundle = new Bundle();
        if (type != null) {
            bundle.putSerializable("type", type);
            mainFragment.setArguments(bundle);
        }
        return mainFragment;
    }


    /**
     * 创建带有 isShop 参数的实例
     */
    public static MainFragment newShopInstance(boolean isShop) {
        // Stores only "isShop". onCreateView reads "type" from these arguments and gets null, so
        // no initial-tab override happens.
        MainFragment fragment = new MainFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("isShop", isShop);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setupTabViews() {
        // Appends one popup and adapter entry per tab, in tab order, so filterPopups index i
        // matches tab i; tabs must have at least as many entries as the TabLayout has tabs.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                View tabView = pagerAdapter.createTabView(i, tabLayout);
                tab.setCustomView(tabView);
                if (tab.getCustomView() != null) {
                    // The tab's parent view gets its index as tag and "TabCustomView" plus the
                    // index as content description.
                    View parent = (View) tab.getCustomView().getParent();
                    parent.setTag(i);
                    parent.setContentDescription("TabCustomView" + i);
                }
                List<TabFilterBean> navs = tabs.get(i).getNav();
                if (navs != null && navs.size() > 1) {
                    createFilterPopup(i);
                } else {
                    filterPopups.add(null);
                    filterAdapters.add(null);
                }
                // Only the current tab is styled selected here; later changes go through the tab
                // selection listener.
                if (i == currentTab) {
                    View customView = tab.getCustomView();
                    if (customView != null) {
                        TextView textView = (TextView) customView.findViewById(com.pelviza.daldara.R.id.tv_main_tab);
                        styleTabText(textView, true);
                        customView.findViewById(com.comm.ui.R.id.v_divider).setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    private void createFilterPopup(int tabPosition/*tab*/) {
        // Fills the still-empty selection list with the first item selected; the returned 0 is not
        // needed.
        selectFilterItem(tabPosition, 0);
        List<TabFilterBean> subjectFilterList /*sub-tab*/ = tabs.get(tabPosition).getNav();
        List<Boolean> booleans = filterSelections.get(tabPosition);

        View popupView = View.inflate(RtApplication.getAppContext(),
                com.pelviza.daldara.R.layout.view_popwindow_filter_subject, null);

        RecyclerView filterRecyclerView = (RecyclerView) popupView.findViewById(com.pelviza.daldara.R.id.rv_filter_subject);
        View view = popupView.findViewById(com.comm.ui.R.id.v_mask);
        view.setOnClickListener(v -> dismissFilterPopup(tabPosition, v));

        SubjectFilterAdapter adapter = new SubjectFilterAdapter(subjectFilterList, booleans);
        adapter.setOnClickListener(filterPos -> onFilterSelected(tabPosition, filterPos));
        // Added before the popup, matching the order that setupTabViews uses for null entries, so
        // both lists stay indexed by tab position.
        filterAdapters.add(adapter);

        filterRecyclerView.setAdapter(adapter);
        // Lays out the filter items four per row.
        filterRecyclerView.setLayoutManager(new GridLayoutManager(RtApplication.getAppContext(), 4));

        PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable together with focusable lets an outside touch or Back dismiss the
        // popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        filterPopups.add(popupWindow);
    }

    private void expandAppBar() {
        // Does nothing when already expanded. Otherwise it reveals the bottom navigation, then
        // expands the app bar.
        if (appBarCollapsed) {
            EventBusHelper.INSTANCE.post(MainBottomNavigationCommand.REVEAL);
            appBarLayout.setExpanded(true);
        }
    }

    /**
     * 选择初始化的 tab
     */
    private void selectInitialTab() {
        // Null when arguments existed without "type"; the server's default page then stays.
        if (showType == null) {
            return;
        }
        // Case labels match the model strings in bindTabs; "subject_near" has no case, so it falls
        // to default and the server default stays.
        switch (showType) {
            case "lucky_lion":
                if (luckyLionTabIndex != -1) {
                    viewPager.setCurrentItem(luckyLionTabIndex);
                }
                break;
            case "subject":
                if (subjectTabIndex != -1) {
                    viewPager.setCurrentItem(subjectTabIndex);
                }
                break;
            case "bargain":
                if (bargainTabIndex != -1) {
                    viewPager.setCurrentItem(bargainTabIndex);
                }
                break;
            case "shop":
                if (shopTabIndex != -1) {
                    viewPager.setCurrentItem(shopTabIndex);
                }
                break;
            case "marauders_map":
                if (bloggerMapTabIndex != -1) {
                    viewPager.setCurrentItem(bloggerMapTabIndex);
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onRetry() {
        // Restarts the chain from the city request; the search hint is not requested again.
        showLoadingView();
        loadCityConfig();
    }

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container,
                                  @Nullable Bundle savedInstanceState) {
        // Without an activity, returns rootView instead of inflating.
        if (getActivity() == null) {
            return rootView;
        }

        binding = FragmentMainBinding.inflate(inflater);

        //设置状态栏高度
        ViewGroup.LayoutParams layoutParams = binding.statusBarPlaceholder.getLayoutParams();
        // Sizes the placeholder to the status bar height so the header starts below it.
        layoutParams.height = StatusBarUtils.getStatusBarHeight(requireContext());
        binding.statusBarPlaceholder.setLayoutParams(layoutParams);

        tabLayout = binding.containerTab;
        viewPager = binding.vpMain;
        appBarLayout = binding.containerHead;
        topImage = binding.ivShop;

        // The publish bar receives this fragment's lifecycle scope.
        binding.publishBar.setUp(LifecycleOwnerKt.getLifecycleScope(MainFragment.this));
        // Runs after the view aliases are assigned, because it uses tabLayout and viewPager.
        setupTabs();
        bindListeners();
        initSearchHint();

        return binding.getRoot();
    }

    /**
     * 获取搜索提示
     *
     * @param hint 提示
     */
    public void onSearchHintLoaded(SearchHintBean hint) {
        // An empty or missing tip falls back to the default text.
        if (hint != null && !TextUtils.isEmpty(hint.getTip())) {
            searchHint = hint.getTip();
        } else {
            searchHint = "搜索小日记，商品或用户";
        }
        // Shows the vault welcome dialog when the response asks for it, after tracking the popup
        // event.
        if (hint != null && hint.isShowVaultPopup()) {
            AnalyticsTracker.trackEvent("popup_click", "discount_vault_welcome");
            FirstCreateVaultDialog dialog = new FirstCreateVaultDialog();
            dialog.show(getFragmentManager(), "create_vault");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        // Created before loadCityConfig, since the observers add their subscriptions to it. A
        // disposed CompositeDisposable disposes anything added later, so a fresh one is needed for
        // each view.
        disposables = new CompositeDisposable();
        baseViewModel = new ViewModelProvider(this).get(BaseViewModel.class);
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);

        if (getArguments() != null) {
            showType = getArguments().getString("type");
        }

        // EventBus throws when an object registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Requests are only made while no content or error view exists, so a view that already has
        // content is not reloaded.
        if (getCurrentView() == null) {
            showLoadingView();
            loadCityConfig();
            searchHintRequest();
        }

        contentView.setFitsSystemWindows(true);
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration and the subscriptions made in onCreateView.
        EventBus.getDefault().unregister(this);
        if (disposables != null) {
            disposables.dispose();
        }
    }


    /**
     * Subscribes to Object, so every posted event type arrives here and is matched by instanceof;
     * each branch returns after handling its type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object object) {

        // Answers a refresh request with a RefreshMainMessage carrying "index" and the current
        // filter's title. This needs a bound view and a tabFilters entry at currentTab.
        if (object instanceof RefreshFragmentMessage.Index
                && binding != null && tabFilters != null
                && tabFilters.size() > currentTab && tabFilters.get(currentTab) != null) {
            EventBus.getDefault().post(new RefreshMainMessage(
                    "index", tabFilters.get(currentTab).title));
            return;
        }

        if (object instanceof ShopPositionEvent) {
            if (viewPager == null) {
                return;
            }
            int shopPosition = ((ShopPositionEvent) object).getShopPosition();
            // A position of -1 is ignored.
            if (shopPosition == -1) {
                return;
            }
            viewPager.setCurrentItem(shopPosition);

            return;
        }

        if (object instanceof PushDiscountListMessage) {
            // 选中 折扣banner;
            if (hasShopTab) {
                // currentTab is set before moving the pager, so it is updated even when viewPager
                // does not exist yet.
                currentTab = shopTabIndex;
                if (viewPager != null) {
                    viewPager.setCurrentItem(currentTab);
                }
            }
            return;
        }

        if (object instanceof SubjectListMessage) {
            // 选中 首页;
            if (hasSubjectTab) {
                currentTab = subjectTabIndex;
                if (viewPager != null) {
                    viewPager.setCurrentItem(currentTab);
                }
            }
            return;
        }

        if (object instanceof BargainListMessage) {
            // 选中 福利tab;
            if (hasBargainTab) {
                expandAppBar();
                currentTab = bargainTabIndex;
                if (viewPager != null) {
                    viewPager.setCurrentItem(currentTab);
                }
            }
            return;
        }

        if (object instanceof LuckyLionMessage) {
            if (luckyLionTabIndex == -1) {
                return;
            }
            expandAppBar();
            currentTab = luckyLionTabIndex;
            if (viewPager != null) {
                viewPager.setCurrentItem(currentTab);
            }
            return;
        }

        if (object instanceof BloggerMapMessage) {
            if (bloggerMapTabIndex == -1) {
                return;
            }
            expandAppBar();
            currentTab = bloggerMapTabIndex;
            if (viewPager != null) {
                viewPager.setCurrentItem(currentTab);
            }

            return;
        }

        if (object instanceof PushSubjectListMessage) {
            // Always goes to page 0, whatever model that tab has.
            currentTab = 0;
            if (viewPager != null) {
                viewPager.setCurrentItem(currentTab);
            }
            return;
        }
    }

    /**
     * 选中指定的tab
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageStickyEvent(Object event) {
        // Sticky, so the last IntentMessage is also delivered when onCreateView registers; if
        // viewPager does not exist yet, only currentTab is stored.
        if (!(event instanceof IntentMessage)) {
            return;
        }

        List<JavascriptBean> paramsList = ((IntentMessage) event).getParamsList();
        for (JavascriptBean bean : paramsList) {
            if (bean.key.equals("intent_second_position") && "int".equals(bean.type)) {
                // The first parameter with key "intent_second_position" and type "int" wins; a
                // non-numeric value throws NumberFormatException.
                currentTab = Integer.valueOf(bean.value);
                break;
            }
        }

        // Runs even when no parameter matched, so the pager moves to the existing currentTab.
        if (viewPager != null) {
            viewPager.setCurrentItem(currentTab);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Posts a discount statistics message each time the fragment becomes hidden.
        if (!isVisibleToUser) {
            EventBusHelper.INSTANCE.post(new DiscountStatisticsMessage());
        }
    }

    @Override
    public String getPageName() {
        return "MainFragment";
    }

    /**
     * Copies alias, title and share image, then alias and URL for each image; only the cover is
     * taken from the video.
     */
    private ArticleBean toArticleBean(PublishService.PublishedSubject subject) {
        ArticleBean bean = new ArticleBean();
        bean.alias = subject.getAlias();
        bean.title = subject.getTitle();
        bean.shareImage = subject.getShare_image();

        bean.images = new ArrayList<>();
        for (AssetResource image : subject.getImages()) {
            ArticleMediaBean imageBean = new ArticleMediaBean();
            imageBean.alias = image.getAlias();
            imageBean.url = image.getUrl();
            bean.images.add(imageBean);
        }

        VideoAssetResource video = subject.getVideo();
        if (video != null) {
            bean.video = new ArticleMediaBean();
            bean.video.cover = video.getCover();
        }

        return bean;
    }

    /**
     * The text appearance is applied first because it resets size and color; the explicit size and
     * color after it override those values. Selected text is 24sp in colorOnSurface, and
     * MaterialColors.getColor throws with the given message if that attribute is missing.
     * Unselected text is 14sp with the Caption color.
     */
    private void styleTabText(TextView textView, boolean isSelected) {
        if (isSelected) {
            textView.setTextAppearance(getContext(),
                    com.comm.ui.R.style.TextAppearance_MaterialComponents_Headline5);

            int colorOnSurface = MaterialColors
                    .getColor(requireContext(), com.comm.ui.R.attr.colorOnSurface,
                            "color does not exist");
            textView.setTextColor(colorOnSurface);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24F);
        } else {
            textView.setTextAppearance(getContext(),
                    com.comm.ui.R.style.TextAppearance_MaterialComponents_Caption);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F);
        }

        // Fake bold follows the selection state, so unselecting removes it.
        textView.getPaint().setFakeBoldText(isSelected);
    }
}
