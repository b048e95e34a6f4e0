/*
 * Shows one bargain order. It reads an order id from the launching intent, fetches the order, then
 * builds an ordered run of holder containers: header, consumer codes, times, shop, content,
 * instructions, order info and recommendations. These are keyed by row order in holderContainers
 * and served by one BaseMixAdapter on a two-span staggered grid. A BargainPresenter, injected
 * through hideLoading during the base onCreate, loads recommended products page by page into
 * recommendProducts and reports help, bookmark and countdown results back through
 * BargainContract.View callbacks, which patch single rows. Tapping a code with status "0" opens
 * QRCodeActivity, whose result feeds a consume request; on success the order is replaced, the
 * content is reset and the change is posted on EventBus.
 */
package com.pelviza.module.bargains.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.SparseArray
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.ui.UIApp
import com.comm.ui.bean.BannerBean
import com.comm.ui.bean.bargain.BargainGroupBean
import com.comm.ui.bean.bargain.ProductBean
import com.comm.ui.bean.order.ConsumerCodeBean
import com.comm.ui.bean.order.OrderBean
import com.comm.ui.data.event.OrderMessage
import com.daldara.core.widget.CustomerSupportDialog
import com.daldara.core.widget.CustomerSupportDialog.Companion.createCustomerSupportDialogAsync
import com.daldara.core.widget.CustomerSupportDialog.Companion.openItem
import com.pelviza.base.model.ModelHolder
import com.pelviza.base.model.bean.base.BaseBean
import com.pelviza.base.model.service.RetrofitService
import com.pelviza.base.ui.activity.BaseDaggerActivity
import com.pelviza.base.ui.adapter.BaseMixAdapter
import com.pelviza.daldara.R
import com.pelviza.daldara.databinding.ActivityBaseMixBinding
import com.pelviza.library.others.CustomStaggeredGridLayoutManager
import com.pelviza.library.utils.ViewUtils
import com.pelviza.library.view.ToastUtil
import com.pelviza.module.bargains.presenter.BargainPresenter
import com.pelviza.module.bargains.ui.holder.BargainInfoHolderContainer
import com.pelviza.module.bargains.ui.holder.BargainRecommendHolderContainer
import com.pelviza.module.bargains.ui.holder.BargainShopHolderContainer
import com.pelviza.module.bargains.ui.holder.BargainTitleHolderContainer
import com.pelviza.module.bargains.ui.holder.OrderCodeHolderContainer
import com.pelviza.module.bargains.ui.holder.OrderHeadHolderContainer
import com.pelviza.module.bargains.ui.holder.OrderInfoHolderContainer
import com.pelviza.module.bargains.ui.holder.OrderTimeHolderContainer
import com.pelviza.module.diary.detail.ui.holder.NavigationHolderContainer
import com.pelviza.module.me.login.ui.activity.BindPhoneNumberActivity
import com.pelviza.module.me.login.ui.dialog.BindTelDialog
import com.module.index.ui.dialog.BargainShareDialog
import com.pelviza.base.ui.adapter.BaseHolderContainer
import com.pelviza.base.ui.adapter.ContainerBuilder
import com.pelviza.module.bargains.contract.BargainContract
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import app.rx.BaseObserver
import javax.inject.Inject

/**
 * Registered with ARouter under this path; the launcher supplies the "orderId" string extra that
 * onCreate reads.
 */
@Route(path = "/App/OrderDetailActivity")
class OrderDetailActivity : BaseDaggerActivity(),
    CustomerSupportDialog.ItemClickListener, BargainContract.View {
    /**
     * Null until hideLoading injects it during the base onCreate; most later calls dereference it
     * with !!, so they must run after injection.
     */
    @Inject
    @JvmField
    var presenter: BargainPresenter? = null
    private var orderId: String? = null
    /**
     * Set by bindOrder and showVerifiedOrder; initContainer, openQrCode and the paging methods
     * dereference it with !!, so it must be set before content is built.
     */
    private var order: OrderBean? = null
    private var adapter: BaseMixAdapter? = null
    private var recommendContainer: BargainRecommendHolderContainer? = null
    /**
     * True while a page after the first is pending; passed to loadProducts and read by
     * showProducts to choose append over replace.
     */
    private var isLoadingMore = false
    private var disposables: CompositeDisposable? = null
    private var binding: ActivityBaseMixBinding? = null
    /**
     * Rows of the page keyed by display order from 0. The adapter is built over this same array,
     * so initContainer must fill it before setupRecyclerView runs, as createContentView orders
     * them.
     */
    private val holderContainers = SparseArray<BaseHolderContainer<*>?>()
    /**
     * Recommended products keyed 0..n-1 with no gaps; the row scans in showHelpSuccess,
     * showProductDetail and onHelpResponse rely on a key equal to its position.
     */
    private val recommendProducts = SparseArray<ProductBean>()
    /**
     * Starts building the support dialog when the activity is constructed, so a menu tap only
     * waits if it is not ready yet.
     */
    private val supportDialogDeferred: Deferred<CustomerSupportDialog?> =
        lifecycleScope.createCustomerSupportDialogAsync()

    /**
     * order is stored first because initContainer, which builds the rows, dereferences it with !!.
     */
    private fun bindOrder(orderBean: OrderBean) {
        order = orderBean
        if (contentView == null) {
            showDefaultContent()
        }
        // With isLoadingMore false, the presenter's page replaces recommendProducts in
        // showProducts instead of appending.
        presenter!!.loadProducts(isLoadingMore, orderBean.productId)
        presenter!!.restartCountdown(true)
    }

    /**
     * BaseDaggerActivity.onCreate calls this once the component exists: the presenter is injected
     * then. Later calls (verification or a request ends) close the progress dialog.
     */
    override fun hideLoading() {
        if (presenter == null) {
            component.injectOrderDetail(this)
        } else {
            dismissLoadingDialog()
        }
    }

    override fun showProducts(productBeanList: List<ProductBean>) {
        // Appending keeps keys contiguous: with 10 products stored and 5 arriving while loading
        // more, the new ones take keys 10 to 14; otherwise the array is cleared and refilled from
        // 0.
        var index: Int
        if (isLoadingMore) {
            index = recommendProducts.size()
            for (i in productBeanList.indices) {
                recommendProducts.put(index++, productBeanList[i])
            }
        } else {
            recommendProducts.clear()
            index = 0
            for (i in productBeanList.indices) {
                recommendProducts.put(index++, productBeanList[i])
            }
        }
        if (recommendContainer != null) {
            // Posted so the adapter change runs after the current callback, outside any
            // RecyclerView layout or scroll pass in progress.
            binding!!.rvMain.post { insertRecommendProducts() }
        }
    }

    fun onBargainGroupLoaded(bargainGroupBean: BargainGroupBean) {}
    override fun onCountdownFinished() {}
    /**
     * Also routes through onRequestFinished, so the loading flag and footer are reset as at a
     * normal page end.
     */
    override fun onNoMoreData() {
        ToastUtil.showToastWithDuration("已经到最后一页啦~", 2000)
        onRequestFinished()
    }

    override fun onBannersLoaded() {}
    fun onEmptyAction() {}
    override fun onItemSelected(item: CustomerSupportDialog.Item) {
        item.openItem(this)
    }

    /**
     * An empty result restarts the whole load: the loading view replaces the screen and the order
     * is fetched again.
     */
    override fun onDataEmpty() {
        showLoadingView()
        loadOrderDetail()
    }

    override fun onRequestFinished() {
        // Clearing the flag lets the next bottom-of-list event in loadMoreProducts request another
        // page.
        isLoadingMore = false
        if (recommendContainer != null) {
            // Hides the footer, then posts a call that passes the recommend container to
            // adapter.removeHolder.
            recommendContainer!!.setFooterState(false, 54)
            binding!!.rvMain.post { insertRecommendContainer() }
        }
    }

    override fun showBanners(bannerBeanList: List<BannerBean>) {}
    override fun showHelpPending() {
        ToastUtil.showToastWithDuration("请勿多次点击哦！", 2000)
    }

    /**
     * A help-bargain refused for want of a bound phone number offers the binding screen, as the
     * bargain detail screen does.
     */
    override fun showBindTelPrompt() {
        val dialog = BindTelDialog.newInstance("提示", "请先完善您的账号信息", "绑定手机号")
        dialog.setOnBindTelClickListener {
            dialog.dismiss()
            val intent = Intent(this, BindPhoneNumberActivity::class.java)
            intent.putExtra("requestType", 302)
            startActivity(intent)
        }
        dialog.show(supportFragmentManager, "bind_tel")
    }

    override fun getPageName(): String {
        return "OrderDetailActivity"
    }

    /**
     * Order matters: initContainer fills holderContainers from order, then setupRecyclerView
     * builds the adapter over it; order must already be set when this runs.
     */
    override fun createContentView(savedInstanceState: Bundle?): View {
        binding = ActivityBaseMixBinding.inflate(layoutInflater)
        setupToolbar()
        initContainer()
        setupRecyclerView()
        return binding!!.root
    }

    private fun insertRecommendContainer() {
        if (adapter != null && recommendContainer != null) {
            adapter!!.removeHolder(recommendContainer)
        }
    }

    private fun insertRecommendProducts() {
        if (adapter != null && recommendContainer != null) {
            adapter!!.updateHolder(recommendContainer)
        }
    }

    /**
     * Each container gets the next key i, which is also handed to its builder, and i is bumped
     * after every put. Without a useTime the rows run from 0 (head) to 17 (recommendations); a
     * non-empty useTime inserts an extra time row at 3 and pushes the recommendations to 18.
     */
    private fun initContainer() {
        // Holds the order at key 0 and feeds the head, time and order-info rows.
        val orderArray = SparseArray<Any?>()
        orderArray.put(0, order)
        val shopArray = SparseArray<Any?>()
        // Stays empty when the order has no shop; the shop and navigation rows then get the empty
        // array.
        if (order!!.shop != null) {
            shopArray.put(0, order!!.shop)
        }
        // One titleArray is reused for every title and info row: key 0 is overwritten before each
        // is built, and ends holding the last value put.
        val titleArray = SparseArray<Any?>()
        val codeArray = SparseArray<ConsumerCodeBean?>()
        // One code per key, in the order of order.keys; an order with no keys gives an empty code
        // array.
        for (i in order!!.keys.indices) {
            codeArray.put(i, order!!.keys[i])
        }
        var i = 0
        holderContainers.put(
            i, OrderHeadHolderContainer(
                ContainerBuilder<Any>(
                    orderArray,
                    71,
                    i
                ).build(), 1
            )
        )
        i++
        titleArray.put(0, "消费券码")
        holderContainers.put(
            i, BargainTitleHolderContainer(
                ContainerBuilder<Any>(
                    titleArray,
                    4,
                    i
                ).build()
            )
        )
        i++
        var container: OrderCodeHolderContainer =
            OrderCodeHolderContainer(
                order, ContainerBuilder<Any>(
                    codeArray,
                    34,
                    i
                ).build()
            )
        // Code taps go to openQrCode, which only proceeds for status "0".
        container.setCodeUseOnClickListener(object : OrderCodeHolderContainer.OnCodeUseClickListener {
            override fun onCodeUse(codeInfo: ConsumerCodeBean) {
                openQrCode(codeInfo)
            }
        })
        holderContainers.put(i++, container)
        // Only an order with a non-empty useTime gets this extra time row, which shifts every
        // later key by one.
        if (!TextUtils.isEmpty(order!!.useTime)) {
            holderContainers.put(
                i, OrderTimeHolderContainer(
                    ContainerBuilder<Any>(
                        orderArray,
                        51,
                        i
                    ).build(), 2
                )
            )
            i++
        }
        holderContainers.put(
            i, OrderTimeHolderContainer(
                ContainerBuilder<Any>(
                    orderArray,
                    51,
                    i
                ).build(), 1
            )
        )
        i++
        titleArray.put(0, "商家详情")
        holderContainers.put(
            i, BargainTitleHolderContainer(
                ContainerBuilder<Any>(
                    titleArray,
                    4,
                    i
                ).build()
            )
        )
        i++
        holderContainers.put(
            i, BargainShopHolderContainer(
                ContainerBuilder<Any>(
                    shopArray,
                    14,
                    i
                ).build()
            )
        )
        i++
        holderContainers.put(
            i, NavigationHolderContainer(
                ContainerBuilder<Any>(
                    shopArray,
                    8,
                    i
                ).build(), this, 2, false
            )
        )
        i++
        titleArray.put(0, "商品内容")
        holderContainers.put(
            i, BargainTitleHolderContainer(
                ContainerBuilder<Any>(
                    titleArray,
                    4,
                    i
                ).build()
            )
        )
        i++
        titleArray.put(0, order!!.content)
        holderContainers.put(
            i, BargainInfoHolderContainer(
                ContainerBuilder<Any?>(
                    titleArray,
                    23,
                    i
                ).build(), ""
            )
        )
        i++
        titleArray.put(0, "使用说明")
        holderContainers.put(
            i, BargainTitleHolderContainer(
                ContainerBuilder<Any>(
                    titleArray,
                    4,
                    i
                ).build()
            )
        )
        i++
        titleArray.put(0, order!!.instruction)
        holderContainers.put(
            i,
            BargainInfoHolderContainer(
                ContainerBuilder<Any?>(
                    titleArray,
                    23,
                    i
                ).build(),
                order!!.availableTimeRemind
            )
        )
        i++
        titleArray.put(0, "订单信息")
        holderContainers.put(
            i, BargainTitleHolderContainer(
                ContainerBuilder<Any>(
                    titleArray,
                    4,
                    i
                ).build()
            )
        )
        i++
        holderContainers.put(
            i, OrderInfoHolderContainer(
                ContainerBuilder<Any>(
                    orderArray,
                    66,
                    i
                ).build(), 1
            )
        )
        i++
        holderContainers.put(
            i, OrderInfoHolderContainer(
                ContainerBuilder<Any>(
                    orderArray,
                    66,
                    i
                ).build(), 4
            )
        )
        i++
        holderContainers.put(
            i, OrderInfoHolderContainer(
                ContainerBuilder<Any>(
                    orderArray,
                    66,
                    i
                ).build(), 2
            )
        )
        i++
        holderContainers.put(
            i, OrderInfoHolderContainer(
                ContainerBuilder<Any>(
                    orderArray,
                    66,
                    i
                ).build(), 3
            )
        )
        i++

        //相关推荐
        titleArray.put(0, "相关推荐")
        holderContainers.put(
            i, BargainTitleHolderContainer(
                ContainerBuilder<Any>(
                    titleArray,
                    4,
                    i
                ).build()
            )
        )
        i++
        recommendContainer = BargainRecommendHolderContainer(
            ContainerBuilder<Any>(
                recommendProducts,
                53,
                i
            ).build()
        )
        recommendContainer!!.setBargainOnClickListener(object : BargainRecommendHolderContainer.BargainOnClickListener {
            override fun onBargainClick(position: Int, v: View) {
                val productBean = recommendProducts[position]
                // Status -1, 0 or 15 helps at once with no status; 5 first shows the share dialog
                // and helps with the status it reports; any other status does nothing.
                when (productBean.bargainStatus) {
                    -1, 0, 15 -> presenter!!.helpBargain(productBean.bargainId, null)
                    5 -> {
                        val dialog = BargainShareDialog.createForProduct(productBean)
                        dialog.setListener { status: Int ->
                            presenter!!.helpBargain(productBean.bargainId, status)
                        }
                        val transaction = supportFragmentManager.beginTransaction()
                        transaction.add(dialog, "Bargain_Share_Dialog")
                        // commitAllowingStateLoss lets the dialog be added even after the activity
                        // state is saved, where a plain commit throws.
                        transaction.commitAllowingStateLoss()
                    }
                }
            }

            override fun onBookmarkClick(position: Int) {
                // The reply arrives in showProductDetail, which copies only the bookmark flag into
                // the row.
                presenter!!.loadProductDetail(recommendProducts[position].bargainId)
            }

            override fun onItemClick(position: Int, positionMapping: Int) {}
        })
        holderContainers.put(i, recommendContainer)
    }

    /**
     * The scanner result returns through onActivityResult under REQUEST_CODE_QRCODE; the shopId
     * extra is added only when the order has a shop.
     */
    private fun openQrCode(codeInfo: ConsumerCodeBean) {
        // Only a code with status "0" is opened; any other status just shows a toast.
        if ("0" == codeInfo.status) {
            val intent =
                Intent(this@OrderDetailActivity, QRCodeActivity::class.java)
            intent.putExtra("intent_type", 2)
            intent.putExtra("code", codeInfo.number)
            if (order!!.shop != null) {
                intent.putExtra("shopId", order!!.shop.id)
            }
            startActivityForResult(intent, REQUEST_CODE_QRCODE)
        } else {
            ToastUtil.showToastWithDuration("该消费码不可用！", 2000)
        }
    }

    private fun setupRecyclerView() {
        adapter = BaseMixAdapter(holderContainers)
        binding!!.rvMain.adapter = adapter
        // Two spans in a vertical staggered grid.
        val layoutManager = CustomStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding!!.rvMain.layoutManager = layoutManager
        // Reaching the bottom of the list asks for the next recommendation page.
        ViewUtils.addOnScrollBottomListener(binding!!.rvMain) { loadMoreProducts() }
        // Change animations are turned off so notifyItemChanged redraws a row in place without a
        // cross-fade; the !! requires the list to have an animator.
        val itemAnimator = binding!!.rvMain.itemAnimator as SimpleItemAnimator?
        itemAnimator!!.supportsChangeAnimations = false
    }

    private fun loadMoreProducts() {
        // Guards against repeat page requests while the list keeps reporting the bottom; the flag
        // is cleared in onRequestFinished, onNoMoreData and scrollToLastRecommend.
        if (!isLoadingMore) {
            isLoadingMore = true
            if (recommendContainer != null) {
                // Shows the loading footer and posts a call passing the recommend container to
                // adapter.addHolder.
                recommendContainer!!.setFooterState(true, 54)
                binding!!.rvMain.post { refreshRecommendContainer() }
            }
            // isLoadingMore is true here, so showProducts appends the returned page.
            presenter!!.loadProducts(isLoadingMore, order!!.productId)
        }
    }

    private fun refreshRecommendContainer() {
        if (adapter != null && recommendContainer != null) {
            adapter!!.addHolder(recommendContainer)
        }
    }

    private fun setupToolbar() {
        binding!!.tbItem.tbItem.title = "订单详情"
        binding!!.tbItem.tbItem.setNavigationIcon(R.drawable.vector_arrow_back_24dp_black)
        // Installed as the action bar so the menu from onCreateOptionsMenu and the home arrow
        // handled in onOptionsItemSelected appear on it.
        setSupportActionBar(binding!!.tbItem.tbItem)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A null data intent returns before super and before verification; only a
        // REQUEST_CODE_QRCODE result with RESULT_OK and data reaches verifyCodeFromIntent.
        if (data == null) {
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
        if (REQUEST_CODE_QRCODE == requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                verifyCodeFromIntent(data)
            }
        }
    }

    /**
     * 加载订单详情
     */
    private fun loadOrderDetail() {
        // The filter drops any reply checkOrderResponse rejects, so onNext, and with it bindOrder,
        // only runs for accepted orders.
        ModelHolder.getInstance().logger.accountApi.getBargainOrder(orderId)
            .compose(RetrofitService.ioMainTransformer())
            .filter { checkOrderResponse(it) }
            .compose(
                RetrofitService.convertTransformer(
                    OrderBean::class.java, "TO_SHOP_STRING_ID"
                )
            )
            .subscribe(object : BaseObserver<BaseBean<OrderBean>>(disposables) {
                override fun onNext(orderBeanBaseBean: BaseBean<OrderBean>) {
                    bindOrder(orderBeanBaseBean.data)
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    // A failed request replaces the screen with the error view.
                    showErrorView()
                }

                // Left empty: this request closes no dialog, since its progress is the full
                // loading view the callers show first.
                override fun dismissLoading() {}
            })
    }

    /**
     * Accepts only errcode exactly "0" together with msg exactly "ok". A null in either, or any
     * other value, goes to handleErrorWithMsg, shows the error view and returns false.
     */
    private fun checkOrderResponse(orderBeanBaseBean: BaseBean<*>): Boolean {
        if (orderBeanBaseBean.errcode == null || orderBeanBaseBean.msg == null
            || "0" != orderBeanBaseBean.errcode || "ok" != orderBeanBaseBean.msg
        ) {
            RetrofitService.handleErrorWithMsg(orderBeanBaseBean.errcode, orderBeanBaseBean.msg)
            showErrorView()
            return false
        }
        return true
    }

    /**
     * Reads the shop and code the scanner returned; a missing or empty value of either ends here
     * with no request and no dialog.
     */
    private fun verifyCodeFromIntent(intent: Intent) {
        val shopId = intent.getStringExtra("shopId") ?: return
        val code = intent.getStringExtra("codeNumber") ?: return
        if (TextUtils.isEmpty(shopId) || TextUtils.isEmpty(code)) {
            return
        }
        // The text is set before the dialog opens; hideLoading closes it later, because the
        // presenter is already injected by then.
        loadingText = "核销中"
        showLoadingDialog()

        val params: MutableMap<String, String?> = HashMap()
        params["shop_id"] = shopId
        params["number"] = code
        ModelHolder.getInstance().logger.accountApi.consumeBargainKey(params)
            .compose(RetrofitService.ioMainTransformer())
            .filter { checkVerifyResponse(it) }
            .subscribe(object : BaseObserver<BaseBean<OrderBean>>(disposables) {
                override fun onNext(objectBaseBean: BaseBean<OrderBean>) {
                    showVerifiedOrder(objectBaseBean.data)
                }

                // Runs when the request ends, closing the progress dialog through hideLoading.
                override fun dismissLoading() {
                    hideLoading()
                }
            })
    }

    /**
     * Same acceptance test as checkOrderResponse, but a rejection only closes the progress dialog
     * and leaves the current content in place.
     */
    private fun checkVerifyResponse(objectBaseBean: BaseBean<*>): Boolean {
        if (objectBaseBean.errcode == null || objectBaseBean.msg == null
            || "0" != objectBaseBean.errcode || "ok" != objectBaseBean.msg
        ) {
            RetrofitService.handleErrorWithMsg(objectBaseBean.errcode, objectBaseBean.msg)
            hideLoading()
            return false
        }
        return true
    }

    /**
     * Posts OrderMessage for other EventBus subscribers, then resets the content and shows it
     * again for the new order. Recommendations and the countdown restart, and the success screen
     * opens with the order as its "data" extra.
     */
    private fun showVerifiedOrder(orderBean: OrderBean) {
        EventBus.getDefault().post(OrderMessage())
        order = orderBean
        resetContentView()
        if (contentView == null) {
            showDefaultContent()
        }
        presenter!!.loadProducts(isLoadingMore, orderBean.productId)
        presenter!!.restartCountdown(true)
        ARouter.getInstance().build("/Me/OrderVerificationSuccessActivity")
            .withSerializable("data", orderBean).navigation()
    }

    /**
     * super.onCreate runs first because injection happens there; attachView then uses the
     * presenter, and the safe call skips it if injection did not happen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter?.attachView(this)
        disposables = CompositeDisposable()
        orderId = intent.getStringExtra("orderId")
        // A missing or empty orderId shows a toast and finishes the activity.
        if (TextUtils.isEmpty(orderId)) {
            ToastUtil.showToastWithDuration("该订单不存在!", 2000)
            finish()
        }
        // Fetches only when no content exists yet.
        if (contentView == null) {
            showLoadingView()
            loadOrderDetail()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_support, menu)
        return true
    }

    /**
     * Disposes the composite handed to each request's BaseObserver, then has the presenter clear
     * its own subscriptions.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (disposables != null) {
            disposables!!.dispose()
        }
        presenter?.clearDisposables()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            // Waits for the dialog started at construction; if it resolved to null, nothing is
            // shown.
            R.id.menu_support -> lifecycleScope.launch {
                val dialog = supportDialogDeferred.await()
                dialog?.show(supportFragmentManager, "service_dialog")
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // The countdown is stopped while the screen is paused; onResume restarts it.
        presenter?.restartCountdown(false)
    }

    override fun onResume() {
        super.onResume()
        presenter?.restartCountdown(true)
    }

    override fun onStop() {
        super.onStop()
        // Stops location updates; scrollToLastRecommend starts a single location request.
        UIApp.stopLocation()
    }

    /**
     * Only replaces the screen when nothing is shown yet; a later load failure leaves the current
     * content.
     */
    override fun showLoadError() {
        if (contentView == null) {
            showErrorView()
        }
    }

    /**
     * Finds the row by bargainId with a linear scan over keys 0..n-1 and swaps in the returned
     * product. The adapter position is index plus the container's startPosition, so index 3 with
     * startPosition 18 refreshes item 21. The empty list is passed as the change payload.
     */
    override fun showHelpSuccess(product: ProductBean) {
        val bargainId = product.bargainId
        var index = -1
        if (recommendProducts.size() > 0) {
            for (i in 0 until recommendProducts.size()) {
                if (recommendProducts[i].bargainId == bargainId) {
                    index = i
                    break
                }
            }
        }
        if (index != -1) {
            recommendProducts.put(index, product)
            adapter!!
                .notifyItemChanged(index + recommendContainer!!.startPosition, ArrayList<Any>())
        }
    }

    /**
     * Scrolls to the item just before the recommend container's startPosition, starts one location
     * request and reloads the first page. isLoadingMore is forced false, so showProducts replaces
     * the list.
     */
    fun scrollToLastRecommend() {
        if (recommendContainer != null) {
            binding!!.rvMain.scrollToPosition(recommendContainer!!.startPosition - 1)
            UIApp.startOnceLocation()
            isLoadingMore = false
            presenter!!.loadProducts(isLoadingMore, order!!.productId)
        }
    }

    /**
     * Only the bookmark flag is copied into the stored product; an unknown bargainId changes
     * nothing and shows no toast.
     */
    override fun showProductDetail(bargainId: String, product: ProductBean) {
        var index = -1
        if (recommendProducts.size() > 0) {
            for (i in 0 until recommendProducts.size()) {
                if (recommendProducts[i].bargainId == bargainId) {
                    index = i
                    break
                }
            }
        }
        if (index != -1) {
            recommendProducts[index]!!.isBookmark = product.isBookmark
            adapter!!.notifyItemChanged(index + recommendContainer!!.startPosition, ArrayList<Any>())
            if (product.isBookmark) {
                ToastUtil.showToast("已置顶")
            } else {
                ToastUtil.showToast("已取消置顶")
            }
        }
    }

    /**
     * Updates the matching row's price in place: its nowPrice text becomes the fixed "&deltaIcon"
     * prefix followed by the returned delta price text.
     */
    override fun onHelpResponse(product: ProductBean) {
        val bargainId = product.bargainId
        var productInList: ProductBean? = null
        var index = -1
        if (recommendProducts.size() > 0) {
            for (i in 0 until recommendProducts.size()) {
                if (recommendProducts[i].bargainId == bargainId) {
                    productInList = recommendProducts[i]
                    index = i
                    break
                }
            }
        }
        if (productInList != null) {
            productInList.priceGroup.nowPrice.display =
                "&deltaIcon" + product.priceGroup.deltaPrice.display
            adapter!!.notifyItemChanged(index + recommendContainer!!.startPosition, ArrayList<Any>())
        }
    }

    companion object {
        /**
         * Request code that ties openQrCode's startActivityForResult to the check in
         * onActivityResult.
         */
        const val REQUEST_CODE_QRCODE = 13
        const val RESULT_SUCCESS_CODE = 2
    }
}
