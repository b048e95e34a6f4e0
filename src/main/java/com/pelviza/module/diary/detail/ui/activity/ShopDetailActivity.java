/*
 * Shows one shop and a two-column grid of its articles. onCreate reads the id and, if there is no
 * content yet, calls loadShop. showShop stores the result, requests the default content when none
 * exists, and starts loadArticles. createContentView binds the views, puts the shop images in a
 * collapsing header and places four holder containers, keyed 0 to 3, in one BaseMixAdapter.
 * Further pages are requested by the touch listener when the finger lifts after an upward move at
 * the last item. loadingMore, hasNextPage and pageNumber carry paging state between calls, and
 * every Rx subscription goes into one CompositeDisposable that onDestroy disposes.
 */
package com.pelviza.module.diary.detail.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelviza.base.ui.adapter.BaseHolderContainer;
import com.pelviza.base.ui.adapter.ContainerBuilder;

import io.reactivex.functions.Consumer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.core.utils.statusbar.StatusBarUtils;
import com.comm.ui.UIApp;
import com.comm.ui.bean.ImageBean;
import com.comm.ui.bean.article.ArticleBean;
import com.comm.ui.bean.publish.MediaBean;
import com.comm.ui.bean.shop.ShopBean;
import com.comm.video.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.daldara.app.RtApplication;
import com.pelviza.base.model.ModelHolder;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.service.RetrofitService;
import com.pelviza.base.ui.activity.BaseActivity;
import com.pelviza.base.ui.adapter.BaseMixAdapter;
import com.pelviza.library.others.CustomStaggeredGridLayoutManager;
import com.pelviza.library.utils.AnalyticsTracker;
import com.pelviza.library.utils.CoordinateConverter;
import com.pelviza.library.view.ToastUtil;
import com.pelviza.module.diary.detail.ui.holder.HeadDisplayHolder;
import com.pelviza.module.diary.detail.ui.holder.NavigationHolderContainer;
import com.pelviza.module.diary.detail.ui.holder.PoiRecommendTitleHolderContainer;
import com.pelviza.module.diary.detail.ui.holder.RecommendHolderContainer;
import com.pelviza.module.diary.detail.ui.holder.ShopDetailHolderContainer;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen for one shop, named by the "amap_id" intent extra. It loads the shop first, then pages of
 * articles. The content view is built only after the shop arrives, because createContentView reads it.
 */
@Route(path = "/App/ShopDetailActivity")
public class ShopDetailActivity extends BaseActivity {
    @BindView(R.id.tb_item)
    Toolbar toolbar;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    @BindView(R.id.container_toolbar)
    CollapsingToolbarLayout collapsingToolbarShopDetail;
    @BindView(R.id.container_head)
    AppBarLayout appbarShopDetail;
    /**
     * This id comes from a different R class than the other bindings; the header built from the
     * shop images is added into it.
     */
    @BindView(com.pelviza.daldara.R.id.container_images)
    FrameLayout picsOrderShopDetail;
    /**
     * Null until the first shop response; showShop sets it before content is created, because
     * createContentView dereferences it.
     */
    private ShopBean shop;
    /**
     * Read once from the intent in onCreate; if it is null, loadShop shows a toast and sends no
     * request. The same value is sent as the article query's amap_id.
     */
    private String amapId;
    /**
     * Copied from shop.name in createContentView; shown as the toolbar title only while the app
     * bar is fully collapsed.
     */
    private String shopName;

    /**
     * Sections in adapter order 0 to 3, filled by buildHolderContainers and handed to
     * BaseMixAdapter.
     */
    private SparseArray<BaseHolderContainer> holderContainers = new SparseArray<>();
    private BaseMixAdapter adapter;
    /**
     * Keys run 0 to n-1 in arrival order; the recommendation container is built on this same
     * SparseArray, and the item click listener looks articles up by the clicked position.
     */
    private SparseArray<ArticleBean> articles = new SparseArray<>();
    /**
     * Created in onCreate before any request, because each onSubscribe adds its Disposable here.
     */
    private CompositeDisposable disposables;

    /**
     * True marks a pull-up request for the next page, false a first-page load; the touch listener
     * sets it and onArticlesLoadFinished clears it.
     */
    private boolean loadingMore = false;
    /**
     * Rewritten from each response's next_page_url in doOnNext and checked only on pull-up
     * requests.
     */
    private boolean hasNextPage = true;
    /**
     * One-based page sent as the "page" query value.
     */
    private int pageNumber = 1;

    /**
     * Y of the last ACTION_DOWN and ACTION_UP on the list; an up value smaller than the down value
     * means the finger moved upward.
     */
    private int touchDownY;
    private int touchUpY;
    /**
     * Previous RecyclerView scroll state, kept so the DRAGGING case can tell whether it follows
     * SETTLING (value 2).
     */
    private int scrollState;

    /**
     * Last seen collapse state; onOffsetChanged compares it with the new one so the toolbar is
     * restyled only when the state flips.
     */
    private boolean toolbarCollapsed = false;

    /**
     * Set in buildHolderContainers; appendArticles and onArticlesLoadFinished reach the article
     * grid through it.
     */
    private RecommendHolderContainer recommendHolder;

    /**
     * Maps each ImageBean through MediaBean.imageBeanToMedia, keeping order, for
     * HeadDisplayHolder.bindData.
     */
    private List<MediaBean> convertImagesToMedia(List<ImageBean> images) {
        List<MediaBean> mediaList = new ArrayList<MediaBean>();
        for (ImageBean image : images) {
            mediaList.add(MediaBean.imageBeanToMedia(image));
        }
        return mediaList;
    }

    /**
     * Requests the shop by amapId with the current GCJ-02 location string, with results delivered
     * through ioMainTransformer; onNext passes the data to showShop and onComplete dismisses the
     * loading dialog.
     */
    private void loadShop() {
        if (amapId == null) {
            ToastUtil.showToastWithDuration("该商家不存在哦~", 2000);
            return;
        }

        ModelHolder.getInstance().getLogger().getGoodsApi().getShopByAmapId(amapId, CoordinateConverter
                .getGcj02LocationString())
                .compose(RetrofitService.ioMainTransformer())
                .compose(RetrofitService.bizTransformer())
                .subscribe(new Observer<BaseBean<ShopBean>>() {
                    @Override
                    public void onNext(BaseBean<ShopBean> dataBeanBaseBean) {
                        showShop(dataBeanBaseBean.getData());
                    }

                    @Override
                    public void onComplete() {
                        onShopLoadFinished();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        RetrofitService.showError(e.getMessage());
                        // The error view replaces only an empty screen, so a failed reload leaves
                        // an already displayed shop in place.
                        if (getContentView() == null) {
                            showErrorView();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered so onDestroy can cancel the request if the screen closes
                        // first.
                        disposables.add(d);
                    }
                });
    }

    private void onShopLoadFinished() {
        dismissLoadingDialog();
    }

    private void showShop(ShopBean shop) {
        // Stored before the content is shown, because createContentView reads shop.name and
        // shop.images.
        this.shop = shop;
        // Content is requested only on the first response; later responses update the field and
        // reload articles but do not rebuild the views.
        if (getContentView() == null) {
            showDefaultContent();
        }
        // Articles are requested only after a shop has arrived; with loadingMore false this call
        // resets to page 1.
        loadArticles(amapId);
    }

    /**
     * Two modes chosen by loadingMore: a pull-up checks hasNextPage and advances pageNumber, a
     * fresh load resets to page 1. Example: after pages 1 and 2 with next_page_url set, a pull-up
     * sends page=3; if it fails, onError sets pageNumber back to 2.
     */
    private void loadArticles(String aliasOrAmapId) {
        if (loadingMore) {
            if (!hasNextPage) {
                // End of data: a toast is shown and the footer is cleared without any request.
                ToastUtil.showToastWithDuration("已经到最后一页啦！", 2000);
                onArticlesLoadFinished();
                return;
            } else {
                pageNumber++;
            }
        } else {
            pageNumber = 1;
            // Stays false until doOnNext sees a non-empty next_page_url.
            hasNextPage = false;
        }
        Map<String, String> query = new HashMap<>();
        query.put("amap_id", aliasOrAmapId);
        query.put("page", "" + pageNumber);
        query.put("location", CoordinateConverter.getGcj02LocationString());

        ModelHolder.getInstance().getLogger().getUserApi().getSubjectsByVersion("v1", query)
                .compose(RetrofitService.ioMainTransformer())
                .compose(RetrofitService.bizTransformer())
                .doOnNext(new Consumer<BaseBean<List<ArticleBean>>>() {
                    @Override
                    public void accept(BaseBean<List<ArticleBean>> listBaseBean) throws Exception {
                        // 检测是否还有下一页
                        if (!TextUtils.isEmpty(listBaseBean.getNext_page_url())) {
                            hasNextPage = true;
                        } else {
                            hasNextPage = false;
                        }
                    }
                })
                .subscribe(
                        new Observer<BaseBean<List<ArticleBean>>>() {
                            @Override
                            public void onNext(BaseBean<List<ArticleBean>> listBaseBean) {
                                appendArticles(listBaseBean.getData());
                            }

                            @Override
                            public void onComplete() {
                                onArticlesLoadFinished();
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                RetrofitService.showError(e.getMessage());
                                // The failed page is asked again by the next pull-up.
                                if (loadingMore) {
                                    pageNumber--;
                                }
                                // Reached on failure as well as success, so loadingMore is
                                // cleared; otherwise the touch listener's !loadingMore check would
                                // block every later pull-up.
                                onArticlesLoadFinished();
                            }

                            @Override
                            public void onSubscribe(Disposable d) {
                                disposables.add(d);
                            }
                        }
                );
    }

    /**
     * Clears loadingMore, switches the recommendation container's footer off and asks the adapter
     * to refresh that container.
     */
    private void onArticlesLoadFinished() {
        loadingMore = false;
        if (recommendHolder != null) {
            recommendHolder.setFooterState(false, 12);
        }
        adapter.updateHolder(recommendHolder);
        dismissLoadingDialog();
    }

    /**
     * Places the new page after the current keys: with 20 stored and 10 received, the new items
     * take keys 20 to 29. The parameter shadows the field, so this.articles is the stored map, and
     * the whole map is then passed to the container.
     */
    private void appendArticles(List<ArticleBean> articles) {
        int size = this.articles.size();
        for (int i = 0; i < articles.size(); i++) {
            ArticleBean item = articles.get(i);
            this.articles.put(size + i, item);
        }
        recommendHolder.updateData(this.articles);
    }

    /**
     * The first three containers share one SparseArray that holds only the shop at key 0. The
     * fourth is built on the articles field, so later appends reach it without rebuilding the
     * adapter.
     */
    private void buildHolderContainers(ShopBean shop) {
        SparseArray dataBeanList = new SparseArray<>();

        dataBeanList.put(0, shop);
        ShopDetailHolderContainer shopContainer = new ShopDetailHolderContainer(
                new ContainerBuilder<>(dataBeanList, 14, 0).build()
        );
        holderContainers.put(0, shopContainer);

        NavigationHolderContainer navigationHolder = new NavigationHolderContainer(
                new ContainerBuilder<>(dataBeanList, 8, 1).build(),
                this,
                2,
                false
        );
        holderContainers.put(1, navigationHolder);

        PoiRecommendTitleHolderContainer recommendTitleHolder = new PoiRecommendTitleHolderContainer(
                new ContainerBuilder<>(dataBeanList, 17, 2).build()
        );
        holderContainers.put(2, recommendTitleHolder);

        recommendHolder = new RecommendHolderContainer(
                new ContainerBuilder<>(articles, 11, 3).build(),
                true
        );
        // Starts DetailActivity from the application context, which requires
        // FLAG_ACTIVITY_NEW_TASK because it is not an activity context. The clicked position is
        // used directly as the articles key, and the article is passed as a Serializable extra
        // together with its alias.
        recommendHolder.setOnItemClickListener(new RecommendHolderContainer.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String subjectAlias, View view) {
                Intent intent = new Intent(RtApplication.getAppContext(), DetailActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ArticleBean selectArticle = articles.get(position);
                intent.putExtra("databean", (Serializable) selectArticle);
                intent.putExtra("subjectalias", subjectAlias);
                RtApplication.getAppContext().startActivity(intent);
            }
        });
        holderContainers.put(3, recommendHolder);
    }

    /**
     * Installs the toolbar as the action bar with an empty title and turns off the collapsing
     * layout's own title, so only the offset listener sets a title.
     */
    private void setupToolbar() {
        toolbar.setNavigationIcon(com.pelviza.daldara.R.drawable.vector_arrow_back_24dp_white);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        collapsingToolbarShopDetail.setTitleEnabled(false);
        appbarShopDetail.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                boolean oldCollapsed = toolbarCollapsed;
                // Collapsed means the offset reaches the full scroll range: with a range of 300,
                // an offset of -300 counts and -299 does not.
                toolbarCollapsed = Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange();
                if (oldCollapsed != toolbarCollapsed) {
                    String title = toolbarCollapsed ? shopName : "";
                    toolbar.setTitle(title);
                    // Collapsed style: white bar, black title and back icon, and a light status
                    // bar, or the dim fallback color if that call returns false.
                    if (toolbarCollapsed) {
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                            getWindow().setStatusBarColor(ContextCompat.getColor(AnalyticsTracker.getContext(), com.comm.ui.R.color
                                    .stateBarBackground));
                        }
                        toolbar.setNavigationIcon(com.pelviza.daldara.R.drawable.vector_arrow_back_24dp_black);
                        toolbar.setTitleTextColor(Color.parseColor("#000000"));
                        toolbar.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        if (!StatusBarUtils.setLightStatusBar(ShopDetailActivity.this, true)) {
                            // 0x55000000 is black at alpha 0x55 (85 of 255, about a third opaque),
                            // used when StatusBarUtils.setLightStatusBar returns false.
                            StatusBarUtils.setStatusBarColor(ShopDetailActivity.this, 0x55000000);
                        }
                    } else {
                        // Expanded style: transparent status bar and toolbar and a white back
                        // icon; the title was already cleared above.
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                            getWindow().setStatusBarColor(0);
                        }
                        toolbar.setNavigationIcon(com.pelviza.daldara.R.drawable.vector_arrow_back_24dp_white);
                        toolbar.setBackgroundColor(Color.parseColor("#00000000"));
                        if (!StatusBarUtils.setLightStatusBar(ShopDetailActivity
                                .this, false)) {
                            StatusBarUtils.setStatusBarColor(ShopDetailActivity.this, 0x55000000);
                        }
                    }
                }
            }
        });
    }

    /**
     * Retries from the shop request, showing the loading view first.
     */
    @Override
    public void onDataEmpty() {
        showLoadingView();
        loadShop();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 21 and newer the layout extends under a transparent status bar, which the offset
        // listener later recolors.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View
                    .SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        disposables = new CompositeDisposable();
        Intent intent = getIntent();
        amapId = intent.getStringExtra("amap_id");

        // Loads only when no content view exists yet.
        if (getContentView() == null) {
            showLoadingView();
            loadShop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposables != null) {
            // Cancels every pending shop and article request so their callbacks do not run after
            // destroy.
            disposables.dispose();
        }
    }

    /**
     * Requires shop to be set, since shop.name and shop.images are read. The order matters:
     * inflate and bind first, then toolbar, header, containers, adapter, layout manager and
     * listeners, all of which use the bound views.
     */
    @Override
    public View createContentView(@Nullable Bundle savedInstanceState) {
        View root = View.inflate(this, com.pelviza.daldara.R.layout.activity_detail_shop, null);
        ButterKnife.bind(this, root);

        setupToolbar();

        //引入头视图
        shopName = shop.name;
        HeadDisplayHolder headHolder = new HeadDisplayHolder(this, false);
        headHolder.bindData(convertImagesToMedia(shop.images));

        //设置holderContainers
        buildHolderContainers(shop);

        //设置头视图
        picsOrderShopDetail.addView(headHolder.rootView);
        //设置recyclerView
        adapter = new BaseMixAdapter(holderContainers);
        rvMain.setAdapter(adapter);
        // Two vertical columns; the touch listener reads this manager to find the last completely
        // visible item.
        final CustomStaggeredGridLayoutManager layoutManager = new CustomStaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);
        rvMain.setLayoutManager(layoutManager);
        rvMain.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Example: SETTLING then DRAGGING keeps the image pipeline paused, IDLE then
                // DRAGGING resumes it, and reaching IDLE always resumes it.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE: {
                        //当SCROLL_STATE_IDLE时，若ImagePipeLine是暂停状态，则恢复
                        if (Fresco.getImagePipeline().isPaused()) {
                            Fresco.getImagePipeline().resume();
                        }
                    }
                    break;
                    case RecyclerView.SCROLL_STATE_DRAGGING: {
                        //前一状态是SCROLL_STATE_SETTLING时暂停加载图片
                        if (scrollState == 2) {
                            Fresco.getImagePipeline().pause();
                        } else {
                            //当newState=1时，若前一状态是IDLE，则不暂停加载，让图片快速显示，若前一状态是FLING，则也暂停加载
                            if (Fresco.getImagePipeline().isPaused()) {
                                Fresco.getImagePipeline().resume();
                            }
                        }
                    }
                    break;
                    case RecyclerView.SCROLL_STATE_SETTLING: {
                        Fresco.getImagePipeline().pause();
                    }
                    break;
                }
                // Saved after the switch, so the next call sees this as the previous state.
                scrollState = newState;
            }
        });
        ((SimpleItemAnimator) rvMain.getItemAnimator()).setSupportsChangeAnimations(false);
        //当滑动到底部且没有载入更多时，手动载入更多
        rvMain.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Recomputed on every touch event: the last completely visible position across
                // both spans, and the total item count.
                int[] position = layoutManager.findLastCompletelyVisibleItemPositions(new int[layoutManager
                        .getSpanCount()]);
                int lastViewPosition = AnalyticsTracker.getMaxPosition(position);//获取最后一个可见的item
                int itemCount = layoutManager.getItemCount();//总的item数
                // Asks the list's parents not to intercept this touch stream.
                rvMain.requestDisallowInterceptTouchEvent(true);
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        touchDownY = (int) event.getY();
                        break;
                    case MotionEvent.ACTION_UP://判断是否在最后一个可见item位置松开手指
                        touchUpY = (int) event.getY();
                        // Example: down at y=800, up at y=300 and last visible position 23 out of
                        // 24 items starts a load.
                        if (touchUpY < touchDownY && lastViewPosition == itemCount - 1) {
                            // Skipped while a request is running or before any article has
                            // arrived.
                            if (!loadingMore && articles.size() != 0) {
                                // Set before loadArticles so the call takes the next-page path.
                                loadingMore = true;
                                if (recommendHolder != null) {
                                    recommendHolder.setFooterState(true, 12);
                                }
                                adapter.updateHolder(recommendHolder);
                                loadArticles(amapId);
                            }
                        }
                        break;
                    default:
                        break;
                }
                // Returning false leaves the event to the RecyclerView, so scrolling is
                // unaffected.
                return false;
            }
        });

        return root;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with stopLocation in onStop, so location work runs only between start and stop.
        UIApp.startOnceLocation();
    }

    @Override
    protected void onStop() {
        super.onStop();
        UIApp.stopLocation();
    }

    @Override
    public String getPageName() {
        return "ShopDetailActivity";
    }

    @Override
    public boolean isStatusBarEnabled() {
        // Returns false; this screen sets its own status bar in onCreate and in the offset
        // listener.
        return false;
    }
}
