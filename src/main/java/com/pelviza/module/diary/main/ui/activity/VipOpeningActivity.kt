/*
 * Shows the black-card membership screen and takes the user through buying or renewing it.
 * onCreate registers with EventBus, subscribes to three view-model streams and requests the card
 * detail. The card-detail observer stores the bean, restyles the card for state 0, 5 or 10 and
 * clears the loading view. A pay tap needs a bound phone and a ticked agreement; a VipPayDialog
 * then picks Alipay or WeChat, and requestPay asks the view model for an order. The order observer
 * either runs the Alipay SDK on an IO thread, whose result returns through a main-thread Handler,
 * or sends a WeChat PayReq.
 */
package com.pelviza.module.diary.main.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProviders
import com.alipay.sdk.app.PayTask
import com.bumptech.glide.Glide
import com.comm.core.extend.inflate
import com.comm.ui.bean.order.PayType
import com.comm.ui.bean.vip.CardDetailBean
import com.comm.ui.data.event.BindTelMessage
import com.comm.ui.sdk.wx.WxApiHolder
import com.daldara.app.RtApplication
import com.pelviza.base.model.bean.AliPayResultBean
import com.pelviza.base.model.bean.OrderResultBean
import com.pelviza.base.model.service.RetrofitService
import com.pelviza.base.ui.activity.BaseActivity
import com.pelviza.core.base.view.BaseViewModel
import com.pelviza.core.model.msg.OpenVipSuccessMsg
import com.pelviza.core.utils.EventBusHelper
import com.pelviza.core.utils.SpanTextHelper
import com.pelviza.daldara.R
import com.pelviza.daldara.databinding.ActivityVipOpeningBinding
import com.pelviza.library.utils.ViewUtils
import com.pelviza.library.view.ToastUtil
import com.pelviza.module.diary.main.model.BlackCardViewModel
import com.pelviza.module.diary.main.ui.dialog.VipPayDialog
import com.pelviza.module.me.login.ui.activity.BindPhoneNumberActivity
import com.pelviza.module.me.login.ui.dialog.BindTelDialog
import com.tencent.mm.opensdk.modelpay.PayReq
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Screen state lives in plain fields (cardDetail, agreed, payType, payEnabled). The click
 * listeners, LiveData observers, EventBus handler and Handler that read and write them all run on
 * the main thread.
 */
class VipOpeningActivity : BaseActivity() {

    /**
     * Inflated on first access. createContentView returns its root, and every later use of binding
     * reads the same instance.
     */
    private val binding by lazy {
        inflate<ActivityVipOpeningBinding>(R.layout.activity_vip_opening)
    }

    /**
     * initToolbar reads this value, and loadTitle replaces it with the "title" extra or an empty
     * string. Each card-detail state then sets its own app bar title.
     */
    private var title: String = "开通黑卡会员"
    private val viewModel: BlackCardViewModel by lazy {
        ViewModelProviders.of(this).get(BlackCardViewModel::class.java)
    }
    /**
     * Null until the card-detail observer stores a result. While it is null, the benefits label
     * click does nothing.
     */
    private var cardDetail: CardDetailBean? = null
    /**
     * Starts false, so a first pay tap with a bound phone only shows the agreement toast.
     */
    private var agreed = false
    /**
     * Set from the pay dialog before requestPay runs. It picks the order code sent to the view
     * model and, when the order arrives, which payment path runs.
     */
    private var payType: PayType = PayType.ALI
    /**
     * requestPay only asks for an order while this is true. The order-result observer, or a failed
     * order request, sets it back to true.
     */
    private var payEnabled = true

    override fun getPageName(): String {
        return "VipOpeningActivity"
    }

    override fun createContentView(savedInstanceState: Bundle?): View {
        initToolbar()

        // Both images are the CDN base URL plus a fixed path, loaded by Glide with this activity's
        // lifecycle.
        Glide.with(this)
            .load(com.comm.core.base.Core.cdnUrl + "resources/app/black-card/black-card-rights.png")
            .into(binding.vipIcon)
        Glide.with(this)
            .load(com.comm.core.base.Core.cdnUrl + "resources/app/black-card/black-card-rule.png")
            .into(binding.shareIcon)

        //协议
        val saveAlbumText = binding.saveAlbumText
        SpanTextHelper.setMembershipAgreement(this, saveAlbumText)

        // The box and the agreement text both flip the same flag and then force the box to match
        // it, so the two stay in step whichever is tapped.
        binding.checkBox.setOnClickListener {
            agreed = !agreed
            binding.checkBox.isChecked = agreed
        }

        binding.saveAlbumText.setOnClickListener {
            agreed = !agreed
            binding.checkBox.isChecked = agreed
        }

        //购买
        binding.payContainer.setOnClickListener {
            val cardDetail = cardDetail!!
            //判断是否是绑定过手机号的
            if (cardDetail.bindPhone == 0) {
                //未绑定
                val bindTelDialog =
                    BindTelDialog.newInstance("提示", "请先完善您的账号信息", "绑定手机号")
                // The listener is attached after show. Confirming dismisses the dialog and opens
                // BindPhoneNumberActivity with requestType 302; a later BindTelMessage reloads the
                // card detail through onMessageEvent.
                bindTelDialog.show(supportFragmentManager, "bind_tel")
                bindTelDialog.setOnBindTelClickListener(object :
                    BindTelDialog.BindTelClickListener {
                    override fun onConfirm() {
                        bindTelDialog.dismiss()
                        val intent = Intent(this@VipOpeningActivity, BindPhoneNumberActivity::class.java)
                        intent.putExtra("requestType", 302)
                        startActivity(intent)
                    }
                })
            } else {
                // Once the phone is bound, the agreement flag must be set before the price dialog
                // appears.
                if (!agreed) {
                    ToastUtil.showToastWithDuration("请阅读《会员协议》并勾选", 2000)
                } else {
                    cardDetail?.let {
                        // The dialog shows this card's price. Its confirm callback records the
                        // chosen type first and then calls requestPay, so the order request sees
                        // the new payType.
                        val dialog = VipPayDialog.newInstance(it.price)
                        dialog.show(supportFragmentManager, "pay")
                        dialog.setOnConfirmPayClickListener(object :
                            VipPayDialog.ConfirmPayListener {
                            override fun onConfirmPay(type: PayType) {
                                payType = type
                                requestPay()
                            }
                        })
                    }
                }
            }
        }

        //权益
        binding.stateText.setOnClickListener {
            // In state 0 the label does nothing; any other state opens MyBenefitsActivity.
            cardDetail?.let {
                if (it.state != 0) {
                    startActivity(Intent(this, MyBenefitsActivity::class.java))
                }
            }
        }

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unregister in onDestroy, so event-driven card-detail reloads happen only
        // while this activity exists.
        EventBus.getDefault().register(this)
        loadTitle()
        initView()
        // The loading view stays until the card-detail observer calls showDefaultContent.
        showLoadingView()
        viewModel.loadCardDetail()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Makes the toolbar the action bar, so its navigation icon reaches onOptionsItemSelected as
     * android.R.id.home.
     */
    private fun initToolbar() {
        binding.appbarLayout.setTitle(title)
        val toolbar = binding.appbarLayout.tbItem
        toolbar.setNavigationIcon(R.drawable.vector_arrow_back_24dp_black)
        setSupportActionBar(toolbar)
    }

    fun loadTitle() {
        title = intent.getStringExtra("title") ?: ""
    }

    /**
     * Retries the load the same way onCreate does: it shows the loading view again and requests
     * the card detail.
     */
    override fun onDataEmpty() {
        showLoadingView()
        viewModel.loadCardDetail()
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        // Each emission replaces cardDetail and restyles the whole card. A state other than 0, 5
        // or 10 changes no views but still reaches showDefaultContent.
        viewModel.cardDetailObserver.observe(this, {
            cardDetail = it
            when (it.state) {
                //开通黑卡会员
                0 -> {
                    //黑标题
                    binding.appbarLayout.setTitle("开通黑卡会员")
                    // Gold-on-black styling. The forecast save and earn amounts are written only
                    // when the bean has them, so a null leaves that view's text as it was.
                    binding.cardTopLayout.setBackgroundResource(com.comm.ui.R.drawable.ic_black_top)
                    binding.cardBottomLayout.setBackgroundResource(com.comm.ui.R.drawable.ic_black_bottom)
                    binding.titleLayout.setBackgroundResource(com.comm.ui.R.drawable.ic_black_card_title)
                    binding.profitText.setTextColor(Color.parseColor("#E0BA7F"))
                    binding.moneyText.setTextColor(Color.parseColor("#E0BA7F"))
                    binding.numberText.setTextColor(Color.parseColor("#E0BA7F"))
                    binding.makeText.visibility = View.VISIBLE
                    binding.dateText.visibility = View.GONE
                    ViewUtils.loadImageResized(it.userAvt, binding.avatar, ViewUtils.dpToPx(32), ViewUtils.dpToPx(32))
                    SpanTextHelper.setCouponRewardText(this, binding.titleText, com.comm.ui.R.style.darkGreyFont16Style, com.comm.ui.R.style.darkGreyFont12Style)
                    if (it.forecastSave != null) {
                        SpanTextHelper.setPriceText(this, binding.moneyText, "省", it.forecastSave, com.comm.ui.R.style.goldenFont14Style, com.comm.ui.R.style.goldenFont26Style)
                    }
                    if (it.forecastEarn != null) {
                        SpanTextHelper.setPriceText(this, binding.makeText, "赚", it.forecastEarn, com.comm.ui.R.style.goldenFont14Style, com.comm.ui.R.style.goldenFont26Style)
                    }
                    binding.profitText.text = "预计一年"
                    binding.numberText.text = "会员折扣 | 分享赚钱"
                    binding.stateText.text = "未开通"
                    binding.stateText.setBackgroundResource(com.comm.ui.R.drawable.ic_black_card_open)
                    binding.stateText.setTextColor(Color.parseColor("#333333"))
                    // The price is inserted as the bean gives it; a price of 30 yields 开通（每月￥30.
                    binding.payText.text = "开通（每月￥${it.price}"
                    binding.originalText.visibility = View.VISIBLE
                    binding.endText.visibility = View.VISIBLE
                    // Assigning the flags replaces every other paint flag on the view with
                    // strike-through alone.
                    binding.originalText.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                    binding.originalText.text = "原价￥99"
                }
                //续费黑卡会员
                5 -> {
                    // Same gold styling as state 0, but the card shows the user's name, end date,
                    // today's commission and number instead of the forecasts, and the earn line is
                    // hidden.
                    binding.appbarLayout.setTitle("续费黑卡会员")
                    binding.cardTopLayout.setBackgroundResource(com.comm.ui.R.drawable.ic_black_top)
                    binding.cardBottomLayout.setBackgroundResource(com.comm.ui.R.drawable.ic_black_bottom)
                    binding.titleLayout.setBackgroundResource(com.comm.ui.R.drawable.ic_black_card_title)
                    binding.profitText.setTextColor(Color.parseColor("#E0BA7F"))
                    binding.moneyText.setTextColor(Color.parseColor("#E0BA7F"))
                    binding.numberText.setTextColor(Color.parseColor("#E0BA7F"))
                    binding.makeText.visibility = View.GONE
                    binding.dateText.visibility = View.VISIBLE
                    ViewUtils.loadImageResized(it.userAvt, binding.avatar, ViewUtils.dpToPx(32), ViewUtils.dpToPx(32))
                    binding.titleText.text = it.userName
                    binding.dateText.text = it.endAt
                    binding.profitText.text = "今日收益（元）"
                    binding.moneyText.text = it.todayCommission
                    binding.numberText.text = "NO.${it.number}"
                    binding.stateText.text = "去赚钱"
                    binding.stateText.setBackgroundResource(R.drawable.ic_black_card_money)
                    binding.stateText.setTextColor(Color.parseColor("#333333"))
                    binding.originalText.visibility = View.GONE
                    binding.payText.text = "续费（每月￥${it.price}"
                    binding.originalText.visibility = View.VISIBLE
                    binding.endText.visibility = View.VISIBLE
                    binding.originalText.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                    binding.originalText.text = "原价￥99"
                }
                //不续费标题
                10 -> {
                    binding.appbarLayout.setTitle("续费黑卡会员")
                    // Grey styling with dark text. The date line shows a fixed label instead of
                    // endAt, and both the struck-through price and the end text are hidden.
                    binding.cardTopLayout.setBackgroundResource(R.drawable.ic_gray_top)
                    binding.cardBottomLayout.setBackgroundResource(R.drawable.ic_gray_bottom)
                    binding.titleLayout.setBackgroundResource(R.drawable.ic_black_card_title1)
                    binding.profitText.setTextColor(Color.parseColor("#333333"))
                    binding.moneyText.setTextColor(Color.parseColor("#333333"))
                    binding.numberText.setTextColor(Color.parseColor("#333333"))
                    binding.makeText.visibility = View.GONE
                    binding.dateText.visibility = View.VISIBLE
                    ViewUtils.loadImageResized(it.userAvt, binding.avatar, ViewUtils.dpToPx(32), ViewUtils.dpToPx(32))
                    binding.titleText.text = it.userName
                    binding.dateText.text = "已过期"
                    binding.profitText.text = "今日收益（元）"
                    binding.moneyText.text = it.todayCommission
                    binding.numberText.text = "NO.${it.number}"
                    binding.stateText.text = "去赚钱"
                    binding.stateText.setBackgroundResource(R.drawable.ic_black_card_renew)
                    binding.stateText.setTextColor(Color.WHITE)
                    binding.originalText.visibility = View.GONE
                    binding.endText.visibility = View.GONE
                    binding.payText.text = "重享特权 立即续费"
                }
            }
            // Ends the loading view shown by onCreate or onDataEmpty for every emission, whatever
            // the state.
            showDefaultContent()
        })

        // Paying is re-enabled before dispatch, so a new tap is accepted once an order has
        // arrived. payType at this moment picks the SDK, and any other PayType value does nothing.
        viewModel.orderResult.observe(this, {
            payEnabled = true
            when (payType) {
                PayType.ALI -> payWithAlipay(it)
                PayType.WX -> payWithWeChat(it)
                else -> {}
            }

        })
        // Only the default-error state re-enables paying; any other state leaves payEnabled as it
        // is.
        viewModel.stateObserver.observe(this, {
            if (it.state == BaseViewModel.STATE_DEFAULT_ERROR) payEnabled = true
        })
    }

    /**
     * Two quick Alipay taps send a single loadOrderResult("5"), and the second tap only shows a
     * toast, because payEnabled stays false until an order or an error arrives. WeChat sends "15";
     * other PayType values neither request an order nor disable paying.
     */
    fun requestPay() {
        if (payEnabled) {
            when (payType) {
                PayType.ALI -> {
                    payEnabled = false
                    viewModel.loadOrderResult("5")
                }
                PayType.WX -> {
                    payEnabled = false
                    viewModel.loadOrderResult("15")
                }
                else -> {}
            }
        } else {
            ToastUtil.showToast("避免重复点击")
        }

    }

    /**
     * Runs on the main thread for every posted event, but only BindTelMessage and
     * OpenVipSuccessMsg are acted on, each by reloading the card detail.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Any) {
        if (event is BindTelMessage) {
            viewModel.loadCardDetail()
        } else if (event is OpenVipSuccessMsg) {
            viewModel.loadCardDetail()
        }
    }

    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on an IO thread. Its result map
     * goes to handler as message 1 instead of touching views from this thread.
     */
    private fun payWithAlipay(bean: OrderResultBean) {
        Observable.just(0)
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .subscribe(object : Observer<Int> {
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    RetrofitService.showError(e.message)
                }

                override fun onNext(integer: Int) {
                    val alipay = PayTask(this@VipOpeningActivity)
                    // The second argument asks the SDK to show its own loading indicator while
                    // paying.
                    val result = alipay.payV2(bean.aliPayParam, true)
                    val msg = Message()
                    // Alipay result message
                    msg.what = 1
                    msg.obj = result
                    handler.sendMessage(msg)
                }

                override fun onSubscribe(d: Disposable) {}
                override fun onComplete() {}
            })
    }

    /**
     * 微信支付
     */
    private fun payWithWeChat(bean: OrderResultBean) {
        // Copies the signed order fields into the request unchanged. If WxApiHolder.api is null
        // nothing is sent, and the outcome of a sent request does not come back through this
        // method.
        val req = PayReq()
        req.appId = bean.wxAppId
        req.partnerId = bean.wxPartnerId
        req.prepayId = bean.wxPrepayId
        req.packageValue = bean.wxPackage
        req.nonceStr = bean.wxNoncestr
        req.timeStamp = bean.wxTimestamp
        req.sign = bean.wxSign
        WxApiHolder.api?.sendReq(req)
    }

    /**
     * Built with the no-argument constructor while the activity is constructed on the main thread,
     * so it binds to the main looper and handleMessage can update views.
     */
    @SuppressLint("HandlerLeak")
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            val resultInfo: String
            when (msg.what) {
                // Alipay result message
                1 -> {
                    // msg.obj is cast to the map that payV2 returned, and only resultStatus
                    // decides the outcome.
                    val payResult = AliPayResultBean(msg.obj as Map<String, String>)
                    resultInfo = payResult.result
                    val resultStatus = payResult.resultStatus
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showOpenSuccess()
                    } else {
                        // Any other status, including a null one, shows the failure toast.
                        ToastUtil.showToastWithDuration("支付失败!", Toast.LENGTH_SHORT)
                    }
                }
            }
        }
    }

    /**
     * Starting from the application context requires FLAG_ACTIVITY_NEW_TASK. This activity is
     * subscribed to the OpenVipSuccessMsg it posts, so onMessageEvent makes a second card-detail
     * load besides the one made here.
     */
    private fun showOpenSuccess() {
        viewModel.loadCardDetail()
        val intent =
            Intent(RtApplication.getAppContext(), MyBenefitsActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        RtApplication.getAppContext().startActivity(intent)
        EventBusHelper.post(OpenVipSuccessMsg())
    }

    /**
     * The toolbar's navigation icon arrives as android.R.id.home and acts as back. super still
     * runs for every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
