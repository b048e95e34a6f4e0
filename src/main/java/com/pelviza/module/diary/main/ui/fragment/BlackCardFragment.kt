/*
 * Shows a membership card screen: a card header whose look and click targets depend on the card
 * detail state, a horizontal date strip, two tabs and a shop list that loads pages as it scrolls.
 * onCreateView hands the fragment's shopList to the view model, shows the loading layout,
 * subscribes to four LiveData streams and requests card info and card detail. A card info result
 * fills the date strip and tabs and starts the first shop load for the first date. The view
 * model's hasMore, isLoading and pageIndex fields are written here as mode flags: hasMore true
 * means first-tab mode, pageIndex is the row where the second section starts, and isLoading picks
 * which list a page load asks for.
 */
package com.pelviza.module.diary.main.ui.fragment

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.comm.core.extend.inflate
import com.comm.ui.bean.shop.ShopBean
import com.comm.ui.bean.vip.CardDateBean
import com.comm.ui.bean.vip.CardDetailBean
import com.comm.ui.bean.vip.CardInfoBean
import com.google.android.material.appbar.AppBarLayout
import com.daldara.app.RtApplication
import com.pelviza.core.base.bean.MessageBean2
import com.pelviza.core.base.extend.initViewModel
import com.pelviza.core.base.view.BaseFragment
import com.pelviza.core.model.msg.OpenVipSuccessMsg
import com.pelviza.core.utils.SpanTextHelper
import com.pelviza.core.view.rv.lm.CustomLinearLayoutManager
import com.pelviza.daldara.R
import com.pelviza.daldara.databinding.FragmentBlackCardBinding
import com.pelviza.library.utils.ViewUtils
import com.pelviza.module.diary.detail.ui.activity.RestaurantDetailActivity
import com.pelviza.module.diary.main.model.BlackCardViewModel
import com.pelviza.module.diary.main.ui.activity.MyBenefitsActivity
import com.pelviza.module.diary.main.ui.activity.VipOpeningActivity
import com.pelviza.module.diary.main.ui.adapter.BlackCardShopAdapter
import com.pelviza.module.diary.main.ui.adapter.CardTimeAdapter

/**
 * The fragment listens to app bar offsets so pull-to-refresh is allowed only while the app bar is
 * fully expanded; it registers in onResume and unregisters in onPause.
 */
class BlackCardFragment : BaseFragment(), AppBarLayout.OnOffsetChangedListener {

    /**
     * Inflated on first access, which happens inside createBinding through setupRecyclers; that
     * same instance is then returned to the base class.
     */
    private val binding: FragmentBlackCardBinding by lazy { 
        inflate<FragmentBlackCardBinding>(R.layout.fragment_black_card)
    }
    /**
     * A getter, not a stored value: each read calls initViewModel again with a newly built
     * BlackCardViewModel argument.
     */
    private val viewModel: BlackCardViewModel
        get() = initViewModel(BlackCardViewModel())
    private var shopAdapter: BlackCardShopAdapter? = null
    private var timeAdapter: CardTimeAdapter? = null
    /**
     * Latest result from cardDetailObserver; it stays null until the first result, so the card
     * click handlers that check it do nothing before then.
     */
    private var cardDetail: CardDetailBean ?= null
    private var currentTab2: String? = null
    private var panelVisible = false
    private var cardInfo: CardInfoBean? = null
    /**
     * Index of the highlighted tab. switchTab returns early when asked for this index, so callers
     * that need a repaint set it to the other value first.
     */
    private var tabIndex = 0
    /**
     * Backs CardTimeAdapter and is refilled on every card info result, so the adapter keeps the
     * same list reference.
     */
    private val timeList: MutableList<CardDateBean> = ArrayList()
    /**
     * Shared with the view model in onCreateView, so the view model fills the list that the shop
     * adapter reads.
     */
    private val shopList: MutableList<ShopBean> = ArrayList()
    private var cardType = "black_card"
    /**
     * Date key passed to every shop load. It is set from the first date when card info arrives and
     * from selectTime afterwards.
     */
    private var selectedDate = ""
    /**
     * Set only in selectTime and sent as the "date" extra when a shop is opened in first-tab mode.
     */
    private var selectedDateFormat = ""
    /**
     * Chosen per card state in onCardDetailChanged and sent as the "title" extra to
     * VipOpeningActivity; it stays empty before any card detail arrives.
     */
    private var vipTitle = ""

    private fun initPlaceholder() {
    }

    /**
     * Shows the loading layout again, then repeats both card requests; the shop list reloads once
     * card info comes back.
     */
    override fun onErrorRetry() {
        showLoadingLayout()
        loadData()
    }

    /**
     * Events arrive here only because needsEventBus returns true. Only card detail is reloaded, so
     * the card header changes while card info and the shop list stay as they are.
     */
    override fun onEventReceived(event: Any) {
        if (event is OpenVipSuccessMsg) {
            // 开通会员成功 刷新数据
            viewModel.loadCardDetail()
        }
    }


    override fun needsEventBus(): Boolean {
        return true
    }

    /**
     * Animates the tab indicator from where it is now back to translationX 0 over 200 ms, which
     * puts it under the first tab.
     */
    private fun resetIndicator() {
        val currentTranslation = binding.indicatorLayout.translationX
        val animator = ObjectAnimator.ofFloat(
            binding.indicatorLayout, "translationX", currentTranslation, 0f
        )
        val set = AnimatorSet()
        set.play(animator)
        set.duration = 200
        set.start()
    }

    /**
     * Recyclers and listeners are set up before the binding is returned, so the views are wired
     * before the base class uses them.
     */
    override fun createBinding(
        inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?
    ): ViewDataBinding {
        setupRecyclers()
        bindListeners()
        return binding
    }

    /**
     * Only header and refresh listeners are bound here; tab click listeners are bound in bindTabs
     * once card info supplies the tab labels.
     */
    private fun bindListeners() {
        binding.refreshLayout.setOnRefreshListener { onRefresh() }
        binding.closeIcon.setOnClickListener { onCloseBanner(it) }
        binding.stateText.setOnClickListener { onCardActionClick(it) }
        binding.dateText.setOnClickListener { onVipOpenClick(it) }
        binding.cardTopLayout.setOnClickListener { onVipOpenAltClick(it) }
        binding.cardBottomLayout.setOnClickListener { onCardRenewClick(it) }
    }

    /**
     * Puts the screen back into first-tab mode (hasMore true, no section boundary, date strip
     * visible) and reloads everything. The tab reset runs only when cardInfo is set, because
     * switchTab reads cardInfo with a non-null assertion.
     */
    private fun onRefresh() {
        viewModel.hasMore = true
        viewModel.isLoading = false
        viewModel.pageIndex = -1
        binding.dateList.visibility = View.VISIBLE
        if (cardInfo != null) {
            // Setting tabIndex to 1 makes the switchTab(0) call below repaint the tab colors and
            // notice text instead of returning early.
            tabIndex = 1
            switchTab(0)
        }
        // A null view means no centering. With more than two dates, position 0 scrolls the strip
        // back to its start.
        if (timeList.isNotEmpty()) selectTime(0, null)
        loadData()
    }

    /**
     * Hides the notice banner until the layout is built again; nothing here shows it later.
     */
    private fun onCloseBanner(v: View) {
        panelVisible = false
        binding.noticeLayout.visibility = View.GONE
    }

    /**
     * State 0 opens VipOpeningActivity with the current title, and any other state opens
     * MyBenefitsActivity. Before card detail arrives the click does nothing.
     */
    private fun onCardActionClick(v: View) {
        cardDetail?.apply {
            if (state != 0) {
                // 已开通或已过期
                startActivityFromApp(MyBenefitsActivity::class.java)
            } else {
                val intent = Intent(
                    RtApplication.getAppContext(), VipOpeningActivity::class.java
                )
                intent.putExtra("title", vipTitle)
                // The activity is started from the application context rather than an Activity,
                // which Android allows only with FLAG_ACTIVITY_NEW_TASK.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                RtApplication.getAppContext()!!.startActivity(intent)
            }
        }
    }

    /**
     * dateText is visible only in states 5 and 10, so this click reaches VipOpeningActivity with
     * the title set for those states.
     */
    private fun onVipOpenClick(v: View) {
        val intent = Intent(
            RtApplication.getAppContext(), VipOpeningActivity::class.java
        )
        intent.putExtra("title", vipTitle)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        RtApplication.getAppContext()!!.startActivity(intent)
    }

    /**
     * Starts the same intent as onVipOpenClick, this time from the card's top area. vipTitle
     * reflects the last card detail, or is empty if none has arrived.
     */
    private fun onVipOpenAltClick(v: View) {
        val intent = Intent(
            RtApplication.getAppContext(), VipOpeningActivity::class.java
        )
        intent.putExtra("title", vipTitle)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        RtApplication.getAppContext()!!.startActivity(intent)
    }

    /**
     * Only state 5 leads to the benefits page. State 0, state 10 and any unhandled state open
     * VipOpeningActivity.
     */
    private fun onCardRenewClick(v: View) {
        if (cardDetail == null) return
        if (cardDetail!!.state == 5) {
            // 黑卡未到期，跳转到查看权益页面
            startActivityFromApp(MyBenefitsActivity::class.java)
        } else {
            // 黑卡未开通或已过期
            val intent = Intent(
                RtApplication.getAppContext(), VipOpeningActivity::class.java
            )
            intent.putExtra("title", vipTitle)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            RtApplication.getAppContext()!!.startActivity(intent)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        initPlaceholder()
        // The pager adds this fragment again with a new view model store (and a saved state), so each
        // view observes and loads its model anew, and the model fills the list the shop adapter shows.
        viewModel.shopList = shopList
        // The loading layout stays up until onShopListResult or a card callback calls
        // showContentLayout.
        showLoadingLayout()
        observeViewModel()
        loadData()
        return view
    }

    /**
     * All four observers use the fragment as lifecycle owner. The stateObserver callback asserts
     * non-null, so a null MessageBean2 would throw there.
     */
    @SuppressLint("SetTextI18n")
    private fun observeViewModel() {
        viewModel.stateObserver.observe(this) { mb: MessageBean2? ->
            onShopListResult(mb!!)
        }
        viewModel.vipNotLoadObserver.observe(this) { integer: Int? ->
            onDiscountResult(integer)
        }
        viewModel.cardInfoObserver.observe(this) { info: CardInfoBean? ->
            onCardInfoChanged(info)
        }
        viewModel.cardDetailObserver.observe(this) { data: CardDetailBean? ->
            onCardDetailChanged(data)
        }
    }

    /**
     * Copies the card's dates into the strip, binds the tabs and loads the first shop page for the
     * first date. cardDate must not be empty, because timeList[0] is read. selectedDateFormat and
     * the adapter's selected position are left unchanged here.
     */
    private fun onCardInfoChanged(info: CardInfoBean?) {
        // tab2 is stored, and the content shown, only while the success view is visible; a null
        // info in that case would throw at the assertion.
        if (getSuccessViewVisible()) {
            currentTab2 = info!!.tab2
            showContentLayout()
        }
        cardInfo = info
        if (info != null) {
            timeList.clear()
            timeList.addAll(info.cardDate)
            timeAdapter?.notifyDataSetChanged()
            bindTabs(info)
            binding.noticeText.text = info.tab1Desc
            val selectedDataBean = timeList[0]
            selectedDate = selectedDataBean.date
            viewModel.loadShops(cardType, selectedDate, false)
        }
    }

    /**
     * Stores the detail, stops the refresh spinner and styles the card header by state. States 0,
     * 5 and 10 are handled; any other state updates cardDetail and vipTitle is left unchanged, as
     * are the views.
     */
    private fun onCardDetailChanged(data: CardDetailBean?) {
        cardDetail = data
        if (getSuccessViewVisible()) showContentLayout()
        binding.refreshLayout.isRefreshing = false
        when (data!!.state) {
            0 -> {
                // 未开通会员
                vipTitle = "开通黑卡会员"
                ViewUtils.loadImageResized(
                    data.userAvt, binding.avatarImage, ViewUtils.dpToPx(32), ViewUtils.dpToPx(32)
                )
                // The span texts need a Context, so they are skipped when the fragment is not
                // attached.
                context?.let { context ->
                    SpanTextHelper.setCouponRewardText(
                        context,
                        binding.titleText,
                        com.comm.ui.R.style.darkGreyFont16Style,
                        com.comm.ui.R.style.darkGreyFont12Style
                    )
                    // Each price line is written only when its forecast value is non-null;
                    // otherwise the view keeps its earlier text.
                    cardDetail?.forecastSave?.let { save ->
                        SpanTextHelper.setPriceText(
                            context,
                            binding.moneyText,
                            "省",
                            save,
                            com.comm.ui.R.style.goldenFont14Style,
                            com.comm.ui.R.style.goldenFont26Style,
                        )
                    }
                    cardDetail?.forecastEarn?.let { earn ->
                        SpanTextHelper.setPriceText(
                            context,
                            binding.makeText,
                            "赚",
                            earn,
                            com.comm.ui.R.style.goldenFont14Style,
                            com.comm.ui.R.style.goldenFont26Style,
                        )
                    }
                }
                // In state 0 the second price line is shown, while the expiry date and its arrow
                // are hidden, so onVipOpenClick cannot be reached.
                binding.makeText.visibility = View.VISIBLE
                binding.dateText.visibility = View.GONE
                binding.toIcon.visibility = View.GONE
                binding.cardTopLayout.setBackgroundResource(com.comm.ui.R.drawable.ic_black_top)
                binding.cardBottomLayout.setBackgroundResource(com.comm.ui.R.drawable.ic_black_bottom)
                binding.titleLayout.setBackgroundResource(com.comm.ui.R.drawable.ic_black_card_title)
                binding.profitText.setTextColor(Color.parseColor("#E0BA7F"))
                binding.moneyText.setTextColor(Color.parseColor("#E0BA7F"))
                binding.numberText.setTextColor(Color.parseColor("#E0BA7F"))
                binding.profitText.text = "预计一年"
                binding.numberText.text = "会员折扣 | 分享赚钱"
                binding.stateText.text = "未开通"
                binding.stateText.setTextColor(Color.parseColor("#333333"))
                binding.stateText.setBackgroundResource(com.comm.ui.R.drawable.ic_black_card_open)
            }

            // State 5 shows the user's name, end date, today's commission and card number, and the
            // state button opens benefits through onCardActionClick.
            5 -> {
                // 已开通
                vipTitle = "续费黑卡会员"
                binding.makeText.visibility = View.GONE
                binding.dateText.visibility = View.VISIBLE
                binding.toIcon.visibility = View.VISIBLE
                binding.cardTopLayout.setBackgroundResource(com.comm.ui.R.drawable.ic_black_top)
                binding.cardBottomLayout.setBackgroundResource(com.comm.ui.R.drawable.ic_black_bottom)
                binding.titleLayout.setBackgroundResource(com.comm.ui.R.drawable.ic_black_card_title)
                binding.profitText.setTextColor(Color.parseColor("#E0BA7F"))
                binding.moneyText.setTextColor(Color.parseColor("#E0BA7F"))
                binding.numberText.setTextColor(Color.parseColor("#E0BA7F"))
                ViewUtils.loadImageResized(
                    data.userAvt, binding.avatarImage, ViewUtils.dpToPx(32), ViewUtils.dpToPx(
                        32
                    )
                )
                binding.titleText.text = data.userName
                binding.dateText.text = data.endAt
                binding.profitText.text = "今日收益（元）"
                binding.moneyText.text = data.todayCommission
                binding.numberText.text = "NO." + data.number
                binding.stateText.text = "去赚钱"
                binding.stateText.setTextColor(Color.parseColor("#333333"))
                binding.stateText.setBackgroundResource(R.drawable.ic_black_card_money)
            }

            // State 10 uses the gray card resources and fixed expired text in dateText. The header
            // still shows today's commission and the card number.
            10 -> {
                // 已过期
                vipTitle = "续费黑卡会员"
                binding.makeText.visibility = View.GONE
                binding.dateText.visibility = View.VISIBLE
                binding.toIcon.visibility = View.VISIBLE
                binding.cardTopLayout.setBackgroundResource(R.drawable.ic_gray_top)
                binding.cardBottomLayout.setBackgroundResource(R.drawable.ic_gray_bottom)
                binding.titleLayout.setBackgroundResource(R.drawable.ic_black_card_title1)
                binding.profitText.setTextColor(Color.parseColor("#333333"))
                binding.moneyText.setTextColor(Color.parseColor("#333333"))
                binding.numberText.setTextColor(Color.parseColor("#333333"))
                ViewUtils.loadImageResized(
                    data.userAvt, binding.avatarImage, ViewUtils.dpToPx(32), ViewUtils.dpToPx(
                        32
                    )
                )
                binding.titleText.text = data.userName
                binding.dateText.text = "已过期"
                binding.profitText.text = "今日收益（元）"
                binding.moneyText.text = data.todayCommission
                binding.numberText.text = "NO." + data.number
                binding.stateText.text = "去赚钱"
                binding.stateText.setTextColor(Color.WHITE)
                binding.stateText.setBackgroundResource(R.drawable.ic_black_card_renew)
            }
            else -> {}
        }
    }

    /**
     * Both known codes hide the footer on a refresh and redraw the list; only
     * STATE_BLACK_CARD_LOADED also leaves the loading layout. Other codes are ignored.
     */
    private fun onShopListResult(mb: MessageBean2) {
          if (mb.code == BlackCardViewModel.STATE_BLACK_CARD_LOADED) {
              showContentLayout()
              if (mb.isRefresh) {
                  shopAdapter?.setShowFooter(false)
              }
              shopAdapter?.notifyDataSetChanged();
          } else if (mb.code == BlackCardViewModel.STATE_DISCOUNT_LOADED) {
              if (mb.isRefresh) {
                  shopAdapter?.setShowFooter(false)
              }
              shopAdapter?.notifyDataSetChanged();
          }
    }

    /**
     * When the view model reports STATE_NEXT_PAGE_LOADED, the first list has ended, so the
     * discount list is requested as a new load with no date. Setting isLoading true makes later
     * scroll-bottom pages in loadMoreShops request the discount list.
     */
    private fun onDiscountResult(integer: Int?) {
        if (integer != null && integer == BlackCardViewModel.STATE_NEXT_PAGE_LOADED) {
            viewModel.isLoading = true
            viewModel.loadShops("discount", "", false)
        }
    }

    /**
     * Builds both lists. The shop adapter gets viewModel.shopList and the date adapter gets
     * timeList, and each later change is followed by a notify call.
     */
    private fun setupRecyclers() {
        binding.shopList.layoutManager = CustomLinearLayoutManager(
            RtApplication.getAppContext()
        )
        shopAdapter = BlackCardShopAdapter(viewModel.shopList, currentTab2)
        binding.shopList.adapter = shopAdapter
        shopAdapter?.setOnItemBlackCardClickListener(object : BlackCardShopAdapter.ItemClickListener {

            override fun onShopClick(shopId: String) {
                val intent = Intent(
                    RtApplication.getAppContext(), RestaurantDetailActivity::class.java
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("shopId", shopId)
                // The date extra is added only in first-tab mode, where a date is selected in the
                // strip.
                if (viewModel.hasMore) {
                    intent.putExtra("date", selectedDateFormat)
                }
                RtApplication.getAppContext().startActivity(intent)
            }
        })
        // Reaching the bottom of the shop list asks for the next page through loadMoreShops.
        ViewUtils.addOnScrollBottomListener(binding.shopList) { loadMoreShops() }
        // Keeps the tab highlight in step with scrolling, based on the first visible row and
        // pageIndex.
        binding.shopList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = binding.shopList.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                    if (viewModel.hasMore) {
                        // pageIndex is -1 when no boundary is known. Once the first visible row
                        // reaches pageIndex, the list has scrolled into the second section, so the
                        // second tab is highlighted. This only applies while hasMore is true,
                        // which is the first-tab mode.
                        if (viewModel.pageIndex != -1 && firstVisibleItem >= viewModel.pageIndex) {
                            // 选中第二个 tab
                            switchTab(1)
                        } else {
                            switchTab(0)
                        }
                    }
                }
            }
        })
        // Dates scroll horizontally; selectTime and scrollTimeToCenter control the scroll
        // position.
        binding.dateList.layoutManager = LinearLayoutManager(
            activity!!, LinearLayoutManager.HORIZONTAL, false
        )
        timeAdapter = CardTimeAdapter(activity!!, timeList)
        binding.dateList.adapter = timeAdapter
        timeAdapter?.setOnItemTimeClickListener(object : CardTimeAdapter.OnItemTimeClickListener {
            // Picking a date selects it, scrolls the shops back to the top, shows the loading
            // image and starts a fresh first-list load for that date. Resetting isLoading and
            // pageIndex makes paging and tab tracking start over.
            override fun onItemClick(v: View, date: String, dateFormat: String, position: Int) {
                selectTime(position, v)
                binding.shopList.smoothScrollToPosition(0)
                binding.loadingImage.visibility = View.VISIBLE
                viewModel.isLoading = false
                viewModel.pageIndex = -1
                viewModel.loadShops("black_card", selectedDate, false)
            }
        })
    }

    /**
     * Pages only in first-tab mode. The footer is shown and announced at index shopList.size, one
     * past the last shop (20 shops means position 20). No request is made while the list is empty.
     * isLoading decides whether the next page comes from the discount list or the first list.
     */
    private fun loadMoreShops() {
        if (viewModel.hasMore) {
            shopAdapter?.setShowFooter(true)
            shopAdapter?.notifyItemInserted(viewModel.shopList.size)
            if (viewModel.shopList.size == 0) return
            if (viewModel.hasMore) {
                if (viewModel.isLoading) {
                    viewModel.loadShops("discount", selectedDate, true)
                } else {
                    viewModel.loadShops("black_card", selectedDate, true)
                }
            } else {
                viewModel.loadDiscountShops(selectedDate, true)
            }
        }
    }

    /**
     * Resets the tab colors to the first-tab look and rebinds both tab clicks on every card info
     * result. tabIndex is not changed.
     */
    private fun bindTabs(bean: CardInfoBean) {
        binding.vipText.text = bean.tab1
        binding.discountText.text = bean.tab2
        binding.noticeText.text = cardInfo!!.tab1Desc
        binding.vipText.setTextColor(Color.parseColor("#333333"))
        binding.discountText.setTextColor(Color.parseColor("#999999"))
        binding.vipText.setOnClickListener { onTab1Click(it) }
        binding.discountText.setOnClickListener { onTab2Click(it) }
    }

    /**
     * Returns to first-tab mode: boundary cleared, discount paging off, hasMore true and date
     * strip shown. It then animates the indicator home and reloads the first list for the selected
     * date.
     */
    private fun onTab1Click(v: View) {
        binding.shopList.smoothScrollToPosition(0)
        viewModel.pageIndex = -1
        viewModel.isLoading = false
        viewModel.hasMore = true
        binding.dateList.visibility = View.VISIBLE
        switchTab(0)
        resetIndicator()
        viewModel.loadShops("black_card", selectedDate, false)
    }

    /**
     * Moves to the discount tab: it scrolls to the top, clears paging state, highlights the second
     * tab and loads the first discount page for the selected date.
     */
    private fun onTab2Click(v: View) {
        binding.shopList.smoothScrollToPosition(0)
        viewModel.pageIndex = -1
        viewModel.isLoading = false
        // hasMore false marks discount-tab mode. It hides the date strip, stops scroll-driven
        // tab switching and makes paging use loadDiscountShops.
        viewModel.hasMore = false
        binding.dateList.visibility = View.GONE
        switchTab(1)
        moveIndicatorToEnd()
        viewModel.loadDiscountShops(selectedDate, false)
    }

    /**
     * The two requests are independent. The card info result then triggers the first shop load.
     */
    private fun loadData() {
        viewModel.loadCardInfo()
        viewModel.loadCardDetail()
    }

    /**
     * Selects a date and moves the strip. With 7 dates, positions 0 and 1 scroll to the start, 2
     * to 4 center the tapped view (only when a view is given), and 5 and 6 scroll to the end. With
     * 2 dates or fewer the strip does not scroll.
     */
    private fun selectTime(position: Int, view: View?) {
        val selectedDataBean = timeList[position]
        selectedDate = selectedDataBean.date
        selectedDateFormat = selectedDataBean.dateFormat
        timeAdapter?.setSelectedPositionAndNotify(position)
        val total = timeList.size
        if (total > 2) {
            if (position > 1 && position < total - 2) {
                if (view != null) {
                    scrollTimeToCenter(view)
                }
            } else if (position in 0..1) {
                binding.dateList.smoothScrollToPosition(0)
            } else {
                binding.dateList.smoothScrollToPosition(total - 1)
            }
        }
    }

    /**
     * Scrolls the strip so the tapped view's center lands at the screen's horizontal middle. With
     * a 1080 px wide screen the key line is 540; a view at x 700 with width 200 gives 700 - 540 +
     * 100 = 260 px to the right.
     */
    private fun scrollTimeToCenter(v: View) {
        val viewLocation = IntArray(2)
        v.getLocationOnScreen(viewLocation)
        val viewWidth = v.width
        val wm = activity!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(displayMetrics)
        val keyLinePosition = displayMetrics.widthPixels / 2
        val offsetDistance = viewLocation[0] - keyLinePosition + viewWidth / 2
        binding.dateList.smoothScrollBy(offsetDistance, 0)
    }

    /**
     * Does nothing when the index is already highlighted. Otherwise it recolors the tabs, swaps
     * the notice text and moves the indicator. Card info must be loaded first, since cardInfo is
     * asserted non-null.
     */
    private fun switchTab(index: Int) {
        if (index == tabIndex) {
            return
        }
        if (index == 0) {
            binding.vipText.setTextColor(Color.parseColor("#333333"))
            binding.discountText.setTextColor(Color.parseColor("#999999"))
            binding.noticeText.text = cardInfo!!.tab1Desc
            resetIndicator()
        } else {
            binding.vipText.setTextColor(Color.parseColor("#999999"))
            binding.discountText.setTextColor(Color.parseColor("#333333"))
            binding.noticeText.text = cardInfo!!.tab2Desc
            moveIndicatorToEnd()
        }
        tabIndex = index
    }

    /**
     * Animates the indicator from its current offset to a translationX equal to its own width over
     * 200 ms; with width 180 it ends at 180. resetIndicator brings it back to 0.
     */
    private fun moveIndicatorToEnd() {
        val currentTranslation = binding.indicatorLayout.translationX
        val animator = ObjectAnimator.ofFloat(
            binding.indicatorLayout,
            "translationX",
            currentTranslation,
            binding.indicatorLayout.width.toFloat()
        )
        val set = AnimatorSet()
        set.play(animator)
        set.duration = 200
        set.start()
    }

    /**
     * A vertical offset of 0 means the app bar is fully expanded; any collapse disables the
     * refresh gesture.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        binding.refreshLayout.isEnabled = verticalOffset == 0
    }

    /**
     * Removed here and added again in onResume, so the listener is registered only while the
     * fragment is resumed.
     */
    override fun onPause() {
        super.onPause()
        binding.appBar.removeOnOffsetChangedListener(this)
    }

    override fun onResume() {
        super.onResume()
        binding.appBar.addOnOffsetChangedListener(this)
    }
}
