/*
 * Shows a pull-to-refresh, paged list of orders filtered by the status passed in through
 * newInstance. Every load path goes through requestOrders: first view creation, retry,
 * pull-to-refresh, scroll to bottom, and any MessageEvent from EventBus. requestOrders picks the
 * page from the loadingMore and hasMore flags, calls the bargains order API, drops responses whose
 * error code and message do not show success, and records whether a next page exists. Results
 * reach onOrdersLoaded, which appends to or replaces the orders list that the adapter displays,
 * while onRequestFinished clears load-more mode and stops the refresh spinner.
 */
package com.pelviza.module.bargains.ui.fragment;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldara.app.RtApplication;
import com.pelviza.base.model.DataManager;
import com.pelviza.base.model.bean.OrderBean;
import com.pelviza.base.model.bean.base.BaseBean;
import com.comm.ui.data.event.MessageEvent;
import com.pelviza.base.model.net.RxSchedulers;
import com.pelviza.base.ui.ApiSubscriber;
import com.pelviza.base.ui.fragment.BaseFragment;
import com.pelviza.daldara.R;
import com.pelviza.library.utils.DisplayUtils;
import com.pelviza.library.view.ToastUtil;
import com.pelviza.module.bargains.ui.adapter.ListRowsAdapter;
import com.pelviza.module.shop.order.ui.adapter.OrderListAdapter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyOrderFragment extends BaseFragment {

  @BindView(R.id.rv_item)
  RecyclerView rvItem;
  @BindView(R.id.container_order)
  SwipeRefreshLayout containerOrder;
  private CompositeDisposable disposables;
  /**
   * Order status filter read back in readArguments and sent as the status request parameter; it is
   * also appended to the list's content description.
   */
  private int status = 0;
  private OrderListAdapter adapter;
  private List<OrderBean> orders = new ArrayList<>();
  /**
   * One-based page index of the latest request: reset to 1 for a fresh load and incremented before
   * each load-more, so two scrolls to the bottom after the first page ask for pages 2 and 3.
   */
  private int page = 1;
  /**
   * Set after each accepted response from whether the server returned a non-empty next page URL;
   * while false, a load-more stops at the no-more toast instead of calling the API.
   */
  private boolean hasMore = true;
  //是否正在加载更多
  private boolean loadingMore = false;

  /**
   * Stores status in the arguments bundle so it survives the system recreating the fragment, and
   * readArguments reads it back.
   */
  public static MyOrderFragment newInstance(int status) {
    MyOrderFragment myOrderFragment = new MyOrderFragment();
    Bundle arg = new Bundle();
    arg.putInt("status", status);
    myOrderFragment.setArguments(arg);
    return myOrderFragment;
  }

  @Override
  public void onRetry() {
    showLoadingView();
    requestOrders();
  }

  @Override
  public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View root = View.inflate(RtApplication.getAppContext(), R.layout.fragment_order, null);
    ButterKnife.bind(this, root);
    setupRefresh();
    setupList();
    return root;
  }

  @Override
  public String getPageName() {
    return "MyOrderFragment";
  }

  private void setupRefresh() {
    // A pull-to-refresh leaves load-more mode and re-enables paging, so requestOrders resets page
    // to 1 and onOrdersLoaded replaces the list rather than appending.
    containerOrder.setOnRefreshListener(() -> {
      loadingMore = false;
      hasMore = true;
      requestOrders();
    });
  }

  /***
   * 初始化列表相关，绑定adapter，设置布局，设置监听
   */
  private void setupList() {
    rvItem.setLayoutManager(new LinearLayoutManager(RtApplication.getAppContext()));
    //创建适配器
    adapter = new OrderListAdapter(orders);
    //设置滚动到底部监听
    DisplayUtils.setOnLoadMoreListener(rvItem, () -> {
      // Repeated bottom-of-list callbacks cannot start more requests while one is in flight;
      // onRequestFinished clears the flag.
      if (!loadingMore) {
        loadingMore = true;
        requestOrders();
      }
    });
    //绑定适配器
    rvItem.setAdapter(new ListRowsAdapter(adapter));
    rvItem.setContentDescription("OrderList" + status);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    disposables = new CompositeDisposable();
    // The check avoids registering a second time when the view is created again for the same
    // instance; onDestroy unregisters.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
    readArguments();
    // Only the first view creation shows the loading state and requests data; if a content view
    // already exists, the loaded list is kept.
    if (getCurrentView() == null) {
      showLoadingView();
      requestOrders();
    }
    return view;
  }

  /**
   * 读取从外面传入的参数
   */
  private void readArguments() {
    status = getArguments().getInt("status");
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (disposables != null) {
      disposables.dispose();
    }
  }

  /***
   * 请求结束后的处理
   */
  private void onRequestFinished() {
    // Clearing loadingMore lets the next scroll to the bottom request another page, and also ends
    // load-more mode after the no-more and error paths.
    loadingMore = false;
    if (containerOrder != null) {
      containerOrder.setRefreshing(false);
    }
  }

  /***
   * 订单数据获取到之后的方法
   * @param orderList
   */
  private void onOrdersLoaded(List<OrderBean> orderList) {
    // Depends on loadingMore still holding the value it had when the request began, so this must
    // run before onRequestFinished clears it.
    if (loadingMore) {
      //追加
      orders.addAll(orderList);
      adapter.notifyDataSetChanged();
    } else {
      //全新加载
      orders.clear();
      orders.addAll(orderList);
      // On the first successful load, the content view replaces the loading view.
      if (getCurrentView() == null) {
        loadContentView();
      }
      if (adapter != null) {
        adapter.notifyDataSetChanged();
      }
    }
  }

  private void showEmpty(List<OrderBean> orderBeanList) {
    showEmptyImage(R.drawable.bargains_order_empty);
  }

  private void showErrorState() {
    showErrorView();
  }

  private void showNoMore() {
    ToastUtil.showToastWithDuration("已经到最后一页啦！", 2000);
  }



  private void requestOrders() {
    // In load-more mode, page advances only while hasMore is true; otherwise the request ends at
    // once with a toast and onRequestFinished.
    if (loadingMore) {
      //需要加载更多
      if (!hasMore) {
        //已经显示没有更多了,不执行请求
        showNoMore();
        onRequestFinished();
        return;
      }
      page++;
    } else {
      page = 1;
    }
    Map<String, String> params = new HashMap<>();
    params.put("page", String.valueOf(page));
    params.put("status", String.valueOf(status));
    DataManager.getInstance().getHttpHelper().getBargainsApi().getOrderList(RxSchedulers.buildParams(params))
        .compose(RxSchedulers.applySchedulers())
        .filter(new Predicate<BaseBean>() {
          @Override
          public boolean test(BaseBean resultOrderList) throws Exception {
            // A response passes only when errcode is exactly "0" and msg is an empty string. Any
            // other combination, including null fields, is reported, shows the error view, and is
            // dropped, so neither doOnNext nor onNext sees it.
            if (resultOrderList.getErrcode() != null && resultOrderList.getMsg() != null
                && "0".equals(resultOrderList.getErrcode()) && "".equals(resultOrderList.getMsg())) {
              return true;
            }
            RxSchedulers.reportError(resultOrderList.getErrcode() + "" + resultOrderList.getMsg(), resultOrderList.getMsg());
            showErrorState();
            return false;
          }
        })
        .doOnNext(new Consumer<BaseBean>() {
          @Override
          public void accept(BaseBean resultOrderList) throws Exception {
            if (!TextUtils.isEmpty(resultOrderList.getNext_page_url())) {
              hasMore = true;
            } else {
              hasMore = false;
            }
          }
        })
        .subscribe(new ApiSubscriber(disposables) {
          @SuppressWarnings("unchecked")
          @Override
          public void onNext(Object o) {
            onResult((BaseBean) o);
          }

          @Override
          public void onFinish() {
            onRequestFinished();
          }

          public void onResult(BaseBean<List<OrderBean>> resultOrderList) {
            // An empty data list shows the empty image and leaves orders untouched.
            if (resultOrderList.getData().size() == 0) {
              showEmpty(resultOrderList.getData());
            } else {
              onOrdersLoaded(resultOrderList.getData());
            }
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
            showErrorState();
          }
        });
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(MessageEvent event) {
    if (event != null) {
      requestOrders();
    }
  }
}
