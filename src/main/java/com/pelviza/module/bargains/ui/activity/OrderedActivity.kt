/*
 * Lets the user pick a visit date for an order from a calendar, enter a name they can be addressed
 * by and agree to the booking notes. It then either hands the choice back to the calling screen or
 * submits a rebooking. onPreCreate reads the intent extras into fields and prefills views.
 * createContentBinding then sets up the calendar, the tab state, the click listeners and the
 * view-model observer, and returns the lazily inflated binding. The view model's appointmentDates
 * map, keyed by "year-month-day" without zero padding, is shared by the calendar refresh, the date
 * taps and the formatted date text.
 */
package com.pelviza.module.bargains.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import calendar.data.LunarDay
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.core.extend.inflate
import com.comm.core.utils.statusbar.StatusBarUtils
import com.comm.ui.data.event.OrderMessage
import com.pelviza.core.base.extend.hideKeyboard
import com.pelviza.core.base.extend.showToast
import com.pelviza.core.base.view.BaseRuTangActivity
import com.pelviza.core.utils.calendarview.utils.CalendarUtils
import com.pelviza.daldara.R
import com.pelviza.daldara.databinding.ActivityOrderedBinding
import com.pelviza.library.utils.DateUtils
import com.pelviza.module.bargains.ui.model.OrderedViewModel
import org.greenrobot.eventbus.EventBus

/**
 * 日期预约
 */
@Route(path = "/App/OrderedActivity")
class OrderedActivity : BaseRuTangActivity() {

    companion object {
        const val REQUEST_CODE = 1001

        const val EXTRA_ORDER_ID = "orderId"

        const val EXTRA_TITLE = "title"

        //门票有效期
        const val EXTRA_USAGE_PERIOD = "usage_period"
        //是否改签
        const val EXTRA_TICKET_CHANGES = "ticket_changes"
        //绰号
        const val EXTRA_NICKNAME = "nickname"
        //预约时间
        const val EXTRA_APPOINTMENT_TIME = "appointment_time"

        /**
         * Used in both directions: a dash-separated date read in sets where the calendar starts,
         * and a zero-padded date such as 2019-03-05 is sent back.
         */
        const val EXTRA_TIME = "time"

        /**
         * Only needed when rebooking; without it the confirm button submits nothing.
         */
        const val EXTRA_RESERVED_ID = "reservedId"

    }

    /**
     * 获取排期的orderId
     */
    private var orderId: String? = null
    /**
     * 是否同意预约说明
     */
    private var agreed: Boolean = false
    /**
     * 商品名
     */
    private var title: String? = null
    /**
     * 是否改签
     */
    private var ticketChanges: Boolean = false
    /**
     * 有效时间
     */
    private var usagePeriod: String? = null
    /**
     * 当前显示的标签页
     * true 显示日期选择页 false 显示已选日期页
     */
    private var singleMode: Boolean = true

    /**
     * 已选择的时间
     */
    private var selectedDate: LunarDay? = null
    /**
     * 显示日历时使用的日期
     */
    private var currentDate: IntArray = CalendarUtils.getToday()

    /**
     * 预约时间描述文本
     */
    private var appointmentTime: String? = null

    /**
     * 绰号
     */
    private var nickname: String? = null
    /**
     * 改签时提交的预约id
     */
    private var reservedId: String? = null


    /**
     * onPreCreate and createContentBinding both write to this one instance, inflated on whichever
     * touches it first.
     */
    private val binding by lazy {
        inflate<ActivityOrderedBinding>(R.layout.activity_ordered)
    }

    private val viewModel by lazy {
        ViewModelProviders.of(this).get(OrderedViewModel::class.java)
    }

    /**
     * Only state 1 and SUCCESS_CODE are acted on; any other state, or a null value, is ignored.
     */
    private fun observeViewModel() {
        viewModel.stateData.observe(this,
            Observer { bean ->

                when {
                    bean?.state == 1 -> {
                        refreshCalendar()

                    }
                    // Other EventBus subscribers are told through OrderMessage, and the page
                    // closes without setting a result.
                    bean?.state == OrderedViewModel.SUCCESS_CODE -> {
                        showToast("改签成功")
                        EventBus.getDefault().post(OrderMessage())
                        finish()
                    }
                }
            })
    }

    /**
     * Pushes the latest appointmentDates map into the calendar before redrawing; tapping the month
     * label also calls this.
     */
    private fun refreshCalendar() {
        binding.calendarView.setAppointmentDates(viewModel.appointmentDates)
        binding.calendarView.refresh()
    }

    /**
     * Builds text such as "2019年3月5日 / weekday / time" from selectedDate, which must be non-null
     * or the !! throws. The weekday comes from the dotted form "2019.3.5", and the time comes from
     * the map entry under "2019-3-5". A missing entry appends the text "null".
     */
    private fun formatSelectedDateText(): String {
        return StringBuilder().apply {
            val date = selectedDate!!.date
            append("${date[0]}年${date[1]}月${date[2]}日")
            append(" / ")
            val date1 = selectedDate!!.date
            append(DateUtils.getWeekday("${date1[0]}.${date1[1]}.${date1[2]}"))
            append(" / ")

            val date2 = selectedDate!!.date
            val key = "${date2[0]}-${date2[1]}-${date2[2]}"
            append(viewModel.appointmentDates[key]?.time)

        }.toString()
    }

    /**
     * Keeps the two tabs and the two panels in opposite states: true shows the date picker, false
     * shows the chosen date.
     */
    private fun updateModeTabs() {
        if (singleMode) {
            binding.tvTabChooseDate.isSelected = true
            binding.tvTabSelectedDate.isSelected = false

            binding.llChooseDate.visibility = View.VISIBLE
            binding.llSelectedDate.visibility = View.GONE
        } else {

            binding.tvTabChooseDate.isSelected = false
            binding.tvTabSelectedDate.isSelected = true

            binding.llChooseDate.visibility = View.GONE
            binding.llSelectedDate.visibility = View.VISIBLE
        }


    }

    @SuppressLint("SetTextI18n")
    private fun initCalendar() {
        // Only the month, currentDate[1], is passed, not the year; with no orderId no dates load
        // and no day can be booked.
        if (!TextUtils.isEmpty(orderId)) {
            viewModel.loadAppointmentDates(orderId!!, currentDate[1])
        }

        // currentDate holds year, month and day. With [2019, 3, 5], months run from 2019.3 to
        // 2020.12, selectable days run from 2018.10.10 to 2020.12.31, and the calendar opens on
        // 2019.3 with 2019.3.5 selected.
        binding.calendarView.setMonthRange("${currentDate[0]}.${currentDate[1]}", "${currentDate[0]+1}.12")
                .setDateRange("2018.10.10", "${currentDate[0]+1}.12.31")
                .setInitMonth("${currentDate[0]}.${currentDate[1]}")
                .setSelectedDate("${currentDate[0]}.${currentDate[1]}.${currentDate[2]}")
                .init()
        binding.tvMonth.text = "${currentDate[0]}年${currentDate[1]}月"
        //设置滑动切换月份效果
        binding.calendarView.setOnPagerChangeListener { date ->
            if (date != null && !TextUtils.isEmpty(orderId)) {
                // Reloads availability for the month paged to; the calendar redraws once stateData
                // reports state 1.
                viewModel.loadAppointmentDates(orderId!!, date[1])
                binding.tvMonth.text = "${date[0]}年${date[1]}月"
            }

        }

        //添加点击事件
        binding.calendarView
            .setOnSingleChooseListener { view, date ->
                binding.tvMonth.text = "${date.date[0]}年${date.date[1]}月"
                // Only days of type 1 are handled; tapping any other day just updates the month
                // label.
                if (date.type == 1) {
                    if (viewModel.appointmentDates
                            .containsKey("${date.date[0]}-${date.date[1]}-${date.date[2]}")) {
                        val bean = viewModel.appointmentDates
                            .get("${date.date[0]}-${date.date[1]}-${date.date[2]}")
                        // A day is taken only if it has a map entry with status 1. Taking it
                        // records the date, switches to the chosen-date tab and fills in its text.
                        if (bean?.status == 1) {
                            this@OrderedActivity.selectedDate = date
                            singleMode = false
                            updateModeTabs()
                            binding.tvSelectedDate.text = formatSelectedDateText()
                        } else {
                            showToast("当前时间无法预约")
                        }

                    } else {
                        showToast("当前时间无法预约")
                    }
                }

            }
    }

    /**
     * Checks run in order: agreement with the button in its selected state, then a non-empty name,
     * then a chosen date. The first check that fails shows its toast. A prefilled appointment time
     * alone does not set selectedDate.
     */
    private fun bindClickListeners() {
        binding.btnConfirm.setOnClickListener {
            if (agreed && binding.btnConfirm.isSelected) {
                if (!TextUtils.isEmpty(binding.etNickname.text.toString())) {
                    if (selectedDate != null) {


//                        2010-03-02

                        val builder = StringBuilder()
                        // Zero-pads month and day, so [2019, 3, 5] becomes "2019-03-05".
                        val date = selectedDate!!.date
                        builder.append("${date[0]}")
                        builder.append("-")
                        if (date[1] >= 10) {
                            builder.append("${date[1]}")
                        } else {
                            builder.append("0${date[1]}")
                        }
                        builder.append("-")
                        if (date[2] >= 10) {
                            builder.append("${date[2]}")
                        } else {
                            builder.append("0${date[2]}")
                        }


                        // For a new booking, the intent is never started; it only carries the
                        // appointment text, the padded date and the name back to the caller.
                        if (!ticketChanges) {
                            val intent = Intent(this@OrderedActivity, ConfirmOrderActivity::class.java)
                            intent.putExtra(EXTRA_APPOINTMENT_TIME, formatSelectedDateText())
                            intent.putExtra(EXTRA_TIME, builder.toString())

                            intent.putExtra(EXTRA_NICKNAME, binding.etNickname.text.toString())
                            setResult(Activity.RESULT_OK, intent)
                            hideKeyboard()
                            finish()
                        } else {
                            // Rebooking sends the request through the view model; the outcome
                            // arrives through the stateData observer.
                            if (!TextUtils.isEmpty(reservedId)) {
                                viewModel.reserveOrder(reservedId!!, builder.toString(),binding.etNickname.text.toString())
                            }
                        }


                    } else {
                        showToast("请选择日期")
                    }
                } else {
                    showToast("请输入称呼，以便到店时确认")
                }
            } else {
                showToast("请阅读预约说明并勾选")
            }
        }

        // The checkbox drives both the agreed flag and the confirm button's selected look, and
        // confirming needs both.
        binding.cbAgree.setOnCheckedChangeListener { buttonView, isChecked ->
            agreed = isChecked
            binding.btnConfirm.isSelected = agreed
        }
        binding.tvReselectDate.setOnClickListener {
            singleMode = true
            updateModeTabs()
        }

        // Arrow buttons page the calendar one month back or forward.
        binding.ivLastMonth.setOnClickListener {
            binding.calendarView.lastMonth()
        }
        binding.ivNextMonth.setOnClickListener {
            binding.calendarView.nextMonth()
        }

        binding.tvMonth.setOnClickListener {
            refreshCalendar()
        }

        binding.tvTabChooseDate.setOnClickListener {
            singleMode = true
            updateModeTabs()
        }

        binding.tvTabSelectedDate.setOnClickListener {
            singleMode = false
            updateModeTabs()
        }


    }

    override fun getToolbar(): Toolbar? {
        return binding.appbarLayout.tbItem.apply {
            title = "预约到店日期"
        }
    }

    /**
     * If a light status bar cannot be applied, it falls back to a semi-transparent black status
     * bar color.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setTranslucentStatus(this)
        StatusBarUtils.setTransparent(this)
        val hasDark = StatusBarUtils.setLightStatusBar(this, true)
        if (!hasDark) {
            StatusBarUtils.setStatusBarColor(this, 0x55000000)
        }

        if (contentBinding == null) {
            showDefaultContent()
        }
    }


    /**
     * A non-empty EXTRA_TIME replaces today as the calendar's start date. A prefilled appointment
     * time shows in the chosen-date panel and marks the notes as agreed, but the user must still
     * tap a day before confirming.
     */
    override fun onPreCreate() {
        orderId = intent.getStringExtra(EXTRA_ORDER_ID)
        reservedId = intent.getStringExtra(EXTRA_RESERVED_ID)
        title = intent.getStringExtra(EXTRA_TITLE)
        ticketChanges = intent.getBooleanExtra(EXTRA_TICKET_CHANGES, false)
        usagePeriod = intent.getStringExtra(EXTRA_USAGE_PERIOD)
        val timeText = intent.getStringExtra(EXTRA_TIME)
        if(!TextUtils.isEmpty(timeText)){
            currentDate  = CalendarUtils.parseDashDate(timeText!!)
        }
        appointmentTime = intent.getStringExtra(EXTRA_APPOINTMENT_TIME)
        binding.tvTitle.text = title
        binding.tvUsagePeriod.text = usagePeriod
        if (!TextUtils.isEmpty(appointmentTime)) {
            binding.tvSelectedDate.text = appointmentTime
            agreed = true
            binding.btnConfirm.isSelected = true
            binding.cbAgree.isChecked = true
        }

        nickname = intent.getStringExtra(EXTRA_NICKNAME)
        if (!TextUtils.isEmpty(nickname)) {
            binding.etNickname.setText(nickname)
        }

    }


    /**
     * initCalendar runs first so the calendar is configured before tabs, listeners and the
     * observer are attached.
     */
    override fun createContentBinding(savedInstanceState: Bundle?): ViewDataBinding? {
        initCalendar()
        updateModeTabs()
        bindClickListeners()
        observeViewModel()
        return binding
    }

    override fun onRetry() {

    }
}
