/*
 * Shows one group-buy order's details, followed by a two-column list of recommended products that
 * grows page by page. onCreate reads "groupNum" from the intent and, while no content view exists,
 * shows the loading view and calls loadGroupInfo. That call stores the result in productGroup,
 * which createContentView and initHolders read without a null check, so they need a successful
 * loadGroupInfo first. createContentView then makes the first loadProducts call, and an upward
 * swipe at the end of the list triggers later ones. The fields loading, page, hasNextPage and
 * products carry paging state between the touch listener, loadProducts and its callbacks. Both
 * requests add their subscriptions to one CompositeDisposable that onDestroy disposes, and an
 * EventBus OrderPaySuccessBean event closes the screen.
 */
package com.pelviza.module.shop.product.ui.activity;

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
import com.pelviza.base.model.bean.OrderPaySuccessBean;
import com.pelviza.base.model.bean.ProductBean;
import com.pelviza.base.model.bean.ProductGroupBean;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.api.ApiUtils;
import com.pelviza.base.ui.activity.BaseActivity;
import com.pelviza.base.ui.adapter.DelegateAdapter;
import com.pelviza.base.ui.adapter.BaseGroupAdapter;
import com.pelviza.base.ui.container.ItemDataBuilder;
import com.pelviza.daldara.R;
import com.pelviza.library.others.CustomStaggeredGridLayoutManager;
import com.pelviza.library.utils.ContextUtils;
import com.pelviza.library.utils.LocationUtils;
import com.pelviza.library.view.ToastUtil;
import com.pelviza.module.shop.order.ui.holder.GroupHolderContainer;
import com.pelviza.module.shop.product.ui.holder.GroupDetailInfoHolderContainer;
import com.pelviza.module.shop.product.ui.holder.GroupDetailTipsHolderContainer;
import com.pelviza.module.shop.product.ui.holder.RecommendShopHolderContainer;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@SuppressWarnings("unchecked")
public class GroupInfoActivity extends BaseActivity {

    /**
     * Holds the subscriptions of both network requests; onDestroy disposes it so no callback
     * reaches the activity after it is gone.
     */
    private CompositeDisposable disposables;
    private String groupNum;
    private ProductGroupBean productGroup;
    /**
     * Holder containers keyed by the index initHolders assigns them, starting at 0;
     * DelegateAdapter is built from this array.
     */
    private SparseArray<BaseGroupAdapter> holderAdapters = new SparseArray<>();
    private DelegateAdapter adapter;
    private GroupDetailInfoHolderContainer detailHolder;
    /**
     * True while a load-more started by the touch listener is running; loadProducts uses it to
     * choose between the first page and the next one, and resetLoadMore clears it.
     */
    private boolean loading = false;
    /**
     * Set from whether the last recommend response carried a next page URL; loadProducts clears it
     * when it starts again from page 1.
     */
    private boolean hasNextPage = true;
    private RecommendShopHolderContainer recommendHolder;
    /**
     * 1-based page number sent as "page"; it goes up by one for each load-more and back down by
     * one if that load-more fails.
     */
    private int page = 1;
    /**
     * Recommended products keyed 0..n-1 in arrival order; appendProducts adds to it, and the
     * recommend container reads it.
     */
    private SparseArray<ProductBean> products = new SparseArray<>();
    private String alias;
    private HashMap<String, String> requestParams;
    /**
     * Y positions of the last ACTION_DOWN and ACTION_UP; an up value smaller than the down value
     * means the finger moved upward.
     */
    private int touchDownY;
    private int touchUpY;
    /**
     * The scroll state before the current change, used to spot a drag that starts while a fling is
     * still settling.
     */
    private int scrollState;

    @BindView(R.id.rv_main)
    RecyclerView rvMain;

    @BindView(R.id.tb_item)
    Toolbar toolbar;

    @Override
    public void onDataEmpty() {
        // Retry path: shows the loading view again and requests the group info once more.
        showLoadingView();
        loadGroupInfo();
    }

    @Override
    public View createContentView(@Nullable Bundle savedInstanceState) {

        View util = View.inflate(this, R.layout.activity_product_group_info, null);
        ButterKnife.bind(this, util);

        initToolbar();

        initHolders();

        // If the group has no product, alias stays null and the recommend request is still sent
        // with that null alias.
        if (productGroup.product != null) {
            alias = productGroup.product.alias;
        }
        // loading is false here, so this call loads page 1.
        loadProducts(alias);

        adapter = new DelegateAdapter(holderAdapters);
        rvMain.setAdapter(adapter);
        final CustomStaggeredGridLayoutManager layoutManager = new CustomStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rvMain.setLayoutManager(layoutManager);
        // Pauses Fresco image loading while a fling is settling and resumes it when scrolling
        // stops or on an ordinary drag.
        rvMain.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        //滚动停止，减速之后，手指离开，快速滚动
                        if (Fresco.getImagePipeline().isPaused()) {
                            Fresco.getImagePipeline().resume();
                        }
                        break;

                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        //滚动中拖拽的状态
                        if (scrollState == RecyclerView.SCROLL_STATE_SETTLING) {
                            Fresco.getImagePipeline().pause();
                        } else {
                            if (Fresco.getImagePipeline().isPaused()) {
                                Fresco.getImagePipeline().resume();
                            }
                        }
                        break;

                    case RecyclerView.SCROLL_STATE_SETTLING:
                        //滚动快门地惯性滚动
                        Fresco.getImagePipeline().pause();
                        break;

                    default:
                        break;
                }

                // Saved so the next state change can tell which state came before it.
                scrollState = newState;
            }
        });

        // Load-more trigger: it watches each swipe and starts the next page when the list is
        // scrolled to its last item.
        rvMain.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Returns one fully visible position per span, and the largest is the furthest
                // item shown; for example, spans ending at 20 and 21 give 21.
                int[] lastVisibleItems = layoutManager.findLastCompletelyVisibleItemPositions(
                        new int[layoutManager.getSpanCount()]);
                int lastVisible = ContextUtils.getMax(lastVisibleItems);

                int all = layoutManager.getItemCount();
                int last = all - 1;

                // Asks parent views not to intercept the gesture, on every touch event.
                rvMain.requestDisallowInterceptTouchEvent(true);

                switch (event.getAction()) {

                    //按下
                    case MotionEvent.ACTION_DOWN:
                        touchDownY = (int) event.getY();
                        break;

                    //离开
                    case MotionEvent.ACTION_UP:
                        touchUpY = (int) event.getY();
                        // Example: down at y=800, up at y=300, 22 items and item 21 fully visible,
                        // with no load running, so the next page is requested.
                        if ((touchUpY < touchDownY) && (lastVisible == last) && !loading) {
                            // Set before loadProducts so that method takes the next-page branch
                            // and raises page.
                            loading = true;

                            if (recommendHolder != null) {
                                // Sets the recommend footer flag here, and resetLoadMore clears
                                // it; the container is then redrawn.
                                recommendHolder.setFooterState(true, 54);
                            }

                            adapter.notifyContainerChanged(recommendHolder);
                            loadProducts(alias);
                        }
                        break;
                }

                // Returning false leaves the event to the RecyclerView's own scrolling.
                return false;
            }
        });

        return util;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The check avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(GroupInfoActivity.this);
        }

        disposables = new CompositeDisposable();

        Intent intent = getIntent();
        groupNum = intent.getStringExtra("groupNum");

        // The group info is fetched only when no content view exists yet.
        if (getContentView() == null) {
            showLoadingView();
            loadGroupInfo();
        }
    }

    private void initToolbar() {
        toolbar.setTitle("拼团信息");
        toolbar.setNavigationIcon(R.drawable.vector_close_24dp_white);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        toolbar.inflateMenu(R.menu.menu_product_share);

        // Share opens ShareDialogActivity only when the group has a product with a group price,
        // passing the group number, deadline, remaining count and product data.
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                switch (item.getItemId()) {

                    case R.id.action_share:
                        if (productGroup != null && productGroup.product != null
                                && productGroup.product.group_price != null) {

                            alias = productGroup.product.alias;
                            Intent intent = new Intent(RtApplication.getContext(), ShareDialogActivity.class);
                            // Needed because the activity is started from the application context
                            // instead of an activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("groupNum", productGroup.number);
                            intent.putExtra("deadLine", productGroup.end_time + "");
                            intent.putExtra("remainCount", productGroup.remain_count);
                            intent.putExtra("cover", productGroup.product.cover);
                            intent.putExtra("title", productGroup.product.title);
                            intent.putExtra("groupPrice", productGroup.product.group_price.display);
                            intent.putExtra("alias", alias);
                            RtApplication.getContext().startActivity(intent);
                        }
                        break;
                }

                // Returns true for every menu item, marking the click as handled.
                return true;
            }
        });
    }

    /**
     * Requests the group by groupNum with the current account's token. A result goes to
     * setProductGroup, and onComplete hides the loading view. An error shows a message, plus the
     * error view while there is no content; under Rx rules onComplete then does not run.
     */
    private void loadGroupInfo() {
        AccountManager.getInstance()
                .getApiClient()
                .getShopApi()
                .getGroupInfo(groupNum, AccountManager.getInstance().getAccount().getApiToken())
                .compose(ApiUtils.applySchedulers())
                .compose(ApiUtils.handleResult())
                .subscribe(new Observer<BaseBean<ProductGroupBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseBean<ProductGroupBean> responseBody) {

                        setProductGroup(responseBody.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ApiUtils.showError(e.getMessage());
                        if (getContentView() == null) {
                            showErrorView();
                        }
                    }

                    @Override
                    public void onComplete() {

                        onRequestComplete();
                    }
                });
    }

    /**
     * Stores the group and shows content only the first time; a later result updates the field but
     * does not rebuild the holders.
     */
    private void setProductGroup(ProductGroupBean productGroup) {

        this.productGroup = productGroup;

        if (getContentView() == null) {
            showContent();
        }

    }

    private void onRequestComplete() {
        hideLoadingView();
    }

    /**
     * Builds the containers in display order: the detail and group containers (only when the group
     * has a product), then the tips and recommend containers. With a product they get keys 0 to 3,
     * without one keys 0 to 1. The numeric arguments are passed on as they are.
     */
    private void initHolders() {
        int postion = 0;
        // A one-entry array holding the group at key 0, shared by the first three containers.
        SparseArray array = new SparseArray<>();
        array.put(0, productGroup);

        if (productGroup.product != null) {
            detailHolder = new GroupDetailInfoHolderContainer(new ItemDataBuilder(array, 73, postion).build(), productGroup.product);

            holderAdapters.put(postion++, detailHolder);
        // Reads product.ref_price.display, so the product must have a ref_price.
        GroupHolderContainer holder = new GroupHolderContainer(new ItemDataBuilder(array, 23,
                postion).build(), groupNum, productGroup.product.title, productGroup.product.ref_price.display, new GroupHolderContainer.OrderSelection() {

            @Override
            public String getCheckedPrice() {
                return detailHolder.getPrice();
            }

            @Override
            public double getCheckedAmount() {
                return detailHolder.getGroupPrice();
            }

            @Override
            public int getCheckedLimitAmount() {
                return detailHolder.getUserMaxAmount();
            }

            @Override
            public int getCheckedStock() {
                return detailHolder.getAmount();
            }
        });
        holderAdapters.put(postion++, holder);
        }

        GroupDetailTipsHolderContainer tipsHolderContainer = new GroupDetailTipsHolderContainer(new ItemDataBuilder(array, 76,
                postion).build());
        holderAdapters.put(postion++, tipsHolderContainer);

        // Backed by the same products array that appendProducts fills, with a footer enabled.
        recommendHolder = new RecommendShopHolderContainer(
                new ItemDataBuilder(products, 53, postion)
                        .setFooter(true, 52).build());

        recommendHolder.setOnItemClickListener(new RecommendShopHolderContainer.OnItemClickListener() {

            @Override
            public void onItemClick(int position, String alias) {

                // Opens the product detail screen for the tapped product's alias.
                Intent intent = new Intent(RtApplication.getContext(), ProductDetailActivity.class);
                intent.putExtra("alias", alias);
                startActivity(intent);

            }
        });

        holderAdapters.put(postion++, recommendHolder);
    }

    /**
     * Ends a load-more: clears loading, clears the footer flag and redraws the recommend
     * container. It runs after success, after an error and when there is no next page.
     */
    private void resetLoadMore() {
        loading = false;
        if (recommendHolder != null) {
            recommendHolder.setFooterState(false, 54);
        }

        adapter.notifyContainerChanged(recommendHolder);
    }

    /**
     * Keys continue from the current size: with 10 stored and 10 new, the new ones get keys 10 to
     * 19. The whole array is then passed to the container, even when the new list is empty.
     */
    private void appendProducts(List<ProductBean> products) {
        int position = this.products.size();
        for (int i = 0; i < products.size(); i++) {

            ProductBean product = products.get(i);
            this.products.put(position + i, product);
        }

        recommendHolder.updateData(this.products);
    }

    /**
     * For a load-more (loading true) it stops at the last page with a toast, otherwise it raises
     * page. For a first load it sets page to 1 and hasNextPage to false until the response says
     * otherwise. Example: page 1 returns a next page URL, hasNextPage becomes true, and the next
     * swipe requests page 2.
     */
    private void loadProducts(String alias) {

        if (loading) {
            if (!hasNextPage) {
                ToastUtil.showToastWithDuration("已经到最后一页了哦...", 2000);
                resetLoadMore();
                return;
            }

            page++;
        } else {
            page = 1;
            hasNextPage = false;
        }

        if (requestParams == null) {
            requestParams = new HashMap<>();
        }

        // The shared map is cleared so no key from an earlier request is carried over.
        requestParams.clear();
        requestParams.put("product_alias", alias);
        requestParams.put("page", "" + page);
        requestParams.put("api_token", AccountManager.getInstance().getAccount().getApiToken());
        requestParams.put("location", LocationUtils.getLocation());

        AccountManager.getInstance()
                .getApiClient()
                .getShopApi()
                .getRecommendProducts(ApiUtils.buildParams(requestParams))
                .compose(ApiUtils.applySchedulers())
                .compose(ApiUtils.handleResult())
                .doOnNext(new Consumer<BaseBean<List<ProductBean>>>() {
                    @Override
                    public void accept(BaseBean<List<ProductBean>> responseBody) throws Exception {
                        if (!TextUtils.isEmpty(responseBody.getNext_page_url())) {
                            hasNextPage = true;
                        } else {
                            hasNextPage = false;
                        }
                    }
                })
                .subscribe(new Observer<BaseBean<List<ProductBean>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseBean<List<ProductBean>> responseBody) {

                        appendProducts(responseBody.getData());
                    }

                    @Override
                    public void onError(Throwable e) {

                        e.printStackTrace();
                        ApiUtils.showError(e.getMessage());
                        // A failed load-more rolls page back so the next swipe asks for the same
                        // page again; a failed first load keeps page at 1.
                        if (loading) {
                            page--;
                        }
                        resetLoadMore();
                    }

                    @Override
                    public void onComplete() {

                        resetLoadMore();
                    }
                });

    }

    /**
     * Finishes this screen when an order-payment-success event is posted on the default EventBus.
     */
    @Subscribe
    public void onMessageEvent(OrderPaySuccessBean orderPaySuccessBean) {
        GroupInfoActivity.this.finish();
    }

    @Override
    protected void onDestroy() {
        // Unregisters from EventBus and disposes every subscription that is still open.
        super.onDestroy();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(GroupInfoActivity.this);
        }

        if (disposables != null) {
            disposables.dispose();
        }
    }

    @Override
    public String getPageName() {
        return "GroupInfoActivity";
    }
}
