/*
 * Shows the detail of one discount order whose id arrives as an intent extra, loading it through
 * ReservationDetailViewModel and redrawing the views whenever its detail LiveData changes. The
 * order id is read before the observers are registered, and both happen before the first load
 * request. The buttons use the cached detail bean to open a map chooser, dial the shop, scan a QR
 * code to confirm the order, show refund rules or open the refund screen. A RefundMessage on the
 * EventBus reloads the detail. The view model's state stream switches to error or empty content,
 * or finishes the screen after a successful verification.
 */
package com.pelviza.module.me.homepage.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.comm.core.extend.inflate
import com.comm.core.extend.navigate
import com.comm.ui.bean.discount.DiscountOrderDetailBean
import com.comm.ui.data.event.RefreshDiscountOrderMessage
import com.comm.ui.data.event.RefundMessage
import com.comm.ui.data.router.UrlProvider
import com.daldara.app.RtApplication
import com.pelviza.core.base.bean.MessageBean2
import com.pelviza.core.base.view.BaseRuTangActivity
import com.pelviza.daldara.R
import com.pelviza.daldara.databinding.ActivityReservationDetailBinding
import com.pelviza.library.utils.MapNavigator
import com.pelviza.library.utils.PermissionHelper
import com.pelviza.library.utils.PriceTextStyler
import com.pelviza.library.utils.onresult.OnResultHelper
import com.pelviza.module.bargains.ui.activity.QRCodeActivity
import com.pelviza.module.bargains.ui.activity.VerificationSuccessActivity
import com.pelviza.module.me.homepage.model.ReservationDetailViewModel
import org.greenrobot.eventbus.EventBus

/**
 * 我的优惠订单详情
 */
class ReservationDetailActivity : BaseRuTangActivity() {

    companion object {

        /**
         * Intent extra key for the order id; if the value is missing or empty, readOrderId
         * finishes the screen.
         */
        const val EXTRA_DISCOUNT_ORDER_ID = "discount_order_id"

        /**
         * Request code sent with the phone permission request in dialTel.
         */
        private const val REQUEST_CODE_PERMISSION = 2
        /**
         * Sent to QRCodeActivity as the "intent_type" extra.
         */
        const val QR_INTENT_TYPE = 801
        /**
         * Request code for the scanner launch; onQrScanResult ignores results that carry any other
         * code.
         */
        const val REQUEST_CODE_QR = 802
    }

    private var discountOrderId: String? = null

    /**
     * Latest detail from the view model; it stays null until the first load arrives, and every
     * click handler reads it.
     */
    private var detailBean: DiscountOrderDetailBean? = null

    /**
     * Lazy, so getToolbar and createContentBinding share one inflated binding whichever of them
     * runs first.
     */
    private val binding: ActivityReservationDetailBinding by lazy {
        inflate<ActivityReservationDetailBinding>(R.layout.activity_reservation_detail)
    }

    /**
     * The view model is scoped to this activity through ViewModelProviders, so it outlives
     * configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this).get(ReservationDetailViewModel:: class.java)
    }

    override fun getToolbar(): Toolbar? {
        val toolbar = binding.appbarLayout.tbItem
        toolbar.setTitle("订单详情")
        return toolbar
    }

    /**
     * The load runs only while contentBinding is still null, after showing the loading state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readOrderId()
        observeViewModel()
        if (contentBinding == null) {
            showLoadingContent()
            // An empty id skips the request; in that case readOrderId has already called finish.
            discountOrderId?.let { if (it.isNotEmpty()) viewModel.getDiscountOrderDetail(it) }
        }
    }

    private fun readOrderId() {
        discountOrderId = intent.getStringExtra(EXTRA_DISCOUNT_ORDER_ID)
        if (TextUtils.isEmpty(discountOrderId)) {
            finish()
        }
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    /**
     * Any RefundMessage reloads the detail, so the refund state and buttons are redrawn from fresh
     * data.
     */
    override fun handleEvent(event: Any) {
        if (event is RefundMessage) {
            viewModel.getDiscountOrderDetail(discountOrderId!!)
        }
    }

    /**
     * Shows the loading state again and repeats the same request that onCreate made.
     */
    override fun onRetry() {
        showLoadingContent()
        viewModel.getDiscountOrderDetail(discountOrderId!!)
    }

    /**
     * Attaches the click listeners to the same lazy binding that it then returns.
     */
    override fun createContentBinding(savedInstanceState: Bundle?): ViewDataBinding? {
        initListener()
        return binding
    }

    private fun initListener() {
        binding.btnNavigate.setOnClickListener { v -> openMap(v) }
        binding.btnCall.setOnClickListener { v -> dialTel(v) }
        binding.btnScan.setOnClickListener { v -> openQrScanner(v) }
        binding.tvRefundRule.setOnClickListener { v -> openRefundRules(v) }
        binding.tvRefund.setOnClickListener { v -> openRefund(v) }
    }

    /**
     * Uses the shop's location pair as longitude then latitude, matching the argument order of the
     * fallback branch. It falls back to the separate longitude and latitude fields when the pair
     * is null or does not hold exactly two values. It returns silently when there is no detail or
     * no shop.
     */
    private fun openMap(v: View) {
        detailBean ?: return
        val shop = detailBean!!.shop ?: return
        val location = shop.location
        if (location != null && location.size == 2) {
            MapNavigator.showMapChooser(this, location[0].toString(), location[1].toString(), shop.name, false)
        } else {
            MapNavigator.showMapChooser(this, shop.longitude.toString(), shop.latitude.toString(), shop.name, false)
        }
    }

    /**
     * Builds a tel: URI from the order's phone number and starts the dialer from the application
     * context, which is why FLAG_ACTIVITY_NEW_TASK is added. Without the phone-state permission
     * this call only requests the permission and does not open the dialer.
     */
    private fun dialTel(v: View?) {
        val bean = detailBean
        val str = "tel:" + bean!!.tel
        val intent = Intent(Intent.ACTION_DIAL,Uri.parse(str))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        val permission = PermissionHelper.PHONE_STATE_PERMISSIONS
        if (PermissionHelper.hasPermissions(permission)) {
            RtApplication.getAppContext().startActivity(intent)
        } else {
            PermissionHelper.requestPermissions(permission, this, REQUEST_CODE_PERMISSION)
        }
    }

    /**
     * The scan result comes back through the OnResultHelper callback instead of through
     * onActivityResult.
     */
    private fun openQrScanner(v: View?) {
        val intent =  Intent(this, QRCodeActivity::class.java)
        intent.putExtra("intent_type", QR_INTENT_TYPE)
        OnResultHelper(this).startForResultWithCallback(intent, REQUEST_CODE_QR) { requestCode, resultCode, data ->
            onQrScanResult(requestCode, resultCode, data)
        }
    }

    /**
     * On RESULT_OK, with both a non-empty shopId and a non-empty order id, it asks the view model
     * to confirm the order for that shop. A cancelled scan changes nothing.
     */
    private fun onQrScanResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != REQUEST_CODE_QR) return
        if (resultCode == RESULT_OK) {
            val shopId = data!!.getStringExtra("shopId")
            if (!TextUtils.isEmpty(shopId) && !TextUtils.isEmpty(detailBean!!.id)) {
                viewModel.makeSureOrder(detailBean!!.id, shopId ?: "")
            }
        }
    }

    /**
     * Opens the shared H5 route with the refund rules URL and a title.
     */
    private fun openRefundRules(v: View?) {
        navigate("/Comm/H5Activity", {
                it.withString("url", UrlProvider.getRefundPurchaseRuleUrl()).withString(
                "title", "退款规则")
        })
    }

    /**
     * Hands the current detail bean to RefundActivity as the "detailBean" extra and starts it from
     * the application context with NEW_TASK.
     */
    private fun openRefund(v: View?) {
        val intent = Intent(RtApplication.getAppContext(), RefundActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("detailBean", detailBean)
        RtApplication.getAppContext().startActivity(intent)
    }

    /**
     * Detail updates drive rendering, and state messages drive the error, empty and verification
     * handling.
     */
    private fun observeViewModel() {
        viewModel.getOrderDetail().observe(this, Observer { bean -> onDetailChanged(bean) })
        viewModel.stateObserver.observe(this, Observer { messageBean -> onVerifyResult(messageBean) })
    }

    /**
     * Switches from loading to default content before filling the views.
     */
    private fun onDetailChanged(bean: DiscountOrderDetailBean?) {
        detailBean = bean
        showDefaultContent()
        renderDetail()
    }

    @SuppressLint("SetTextI18n")
    private fun renderDetail() {
        val bean = detailBean ?: return

        if (!TextUtils.isEmpty(bean.name)) {
            binding.tvName.text = bean.name
        }

        val shop = bean.shop
        if (shop != null) {
            // Joins category, region and per-person price, adding a separator after each of the
            // first two that is present. For example, a shop with only a category and a price of
            // 80 gives "category  ︳人均￥80".
            val sb = StringBuilder()
            if (!TextUtils.isEmpty(shop.category)) {
                sb.append(shop.category)
                sb.append("  ︳")
            }
            if (!TextUtils.isEmpty(shop.region)) {
                sb.append(shop.region)
                sb.append("  ︳")
            }
            if (!TextUtils.isEmpty(shop.price)) {
                sb.append("人均￥" + shop.price)
            }
            binding.tvShopInfo.text = sb.toString()

            if (!TextUtils.isEmpty(shop.address)) {
                binding.tvAddress.text = shop.address
            }
        }

        if (!TextUtils.isEmpty(bean.reservedAt)) {
            binding.tvReservedTime.text = bean.reservedAt
        }
        binding.tvExpectFee.text = "￥" + bean.expectFee

        if (!TextUtils.isEmpty(bean.consumedKey)) {
            binding.tvConsumedKey.text = bean.consumedKey
        }
        val orderState = bean.state
        // States 15 and 20 show the consumed-time row and its time.
        if (orderState == 15 || orderState == 20) {
            binding.tvConsumedTime.visibility = View.VISIBLE
            binding.tvConsumedTimeLabel.visibility = View.VISIBLE
            if (!TextUtils.isEmpty(bean.consumedAt)) {
                binding.tvConsumedTime.text = bean.consumedAt
            }
        }

        if (!TextUtils.isEmpty(bean.description)) {
            binding.tvDescription.text = bean.description
        } else {
            binding.tvDescription.text = "请咨询商家"
        }

        binding.tvOrderPrice.text = "￥" + bean.expectFee
        binding.tvServiceFee.text = "￥" + bean.serviceFee
        binding.tvSavePrice.text = "￥" + bean.savePrice

        binding.tvPayPrice.text = "￥" + bean.payPrice
        binding.tvActualPay.text = "￥" + bean.payPrice

        // State -20 reuses the consumed-time row for the refund time by relabelling it, and shows
        // the refund amount block; every other state hides that block.
        if (bean.state == -20) {
            binding.tvConsumedTime.visibility = View.VISIBLE
            binding.tvConsumedTimeLabel.visibility = View.VISIBLE
            binding.tvConsumedTimeLabel.text = "退款时间："
            if (!TextUtils.isEmpty(bean.refund.date)) {
                binding.tvConsumedTime.text = bean.refund.date
            }
            binding.tvRefundAmount.text = "￥" + bean.refund.amount
            binding.layoutRefund.visibility = View.VISIBLE
        } else {
            binding.layoutRefund.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(bean.number)) {
            binding.tvOrderNumber.text = bean.number
        }
        if (!TextUtils.isEmpty(bean.tel)) {
            binding.tvTel.text = bean.tel
        }
        if (!TextUtils.isEmpty(bean.payTime)) {
            binding.tvPayTime.text = bean.payTime
        }
        // The refund link and the rules link show only for states 5 and 30, and the refund button
        // has a different label in each.
        if (bean.state == 5 || bean.state == 30) {
            if (bean.state == 5) {
                binding.tvRefund.text = "退款"
            } else {
                binding.tvRefund.text = "极速退款"
            }
            binding.tvRefundRule.visibility = View.VISIBLE
            binding.tvRefund.visibility = View.VISIBLE
        } else {
            binding.tvRefundRule.visibility = View.GONE
            binding.tvRefund.visibility = View.GONE
        }

        // The scan button is hidden first and shown again only for state 5 below. States not
        // listed in the when leave tvState unchanged.
        binding.btnScan.visibility = View.GONE
        when (bean.state) {
            -20 -> binding.tvState.text = "已退款"
            -10 -> binding.tvState.text = "退款中"
            -5 -> binding.tvState.text = "未支付"
            -4 -> binding.tvState.text = "支付超时"

            5 -> {
                binding.tvState.text = "未使用"
                binding.btnScan.visibility = View.VISIBLE//展示扫码核销
            }
            15 -> binding.tvState.text = "未评价"
            20 -> binding.tvState.text = "已评价"
            30 -> {
                // State 30 gets a two-line status, with the title and the automatic-refund note
                // each in its own style.
                PriceTextStyler.setTwoLineText(this,
                        binding.tvState,
                        "已过期",
                        "订单将在过期后的第7天发起自动退款",
                        R.style.RefundTitleStyle,
                        R.style.RefundTimeStyle)
            }
        }
    }

    /**
     * State -1 shows error content and state 4 shows empty content. The view model's
     * ACTION_CANCEL_RESERVATION value posts a refresh event, opens the verification success screen
     * with type 2002 and the current detail, then closes this screen.
     */
    private fun onVerifyResult(messageBean: MessageBean2) {
        when (messageBean.state) {
            -1 -> {
                showErrorContent()
            }
            4 -> {
                showEmptyContent()
            }
            // 核销成功
            ReservationDetailViewModel.ACTION_CANCEL_RESERVATION -> {
                // Posted on the default bus so any subscriber can reload its discount order data.
                EventBus.getDefault().post(RefreshDiscountOrderMessage())
                val intent = Intent(RtApplication.getAppContext(),VerificationSuccessActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("type", 2002)
                intent.putExtra("data", detailBean)
                startActivity(intent)
                finish()
            }
        }
    }
}
