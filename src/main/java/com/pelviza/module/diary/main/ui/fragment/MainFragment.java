/*
 * Hosts a server-driven row of tabs, each backed by a child page in a ViewPager, along with a
 * search bar, a city picker and a shop badge. Loading runs loadTabs, which maps the saved city
 * name to a city key, then loadTabsByCity, whose result setupTabs turns into pages, filters and
 * tab views. setupTabs needs the lists and adapter that setupViewPager creates in
 * createContentView. Tabs with more than one nav entry get a filter popup, and picking an entry
 * posts a FilterSelectedEvent. EventBus events scroll, switch or reset the current page, and
 * collapsing the app bar animates the activity's bottom navigation and publish button out of
 * sight.
 */
package com.pelviza.module.diary.main.ui.fragment;

import com.pelviza.base.model.service.RetrofitService;
import com.pelviza.base.model.net.RxSchedulers;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.util.TypedValue;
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
import com.pelviza.base.model.bean.JavascriptBean;
import com.pelviza.base.model.bean.TabBean;
import com.comm.ui.bean.TabFilterBean;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.event.FilterSelectedEvent;
import com.pelviza.base.model.event.TabSwitchEvent;
import com.pelviza.base.model.event.JavascriptEvent;
import com.pelviza.base.model.event.ScrollToTopEvent;
import com.pelviza.base.model.event.DiscoverRefreshEvent;
import app.rx.BaseObserver;
import com.pelviza.base.ui.fragment.BaseFragment;
import com.comm.ui.bean.search.SearchHintBean;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.ContextUtils;
import com.pelviza.library.utils.LocationUtils;
import com.pelviza.library.utils.ViewUtils;
import com.pelviza.module.bargains.ui.fragment.BargainsListFragment;
import com.pelviza.module.diary.main.ui.activity.SelectCityActivity;
import com.pelviza.module.diary.main.ui.adapter.SubjectFilterAdapter;
import com.pelviza.module.diary.main.ui.adapter.MainFragmentAdapter;
import com.daldara.app.legacysearch.NewSearchActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * tabs, fragments, filters, popupWindows and filterAdapters are all read by the same page
 * position, so an entry at index i in each of them belongs to the same tab.
 */
public class MainFragment extends BaseFragment {

    /**
     * 头部TabLayout
     */
    @BindView(R.id.container_tab)
    TabLayout tabLayout;
    /**
     * 搜索View
     */
    @BindView(R.id.base_search)
    LinearLayout llSearch;

    /**
     * Text of the search bar; on Lollipop and later it is also the shared element of the
     * transition into the search screen.
     */
    @BindView(R.id.tv_search)
    TextView tvSearch;
    /**
     * AppBarLayout容器
     */
    @BindView(R.id.container_head)
    AppBarLayout containerHead;
    /**
     * ViewPager
     */
    @BindView(R.id.vp_main)
    ViewPager viewPager;
    /**
     * 城市选择View
     */
    @BindView(R.id.tv_main_city)
    TextView tvCity;

    /**
     * Page for the "shop" tab model; each setupTabs run creates it anew.
     */
    NearbyFragment nearbyFragment;
    //大减价
    BargainsListFragment bargainsFragment;
    /**
     * Shop badge. setupTabs shows it only when a bargain tab exists and the saved preference
     * allows it. Selecting the bargain tab hides it and clears that preference.
     */
    @BindView(R.id.iv_shop)
    ImageView ivShop;

    /**
     * Bottom navigation owned by the host activity and looked up in createContentView; its height
     * is animated between 0 and 48dp as the header collapses or expands.
     */
    private BottomNavigationView bottomNav;
    /**
     * Publish button of the host activity, animated between 0 and 62dp together with bottomNav.
     */
    private ImageView publishView;
    /**
     * ViewPager适配器
     */
    private MainFragmentAdapter tabsAdapter;
    /**
     * Child pages handed to tabsAdapter; created in setupViewPager, then cleared and refilled in
     * setupTabs with one page per kept tab.
     */
    private List<Fragment> fragments;
    /**
     * First-level filter per page, parallel to fragments. An entry is replaced when the user picks
     * another filter, and its title and lastNewTime are read on events and on tab selection.
     */
    private List<TabFilterBean> filters;

    /**
     * Null until createContentView inflates the layout; while it is null, onMessageEvent skips the
     * scroll-to-top post.
     */
    private View rootView;
    /**
     * Recreated in each onCreateView and disposed in onDestroyView, which cancels the tab and hint
     * requests registered with it.
     */
    private CompositeDisposable disposables;
    /**
     * Tab data from the server. setupTabs removes entries that yield no page, so an index here
     * matches the page index and the tab view index.
     */
    private List<TabBean> tabs = new ArrayList<>();
    /**
     * Position of the selected tab. It is set on tab selection and by a JavascriptEvent, and used
     * to style the selected tab view.
     */
    private int currentTab = 0;
    /**
     * Last seen collapsed state of the app bar, kept so the bar animations run only when the state
     * flips.
     */
    private boolean headCollapsed = false;
    // 用来显示筛选Popup
    private List<PopupWindow> popupWindows = new ArrayList<>();
    /**
     * One entry per tab position, aligned with popupWindows; null where the tab has no filter
     * popup.
     */
    private List<SubjectFilterAdapter> filterAdapters = new ArrayList<>();
    // 筛选数据
    private List<List<Boolean>> filterSelections = new ArrayList<>();
    // 搜索提示数据绑定
    private String searchHint = "";
    //是否是商城
    private boolean isShop=false;
    //是否需要显示大减价
    private boolean hasBargain=false;
    /**
     * Page index of the shop tab, or -1 when there is none; passed to the bargain page through
     * showFilter.
     */
    private int shopTabIndex=-1;
    /**
     * Index of the bargain tab, or -1; compared with currentTab to hide the shop badge.
     */
    private int bargainTabIndex=-1;

    public static MainFragment newInstance() {
        return new MainFragment();
    }

    /**
     * Stores the flag as a Serializable Boolean under "isShop". onCreateView reads it back with
     * getBoolean, which gives false when the key is absent.
     */
    public static MainFragment newInstance(boolean shop) {
        MainFragment mainFragment=new MainFragment();
        Bundle bundle=new Bundle();
        bundle.putSerializable("isShop",shop);
        mainFragment.setArguments(bundle);
        return mainFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // A fresh container for each view lifetime, because onDestroyView disposes the previous
        // one and a disposed CompositeDisposable immediately disposes anything added to it later.
        disposables = new CompositeDisposable();
        if (getArguments()!=null){
            isShop=getArguments().getBoolean("isShop");
        }
        // 订阅事件总线
        if (!EventBus.getDefault().isRegistered(this)) {
            // Paired with unregister in onDestroyView. The isRegistered check avoids EventBus
            // throwing on a second register of the same subscriber.
            EventBus.getDefault().register(this);
        }
        // 请求导航数据
        if (getContentView() == null) {
            // Data loads only when no content view exists yet, so a recreated view keeps the
            // loaded tabs. The hint request runs alongside the tab chain and does not hold back
            // showing content.
            showLoading();
            loadTabs();
            loadSearchHint();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Disposing cancels the requests added to disposables, so their callbacks stop reaching
        // this fragment once its views are gone.
        if (disposables != null) disposables.dispose();
    }

    /**
     * Shows a focusable guide popup holding the given drawable, in window coordinates with y 0 and
     * x equal to the tab row width minus 60dp. For example, a 1080px row at 3x density gives x =
     * 1080 - 180 = 900.
     */
    public void showPopup(Context context, int id) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.pop_guide_layout, null);
        ImageView imageView = (ImageView) v.findViewById(R.id.iv_pop);
        imageView.setImageResource(id);
        final PopupWindow popupWindow = new PopupWindow(v,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        BitmapDrawable dw = new BitmapDrawable();
        popupWindow.setBackgroundDrawable(dw);
        // Measuring with 0, 0 passes UNSPECIFIED specs, so the content takes its natural size.
        v.measure(0, 0);

        int[] loc = new int[2];
        tabLayout.getLocationOnScreen(loc);

        int width=tabLayout.getMeasuredWidth();
        int height=tabLayout.getMeasuredHeight();
        popupWindow.showAtLocation(tabLayout, Gravity.NO_GRAVITY,width- ViewUtils.dpToPx(60), 0);
    }

    /**
     * 加载Tab数据
     */
    private void loadTabs() {
        // First step of tab loading: fetch a map from city names to city keys, then pick the key
        // for the saved city name.
        DataManager.getInstance()
                .getHttpHelper()
                .getApiService()
                .getCityMap()
                .compose(RetrofitService.ioMainTransformer())
                .filter((Predicate<BaseBean>) baseBean -> {
                    // A response passes only with errcode "0" and an empty msg. Anything else
                    // shows errcode and msg joined together, plus the load-error screen if no
                    // content view exists yet.
                    if ("0".equals(baseBean.getErrcode()) && "".equals(baseBean.getMsg())) {
                        return true;
                    }
                    RetrofitService.showError(baseBean.getErrcode() + "" + baseBean.getMsg());
                    if (getContentView() == null) {
                        showLoadError();
                    }
                    return false;
                })
                .subscribe(new BaseObserver(disposables) {
                    @Override
                    public void onNext(Object o) {
                        handleResult((BaseBean) o);
                    }

                    // Overridden empty, so the loading view stays up until setupTabs calls
                    // showContent after the second request.
                    @Override
                    public void dismissLoading() {
                    }

                    public void handleResult(BaseBean<Map<String, String>> baseBean) {
                        // When the map has no entry for the saved city name, the key "shanghai" is
                        // used instead.
                        String city = baseBean.getData().get(DataManager.getInstance().getPreferences().getCityName());
                        if (city != null) {
                            //根据城市加载Tab
                            loadTabsByCity(city);
                        } else {
                            //直接用上海
                            loadTabsByCity("shanghai");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The error screen appears only before content exists; after that, the
                        // tabs already shown stay in place.
                        if (getContentView() == null) showLoadError();
                    }
                });
    }

    /**
     * 用拿到的数据设置Tab
     */
    private void setupTabs(List<TabBean> tabBeans) {
        // Works on filters, fragments and tabsAdapter, which setupViewPager creates, so it must
        // run after createContentView.
        if (getContentView() == null) showContent();

        // Appends to tabs; the loop below rebuilds every page from the whole list.
        tabs.addAll(tabBeans);

        filters.clear();
        fragments.clear();
        hasBargain=false;
        // Example: subject (2 navs), a tab with no navs, shop, bargain. The empty tab is removed,
        // subject becomes page 0 and shop page 1 (shopTabIndex 1), and bargain sits at i = 2,
        // which is also its page index.
        for (int i = 0; i < tabs.size(); i++) {
            TabBean tabBean = tabs.get(i);
            // One selection list is added on each pass, kept tab or not.
            filterSelections.add(new ArrayList<>());
            // 如果给出的筛选数为0直接跳过; a tab without a page leaves tabs too, so that a tab's
            // index stays its page's and its tab view's
            if (tabBean.nav == null || tabBean.nav.size() < 1) {
                // Decrementing i after the removal makes the loop revisit the same index, which
                // now holds the next tab.
                tabs.remove(i--);
                continue;
            }
            if ("subject".equals(tabBean.model)) {
                // 当前仅显示第一级
                TabFilterBean tabFilterBean = tabBean.nav.get(0);
                fragments.add(SubjectListFragment.newInstance(tabFilterBean));
                filters.add(tabFilterBean);
            } else if ("shop".equals(tabBean.model)) {
                // filters.size() before the add is the page index this shop tab is about to take.
                shopTabIndex=filters.size();
                TabFilterBean tabFilterBean = tabBean.nav.get(0);
                nearbyFragment=NearbyFragment.Factory.newInstance(false, false, "");
                fragments.add(nearbyFragment);
                filters.add(tabFilterBean);
            }else if ("bargain".equals(tabBean.model)){
                hasBargain=true;
                // Each kept tab before this one added exactly one page in this loop, so i equals
                // the bargain page index.
                bargainTabIndex=i;
                TabFilterBean tabFilterBean = tabBean.nav.get(0);
                bargainsFragment=BargainsListFragment.newInstance(tabFilterBean);
                fragments.add(bargainsFragment);
                filters.add(tabFilterBean);
            } else {
                // Models other than subject, shop and bargain are dropped the same way as tabs
                // with no navs.
                tabs.remove(i--);
            }
        }

        boolean shop= DataManager.getInstance().getPreferences().isShowShopIcon();
        //需要大减价
        if (hasBargain){
            // Passes the shop page index, or -1 when no shop tab came back.
            bargainsFragment.showFilter(shopTabIndex);
            //推荐商城
            if (shop){
                ivShop.setVisibility(View.VISIBLE);
            }else {
                ivShop.setVisibility(View.GONE);
            }
        }

        //通知刷新
        tabsAdapter.notifyDataSetChanged();
        // Runs after notifyDataSetChanged, because that call makes the linked TabLayout rebuild
        // its tabs from the adapter, dropping any custom views set before it.
        setupTabViews();
        //进入商城&&有大减价
        if (isShop&&hasBargain){
            // Opens page 2 by fixed index rather than by bargainTabIndex.
            viewPager.setCurrentItem(2);
        }else {
            // Otherwise restores currentTab: 0 on first load, or the value a JavascriptEvent set.
            viewPager.setCurrentItem(currentTab);
        }
        if (DataManager.getInstance().getPreferences().isShowGuide()) {
        }
    }

    /**
     * Shows the find-shop guide over the tab row, then clears the saved flag so isShowGuide reads
     * false afterwards.
     */
    private void showGuidePopup() {
        showPopup(getActivity(), R.drawable.guide_pop_bg_find_shop);
        DataManager.getInstance().getPreferences().setShowGuide(false);
    }

    /**
     * 用拿到的数据给TabView添加模型
     */
    private void setupTabViews() {
        //给每个Tab添加筛选的小图标
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            // Reads tabs by the TabLayout's index, so tabs must hold one entry per page.
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab == null) continue;
            // The flag is true when the tab has more than one nav entry, which is also the case
            // that gets a filter popup.
            View cusView = tabsAdapter.getTabView(i, tabs.get(i).nav.size() > 1);
            tab.setCustomView(cusView);
            if (tab.getCustomView() != null) {
                View parent = (View) tab.getCustomView().getParent();
                // The tab's container view carries the tab index as its tag and in its content
                // description.
                parent.setTag(i);
                parent.setContentDescription("TabCustomView" + i);
            }
            // 如果导航数据仅有一个的时候就不用添加事件显示筛选条件
            if (tabs.get(i).nav.size() > 1) {
                // Both branches add exactly one entry to popupWindows and to filterAdapters,
                // keeping both lists at index i.
                createFilterPopup(i);
            } else {
                popupWindows.add(null);
                filterAdapters.add(null);
            }
            // 当前选中的Tab设置选中样式
            if (i != currentTab) continue;
            // Styling of the selected tab matches onTabSelected: 24sp, fake bold, brand color,
            // divider shown.
            View customView = tab.getCustomView();
            if (customView == null) continue;
            TextView tvName = (TextView) customView.findViewById(R.id.tv_main_tab);
            (customView.findViewById(R.id.v_divider)).setVisibility(View.VISIBLE);
            tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            tvName.getPaint().setFakeBoldText(true);
            tvName.setTextColor(ContextCompat.getColor(ContextUtils.getContext(), R.color.buy_coupon_name));
        }
    }

    /**
     * 设置筛选条件并返回之前选中的位置
     */
    private int selectFilter(int tabPosition, int position) {
        // Takes the first true flag as the previous choice (0 if none), then resets the list to
        // nav.size() flags with only position true. Example: flags [false, true, false] and
        // position 2 return 1 and leave [false, false, true].
        List<Boolean> selectionList = filterSelections.get(tabPosition);
        TabBean tabBean = tabs.get(tabPosition);
        if (selectionList == null || tabBean == null) return 0;
        int current = 0;

        for (int i = 0; i < selectionList.size(); i++) {
            if (selectionList.get(i)) {
                current = i;
                break;
            }
        }

        List<TabFilterBean> navs = tabBean.nav;
        if (navs != null) {
            selectionList.clear();
            for (int i = 0; i < navs.size(); i++) {
                selectionList.add(false);
            }
            // position must be below nav.size(); otherwise set throws IndexOutOfBoundsException.
            selectionList.set(position, true);
            filterSelections.set(tabPosition, selectionList);
        }

        return current;
    }

    /**
     * 载入筛选列表，并设置RV相应的数据适配器
     */
    private void createFilterPopup(int tabPosition) {
        // Selects entry 0 before the adapter receives the flags list. The adapter gets the same
        // list object, which selectFilter edits in place, so the adapter sees each later choice.
        selectFilter(tabPosition, 0);
        View viewFilter = View.inflate(RtApplication.getAppContext(), R.layout.view_popwindow_filter_subject, null);
        RecyclerView rvFilter = (RecyclerView) viewFilter.findViewById(R.id.rv_filter_subject);
        // Tapping the mask dismisses the popup, which is looked up by tabPosition at click time.
        viewFilter.findViewById(R.id.v_mask).setOnClickListener(v -> popupWindows.get(tabPosition).dismiss());
        SubjectFilterAdapter adapter = new SubjectFilterAdapter(tabs.get(tabPosition).nav, filterSelections.get(tabPosition));
        adapter.setOnClickListener(position -> {
            if (popupWindows.get(tabPosition) == null) return;
            // value is the id of the previously chosen entry. Example: going from entry 1 to entry
            // 3 posts nav[3] together with nav[1].id.
            int current = selectFilter(tabPosition, position);
            TabFilterBean tabFilterBean = tabs.get(tabPosition).nav.get(position);
            String value = tabs.get(tabPosition).nav.get(current).id;
            // The title goes on the currently selected tab. The popup opens only from a click on
            // the tab that is already selected, so that tab owns this popup.
            TabLayout.Tab tab = tabLayout.getTabAt(currentTab);
            if (tab == null) return;
            View cusView = tab.getCustomView();
            if (cusView != null) {
                ((TextView) cusView.findViewById(R.id.tv_main_tab)).setText(tabFilterBean.title);
            }
            // Updating filters lets later scroll-to-top events and tab selection read the chosen
            // filter.
            filters.set(tabPosition, tabFilterBean);
            EventBus.getDefault().post(new FilterSelectedEvent(tabFilterBean, value));
            filterAdapters.get(tabPosition).notifyDataSetChanged();
            popupWindows.get(tabPosition).dismiss();
        });
        filterAdapters.add(adapter);
        rvFilter.setAdapter(adapter);
        // Filter entries are laid out four per row.
        rvFilter.setLayoutManager(new GridLayoutManager(RtApplication.getAppContext(), 4));
        PopupWindow popupWindow = new PopupWindow(viewFilter, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        // Added right after its adapter, one of each per call, matching the index order of
        // setupTabViews.
        popupWindows.add(popupWindow);
    }

    /**
     * 加载城市Tab
     */
    private void loadTabsByCity(String city) {
        // The body carries the city key, the current location and is_bargain "1"; 16 is only the
        // map's initial capacity.
        Map params = new HashMap<>(16);
        params.put("city_name", city);
        params.put("location", LocationUtils.getLocation());
        params.put("is_bargain", "1");


        DataManager.getInstance()
                .getHttpHelper()
                .getApiService()
                .getTabs(RxSchedulers.createBody(params))
                .compose(RetrofitService.ioMainTransformer())
                .filter((Predicate<BaseBean>) baseBean -> {
                    // Same success rule as in loadTabs: errcode "0" with an empty msg.
                    if ("0".equals(baseBean.getErrcode()) && "".equals(baseBean.getMsg())) {
                        return true;
                    }
                    RetrofitService.showError(baseBean.getErrcode() + "" + baseBean.getMsg());
                    if (getContentView() == null) {
                        showLoadError();
                    }
                    return false;
                })
                .subscribe(new BaseObserver(disposables) {
                    @Override
                    public void onNext(Object o) {
                        handleResult((BaseBean) o);
                    }

                    @Override
                    public void dismissLoading() {
                    }

                    public void handleResult(BaseBean<List<TabBean>> baseBean) {
                        // The tab list goes straight to setupTabs.
                        setupTabs(baseBean.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Before content exists, a failed request shows the error screen;
                        // otherwise the current tabs stay.
                        if (getContentView() == null) showLoadError();
                    }
                });
    }

    /**
     * 接受事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event) {
        // A refresh tagged "main" is re-posted as a ScrollToTopEvent carrying the current page's
        // filter title, but only once the view exists and filters has an entry at currentTab.
        if (event instanceof DiscoverRefreshEvent && ((DiscoverRefreshEvent) event).getTag().equals("main")) {
            if (rootView != null && filters != null && filters.size() > currentTab && filters.get(currentTab) != null) {
                EventBus.getDefault().post(new ScrollToTopEvent("main", filters.get(currentTab).title));
            }
        } else if (event instanceof JavascriptEvent) {
            for (JavascriptBean bean : ((JavascriptEvent) event).getBeans()) {
                // The first bean keyed intent_second_position with type "int" sets currentTab;
                // without such a bean currentTab stays and the pager is simply set back to it.
                if (bean.key.equals("intent_second_position") && "int".equals(bean.type)) {
                    currentTab = Integer.valueOf(bean.value);
                    break;
                }
            }
            if (viewPager != null) viewPager.setCurrentItem(currentTab);
        } else if (event instanceof TabSwitchEvent) {
            if (viewPager != null) {
                int index = ((TabSwitchEvent) event).getPosition();
                // -1 means no switch.
                if (index != -1) viewPager.setCurrentItem(index);
            }
        }
    }

    @Override
    public void onRetry() {
        // Reloads only the tab chain; the search hint keeps its current or default text.
        showLoading();
        loadTabs();
    }

    /**
     * Grows both views from 0 to full height over 300ms by writing the layout params each frame;
     * the casts need both views to sit in a RelativeLayout. At 3x density they reach 144px and
     * 186px.
     */
    private void expandHeader() {
        // 显示底部导航栏和发布按钮
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) publishView.getLayoutParams();
        RelativeLayout.LayoutParams paramsHead = (RelativeLayout.LayoutParams) bottomNav.getLayoutParams();
        ValueAnimator animatorHead = ValueAnimator.ofInt(0, ViewUtils.dpToPx(48));
        animatorHead.addUpdateListener((animation) -> {
            paramsHead.height = (Integer) animation.getAnimatedValue();
            bottomNav.setLayoutParams(paramsHead);
        });
        animatorHead.setDuration(300);
        animatorHead.start();
        ValueAnimator animatorPublish = ValueAnimator.ofInt(0, ViewUtils.dpToPx(62));
        animatorPublish.addUpdateListener((animation) -> {
            params.height = (Integer) animation.getAnimatedValue();
            publishView.setLayoutParams(params);
        });
        animatorPublish.setDuration(300);
        animatorPublish.start();
    }

    /**
     * Reverse of expandHeader: both heights shrink to 0 over 300ms.
     */
    private void collapseHeader() {
        // 隐藏底部导航栏和发布按钮
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) publishView.getLayoutParams();
        RelativeLayout.LayoutParams paramsHead = (RelativeLayout.LayoutParams) bottomNav.getLayoutParams();
        ValueAnimator animatorHead = ValueAnimator.ofInt(ViewUtils.dpToPx(48), 0);
        animatorHead.addUpdateListener((animation) -> {
            paramsHead.height = (Integer) animation.getAnimatedValue();
            bottomNav.setLayoutParams(paramsHead);
        });
        animatorHead.setDuration(300);
        animatorHead.start();
        ValueAnimator animatorPublish = ValueAnimator.ofInt(ViewUtils.dpToPx(62), 0);
        animatorPublish.addUpdateListener((animation) -> {
            params.height = (Integer) animation.getAnimatedValue();
            publishView.setLayoutParams(params);
        });
        animatorPublish.setDuration(300);
        animatorPublish.start();
    }

    /**
     * 根据api请求的数据设置ViewPager
     */
    private void setupViewPager() {
        // Builds pages from whatever tabs holds at this point. setupTabs later clears and refills
        // these same list objects and then notifies tabsAdapter.
        fragments = new ArrayList<>();
        filters = new ArrayList<>();
        if (tabs != null) {
            for (int i = 0; i < tabs.size(); i++) {
                TabBean tabBean = tabs.get(i);
                filterSelections.add(new ArrayList<>());
                // 如果给出的筛选数为0直接跳过
                if (tabBean.nav == null || tabBean.nav.size() < 1) continue;
                if ("subject".equals(tabBean.model)) {
                    // 当前仅显示第一级
                    TabFilterBean tabFilterBean = tabBean.nav.get(0);
                    fragments.add(SubjectListFragment.newInstance(tabFilterBean));
                    filters.add(tabFilterBean);
                } else if ("shop".equals(tabBean.model)) {
                    TabFilterBean tabFilterBean = tabBean.nav.get(0);
                    fragments.add(NearbyFragment.Factory.newInstance(false, false, ""));
                    filters.add(tabFilterBean);
                }
            }
        }

        tabsAdapter = new MainFragmentAdapter(getChildFragmentManager(), fragments, filters);
        // A click on the already selected tab toggles its filter popup; a click on any other tab
        // only switches the page.
        tabsAdapter.setOnClickListener(position -> {
            // 点击进入tab判断是否为当前tab
            if (tabLayout.getSelectedTabPosition() == position) {
                View custom = tabLayout.getTabAt(position).getCustomView();
                if (custom != null) {
                    toggleFilterPopup(position, custom);
                }
            } else {
                viewPager.setCurrentItem(position);
            }
        });
        // clearOnTabSelectedListeners then removes the listener that setupWithViewPager installed,
        // so the listener added below moves the pager itself.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.clearOnTabSelectedListeners();
        tabLayout.setTabRippleColor(ColorStateList.valueOf(getContext().getResources().getColor(R.color.white)));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                currentTab = tab.getPosition();
                viewPager.setCurrentItem(currentTab);
                // A nonzero lastNewTime of the selected page's filter is saved to preferences.
                long time = filters.get(currentTab).lastNewTime;
                if (time != 0) {
                    DataManager.getInstance().getPreferences().setLastNewTime(time);
                }
                View cusView = tab.getCustomView();
                if (cusView != null) {
                    TextView textView = (TextView) cusView.findViewById(R.id.tv_main_tab);
                    View view = cusView.findViewById(R.id.v_divider);

                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
                    textView.getPaint().setFakeBoldText(true);
                    view.setVisibility(View.VISIBLE);
                    textView.setTextColor(ContextCompat.getColor(ContextUtils.getContext(), R.color.buy_coupon_name));
                    ((ImageView) cusView.findViewById(R.id.iv_new)).setVisibility(View.GONE);
                    ((ImageView) cusView.findViewById(R.id.iv_main_tab)).setImageResource(R.drawable.icon_arrow_down_black);

                }
                // Selecting the bargain tab turns the shop badge off in preferences and on screen.
                if (hasBargain&&bargainTabIndex==currentTab){
                    //点了大减价 隐藏标识
                    DataManager.getInstance().getPreferences().setShowShopIcon(false);
                    ivShop.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View cusView = tab.getCustomView();
                if (cusView != null) {
                    TextView textView = (TextView) cusView.findViewById(R.id.tv_main_tab);
                    View view = cusView.findViewById(R.id.v_divider);
                    view.setVisibility(View.GONE);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    textView.getPaint().setFakeBoldText(false);
                    textView.setTextColor(ContextCompat.getColor(ContextUtils.getContext(), R.color.coupon_state_gray));
                    ((ImageView) cusView.findViewById(R.id.iv_main_tab)).setImageResource(R.drawable.icon_arrow_down_gray);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        TabLayout.TabLayoutOnPageChangeListener changeListener = new TabLayout.TabLayoutOnPageChangeListener(tabLayout);
        // Swiping pages moves the tab indicator and selection along.
        viewPager.addOnPageChangeListener(changeListener);
        viewPager.setAdapter(tabsAdapter);

        // Keeps up to three pages on each side of the current one alive.
        viewPager.setOffscreenPageLimit(3);
    }

    /**
     * 切换筛选view的显示
     */
    private void toggleFilterPopup(int tabPosition, View cusView) {
        // Rotates the arrow from 0 to 180 degrees over 200ms; the dismiss listener set below
        // rotates it back.
        ImageView ivArrow = (ImageView) cusView.findViewById(R.id.iv_main_tab);
        TextView tvNav = (TextView) cusView.findViewById(R.id.tv_main_tab);

        //下箭头从正到倒
        ObjectAnimator animator = ObjectAnimator.ofFloat(ivArrow, "rotation", 0f, 180f).setDuration(200);
        animator.start();

        // Stops here when the tab has no popup, either because it has a single nav entry or
        // because popupWindows is not filled yet.
        if (popupWindows.size() <= tabPosition || popupWindows.get(tabPosition) == null) return;

        //动画从倒到正
        popupWindows.get(tabPosition).setOnDismissListener(() -> {
            ObjectAnimator.ofFloat(ivArrow, "rotation", 180f, 0f).setDuration(200).start();
        });

        //showAsDropDown 在 tvNav下面 偏移
        popupWindows.get(tabPosition).showAsDropDown(tvNav, 0, ViewUtils.dpToPx(10));
    }

    /**
     * 设置监听器
     */
    private void setupListeners() {
        //监听容器头部的变化
        containerHead.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (AppBarLayout appBarLayout, int verticalOffset) -> {
            // The header counts as collapsed only when scrolled by the full range: with a range of
            // 300, an offset of -300 collapses and -299 expands. The animations run only when this
            // state changes.
            boolean temp = headCollapsed;
            headCollapsed = Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange();
            if (temp != headCollapsed) {
                if (headCollapsed) {
                    collapseHeader();
                } else {
                    expandHeader();
                }
            }
        });
        // Shows the saved city name, the same value loadTabs looks up.
        tvCity.setText(DataManager.getInstance().getPreferences().getCityName());
        // 设置城市选择监听
        tvCity.setOnClickListener(v -> {
            Intent intent = new Intent(RtApplication.getAppContext(), SelectCityActivity.class);
            // The activity is started from the application context rather than an Activity, which
            // needs FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            RtApplication.getAppContext().startActivity(intent);
        });
        tvCity.setOnClickListener(v -> {
            Intent intent = new Intent(RtApplication.getAppContext(), SelectCityActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            RtApplication.getAppContext().startActivity(intent);
        });
        // 设置搜索监听
        llSearch.setOnClickListener(v -> {
            // 搜索
            Intent searchIntent = new Intent(RtApplication.getAppContext(), NewSearchActivity.class);
            // Hands the current hint text to the search screen as search_hint.
            searchIntent.putExtra("search_hint", searchHint);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // On API 21 and later, tvSearch is the shared element under the transition name
                // "base_search".
                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(), tvSearch, "base_search");
                Bundle bundle = options.toBundle();
                startActivity(searchIntent, bundle);
            } else {
                startActivity(searchIntent);
            }
        });
    }

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Without an activity, returns rootView, which is still null on a first call.
        if (getActivity() == null) return rootView;
        rootView = View.inflate(getActivity(), R.layout.fragment_main, null);
        ButterKnife.bind(this, rootView);
        // expandHeader and collapseHeader depend on these activity views being found here.
        bottomNav = (BottomNavigationView) getActivity().findViewById(R.id.bnv_tab);
        publishView = (ImageView) getActivity().findViewById(R.id.lav_publish);
        // The pager and adapter must exist before setupTabs runs. updateSearchHint applies any
        // hint that arrived before the view was bound.
        setupViewPager();
        setupListeners();
        updateSearchHint();
        return rootView;
    }

    private void updateSearchHint() {
        // Falls back to the default prompt when no hint has arrived.
        if (!TextUtils.isEmpty(searchHint)) {
            tvSearch.setText(searchHint);
        } else {
            searchHint = "搜索小日记，商品或用户";
            tvSearch.setText(searchHint);
        }
    }

    @Override
    public String getPageName() {
        return "MainFragment";
    }


    private void loadSearchHint() {
        DataManager.getInstance()
                .getHttpHelper()
                .getApiService()
                .getSearchHint()
                .compose(RetrofitService.ioMainTransformer())
                .compose(RetrofitService.bizTransformer())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription lets onDestroyView cancel it.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResult((BaseBean) o);
                    }

                    // Errors are ignored, so the search bar keeps the default prompt.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }

                    public void handleResult(BaseBean<SearchHintBean> searchHintBeanBase) {
                        setSearchHint(searchHintBeanBase.getData());

                    }
                });
    }

    /**
     * A null bean or empty tip gives the default prompt. When tvSearch is not bound yet, the value
     * is stored, and updateSearchHint shows it once the view is created.
     */
    public void setSearchHint(SearchHintBean searchHintBean) {
        if (searchHintBean == null || TextUtils.isEmpty(searchHintBean.getTip())) {
            searchHint = "搜索小日记，商品或用户";
        } else {
            searchHint = searchHintBean.getTip();
        }
        if (tvSearch != null) {
            tvSearch.setText(searchHint);
        }
    }
}
