/*
 * Shows the details of one coupon and lets the user buy it either directly or at the group price.
 * onCreate reads the coupon id from the intent and asks the presenter to load it. onCouponLoaded
 * stores the bean and, if no content view exists yet, calls showDefaultContent. createContentView
 * then builds the page from the stored coupon in a fixed order: toolbar, header images, list
 * containers, list, then price labels and clicks. Either buy button opens BuyCouponActivity with
 * the coupon, its shop and a pay type. When the app bar fully collapses, the toolbar switches to a
 * white background with dark icons and shows the shop name.
 */
package com.pelviza.module.diary.detail.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.comm.ui.bean.ImageBean;
import com.comm.ui.bean.bargain.CouponBean;
import com.comm.ui.bean.publish.MediaBean;
import com.comm.video.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.daldara.app.RtApplication;
import com.pelviza.base.ui.activity.BaseDaggerActivity;
import com.pelviza.base.ui.adapter.BaseMixAdapter;
import com.pelviza.library.others.CustomStaggeredGridLayoutManager;
import com.pelviza.library.utils.AnalyticsTracker;
import com.pelviza.library.view.ToastUtil;
import com.pelviza.module.diary.detail.presenter.CouponPresenter;
import com.pelviza.module.diary.detail.ui.holder.CoupomMsgContainer;
import com.pelviza.module.diary.detail.ui.holder.HeadDisplayHolder;
import com.pelviza.module.diary.detail.ui.holder.ShopDetailsContainer;
import com.pelviza.module.diary.detail.ui.holder.UseExplainContainer;
import com.pelviza.module.me.coupon.ui.holder.CouponShopDetailsContainer;

import com.pelviza.module.diary.detail.contract.CouponDetailsContract;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import com.pelviza.base.ui.adapter.BaseHolderContainer;
import com.pelviza.base.ui.adapter.ContainerBuilder;

public class DetailsCouponActivity extends BaseDaggerActivity implements CouponDetailsContract.CouponDetailsView {
    /**
     * Intent extra key under which callers pass the coupon id as a String; readCouponId reads it
     * back.
     */
    public static final String EXTRA_COUPON_ID = "coupon_id";

    @BindView(R.id.tb_item)
    Toolbar toolbar;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    @BindView(R.id.container_toolbar)
    CollapsingToolbarLayout collapsingToolbarShopDetail;
    @BindView(R.id.container_head)
    AppBarLayout appbarShopDetail;
    @BindView(com.pelviza.daldara.R.id.container_images)
    FrameLayout picsOrderShopDetail;
    @BindView(com.pelviza.daldara.R.id.ll_back_home)
    LinearLayout llBackHome;
    @BindView(com.comm.ui.R.id.tv_price)
    TextView tvBuyPrice;
    @BindView(com.pelviza.daldara.R.id.tv_buy)
    TextView tvBuyCollage;

    @Inject
    CouponPresenter presenter;

    /**
     * Copied from the coupon's shop in setupHeader and shown as the toolbar title only while the
     * app bar is fully collapsed.
     */
    private String shopName;

    /**
     * Set in onCouponLoaded; every setup method and both buy handlers dereference it and its shop,
     * so the page must not be built before it is set.
     */
    private CouponBean coupon;
    private String couponId;
    /**
     * Scroll state seen on the previous callback, so a drag that begins during a fling can be told
     * apart from a drag that begins at rest.
     */
    private int scrollState;
    private BaseMixAdapter adapter;

    /**
     * Containers keyed by their display order, 0 upward with no gaps, as filled by buildContainers
     * and passed to BaseMixAdapter.
     */
    private SparseArray<BaseHolderContainer> containers = new SparseArray<>();

    /**
     * Whether the app bar was fully collapsed at the last offset callback; the toolbar is restyled
     * only when this value flips.
     */
    private boolean titleShown = false;

    @Override
    public void onDataEmpty() {

    }

    @Override
    public String getPageName() {
        return "DetailsCouponActivity";
    }

    private void readCouponId() {
        couponId = getIntent().getStringExtra(EXTRA_COUPON_ID);
    }

    /**
     * 转换图片模型
     * @param images 原图片列表
     * @return 转换后的MediaBean模型
     */
    private List<MediaBean> toMediaList(List<ImageBean> images) {
        // Builds one MediaBean per ImageBean, keeping their order; an empty input gives an empty
        // list, while a null input would throw from the for-each loop.
        List<MediaBean> medias = new ArrayList<>();
        for (ImageBean image : images) {
            medias.add(MediaBean.imageBeanToMedia(image));
        }
        return medias;
    }

    /**
     * 绑定价格和点击事件
     */
    @SuppressLint("SetTextI18n")
    private void bindPriceAndClicks() {
        // 绑定标签
        tvBuyPrice.setText("直接购买: ￥" + coupon.price);
        // Prices are concatenated exactly as stored, with no formatting or rounding.
        tvBuyCollage.setText("拼团价: ￥" + coupon.groupPrice);

        // 绑定返回点击事件
        llBackHome.setOnClickListener(this::onBackClick);

        // 绑定购买按钮点击事件
        tvBuyPrice.setOnClickListener(this::onDirectBuyClick);
        tvBuyCollage.setOnClickListener(this::onGroupBuyClick);
    }

    /**
     * 构建数据容器
     */
    private void buildContainers() {
        // 准备容器所需参数
        SparseArray<Object> d0 = new SparseArray<>();
        SparseArray<Object> d1 = new SparseArray<>();
        SparseArray<Object> d2 = new SparseArray<>();

        // id is incremented after each container is built, so id - 1 is always the key just used.
        // With a description the keys run 0 message, 1 shop description, 2 usage notes, 3 shop
        // info; without one they run 0, 1, 2.
        int id = 0;
        BaseHolderContainer container;

        // 填充价格标签容器信息
        d0.put(0, coupon);
        container = new CoupomMsgContainer(new ContainerBuilder<>(d0, 1116, id ++).build());
        containers.put(id - 1, container);

        // 填充店家说明容器信息
        if (!TextUtils.isEmpty(coupon.describe)) {
            d1.put(0, coupon.describe);
            container = new ShopDetailsContainer(new ContainerBuilder<>(d1, 1119, id++).build());
            containers.put(id - 1, container);
        }

        // 填充优惠券说明容器信息
        d1.put(0, coupon.instruction);
        container = new UseExplainContainer(new ContainerBuilder<>(d1, 1118, id++).build());
        containers.put(id - 1, container);

        // 填充店铺信息标签容器
        d2.put(0, coupon.shop);
        container = new CouponShopDetailsContainer(new ContainerBuilder<>(d2, 1113, id++).build());
        containers.put(id - 1, container);
    }

    /**
     * Must run after the coupon is set: it reads the shop's name for the collapsed title and its
     * images for the header carousel.
     */
    private void setupHeader() {
        // 设置页面标题数据
        shopName = coupon.shop.name;

        // 设置图片显示头
        HeadDisplayHolder holder = new HeadDisplayHolder(this, false);
        holder.bindData(toMediaList(coupon.shop.images));
        picsOrderShopDetail.addView(holder.rootView);
    }

    private void setupRecycler() {
        // 接口数据绑定到列表上
        adapter = new BaseMixAdapter(containers);
        rvMain.setAdapter(adapter);

        // 设置列表多列显示
        CustomStaggeredGridLayoutManager layoutManager = new CustomStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rvMain.setLayoutManager(layoutManager);
        // Pauses Fresco image loading during flings and resumes it when scrolling stops, when a
        // drag starts from rest, or when the list nears its end.
        rvMain.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        if (Fresco.getImagePipeline().isPaused()) {
                            Fresco.getImagePipeline().resume();
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        // A drag that interrupts a fling keeps loading paused; a drag that starts
                        // from rest resumes it.
                        if (scrollState == RecyclerView.SCROLL_STATE_SETTLING) {
                            Fresco.getImagePipeline().pause();
                        } else if (Fresco.getImagePipeline().isPaused()) {
                            Fresco.getImagePipeline().resume();
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        Fresco.getImagePipeline().pause();
                        break;
                }
                // Saved after the switch so that the next DRAGGING callback compares against the
                // state that came before it.
                scrollState = newState;
                RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
                if (lm instanceof StaggeredGridLayoutManager) {
                    // 基于不同的layout来计算判断条件
                    int[] last =
                            ((StaggeredGridLayoutManager) lm)
                                    .findLastVisibleItemPositions(null);
                    int all = ((StaggeredGridLayoutManager) lm).getChildCount();
                    int itemCount = ((StaggeredGridLayoutManager) lm).getItemCount();
                    // last[0] is the last visible position in the first span. For example, with 10
                    // items, loading resumes once that position reaches 7 or beyond; lists of 4 or
                    // fewer items never take this path.
                    if (all > 0 && itemCount > 4
                            && last[0] >= ((StaggeredGridLayoutManager) lm).getItemCount() - 3) {
                        if (Fresco.getImagePipeline().isPaused()) {
                            Fresco.getImagePipeline().resume();
                        }
                    }
                } else if (lm instanceof LinearLayoutManager) {
                    // 基于不同的layout来计算判断条件
                    int last = ((LinearLayoutManager) lm).findLastVisibleItemPosition();
                    int all = ((LinearLayoutManager) lm).getChildCount();
                    int itemCount = ((LinearLayoutManager) lm).getItemCount();
                    // For a linear list, loading resumes only when the very last item is visible.
                    if (all > 0 && itemCount > 1 && last >= itemCount - 1) {
                        if (Fresco.getImagePipeline().isPaused()) {
                            Fresco.getImagePipeline().resume();
                        }
                    }
                }
            }
        });
        ((SimpleItemAnimator) rvMain.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    private void setupToolbar() {
        // 设置导航图标和标题
        toolbar.setNavigationIcon(com.pelviza.daldara.R.drawable.vector_arrow_back_24dp_white);
        // The title stays empty while the header is expanded; onAppBarOffsetChanged sets the shop
        // name once the bar collapses.
        toolbar.setTitle("");

        // The share icon is swapped only if the menu already has an item.
        if (toolbar.getMenu().size() > 0) {
            toolbar.getMenu().getItem(0).setIcon(getResources().getDrawable(com.pelviza.daldara.R.drawable.vector_share_24dp_white));
        }

        setSupportActionBar(toolbar);
        // Turns off the collapsing layout's own title so that only the toolbar title is drawn.
        collapsingToolbarShopDetail.setTitleEnabled(false);
        appbarShopDetail.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) this::onAppBarOffsetChanged);
    }

    // 返回键被点击，结束当前路由
    private void onBackClick(View v) {
        finish();
    }

    // 直接购买被点击，需要构建下单数据
    private void onDirectBuyClick(View v) {
        // 查看有没有库存
        if (coupon.state != 0) {
            // The activity is started from the application context rather than the activity, which
            // is why FLAG_ACTIVITY_NEW_TASK is added below.
            Intent intent = new Intent(RtApplication.getAppContext(), BuyCouponActivity.class);
            intent.putExtra("BUY_COUPON", coupon);
            intent.putExtra("BUY_SHOP", coupon.shop);
            // PAY_TYPE 0 marks a direct purchase; the group-buy handler sends 1.
            intent.putExtra("PAY_TYPE", 0);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            RtApplication.getAppContext().startActivity(intent);
        } else {
            ToastUtil.showToast("此优惠券已抢完~");
        }
    }

    // 拼团购买被点击，需要构建拼团下单信息
    private void onGroupBuyClick(View v) {
        // 查看有没有库存
        if (coupon.state != 0) {
            Intent intent = new Intent(RtApplication.getAppContext(), BuyCouponActivity.class);
            intent.putExtra("BUY_COUPON", coupon);
            intent.putExtra("BUY_SHOP", coupon.shop);
            intent.putExtra("PAY_TYPE", 1);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            RtApplication.getAppContext().startActivity(intent);
        } else {
            ToastUtil.showToast("此优惠券已抢完~");
        }
    }


    // 当AppBar的状态发生变化回调的时候
    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        boolean lastState = titleShown;
        // Collapsed only at the exact end of the scroll range. For example, with a range of 300,
        // an offset of -300 gives true and -299 gives false.
        titleShown = Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange();

        // The restyling below runs only when the collapsed state changes, not on every offset
        // callback.
        if (lastState != titleShown) {
            String str = "";
            if (titleShown) {
                str = shopName;
            } else {
                str = "";
            }

            // 如果此时显示标题则切换标题颜色之类
            toolbar.setTitle(str);

            if (titleShown) {
                // setStatusBarColor requires API 21, the same version check used in onCreate.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    getWindow().setStatusBarColor(ContextCompat.getColor(AnalyticsTracker.getContext(), com.comm.ui.R.color.stateBarBackground));
                }
                toolbar.setNavigationIcon(com.pelviza.daldara.R.drawable.vector_arrow_back_24dp_black);

                if (toolbar.getMenu().size() > 0) {
                    toolbar.getMenu().getItem(0).setIcon(getResources().getDrawable(com.pelviza.daldara.R.drawable.vector_share_24dp_black));
                }

                toolbar.setTitleTextColor(Color.parseColor("#000000"));
                toolbar.setBackgroundColor(Color.parseColor("#FFFFFF"));
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // A colour of 0 is fully transparent ARGB, so the header image shows through
                    // the status bar again.
                    getWindow().setStatusBarColor(0);
                }
                toolbar.setNavigationIcon(com.pelviza.daldara.R.drawable.vector_arrow_back_24dp_white);
                if (toolbar.getMenu().size() > 0) {
                    toolbar.getMenu().getItem(0).setIcon(getResources().getDrawable(com.pelviza.daldara.R.drawable.vector_share_24dp_white));
                }
                toolbar.setBackgroundColor(Color.parseColor("#00000000"));
            }
        }
    }

    @Override
    public void hideLoading() {
        // Runs the Dagger injection that fills the @Inject presenter field.
        component.injectDetailsCoupon(this);
    }

    @Override
    public void onLoadFinished() {
        // If loading ended without any content being built, for example because onCouponLoaded
        // never ran, the error view is shown instead.
        if (getContentView() == null) {
            showErrorView();
        }
    }

    @Override
    public void onCouponLoaded(CouponBean bean) {
        coupon = bean;
        // The page is built only once; a later load stores the new bean but does not rebuild
        // existing views.
        if (getContentView() == null) {
            showDefaultContent();
        }
    }

    @Override
    public View createContentView(@Nullable Bundle savedInstanceState) {
        View v = View.inflate(this, com.pelviza.daldara.R.layout.activity_confirm_coupon, null);
        // Binds against the inflated view v, because it is not yet the activity's content view.
        ButterKnife.bind(this ,v);

        setupToolbar();
        setupHeader();
        // Containers must be filled before setupRecycler hands them to the adapter.
        buildContainers();
        setupRecycler();
        bindPriceAndClicks();

        return v;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        if (presenter != null) {
            presenter.attachView(this);
        }

        readCouponId();

        // The load starts only while no content view exists, and its result arrives through
        // onCouponLoaded or onLoadFinished.
        if (getContentView() == null) {
            presenter.loadCoupon(couponId);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's home arrow closes the page.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
