/*
 * Shows a shop's details under a collapsing header of shop images, with sections in a two-column
 * staggered grid below. onCreate makes the status bar transparent, reads the shop id and starts
 * loadShop; setShop stores the result and builds the content view, where setupToolbar wires the
 * collapse behaviour and bindHolders fills holderMap for the adapter. While expanded the toolbar
 * is transparent with a white icon; once fully collapsed it turns white with the shop name as a
 * black title. Pending requests are disposed in onDestroy.
 */
package com.pelviza.module.shop.order.ui.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldara.app.RtApplication;
import com.pelviza.base.model.AccountManager;
import com.pelviza.base.model.api.ApiUtils;
import com.pelviza.base.model.bean.ShopBean;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.ui.activity.BaseActivity;
import com.pelviza.base.ui.adapter.DelegateAdapter;
import com.pelviza.base.ui.adapter.BaseHolderContainer;
import com.pelviza.base.ui.container.ItemDataBuilder;
import com.pelviza.daldara.R;
import com.pelviza.library.others.CustomStaggeredGridLayoutManager;
import com.pelviza.library.utils.ContextUtils;
import com.pelviza.library.utils.LocationUtils;
import com.pelviza.module.diary.detail.ui.holder.ImagesHolder;
import com.pelviza.module.diary.detail.ui.holder.NavigationHolderContainer;
import com.pelviza.module.diary.detail.ui.holder.ShopPreviewHolderContainer;
import com.pelviza.module.shop.order.ui.holder.GroupProductsHolderContainer;
import com.pelviza.module.shop.product.ui.holder.ProductTipsHolderContainer;
import com.pelviza.module.shop.product.ui.holder.TalkHolderContainer;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class OrderShopDetailActivity extends BaseActivity {

    /**
     * layout
     */
    @BindView(R.id.container_head) AppBarLayout appbarOrderShopDetail;
    @BindView(R.id.tb_item) Toolbar toolbarOrderShopDetail;
    @BindView(R.id.container_images) FrameLayout picsOrderShopDetail;
    @BindView(R.id.container_toolbar) CollapsingToolbarLayout collapsingToolbarOrderShopDetail;
    @BindView(R.id.rv_main) RecyclerView rvMain;

    /**
     * data for layout
     */
    private String amapId; // 高德地址id
    private ShopBean shop; // 商家数据
    private String shopName; // 商家名

    /**
     * for adapter
     */
    private DelegateAdapter adapter;
    /**
     * Section containers keyed by adapter position, filled by bindHolders from 0 without gaps.
     */
    private SparseArray<BaseHolderContainer> holderMap = new SparseArray<>();

    /**
     * holder
     */
    private ProductTipsHolderContainer introHolder;

    /**
     * for observable
     */
    private CompositeDisposable disposables;

    /**
     * check if toolbar title is visible
     */
    private boolean titleVisible = false;

    @Override
    public View createContentView(@Nullable Bundle savedInstanceState) {
        // inflater activity view
        View rootView = View.inflate(this, R.layout.activity_order_shop_detail, null);
        ButterKnife.bind(this, rootView);

        setupToolbar();

        // shop is non-null here because setShop assigns it before building; the name is cached for
        // the collapse listener.
        shopName = shop.name;

        // 顶部商家图片
        ImagesHolder imagesHolder = new ImagesHolder(RtApplication.getContext(), false);
        imagesHolder.bindImages(shop.images);

        bindHolders(shop);
        // The images go into the collapsing header container, not into the list.
        picsOrderShopDetail.addView(imagesHolder.rootView);

        // The adapter reads holderMap, so bindHolders must run first.
        adapter = new DelegateAdapter(holderMap);
        rvMain.setAdapter(adapter);

        final CustomStaggeredGridLayoutManager layoutManager =
            new CustomStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rvMain.setLayoutManager(layoutManager);

        return rootView;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On Lollipop and later the layout extends behind a transparent status bar so the header
        // images show beneath it; setupToolbar recolours the bar when collapsed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        disposables = new CompositeDisposable();

        // Shop id sent to the detail request together with the user's token and the current
        // location.
        amapId = getIntent().getStringExtra("amapId");

        // Loads only when no content view exists yet.
        if (getContentView() == null) {
            showLoadingView();

            loadShop();
        }
    }

    /**
     * Retry path: show loading again and request the shop anew.
     */
    @Override public void onDataEmpty() {
        showLoadingView();

        loadShop();
    }

    @Override protected void onDestroy() {
        super.onDestroy();

        // introHolder exists only when the shop had introduction text.
        if (introHolder != null) {
            introHolder.releaseImageGetter();
        }

        // 关闭请求
        if (disposables != null) {
            disposables.dispose();
        }
    }

    /**
     * setup toolbar
     */
    private void setupToolbar() {
        // Starts in the expanded look, and the collapsing layout's own title is disabled so only
        // the toolbar title is ever shown.
        toolbarOrderShopDetail.setNavigationIcon(R.drawable.vector_arrow_back_24dp_white);
        toolbarOrderShopDetail.setTitle("");
        setSupportActionBar(toolbarOrderShopDetail);
        collapsingToolbarOrderShopDetail.setTitleEnabled(false);
        appbarOrderShopDetail.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Fully collapsed when the offset's magnitude equals the total scroll range: with
                // a range of 600, offset -600 shows the title and -599 hides it. Styling changes
                // only when this state flips, not on every offset callback.
                boolean temp = titleVisible;
                titleVisible = Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange();
                if (temp != titleVisible) {
                    // 显示标题
                    String title = titleVisible ? shopName : "";
                    toolbarOrderShopDetail.setTitle(title);
                    if (titleVisible) {
                        // statusbar
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            // Collapsed: opaque status bar colour, black back icon and title on a
                            // white toolbar.
                            getWindow().setStatusBarColor(ContextUtils.getResources().getColor(R.color.stateBarBackground));
                        }
                        // toolbar
                        toolbarOrderShopDetail.setNavigationIcon(R.drawable.vector_arrow_back_24dp_black);
                        toolbarOrderShopDetail.setTitleTextColor(Color.parseColor("#000000"));
                        toolbarOrderShopDetail.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    } else {
                        // statusbar
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            // Expanded again: transparent status bar and toolbar with the white
                            // icon; the title was already cleared above.
                            getWindow().setStatusBarColor(Color.TRANSPARENT);
                        }
                        // toolbar
                        toolbarOrderShopDetail.setNavigationIcon(R.drawable.vector_arrow_back_24dp_white);
                        toolbarOrderShopDetail.setBackgroundColor(Color.parseColor("#00000000"));
                    }
                }
            }
        });
    }

    /**
     * 加载商家
     */
    private void loadShop() {
        // Requests the shop detail; onNext stores it and builds the content, onComplete reveals
        // it, and onError shows the message and switches to the error view only when nothing has
        // been shown yet.
        AccountManager.getInstance()
            .getApiManager()
            .getShopService()
            .getShopDetail(amapId, AccountManager.getInstance().getUserInfo().getApiToken(), LocationUtils.getLocation())
            .compose(ApiUtils.applySchedulers())
            .compose(ApiUtils.handleResult())
            .subscribe(new Observer<BaseBean<ShopBean>>() {
                @Override public void onSubscribe(Disposable disposable) {
                    // Collected so onDestroy can cancel a request that is still running.
                    disposables.add(disposable);
                }

                @Override public void onNext(BaseBean<ShopBean> shopBaseBean) {
                    // 加入商家数据
                    setShop(shopBaseBean.getData());
                }

                @Override public void onError(Throwable throwable) {
                    throwable.printStackTrace();
                    ApiUtils.showError(throwable.getMessage());
                    if (getContentView() == null) {
                        showErrorView();
                    }
                }

                @Override public void onComplete() {
                    onShopLoaded();
                }
            });
    }

    /**
     * 设置商家
     *
     * @param shop 商家
     */
    private void setShop(ShopBean shop) {
        // Must be assigned before initContentView, because createContentView reads the shop's name
        // and images.
        this.shop = shop;

        // The screen is built only once; a later shop is just stored.
        if (getContentView() == null) {
            initContentView();
        }
    }

    /**
     * 商家处理
     */
    private void onShopLoaded() {
        showContent();
    }

    /**
     * Preview and navigation always take positions 0 and 1; products, talks and introduction
     * follow only when they have content, each at index - 1 after index++. No products, three
     * talks and an introduction give preview 0, navigation 1, talks 2, introduction 3.
     */
    private void bindHolders(ShopBean shop) {
        SparseArray<ShopBean> shopBeanSparseArray = new SparseArray<>();
        shopBeanSparseArray.put(0, shop);
        SparseArray products = new SparseArray<>();
        for (int i = 0; i < shop.products.size(); i++) {
            products.put(i, shop.products.get(i));
        }
        SparseArray diaryArray = new SparseArray<>();
        // At most the first two talks are shown; five talks give keys 0 and 1.
        for (int i = 0; i < shop.talks.size() && i < 2; i++) {
            diaryArray.put(i, shop.talks.get(i));
        }
        SparseArray<String> introduction = new SparseArray<>();

        int index = 0;
        // Preview and navigation share the same one-element shop array.
        ShopPreviewHolderContainer shopPreviewHolder = new ShopPreviewHolderContainer(
            new ItemDataBuilder<>(shopBeanSparseArray, 14, index++).build(), 4);
        holderMap.put(index - 1, shopPreviewHolder);
        NavigationHolderContainer navigationHolderContainer =
            new NavigationHolderContainer(new ItemDataBuilder<>(shopBeanSparseArray, 8, index++).build(), this,
                NavigationHolderContainer.VIEW_TYPE_SHOP, false);
        holderMap.put(index - 1, navigationHolderContainer);
        if (shop.products.size() > 0) {
            GroupProductsHolderContainer groupProductsHolder = new GroupProductsHolderContainer(
                new ItemDataBuilder<>(products, 26, index++).setHeader(true, 25)
                    .build());
            holderMap.put(index - 1, groupProductsHolder);
        }
        if (shop.talks.size() > 0) {
            // The talk section also receives the shop's amap id and name.
            TalkHolderContainer diaryContainer = new TalkHolderContainer(
                new ItemDataBuilder<>(diaryArray, 47, index++).setHeader(true, 46).build(),
                shop.amap_id, shop.name);
            holderMap.put(index - 1, diaryContainer);
        }
        if (!TextUtils.isEmpty(shop.introduction)) {
            introduction.put(0, shop.introduction);
            // Kept in a field so onDestroy can release its image getter.
            introHolder = new ProductTipsHolderContainer(
                new ItemDataBuilder<>(introduction, 44, index++).build(), "\u8425\u4e1a\u4fe1\u606f");
            holderMap.put(index - 1, introHolder);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Toolbar home closes the screen; the call still falls through to the default handling.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public String getPageName() {
        return "OrderShopDetailActivity";
    }
}
