/*
 * Shows a shop's reservation list, with a horizontal strip of dates above it, and runs the flow
 * for booking a slot. It reads a ShopBean from the arguments and builds the date list with a
 * synthetic "全部" entry at index 0. It then asks ReserveViewModel for reservations, and
 * ReserveViewModel reports back through the stateObserver and verifyGold LiveData. Clicking a date
 * or scrolling to the bottom reloads or pages through the list, which is keyed by the id of the
 * selected date. Booking checks three gates in order: bound phone, point-admission gold check,
 * then VIP status. Event-bus messages update the ViewModel flags that these gates read.
 */
package com.pelviza.module.diary.detail.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.comm.core.extend.inflate
import com.comm.core.extend.navigate
import com.comm.ui.bean.discount.ReserveBean
import com.comm.ui.bean.shop.DiscountBean
import com.comm.ui.bean.shop.ShopBean
import com.comm.ui.data.event.BindTelMessage
import com.comm.ui.data.event.ExchangeSuccessMessage
import com.comm.ui.data.event.PushSubjectListMessage
import com.comm.ui.data.router.H5Navigator
import com.comm.ui.data.router.UrlProvider
import com.daldara.app.MainActivity
import com.daldara.app.RtApplication
import com.daldara.app.discountorder.DiscountOrderConfirmActivity
import com.pelviza.core.base.extend.showToast
import com.pelviza.core.base.view.BaseFragment
import com.pelviza.core.model.msg.OpenVipSuccessMsg
import com.pelviza.core.utils.EventBusHelper
import com.pelviza.daldara.R
import com.pelviza.daldara.databinding.FragmentShopReserveBinding
import com.pelviza.library.others.WrapContentLinearLayoutManager
import com.pelviza.library.utils.ViewUtils
import com.pelviza.module.diary.detail.model.ReserveViewModel
import com.pelviza.module.diary.detail.ui.adapter.ReserveAdapter
import com.pelviza.module.diary.detail.ui.adapter.ReserveTimeAdapter
import com.pelviza.module.diary.main.ui.activity.VipOpeningActivity
import com.pelviza.module.diary.main.ui.dialog.ExchangeDiscountDialog
import com.pelviza.module.diary.main.ui.dialog.ExchangeSuccessDialog
import com.pelviza.module.diary.main.ui.dialog.GoldObtainDialog
import com.pelviza.module.diary.main.ui.dialog.OpenVipDialog
import com.pelviza.module.me.login.ui.activity.BindPhoneNumberActivity
import com.pelviza.module.me.login.ui.dialog.BindTelDialog

/**
 * 预约列表
 */
class ShopReserveFragment : BaseFragment() {

    /**
     * Starts as the shop's id, but initShopData replaces it with the id of a preselected discount
     * entry. Gold checks, gold exchange and the order screen all use this field.
     */
    private var shopId: String? = null
    private var shopBean: ShopBean? = null
    private var timeAdapter: ReserveTimeAdapter? = null
    private var reserveAdapter: ReserveAdapter? = null
    /**
     * Set by onConfirm just before requestVerifyGold; the verifyGold observer dereferences it with
     * !!, so it must be set first.
     */
    private var currReserveBean: ReserveBean? = null
    /**
     * Index 0 is always the synthetic "全部" entry, and the shop's discount instances follow in
     * their given order; the date strip adapter is built over this list.
     */
    private var discountList: MutableList<DiscountBean> = ArrayList()

    override fun needsEventBus(): Boolean {
        return true
    }

    /**
     * Inflated on first access, which happens in createBinding through initView and initListener
     * before the binding is returned.
     */
    private val binding: FragmentShopReserveBinding by lazy {
        inflate(R.layout.fragment_shop_reserve)
    }
    private val viewModel: ReserveViewModel by lazy {
        ViewModelProvider(this).get(ReserveViewModel::class.java)
    }

    override fun createBinding(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): ViewDataBinding {
        initView()
        initListener()
        return binding
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        initShopData()
        initViewModel()
        if (getContentView() == null) {
            showContentLayout()
        }
        return view
    }

    override fun onErrorRetry() {

    }

    override fun onEventReceived(event: Any) {
        when (event) {
            is BindTelMessage -> {
                viewModel.bindTel = true
            }
            is OpenVipSuccessMsg -> {
                // Hides the VIP banner at once instead of waiting for the next BIND_CODE state to
                // recompute it.
                viewModel.vipLevel = 1
                binding.vipLayout.visibility = View.GONE
            }
        }
    }

    /**
     * -1 means no entry is selected yet; once arguments are present, initShopData always leaves it
     * at 0 or higher.
     */
    private var selectedIndex = -1
    /**
     *初始化商家信息
     */
    private fun initShopData() {
        // Cleared and reset so the list and selection are rebuilt from the arguments each time
        // this runs.
        discountList.clear()
        selectedIndex = -1
        arguments?.let {
            // The cast is non-null, so arguments passed to this fragment must carry a ShopBean
            // under "shopBean", as create does.
            shopBean = it.getSerializable("shopBean") as ShopBean
            shopId = shopBean!!.id
            val bean = DiscountBean()
            bean.reservedAt = "全部"
            bean.text = "日期"
            bean.state = 0
            bean.id = shopId
            discountList.add(0, bean)
            shopBean?.discountConfig?.let { discountToke ->
                discountToke.instance?.let { discountList.addAll(it) }
            }
            // The loop does not stop at the first match, so the last flagged entry wins; for [全部,
            // A, B(isSelected=1)], selectedIndex becomes 2 and shopId becomes B's id.
            for (index in 0..discountList.size - 1) {
                if (discountList[index].isSelected == 1) {
                    selectedIndex = index
                    shopId = discountList[index].id
                }
            }
            //有被选中的就是非全部的预约
            if (selectedIndex != -1) {
                // A specific date is preselected, so the "全部" entry is unflagged and loading
                // passes false as the second argument.
                discountList[0].isSelected = 0
                viewModel.loadReserves(shopId!!, false)
            }else{
                //全部预约列表
                selectedIndex = 0
                discountList[0].isSelected = 1
                // Only the "全部" entry at index 0 loads with true as the second argument; the same
                // rule holds for date clicks, paging and reloads after an exchange.
                viewModel.loadReserves(shopId!!, true)
            }
        }
    }

    private fun initListener() {
        binding.ruleImage.setOnClickListener {
            navigate("/Comm/H5Activity") {
                it.withString("url", UrlProvider.refundPurchaseRuleUrl).withString("title", "规则")
            }
        }
        binding.openText.setOnClickListener {
            if (viewModel.vipLevel == 0) {
                // The application context is not an Activity, so FLAG_ACTIVITY_NEW_TASK is
                // required to start an activity from it.
                val intent = Intent(RtApplication.getAppContext(), VipOpeningActivity::class.java)
                intent.putExtra("title", "开通黑卡会员")
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

                RtApplication.getAppContext()!!.startActivity(intent)
            }
        }
    }

    private fun initViewModel() {
        viewModel.verifyGold.observe(viewLifecycleOwner, {
            if (it!!.verify) {
                // The dialog shows the point-admission amount of the reservation chosen in
                // onConfirm, along with the shop name; confirming exchanges that same amount for
                // shopId.
                val discountDialog = ExchangeDiscountDialog.create(currReserveBean!!.pointAdmission.amount, shopBean!!.name)
                discountDialog.setOnConfirmClickListener(object : ExchangeDiscountDialog.ConfirmClickListener {
                    override fun onClick() {
                        discountDialog.dismiss()
                        viewModel.exchangeGold(shopId!!, currReserveBean!!.pointAdmission.amount)
                    }
                })
                discountDialog.show(activity!!.supportFragmentManager, "exchange_discount")
            } else {
                // If verification fails, the dialog shows the server-supplied message; both its
                // buttons dismiss it after navigating.
                val getDialog = GoldObtainDialog.newInstance(it.info!!.msg!!)
                getDialog.setOnMoreGoldClickListener(object : GoldObtainDialog.OnMoreGoldClickListener {
                    override fun onMoreTasksClick() {
                        H5Navigator.openMyCoins()
                        getDialog.dismiss()
                    }

                    override fun onClick() {
                        // Returns to MainActivity as a new task, then posts PushSubjectListMessage
                        // for other subscribers to react to.
                        val intent = Intent(RtApplication.getAppContext(), MainActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        RtApplication.getAppContext().startActivity(intent)
                        EventBusHelper.post(PushSubjectListMessage())
                        getDialog.dismiss()
                    }
                })
                getDialog.show(childFragmentManager, "more_gold")
            }
        })
        viewModel.stateObserver.observe(viewLifecycleOwner, {
            when (it!!.code) {
                ReserveViewModel.BIND_CODE -> {
                    // The banner visibility is recomputed from vipLevel on every list result.
                    if (viewModel.vipLevel == 1) {
                        binding.vipLayout.visibility = View.GONE
                    } else {
                        binding.vipLayout.visibility = View.VISIBLE
                    }
                    // Adapter notifications are posted to run on a later pass of the
                    // RecyclerView's message queue rather than during the current callback.
                    binding.reserveList.post {
                        if (it.loadMore) {
                            // When paging, the loading footer at index ps is removed, and then pc
                            // new rows are reported as inserted from ps onward.
                            reserveAdapter?.setShowLoadingItem(false)
                            reserveAdapter?.notifyItemRemoved(it.ps)
                            reserveAdapter?.notifyItemRangeInserted(it.ps, it.pc)
                        } else {
                            // With an empty result the loading item keeps showing.
                            if (viewModel.reserves.size != 0) {
                                reserveAdapter?.setShowLoadingItem(false)
                            }
                            reserveAdapter?.notifyDataSetChanged()
                        }
                    }
                }
                ReserveViewModel.CONVERT_SUCCESS_CODE -> {
                    EventBusHelper.post(ExchangeSuccessMessage())
                    // After a successful exchange, the date currently selected in the strip is
                    // reloaded, so its id and the true/false flag come from timeAdapter rather
                    // than from shopId.
                    if (timeAdapter?.selectedPosition == 0) {
                        viewModel.loadReserves(discountList[timeAdapter?.selectedPosition!!].id, true)
                    } else {
                        viewModel.loadReserves(discountList[timeAdapter?.selectedPosition!!].id)
                    }
                    val exchangeSuccessDialog = ExchangeSuccessDialog.create(it.message!!)
                    exchangeSuccessDialog.show(childFragmentManager, "exchange_success")
                }
            }
        })
    }

    private fun initView() {
        //预约日期列表
        val layoutManager = object : LinearLayoutManager(context) {
            // Gives items with no layout params full width and wrapped height.
            override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
                return RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        // Gets selectedIndex and discountList as they stand when initView runs.
        timeAdapter = ReserveTimeAdapter(selectedIndex, activity!!, discountList)
        binding.timeList.layoutManager = layoutManager
        binding.timeList.adapter = timeAdapter
        if (selectedIndex > 2) {
            if (selectedIndex in 0..1) {
                binding.timeList.smoothScrollToPosition(0)
            } else {
                binding.timeList.smoothScrollToPosition(discountList.size - 1)
            }
        }
        timeAdapter?.setOnItemTimeClickListener(object : ReserveTimeAdapter.OnItemTimeClickListener {
            override fun onItemTimeClick(view: View, id: String, position: Int) {
                // The synthetic "全部" entry at position 0 loads with the true flag, and every other
                // date uses the ViewModel's default for that argument.
                if (position == 0) {
                    viewModel.loadReserves(id, true)
                } else {
                    viewModel.loadReserves(id)
                }
                timeAdapter?.selectedPosition = position
                var itemCount = discountList.size
                // Strips of two or fewer items never scroll. With 6 items, positions 2 and 3 are
                // centered, 0 and 1 scroll to the start, and 4 and 5 scroll to the end.
                if (itemCount > 2) {
                    if (position in 2..(itemCount - 3)) {
                        //点击Item居中
                        scrollToCenter(view)
                    } else if (position in 0..1) {
                        binding.timeList.smoothScrollToPosition(0)
                    } else {
                        binding.timeList.smoothScrollToPosition(itemCount - 1)
                    }
                }
            }
        })

        //预约列表
        reserveAdapter = ReserveAdapter(activity!!, viewModel.reserves)
        binding.reserveList.layoutManager = WrapContentLinearLayoutManager(activity)
        binding.reserveList.adapter = reserveAdapter
        //滑动至底部  加载更多数据
        ViewUtils.addOnScrollBottomListener(binding.reserveList) {
            // Paging happens only while the ViewModel reports more data. The loading footer is
            // added at index reserves.size, just past the last row, and the BIND_CODE handler
            // removes it at ps.
            if (viewModel.hasMore) {
                reserveAdapter?.setShowLoadingItem(true)
                binding.reserveList.post {
                    reserveAdapter?.notifyItemInserted(viewModel.reserves.size)
                }
                if (timeAdapter?.selectedPosition == 0) {
                    // The third argument set to true marks this as a load-more request, and the
                    // BIND_CODE handler tells paging results apart by it.loadMore.
                    viewModel.loadReserves(discountList[timeAdapter?.selectedPosition!!].id, true, true)
                } else {
                    viewModel.loadReserves(discountList[timeAdapter?.selectedPosition!!].id, false, true)
                }
            }
        }
        //预约按钮响应
        reserveAdapter?.setOnItemConfirmClickListener(object : ReserveAdapter.OnConfirmClickListener {
            override fun onReserveUnavailable() {
                showToast("该时段已被抢光啦")
            }

            override fun onConfirm(position: Int, reserveBean: ReserveBean) {
                // The checks run in a fixed order: phone binding first, then point admission, then
                // VIP status. Each check that blocks the booking returns or branches before the
                // next one runs.
                if (!viewModel.bindTel) {
                    //跳转绑定手机号
                    val bindDialog = BindTelDialog.newInstance("提示", "请先完善您的账号信息", "绑定手机号")
                    bindDialog.show(parentFragmentManager, "bind_tel")
                    bindDialog.setOnBindTelClickListener(object : BindTelDialog.BindTelClickListener {
                        override fun onConfirm() {
                            bindDialog.dismiss()
                            val intent = Intent(activity, BindPhoneNumberActivity::class.java)
                            // requestType 302 is passed to the binding screen unchanged.
                            intent.putExtra("requestType", 302)
                            startActivity(intent)
                        }
                    })
                    // The reservation stops here. viewModel.bindTel is only set to true when a
                    // BindTelMessage arrives.
                    return
                }
                currReserveBean = reserveBean
                currReserveBean?.let {
                    // A reservation that shows a point price goes through the gold check instead
                    // of the order screen; the verifyGold observer continues the flow.
                    if (it.pointAdmission != null && it.pointAdmission.showPoint) {
                        viewModel.requestVerifyGold(shopId!!)
                        return
                    }
                }
                if (viewModel.vipLevel == 1) {
                    val intent = Intent(activity!!, DiscountOrderConfirmActivity::class.java)
                    // discountVault is optional, so the percent and amount extras are left out
                    // when it is null.
                    shopBean!!.discountVault?.let {
                        intent.putExtra("discount_percent", it.percent)
                        intent.putExtra("vault_amount", it.amount)
                    }
                    intent.putExtra("shop_id", shopId)
                    intent.putExtra("name", shopBean!!.name)
                    intent.putExtra("data", reserveBean)
                    intent.putExtra("per", shopBean!!.price)
                    // discountConfig is read here without a null check, unlike in initShopData.
                    intent.putExtra("instructions", shopBean!!.discountConfig.description)
                    intent.putExtra("service_fee_rate", shopBean!!.discountConfig.serviceFeeRate)
                    startActivity(intent)
                } else {
                    //开通会员
                    val openVipDialog = OpenVipDialog.newInstance(viewModel.notVipDesc)
                    openVipDialog.show(parentFragmentManager, "open_vip")
                    openVipDialog.setOnOpenVipClickListener(object : OpenVipDialog.OnOpenVipClickListener {
                        override fun onConfirm() {
                            val intent = Intent(RtApplication.getAppContext(), VipOpeningActivity::class.java)
                            intent.putExtra("title", "开通黑卡会员")
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            RtApplication.getAppContext()!!.startActivity(intent)
                        }
                    })
                }
            }
        })
    }

    /**
     * Scrolls the strip so the clicked item's center meets the screen's center. With screen width
     * 1080, item left at 700 and width 200, distance = 700 - 540 + 100 = 260 pixels to the right.
     */
    private fun scrollToCenter(view: View) {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val scaleWidth = view.width
        val wm = activity!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        val outMetrics = DisplayMetrics()
        wm!!.defaultDisplay.getMetrics(outMetrics)
        val width = outMetrics.widthPixels
        val centerLeft = width / 2 //屏幕中点位置

        val distance: Int = location[0] - centerLeft + scaleWidth / 2
        binding.timeList.smoothScrollBy(distance, 0)
    }

    companion object {
        /**
         * Stores the bean under "shopBean", the key that initShopData reads back.
         */
        fun create(shopBean: ShopBean): ShopReserveFragment {
            val instance = ShopReserveFragment()
            val bundle = Bundle()
            bundle.putSerializable("shopBean", shopBean)
            instance.arguments = bundle
            return instance
        }
    }
}
