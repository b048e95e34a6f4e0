/*
 * Shows a shop home screen: a banner carousel with guide dots, a strip of cover shortcuts, a
 * horizontal filter bar and a two-column staggered product grid with swipe refresh and load-more.
 * The injected presenter is attached in onCreateView and detached in onDestroyView, and it answers
 * through the ShopView callbacks showHomeData, showCategories, showProducts, onLoadComplete and
 * onDataError. Every product request sends the same queryParams map, which the filter bar edits.
 * The refreshing flag decides whether showProducts appends a page or replaces the list. In search
 * mode, read from the arguments of newSearchInstance, the banner, dots and covers are hidden and
 * the keyword is sent as "q".
 */
package com.pelviza.module.shop.product.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daldara.app.RtApplication;
import com.pelviza.base.model.AccountManager;
import com.pelviza.base.model.bean.CarouselBean;
import com.pelviza.base.model.bean.CommerceFrontBean;
import com.pelviza.base.model.bean.ImageBean;
import com.pelviza.base.model.bean.ProductBean;
import com.pelviza.base.model.bean.ShopCategoryBean;
import com.pelviza.base.ui.fragment.BaseDaggerFragment;
import com.pelviza.config.ApiConfig;
import com.pelviza.daldara.R;
import com.pelviza.library.others.CustomStaggeredGridLayoutManager;
import com.pelviza.library.utils.LocationUtils;
import com.pelviza.library.utils.ViewUtils;
import com.pelviza.library.view.SpaceItemDecoration;
import com.pelviza.module.diary.detail.ui.activity.DetailActivity;
import com.pelviza.module.diary.main.ui.adapter.FilterAdapter;
import com.pelviza.module.shop.product.contract.ShopContract.ShopView;
import com.pelviza.module.shop.product.presenter.ShopPresenter;
import com.pelviza.module.shop.product.ui.activity.H5Activity;
import com.pelviza.module.shop.product.ui.activity.ProductDetailActivity;
import com.pelviza.module.shop.product.ui.adapter.ProductAdapter;
import com.pelviza.module.shop.product.ui.adapter.BannerPagerAdapter;
import com.pelviza.module.shop.promotion.ui.activity.HelpOrderActivity;
import com.pelviza.module.shop.promotion.ui.activity.LotteryOrderActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class ShopFragment extends BaseDaggerFragment implements ShopView {

    @BindView(R.id.container_banner)
    AppBarLayout appBar;
    @BindView(R.id.rv_main)
    RecyclerView rvShopFragment;
    @BindView(R.id.vp_banner)
    ViewPager vpShopFragment;
    @BindView(R.id.container_guide)
    LinearLayout llShopGuidePoint;
    @BindView(R.id.rv_head)
    RecyclerView rvHead;
    @BindView(R.id.container_main)
    SwipeRefreshLayout srlShopFragment;
    @BindView(R.id.v_grey_window)
    View vGreyWindow;

    @BindView(R.id.ib_help)
    SimpleDraweeView ibHelp;
    @BindView(R.id.ib_penny)
    SimpleDraweeView ibPenny;
    @BindView(R.id.ib_limit)
    SimpleDraweeView ibLimit;
    @BindView(R.id.ib_new_user)
    SimpleDraweeView ibNewUser;
    @BindView(R.id.container_cover)
    LinearLayout containerCover;

    /**
     * Filled by the component injection in initPage.
     */
    @Inject
    ShopPresenter presenter;

    /**
     * Both lists stay null until a presenter callback creates them; onCreateView and onRetry treat
     * null in either as no data loaded yet.
     */
    private List<ShopCategoryBean> categories;
    private List<ProductBean> products;
    private ProductAdapter productAdapter;
    private FilterAdapter filterAdapter;
    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * True only while a load-more request is pending; showProducts appends when it is true and
     * clears the list first when it is false, and onLoadComplete sets it back to false.
     */
    private boolean refreshing = false;
    /**
     * Sent with every requestProducts call; holds the filter keys, api_token, location and, in
     * search mode, "q".
     */
    private HashMap<String, String> queryParams = new HashMap<>();
    /**
     * Index of the highlighted guide dot, kept in step with the pager's selected page.
     */
    private int currentPosition = 0;
    /**
     * Carousel count from the last home data; sets how many dots are built and where advanceBanner
     * wraps.
     */
    private int carouselCount;
    /**
     * True only when the app bar has scrolled its full range; read by shouldDelayShow.
     */
    private boolean appBarCollapsed = false;
    private List<ImageView> guidePoints = new ArrayList<>();
    private boolean searchMode = false;
    private String searchKeyword;

    public static ShopFragment newInstance() {

        return new ShopFragment();
    }

    /**
     * The flag and keyword are stored under "isSearch" and "searchProduct", the keys onCreateView
     * reads back.
     */
    public static ShopFragment newSearchInstance(boolean isSearch, String searchValue) {
        ShopFragment shopFragment = new ShopFragment();
        Bundle args = new Bundle();
        args.putBoolean("isSearch", isSearch);
        args.putString("searchProduct", searchValue);
        shopFragment.setArguments(args);
        return shopFragment;
    }

    @Override
    public void initPage() {
        fragmentComponent.inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Attached before any request is made, so the presenter's callbacks have a view to reach.
        if (presenter != null) {
            presenter.attachView(this);
        }
        Bundle args = getArguments();
        if (args != null) {
            searchMode = args.getBoolean("isSearch", false);
            searchKeyword = args.getString("searchProduct");
        }
        // Requests run only while data is missing, so a recreated view whose lists already exist
        // makes no new network calls.
        if (products == null || categories == null) {
            showLoadingView();
            if (searchMode) {
                queryParams.put("q", searchKeyword);
            }
            // api_token and location are put only here and not in onRetry, so a reload reuses
            // the values captured on the first load.
            queryParams.put("api_token", AccountManager.getInstance().getUser().getApiToken());
            queryParams.put("location", LocationUtils.getLocation());
            presenter.requestHomeData("1");
            presenter.requestCategories();
            presenter.requestProducts(queryParams, refreshing, searchMode);
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Location updates run only between onStart and onStop.
        RtApplication.startLocation();
    }

    @Override
    public void onStop() {
        if (productAdapter != null) {
            // The adapter's exposure map is handed to the presenter before the fragment stops.
            presenter.saveStateMap(productAdapter.getExposureMap());
        }
        super.onStop();
        RtApplication.stopLocation();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void onRetry() {
        // Repeats the three first-load requests while data is still missing; once both lists exist
        // a retry does nothing.
        if (products == null || categories == null) {
            showLoadingView();
            if (searchMode) {
                queryParams.put("q", searchKeyword);
            }
            presenter.requestHomeData("1");
            presenter.requestCategories();
            presenter.requestProducts(queryParams, refreshing, searchMode);
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.fragment_product_shop, null);
        // Fills the @BindView fields through ShopFragment_ViewBinding; every view used below must
        // be bound by this point.
        ButterKnife.bind(this, view);

        // showHomeData also skips the banner and covers in search mode, so these views stay empty
        // as well as hidden.
        if (searchMode) {
            vpShopFragment.setVisibility(View.GONE);
            llShopGuidePoint.setVisibility(View.GONE);
            containerCover.setVisibility(View.GONE);
        }

        //记录AppBar是否已完全折叠
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                boolean lastState = appBarCollapsed;
                // verticalOffset is 0 when fully expanded and minus the total scroll range when
                // fully collapsed. With a range of 300, an offset of -300 gives true and -120
                // gives false.
                appBarCollapsed = Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange();
            }
        });

        srlShopFragment.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // refreshing is false here, so showProducts replaces the current list.
                refreshing = false;
                presenter.requestProducts(queryParams, refreshing, false);
            }
        });

        // Two vertical columns, with 6dp of spacing between items.
        CustomStaggeredGridLayoutManager customStaggeredGridLayoutManager =
                new CustomStaggeredGridLayoutManager(2, GridLayoutManager.VERTICAL);
        rvShopFragment.setLayoutManager(customStaggeredGridLayoutManager);
        rvShopFragment.addItemDecoration(new SpaceItemDecoration(ViewUtils.dpToPx(6)));
        // The adapter keeps the products reference given here; showProducts changes that list in
        // place with clear and addAll, so notifyDataSetChanged shows the new items.
        productAdapter = new ProductAdapter(products, rvShopFragment);
        productAdapter.setOnLoadMoreListener(new ProductAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Setting refreshing makes the next showProducts append the page instead of
                // replacing the list.
                refreshing = true;
                presenter.requestProducts(queryParams, refreshing, false);
            }
        });
        productAdapter.setOnItemClickListener(new ProductAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos, String alias) {
                Intent intent = new Intent(RtApplication.getContext(),
                        ProductDetailActivity.class);
                // pos indexes products directly, so grid positions must match the list order.
                intent.putExtra("productdata", (Serializable) products.get(pos));
                intent.putExtra("alias", alias);
                startActivity(intent);
            }

        });
        rvShopFragment.setAdapter(productAdapter);

        initFilter();

        return view;
    }

    /**
     * Each cover gets a slot of width screenWidth / n and height 1.12 times that. With a 1080px
     * screen and 4 covers, the strip is (int)(1.12 * 1080 / 4) = 302px high and each image is
     * loaded at 270 x 302.
     */
    private void setupCovers(List<ImageBean> covers) {
        ViewGroup.LayoutParams coverParams = containerCover.getLayoutParams();
        coverParams.height = (int) (1.12 * ViewUtils.getScreenWidth() / covers.size());
        containerCover.setLayoutParams(coverParams);

        // Only the four known type strings map to fixed views; a cover with any other type gets no
        // image and no click handler.
        for (ImageBean cover : covers) {
            String type = cover.type;
            SimpleDraweeView draweeView = null;
            if ("friend_help".equals(type)) {
                draweeView = ibHelp;
                ibHelp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(RtApplication.getContext(),
                                HelpOrderActivity.class);
                        startActivity(intent);
                    }
                });
            } else if ("penny".equals(type)) {
                draweeView = ibPenny;
                ibPenny.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(RtApplication.getContext(),
                                LotteryOrderActivity.class);
                        startActivity(intent);
                    }
                });
            } else if ("limit_time".equals(type)) {
                draweeView = ibLimit;
                ibLimit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(RtApplication.getContext(),
                                H5Activity.class);

                        String aimUrl = ApiConfig.H5_BASE_URL + "seckill";
                        // The location query is appended only when LocationUtils returns a value.
                        if (LocationUtils.getLocation() != null) {
                            aimUrl += "?location=" + LocationUtils.getLocation();
                        }
                        intent.putExtra("url", aimUrl);
                        intent.putExtra("title", "限时秒杀");
                        startActivity(intent);
                    }
                });
            } else if ("new_user_group".equals(type)) {
                draweeView = ibNewUser;
                ibNewUser.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(RtApplication.getContext(),
                                H5Activity.class);
                        intent.putExtra("url", ApiConfig.H5_BASE_URL + "products/?type=new_user_group");
                        intent.putExtra("title", "新人团");
                        startActivity(intent);
                    }
                });
            }

            // An image is loaded only for covers whose type matched one of the four views.
            if (draweeView != null) {
                ViewUtils.loadImageResized(cover.url, draweeView, ViewUtils.getScreenWidth() / covers.size(),
                        (int) (1.12 * ViewUtils.getScreenWidth() / covers.size()));
            }
        }
    }

    private void initFilter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(
                RtApplication.getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvHead.setLayoutManager(linearLayoutManager);
        // The filter adapter shares the categories list, which showCategories refills in place.
        filterAdapter = new FilterAdapter<>(categories);
        filterAdapter.setGreyBackground(vGreyWindow);
        filterAdapter.setOnSelectListener(new FilterAdapter.OnFilterSelectListener() {
            @Override
            public void onItemSelected(String title, String key) {
                // Four filter titles are renamed to request keys and any other title is used as
                // the key itself. For example, title "price" with key "3" puts price_num=3, and an
                // empty key removes price_num, which drops that filter.
                String realKey = title;
                if ("areas".equals(title)) {
                    realKey = "region_num";
                } else if ("cuisines".equals(title)) {
                    realKey = "cuisine_num";
                } else if ("discount".equals(title)) {
                    realKey = "discount_num";
                } else if ("price".equals(title)) {
                    realKey = "price_num";
                }

                if ("".equals(key)) {
                    queryParams.remove(realKey);
                } else {
                    queryParams.put(realKey, key);
                }
                // A filter change starts a fresh first page that replaces the list, and the grid
                // jumps back to the top.
                refreshing = false;
                presenter.requestProducts(queryParams, refreshing, false);
                rvShopFragment.scrollToPosition(0);
            }

            @Override
            public boolean shouldDelayShow() {
                // In search mode this returns true. Otherwise, if the bar is not yet collapsed, it
                // starts collapsing it and returns false for this call; appBarCollapsed only
                // becomes true later, through the offset listener.
                boolean expanded;
                if (searchMode) {
                    expanded = searchMode;
                } else {
                    if (!appBarCollapsed) {
                        appBar.setExpanded(false);
                    }
                    expanded = appBarCollapsed;
                }
                return expanded;
            }
        });
        rvHead.setAdapter(filterAdapter);
    }

    /**
     * Builds one gray dot per carousel with 10px margins on both sides, then highlights the dot at
     * currentPosition.
     */
    private void initGuidePoints() {
        guidePoints.clear();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                new ViewGroup.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
        //循环获取点的个数添加点的ImageView到LineatLayout中
        for (int i = 0; i < carouselCount; i++) {
            ImageView point = new ImageView(getActivity());
            point.setBackgroundResource(R.drawable.shape_8dp_oval_solid_backgroundlightgray);
            params.leftMargin = 10;
            params.rightMargin = 10;
            llShopGuidePoint.addView(point, params);
            guidePoints.add(point);
        }

        //高亮当前位置的点
        if (guidePoints.size() > 0) {
            // currentPosition must be below carouselCount here, or get throws.
            guidePoints.get(currentPosition).setBackgroundResource(R.drawable.shape_8dp_oval_solid_primary);
        }
    }

    @Override
    public void showHomeData(CommerceFrontBean data) {
        // Creating the lists marks the data as loaded for the null checks in onCreateView and
        // onRetry; showContent runs only while no content view exists yet.
        if (products == null) {
            products = new ArrayList<>();
        }
        if (categories == null) {
            categories = new ArrayList<>();
        }
        if (getContentView() == null) {
            showContent();
        }
        if (!searchMode) {
            setupCovers(data.covers);

            // Set before initGuidePoints and advanceBanner read it.
            carouselCount = data.carousels.size();
            BannerPagerAdapter adapter = new BannerPagerAdapter(
                    data.carousels);
            adapter.setOnItemClickedListener(new BannerPagerAdapter.OnItemClickedListener() {
                @Override
                public void onItemClicked(int position) {
                    // position indexes the carousels list of this call's data, which the listener
                    // captured.
                    CarouselBean carousel = data.carousels.get(position);

                    // navigate picks the target: "url" opens an H5 page with navigate_alias as its
                    // url, "product_alias" opens product detail and "subject_alias" opens
                    // DetailActivity. A null or empty alias, or any other navigate value, opens
                    // nothing.
                    if (carousel.navigate != null) {
                        if ("url".equals(carousel.navigate)) {
                            Intent intent = new Intent(RtApplication.getContext(),
                                    H5Activity.class);
                            String url = carousel.navigate_alias;
                            if (url != null && !"".equals(url)) {
                                intent.putExtra("url", url);
                                startActivity(intent);
                            }
                        } else if ("product_alias".equals(carousel.navigate)) {
                            Intent intent = new Intent(RtApplication.getContext(),
                                    ProductDetailActivity.class);
                            String alias = carousel.navigate_alias;
                            if (alias != null && !"".equals(alias)) {
                                intent.putExtra("alias", alias);
                                startActivity(intent);
                            }
                        } else if ("subject_alias".equals(carousel.navigate)) {
                            Intent intent = new Intent(RtApplication.getContext(),
                                    DetailActivity.class);
                            String subjectalias = carousel.navigate_alias;
                            if (subjectalias != null && !"".equals(subjectalias)) {
                                intent.putExtra("subjectalias", subjectalias);
                                startActivity(intent);
                            }
                        }
                    }
                }
            });
            RelativeLayout.LayoutParams bannerParams = (RelativeLayout.LayoutParams) vpShopFragment
                    .getLayoutParams();
            // The banner height is screen width / 2.07; a 1080px screen gives 521px.
            bannerParams.height = (int) (ViewUtils.getScreenWidth() / 2.07);
            vpShopFragment.setLayoutParams(bannerParams);
            vpShopFragment.setAdapter(adapter);
            // Removing the previous listener keeps listeners from stacking up when home data
            // arrives again.
            if (pageChangeListener != null) {
                vpShopFragment.removeOnPageChangeListener(pageChangeListener);
            }
            pageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset,
                        int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Both indices are bounds-checked before the new dot is highlighted, the old
                    // one is grayed and the new position is recorded.
                    if (guidePoints.size() > position && guidePoints.size() > currentPosition) {
                        guidePoints.get(position).setBackgroundResource(
                                R.drawable.shape_8dp_oval_solid_primary);
                        guidePoints.get(currentPosition).setBackgroundResource(
                                R.drawable.shape_8dp_oval_solid_backgroundlightgray);
                        currentPosition = position;
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            };

            vpShopFragment.addOnPageChangeListener(pageChangeListener);

            initGuidePoints();
            // The presenter's timer drives the paging through advanceBanner.
            presenter.startBannerTimer();
        }
    }

    @Override
    public void advanceBanner() {
        // Steps to the next page and wraps to 0 after the last one. With 3 carousels the pages go
        // 0, 1, 2, 0; with none, 0 < -1 fails and the page stays at 0.
        int currentItem = vpShopFragment.getCurrentItem();
        if (currentItem < carouselCount - 1) {
            currentItem++;
        } else {
            currentItem = 0;
        }
        vpShopFragment.setCurrentItem(currentItem);
    }

    @Override
    public void onLoadComplete() {
        // Ends both load-more and swipe-refresh states, clears the adapter's loading flag and
        // hides the loading view.
        refreshing = false;
        if (productAdapter != null) {
            productAdapter.setLoading(false);
            productAdapter.notifyDataSetChanged();
        }
        if (srlShopFragment != null) {
            srlShopFragment.setRefreshing(false);
        }
        hideLoadingView();
    }

    @Override
    public void showProducts(List<ProductBean> products) {
        if (this.products == null) {
            this.products = new ArrayList<>();
        }
        if (categories == null) {
            categories = new ArrayList<>();
        }
        if (getContentView() == null) {
            showContent();
        }
        // False on the first load, a swipe refresh or a filter change, so the list is replaced;
        // true during load-more, so the page is appended.
        if (!refreshing) {
            this.products.clear();
        }
        this.products.addAll(products);
        productAdapter.notifyDataSetChanged();
    }

    @Override
    public void showCategories(List<ShopCategoryBean> categories) {
        if (this.products == null) {
            this.products = new ArrayList<>();
        }
        if (this.categories == null) {
            this.categories = new ArrayList<>();
        }
        if (getContentView() == null) {
            showContent();
        }
        // Categories are always replaced whole, and the item width is recomputed from the new
        // count.
        this.categories.clear();
        this.categories.addAll(categories);
        filterAdapter.updateItemWidth(this.categories.size());
        filterAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDataError() {
        // The error view is shown only while no content is on screen; once content exists, an
        // error leaves it as it is.
        if (getContentView() == null) {
            showErrorView();
        }
    }

    @Override
    public void resetFilters(Integer index) {
        // Gives the adapter a new empty exposure map.
        productAdapter.setExposureMap(new HashMap());
    }

    @Override
    public String getPageName() {
        // The fixed name this page reports as its page name.
        return "ShopFragment";
    }
}
