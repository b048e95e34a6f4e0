/*
 * Backs an order-confirmation screen: it loads the prepare data for one product, turns it into UI
 * specs and price strings, checks the form before submitting, and then creates the order.
 * loadPrepare completes prepareChannel, and submitHint, computeFinalPrice, buildReservationUrl's
 * data and trySubmit all await that deferred, so they suspend until a load succeeds. Form input
 * arrives through the public MutableStateFlows and updateReservation, applyDiscount and
 * discountMethod, and the results go out through the LiveData and StateFlow pairs. isGoblet picks
 * the prepare and create endpoints and turns off the reservation, nickname and phone checks.
 */
package com.module.index.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.comm.core.api.ServiceLocator
import com.comm.core.data.AppPreferences
import com.comm.ui.data.router.UrlProvider
import com.daldara.api.ApiResponse
import com.daldara.api.shop.BargainOrderService
import com.daldara.api.shop.CreateGobletOrderRequest
import com.daldara.api.shop.CreateOrderRequest
import com.daldara.api.shop.Discount
import com.daldara.api.shop.GobletOrderPrepareResource
import com.daldara.api.shop.OrderCreatedResource
import com.daldara.api.shop.OrderPrepareResource
import com.module.index.order.epoxy.DescriptionSpec
import com.module.index.order.epoxy.DiscountMethod
import com.module.index.order.epoxy.OrderHeaderSpec
import com.module.index.order.epoxy.PaymentMethodSpec
import com.module.index.order.epoxy.ReservationSpec
import utils.PhoneUtils
import java.text.DecimalFormat
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Each private mutable holder is exposed through a read-only cast of the same object, so the
 * screen observes it while only this class writes it.
 */
class ConfirmOrderViewModel(private val productId: String,val isGoblet : Boolean) : ViewModel() {
    private val priceFormat= DecimalFormat("#0.00")
    /**
     * Completed at most once; a later complete call returns false and keeps the first value, so
     * reloading does not replace the prepare data the other methods await.
     */
    val prepareChannel=CompletableDeferred<OrderPrepareResource>()
    private val errorMessageMutable=MutableLiveData<String>()
    val errorMessage= errorMessageMutable as LiveData<String>
    private val pageStateMutable=MutableStateFlow<PageState>(PageState.Loading)
    val pageState=pageStateMutable as StateFlow<PageState>
    private val submittingFlow=MutableStateFlow(false)
    val submitting= submittingFlow as Flow<Boolean>
    private val orderUiMutable=MutableLiveData<OrderSpec>()
    val orderUi=orderUiMutable as LiveData<OrderSpec>
    private val originPriceMutable=MutableLiveData<String>()
    val originPrice=originPriceMutable as LiveData<String>
    private val finalPriceMutable=MutableLiveData<String>()
    val finalPrice=finalPriceMutable as LiveData<String>
    private val discountRatio=MutableLiveData<Float>()
    /**
     * Read when the order spec is built and again in trySubmit, where AliPay maps to pay_type 5
     * and any other method to 15.
     */
    var paymentMethod: PaymentMethodSpec=PaymentMethodSpec.AliPay
    val agreementChecked= MutableStateFlow(false)
    val nickname=MutableStateFlow("")
    val tel=MutableStateFlow("")
    /**
     * Null means no reservation date is chosen yet; this blocks submitting only for reservable,
     * non-goblet products.
     */
    private val reservationFlow=MutableStateFlow<ReservationModel?>(null)
    // Posts an event whenever the user turns out to have no bound phone number
    private val phoneBoundFlow=MutableStateFlow<Boolean?>(null).apply {
        onEach { bind ->
            if (bind==false) bindSuccessEvent.postValue(Unit)
        }.launchIn(viewModelScope)
    }
    /**
     * Declared after phoneBoundFlow, but its initial null value posts nothing, so this is assigned
     * before any event is posted.
     */
    private val bindSuccessEvent= MutableLiveData<Unit>()
    val bindSuccess=bindSuccessEvent as LiveData<Unit>
    private val orderResultMutable= MutableLiveData<OrderCreatedResource?>()
    val orderResult= orderResultMutable as LiveData<OrderCreatedResource?>
    // First message that blocks submitting the order, or null when the order can be submitted
    val submitHint=combine(
        reservationFlow.map {
            // Awaiting here means submitHint emits nothing until loadPrepare has completed the
            // deferred.
            val prepare=prepareChannel.await()
            if (prepare.is_reserve&&it==null&&!isGoblet) "还没有预约到店日期哦"
            else null
        },
        nickname.map { if (it.isBlank()&&!isGoblet) "还没有输入预约称呼哦" else null },
        phoneBoundFlow.map { if (it==false&&!isGoblet) "请先绑定手机号" else null },
        tel.map { if (!PhoneUtils.isValidPhone(it)&&!isGoblet) "请填写正确的手机号" else null },
        agreementChecked.map { if (!it) "请阅读套餐使用说明并勾选" else null }
    ) { hints ->

        hints.firstOrNull { it!=null }?:run {
            // combine passes the hints in argument order, so the priority is reservation,
            // nickname, binding, phone, then agreement. The LiveData values read here are sampled
            // and not observed, so changing them alone does not emit a new hint.
            if (orderUi.value==null||originPrice.value.isNullOrEmpty()||finalPrice.value.isNullOrEmpty()) "无法获取商品信息"
            else null
        }
    }
    /**
     * Set by applyDiscount; it is added to the product URL and sent as the coupon discount.
     */
    private var couponCode:String?=null
    /**
     * Comes from getTelBind; createOrder uses 86 while it is still null.
     */
    private var bindZone:Int?=null
    /**
     * The setter recomputes the displayed final price in a coroutine because computeFinalPrice may
     * suspend on the prepare data.
     */
    var discountMethod:DiscountMethod?=null
        set(value) {
            field=value
            viewModelScope.launch {
                finalPriceMutable.value="￥${computeFinalPrice()}"
            }
        }

    enum class PageState{Loading,Error,Success}

    /**
     * Adapts goblet prepare data to the common shape so later code handles one type; the remaining
     * positional fields are filled with false, null, 0 and empty defaults.
     */
    private fun GobletOrderPrepareResource.asOrderPrepareResource()=OrderPrepareResource(
        id,
        cover,
        title,
        shop,price,
        false,
        null,
        false,
        content,
        instruction,0,0,"",null
    )
    /**
     * Before the order UI is loaded only the flow is updated; after that, null shows the default
     * label in the reservation row again.
     */
    fun updateReservation(dayInYear: ReservationModel?){
        reservationFlow.value=dayInYear
        orderUiMutable.value?.run {
            orderUiMutable.value=copy(reservationSpec = reservationSpec.copy(reservation = dayInYear?.text?:"立即预约"))
        }
    }
    /**
     * Runs two requests in order: prepare, then the phone binding. A failure in either sets Error
     * and stops, but a prepare that has already succeeded stays completed.
     */
    fun loadPrepare()=viewModelScope.launch {
        pageStateMutable.value= PageState.Loading
        val service=ServiceLocator.getService(BargainOrderService::class.java)
        // A bound function reference, so both endpoints are called the same way with productId.
        val action=if (isGoblet) service::prepareGobletOrder else service::prepareOrder
        action(productId).run {
            if (this !is ApiResponse.Ok){
                pageStateMutable.value= PageState.Error
                return@launch
            }
            // The response data is either a regular or a goblet prepare resource; the goblet form
            // is converted first.
            prepareChannel.complete(data as? OrderPrepareResource?:(data as GobletOrderPrepareResource).asOrderPrepareResource())
            val prepare=prepareChannel.await()
            val usablePoint=prepare.usable_points
            // Points are in hundredths, e.g. 250 points formats as "2.50".
            val usablePointPrice= priceFormat.format(usablePoint/100f)
            tel.value=prepare.contact?.tel?:""
            nickname.value=prepare.contact?.nickname?:""
            ServiceLocator.getService(BargainOrderService::class.java).getTelBind().run {
                if (this !is ApiResponse.Ok){
                    pageStateMutable.value= PageState.Error
                    return@launch
                }
                bindZone=this.data.bind_zone
                // Setting this updates submitHint and, when false, posts bindSuccess.
                phoneBoundFlow.value=this.data.is_bind
                val orderPrepareResource=prepare
                // discountMethod is passed through, so a method chosen before loading appears in
                // the header.
                val header= OrderHeaderSpec(url = orderPrepareResource.cover,name = orderPrepareResource.title,desc = orderPrepareResource.shop.name,originPrice = orderPrepareResource.price.origin.display,currentPrice = orderPrepareResource.price.now.display, coinNumber = usablePoint.toString(), coinEqualPrice ="￥$usablePointPrice",
                    couponText = orderPrepareResource.discount_subtitle, discountMethod = discountMethod)
                val reservationSpec= ReservationSpec(isReservation = orderPrepareResource.is_reserve,reservation = "立即预约",customerName = orderPrepareResource.contact?.nickname?:"", customerPhone = orderPrepareResource.contact?.tel?:"")
                val orderSpec= OrderSpec(header=header,reservationSpec=reservationSpec,paymentMethod = paymentMethod, descSpec = DescriptionSpec(desc = orderPrepareResource.instruction,userAgree = agreementChecked.value))
                orderUiMutable.value=orderSpec
                originPriceMutable.value=orderPrepareResource.price.origin.display
                // The server's display strings are used at first; later discount changes replace
                // finalPrice with a computed value.
                finalPriceMutable.value= orderPrepareResource.price.now.display
                pageStateMutable.value= PageState.Success
            }
        }
    }
    /**
     * Amounts are in hundredths. Coupon uses the origin amount times the ratio divided by 1000
     * (10000 at ratio 8.5 gives "85.00") and falls back to the current price when no ratio is set.
     * Coin subtracts the usable points (5000 minus 300 gives "47.00").
     */
    private suspend fun computeFinalPrice()=
        when(discountMethod){
             DiscountMethod.Coupon->{

                val priceSpec=prepareChannel.await().price
                priceFormat.format((discountRatio.value?.run {
                    priceSpec.origin.amount*this/1000f
                } ?:(priceSpec.now.amount/100f)))
            }
            DiscountMethod.Coin ->{
                val nowAmount=prepareChannel.await().price.now.amount
                val points=prepareChannel.await().usable_points
                priceFormat.format((nowAmount-points)/100f)
            }
            null ->  priceFormat.format(prepareChannel.await().price.now.amount/100f)
        }

    /**
     * The reservation id, when present, is added as the value query parameter.
     */
    fun buildReservationUrl(): String {
        return buildString {
            append(UrlProvider.reservationBaseUrl)
            append(productId)
            reservationFlow.value?.let { append("?value=${it.id}")}
        }
    }
    /**
     * Adds the current coupon code as the value query parameter when one is set.
     */
    fun buildProductUrl(): String {
        return buildString {
            append(UrlProvider.bargainCouponBaseUrl)
            append(productId)
            couponCode?.let { append("?value=$it") }
        }
    }
    /**
     * The ratio and code are always stored, but the header and discountMethod change only once the
     * order UI exists, so an early call does not update the price.
     */
    fun applyDiscount(result: DiscountResult){
        discountRatio.value=result.discount
        couponCode=result.discount_code
        val header=orderUi.value?.header
        if (header!=null){
            orderUiMutable.value=orderUi.value?.run {
                copy(header=header.copy(couponText = "${result.discount}折券", discountMethod = DiscountMethod.Coupon))
            }
            discountMethod=DiscountMethod.Coupon
        }
    }

    /**
     * Shows the first blocking hint instead of submitting; otherwise it raises the submitting flag
     * for the duration of the create call.
     */
    fun trySubmit()=
        viewModelScope.launch {
            // first() takes the combined value once, after every source has emitted, which
            // includes waiting for the prepare data.
            submitHint.first()?.run {
                errorMessageMutable.value=this
                return@launch
            }
            submittingFlow.emit(true)
            val resultMutable=orderResultMutable
            val service=ServiceLocator.getService(BargainOrderService::class.java)
            val resultChannel=if (isGoblet) {
                val prepare=prepareChannel.await()
                // Goblet orders take the user's name, city and phone from AppPreferences instead
                // of the form fields.
                service.createGobletOrder(
                    CreateGobletOrderRequest(
                        prepare.id.toLong(), AppPreferences.userName, city_id = AppPreferences.cityId.toLong(), user_tel = AppPreferences.getUserTel()
                            ?: "",pay_type = if (paymentMethod== PaymentMethodSpec.AliPay) 5 else 15)
                )
            }else{
                val prepare=prepareChannel.await()
                service
                    .createOrder(
                        CreateOrderRequest(
                            total_price = prepare.price.now.amount,
                            tel = tel.value,
                            zone = bindZone?:86,
                            amount = 1,
                            product_id = productId,
                            pay_type = if (paymentMethod==PaymentMethodSpec.AliPay) 5 else 15,
                            nickname = nickname.value,
                            reserved_at = if (prepare.is_reserve) reservationFlow.value?.id else null,
                            discount =discountMethod?.run {
                                // Coin sends all usable points, and Coupon sends the stored code
                                // or an empty string.
                                when(this){
                                    DiscountMethod.Coin ->{
                                        Discount.Coin(prepareChannel.await().usable_points)
                                    }
                                    DiscountMethod.Coupon ->{
                                        Discount.Coupon(couponCode?:"")
                                    }
                                }
                            }
                        )
                    )
            }
            // Posts the getOrNull result, so observers may receive null, and then clears the
            // submitting flag.
            resultMutable.value=resultChannel.getOrNull()
            submittingFlow.emit(false)
        }
}
