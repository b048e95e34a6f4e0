/*
 * Shows one shop's detail page. onCreate reads the shop id from the "shopId" extra or from a VIEW
 * intent's URI, then asks the presenter for the shop and its coupons. showShop stores the ShopBean
 * before showing content, and createContentView then builds the collapsing image header, the
 * toolbar and a RecyclerView whose BaseMixAdapter reads holder containers keyed 0, 1, 2… in the
 * containers SparseArray. Reviews arrive in pages: showShop requests the first page when
 * review_count is non-zero, and the touch listener asks for more once an upward swipe ends with
 * the last item fully visible. loadingSubjects blocks overlapping requests until
 * onSubjectsLoadFinished clears it, and the subjects SparseArray and pagerAdapters list handed to
 * the subject container are grown in place by showSubjects.
 */
package com.pelviza.module.diary.detail.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.daldara.app.RtApplication;
import com.comm.ui.bean.ImageBean;
import com.comm.ui.bean.publish.MediaBean;
import com.comm.ui.bean.shop.ShopBean;
import com.pelviza.base.model.bean.SubjectBean;
import com.comm.ui.bean.bargain.CouponBean;
import com.pelviza.base.ui.activity.BaseDaggerActivity;
import com.pelviza.base.ui.adapter.BaseMixAdapter;
import com.pelviza.base.ui.adapter.BaseHolderContainer;
import com.pelviza.base.ui.adapter.ContainerBuilder;
import com.pelviza.daldara.R;
import com.pelviza.library.others.CustomStaggeredGridLayoutManager;
import com.pelviza.library.others.ShareStatistics;
import com.pelviza.library.utils.ContextUtils;
import com.comm.core.utils.statusbar.StatusBarUtils;
import com.pelviza.library.view.ToastUtil;
import com.pelviza.module.diary.detail.contract.ShopDetailContract;
import com.pelviza.module.diary.detail.presenter.ShopDetailPresenter;
import com.pelviza.module.diary.detail.ui.adapter.ShopRecommendViewpagerAdapter;
import com.pelviza.module.diary.detail.ui.holder.CouponHolderContainer;
import com.pelviza.module.diary.detail.ui.holder.HeadDisplayHolder;
import com.pelviza.module.diary.detail.ui.holder.NavigationHolderContainer;
import com.pelviza.module.diary.detail.ui.holder.ShopDetailDividerHolderContainer;
import com.pelviza.module.diary.detail.ui.holder.ShopDetailEmptyHolderContainer;
import com.pelviza.module.diary.detail.ui.holder.ShopDetailHolderContainer;
import com.pelviza.module.diary.detail.ui.holder.ShopInfoHolderContainer;
import com.pelviza.module.diary.detail.ui.holder.ShopRecommendFoodHolderContainer;
import com.pelviza.module.diary.detail.ui.holder.ShopRecommendSubjectHolderContainer;
import com.umeng.socialize.ShareAction;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 商家详情
 */
public class FindShopDetailActivity extends BaseDaggerActivity implements ShopDetailContract.ShopDetailView {

    @BindView(R.id.tb_item)
    Toolbar toolbar;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    @BindView(R.id.container_toolbar)
    CollapsingToolbarLayout collapsingToolbarShopDetail;
    @BindView(R.id.container_head)
    AppBarLayout appbarShopDetail;
    @BindView(R.id.container_images)
    FrameLayout picsOrderShopDetail;

    @Inject
    ShopDetailPresenter presenter;

    private BaseMixAdapter adapter;
    /**
     * Position-to-container map the adapter reads; initContainers fills it with consecutive keys
     * from 0, so key order is the on-screen section order.
     */
    private SparseArray<BaseHolderContainer> containers = new SparseArray<>();
    /**
     * Loaded subjects keyed by arrival index; showSubjects appends after the current size, so keys
     * stay contiguous across pages.
     */
    private SparseArray<SubjectBean> subjects = new SparseArray<SubjectBean>();
    /**
     * One pager adapter per subject that has both images and counts, so this list can be shorter
     * than subjects.
     */
    private List<ShopRecommendViewpagerAdapter> pagerAdapters = new ArrayList<>();
    private String shopId;
    private String shopName;
    private ShopBean shop;
    private ShopRecommendSubjectHolderContainer recommendSubjectContainer;
    /**
     * Previous RecyclerView scroll state, kept so a drag that interrupts a fling can be told apart
     * from one that starts at rest.
     */
    private int scrollState;
    private List<CouponBean> coupons = new ArrayList<>();
    private CouponHolderContainer couponContainer;
    /**
     * Y of the last ACTION_DOWN, compared on ACTION_UP to detect an upward swipe.
     */
    private int touchDownY;
    private int touchUpY;
    /**
     * True while the app bar is fully collapsed and the toolbar uses its dark-on-white style; only
     * a change in this value triggers restyling.
     */
    private boolean titleShown = false;
    /**
     * True from the moment a further subject page is requested until onSubjectsLoadFinished,
     * blocking duplicate requests.
     */
    private boolean loadingSubjects = false;


    //---------------------------  处理Activity的生命周期方法  -------------------------------
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On API 21+ the layout runs under a transparent status bar so the header images draw
        // behind it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        // presenter is field-injected, so it is attached only when injection has supplied it.
        if (presenter != null) {
            presenter.attachView(this);
        }

        readShopId();
        // Only a creation with no content view yet shows the loading view and starts the shop and
        // coupon requests; the two run independently and may return in either order.
        if (getContentView() == null) {
            showLoadingView();
            presenter.loadShopDetail(shopId);
            presenter.loadCoupons(shopId);

        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Location is requested while the page is visible and stopped again in onStop.
        RtApplication.startOnceLocation();
    }

    @Override
    protected void onStop() {
        super.onStop();

        RtApplication.stopLocation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (presenter != null) {
            // Detaching keeps the presenter from calling back into a destroyed view.
            presenter.detachView();
        }
    }

    //----------------------------  处理Activity的基本逻辑方法 --------------------------------
    public boolean hasToolbar() {
        // Returning false leaves toolbar setup to initToolbar, which installs its own Toolbar as
        // the action bar.
        return false;
    }

    @Override
    public void onDataEmpty() {
        // Retries only the shop request; coupons are not reloaded here.
        showLoadingView();
        presenter.loadShopDetail(shopId);
    }

    @Override
    public View createContentView(@Nullable Bundle savedInstanceState) {
        View view = View.inflate(this, R.layout.activity_detail_shop, null);
        // Binding must come before the init calls, which use the bound fields; initHead and
        // initContainers also read shop, so this depends on showShop having stored it.
        ButterKnife.bind(this, view);

        initToolbar();
        initHead();
        initContainers(shop);
        initRecyclerView();

        return view;
    }

    private void initHead() {
        // Cached for the collapsed toolbar title and for sharing.
        shopName = shop.name;
        HeadDisplayHolder head = new HeadDisplayHolder(this, false);
        List<MediaBean> mediaList = toMediaList(shop.images);
        head.bindData(mediaList);
        // The holder's root view is placed inside the header image frame.
        picsOrderShopDetail.addView(head.rootView);
    }

    private List<MediaBean> toMediaList(List<ImageBean> images) {
        List<MediaBean> mediaList = new ArrayList<>();
        // A null image list yields an empty media list rather than null.
        if (images != null) {
            for (ImageBean image : images) {
                MediaBean media = MediaBean.imageBeanToMedia(image);
                mediaList.add(media);
            }
        }
        return mediaList;
    }

    @Override
    public String getPageName() {
        return "FindShopDetailActivity";
    }

    @Override
    public void hideLoading() {
        presenter = new ShopDetailPresenter();
    }

    private void readShopId() {
        Intent intent = getIntent();
        // The "shopId" extra wins; if it is empty and the activity was opened by ACTION_VIEW with
        // a URI, the last path segment is used, e.g. a path ending in /shop/123 gives "123".
        // Otherwise a "shop does not exist" toast is shown and the activity finishes.
        shopId = intent.getStringExtra("shopId");
        if (TextUtils.isEmpty(shopId)) {
            if (intent.getAction() != null && intent.getAction().equals(intent.ACTION_VIEW) && intent.getData() != null) {
                shopId = intent.getData().getLastPathSegment();
            } else {
                ToastUtil.showToastWithDuration("该商家不存在哦~", 2000);
                finish();
            }
        }
    }

    private void initToolbar() {
        toolbar.setNavigationIcon(R.drawable.vector_arrow_back_24dp_white);
        toolbar.setTitle("");
        // The menu may still be empty when this runs, so the share icon is set only when an item
        // exists.
        if (toolbar.getMenu().size() > 0) {
            toolbar.getMenu().getItem(0).setIcon(getResources().getDrawable(R.drawable.vector_share_24dp_white));
        }
        setSupportActionBar(toolbar);

        // The collapsing layout's own title is off; the offset listener sets the title on the
        // toolbar instead.
        collapsingToolbarShopDetail.setTitleEnabled(false);
        appbarShopDetail.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                boolean isShown = titleShown;
                // Collapsed means the offset has used the full scroll range, e.g. range 400 with
                // offset -400 gives true while -399 gives false; nothing is restyled unless this
                // value flips.
                titleShown = (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange());
                if (isShown != titleShown) {
                    String title = titleShown ? shopName : "";
                    toolbar.setTitle(title);
                    // Collapsed: white status bar and toolbar with black icons, black title and
                    // dark status-bar content.
                    if (titleShown) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            getWindow().setStatusBarColor(ContextCompat.getColor(ContextUtils.getContext(), R.color.white));
                        }
                        toolbar.setNavigationIcon(R.drawable.vector_arrow_back_24dp_black);
                        if (toolbar.getMenu().size() > 0) {
                            toolbar.getMenu().getItem(0).setIcon(getResources().getDrawable(R.drawable.vector_share_24dp_black));
                        }
                        // When light status-bar content can't be set, a fixed status-bar color is
                        // applied instead.
                        if (!StatusBarUtils.setLightStatusBar(FindShopDetailActivity.this, true)) {
                            StatusBarUtils.setStatusBarColor(FindShopDetailActivity.this, 0x55000000);
                        }
                        toolbar.setTitleTextColor(Color.parseColor("#000000"));
                        toolbar.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    } else {
                        // Expanded: restores the transparent status bar, white icons, light
                        // status-bar content and a fully transparent toolbar over the images.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            getWindow().setStatusBarColor(Color.TRANSPARENT);
                        }
                        toolbar.setNavigationIcon(R.drawable.vector_arrow_back_24dp_white);
                        if (toolbar.getMenu().size() > 0) {
                            toolbar.getMenu().getItem(0).setIcon(getResources().getDrawable(R.drawable.vector_share_24dp_white));
                        }
                        if (!StatusBarUtils.setLightStatusBar(FindShopDetailActivity.this, false)) {
                            StatusBarUtils.setStatusBarColor(FindShopDetailActivity.this, 0x55000000);
                        }
                        toolbar.setBackgroundColor(Color.parseColor("#00000000"));
                    }
                }
            }
        });

    }

    @Override
    public void showShop(ShopBean shopBean) {
        // shop must be set before showContentView, because building the content reads it.
        shop = shopBean;
        if (getContentView() == null) {
            showContentView();
        }
        // Shops with no reviews get an empty-state container instead of the subject list, so no
        // subject request is made for them.
        if (shopBean.review_count != 0) {
            presenter.loadSubjects(shopId, loadingSubjects);
        }
    }


    @Override
    public void showSubjects(List<SubjectBean> subjectBeans) {
        // New subjects are keyed after the existing ones, e.g. 10 held plus 5 new gives keys 10 to
        // 14.
        int wrapSize = subjects.size();
        for (int i = 0; i < subjectBeans.size(); i++) {
            SubjectBean subject = subjectBeans.get(i);
            subjects.put(wrapSize + i, subject);
            // Only subjects with both images and counts get a pager adapter.
            if (subject.images != null && subject.counts != null) {
                ShopRecommendViewpagerAdapter pagerAdapter = new ShopRecommendViewpagerAdapter(subject.images, subject.counts);
                pagerAdapters.add(pagerAdapter);
            }
        }
        // updateData is given the same SparseArray the container was built with.
        recommendSubjectContainer.updateData(subjects);
    }

    @Override
    public void onNoMoreSubjects() {
        // Clears the loading state before telling the user the last page was reached.
        onSubjectsLoadFinished();
        ToastUtil.showToastWithDuration("已经到最后一页了哦...", 1000);
    }

    @Override
    public void onSubjectsLoadFinished() {
        // Resetting the flag lets the touch listener request the next page again.
        loadingSubjects = false;
        // This can run before the content view exists, while adapter and container are still null.
        if (adapter != null && recommendSubjectContainer != null) {
            recommendSubjectContainer.setLoading(false, 252);
            adapter.notifyContainerChanged(recommendSubjectContainer);
        }
    }

    @Override
    public void onEditSuccess() {
        ToastUtil.showToastWithDuration("修改成功!", 2000);
    }

    @Override
    public void showCoupons(List<CouponBean> couponBeans) {
        // The list is stored even before the container exists; initContainers wraps this field, so
        // coupons that arrive first still appear once the content is built.
        coupons = couponBeans;
        // A null or empty result leaves the container as built.
        if (coupons != null && coupons.size() > 0 && couponContainer != null) {
            couponContainer.refreshCoupons(coupons);
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onLoadError() {
        // The error view replaces only the loading state; a failure after content is shown leaves
        // the page in place.
        if (getContentView() == null) {
            showErrorView();
        }
    }

    @Override
    public void onNetworkError() {
        showNetworkError();
    }

    //---------------------------   关联的内部方法和监听器  ---------------------------------
    private void initRecyclerView() {
        // The adapter reads the containers map, so initContainers must run first.
        adapter = new BaseMixAdapter(containers);
        rvMain.setAdapter(adapter);
        // Two columns in a vertical staggered grid.
        final CustomStaggeredGridLayoutManager layoutManager = new CustomStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rvMain.setLayoutManager(layoutManager);

        rvMain.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fresco image loading is paused during a fling and resumed when scrolling stops;
                // a drag pauses it only when it interrupts a fling (previous state SETTLING),
                // otherwise it resumes.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        if (Fresco.getImagePipeline().isPaused()) {
                            Fresco.getImagePipeline().resume();
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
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
                scrollState = newState;

                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof StaggeredGridLayoutManager) {
                    StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;

                    int[] lastPositions = staggeredGridLayoutManager.findLastVisibleItemPositions(null);
                    int visibleCount = staggeredGridLayoutManager.getChildCount();
                    int totalItemCount = staggeredGridLayoutManager.getItemCount();

                    // Near the end, loading resumes even mid-fling so the last items fill in: with
                    // more than 4 items, a last visible position in the first span within the
                    // final 3 qualifies, e.g. 20 items and position 17 resumes because 17 >= 17.
                    if (visibleCount > 0 && totalItemCount > (4)) {
                        int lastPos = lastPositions[0];
                        if (lastPos >= totalItemCount - 3) {
                            if (Fresco.getImagePipeline().isPaused()) {
                                Fresco.getImagePipeline().resume();
                            }
                        }
                    }
                } else if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    int lastPos = linearLayoutManager.findLastVisibleItemPosition();
                    int visibleCount = linearLayoutManager.getChildCount();
                    int totalItemCount = linearLayoutManager.getItemCount();
                    // For a linear layout the same happens only when the last item is visible and
                    // there is more than one item.
                    if (visibleCount > 0 && totalItemCount > (1)) {
                        if (lastPos >= totalItemCount - 1) {
                            if (Fresco.getImagePipeline().isPaused()) {
                                Fresco.getImagePipeline().resume();
                            }
                        }
                    }
                }
            }
        });

        ((SimpleItemAnimator) rvMain.getItemAnimator()).setSupportsChangeAnimations(false);

        rvMain.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Takes the highest fully visible position across the spans, via
                // ContextUtils.findMax, to compare with the item count.
                int[] mLastPositions = new int[layoutManager.getSpanCount()];
                int[] lastVisiableItems = layoutManager.findLastCompletelyVisibleItemPositions(mLastPositions);

                int position = ContextUtils.findMax(lastVisiableItems);
                int adapterItemCount = layoutManager.getItemCount();

                // Every touch event asks the parent views not to intercept this gesture.
                rvMain.requestDisallowInterceptTouchEvent(true);
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        touchDownY = (int) event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        touchUpY = (int) event.getY();
                        // The finger moved up between down and up, so the list was pushed toward
                        // its end; with 30 items a fully visible position 29 triggers the next
                        // page.
                        if (touchUpY < touchDownY) {
                            if (position == (adapterItemCount - 1)) {//说明划到了底部
                                // Skips while a page is in flight and before the first page has
                                // produced any subject.
                                if (!loadingSubjects && subjects.size() != 0) {
                                    // The flag is set before the request and so is passed to
                                    // loadSubjects as true.
                                    loadingSubjects = true;
                                    if (recommendSubjectContainer != null) {
                                        recommendSubjectContainer.setLoading(true, 252);
                                    }
                                    adapter.notifyContainerChanged(recommendSubjectContainer);
                                    presenter.loadSubjects(shopId, loadingSubjects);
                                }
                            }
                        }
                        break;
                }
                // Returning false lets the RecyclerView handle the scroll as usual.
                return false;
            }
        });
    }

    private void initContainers(ShopBean shop) {
        // pos is incremented after each put, so every ContainerBuilder gets the position its
        // container is stored under.
        int pos = 0;
        // shopWrap carries the shop at key 0 and is shared by several containers.
        SparseArray<ShopBean> shopWrap = new SparseArray<>();
        shopWrap.put(0, shop);
        SparseArray delicaciesWrap = new SparseArray<>();
        SparseArray<List<CouponBean>> couponWrap = new SparseArray<>();
        if (shop.delicacies != null) {
            delicaciesWrap.put(0, shop.delicacies);
        }
        SparseArray<Integer> emptyWrap = new SparseArray<>();

        // Section order: detail, navigation, coupons, info, then foods or an empty state, a
        // divider, and reviews or an empty state.
        ShopDetailHolderContainer detailContainer = new ShopDetailHolderContainer(new ContainerBuilder<>(shopWrap, 14, pos).build());
        containers.put(pos++, detailContainer);
        NavigationHolderContainer navigationContainer = new NavigationHolderContainer(new ContainerBuilder<>(shopWrap, 8, pos).build(), this, 2, false);
        containers.put(pos++, navigationContainer);
        // coupons holds whatever list is current when this runs; later results reach the container
        // through showCoupons.
        couponWrap.put(0, coupons);
        couponContainer = new CouponHolderContainer(new ContainerBuilder<>(couponWrap, 987, pos).build());
        couponContainer.setOnItemCouponClickListener(coupon -> {
            Intent couponIntent = new Intent(RtApplication.getAppContext(), DetailsCouponActivity.class);
            couponIntent.putExtra("coupon_id", coupon.couponId);
            // The coupon page is started from the application context, which is not an Activity,
            // so the new-task flag is required.
            couponIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            RtApplication.getAppContext().startActivity(couponIntent);
        });
        containers.put(pos++, couponContainer);
        ShopInfoHolderContainer infoContainer = new ShopInfoHolderContainer(new ContainerBuilder<>(shopWrap, 231, pos).build());
        // Wifi password edits go to the presenter; success is reported through onEditSuccess.
        infoContainer.setWifiEditListener(newPassword -> {
            presenter.editWifi(shopId, newPassword);
        });
        containers.put(pos++, infoContainer);
        // With a null delicacies list neither section is added; an empty list adds an empty-state
        // container instead of the foods section.
        if (shop.delicacies != null) {
            if (shop.delicacies.size() != 0) {
                ShopRecommendFoodHolderContainer foodContainer = new ShopRecommendFoodHolderContainer(new ContainerBuilder<>(delicaciesWrap, 241, pos).build());
                containers.put(pos++, foodContainer);
            } else {
                emptyWrap.put(0, 2);
                ShopDetailEmptyHolderContainer emptyContainer = new ShopDetailEmptyHolderContainer(new ContainerBuilder<>(emptyWrap, 1212, pos).build());
                containers.put(pos++, emptyContainer);
            }
        }

        ShopDetailDividerHolderContainer dividerContainer = new ShopDetailDividerHolderContainer(new ContainerBuilder<>(shopWrap, 17, pos).build());
        containers.put(pos++, dividerContainer);
        // recommendSubjectContainer is created only for shops with reviews and otherwise stays
        // null; onSubjectsLoadFinished checks for that.
        if (shop.review_count != 0) {
            recommendSubjectContainer = new ShopRecommendSubjectHolderContainer(new ContainerBuilder<>(subjects, 251, pos).build(), pagerAdapters);
            containers.put(pos++, recommendSubjectContainer);
        } else {
            emptyWrap.put(0, 1);
            ShopDetailEmptyHolderContainer emptyContainer = new ShopDetailEmptyHolderContainer(new ContainerBuilder<>(emptyWrap, 1212, pos).build());
            containers.put(pos++, emptyContainer);
        }


    }

    private void showShareBoard() {
        ImageBean imageBean = null;
        // The first shop image, when present, becomes the share cover; otherwise the cover is an
        // empty string.
        if (shop.images != null && shop.images.size() > 0) {
            imageBean = shop.images.get(0);
        }
        String cover = imageBean == null ? "" : imageBean.url;
        // The share link is built from shopId; ShareStatistics receives link, name, address and
        // cover and acts as the board's click callback.
        String url = "https://www.sharehost.example/shop/" + shopId;
        ShareStatistics statistics = new ShareStatistics(this, url, shopName, shop.address, cover, R.string.share_shop_content);
        // Opens the share board with four custom platform buttons.
        new ShareAction(this)
                .setDisplayList()
                .addButton("微信好友", "umeng_custom_button_wx", "umeng_socialize_wechat", "umeng_socialize_wechat")
                .addButton("微信朋友圈", "umeng_custom_button_wx_circle", "umeng_socialize_wxcircle", "umeng_socialize_wxcircle")
                .addButton("新浪微博", "umeng_custom_button_sina", "umeng_socialize_sina", "umeng_socialize_sina")
                .addButton("QQ空间", "umeng_custom_button_qzone", "umeng_socialize_qzone", "umeng_socialize_qzone")
                .setShareboardclickCallback(statistics)
                .open();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Home closes the page.
            case android.R.id.home:
                finish();
                break;
            case R.id.action_share:
                // Sharing waits until the shop has loaded, since showShareBoard reads its fields.
                if (shop != null) {
                    showShareBoard();
                }
                break;
            default:
                break;
        }
        // super still runs for every item.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu holding the share action that initToolbar and the offset listener
        // restyle.
        getMenuInflater().inflate(R.menu.menu_product_share, menu);
        return true;
    }
}
