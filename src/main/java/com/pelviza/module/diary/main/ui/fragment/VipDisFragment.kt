/*
 * Builds a VIP card screen from three parts: a header card drawn from the card detail state, a
 * two-tab strip and a horizontal date strip drawn from card info, and a paged shop list that
 * carries the header as its first view. createBinding wires the list, the listeners and the date
 * strip. onCreateView then shows the loading layout, registers the VipViewModel observers and
 * calls loadData. Card info fills the dates and tabs and starts the first record load. Tab and
 * date clicks reset the model's hasMore and refreshing flags and reload, while load-more appends.
 * cardType, selectedDate and dateFormat are shared by all these handlers and decide what each load
 * asks for.
 */
package com.pelviza.module.diary.main.ui.fragment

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
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.comm.core.extend.inflate
import com.comm.ui.bean.shop.ShopBean
import com.comm.ui.bean.vip.CardDateBean
import com.comm.ui.bean.vip.CardDetailBean
import com.comm.ui.bean.vip.CardInfoBean
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.daldara.app.RtApplication
import com.pelviza.core.base.view.BaseFragment
import com.pelviza.core.model.msg.OpenVipSuccessMsg
import com.pelviza.core.model.msg.ShopScrollToTopMsg
import com.pelviza.core.utils.SpanTextHelper
import com.pelviza.core.utils.rv.RecycleViewScrollHelper
import com.pelviza.core.view.rv.lm.CustomLinearLayoutManager
import com.pelviza.daldara.R
import com.pelviza.daldara.databinding.FragmentVipDisBinding
import com.pelviza.daldara.databinding.HeadVipLayoutBinding
import com.pelviza.library.utils.ViewUtils
import com.pelviza.module.diary.detail.ui.activity.RestaurantDetailActivity
import com.pelviza.module.diary.main.model.VipViewModel
import com.pelviza.module.diary.main.ui.activity.MyBenefitsActivity
import com.pelviza.module.diary.main.ui.activity.VipOpeningActivity
import com.pelviza.module.diary.main.ui.adapter.CardTimeAdapter
import com.pelviza.module.diary.main.ui.adapter.VipShopAdapter

class VipDisFragment : BaseFragment(), AppBarLayout.OnOffsetChangedListener {

    /**
     * Both bindings are created on first access through the inflate extension. The header binding
     * is never placed in the fragment layout; createBinding hands it to shopAdapter as a header
     * view.
     */
    private val binding: FragmentVipDisBinding by lazy {
        inflate(R.layout.fragment_vip_dis) }
    private val headBinding: HeadVipLayoutBinding by lazy {
        inflate(R.layout.head_vip_layout)}
    /**
     * Sent as the "title" extra to VipOpeningActivity. The card detail observer sets it for states
     * 0, 5 and 10, and it stays empty until the first detail arrives.
     */
    private var vipTitle = ""
    /**
     * ViewModelProvider calls the factory only when no VipViewModel is stored for this fragment
     * yet. Otherwise it returns the stored one, and the freshly built model is dropped.
     */
    private val viewModel: VipViewModel by lazy{
        val model = VipViewModel()
        // 由工厂直接返回已创建的 ViewModel 实例
        val appFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = model as T
        }
        ViewModelProvider(this, appFactory).get(VipViewModel::class.java)
    }
    private var shopAdapter: VipShopAdapter? = null
    private var timeAdapter: CardTimeAdapter? = null
    /**
     * Latest responses, kept for the click handlers. The tab listener reads cardInfo with !!,
     * which holds because setupTabs runs only after cardInfo is assigned. stateText clicks do
     * nothing while cardDetail is null.
     */
    private var cardInfo: CardInfoBean? = null
    private var cardDetail: CardDetailBean? = null

    private val tabTitles = ArrayList<String>()
    /**
     * Index of the highlighted tab. It survives setupTabs rebuilds, so a later card info response
     * highlights the same index again.
     */
    private var selectedTab = 0
    private val cardDates = mutableListOf<CardDateBean>()
    /**
     * black_card for tab 0 and discount for tab 1. It is sent with record loads except on the
     * code-3002 path and the refreshing load-more path, which ask for discount directly.
     */
    private var cardType = "black_card"
    /**
     * selectedDate is empty until card info supplies its first date. dateFormat stays empty until
     * a date chip is clicked and is only forwarded to the restaurant detail screen.
     */
    private var selectedDate = ""
    private var dateFormat = ""
    private var layoutManager: CustomLinearLayoutManager? = null
    private var scrollPosition = 0
    private var tipVisible = false

    override fun needsEventBus(): Boolean = true

    /**
     * A successful VIP purchase reloads only the card detail, so the header changes state without
     * rebuilding the tabs or the dates.
     */
    override fun onEventReceived(event: Any) {
        if (event is OpenVipSuccessMsg){
            viewModel.loadCardDetail()
        } else if (event is ShopScrollToTopMsg){

        }
    }

    /**
     * Retries both requests behind the loading layout.
     */
    override fun onErrorRetry() {
        showLoadingLayout()
        loadData()
    }

    /**
     * Order matters here. setupShopList creates shopAdapter before the header is attached, and the
     * safe call on a null adapter would skip the header. setupDateList asserts activity is
     * non-null, so the fragment must already be attached.
     */
    override fun createBinding(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        setupShopList()
        setupListeners()
        setupDateList()
        // The header scrolls as the list's first view, so the tabs, dates and notice move together
        // with the shops.
        shopAdapter?.addHeaderView(headBinding.root)
        return binding
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        emptyHook()
        // The loading layout, the observer registration and the first fetch run only while the
        // base class's dataBinding is null.
        if (dataBinding==null){
            showLoadingLayout()
            observeViewModel()
            loadData()
        }
        return view
    }

    private fun emptyHook() {
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // 当AppBarLayout完全展开时才允许下拉刷新，否则禁用
        binding.refreshLayout.setEnabled(verticalOffset==0)
    }

    @SuppressLint("SetTextI18n")
    private fun observeViewModel() {

        viewModel.stateObserver.observe(this) {
            // Only code 4 marks the end of paging. Other codes leave load-more active.
            if (it!!.code==4){
                shopAdapter?.loadMoreEnd()
            }
        }

        viewModel.vipNotLoadObserver.observe(this){
            // Code 3002 appends a title row flagged isTitle, then requests discount records with
            // an empty date and the last flag set. Item clicks on that title row are ignored by
            // the listener in setupShopList.
            if (it==3002){
                val titleBean = ShopBean().apply {
                    isTitle=true
                }
                shopAdapter?.addData(titleBean)
                viewModel.loadVipRecords("discount","",
                    false,true)
            }
        }
        // The list is replaced only for page 1 when refreshing is false. Every other page, and any
        // page while refreshing is true, is appended, and shops is asserted non-null on that path.
        viewModel.shopsObserver.observe(this) { shops ->
            if (viewModel.page==1&&!viewModel.refreshing){
                shopAdapter?.setNewData(shops)
            }else{
                shopAdapter?.addData(shops!!)
            }
        }


        viewModel.cardInfoObserver.observe(this) {
            if (getSuccessViewVisible()) showContentLayout()

            cardInfo = it
            it?.let {
                //更新日期
                cardDates.clear()
                // The date adapter was built over this same list, so the list is refilled in place
                // and then notified. Assigning a new list would leave the adapter holding the old
                // one.
                cardDates.addAll(it.cardDate)
                timeAdapter?.notifyDataSetChanged()

                setupTabs(it)

                headBinding.noticeText.text=it.tab1Desc
                // The first date becomes the default selection, so cardDate must contain at least
                // one entry or this indexing throws.
                selectedDate=cardDates[0].date
                // Loads the first page for whichever tab is current, passing false where the
                // load-more listener passes true.
                viewModel.loadVipRecords(cardType,selectedDate, false)
            }
        }

        viewModel.cardDetailObserver.observe(this){
            cardDetail = it

            if (getSuccessViewVisible()) showContentLayout()

            // The pull-to-refresh spinner stops when the detail response arrives, whether or not
            // the info response is back.
            binding.refreshLayout.setRefreshing(false)
            // Three states are drawn. State 0 is not opened, with forecast save and earn texts.
            // State 5 is active, with the end date and today's commission. State 10 uses gray
            // backgrounds and a fixed expired label. Any other state leaves the header and
            // vipTitle as last drawn, though cardDetail is still replaced.
            when(it!!.state){
                0->{
                    vipTitle = "开通黑卡会员"
                    ViewUtils.loadImageResized(it.userAvt, headBinding.avatarImage, ViewUtils.dpToPx(32),
                        ViewUtils.dpToPx(32))
                    context?.run {
                        SpanTextHelper.setCouponRewardText(this,headBinding.titleText,com.comm.ui.R.style.darkGreyFont16Style,com.comm.ui.R.style.darkGreyFont12Style)
                        // Each forecast text is set only when its value is non-null; otherwise the
                        // previous text stays.
                        it.forecastSave?.let {
                            SpanTextHelper.setPriceText(this,headBinding.moneyText,"省",it,com.comm.ui.R.style.goldenFont14Style,com.comm.ui.R.style.goldenFont26Style)
                        }
                        it.forecastEarn?.let {
                            SpanTextHelper.setPriceText(this,headBinding.makeText,"赚",it,com.comm.ui.R.style.goldenFont14Style,com.comm.ui.R.style.goldenFont26Style)
                        }
                    }
                    headBinding.makeText.isVisible=true
                    headBinding.dateText.isVisible=false
                    headBinding.toIcon.isVisible=false
                    headBinding.cardTopLayout.setBackgroundResource(com.comm.ui.R.drawable.ic_black_top)
                    headBinding.cardBottomLayout.setBackgroundResource(com.comm.ui.R.drawable.ic_black_bottom)
                    headBinding.titleLayout.setBackgroundResource(com.comm.ui.R.drawable.ic_black_card_title)
                    headBinding.profitText.setTextColor(Color.parseColor("#E0BA7F"))
                    headBinding.moneyText.setTextColor(Color.parseColor("#E0BA7F"))
                    headBinding.numberText.setTextColor(Color.parseColor("#E0BA7F"))
                    headBinding.profitText.text="预计一年"
                    headBinding.numberText.text="会员折扣 | 分享赚钱"
                    headBinding.stateText.text="未开通"
                    headBinding.stateText.setTextColor(Color.parseColor("#333333"))
                    headBinding.stateText.setBackgroundResource(com.comm.ui.R.drawable.ic_black_card_open)
                }
                5->{
                    vipTitle = "续费黑卡会员"
                    headBinding.makeText.isVisible=false
                    headBinding.dateText.isVisible=true
                    headBinding.toIcon.isVisible=true
                    headBinding.cardTopLayout.setBackgroundResource(com.comm.ui.R.drawable.ic_black_top)
                    headBinding.cardBottomLayout.setBackgroundResource(com.comm.ui.R.drawable.ic_black_bottom)
                    headBinding.titleLayout.setBackgroundResource(com.comm.ui.R.drawable.ic_black_card_title)
                    headBinding.profitText.setTextColor(Color.parseColor("#E0BA7F"))
                    headBinding.moneyText.setTextColor(Color.parseColor("#E0BA7F"))
                    headBinding.numberText.setTextColor(Color.parseColor("#E0BA7F"))
                    ViewUtils.loadImageResized(it.userAvt, headBinding.avatarImage, ViewUtils.dpToPx(32),
                        ViewUtils.dpToPx(32))
                    headBinding.titleText.text=it.userName
                    headBinding.dateText.text=it.endAt
                    headBinding.profitText.text="今日收益（元）"
                    headBinding.moneyText.text=it.todayCommission
                    headBinding.numberText.text="NO."+it.number
                    headBinding.stateText.text="去赚钱"
                    headBinding.stateText.setTextColor(Color.parseColor("#333333"))
                    headBinding.stateText.setBackgroundResource(R.drawable.ic_black_card_money)
                }
                10->{
                    vipTitle = "续费黑卡会员"
                    headBinding.makeText.isVisible=false
                    headBinding.dateText.isVisible=true
                    headBinding.toIcon.isVisible=true
                    headBinding.cardTopLayout.setBackgroundResource(R.drawable.ic_gray_top)
                    headBinding.cardBottomLayout.setBackgroundResource(R.drawable.ic_gray_bottom)
                    headBinding.titleLayout.setBackgroundResource(R.drawable.ic_black_card_title1)
                    headBinding.profitText.setTextColor(Color.parseColor("#333333"))
                    headBinding.moneyText.setTextColor(Color.parseColor("#333333"))
                    headBinding.numberText.setTextColor(Color.parseColor("#333333"))
                    ViewUtils.loadImageResized(it.userAvt, headBinding.avatarImage, ViewUtils.dpToPx(32),
                        ViewUtils.dpToPx(32))
                    headBinding.titleText.text=it.userName
                    headBinding.dateText.text="已过期"
                    headBinding.profitText.text="今日收益（元）"
                    headBinding.moneyText.text=it.todayCommission
                    headBinding.numberText.text="NO."+it.number
                    headBinding.stateText.text="去赚钱"
                    headBinding.stateText.setTextColor(Color.WHITE)
                    headBinding.stateText.setBackgroundResource(R.drawable.ic_black_card_renew)
                }
            }
        }
    }
    /**
     * Feeds the list's edge events into a global flag on RtApplication. The flag is true only when
     * the top is reached, and false on reaching the bottom or on any partial scroll.
     */
    class ScrollCallback() : RecycleViewScrollHelper.OnEdgeReachedListener{
        override fun onReachBottom() {
            RtApplication.setStateFlag(false)
        }

        override fun onPartialScroll(isScrollingUp: Boolean, isScrollingDown: Boolean) {
            RtApplication.setStateFlag(false)
        }

        override fun onReachTop() {
            RtApplication.setStateFlag(true)
        }
    }


    private fun setupShopList() {
        layoutManager= CustomLinearLayoutManager(RtApplication.getAppContext())
        binding.shopList.layoutManager=layoutManager
        shopAdapter = VipShopAdapter()
        binding.shopList.adapter=shopAdapter
        // Title rows are skipped. Other rows open the restaurant detail with the shop id and the
        // current dateFormat. Starting an activity from the application context needs
        // FLAG_ACTIVITY_NEW_TASK.
        shopAdapter?.setOnItemClickListener { _, _, position ->
            val shopBean: ShopBean? = shopAdapter?.getItem(position)
            // 处理项目点击事件
            if (!shopBean!!.isTitle){
                val intent = Intent(RtApplication.getAppContext(), RestaurantDetailActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("shopId",shopAdapter!!.getItem(position)!!.id)
                intent.putExtra("date",dateFormat)
                RtApplication.getAppContext().startActivity(intent)
            }
        }
        // Paging follows the model's refreshing flag. When it is true, the listener keeps loading
        // discount records for selectedDate with the extra flag set; otherwise it loads records
        // for the current cardType. The third argument is true here and false in the fresh loads
        // made elsewhere.
        shopAdapter?.setOnLoadMoreListener({ if (viewModel.refreshing)viewModel.loadVipRecords("discount", selectedDate, true,true)
        else viewModel.loadVipRecords(cardType, selectedDate, true) },binding.shopList)
        binding.shopList.addOnScrollListener(RecycleViewScrollHelper(ScrollCallback()))


    }

    /**
     * Rebuilds both tabs from card info each time a card info response arrives.
     */
    private fun setupTabs(cardInfo: CardInfoBean) {
        tabTitles.clear()
        tabTitles.add(cardInfo.tab1)
        tabTitles.add(cardInfo.tab2)
        // Listeners are cleared before the tabs are rebuilt, because adding the first tab to an
        // empty TabLayout selects it and would otherwise fire a reload. The listener is attached
        // again only at the end.
        headBinding.shopTabs.clearOnTabSelectedListeners()
        headBinding.shopTabs.removeAllTabs()
        headBinding.shopTabs.addTab(headBinding.shopTabs.newTab().setText(cardInfo.tab1))
        headBinding.shopTabs.addTab(headBinding.shopTabs.newTab().setText(cardInfo.tab2))
        val tabCount: Int = headBinding.shopTabs.getTabCount()
        // Each tab gets an inflated custom view, and only the tab at selectedTab gets the selected
        // color and a visible indicator.
        for (i in 0 until tabCount) {
            val tab: TabLayout.Tab? = headBinding.shopTabs.getTabAt(i)
            tab?.customView = getTabView(i)
            if (i == selectedTab) {
                val customView: View? = tab?.customView
                if (customView != null) {
                    val tvTitle: TextView = customView.findViewById<TextView>(R.id.tv_title)!!
                    val indicator: View = customView.findViewById<View>(R.id.v_indicator)!!
                    tvTitle.setTextColor(
                        ContextCompat.getColor(
                            RtApplication.getAppContext(),
                            com.comm.ui.R.color.buy_coupon_name
                        )
                    )
                    indicator.visibility = View.VISIBLE
                }
            }
        }

        headBinding.shopTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Switching tabs changes cardType, shows the date strip only for tab 0 and swaps
                // the notice text. It then resets hasMore and refreshing before reloading from the
                // first page with the kept selectedDate.
                selectedTab = tab.position

                val customView: View? = tab.customView
                if (customView != null) {
                    val tvTitle: TextView = customView.findViewById<TextView>(R.id.tv_title)!!
                    val indicator: View = customView.findViewById<View>(R.id.v_indicator)!!
                    tvTitle.setTextColor(ContextCompat.getColor(RtApplication.getAppContext(), R.color.comment_body))
                    indicator.setVisibility(View.VISIBLE)
                }

                if (selectedTab==0){
                    cardType="black_card"
                    headBinding.dateList.visibility=View.VISIBLE
                    headBinding.noticeText.text=this@VipDisFragment.cardInfo!!.tab1Desc
                }else{
                    headBinding.dateList.visibility=View.GONE
                    headBinding.noticeText.text=this@VipDisFragment.cardInfo!!.tab2Desc
                    cardType="discount"
                }
                viewModel.hasMore = true
                viewModel.refreshing = false
                viewModel.loadVipRecords(cardType,selectedDate, false)
            }

            // Unselected tabs turn gray, and their indicator is made INVISIBLE, so it keeps its
            // space in the tab layout.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                val customView: View? = tab.customView
                if (customView != null) {
                    val tvTitle = customView.findViewById<TextView>(R.id.tv_title)!!
                    val indicator = customView.findViewById<View>(R.id.v_indicator)!!
                    tvTitle.setTextColor(
                        ContextCompat.getColor(
                            RtApplication.getAppContext(),
                            com.comm.ui.R.color.coupon_state_gray
                        )
                    )
                    indicator.setVisibility(View.INVISIBLE)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    private fun setupDateList() {
        headBinding.dateList.layoutManager=LinearLayoutManager(activity!!, LinearLayoutManager.HORIZONTAL, false)
        timeAdapter = CardTimeAdapter(activity!!, cardDates)
        headBinding.dateList.adapter=timeAdapter

        timeAdapter?.setOnItemTimeClickListener(object :
            CardTimeAdapter.OnItemTimeClickListener {
            // A date click stores the date and its display format, resets the paging flags and
            // reloads. It then marks the chip as selected and scrolls the strip.
            override fun onItemClick(view: View, date: String, dateFormat: String, position: Int) {
                selectedDate=date
                this@VipDisFragment.dateFormat=dateFormat
                viewModel.refreshing = false
                viewModel.hasMore = true
                viewModel.loadVipRecords(cardType,selectedDate, false)

                timeAdapter?.setSelectedPositionAndNotify(position)
                val dateCount: Int = cardDates.size
                // Strips with two or fewer dates never scroll. With 6 dates, positions 2 and 3 are
                // centered, 0 and 1 scroll to the start, and 4 and 5 scroll to the end. With 4
                // dates no position passes the middle test, so every click scrolls to an edge.
                if (dateCount > 2) {
                    if (position > 1&&position<dateCount-2) {
                        // 居中
                        centerOnView(view)
                    } else {
                        if (position>=0&&position<=1){
                                headBinding.dateList.smoothScrollToPosition(0)
                        }else{
                                headBinding.dateList.smoothScrollToPosition(dateCount-1)
                        }
                    }
                }
            }
        })

    }

    private fun setupListeners() {

            // Pull-to-refresh reloads detail and info, and the card detail observer clears the
            // spinner.
            binding.refreshLayout.setOnRefreshListener {
                loadData()
            }

        headBinding.closeIcon.setOnClickListener {
            tipVisible=false
            headBinding.noticeLayout.isVisible=false
        }

        // State 0 opens the purchase screen with vipTitle. Any other state opens
        // MyBenefitsActivity through the base class helper. Nothing happens until a card detail
        // has arrived.
        headBinding.stateText.setOnClickListener {
            cardDetail?.let {
                if (it.state!=0){
                    startActivityFromApp(MyBenefitsActivity::class.java)
                }else{
                    val intent =
                        Intent(RtApplication.getAppContext(), VipOpeningActivity::class.java)
                            .apply {
                                putExtra("title",vipTitle)
                            }
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    RtApplication.getAppContext()!!.startActivity(intent)
                }
            }
        }
        // The card body opens the purchase screen in every state, unlike stateText, which depends
        // on the state.
        headBinding.blackCard.setOnClickListener {
            val intent = Intent(RtApplication.getAppContext(), VipOpeningActivity::class.java)
                .apply {
                    putExtra("title",vipTitle)
                }
            intent.flags= Intent.FLAG_ACTIVITY_NEW_TASK
            RtApplication.getAppContext()!!.startActivity(intent)
        }

    }

    /**
     * Detail is requested before info, but each response has its own observer, and they may arrive
     * in either order.
     */
    private fun loadData(){
        viewModel.loadCardDetail()
        viewModel.loadCardInfo()
    }


    /**
     * Returns null when there is no title for the position. The view is inflated with the
     * application context and no parent.
     */
    fun getTabView(position: Int): View? {
        if (tabTitles.size<=position){
            return null
        }
        val title=tabTitles[position]
        val context = RtApplication.getAppContext()
        val customView =
            LayoutInflater.from(context).inflate(R.layout.item_tab_black_card, null)
        val tvTitle: TextView = customView.findViewById<TextView>(R.id.tv_title)!!
        tvTitle.setText(title)
        return customView
    }

    // 使当前滑动居中
    private fun centerOnView(view: View) {
        // The step moves the clicked chip's center to the screen's center: step = left + width/2 −
        // screenWidth/2. With a 1080 px screen and a chip at x=900 that is 200 wide, 900 − 540 +
        // 100 = 460, so the strip scrolls 460 px and the chip's center moves from 1000 to 540. A
        // negative step scrolls the other way.
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val itemView = view
        val itemWidth: Int = itemView.getWidth()
        val windowManager =
            activity!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        val displayMetrics = DisplayMetrics()
        // Uses the full display width, so the centering is measured against the screen and not
        // against the list's own bounds.
        windowManager!!.getDefaultDisplay().getMetrics(displayMetrics)
        val screenWidth = displayMetrics.widthPixels
        val step =
            location[0] - screenWidth / 2 + itemWidth / 2
        // 以点击事件为中心滑动屏幕
        headBinding.dateList.smoothScrollBy(step, 0)
    }
}
