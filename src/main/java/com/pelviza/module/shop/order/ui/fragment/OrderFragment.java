/*
 * Shows one status tab of the user's orders as a paged ListView with pull-to-refresh and paging by
 * upward swipe. A refresh (pull, first load, retry or a qualifying return from the detail screen)
 * goes back to page 1 and replaces the list. An upward swipe at the end of the list sets
 * isLoadingMore and appends the next page. loadOrders sends the signed request and keeps only
 * replies whose errcode is "0" with an empty message. It records from next_page_url whether more
 * pages exist and passes the data to showOrders or updateOrdersOrShowEmpty; completion and error
 * both end in finishRefresh.
 */
package com.pelviza.module.shop.order.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldara.app.RtApplication;
import com.pelviza.base.model.AccountManager;
import com.pelviza.base.model.api.ApiUtils;
import com.pelviza.base.model.bean.OrderBean;
import com.pelviza.base.model.bean.ProductBean;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.ui.fragment.BaseFragment;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.ViewUtils;
import com.pelviza.library.utils.LocationUtils;
import com.pelviza.library.view.ToastUtil;
import com.pelviza.module.shop.order.ui.activity.ContinueToPayDialogActivity;
import com.pelviza.module.shop.order.ui.activity.OrderDetailActivity;
import com.pelviza.module.shop.order.ui.adapter.OrderListAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderFragment extends BaseFragment {
    /**
     * 1-based page index sent as "page". A refresh resets it to 1, each load-more raises it by
     * one, and a failed load-more lowers it again.
     */
    private int pageNumber = 1;
    /**
     * Set by the last reply: true only when its next_page_url was non-empty. A refresh clears it
     * until that reply arrives.
     */
    private boolean hasNextPage = true;
    /**
     * True while a load-more runs. It makes loadOrders advance the page and makes the show methods
     * append instead of replace; finishRefresh resets it.
     */
    private boolean isLoadingMore = false;
    /**
     * The same instance is handed to the adapter in createContentView, so changes made here show
     * after notifyDataSetChanged. The touch test and item clicks read it too.
     */
    private List<OrderBean> orders = new ArrayList<>();
    /**
     * Tab status read from the "status" argument and sent as order_status.
     */
    private int orderStatus = 0;
    /**
     * Holds every request subscription so that onDestroyView can drop them together.
     */
    private CompositeDisposable disposables;
    private OrderListAdapter orderAdapter;
    @BindView(R.id.lv_item)
    ListView lvOrder;
    @BindView(R.id.container_order)
    SwipeRefreshLayout srlOrder;
    /**
     * Request code for the detail screen. onActivityResult also expects this value as the result
     * code before it reloads.
     */
    public static final int REQUEST_ORDER_DETAIL = 1;

    /**
     * Stores the status in the fragment arguments, which Android keeps across fragment
     * re-creation; onCreateView reads it back.
     */
    public static OrderFragment newInstance(int send_status) {
        OrderFragment fragment = new OrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", send_status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onRetry() {
        // Retry from the error view shows the loader and repeats the request under the current
        // isLoadingMore state.
        showLoadingView();
        loadOrders();
    }

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container,
                                  @Nullable Bundle savedInstanceState) {
        // Inflated with the application context and no parent, then bound. bindListeners has to
        // run after the bind because it uses both bound views.
        View view = View.inflate(RtApplication.getContext(), R.layout.fragment_order, null);
        ButterKnife.bind(this, view);
        lvOrder.setDivider(new ColorDrawable(
                RtApplication.getContext().getResources().getColor(R.color.backgroundLightGray)));
        lvOrder.setDividerHeight(ViewUtils.dpToPx(3));
        bindListeners();
        orderAdapter = new OrderListAdapter(orders);
        // A pay tap opens the payment dialog with the order id, the product's title, cover, body
        // and alias, and the order's display price.
        orderAdapter.setOnPayListener(new OrderListAdapter.OnPayListener() {
            @Override
            public void onPay(OrderBean order, ProductBean product) {
                Intent i = new Intent(RtApplication.getContext(), ContinueToPayDialogActivity.class);
                i.putExtra("orderNum", order.id);
                i.putExtra("title", product.title);
                i.putExtra("cover", product.cover);
                i.putExtra("body", product.body);
                i.putExtra("payPrice", order.pay_price.display);
                i.putExtra("productAlias",product.alias);
                startActivity(i);
            }
        });
        lvOrder.setAdapter(orderAdapter);
        return view;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Created before loadOrders runs, because its onSubscribe adds to this container.
        disposables = new CompositeDisposable();
        orderStatus = getArguments().getInt("status");
        // The first load runs only while getContentView() returns null. showOrders and the error
        // paths use the same check to leave the loading view.
        if (getContentView() == null) {
            showLoadingView();
            loadOrders();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear() disposes pending requests, so their callbacks no longer run against this
        // destroyed view.
        if (disposables != null){
            disposables.clear();
        }
    }

    /**
     * Ends any load. It resets isLoadingMore so a new swipe can start one, stops the spinner if
     * the view is bound, and hides the loader.
     */
    private void finishRefresh() {
        isLoadingMore = false;
        if (srlOrder != null) {
            srlOrder.setRefreshing(false);
        }
        hideLoading();
    }

    /**
     * A refresh replaces the rows and a load-more appends them. For example, 10 shown plus a
     * 10-item next page gives 20 rows.
     */
    private void showOrders(List<OrderBean> orders) {
        if (getContentView() == null) {
            showContent();
        }
        if (!isLoadingMore) {
            this.orders.clear();
        }
        this.orders.addAll(orders);
        orderAdapter.notifyDataSetChanged();
    }

    /**
     * Handles a page with no items. It follows the same replace-or-append rule, then shows the
     * empty view with the order_empty image.
     */
    private void updateOrdersOrShowEmpty(List<OrderBean> orders) {
        if (this.orders == null) {
            this.orders = new ArrayList<>();
        }
        if (!isLoadingMore) {
            this.orders.clear();
        }
        this.orders.addAll(orders);
        if (orderAdapter != null) {
            orderAdapter.notifyDataSetChanged();
        }
        showEmpty(R.drawable.order_empty);
    }

    private void loadOrders() {
        // Load-more path. If the last reply had no next_page_url it shows a last-page toast and
        // stops; otherwise it asks for the next page, e.g. page 2 after page 1.
        if (isLoadingMore) {
            if (!hasNextPage) {
                ToastUtil.showToastWithDuration("已经到最后一页啦！", 2000);
                finishRefresh();
                return;
            } else {
                ++pageNumber;
            }
        } else {
            // Refresh path. hasNextPage stays false until doOnNext reads the new reply.
            pageNumber = 1;
            hasNextPage = false;
        }
        Map<String, String> params = new HashMap<>();
        params.put("api_token", AccountManager.getInstance().getUser().getToken());
        params.put("page", "" + pageNumber);
        params.put("location",LocationUtils.getLocation());
        params.put("order_status", "" + orderStatus);
        // The parameter map is passed through ApiUtils.sign before the request is made.
        AccountManager.getInstance().getApiService().getOrderApi().fetchOrders(ApiUtils.sign(params))
                .compose(ApiUtils.<BaseBean<List<OrderBean>>>scheduler())
                .filter(new Predicate<BaseBean<List<OrderBean>>>() {
                    @Override
                    public boolean test(BaseBean<List<OrderBean>> orderBeanBaseBean) throws Exception {
                        return isSuccess(orderBeanBaseBean);
                    }

                    // A failed reply shows its code and message, swaps the loader for the error
                    // view if no content has been shown, and is dropped from the stream.
                    public boolean isSuccess(BaseBean<List<OrderBean>> orderBeanBaseBean) throws Exception {
                        boolean isSuccess = true;
                        if ("0".equals(orderBeanBaseBean.getErrcode())
                                && "".equals(orderBeanBaseBean.getMsg())) {
                            isSuccess = true;
                        } else {
                            ApiUtils.showMessage(orderBeanBaseBean.getErrcode()
                                    + "" + orderBeanBaseBean.getMsg());
                            if (getContentView() == null) {
                                showErrorView();
                            }
                            isSuccess = false;
                        }
                        return isSuccess;
                    }
                })
                .doOnNext(new Consumer<BaseBean<List<OrderBean>>>() {
                    @Override
                    public void accept(BaseBean<List<OrderBean>> orderBeanBaseBean) throws Exception {
                        // A non-empty next_page_url is the only signal read here that another page
                        // exists.
                        if (!TextUtils.isEmpty(orderBeanBaseBean.getNext_page_url())) {
                            hasNextPage = true;
                        } else {
                            hasNextPage = false;
                        }
                    }
                })
                .subscribe(new Observer<BaseBean<List<OrderBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered so that onDestroyView can dispose it.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseBean<List<OrderBean>> orderBeanBaseBean) {
                        // An empty page goes to the empty-view path; any other page goes to
                        // showOrders.
                        if (orderBeanBaseBean.getData().size() == 0) {
                            updateOrdersOrShowEmpty(orderBeanBaseBean.getData());
                        } else {
                            showOrders(orderBeanBaseBean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        ApiUtils.showMessage(throwable.getMessage());
                        if (getContentView() == null) {
                            showErrorView();
                        }
                        // The failed page is asked for again by the next swipe.
                        if (isLoadingMore) {
                            pageNumber--;
                        }
                        finishRefresh();
                    }

                    @Override
                    public void onComplete() {
                        // Normal end of the stream; finishRefresh resets the load state and the
                        // spinner.
                        finishRefresh();
                    }
                });
    }

    private void bindListeners() {
        // Pull-to-refresh re-enables paging and reloads from page 1.
        srlOrder.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                hasNextPage = true;
                isLoadingMore = false;
                loadOrders();
            }
        });
        lvOrder.setOnTouchListener(new View.OnTouchListener() {
            // Y position of the last ACTION_DOWN, compared on ACTION_UP to detect an upward swipe.
            int touchStartY = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        touchStartY = (int) event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        // an upward swipe at the end of the list loads the next page
                        if (((int) event.getY() < touchStartY)
                                && (lvOrder.getLastVisiblePosition() >= orders.size() - 1)
                                && !isLoadingMore) {
                            // Setting the flag before loadOrders makes it take the next-page path
                            // and blocks further swipes until finishRefresh. With 20 orders, a
                            // last visible position of 19 passes the orders.size() - 1 test.
                            isLoadingMore = true;
                            loadOrders();
                        }
                        break;
                }
                // Returning false leaves the event to the ListView, so scrolling and item clicks
                // still work.
                return false;
            }
        });
        lvOrder.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(RtApplication.getContext(),
                        OrderDetailActivity.class);
                // Sends the clicked order's id; the result comes back to onActivityResult under
                // REQUEST_ORDER_DETAIL.
                intent.putExtra("orderNum", orders.get(position).id);
                startActivityForResult(intent, REQUEST_ORDER_DETAIL);
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_ORDER_DETAIL:
                // Only a result code equal to REQUEST_ORDER_DETAIL (1) causes a full reload from
                // page 1; any other result leaves the list as it is.
                if (resultCode == REQUEST_ORDER_DETAIL) {
                    isLoadingMore = false;
                    loadOrders();
                }
                break;
        }
    }

    @Override
    public String getPageName() {
        return "OrderFragment";
    }
}
