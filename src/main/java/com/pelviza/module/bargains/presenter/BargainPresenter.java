/*
 * Runs the bargain list screen: paged product loading with refresh and load-more, banners, product
 * detail, a countdown to a sale time, the help-bargain action and banner click tracking. Requests
 * use the ModelHolder account API with RetrofitService.ioMainTransformer, and replies pass only
 * with errcode "0" and msg "ok". The paging fields page, hasNextPage and location carry over
 * between calls, so load-more builds on the last refresh. countdownDisposable and helpDisposable
 * track the running countdown and help request. attachView must come first, since it supplies the
 * view and the CompositeDisposable.
 */
package com.pelviza.module.bargains.presenter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.pelviza.module.bargains.contract.BargainContract;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import com.comm.ui.bean.BannerBean;
import com.comm.ui.bean.bargain.ProductBean;
import com.comm.ui.data.router.UrlProvider;
import com.pelviza.base.model.ModelHolder;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.service.RetrofitService;
import com.pelviza.library.utils.CoordinateConverter;

import io.reactivex.Observable;
import io.reactivex.Observer;

import app.rx.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class BargainPresenter implements BargainContract.Presenter {

  /**
   * One-based number of the last requested page. It is raised before a load-more and lowered again
   * if that request is rejected or fails.
   */
  private int page = 1;
  /**
   * Set from next_page_url of each accepted reply. While it is false, load-more only calls
   * onNoMoreData.
   */
  private boolean hasNextPage = true;
  /**
   * Captured on refresh and reused by each load-more, so all pages of one listing share the same
   * coordinates.
   */
  private String location;

  private BargainContract.View view;
  private CompositeDisposable disposables;
  /**
   * Live while a help request is pending or within its 2-second delay; helpBargain checks it to
   * reject repeated taps.
   */
  private Disposable helpDisposable;
  /**
   * Handle of the running countdown, kept so the next start can cancel it.
   */
  private Disposable countdownDisposable;

  @Inject
  public BargainPresenter() {
  }

  /**
   * A "search" key selects the search endpoint regardless of isNew. Otherwise isNew chooses
   * between the new and the regular listing.
   */
  private Observable<BaseBean<List<ProductBean>>> requestProducts(
      Map<String, String> map, boolean isNew) {
    if (map.containsKey("search")) {
      return ModelHolder.getInstance().getLogger().getAccountApi().searchBargains(map);
    }
    return isNew ? ModelHolder.getInstance().getLogger().getAccountApi().getNewBargains(map)
        : ModelHolder.getInstance().getLogger().getAccountApi().getBargains(map);
  }

  /**
   * Used for banners. Unlike the other checks, it calls hideLoading on the view before handing the
   * error to handleErrorWithMsg.
   */
  private boolean isResponseOk(BaseBean baseBean) throws Exception {
    if (baseBean.getErrcode() != null
        && baseBean.getMsg() != null
        && "0".equals(baseBean.getErrcode())
        && "ok".equals(baseBean.getMsg())) {
      return true;
    }
    view.hideLoading();
    RetrofitService.handleErrorWithMsg(baseBean.getErrcode(), baseBean.getMsg());
    return false;
  }

  @Override
  public void loadProducts(boolean isLoadMore, String fromId) {
    // Uses the regular listing (isNew false) with no caller map.
    fetchProducts(isLoadMore, false, null, fromId);
  }

  @Override
  public void startCountdown(long endTime, boolean startCounting) {
    //取消上一个倒计时
    if (countdownDisposable != null) {
      countdownDisposable.dispose();
    }
    //只有明确要求开始倒计时且endTime不等于0才开始倒计时
    if (startCounting && endTime != 0) {
      // endTime is in epoch seconds, since it is compared with currentTimeMillis divided by 1000.
      // For example, endTime 1000 at a current time of 940 gives 60, so onCountdownFinished fires
      // after 60 seconds.
      long starLaunch = endTime - System.currentTimeMillis() / 1000;
      if (starLaunch <= 0) {
        //如果已经过了开售的时间，就不需要开启计时器了
        return;
      }
      // A single value delayed by the remaining seconds works as a one-shot timer.
      Observable.just(starLaunch)
          .delay(starLaunch, TimeUnit.SECONDS)
          .compose(RetrofitService.ioMainTransformer())
          .subscribe(new BaseObserver<Long>(disposables) {
            @Override
            public void dismissLoading() {
              countdownDisposable = null;
            }

            @Override
            public void onNext(Long aLong) {
              view.onCountdownFinished();
            }

            @Override
            public void onSubscribe(Disposable d) {
              super.onSubscribe(d);
              countdownDisposable = d;
            }
          });
    }
  }

  @Override
  public void restartCountdown(boolean startCounting) {
    // Uses the end time stored by setEndTime. If the stored value is 0, the call only cancels the
    // previous countdown.
    startCountdown(ModelHolder.getInstance().getConfig().getBargainTimerEndTime(), startCounting);
  }

  @Override
  public void clearDisposables() {
    if (disposables != null) {
      disposables.dispose();
    }
  }

  @Override
  public void loadBanners() {
    ModelHolder.getInstance()
        .getLogger()
        .getAccountApi()
        .getBanners(0)
        .compose(RetrofitService.ioMainTransformer())
        .filter(this::isResponseOk)
        .subscribe(new BaseObserver<BaseBean<List<BannerBean>>>(disposables) {
          @Override
          public void dismissLoading() {
          }

          @Override
          public void onNext(BaseBean<List<BannerBean>> baseBean) {
            // Banners are shown only for a non-empty list, but onBannersLoaded runs for every
            // accepted reply and on error.
            if (baseBean.getData().size() > 0) {
              view.showBanners(baseBean.getData());
            }
            view.onBannersLoaded();
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
            view.onBannersLoaded();
          }
        });
  }

  @Override
  public void setEndTime(long endTime) {
    // A 0 is not stored, so restartCountdown keeps the earlier end time, while startCountdown with
    // 0 still cancels the running countdown.
    if (endTime != 0) {
      ModelHolder.getInstance().getConfig().setBargainTimerEndTime(endTime);
    }
    startCountdown(endTime, true);
  }

  @Override
  public void loadProductDetail(String productId) {
    ModelHolder.getInstance()
        .getLogger()
        .getAccountApi()
        .getBargain(productId, new HashMap<>())
        .compose(RetrofitService.ioMainTransformer())
        .compose(RetrofitService.bizTransformer())
        .subscribe(new BaseObserver<BaseBean<ProductBean>>(disposables) {
          @Override
          public void onNext(BaseBean<ProductBean> baseBean) {
            view.showProductDetail(productId, baseBean.getData());
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
          }

          @Override
          public void dismissLoading() {
          }
        });
  }


  @Override
  public void fetchProducts(boolean isLoadMore, boolean isNew, Map<String, String> map,
      String fromId) {
    // Example: at page 3 with hasNextPage true, load-more asks for page 4. If that reply is
    // rejected or fails, page returns to 3, so the next attempt retries page 4. A refresh resets
    // page to 1 and takes a fresh location.
    if (isLoadMore) {
      if (hasNextPage) {
        page++;
      } else {
        view.onNoMoreData();
        return;
      }
    } else {
      page = 1;
      location = CoordinateConverter.getWgs84LocationString();
    }

    // A caller's map is written to directly, so it keeps the page, location and from_id entries
    // after the call.
    if (map == null) {
      map = new HashMap<>();
    }
    map.put("page", "" + page);
    map.put("location", location);
    if (fromId != null) {
      map.put("from_id", fromId);
    }

    requestProducts(RetrofitService.removeNullParams(map), isNew)
        .compose(RetrofitService.ioMainTransformer())
        .filter(new Predicate<BaseBean<List<ProductBean>>>() {
          @Override
          public boolean test(BaseBean<List<ProductBean>> baseBean) throws Exception {
            if (baseBean.getErrcode() != null
                && baseBean.getMsg() != null
                && "0".equals(baseBean.getErrcode())
                && "ok".equals(baseBean.getMsg())) {
              return true;
            }
            RetrofitService.handleErrorWithMsg(baseBean.getErrcode(), baseBean.getMsg());
            view.showLoadError();
            if (isLoadMore) {
              page--;
            }
            return false;
          }
        })
        .doOnNext(new Consumer<BaseBean<List<ProductBean>>>() {
          @Override
          public void accept(BaseBean<List<ProductBean>> baseBean) throws Exception {
            // A null or empty next_page_url ends paging.
            if (TextUtils.isEmpty(baseBean.getNext_page_url())) {
              hasNextPage = false;
            } else {
              hasNextPage = true;
            }
          }
        })
        .subscribe(new BaseObserver<BaseBean<List<ProductBean>>>(disposables) {
          @Override
          public void dismissLoading() {
            view.onRequestFinished();
          }

          @Override
          public void onNext(BaseBean<List<ProductBean>> baseBean) {
            view.showProducts(baseBean.getData());
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
            view.showLoadError();
            if (isLoadMore) {
              page--;
            }
          }
        });
  }

  @Override
  public void attachView(BargainContract.View baseView) {
    this.view = baseView;
    disposables = new CompositeDisposable();
  }

  @Override
  public void helpBargain(String productId, @Nullable Integer num) {
    //正在加价，禁止连点连击
    if (helpDisposable != null && !helpDisposable.isDisposed()) {
      view.showHelpPending();
      return;
    }
    // The reply reaches onHelpResponse at once and showHelpSuccess only after 2000 ms.
    // helpDisposable stays live through that wait, so taps in the window get showHelpPending. It
    // is cleared on rejection and in dismissLoading.
    ModelHolder.getInstance()
        .getLogger()
        .getAccountApi()
        .postBargainRecord(productId, ModelHolder.getInstance().getConfig().getApiToken(),
            CoordinateConverter.getWgs84LocationString(), num)
        .compose(RetrofitService.ioMainTransformer())
        .filter(new Predicate<BaseBean<ProductBean>>() {
          @Override
          public boolean test(BaseBean<ProductBean> baseBean) throws Exception {
            if (baseBean.getErrcode() != null
                && baseBean.getMsg() != null
                && "0".equals(baseBean.getErrcode())
                && "ok".equals(baseBean.getMsg())) {
              return true;
            }
            // Cleared at once, so the next tap is not blocked by the guard.
            helpDisposable = null;
            // Errcode 40009 (no phone number bound) gets the bind-phone prompt and handleCodeError
            // instead of the generic message handler.
            if ("40009".equals(baseBean.getErrcode())) {
              view.showBindTelPrompt();
              RetrofitService.handleCodeError(baseBean.getErrcode(), baseBean.getMsg());
            } else {
              RetrofitService.handleErrorWithMsg(baseBean.getErrcode(), baseBean.getMsg());
            }
            return false;
          }
        })
        .doOnNext(new Consumer<BaseBean<ProductBean>>() {
          @Override
          public void accept(BaseBean<ProductBean> baseBean) throws Exception {
            view.onHelpResponse(baseBean.getData());
          }
        })
        .observeOn(Schedulers.io())
        .delay(2000, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseObserver<BaseBean<ProductBean>>(disposables) {
          @Override
          public void dismissLoading() {
            helpDisposable = null;
          }

          @Override
          public void onNext(BaseBean<ProductBean> baseBean) {
            view.showHelpSuccess(baseBean.getData());
          }

          @Override
          public void onSubscribe(Disposable d) {
            super.onSubscribe(d);
            helpDisposable = d;
          }
        });
  }

  @Override
  public void fetchProductsPage(boolean isLoadMore, boolean isNew, Map<String, String> map) {
    // Same as fetchProducts, with no from_id.
    fetchProducts(isLoadMore, isNew, map, null);
  }


  @Override
  public void reportBannerClick(BannerBean bannerBean, int position) {
    Map<String, String> map = new HashMap<>(16);
    map.put("APIVersion", "0.6.0");
    map.put("event", "banner-click");
    map.put("client", "android");
    map.put("user", ModelHolder.getInstance().getConfig().getUserAlias());
    // banner_id carries the list position, not an id from the bean.
    map.put("banner_id", "" + position);
    map.put("banner_type", bannerBean.type);
    map.put("banner_data", bannerBean.data);
    ModelHolder.getInstance().getLogger().getOrderApiForHost(UrlProvider.INSTANCE.getLogServiceUrl())
        .trackUserAction(RetrofitService.removeNullParams(map))
        .compose(RetrofitService.ioMainTransformer())
        .subscribe(new Observer<Object>() {
          // No disposable is kept, so clearDisposables does not cancel this send, and all results
          // are ignored.
          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onNext(Object object) {
          }

          @Override
          public void onError(Throwable e) {
          }

          @Override
          public void onComplete() {
          }
        });
  }

  @Override
  public void refreshProducts(boolean isLoadMore) {
    // Goes to the regular listing with no from_id.
    loadProducts(isLoadMore, null);
  }

  @Override
  public void onProductSelected(String id) {

  }

  @Override
  public void applyFilter(boolean isLoadMore, boolean isNew, Map<String, String> map, String fromId) {

  }
}
