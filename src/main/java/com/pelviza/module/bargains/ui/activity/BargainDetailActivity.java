/*
 * Shows one bargain product's detail page: a collapsing header of product images above a
 * two-column RecyclerView built from holder containers (head, section titles, subjects, shop,
 * navigation, content, instructions and recommendations). onCreate reads the intent extras and
 * requests the product, and onNext passes the result to bindProduct. bindProduct stores it, shows
 * the content on first load and asks the presenter for recommended products. The presenter answers
 * through the BargainContract.View callbacks, which edit the shared recommendProducts array and
 * refresh the recommend container. EventBus messages close the page after payment or reload the
 * product after a phone number is bound.
 */
package com.pelviza.module.bargains.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelviza.module.bargains.contract.BargainContract;

import io.reactivex.functions.Predicate;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.core.utils.statusbar.StatusBarUtils;
import com.comm.ui.UIApp;
import com.comm.ui.base.model.BaseViewModel;
import com.comm.ui.bean.BannerBean;
import com.comm.ui.bean.ImageBean;
import com.comm.ui.bean.bargain.BargainGroupBean;
import com.comm.ui.bean.bargain.ProductBean;
import com.comm.ui.bean.publish.MediaBean;
import com.comm.ui.bean.shop.ShopBean;
import com.comm.ui.data.event.BindTelMessage;
import com.comm.ui.data.event.PaySuccessMessage;
import com.comm.ui.util.StatisticsParams;
import com.comm.video.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.daldara.app.RtApplication;
import com.pelviza.base.model.ModelHolder;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.service.RetrofitService;
import com.pelviza.base.ui.activity.BaseDaggerActivity;
import com.pelviza.base.ui.adapter.BaseMixAdapter;
import com.pelviza.library.others.CustomStaggeredGridLayoutManager;
import com.pelviza.library.utils.AnalyticsTracker;
import com.pelviza.library.utils.CoordinateConverter;
import com.pelviza.library.utils.ViewUtils;
import com.pelviza.library.view.ToastUtil;
import com.pelviza.module.bargains.presenter.BargainPresenter;
import com.pelviza.module.bargains.ui.holder.BargainHeadHolderContainer;
import com.pelviza.module.bargains.ui.holder.BargainInfoHolderContainer;
import com.pelviza.module.bargains.ui.holder.BargainRecommendHolderContainer;
import com.pelviza.module.bargains.ui.holder.BargainShopHolderContainer;
import com.pelviza.module.bargains.ui.holder.BargainSubjectHolderContainer;
import com.pelviza.module.bargains.ui.holder.BargainTitleHolderContainer;
import com.pelviza.module.diary.detail.ui.holder.HeadDisplayHolder;
import com.pelviza.module.diary.detail.ui.holder.NavigationHolderContainer;
import com.pelviza.module.me.login.ui.activity.BindPhoneNumberActivity;
import com.pelviza.module.me.login.ui.dialog.BindTelDialog;
import com.module.index.ui.dialog.BargainShareDialog;

import app.rx.BaseObserver;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.pelviza.base.ui.adapter.BaseHolderContainer;
import com.pelviza.base.ui.adapter.ContainerBuilder;

/**
 * Registered with ARouter under this path; readIntentExtras expects a productId extra and an
 * optional shopId extra.
 */
@Route(path = "/App/BargainDetailActivity")
public class BargainDetailActivity extends BaseDaggerActivity implements BargainContract.View {

    @Inject
    BargainPresenter presenter;

    @BindView(R.id.container_head)
    AppBarLayout appbarDetail;
    @BindView(R.id.container_toolbar)
    CollapsingToolbarLayout collapsingToolbarDetail;
    @BindView(R.id.tb_item)
    Toolbar toolbar;

    @BindView(com.pelviza.daldara.R.id.container_images)

    FrameLayout bargainImagesDetail;

    @BindView(R.id.rv_main)
    RecyclerView rvMain;

    /**
     * True only while the app bar is fully collapsed; onAppBarOffsetChanged restyles the toolbar
     * only when this value flips.
     */
    private boolean collapsed = false;

    private BaseViewModel viewModel;//统计

    private CompositeDisposable disposables;

    /**
     * Keys 0 to 11 give the display order of the containers that BaseMixAdapter is built from.
     */
    private SparseArray<BaseHolderContainer> containers = new SparseArray<>();
    /**
     * Keys stay contiguous from 0, so the lookup loops below can read them with get(i) for i in
     * 0..size-1.
     */
    private SparseArray<ProductBean> recommendProducts = new SparseArray<>();

    private BaseMixAdapter adapter;

    private ProductBean product;

    /**
     * Taken from the intent and reused by every product reload and recommendation page request.
     */
    private String productId, shopId;

    private String productTitle;

    private BargainRecommendHolderContainer recommendContainer;

    /**
     * Also passed to presenter.loadProducts, and tells showProducts whether to append to
     * recommendProducts or replace it.
     */
    private boolean loadingMore = false;

    /**
     * Copied from each product response's isBindTel; it is read when the head container is built
     * and pushed to it on later reloads.
     */
    private boolean bindTelRequired;

    @Override
    public View createContentView(@Nullable Bundle savedInstanceState) {
        View contentView = View.inflate(this, com.pelviza.daldara.R.layout.activity_detail_shop, null);

        ButterKnife.bind(this, contentView);
        // The guard keeps the activity from being registered twice; onDestroy unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The order matters: setupRecyclerView builds the adapter from the containers that
        // buildContainers fills, and both setupHeadImages and buildContainers read product.
        setupToolbar();
        setupHeadImages();
        buildContainers();
        setupRecyclerView();

        return contentView;
    }

    /**
     * Kept as a field so onNext can push a changed bind-phone flag into the head container after a
     * reload.
     */
    BargainHeadHolderContainer headContainer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full-screen layout flags and the transparent status bar let the header images draw
        // under the status bar; setupToolbar adds a top margin so the toolbar itself stays below
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        readIntentExtras();
        viewModel = ViewModelProviders.of(this).get(BaseViewModel.class);
        disposables = new CompositeDisposable();
        if (presenter != null) {
            presenter.attachView(this);
        }

        // The product is requested only when no content view exists yet, so the page shows the
        // loading view until bindProduct displays the content.
        if (getContentView() == null) {
            showLoadingView();
            loadProduct(productId, shopId);
        }
    }

    @Override
    public boolean isStatusBarEnabled() {
        // Returns false because this class sets the status bar color itself, in onCreate and in
        // onAppBarOffsetChanged.
        return false;
    }

    /**
     * 读入参数
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        shopId = intent.getStringExtra("shopId");

        productId = intent.getStringExtra("productId");

        // With no productId there is nothing to show, so a toast is shown and the activity is
        // finished.
        if (productId == null) {
            ToastUtil.showToastWithDuration("该商品不存在哦~", 2000);
            finish();
        }
    }

    private void setupToolbar() {
        toolbar.setNavigationIcon(com.pelviza.daldara.R.drawable.vector_arrow_back_24dp_white);
        toolbar.setTitle("");

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) toolbar.getLayoutParams();
        // The top margin equals the status bar height, which offsets the full-screen layout set in
        // onCreate.
        layoutParams.topMargin = StatusBarUtils.getStatusBarHeight(this);
        toolbar.setLayoutParams(layoutParams);

        // The menu may still be empty here, because onCreateOptionsMenu inflates it later; the
        // size check keeps getItem(0) from running on an empty menu.
        if (toolbar.getMenu().size() > 0) {
            toolbar.getMenu().getItem(0).setIcon(ResourcesCompat.getDrawable(getResources(), com.pelviza.daldara.R.drawable.icon_share_white, getTheme()));
        }
        setSupportActionBar(toolbar);
        collapsingToolbarDetail.setTitleEnabled(false);
        // The listener fires on every offset change while the app bar scrolls.
        appbarDetail.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (AppBarLayout appBarLayout, int verticalOffset) -> {
            onAppBarOffsetChanged(appBarLayout, verticalOffset);
        });
    }

    private void showBindTelDialog() {
        BindTelDialog dialog = BindTelDialog.Companion.newInstance("提示", "请先完善您的账号信息", "绑定手机号");
        // The button dismisses the dialog and opens BindPhoneNumberActivity with requestType 302.
        dialog.setOnBindTelClickListener(()->openBindPhone(dialog));

        dialog.show(getSupportFragmentManager(), "bind_tel");
    }

    private void openBindPhone(BindTelDialog dialog) {
        dialog.dismiss();
        Intent intent = new Intent(this, BindPhoneNumberActivity.class);
        intent.putExtra("requestType", 302);
        startActivity(intent);
    }

    private void setupHeadImages() {
        // The title is cached for the collapsed toolbar. product must already be non-null at this
        // point.
        productTitle = product.title;
        HeadDisplayHolder headDisplayHolder = new HeadDisplayHolder(this, false);

        headDisplayHolder.bindData(toMediaList(product.images));

        bargainImagesDetail.addView(headDisplayHolder.rootView);
    }

    private List<MediaBean> toMediaList(List<ImageBean> imageList) {
        List<MediaBean> mediaList = new ArrayList<>();
        // Each ImageBean is converted through MediaBean.imageBeanToMedia in list order; the list
        // passed in must be non-null.
        for (ImageBean imageBean : imageList) {
            mediaList.add(MediaBean.imageBeanToMedia(imageBean));
        }
        return mediaList;
    }

    private void buildContainers() {

        // Every container takes a SparseArray keyed by item index. The third ContainerBuilder
        // argument always equals the key the container is stored under in containers. All title
        // containers pass 4 as the second argument, and all info containers pass 23.
        SparseArray<Object> data = new SparseArray<>();

        data.put(0, product);

        // shopData stays empty when the product has no shop; the shop container and the navigation
        // container both take it.
        SparseArray<Object> shopData = new SparseArray<>();
        ShopBean shop = product.shop;
        if (shop != null) {
            shopData.put(0, shop);
        }

        // A single titleData array serves every title and info container below, with key 0
        // overwritten before each build.
        SparseArray<Object> titleData = new SparseArray<>();
        //创建头容器
        headContainer = new BargainHeadHolderContainer(new ContainerBuilder(data, 1, 0).build(), this.bindTelRequired);
        // The head container's callbacks open the bind-phone prompt or go to order confirmation.
        headContainer.setOnBindTelClickListener(this::showBindTelDialog);
        headContainer.setConfirmListener(this::goToConfirmOrder);
        containers.put(0, headContainer);

        //创建类目容器
        titleData.put(0, "探店小日记");
        BargainTitleHolderContainer subjectTitleContainer = new BargainTitleHolderContainer(new ContainerBuilder(titleData, 4, 1).build(), 2);

        ShopBean subjectShop = product.shop;
        if (subjectShop != null) {
            subjectTitleContainer.setShop(subjectShop);
        }
        containers.put(1, subjectTitleContainer);
        //创建文章专题容器
        SparseArray<Object> subjectData = new SparseArray<>();
        // product.subjects must be non-null; its items are copied under keys 0..n-1 in order.
        for (int i = 0; i < this.product.subjects.size(); i++) {
            subjectData.put(i, this.product.subjects.get(i));
        }
        BargainSubjectHolderContainer bargainSubjectHolderContainer = new BargainSubjectHolderContainer(new ContainerBuilder(subjectData, 12, 2).build());
        containers.put(2, bargainSubjectHolderContainer);

        titleData.put(0, "商家详情");
        BargainTitleHolderContainer shopTitleContainer = new BargainTitleHolderContainer(new ContainerBuilder(titleData, 4, 3).build(), 3);
        ShopBean titleShop = product.shop;
        if (titleShop != null) {
            shopTitleContainer.setShop(titleShop);
        }
        containers.put(3, shopTitleContainer);

        //创建商家容器
        BargainShopHolderContainer shopHolderContainer = new BargainShopHolderContainer(new ContainerBuilder(shopData, 14, 4).build());
        containers.put(4, shopHolderContainer);


        //创建导航容器
        NavigationHolderContainer navigationHolderContainer = new NavigationHolderContainer(new ContainerBuilder(shopData, 8, 5).build(), this, 2, false);
        containers.put(5, navigationHolderContainer);




        //创建商品图文容器
        titleData.put(0, "商品内容");
        BargainTitleHolderContainer productTitleContainer = new BargainTitleHolderContainer(new ContainerBuilder(titleData, 4, 6).build());
        containers.put(6, productTitleContainer);
        titleData.put(0, product.content);
        // The content block passes an empty reminder string, while the instructions block below
        // passes product.availableTimeRemind.
        BargainInfoHolderContainer productInfoHolderContainer = new BargainInfoHolderContainer(new ContainerBuilder(titleData, 23, 7).build(), "");
        containers.put(7, productInfoHolderContainer);


        //创建使用说明容器
        titleData.put(0, "使用说明");
        BargainTitleHolderContainer instroductionContainer = new BargainTitleHolderContainer(new ContainerBuilder(titleData, 4, 8).build());
        containers.put(8, instroductionContainer);
        titleData.put(0, product.instruction);
        BargainInfoHolderContainer infoHolderContainer = new BargainInfoHolderContainer(new ContainerBuilder(titleData, 23, 9).build(), product.availableTimeRemind);
        containers.put(9, infoHolderContainer);


        //创建相关推荐容器
        titleData.put(0, "相关推荐");
        BargainTitleHolderContainer recommendTitleContainer = new BargainTitleHolderContainer(new ContainerBuilder(titleData, 4, 10).build());
        containers.put(10, recommendTitleContainer);

        // Backed by recommendProducts, which is filled later by showProducts.
        recommendContainer = new BargainRecommendHolderContainer(new ContainerBuilder(recommendProducts, 53, 11).build());

        recommendContainer.setBargainOnClickListener(new BargainRecommendHolderContainer.BargainOnClickListener() {

            @Override
            public void onBargainClick(int position, View view) {

                // position indexes recommendProducts directly, since its keys match the item
                // order.
                ProductBean productBean = recommendProducts.get(position);
                int bargainStatus = productBean.bargainStatus;
                // Statuses -1, 0 and 15 call helpBargain with no amount. Status 5 opens a share
                // dialog whose callback calls helpBargain with the amount it supplies. Any other
                // status is ignored.
                switch (bargainStatus) {
                    case -1:
                    case 0:
                    case 15:
                        presenter.helpBargain(productBean.bargainId, null);
                        break;
                    case 5:

                        BargainShareDialog shareDialog = BargainShareDialog.ShareDialogFactory.createForProduct(productBean, false);
                        shareDialog.setListener(amount -> requestBargain(productBean, amount));
                        FragmentTransaction fragementTransaction = getSupportFragmentManager().beginTransaction();
                        fragementTransaction.add(shareDialog, "Bargain_Share_Dialog");
                        // commitAllowingStateLoss lets the dialog be added even after the activity
                        // state has been saved, without throwing.
                        fragementTransaction.commitAllowingStateLoss();

                        break;
                    default:
                        break;
                }
            }

            // Returns Unit.INSTANCE because the dialog's listener is a Kotlin function type.
            private Unit requestBargain(ProductBean productBean, Integer amount) {
                presenter.helpBargain(productBean.bargainId, amount);
                return Unit.INSTANCE;
            }

            @Override
            public void onBookmarkClick(int position) {
                ProductBean productBean = recommendProducts.get(position);
                // The reply comes back through showProductDetail, which copies the bookmark flag
                // into the matching item.
                presenter.loadProductDetail(productBean.bargainId);
            }

            @Override
            public void onItemClick(int position, int viewType) {

            }
        });
        containers.put(11, recommendContainer);

    }


    /**
     * 配置RecyclerView
     */
    private void setupRecyclerView() {
        // A single adapter renders all twelve containers in key order.
        adapter = new BaseMixAdapter(containers);
        rvMain.setAdapter(adapter);
        RecyclerView.LayoutManager layoutManager = new CustomStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

        rvMain.setLayoutManager(layoutManager);

        // Reaching the bottom of the list calls onLoadMore to request the next recommendation
        // page.
        ViewUtils.addOnScrollBottomListener(rvMain, this::onLoadMore);
        ((SimpleItemAnimator) rvMain.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    private void removeRecommendContainer() {
        // Does nothing until setupRecyclerView and buildContainers have run.
        if (adapter == null) {
            return;
        }

        if (recommendContainer == null) {
            return;
        }

        adapter.addHolder(recommendContainer);
    }

    private void goToConfirmOrder() {
        // The purchase statistic is uploaded first. product.bargainId is then sent as the
        // productId extra along with the product type.
        viewModel.uploadDeviceInfo(StatisticsParams.INSTANCE.bargainProductBuy(product.bargainId));
        ARouter.getInstance()
                .build("/Index/ConfirmOrderActivity")
                .withSerializable("productId", product.bargainId)
                .withString("type", product.type)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation(this);
    }

    /**
     * loadingMore stops a second page request while one is in flight; onRequestFinished clears it.
     */
    private void onLoadMore() {
        if (!loadingMore) {
            loadingMore = true;

            if (recommendContainer != null) {
                // The footer is switched on with setFooterState(true, 54), and the adapter change
                // is posted so it runs after the current scroll callback.
                recommendContainer.setFooterState(true, 54);
                rvMain.post(this::removeRecommendContainer);
            }
            // loadingMore is true at this call, so showProducts appends the returned page instead
            // of replacing the list.
            presenter.loadProducts(loadingMore, productId);
        }
    }

    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        boolean old = this.collapsed;
        // The bar counts as collapsed only when the absolute offset equals the total scroll range.
        // For a range of 600, an offset of -600 gives true and -599 gives false.
        this.collapsed = Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange();
        // The restyling runs only on a transition, not on every offset callback.
        if (old != collapsed) {

            String title = "";
            if (collapsed) {
                // 折叠标题
                title = productTitle;
            }

            toolbar.setTitle(title);
            toolbar.setTitleTextAppearance(this, com.comm.ui.R.style.TextAppearance_MaterialComponents_Headline6);

            if (collapsed) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    getWindow().setStatusBarColor(ResourcesCompat.getColor(getResources(), com.comm.core.R.color.white, getTheme()));
                }
                toolbar.setNavigationIcon(com.pelviza.daldara.R.drawable.vector_arrow_back_24dp_black);
                if (toolbar.getMenu().size() > 0) {
                    toolbar.getMenu().getItem(0).setIcon(ResourcesCompat.getDrawable(getResources(), com.pelviza.daldara.R.drawable.icon_share_black, getTheme()));
                }
                // If the light status bar style cannot be applied, the status bar color falls back
                // to the translucent black 0x55000000 instead.
                if (!StatusBarUtils.setLightStatusBar(this, true)) {
                    StatusBarUtils.setStatusBarColor(this, 0x55000000);
                }
                toolbar.setTitleTextColor(Color.parseColor("#000000"));
                toolbar.setBackgroundColor(Color.parseColor("#FFFFFF"));
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    getWindow().setStatusBarColor(Color.TRANSPARENT);
                }
                toolbar.setNavigationIcon(com.pelviza.daldara.R.drawable.vector_arrow_back_24dp_white);
                if (toolbar.getMenu().size() > 0) {
                    toolbar.getMenu().getItem(0).setIcon(ResourcesCompat.getDrawable(getResources(), com.pelviza.daldara.R.drawable.icon_share_white, getTheme()));
                }
                // Same fallback as the collapsed branch, with the light style turned off.
                if (!StatusBarUtils.setLightStatusBar(this, false)) {
                    StatusBarUtils.setStatusBarColor(this, 0x55000000);
                }
                toolbar.setBackgroundColor(Color.parseColor("#00000000"));
            }
        }
    }

    private void loadProduct(String productId, String shopId) {

        // The map sends the WGS84 location string and shop_id, and passes through
        // RetrofitService.removeNullParams before the request is made.
        Map<String, String> params = new HashMap<>(16);
        params.put("location", CoordinateConverter.getWgs84LocationString());
        params.put("shop_id", shopId);

        ModelHolder.getInstance().getLogger()
                .getAccountApi()
                .getBargain(productId, RetrofitService.removeNullParams(params))
                .compose(RetrofitService.ioMainTransformer())
                .filter(new Predicate<BaseBean<ProductBean>>() {
                    @Override
                    public boolean test(BaseBean<ProductBean> productBeanBaseBean) throws Exception {
                        // A response counts as success only when errcode is "0" and msg is "ok".
                        // Any other response goes to handleErrorWithMsg and showEmptyState, and is
                        // filtered out, so onNext never sees it.
                        if (productBeanBaseBean.getErrcode() != null && productBeanBaseBean.getMsg() != null
                                && "0".equals(productBeanBaseBean.getErrcode()) && "ok".equals(productBeanBaseBean.getMsg())) {
                            return true;
                        }

                        RetrofitService.handleErrorWithMsg(productBeanBaseBean.getErrcode(), productBeanBaseBean.getMsg());
                        showEmptyState();
                        return false;
                    }
                })
                .compose(RetrofitService.convertTransformer(ProductBean.class, new String[]{"SHOP_TO_INT_ID"}))
                .subscribe(new BaseObserver<BaseBean<ProductBean>>(disposables) {
                    @Override
                    public void dismissLoading() {
                        onProductLoadFinished();
                    }

                    @Override
                    public void onNext(BaseBean<ProductBean> productBeanBaseBean) {

                        // On the first load the head container does not exist yet and takes the
                        // flag at construction. Later loads, such as after a BindTelMessage,
                        // update it and refresh it here.
                        bindTelRequired = productBeanBaseBean.isBindTel();
                        if(adapter!=null&&headContainer!=null) {
                            headContainer.setBindTel(bindTelRequired);
                            adapter.updateHolder(headContainer);
                        }

                        bindProduct(productBeanBaseBean.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After the base handling, the error view is shown only if no content has
                        // been displayed yet.
                        super.onError(e);
                        showEmptyState();
                    }
                });
    }

    private void onProductLoadFinished() {
        dismissLoadingDialog();
    }

    private void showEmptyState() {
        // An existing page is kept as it is when a reload fails; the error view replaces only the
        // loading state.
        if (getContentView() == null) {
            showErrorView();
        }
    }

    public void showShareDialog() {
        // product must be non-null; onOptionsItemSelected checks this before calling.
        BargainShareDialog shareDialog = BargainShareDialog.ShareDialogFactory.createForProduct(product, false);
        FragmentTransaction fragementTransaction = getSupportFragmentManager().beginTransaction();
        fragementTransaction.add(shareDialog, "Bargain_Share_Dialog");
        fragementTransaction.commitAllowingStateLoss();
    }

    /**
     * 商品的基本数据加载完成之后调用的方法
     */
    private void bindProduct(ProductBean productBean) {
        // product is set before showDefaultContent because the content view's setup reads it.
        this.product = productBean;
        if (getContentView() == null) {
            // 首次加载时显示内容
            showDefaultContent();
        }
        // Every product load also refetches recommendations with the current loadingMore value and
        // restarts the presenter's countdown.
        presenter.loadProducts(loadingMore, this.productId);
        presenter.restartCountdown(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The countdown is restarted on resume and stopped on pause, so it only runs while the
        // page is in the foreground.
        if (presenter != null) {
            presenter.restartCountdown(true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (presenter != null) {
            presenter.restartCountdown(false);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Location work is stopped whenever the page stops, including after scrollToRecommendEnd
        // starts a single location request.
        UIApp.stopLocation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Disposes the subscriptions made in loadProduct, so no callback reaches a destroyed
        // activity.
        if (disposables != null) {
            disposables.dispose();
        }

        if (presenter != null) {
            presenter.clearDisposables();
        }

        // Resets loadingMore and the footer state as part of teardown.
        onRequestFinished();

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRequestFinished() {
        // Clearing the flag lets the next bottom-of-list scroll request another page.
        loadingMore = false;

        if (recommendContainer != null) {
            // The footer is switched off, and the container update is posted to rvMain, mirroring
            // onLoadMore.
            recommendContainer.setFooterState(false, 54);
            rvMain.post(new Runnable() {
                @Override
                public void run() {
                    if (adapter != null && recommendContainer != null) {
                        adapter.removeHolder(recommendContainer);
                    }
                }
            });
        }
    }

    @Subscribe
    public void onMessageEvent(Object message) {
        // With an Object parameter, EventBus delivers every posted event here. Only
        // PaySuccessMessage (which finishes the page) and BindTelMessage (which reloads the
        // product to refresh the bind flag) are acted on.
        if (message instanceof PaySuccessMessage) {
            finish();
        } else if (message instanceof BindTelMessage) {
            loadProduct(productId, shopId);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(com.pelviza.daldara.R.menu.menu_product_share, menu);
        // Returning true makes the share menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == com.comm.ui.R.id.action_share) {
            // Sharing and its statistic are skipped until the product has loaded.
            if (product != null && presenter != null) {
                showShareDialog();
                viewModel.uploadDeviceInfo(StatisticsParams.INSTANCE.bargainProductShare(product.bargainId));
            }
        } else if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void hideLoading() {
        component.injectBargainDetail(this);
    }

    /**
     * It starts the activity from the application context, so FLAG_ACTIVITY_NEW_TASK is required
     * because that context is not an activity.
     */
    private static void openBindPhoneStatic(BindTelDialog dialog) {
        dialog.dismiss();
        Intent intent = new Intent(RtApplication.getAppContext(), BindPhoneNumberActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("requestType", 302);
        RtApplication.getAppContext().startActivity(intent);
    }

    @Override
    public void showBindTelPrompt() {

        BindTelDialog dialog = BindTelDialog.Companion.newInstance("提示", "请先完善您的账号信息", "绑定手机号");
        dialog.setOnBindTelClickListener(()->openBindPhoneStatic(dialog));


        // The dialog is shown only when a fragment manager is returned.
        if(getSupportFragmentManager()!=null) {
            dialog.show(getSupportFragmentManager(), "bind_tel");
        }
    }


    @Override
    public void showProducts(List<ProductBean> productBeanList) {
        // When appending, new items continue the keys: with 10 items stored and 5 arriving, they
        // take keys 10 to 14. Otherwise the array is cleared and refilled from key 0.
        int index = 0;
        if (loadingMore) {
            index = recommendProducts.size();
            for (int i = 0; i < productBeanList.size(); i++) {
                recommendProducts.put(index, productBeanList.get(i));
                index++;
            }
        } else {
            recommendProducts.clear();
            for (int i = 0; i < productBeanList.size(); i++) {
                recommendProducts.put(i, productBeanList.get(i));
            }
        }

        if (recommendContainer != null) {
            // The adapter refresh is posted so it runs on the next main-loop pass, after any
            // pending layout.
            rvMain.post(new Runnable() {
                @Override
                public void run() {
                    if (adapter != null && recommendContainer != null) {
                        adapter.updateHolder(recommendContainer);
                    }
                }
            });
        }
    }

    @Override
    public void onNoMoreData() {
        ToastUtil.showToastWithDuration("已经到最后一页啦~", 2000);
        // Reaching the last page also clears loadingMore and hides the footer.
        onRequestFinished();
    }

    @Override
    public void onDataEmpty() {
        // An empty result triggers a full reload of the product behind the loading view.
        showLoadingView();
        loadProduct(productId, shopId);
    }

    @Override
    public void showHelpPending() {
        ToastUtil.showToastWithDuration("请勿多次点击哦！", 2000);
    }

    @Override
    public void showLoadError() {
        // Load errors replace only the loading state; an already displayed page stays.
        if (getContentView() == null) {
            showErrorView();
        }
    }

    @Override
    public void showHelpSuccess(ProductBean product) {
        String bargainId = product.bargainId;

        // The matching item is found by bargainId. Its adapter position is the container's start
        // plus its index; for example, start 12 and index 3 give item 15.
        int pos = -1;
        for (int i = 0; i < recommendProducts.size(); i++) {
            if (recommendProducts.get(i).bargainId.equals(bargainId)) {
                pos = i;
                break;
            }
        }

        if (pos != -1) {
            recommendProducts.put(pos, product);
            adapter.notifyItemChanged(recommendContainer.getStartPosition() + pos, new ArrayList(0));
        }
    }

    /**
     * Banner and group callbacks from the contract have no effect on this page.
     */
    @Override
    public void showBanners(List<BannerBean> bannerBean) {
    }

    public void onBargainGroupLoaded(BargainGroupBean bargainGroup) {
    }

    @Override
    public void onBannersLoaded() {
    }

    @Override
    public void onCountdownFinished() {
    }

    @Override
    public String getPageName() {
        return "BargainDetailActivity";
    }

    @Override
    public void showProductDetail(String bargainId, ProductBean product) {
        int pos = -1;
        for (int i = 0; i < recommendProducts.size(); i++) {
            if (recommendProducts.get(i).bargainId.equals(bargainId)) {
                pos = i;
                break;
            }
        }

        if (pos != -1) {
            // Only the bookmark flag is copied into the stored item, then the row is refreshed and
            // a toast reports the new state.
            recommendProducts.get(pos).isBookmark = product.isBookmark;
            adapter.notifyItemChanged(recommendContainer.getStartPosition() + pos, new ArrayList(0));
            if (product.isBookmark) {
                ToastUtil.showToast("已置顶");
            } else {
                ToastUtil.showToast("已取消置顶");
            }
        }
    }

    @Override
    public void onHelpResponse(ProductBean product) {
        String bargainId = product.bargainId;

        int pos = -1;
        ProductBean target = null;
        for (int i = 0; i < recommendProducts.size(); i++) {
            if (recommendProducts.get(i).bargainId.equals(bargainId)) {
                target = recommendProducts.get(i);
                pos = i;
                break;
            }
        }

        if (target != null) {
            // The matching item's displayed current price is set to the response's deltaPrice
            // display text.
            target.priceGroup.nowPrice.display = product.priceGroup.deltaPrice.display;
            adapter.notifyItemChanged(recommendContainer.getStartPosition() + pos, new ArrayList(0));
        }
    }

    public void scrollToRecommendEnd() {
        if (rvMain != null && recommendContainer != null) {
            // Scrolls to the item just before the recommend container, starts a single location
            // request, and asks for the first page again; because loadingMore is cleared,
            // showProducts replaces the list.
            rvMain.scrollToPosition(recommendContainer.getStartPosition() - 1);
            UIApp.startOnceLocation();

            loadingMore = false;
            presenter.loadProducts(false, productId);
        }
    }
}
