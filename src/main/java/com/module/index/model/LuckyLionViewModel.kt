/*
 * Backs the lucky-lion purchase flow: product detail, order preparation, coupon checks, order
 * placement, share data, paged search results and saving images to the gallery. Each network
 * method builds its parameters and sends an ApiService request through subscribeWithCallback with
 * its own tag. On success it posts the payload into one LiveData field with postValue, which works
 * from any thread. results alone carries the whole BaseBean, and loadResults alone uses the paging
 * state from BaseViewModel. saveImages skips that wrapper and runs its own RxJava chain, keeping
 * its subscription in disposables.
 */
package com.module.index.model

import androidx.lifecycle.MutableLiveData
import app.network.ApiService
import com.comm.core.net.ServiceCache
import com.comm.core.utils.TimeUtils
import com.comm.core.utils.ToastUtils
import com.comm.ui.base.bean.BaseBean
import com.comm.ui.base.model.BaseViewModel
import com.comm.ui.base.model.BeanCallback
import com.comm.ui.bean.SeckillBean
import com.comm.ui.bean.luckylion.LuckyLionCouponBean
import com.comm.ui.bean.luckylion.LuckyLionGoodsBean
import com.comm.ui.bean.luckylion.LuckyLionOrderConfirmBean
import com.comm.ui.bean.luckylion.LuckyLionShareBean
import com.comm.ui.bean.order.OrderResultBean
import com.comm.ui.util.ImageSaver
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class LuckyLionViewModel : BaseViewModel() {
    val product = MutableLiveData<LuckyLionGoodsBean>()
    val prepareOrder = MutableLiveData<LuckyLionOrderConfirmBean>()
    val coupon = MutableLiveData<LuckyLionCouponBean>()
    val orderResult = MutableLiveData<OrderResultBean>()
    val share = MutableLiveData<LuckyLionShareBean>()
    val results = MutableLiveData<BaseBean<List<SeckillBean>>>()

    private fun saveToGallery(url: String) {
        // The file name is a fixed prefix, the current time string and a .jpg suffix; the image is
        // then downloaded to that name in the camera directory.
        val name = "SampleAppExtension" + TimeUtils.currentTimeString() + ".jpg"
        ImageSaver.downloadImage(url, ImageSaver.getCameraDir() + name, false)
    }

    fun prepareOrder(id: String, skuId: String?) {
        // LinkedHashMap keeps product_id first. sku_id is added only when a SKU was chosen, so a
        // null skuId sends no sku_id key at all.
        val params = LinkedHashMap<String, String>()
        params["product_id"] = id
        skuId?.let { params["sku_id"] = it }
        subscribeWithCallback(
            ServiceCache.getGsonService(ApiService::class.java).prepareLuckyLionOrder(params),
            "lucky_lion_prepare_order",
            object : BeanCallback<LuckyLionOrderConfirmBean> {
                override fun onSuccess(reqTag: String, result: BaseBean<LuckyLionOrderConfirmBean>) {
                    prepareOrder.postValue(result.data)
                }
            })
    }

    fun loadProduct(id: String) {
        subscribeWithCallback(
            ServiceCache.getGsonService(ApiService::class.java).getLuckyLionGoods(id),
            "lucky_lion_product",
            object : BeanCallback<LuckyLionGoodsBean> {
                override fun onSuccess(reqTag: String, result: BaseBean<LuckyLionGoodsBean>) {
                    product.postValue(result.data)
                }
            })
    }

    fun loadResults(req: HashMap<String, String>, isLoadMore: Boolean) {
        // Nothing is sent when prepareLoad returns false. Otherwise the current pageIndex
        // overwrites any page entry in the caller's map.
        if (!prepareLoad(isLoadMore)) return
        req["page"] = pageIndex.toString()

        subscribeWithCallback(
            ServiceCache.getGsonService(ApiService::class.java).searchLuckyLionProducts(req),
            "lucky_lion_result",
            object : BeanCallback<List<SeckillBean>> {
                override fun onSuccess(reqTag: String, result: BaseBean<List<SeckillBean>>) {
                    results.postValue(result)
                }
            })
    }

    fun loadShare(id: String) {
        subscribeWithCallback(
            ServiceCache.getGsonService(ApiService::class.java).getLuckyLionShare(id),
            "lucky_lion_share",
            object : BeanCallback<LuckyLionShareBean> {
                override fun onSuccess(reqTag: String, result: BaseBean<LuckyLionShareBean>) {
                    share.postValue(result.data)
                }
            })
    }

    fun placeOrder(req: Map<String, Any>, header: Array<String>?) {
        // A non-null header array routes the order to the region endpoint with those headers, and
        // null falls back to the plain order endpoint. Both requests share the same tag and
        // callback.
        val observable = if (header != null) {
            ServiceCache.getGsonService(ApiService::class.java)
                .createLuckyLionOrderWithRegion(req, header)
        } else {
            ServiceCache.getGsonService(ApiService::class.java)
                .createLuckyLionOrder(req)
        }

        subscribeWithCallback(observable, "lucky_lion_order", object : BeanCallback<OrderResultBean> {
            override fun onSuccess(reqTag: String, result: BaseBean<OrderResultBean>) {
                orderResult.postValue(result.data)
            }
        })
    }

    fun verifyCoupon(id: String, code: String, skuId: String?) {
        // Same parameter rule as prepareOrder, with the coupon code added under seckill_coupon.
        val params = LinkedHashMap<String, String>()
        params["product_id"] = id
        params["seckill_coupon"] = code
        skuId?.let { params["sku_id"] = it }
        subscribeWithCallback(
            ServiceCache.getGsonService(ApiService::class.java).verifyLuckySeckillCoupon(params),
            "verify_coupon",
            object : BeanCallback<LuckyLionCouponBean> {
                override fun onSuccess(reqTag: String, result: BaseBean<LuckyLionCouponBean>) {
                    coupon.postValue(result.data)
                }
            })
    }

    fun saveImages(images: List<String>) {
        // Splits the URL list into single emissions on the io scheduler and saves each one inside
        // flatMap. The URLs are then gathered back into one list, and the chain switches to the
        // main thread for the toast.
        Observable.just(images)
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .flatMap { Observable.fromIterable(it) }
            .flatMap {
                // saveToGallery runs on this io thread before the URL is emitted again, so toList
                // can count it.
                saveToGallery(it)
                Observable.just(it)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .toList()
            // only passes on when every image has gone through
            .filter { images.size == it.size }
            .toObservable()
            .subscribe(object : Observer<List<String>> {
                override fun onSubscribe(d: Disposable) {
                    // Kept in disposables so it can be disposed along with the rest of that
                    // container.
                    disposables.add(d)
                }

                // Called once with the gathered list. An empty input list also passes the size
                // check, since 0 equals 0, and still shows the toast.
                override fun onNext(t: List<String>) {
                    ToastUtils.showTextToast("全部保存成功")
                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {

                }
            })
    }
}
