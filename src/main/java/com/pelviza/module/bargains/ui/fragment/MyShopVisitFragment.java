/*
 * Shows the user's shop visits as cards in a two-column staggered grid with pull-to-refresh and
 * paging, optionally filtered by a state value passed through newInstance. A single card
 * container, stored at key 0 of cardHolders and read by the adapter, draws its cards from the
 * shopVisits array, so each load rewrites shopVisits and then posts a notify call to the adapter.
 * requestShopVisits drives all loads through the shared loadingMore, page and hasMore fields, and
 * onRequestFinished clears load-more mode, stops the spinner and hides the loading footer. A
 * card's action button opens a confirmation dialog whose cancel request, on success, reloads the
 * list from page 1.
 */
package com.pelviza.module.bargains.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daldara.app.RtApplication;
import com.pelviza.base.model.DataManager;
import com.pelviza.base.model.bean.ShopVisitBean;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.net.RxSchedulers;
import com.pelviza.base.ui.ApiSubscriber;
import com.pelviza.base.ui.container.BaseContainer;
import com.pelviza.base.ui.container.CardHolderBuilder;
import com.pelviza.base.ui.adapter.BaseMixAdapter;
import com.pelviza.base.ui.fragment.BaseFragment;
import com.pelviza.daldara.R;
import com.pelviza.library.others.CustomStaggeredGridLayoutManager;
import com.pelviza.library.utils.DisplayUtils;
import com.pelviza.library.view.ToastUtil;
import com.pelviza.library.view.dialog.HomePushDialog;
import com.pelviza.module.bargains.ui.holder.ShopVisitCardHolderContainer;
import com.pelviza.module.diary.detail.ui.activity.DetailActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyShopVisitFragment extends BaseFragment {

  /**
   * Argument key for the visit state filter; a missing value reads as -1, which leaves the state
   * parameter out of the request.
   */
  public static final String KEY_STATE = "intent_state";

  @BindView(R.id.rv_item)
  RecyclerView rvMain;
  @BindView(R.id.container_order)
  SwipeRefreshLayout containerRefresh;

  private CompositeDisposable disposables;
  private ShopVisitCardHolderContainer cardContainer;
  private BaseMixAdapter adapter;
  /**
   * Visits keyed by list position from 0 upward with no gaps. The card container reads this same
   * array, so writing to it and then notifying the adapter refreshes the cards.
   */
  private SparseArray<ShopVisitBean> shopVisits = new SparseArray<>();
  /**
   * Holds the single card container at key 0 and backs the adapter.
   */
  private SparseArray<BaseContainer> cardHolders = new SparseArray<>();
  private boolean loadingMore = false;
  /**
   * One-based page of the latest request: set to 1 for a refresh, first load or cancel reload, and
   * incremented before each load-more, so keys 0 to 9 from page 1 are followed by a request for
   * page 2.
   */
  private int page = 1;
  private boolean hasMore = true;

  private int state;

  public static MyShopVisitFragment newInstance(int state) {
    MyShopVisitFragment myShopVisitFragment = new MyShopVisitFragment();
    Bundle arg = new Bundle();
    arg.putInt(KEY_STATE, state);
    myShopVisitFragment.setArguments(arg);
    return myShopVisitFragment;
  }

  @Override
  public void onRetry() {
    showLoadingView();
    requestShopVisits(state);
  }

  @Override
  public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // Reuses the order list layout, so the grid and refresh views come from rv_item and
    // container_order.
    View root = View.inflate(RtApplication.getAppContext(), R.layout.fragment_order, null);
    ButterKnife.bind(this, root);
    // setupCards runs first so cardHolders already holds the card container when setupList builds
    // the adapter over it.
    setupCards();
    setupList();
    setupRefresh();
    return root;
  }

  @Override
  public String getPageName() {
    return "MyShopVisitFragment";
  }

  private void setupRefresh() {
    containerRefresh.setOnRefreshListener(
        new SwipeRefreshLayout.OnRefreshListener() {
          @Override
          public void onRefresh() {
            // Clearing loadingMore makes requestShopVisits reset page to 1 and onVisitsLoaded
            // replace the cards instead of appending.
            loadingMore = false;
            requestShopVisits(state);
          }
        });
  }

  private void setupList() {
    adapter = new BaseMixAdapter(cardHolders);
    rvMain.setAdapter(adapter);

    // Two columns in a vertical staggered grid.
    final CustomStaggeredGridLayoutManager layoutManager =
        new CustomStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    rvMain.setLayoutManager(layoutManager);
    DisplayUtils.setOnLoadMoreListener(rvMain, () -> {
      if (!loadingMore) {
        loadingMore = true;
        if (cardContainer != null) {
          // The footer is switched on before the request starts. The adapter notification is
          // posted so it runs after the current scroll callback rather than during it.
          cardContainer.setFooterState(true, 99);
          rvMain.post(new Runnable() {
            @Override
            public void run() {
              if (adapter != null && cardContainer != null) {
                adapter.notifyFooterShown(cardContainer);
              }
            }
          });
        }
        requestShopVisits(state);
      }
    });
    //禁止更新时的动画
    ((SimpleItemAnimator) rvMain.getItemAnimator()).setSupportsChangeAnimations(false);
  }

  private void setupCards() {
    // The container reads its items from shopVisits, so later writes to that array appear after a
    // notify call.
    cardContainer =
        new ShopVisitCardHolderContainer(
            new CardHolderBuilder<>(shopVisits, 98, 0)
                .build());
    cardContainer.setOnClickListener(
        new ShopVisitCardHolderContainer.ShopVisitActionListener() {
          @Override
          public void onInvitationClick(String link) {
            // Opens a dialog for the invitation link over the host activity.
            HomePushDialog.getInstance(
                MyShopVisitFragment.this.getActivity(), link)
                .show();
          }

          @Override
          public void onDetailClick(String link) {
            Intent intent = new Intent(RtApplication.getAppContext(), DetailActivity.class);
            // The activity is started from the application context rather than an Activity, which
            // requires FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("subjectalias", link);
            RtApplication.getAppContext().startActivity(intent);
          }

          @Override
          public void onActionClick(int visitId) {
            // Cancelling goes through a confirmation dialog before any request is sent.
            showCancelDialog(visitId);
          }
        });
    cardHolders.put(0, cardContainer);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View rootView = super.onCreateView(inflater, container, savedInstanceState);
    disposables = new CompositeDisposable();
    readArguments();
    // Only the first view creation shows the loading state and requests data; an existing content
    // view keeps its cards.
    if (getCurrentView() == null) {
      showLoadingView();
      requestShopVisits(state);
    }
    return rootView;
  }

  private void readArguments() {
    Bundle arg = getArguments();
    if (arg != null) {
      // With no arguments, state keeps its field default of 0; with arguments but no key, it
      // becomes -1.
      state = arg.getInt(KEY_STATE, -1);
    }
  }

  /**
   * The parameter shadows the state field; every caller passes that field.
   */
  private void requestShopVisits(int state) {
    if (loadingMore) {
      //需要加载更多
      if (!hasMore) {
        //已经显示没有更多了,不执行请求
        ToastUtil.showToast("已经到最后一页啦！");
        onRequestFinished();
        return;
      }
      page++;
    } else {
      page = 1;
    }
    Map<String, String> params = new HashMap<>();
    params.put("page", page + "");
    //state为-1时不带state参数
    if (state != -1) {
      params.put("state", String.valueOf(state));
    }
    Map<String, String> body = RxSchedulers.buildParams(params);
    DataManager.getInstance().getHttpHelper().getBargainsApi().getShopVisitList(body)
        .compose(RxSchedulers.applySchedulers())
        .filter(new Predicate<BaseBean>() {
          @Override
          public boolean test(BaseBean resultShopVisitList) throws Exception {
            // A response passes only when errcode is exactly "0" and msg is an empty string.
            // Anything else, including null fields, is reported, goes through showErrorState, and
            // is dropped before doOnNext and onNext.
            if (resultShopVisitList.getErrcode() != null && resultShopVisitList.getMsg() != null
                && "0".equals(resultShopVisitList.getErrcode()) && "".equals(resultShopVisitList.getMsg())) {
              return true;
            }
            RxSchedulers.reportError(resultShopVisitList.getErrcode() + "" + resultShopVisitList.getMsg(), resultShopVisitList.getMsg());
            showErrorState();
            return false;
          }
        })
        .doOnNext(new Consumer<BaseBean>() {
          @Override
          public void accept(BaseBean resultShopVisitList) throws Exception {
            // A non-empty next page URL means another page exists; without one, the next load-more
            // ends with a toast and no request.
            if (!TextUtils.isEmpty(resultShopVisitList.getNext_page_url())) {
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

          public void onResult(BaseBean<List<ShopVisitBean>> resultShopVisitList) {
            // An empty page shows the empty image and leaves shopVisits as it was.
            if (resultShopVisitList.getData().size() == 0) {
              MyShopVisitFragment.this.showEmptyImage(R.drawable.bargains_shop_visit_empty3x);
            } else {
              onVisitsLoaded(resultShopVisitList.getData());
            }
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
            showErrorState();
          }
        });
  }

  /**
   * Also used by the no-more path. It clears load-more mode, stops the spinner, turns the footer
   * off, and posts the footer-hidden notification outside the current callback.
   */
  private void onRequestFinished() {
    loadingMore = false;
    if (containerRefresh != null) {
      containerRefresh.setRefreshing(false);
    }
    if (cardContainer != null) {
      cardContainer.setFooterState(false, 99);
      rvMain.post(
          new Runnable() {
            @Override
            public void run() {
              if (adapter != null && cardContainer != null) {
                adapter.notifyFooterHidden(cardContainer);
              }
            }
          });
    }
  }

  /**
   * page has already been advanced for a load-more, so a failed request for page 2 leaves the
   * current cards on screen.
   */
  private void showErrorState() {
    //如果是第一页，则直接进入异常视图显示，否则不操作
    if (page == 1) {
      showErrorView();
    }
  }

  /**
   * Appends from the current size so keys stay contiguous: with 10 visits at keys 0 to 9, a next
   * page of 10 lands at keys 10 to 19. A fresh load clears the array and writes from key 0.
   */
  private void onVisitsLoaded(List<ShopVisitBean> visits) {
    if (loadingMore) {
      //追加
      int start = shopVisits.size();
      for (int i = 0; i < visits.size(); i++) {
        shopVisits.put(start++, visits.get(i));
      }
    } else {
      //全新加载
      shopVisits.clear();
      for (int i = 0; i < visits.size(); i++) {
        shopVisits.put(i, visits.get(i));
      }
    }
    // On the first load the content view replaces the loading view and no notify is posted. Later
    // loads post notifyContainerChanged so the card container redraws from shopVisits.
    if (getCurrentView() == null) {
      loadContentView();
    } else {
      if (cardContainer != null) {
        rvMain.post(
            new Runnable() {
              @Override
              public void run() {
                if (adapter != null && cardContainer != null) {
                  adapter.notifyContainerChanged(cardContainer);
                }
              }
            });
      }
    }
  }

  private void cancelSignUp(int id) {
    // handleResult is applied here in place of the errcode filter used by the list request.
    DataManager.getInstance().getHttpHelper().getBargainsApi().cancelShopVisit(id)
        .compose(RxSchedulers.applySchedulers())
        .compose(RxSchedulers.handleResult())
        .subscribe(new ApiSubscriber(disposables) {
          @SuppressWarnings("unchecked")
          @Override
          public void onNext(Object o) {
            onResult((BaseBean) o);
          }

          @Override
          public void onFinish() {

          }

          public void onResult(BaseBean<Object> o) {
            // A successful cancel reloads page 1 with the refresh spinner showing.
            reloadAfterCancel();
          }
        });
  }

  private void reloadAfterCancel() {
    ToastUtil.showToast("");
    if (containerRefresh != null) {
      // The spinner is turned on by hand because this reload was not started by a pull.
      containerRefresh.setRefreshing(true);
    }
    loadingMore = false;
    requestShopVisits(state);
  }

  private void showCancelDialog(final int id) {
    if (getActivity() != null) {
      // The dialog is built only while the fragment is attached to an activity.
      AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
      builder.setTitle("请确认是否要取消报名");
      builder.setMessage("确认取消将不再享有本次探店福利，小糖选取后取消报名，后续探店中奖几率将会降低！");
      // The positive button's listener does nothing, so that choice only dismisses the dialog; the
      // negative button sends the cancel request for this visit id.
      builder.setPositiveButton(
          "",
          new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {}
          });
      builder.setNegativeButton(
          "",
          new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
              cancelSignUp(id);
            }
          });
      AlertDialog dialog = builder.create();
      dialog.show();
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // disposables is created anew in onCreateView, so disposing it here ends this view's requests
    // without affecting a later view.
    if (!disposables.isDisposed()) {
      disposables.dispose();
    }
  }
}
