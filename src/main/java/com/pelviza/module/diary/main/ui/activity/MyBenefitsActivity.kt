/*
 * Shows the user's card earnings and starts either a sharing flow or a payment flow, depending on
 * the loaded card state. onCreate registers the view-model observers and then requests the card
 * detail. The LiveData results come back into bindCardDetail, handleShare and handleOrder. A
 * payment goes from onActionButtonClick through VipPayDialog, pay() and loadOrderResult to
 * handleOrder, which hands the order to Alipay or WeChat. cardDetail and shareType are written
 * before the callbacks that read them, so the action button and the first share option expect the
 * card detail to have loaded.
 */
package com.pelviza.module.diary.main.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.alipay.sdk.app.PayTask
import com.bumptech.glide.Glide
import com.comm.core.extend.navigate
import com.comm.ui.bean.order.PayType
import com.comm.ui.bean.vip.CardDetailBean
import com.comm.ui.bean.vip.VipShareImageBean
import com.comm.ui.data.router.UrlProvider
import com.comm.ui.sdk.wx.WxApiHolder
import com.daldara.core.widget.CustomerSupportDialog
import com.daldara.core.widget.CustomerSupportDialog.Companion.createCustomerSupportDialogAsync
import com.daldara.core.widget.CustomerSupportDialog.Companion.openItem
import com.pelviza.base.model.bean.AliPayResultBean
import com.pelviza.base.model.bean.OrderResultBean
import com.pelviza.base.model.service.RetrofitService
import com.pelviza.base.ui.activity.BaseActivity
import com.pelviza.core.model.msg.OpenVipSuccessMsg
import com.pelviza.core.utils.EventBusHelper
import com.pelviza.core.utils.SpanTextHelper
import com.pelviza.core.utils.UIUtil
import com.pelviza.daldara.R
import com.pelviza.daldara.databinding.ActivityMyBenefitsBinding
import com.pelviza.library.utils.ShareUtils
import com.pelviza.library.view.ToastUtil
import com.pelviza.module.diary.main.model.BlackCardViewModel
import com.pelviza.module.diary.main.ui.dialog.VipCoverDialog
import com.pelviza.module.diary.main.ui.dialog.VipPayDialog
import com.pelviza.module.diary.main.ui.dialog.VipShareDialog
import com.tencent.mm.opensdk.modelpay.PayReq
import com.umeng.socialize.bean.SHARE_MEDIA
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch

/**
 * Implements CustomerSupportDialog.ItemClickListener so that items chosen in the support dialog
 * come back through onItemSelected.
 */
class MyBenefitsActivity : BaseActivity(), CustomerSupportDialog.ItemClickListener {

    companion object {
        private val IMG_RULE =
            com.comm.core.base.Core.cdnUrl + "resources/app/black-card/black-card-rule.png"
    }

    /**
     * Stays null until the first bindCardDetail call; onActionButtonClick and share option 0
     * dereference it with !! and throw if it has not loaded yet.
     */
    private var cardDetail: CardDetailBean? = null
    /**
     * Starts false, so the state 10 payment path always needs an explicit tap on the checkbox or
     * the agreement text first.
     */
    private var agreementChecked = false
    /**
     * Set to 0, 1 or 2 by the share dialog options before loadShareImage runs, and read later in
     * handleShare when the image result arrives.
     */
    private var shareType = 0

    // 客服弹框，点击时 await 获取
    private val supportDialogDeferred = lifecycleScope.createCustomerSupportDialogAsync()

    /**
     * Lazily inflated; createContentView touches it first and returns its root as the page
     * content.
     */
    private val binding by lazy { ActivityMyBenefitsBinding.inflate(layoutInflater) }

    /**
     * Obtained with ViewModelProviders.of(this), so the view model is scoped to this activity.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this)
            .get(BlackCardViewModel::class.java)
    }

    /**
     * Defaults to ALI and is replaced by whichever type the pay dialog confirms before pay() runs.
     */
    private var payType: PayType = PayType.ALI

    /**
     * pay() requests an order only while this is true and otherwise shows a toast; handleOrder
     * sets it back to true when an order arrives.
     */
    private var canPay = true

    /**
     * Created without an explicit Looper, so it is bound to the thread that constructs the
     * activity. It receives the Alipay result that payWithAli posts from a background thread.
     */
    @SuppressLint("HandlerLeak")
    private val payHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            val what = msg.what

            // Only what == 1 carries an Alipay result; other message codes are ignored.
            when (what) {
                1 -> {
                    @Suppress("UNCHECKED_CAST")
                    val payResult = AliPayResultBean(msg.obj as Map<String, String>)
                    payResult.result
                    // Only the status string "9000" calls onVipOpened; any other status shows the
                    // failure toast.
                    if (TextUtils.equals(payResult.resultStatus, "9000")) {
                        onVipOpened()
                    } else {
                        ToastUtil.showToastWithDuration("支付失败!", 0)
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * PayTask.payV2 blocks, so Observable.just(0) moves the call onto the io scheduler. The result
     * returns through payHandler because the follow-up UI work must run on the handler's thread.
     * The Disposable is ignored, so finishing the activity does not cancel the call.
     */
    private fun payWithAli(bean: OrderResultBean) {
        Observable.just(0)
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .subscribe(object : Observer<Int> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(value: Int) {
                    val payResult = PayTask(this@MyBenefitsActivity)
                        .payV2(bean.aliPayParam, true)
                    val msg = Message()
                    msg.what = 1
                    msg.obj = payResult
                    payHandler.sendMessage(msg)
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    // Any exception thrown by payV2 inside onNext ends up here and is shown
                    // through RetrofitService.showError.
                    RetrofitService.showError(e.message)
                }

                override fun onComplete() {}
            })
    }

    /**
     * The observers are registered before loadCardDetail so that the first result is delivered.
     * The loading view stays up until bindCardDetail calls showDefaultContent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeData()
        showLoadingView()
        viewModel.loadCardDetail()
    }

    /**
     * Sets the toolbar as the action bar so that the home button reaches onOptionsItemSelected,
     * wires the click listeners, and loads the rule image from the CDN into vipImage with Glide.
     */
    override fun createContentView(savedInstanceState: Bundle?): View? {
        binding.appbarLayout.setTitle("我的收益")
        val toolbar = binding.appbarLayout.tbItem
        toolbar.setNavigationIcon(R.drawable.vector_arrow_back_24dp_black)
        this.setSupportActionBar(toolbar)
        initListener()

        Glide.with(this)
            .load(IMG_RULE)
            .into(binding.vipImage)

        return binding.root
    }

    /**
     * Retries the same way onCreate starts: show the loading view, then request the card detail
     * again.
     */
    override fun onDataEmpty() {
        showLoadingView()
        viewModel.loadCardDetail()
    }

    override fun getPageName(): String = "MyBenefitsActivity"

    /**
     * The home item triggers onBackPressed, and every item is still passed on to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            else -> {
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun initListener() {
        SpanTextHelper.setMembershipAgreement(this, binding.saveAlbumText)

        // The checkbox and the agreement text both flip the same flag and write it back to the
        // checkbox, which keeps the visible state and agreementChecked in step.
        binding.checkBox.setOnClickListener {
            agreementChecked = !agreementChecked
            binding.checkBox.isChecked = agreementChecked
        }

        binding.saveAlbumText.setOnClickListener {
            agreementChecked = !agreementChecked
            binding.checkBox.isChecked = agreementChecked
        }

        binding.payText.setOnClickListener {
            onActionButtonClick()
        }

        // Opens WithdrawActivity whatever the card state is.
        binding.stateText.setOnClickListener {
            startActivity(Intent(this, WithdrawActivity::class.java))
        }

        binding.inviteText.setOnClickListener {
            navigate("/Comm/H5Activity", {
                it.withString("url", UrlProvider.getBlackCardInviteUrl())
                    .withString("title", "我的邀请")
            })
        }

        binding.customerImage.setOnClickListener {
            // Waits for the deferred support dialog; if it resolves to null, nothing is shown.
            lifecycleScope.launch {
                val dialog = supportDialogDeferred.await()
                dialog?.showNow(supportFragmentManager, "service_dialog")
            }
        }

        binding.todayIncome.setOnClickListener {
            navigate("/Comm/H5Activity", {
                it.withString(
                    "url",
                    UrlProvider.getBlackCardCommissionUrl()
                ).withString("title", "收益明细")
            })
        }
    }

    /**
     * All three streams are observed with this activity as lifecycle owner, so callbacks stop once
     * it is destroyed.
     */
    private fun observeData() {
        viewModel.cardDetailObserver
            .observe(this) {
                bindCardDetail(it)
            }

        viewModel.shareImgObserver
            .observe(this) {
                handleShare(it)
            }

        viewModel.orderResult
            .observe(this) {
                handleOrder(it)
            }
    }

    /**
     * Dispatches on payType as it stands when the order arrives; a payType other than ALI or WX
     * does nothing, and a null order throws at bean!!.
     */
    private fun handleOrder(bean: OrderResultBean?) {
        canPay = true
        if (payType == PayType.ALI) {
            payWithAli(bean!!)
        } else if (payType == PayType.WX) {
            payWithWx(bean!!)
        }
    }

    /**
     * Copies the WeChat fields of the order into a PayReq. If WxApiHolder.api is null the request
     * is dropped, and this class does not handle the WeChat payment result.
     */
    private fun payWithWx(bean: OrderResultBean) {
        val request = PayReq()
        request.appId = bean.wxAppId
        request.partnerId = bean.wxPartnerId
        request.prepayId = bean.wxPrepayId
        request.packageValue = bean.wxPackage
        request.nonceStr = bean.wxNoncestr
        request.timeStamp = bean.wxTimestamp
        request.sign = bean.wxSign

        val api = WxApiHolder.api
        api?.sendReq(request)
    }

    /**
     * Sends "5" to loadOrderResult for ALI and "15" for WX; the order then comes back through the
     * orderResult observer.
     */
    fun pay() {
        if (canPay) {
            if (payType == PayType.ALI) {
                viewModel.loadOrderResult("5")
            } else if (payType == PayType.WX) {
                viewModel.loadOrderResult("15")
            }
        } else {
            ToastUtil.showToast("避免重复点击")
        }
    }

    /**
     * Hides the loading dialog that the share options opened. Type 0 ignores bean and shares a
     * fixed CDN image with cardDetail's userId, while types 1 and 2 need bean's url and throw if
     * bean is null.
     */
    private fun handleShare(bean: VipShareImageBean?) {
        dismissLoadingDialog()
        when (shareType) {
            0 -> { // 微信分享
                val card = cardDetail!!

                ShareUtils.shareBlackCard(
                    this,
                    card.userId,
                    com.comm.core.base.Core.cdnUrl + "resources/app/black-card/black-card-share-wechat.jpg",
                    "全城商家5折预订，赶紧和我一起成为会员吧！",
                    object : ShareUtils.ShareCallback {
                        override fun onSuccess() {
                        }

                        override fun onFailure() {
                        }
                    }
                )
            }

            1 -> { // 分享朋友圈
                ShareUtils.shareImageUrl(
                    this,
                    SHARE_MEDIA.WEIXIN_CIRCLE,
                    "",
                    bean!!.url
                )
            }

            2 -> { // 封面图弹框
                VipCoverDialog.newInstance(bean!!.url)
                    .show(supportFragmentManager, "share_cover")
            }
        }
    }

    /**
     * Card state 5 opens the share dialog, state 10 checks the agreement and then opens the pay
     * dialog, and any other state does nothing.
     */
    private fun onActionButtonClick() {
        when (cardDetail!!.state) {
            5 -> { // 分享
                VipShareDialog()
                    .apply {
                        show(supportFragmentManager, "vip_share")
                        setOnVipShareClickListener(object : VipShareDialog.ShareListener {
                            override fun onOptionOne() {
                                shareType = 0
                                showLoadingDialog()
                                viewModel.loadShareImage()
                            }

                            override fun onOptionTwo() {
                                shareType = 1
                                showLoadingDialog()
                                viewModel.loadShareImage()
                            }

                            override fun onOptionThree() {
                                shareType = 2
                                showLoadingDialog()
                                viewModel.loadShareImage()
                            }
                        })
                    }

            }
            10 -> { // 支付
                if (!agreementChecked) {
                    ToastUtil.showToastWithDuration("请阅读《会员协议》并勾选", 2000)
                    return
                }

                // Passes the card price to the pay dialog; the confirmed type is stored in payType
                // before pay() is called, because handleOrder reads it later.
                VipPayDialog.newInstance(cardDetail!!.price)
                    .apply {
                        show(supportFragmentManager, "pay")
                        setOnConfirmPayClickListener(object : VipPayDialog.ConfirmPayListener {
                            override fun onConfirmPay(type: PayType) {
                                payType = type
                                pay()
                            }
                        })
                    }
            }
            else -> {

            }
        }
    }

    /**
     * Stores the detail, replaces the loading view with the content, and fills the three text
     * fields; for example, a todayCommission of "12.5" is shown as "+12.5". State 5 uses gold text
     * and hides the pay row, and state 10 uses dark text and shows it. Any other state leaves the
     * earlier styling unchanged, and a null detail throws at it!!.
     */
    private fun bindCardDetail(it: CardDetailBean?) {
        cardDetail = it
        showDefaultContent()
        binding.incomeTotal.text = it!!.totalCommission
        binding.todayIncome.text = "+${it.todayCommission}"
        binding.inviteText.text = it.childrenCount

        when (it.state) {
            5 -> { // 金色样式
                binding.cardLayout.setBackgroundResource(R.drawable.ic_income_black)
                binding.incomeTitle.setTextColor(Color.parseColor("#E0BA7F"))
                binding.incomeTotal.setTextColor(Color.parseColor("#E0BA7F"))
                binding.todayIncomeTitle.setTextColor(Color.parseColor("#E0BA7F"))
                binding.todayIncome.setTextColor(Color.parseColor("#E0BA7F"))
                binding.inviteTitle.setTextColor(Color.parseColor("#E0BA7F"))
                binding.inviteText.setTextColor(Color.parseColor("#E0BA7F"))

                UIUtil.setRightDrawable(binding.todayIncome, this, R.drawable.ic_gold_enter)
                UIUtil.setRightDrawable(binding.inviteText, this, R.drawable.ic_gold_enter)

                binding.stateText.setBackgroundResource(R.drawable.ic_black_card_money)
                binding.stateText.setTextColor(Color.parseColor("#333333"))
                binding.payText.text = "赠送好友成会员，TA消费我赚钱"
                binding.payLayout.isVisible = false
                binding.payDivider.isVisible = false
            }

            10 -> { // 续费样式
                binding.cardLayout.setBackgroundResource(R.drawable.ic_income_gray)
                binding.incomeTitle.setTextColor(Color.parseColor("#333333"))
                binding.incomeTotal.setTextColor(Color.parseColor("#333333"))
                binding.todayIncomeTitle.setTextColor(Color.parseColor("#333333"))
                binding.todayIncome.setTextColor(Color.parseColor("#333333"))
                binding.inviteTitle.setTextColor(Color.parseColor("#333333"))
                binding.inviteText.setTextColor(Color.parseColor("#333333"))

                UIUtil.setRightDrawable(binding.todayIncome, this, com.comm.ui.R.drawable.ic_black_to)
                UIUtil.setRightDrawable(binding.inviteText, this, com.comm.ui.R.drawable.ic_black_to)

                binding.stateText.setBackgroundResource(R.drawable.ic_black_card_renew)
                binding.stateText.setTextColor(Color.WHITE)
                binding.payText.text = "重享特权 立即续费"
                binding.payLayout.isVisible = true
                binding.payDivider.isVisible = true
            }
            else -> {
            }
        }
    }

    /**
     * Reloads the card detail so the new state restyles the screen, and posts OpenVipSuccessMsg
     * through EventBusHelper; in this class it is called only after an Alipay success.
     */
    private fun onVipOpened() {
        viewModel.loadCardDetail()
        EventBusHelper.post(OpenVipSuccessMsg())
    }

    /**
     * Hands the chosen support item to openItem with this activity as context.
     */
    override fun onItemSelected(item: CustomerSupportDialog.Item) {
        item.openItem(this)
    }
}
