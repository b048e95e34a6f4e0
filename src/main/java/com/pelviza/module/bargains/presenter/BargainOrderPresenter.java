/*
 * Drives the bargain order screen: each public method sends one request through the ModelHolder
 * account API and moves the reply to the main thread with RetrofitService.ioMainTransformer. A
 * check method then lets a reply pass only when errcode is "0" and msg is "ok", and the result
 * goes to the attached view. attachView must run first, because it sets the view and creates the
 * CompositeDisposable that the subscriptions use. clearDisposables cancels pending calls, and
 * RxJava disposes anything added to a disposed composite, so new requests need a fresh attachView.
 * loadPhoneNumber is the one method that chains two dependent requests.
 */
package com.pelviza.module.bargains.presenter;

import com.comm.ui.data.router.UrlProvider;
import com.pelviza.base.model.ModelHolder;
import com.pelviza.base.model.bean.BargainPointBean;
import com.pelviza.base.model.bean.OrderResultBean;
import com.pelviza.base.model.bean.PhoneBean;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.service.RetrofitService;

import com.pelviza.module.bargains.contract.ShopOrderContract;

import app.rx.BaseObserver;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class BargainOrderPresenter implements ShopOrderContract.Presenter {

  private ShopOrderContract.View view;
  /**
   * Recreated by every attachView call and shared by all requests of this presenter, so one
   * dispose cancels them all.
   */
  private CompositeDisposable disposables;

  @Inject
  public BargainOrderPresenter() {
  }

  @Override
  public void attachView(ShopOrderContract.View baseView) {
    this.view = baseView;
    disposables = new CompositeDisposable();
  }

  @Override
  public void submitOrder(Map<String, String> m) {
    // Two paths lead to showSubmitError. A non-ok body is rejected by checkOrderResponse, which
    // calls it and drops the item. A failed request reaches onError below.
    ModelHolder.getInstance()
        .getLogger()
        .getAccountApi()
        .createBargainOrder(m)
        .compose(RetrofitService.ioMainTransformer())
        .filter(this::checkOrderResponse)
        .subscribe(new BaseObserver<BaseBean<OrderResultBean>>(disposables) {
          @Override
          public void dismissLoading() {
            //ignore
          }

          @Override
          public void onNext(BaseBean<OrderResultBean> baseBean) {
            view.showOrderResult(
                baseBean.getData());
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
            view.showSubmitError();
          }
        });
  }

  @Override
  public void loadPhoneNumber(String productId, String shopId) {
    // The bargain points for productId and shopId are checked and handed to showBargainPoints.
    // Only then, on an io thread, is the phone binding requested. Its reply comes back on the main
    // thread, is checked by checkPhoneResponse and ends in showPhone. If the points reply is
    // rejected, the phone request is never sent.
    ModelHolder.getInstance()
        .getLogger()
        .getAccountApi()
        .getBargainOrderPoints(productId, shopId)
        .compose(RetrofitService.ioMainTransformer())
        .filter(this::checkPayResponse)
        .doOnNext(this::saveBargainPoints)
        .observeOn(Schedulers.io())
        .flatMap(BargainOrderPresenter::fetchPayStatus)
        .observeOn(AndroidSchedulers.mainThread())
        .filter(this::checkPhoneResponse)
        .subscribe(new BaseObserver<BaseBean<PhoneBean>>(disposables) {
          @Override
          public void dismissLoading() {
            //nothing
          }

          @Override
          public void onNext(BaseBean<PhoneBean> baseBean) {
            view.showPhone(baseBean.getData());
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
            view.showOrderError();
          }
        });
  }

  @Override
  public void submitBargainPoint(String point, String wgs84LocationString) {
    Map<String, String> map = new HashMap<>(16);
    // The point argument is sent under instance_id, together with the caller's location string.
    map.put("instance_id", point);
    map.put("location", wgs84LocationString);
    ModelHolder.getInstance()
        .getLogger()
        .getAccountApi()
        .checkBargainTakeout(RetrofitService.removeNullParams(map))
        .compose(RetrofitService.ioMainTransformer())
        .filter(this::checkConfirmResponse)
        .subscribe(new Observer<Object>() {
          @Override
          public void onSubscribe(Disposable d) {
            disposables.add(d);
          }

          @Override
          public void onNext(Object object) {
            view.onBargainSubmitted();
          }

          @Override
          public void onError(Throwable e) {
            view.showConfirmError();
          }

          @Override
          public void onComplete() {

          }
        });
  }

  @Override
  public void clearDisposables() {
    if (disposables != null) {
      disposables.dispose();
    }
  }

  @Override
  public void trackConfirmEvent(String from) {
    // Analytics event sent to the log service host, not the account API. The caller's from value
    // is sent as model and the user alias comes from the shared config.
    Map<String, String> map = new HashMap<>(16);
    map.put("APIVersion", "0.6.0");
    map.put("event", "confirm");
    map.put("client", "android");
    map.put("user", ModelHolder.getInstance().getConfig().getUserAlias());
    map.put("type", "bargain");
    map.put("model", from);
    ModelHolder.getInstance()
        .getLogger()
        .getOrderApiForHost(UrlProvider.INSTANCE.getLogServiceUrl())
        .trackUserAction(RetrofitService.removeNullParams(map))
        .compose(RetrofitService.ioMainTransformer())
        .subscribe(new Observer<Object>() {
          @Override
          public void onSubscribe(Disposable d) {
            disposables.add(d);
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

  /**
   * Passes only for errcode exactly "0" and msg exactly "ok", so msg "OK" fails. On rejection both
   * values go to handleErrorWithMsg, showSubmitError is called, and false makes filter drop the
   * item before onNext.
   */
  private boolean checkOrderResponse(BaseBean baseBean) throws Exception {
    if (baseBean.getErrcode() != null
        && baseBean.getMsg() != null
        && "0".equals(baseBean.getErrcode())
        && "ok".equals(baseBean.getMsg())) {
      return true;
    }
    RetrofitService.handleErrorWithMsg(baseBean.getErrcode(), baseBean.getMsg());
    view.showSubmitError();
    return false;
  }

  /**
   * Same test. A rejection ends in showConfirmError, so onBargainSubmitted is not reached.
   */
  private boolean checkConfirmResponse(BaseBean baseBean) throws Exception {
    if (baseBean.getErrcode() != null
        && baseBean.getMsg() != null
        && "0".equals(baseBean.getErrcode())
        && "ok".equals(baseBean.getMsg())) {
      return true;
    }
    RetrofitService.handleErrorWithMsg(baseBean.getErrcode(), baseBean.getMsg());
    view.showConfirmError();
    return false;
  }

  private boolean checkPhoneResponse(BaseBean baseBean) throws Exception {
    if (baseBean.getErrcode() != null
        && baseBean.getMsg() != null
        && "0".equals(baseBean.getErrcode())
        && "ok".equals(baseBean.getMsg())) {
      return true;
    }
    RetrofitService.handleErrorWithMsg(baseBean.getErrcode(), baseBean.getMsg());
    view.showOrderError();
    return false;
  }

  /**
   * The points reply is not used; it only triggers flatMap, so one phone binding request is made
   * per accepted points reply.
   */
  private static ObservableSource<BaseBean<PhoneBean>> fetchPayStatus(BaseBean baseBean) throws Exception {
    return ModelHolder.getInstance().getLogger().getAccountApi().getTelephoneBinding();
  }

  /**
   * The raw BaseBean carries no element type, so the data is cast. Data of another type throws
   * ClassCastException, which ends the chain in onError and showOrderError.
   */
  private void saveBargainPoints(BaseBean baseBean) throws Exception {
    BargainPointBean bargainPointBean = (BargainPointBean) baseBean.getData();
    view.showBargainPoints(bargainPointBean);
  }

  /**
   * Gate for the points reply. Failure shows showOrderError, the same callback used for phone
   * binding failures.
   */
  private boolean checkPayResponse(BaseBean baseBean) throws Exception {
    if (baseBean.getErrcode() != null
        && baseBean.getMsg() != null
        && "0".equals(baseBean.getErrcode())
        && "ok".equals(baseBean.getMsg())) {
      return true;
    }
    RetrofitService.handleErrorWithMsg(baseBean.getErrcode(), baseBean.getMsg());
    view.showOrderError();
    return false;
  }
}
