/*
 * Shows one shop order as holder sections in a two-column staggered grid, followed by an endlessly
 * paged list of recommended products. onCreate reads the order number and calls loadOrder;
 * setOrder stores the result and builds the content view, where createContentView starts the first
 * recommendation request and bindHolders fills holderMap. Later pages are requested from the touch
 * listener after an upward swipe that ends with the last item fully visible, with
 * loadRecommendPage, appendProducts and resetLoadMore sharing the loadingMore, hasNextPage and
 * pageNumber fields. onDestroy disposes every pending request, and any ActivityFinishEvent closes
 * the screen.
 */
package com.pelviza.module.shop.order.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.daldara.app.RtApplication;
import com.pelviza.base.model.AccountManager;
import com.pelviza.base.model.api.ApiUtils;
import com.pelviza.base.model.bean.OrderBean;
import com.pelviza.base.model.bean.ProductBean;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.event.ActivityFinishEvent;
import com.pelviza.base.ui.activity.BaseActivity;
import com.pelviza.base.ui.adapter.DelegateAdapter;
import com.pelviza.base.ui.adapter.BaseGroupAdapter;
import com.pelviza.base.ui.adapter.BaseHolderContainer;
import com.pelviza.base.ui.container.ItemDataBuilder;
import com.pelviza.daldara.R;
import com.pelviza.library.others.CountDownHelper;
import com.pelviza.library.others.CustomStaggeredGridLayoutManager;
import com.pelviza.library.utils.ContextUtils;
import com.pelviza.library.utils.LocationUtils;
import com.pelviza.library.view.ToastUtil;
import com.pelviza.module.diary.detail.ui.holder.ShopPreviewHolderContainer;
import com.pelviza.module.shop.order.ui.holder.GroupHolderContainer;
import com.pelviza.module.shop.order.ui.holder.KeyCodesHolderContainer;
import com.pelviza.module.shop.order.ui.holder.OrderDetailHolderContainer;
import com.pelviza.module.shop.order.ui.holder.OrderInfoHolderContainer;
import com.pelviza.module.shop.product.ui.activity.ProductDetailActivity;
import com.pelviza.module.shop.product.ui.holder.ProductTipsHolderContainer;
import com.pelviza.module.shop.product.ui.holder.RecommendShopHolderContainer;
import com.umeng.socialize.UMShareAPI;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OrderDetailActivity extends BaseActivity {

    /**
     * Used as the page number that recommendation paging restarts from, not as a size; every
     * non-load-more request asks for this page.
     */
    public static final int DEFAULT_PAGE_SIZE = 1;

    /**
     * layout element
     */
    @BindView(R.id.tb_item)
    Toolbar toolbar;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;

    /**
     * adapter for recyclerView
     */
    private DelegateAdapter adapter;
    /**
     * Section containers keyed by adapter position; bindHolders fills keys 0, 1, 2 and so on
     * without gaps, in display order.
     */
    private SparseArray<BaseHolderContainer> holderMap = new SparseArray<>();

    /**
     * data for adapter
     */
    private String orderNum;
    /**
     * Alias of the ordered product, sent with every recommendation request; stays null when the
     * order has no product.
     */
    private String productAlias;
    /**
     * Assigned by setOrder before the content view is built; createContentView and bindHolders
     * dereference it, so it must be non-null by then.
     */
    private OrderBean order;
    /**
     * Recommended products keyed 0..n-1 in arrival order; the same array backs the recommendation
     * section and is extended by appendProducts.
     */
    private SparseArray<ProductBean> recommendProducts = new SparseArray<>();

    /**
     * request params
     */
    private HashMap<String, String> requestParams;
    /**
     * True while a next-page request started by the touch listener runs; it blocks repeat triggers
     * and tells loadRecommendPage to advance the page instead of restarting.
     */
    private boolean loadingMore = false;
    /**
     * Set from each response's next page URL; when false, a load-more attempt only shows a toast
     * and resets.
     */
    private boolean hasNextPage = true;
    /**
     * Page number of the most recent recommendation request.
     */
    private int pageNumber = 1;

    /**
     * touch event for load more and image loading
     */
    private RecommendShopHolderContainer recommendHolder;
    private OrderDetailHolderContainer detailHolder;
    /**
     * Last scroll state seen by the scroll listener, used to tell a drag that catches a fling from
     * a fresh drag.
     */
    private int scrollState;
    /**
     * Finger Y at press and at release; a release with a smaller Y than the press counts as an
     * upward swipe.
     */
    private int touchDownY;
    private int touchUpY;

    /**
     * rx disposables
     */
    private CompositeDisposable disposables;

    @Override
    public View createContentView(@Nullable Bundle savedInstanceState) {
        // inflater activity view
        View rootView = View.inflate(this, R.layout.activity_order_detail, null);
        ButterKnife.bind(this, rootView);

        toolbar.setTitle("\u8ba2\u5355\u8be6\u60c5");
        setSupportActionBar(toolbar);

        // get product alias
        ProductBean product = order.product;
        if (product != null) {
            productAlias = product.alias;
        }

        // init new products data which is for adapter
        loadRecommendPage(productAlias);

        // bind product data
        // add holders in adapter by creating holder container blow
        bindHolders(order, product);

        // The adapter reads its sections from holderMap, so bindHolders must have run first.
        adapter = new DelegateAdapter(holderMap);
        rvMain.setAdapter(adapter);

        final CustomStaggeredGridLayoutManager layoutManager =
            new CustomStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rvMain.setLayoutManager(layoutManager);

        rvMain.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Pauses Fresco image requests while the list flings and resumes them once it
                // stops, so images are fetched for rows that stay on screen.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        if (Fresco.getImagePipeline().isPaused()) {
                            Fresco.getImagePipeline().resume();
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        // A drag starting while the list is still settling means the user caught a
                        // fling, so loading stays paused; an ordinary drag resumes it.
                        if (scrollState == RecyclerView.SCROLL_STATE_SETTLING) {
                            Fresco.getImagePipeline().pause();
                        } else {
                            if (Fresco.getImagePipeline().isPaused()) {
                                Fresco.getImagePipeline().resume();
                            }
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        Fresco.getImagePipeline().pause();
                        break;
                }

                // Kept for comparison on the next state change.
                scrollState = newState;
            }
        });

        rvMain.setOnTouchListener(new View.OnTouchListener() {
            @Override public boolean onTouch(View v, MotionEvent event) {
                // Each span reports its own last fully visible item; e.g. [8, 9] with 10 items is
                // combined by ContextUtils.getMax and compared against the final index 9.
                int[] positions = layoutManager.findLastCompletelyVisibleItemPositions(new int[layoutManager.getSpanCount()]);
                int lastPos = ContextUtils.getMax(positions);
                int size = layoutManager.getItemCount();
                // Keeps parent views from intercepting the gesture while the list is touched.
                rvMain.requestDisallowInterceptTouchEvent(true);
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        touchDownY = (int) event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        touchUpY = (int) event.getY();
                        // Next page only on an upward swipe ending with the last adapter item
                        // fully visible and no request already running.
                        if ((touchUpY < touchDownY) && (lastPos == size - 1) && !loadingMore) {
                            loadingMore = true;
                            if (recommendHolder != null) {
                                // The footer is shown and the section refreshed before the
                                // request; since loadingMore is now true, loadRecommendPage
                                // advances the page.
                                recommendHolder.showFooter(true, 54);
                            }
                            adapter.notifyHolderChanged(recommendHolder);
                            loadRecommendPage(productAlias);
                        }
                        break;
                    default:
                        break;
                }
                // Returning false leaves the event to the RecyclerView's own scrolling.
                return false;
            }
        });

        return rootView;
    }

    /**
     * Retry path: show loading again and request the order anew.
     */
    @Override public void onDataEmpty() {
        showLoadingView();

        loadOrder();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        disposables = new CompositeDisposable();
        // The guard avoids registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Order number passed by the caller under "orderNum"; loadOrder sends it with the user's
        // API token.
        orderNum = getIntent().getStringExtra("orderNum");

        // Loads only when no content view exists yet; an already built screen is left as is.
        if (getContentView() == null) {
            showLoadingView();

            loadOrder();
        }
    }

    /**
     * load order
     */
    private void loadOrder() {
        // Requests the order detail; onNext stores it and builds the content, onComplete reveals
        // it, and onError shows the message and switches to the error view only when nothing has
        // been shown yet.
        AccountManager.getInstance()
            .getApiManager()
            .getShopService()
            .getOrderDetail(orderNum, AccountManager.getInstance().getUserInfo().getApiToken())
            .compose(ApiUtils.applySchedulers())
            .compose(ApiUtils.handleResult())
            .subscribe(new Observer<BaseBean<OrderBean>>() {
                @Override public void onSubscribe(Disposable disposable) {
                    // Collected so onDestroy can cancel a request that is still running.
                    disposables.add(disposable);
                }

                @Override public void onNext(BaseBean<OrderBean> orderBeanBaseBean) {
                    setOrder(orderBeanBaseBean.getData());
                }

                @Override public void onError(Throwable throwable) {
                    throwable.printStackTrace();
                    ApiUtils.showError(throwable.getMessage());
                    if (getContentView() == null) {
                        showErrorView();
                    }
                }

                @Override public void onComplete() {
                    onOrderLoaded();
                }
            });
    }

    /**
     * set order
     *
     * @param bean order
     */
    private void setOrder(OrderBean bean) {
        // Must be assigned before initContentView, because createContentView reads it.
        this.order = bean;

        // The screen is built only once; a later order is just stored.
        if (getContentView() == null) {
            initContentView();
        }
    }

    /**
     * action after order loaded
     */
    private void onOrderLoaded() {
        showContent();
    }

    /**
     * bind product data
     * using holder container
     *
     * @param order order bean
     * @param product product bean
     */
    private void bindHolders(OrderBean order, ProductBean product) {
        // Each section receives its data as a SparseArray keyed from 0; the detail and order info
        // sections share the same one-element order array.
        SparseArray<OrderBean> orderBeanSparseArray = new SparseArray<>();
        orderBeanSparseArray.put(0, order);
        SparseArray orderKeyCodes = new SparseArray<>();
        if (order.keys != null) {
            for (int i = 0; i < order.keys.size(); i++) {
                orderKeyCodes.put(i, order.keys.get(i));
            }
        }
        SparseArray groupSparseArray = new SparseArray<>();
        groupSparseArray.put(0, order.groups);
        SparseArray shopBeanSparseArray = new SparseArray<>();
        shopBeanSparseArray.put(0, order.shop);
        SparseArray<String> introductions = new SparseArray<>();

        // The detail section always takes position 0; its pay callback opens
        // ContinueToPayDialogActivity with the order id under "orderNum", the product's title,
        // cover, body and alias when a product exists, and the displayed pay price.
        detailHolder = new OrderDetailHolderContainer(
            new ItemDataBuilder<>(orderBeanSparseArray, 32, 0).build());
        detailHolder.setCallback(new OrderDetailHolderContainer.PayListener() {
            @Override public void pay() {
                Intent intent = new Intent(RtApplication.getContext(), ContinueToPayDialogActivity.class);
                intent.putExtra("orderNum", order.id);
                if (product != null) {
                    intent.putExtra("title", product.title);
                    intent.putExtra("cover", product.cover);
                    intent.putExtra("body", product.body);
                    intent.putExtra("productAlias", product.alias);
                }
                intent.putExtra("payPrice", order.pay_price.display);
                startActivity(intent);
            }
        });
        holderMap.put(0, detailHolder);

        // index is the next free position; each section takes index++ and is stored at index - 1.
        // With key codes but no groups or introduction: detail 0, keys 1, shop 2, order info 3,
        // recommendations 4.
        int index = 1;
        // Key codes section, with header and footer, only when the order has at least one key.
        if (order.keys != null && order.keys.size() > 0) {
            KeyCodesHolderContainer keyCodesHolderContainer = new KeyCodesHolderContainer(
                new ItemDataBuilder<>(orderKeyCodes, 29, index++).setHeader(true, 28)
                    .setFooter(true, 30)
                    .build());
            holderMap.put(index - 1, keyCodesHolderContainer);
        }

        // Group section only for a non-empty group list; product cover and title are passed as
        // null when there is no product.
        if (order.groups != null && order.groups.size() > 0) {
            GroupHolderContainer container = new GroupHolderContainer(
                new ItemDataBuilder(groupSparseArray, 23, index++).build(), order.remain_count,
                order.group_end_time, order.group_number, product != null ? product.cover : null,
                product != null ? product.title : null, order.pay_price.display);
            holderMap.put(index - 1, container);
        }

        // Usage text comes only from the first key's introduction; the section is skipped when
        // there is no key or that text is empty.
        if (order.keys != null && order.keys.size() > 0 && !TextUtils.isEmpty(order.keys.get(0).introduction)) {
            introductions.put(0, order.keys.get(0).introduction);
            ProductTipsHolderContainer productTipsHolderContainer =
                new ProductTipsHolderContainer(new ItemDataBuilder<>(introductions, 144, index++).build(),
                    "\u4f7f\u7528\u8bf4\u660e");
            holderMap.put(index - 1, productTipsHolderContainer);
        }

        // Shop and order info sections are always added.
        ShopPreviewHolderContainer shop = new ShopPreviewHolderContainer(
            new ItemDataBuilder<>(shopBeanSparseArray, 14, index++).build(), 4);
        holderMap.put(index - 1, shop);

        OrderInfoHolderContainer orderInfoHolderContainer = new OrderInfoHolderContainer(
            new ItemDataBuilder<>(orderBeanSparseArray, 35, index++).build());
        holderMap.put(index - 1, orderInfoHolderContainer);

        // The recommendation section is always last and shares recommendProducts, so appended
        // pages appear in it; a tapped item opens ProductDetailActivity with its alias.
        recommendHolder =
            new RecommendShopHolderContainer(new ItemDataBuilder<>(recommendProducts, 53, index++).setHeader(true,
                52).build());
        recommendHolder.setOnItemClickListener(new RecommendShopHolderContainer.OnItemClickListener() {
            @Override public void onItemClick(int position, String productAlias) {
                Intent intent = new Intent(RtApplication.getContext(), ProductDetailActivity.class);
                intent.putExtra("alias", productAlias);
                startActivity(intent);
            }
        });

        holderMap.put(index - 1, recommendHolder);
    }

    /**
     * Toolbar home closes the screen; the call still falls through to the default handling.
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the share SDK so a share started here can finish its callback.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe
    public void onMessageEvent(ActivityFinishEvent finishEvent) {
        // Any ActivityFinishEvent on the default bus closes this screen; registration happens in
        // onCreate.
        finish();
    }

    @Override protected void onDestroy() {
        super.onDestroy();

        UMShareAPI.get(this).release();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        CountDownHelper.release();

        if (disposables != null) {
            // Disposing stops every pending request from delivering callbacks to the destroyed
            // activity.
            disposables.dispose();
        }
    }

    /**
     * reset load more status
     */
    private void resetLoadMore() {
        // Ends a load-more cycle: clears the flag so the next swipe can trigger again, hides the
        // loading footer and refreshes the section.
        loadingMore = false;
        if (recommendHolder != null) {
            recommendHolder.showFooter(false, 54);
        }
        adapter.notifyHolderChanged(recommendHolder);
    }

    /**
     * append new products in a page
     *
     * @param data new products
     */
    private void appendProducts(List<ProductBean> data) {
        // New items continue the key sequence: with 10 products held and 6 arriving, they go in at
        // keys 10 to 15.
        int pos = recommendProducts.size();
        for (int i = 0; i < data.size(); i++) {
            ProductBean bean = data.get(i);
            recommendProducts.put(pos + i, bean);
        }
        recommendHolder.updateData(recommendProducts);
    }

    /**
     * load new products
     *
     * @param productAlias params of productAlias
     */
    private void loadRecommendPage(String productAlias) {
        // With loadingMore set this is a next-page request: it stops with a toast when the last
        // response had no next page, otherwise advances pageNumber. Otherwise paging restarts at
        // DEFAULT_PAGE_SIZE and hasNextPage stays false until a response says otherwise.
        if (loadingMore) {
            if (!hasNextPage) {
                ToastUtil.showToastWithDuration("\u5df2\u7ecf\u5230\u6700\u540e\u4e00\u9875\u4e86\u54e6...", 2000);
                resetLoadMore();
                return;
            }
            pageNumber++;
        } else {
            pageNumber = DEFAULT_PAGE_SIZE;
            hasNextPage = false;
        }
        if (requestParams == null) {
            requestParams = new HashMap<>();
        }
        // The reused map is cleared so no entry from an earlier request is sent; the page goes as
        // a string.
        requestParams.clear();
        requestParams.put("product_alias", productAlias);
        requestParams.put("page", "" + pageNumber);
        requestParams.put("api_token", AccountManager.getInstance().getUserInfo().getApiToken());
        requestParams.put("location", LocationUtils.getLocation());
        AccountManager.getInstance()
            .getApiManager()
            .getShopService()
            .getRecommendProducts(requestParams)
            .compose(ApiUtils.applySchedulers())
            .compose(ApiUtils.handleResult())
            .doOnNext(new Consumer<BaseBean<List<ProductBean>>>() {
                // Runs before onNext, so hasNextPage already reflects this response; a null or
                // empty next page URL marks the last page.
                @Override public void accept(BaseBean<List<ProductBean>> listBaseBean) throws Exception {
                    String url = listBaseBean.getNext_page_url();
                    if (!TextUtils.isEmpty(url)) {
                        hasNextPage = true;
                    } else {
                        hasNextPage = false;
                    }
                }
            })
            .subscribe(new Observer<BaseBean<List<ProductBean>>>() {
                @Override public void onSubscribe(Disposable disposable) {
                    disposables.add(disposable);
                }

                @Override public void onNext(BaseBean<List<ProductBean>> listBaseBean) {
                    appendProducts(listBaseBean.getData());
                }

                @Override public void onError(Throwable throwable) {
                    throwable.printStackTrace();
                    ApiUtils.showError(throwable.getMessage());
                    // A failed next-page request steps pageNumber back, so the next swipe asks for
                    // the same page again; failing on page 3 leaves it at 2.
                    if (loadingMore) {
                        pageNumber--;
                        resetLoadMore();
                    }
                }

                // Clears the loading state after every completed request, first page included.
                @Override public void onComplete() {
                    resetLoadMore();
                }
            });
    }

    @Override
    public String getPageName() {
        return "OrderDetailActivity";
    }
}
