/*
 * Shows one shop's detail screen. The shop id comes from the "shopId" extra or, for a VIEW intent,
 * from the last path segment of its data. initData registers observers on ShopViewModel and
 * ShopCarrotViewModel, then requests the shop. Each shop result is stored in shopBean, updates the
 * carrot button and blind box, shows the content and restarts the paginated article list. shopBean
 * is shared state read by header binding, click handlers, sharing and the carrot dialog, several
 * of which force-unwrap it. Like, bargain and carrot results come back through LiveData and patch
 * single items in place.
 */
package com.module.index.ui.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.core.data.AppPreferences
import com.comm.core.extend.dimenPx
import com.comm.core.extend.navigate
import com.comm.core.utils.ToastUtils
import com.comm.core.utils.UIUtil
import com.comm.core.utils.picture.ImageLoader2
import com.comm.core.utils.picture.loadImage
import com.comm.core.utils.statusbar.StatusBarUtils
import com.comm.ui.adapter.ArticlesAdapter
import com.comm.ui.base.view.UIActivity
import com.comm.ui.bean.ImageBean
import com.comm.ui.bean.article.ArticleBean
import com.comm.ui.bean.publish.MediaBean
import com.comm.ui.bean.shop.ShopBean
import com.comm.ui.bean.shop.toDestination
import com.comm.ui.util.EqualGridSpacingItemDecoration
import com.comm.ui.util.MapHelper
import com.comm.ui.util.share.ShareHelper
import com.comm.ui.view.DetailHeadDisplayHolder
import com.comm.ui.widget.CarrotTipDialog
import com.google.android.material.appbar.AppBarLayout
import com.daldara.api.shop.CarrotStatus
import com.daldara.core.router.DestinationNavigator
import com.module.index.R
import com.module.index.databinding.ActivityBusinessDetailBinding
import com.module.index.model.ShopCarrotViewModel
import com.module.index.model.ShopViewModel
import com.module.index.ui.adapter.BargainAdapter
import com.module.index.ui.dialog.BargainShareDialog
import kotlinx.coroutines.launch

/**
 * Request tag compared with stateData's reqTag, so only a failed shop-detail request swaps in the
 * error view; failures of other requests are ignored by this screen.
 */
private const val SHOP_DETAIL_REQ_TAG = "shop_detail"

@Route(path = "/Index/BusinessDetailActivity")
class BusinessDetailActivity : UIActivity<ActivityBusinessDetailBinding>() {

    /**
     * Last known app bar state; the offset listener compares against it so the toolbar is restyled
     * only when the state flips, not on every scroll pixel.
     */
    private var collapsed = false
    /**
     * Created in initListener; the article and like observers touch it, so an article or like
     * result arriving before initListener runs throws UninitializedPropertyAccessException.
     */
    private lateinit var evaluationSubjectAdapter: ArticlesAdapter
    /**
     * A null id makes loadShop finish the activity instead of requesting.
     */
    private var shopId: String? = null
    /**
     * Passed unchanged into every loadShopSubjects call, both first page and load-more.
     */
    private var firstAlias: String? = null
    private var shopBean: ShopBean? = null
    private var shopName: String? = null
    /**
     * Only created in bindData when shopBean is non-null; bargain results go through a safe call,
     * so they are dropped while it is still null.
     */
    private var bargainAdapter: BargainAdapter? = null

    private val shopViewModel: ShopViewModel by viewModels()
    private val carrotViewModel: ShopCarrotViewModel by viewModels()

    override fun getSuccessLayoutId(): Int = R.layout.activity_business_detail

    /**
     * Retry repeats the whole shop request; a success then reloads the article list too.
     */
    override fun onRetry() {
        loadShop()
    }

    /**
     * Resolves shopId before anything loads: a non-empty extra wins; otherwise a VIEW intent with
     * data such as ".../shop/123" yields "123", and any other intent shows a toast and finishes.
     */
    override fun prepareViewState(savedInstanceState: Bundle?) {
        shopId = intent.getStringExtra("shopId")
        // The cast throws ClassCastException if the extra holds a non-String value; a missing
        // extra gives null.
        firstAlias = intent.getSerializableExtra("firstAlias") as String?
        if (TextUtils.isEmpty(shopId)) {
            // Opened from a deep link: the shop id is the last path segment
            if (intent.action != null && intent.action == android.content.Intent.ACTION_VIEW && intent.data != null) {
                val uri = intent.data
                // lastPathSegment is null for a URI without path segments, which later makes
                // loadShop finish.
                shopId = uri!!.lastPathSegment
            } else {
                ToastUtils.showToastDirect("该商家不存在哦~", 2000)
                finish()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_shop_share, menu)
        return true
    }

    /**
     * Home behaves like back and the share item shares the shop; the event is still forwarded to
     * super in every case.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.action_share -> shareShop()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun initData(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets content draw under a transparent status bar; setupToolbar offsets the toolbar
            // by the status bar height to compensate.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.statusBarColor = Color.TRANSPARENT
        }
        // Observers are registered before the first request is issued.
        observeViewModels()
        loadShop()
    }

    private fun observeViewModels() {
        shopViewModel.shopLiveData.observe(this) { shop ->
            shopBean = shop
            shopName = shop?.name
            refreshCarrotButton(shopBean!!.carrot_status)
            // The blind box view shows only when the shop has one; its click navigates only when
            // the destination converts to a non-null value.
            binding.sugarBox.visibility = if (shopBean?.blindBox != null) View.VISIBLE else View.GONE
            val shopBlindBox = shopBean?.blindBox
            if (shopBlindBox != null) {
                with(ImageLoader2) {
                    binding.sugarBox.loadImage(shopBlindBox.data.cover)
                }
                binding.sugarBox.setOnClickListener {
                    val destination = shopBlindBox.data.destination.toDestination()
                    if (destination != null) {
                        DestinationNavigator.navigate(destination)
                    }
                }
            }
            showContent()
            // Every shop emission restarts the article list; false is the counterpart of the true
            // that the load-more listener passes.
            shopViewModel.loadShopSubjects(shopId!!, false, firstAlias)
        }
        shopViewModel.stateData.observe(this) { state ->
            when (state.state) {
                -1 -> {
                    // Errors with any other request tag are not surfaced here.
                    if (state.reqTag == SHOP_DETAIL_REQ_TAG) {
                        showErrorView()
                    }
                }
                1 -> {
                    // A like result toggles userLiked locally and takes likeCount from the result;
                    // the "like" payload lets the adapter rebind only the like part of that item.
                    // state.position is the index passed to likeSubject from the child-click
                    // listener.
                    if (state.reqTag == "subject_like") {
                        (evaluationSubjectAdapter.data[state.position] as ArticleBean).userLiked =
                            !(evaluationSubjectAdapter.data[state.position] as ArticleBean).userLiked
                        (evaluationSubjectAdapter.data[state.position] as ArticleBean).likeCount = state.count
                        evaluationSubjectAdapter.notifyItemChanged(state.position, "like")
                    }
                }
            }
        }
        // When pageIndex is 1 the list is replaced, otherwise data is appended, or load-more ends
        // if the page is null. An empty nextUrl then ends paging. For example, a first page of 4
        // items with an empty nextUrl shows 4 items and no load-more footer.
        shopViewModel.articlesLiveData.observe(this) { subjectList ->
            if (shopViewModel.pageIndex == 1) {
                @Suppress("UNCHECKED_CAST")
                evaluationSubjectAdapter.setNewData(subjectList.data as List<ArticleBean>?)
            } else {
                if (subjectList.data != null) {
                    @Suppress("UNCHECKED_CAST")
                    evaluationSubjectAdapter.addData(subjectList.data!! as Collection<ArticleBean>)
                } else {
                    evaluationSubjectAdapter.loadMoreEnd()
                }
            }
            if (TextUtils.isEmpty(subjectList.nextUrl)) {
                evaluationSubjectAdapter.loadMoreEnd()
            } else {
                evaluationSubjectAdapter.loadMoreComplete()
            }
            // With no items the "not explored" placeholder replaces the list.
            val hasData = evaluationSubjectAdapter.data.size > 0
            binding.layoutNotExplored.visibility = if (hasData) View.GONE else View.VISIBLE
            binding.rvSubject.visibility = if (hasData) View.VISIBLE else View.GONE
        }
        // A bargain result replaces the product at that index in both the shop's list and the
        // adapter; it is ignored if the bargain is null or the shop has not loaded.
        shopViewModel.bargainLiveData.observe(this) { (index, bargain) ->
            bargain?.let {
                shopBean?.let { shop ->
                    shop.shopProducts.set(index, it)
                    bargainAdapter?.updateBargain(index, it)
                }
            }
        }
        // Status changes from plantCarrot redraw the carrot button without reloading the shop.
        carrotViewModel.status.observe(this) { status ->
            refreshCarrotButton(status.value)
        }
    }

    override fun onSuccessViewCreated(savedInstanceState: Bundle?, successView: View) {
        // Order matters: the toolbar and header are set up before initListener creates the article
        // adapter.
        setupToolbar()
        bindData()
        initListener()
    }

    override fun needsStatusBar(): Boolean = false

    private fun setupToolbar() {
        ViewCompat.requestApplyInsets(findViewById(android.R.id.content))
        // The first menu item gets the light icon to match the expanded, transparent toolbar.
        if (binding.tbItem.menu.size() > 0) {
            binding.tbItem.menu.getItem(0).icon = ContextCompat.getDrawable(this, R.drawable.ic_back_toolbar)
        }
        setSupportActionBar(binding.tbItem)
        val mlp = binding.tbItem.layoutParams as ViewGroup.MarginLayoutParams
        // The layout is fullscreen, so the toolbar is pushed below the status bar by its height.
        mlp.topMargin = StatusBarUtils.getStatusBarHeight(this)
        binding.tbItem.layoutParams = mlp
        binding.tbItem.title = ""
        binding.tbItem.setNavigationIcon(R.drawable.ic_back_toolbar)
        binding.collapsingToolbar.isTitleEnabled = false
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val isCollapsed = Math.abs(verticalOffset) == appBarLayout.totalScrollRange
            if (collapsed != isCollapsed) {
                // The shop name appears as the title only in the collapsed state.
                val title = if (isCollapsed) shopName else ""
                binding.tbItem.setTitleTextAppearance(this@BusinessDetailActivity, R.style.TextAppearance_Rutang_Subtitle1)
                binding.tbItem.title = title
            }
            if (collapsed != isCollapsed) {
                // Collapsed uses a white bar with black title, dark icons and dark status bar
                // content; expanded restores transparency and light icons.
                if (isCollapsed) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        window.statusBarColor = ContextCompat.getColor(this@BusinessDetailActivity, R.color.white)
                    }
                    binding.tbItem.setNavigationIcon(R.drawable.vec_arrow_back_black)
                    // When setStatusBarDarkTheme returns false, the status bar falls back to
                    // 0x55000000, which is black at alpha 0x55.
                    if (!StatusBarUtils.setStatusBarDarkTheme(this@BusinessDetailActivity, true)) {
                        StatusBarUtils.setStatusBarColor(this@BusinessDetailActivity, 0x55000000)
                    }
                    if (binding.tbItem.menu.size() > 0) {
                        binding.tbItem.menu.getItem(0).icon = ContextCompat.getDrawable(this@BusinessDetailActivity, R.drawable.ic_share_black1)
                    }
                    binding.tbItem.setTitleTextColor(Color.parseColor("#000000"))
                    binding.tbItem.setBackgroundColor(Color.parseColor("#FFFFFF"))
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        window.statusBarColor = Color.TRANSPARENT
                    }
                    binding.tbItem.setNavigationIcon(R.drawable.ic_back_toolbar)
                    // Same fallback as in the collapsed branch when dark status bar content cannot
                    // be switched off.
                    if (!StatusBarUtils.setStatusBarDarkTheme(this@BusinessDetailActivity, false)) {
                        StatusBarUtils.setStatusBarColor(this@BusinessDetailActivity, 0x55000000)
                    }
                    if (binding.tbItem.menu.size() > 0) {
                        binding.tbItem.menu.getItem(0).icon = ContextCompat.getDrawable(this@BusinessDetailActivity, R.drawable.ic_share_toolbar)
                    }
                    binding.tbItem.setBackgroundColor(Color.parseColor("#00000000"))
                }
            }
            // Updated after both comparisons so each transition is handled exactly once.
            collapsed = isCollapsed
        })
    }

    private fun bindData() {
        // Does nothing shop-specific when the shop has not been delivered yet; only the avatar
        // below is loaded.
        shopBean?.let { data ->
            val detailHeadDisplayHolder = DetailHeadDisplayHolder(this, false)
            detailHeadDisplayHolder.bindData(data.images.toMediaList(), UIUtil.screenWidth)
            binding.flImages.addView(detailHeadDisplayHolder.rootView)
            if (!TextUtils.isEmpty(data.name)) {
                binding.tvName.text = data.name
            }
            val info = StringBuilder()
            if (!TextUtils.isEmpty(data.category)) {
                info.append(data.category).append("  \ufe33")
            }
            if (!TextUtils.isEmpty(data.region)) {
                info.append(data.region).append("  \ufe33")
            }
            if (!TextUtils.isEmpty(data.price)) {
                info.append("人均￥" + data.price)
            }
            if (!TextUtils.isEmpty(data.distance)) {
                info.append("  \ufe33" + data.distance)
            }
            binding.tvInfo.text = info.toString()
            if (!TextUtils.isEmpty(data.address)) {
                binding.tvAddress.text = data.address
            }
            // The activities section is hidden for a null or empty product list.
            binding.activities.visibility =
                if (data.shopProducts.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.rvActivities.layoutManager = LinearLayoutManager(this).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            bargainAdapter = BargainAdapter().apply {
                replaceData(data.shopProducts ?: emptyList())
                itemClickListener = { bargain, index ->
                    when {
                        // These three statuses bargain immediately; any other status first shows a
                        // share dialog whose listener performs the same bargain call.
                        bargain.bargainStatus == -1 || bargain.bargainStatus == 0 || bargain.bargainStatus == 15 -> {
                            shopViewModel.bargain(bargain, index)
                        }
                        else -> {
                            val bargainDialog = BargainShareDialog.createForBargain(bargain)
                            bargainDialog.setListener {
                                shopViewModel.bargain(bargain, index)
                            }
                            supportFragmentManager.beginTransaction().run {
                                add(bargainDialog, "Bargain_Share_Dialog")
                                // Allowing state loss avoids an exception if the click arrives
                                // after the activity state is saved.
                                commitAllowingStateLoss()
                            }
                        }
                    }
                }
            }
            // Without an item animator, updateBargain redraws an item without a change animation.
            binding.rvActivities.itemAnimator = null
            binding.rvActivities.adapter = bargainAdapter
        }

        // The avatar is the current user's from preferences, not the shop's, and loads only when
        // one is stored.
        val avatar = AppPreferences.userAvt
        if (avatar != null) {
            ImageLoader2.loadImage(this, avatar, binding.ivAvt)
        }
    }

    /**
     * Converts each image to a MediaBean, keeping order, for the header display holder.
     */
    private fun List<ImageBean>.toMediaList(): List<MediaBean> {
        val medias = ArrayList<MediaBean>()
        for (imageBean in this) {
            medias.add(MediaBean.imageBeanToMedia(imageBean))
        }
        return medias
    }

    /**
     * Sets up the article grid and click handlers. Load-more requests the next page with true.
     * Article taps open the community list by alias. Like taps call likeSubject with the position
     * that returns through stateData. Avatar taps open the author's home page.
     */
    private fun initListener() {
        evaluationSubjectAdapter = ArticlesAdapter()
        // Two columns of varying height; the decoration keeps equal spacing between them.
        binding.rvSubject.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.rvSubject.addItemDecoration(EqualGridSpacingItemDecoration(8.dimenPx))
        binding.rvSubject.adapter = evaluationSubjectAdapter
        evaluationSubjectAdapter.setOnLoadMoreListener({
            shopViewModel.loadShopSubjects(shopId!!, true, firstAlias)
        }, binding.rvSubject)
        evaluationSubjectAdapter.setOnItemClickListener { adapter, _, position ->
            val article = adapter.data[position] as ArticleBean
            navigate("/App/CommunityListActivity") {
                it.withString("alias", article.alias)
            }
        }
        evaluationSubjectAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.ll_like -> {
                    shopViewModel.likeSubject((adapter.data[position] as ArticleBean).alias, position)
                }
                R.id.iv_avatar -> navigate("/Me/UserHomePageActivity") {
                    it.withString("useralias", (adapter.data[position] as ArticleBean).user.userAlias)
                }
            }
        }
        binding.tvAddress.setOnClickListener {
            shopBean?.let {
                // Navigation is offered only when location has exactly two entries, passed in
                // order as strings.
                if (it.location != null && it.location.size == 2) {
                    MapHelper.showNavigationChooser(this, "" + it.location[0], "" + it.location[1], it.name, false)
                }
            }
        }
        binding.ivCall.setOnClickListener {
            // The dialer gets the first number of tels when it is non-null, otherwise of tel.
            // ACTION_DIAL only opens the dialer and places no call.
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + ((shopBean!!.tels ?: shopBean!!.tel)?.firstOrNull() ?: "")))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Started inside lifecycleScope, so the launch is cancelled if the activity is
            // destroyed before it runs.
            lifecycleScope.launch {
                startActivity(intent)
            }
        }

        binding.cvItem.setOnClickListener {
            // Publishing is blocked until the shop has loaded.
            if (shopBean == null) {
                return@setOnClickListener
            }
            navigate("/Publish/PublishSubjectActivity") {
                it.withString("shopId", shopId)
            }
        }
    }

    /**
     * Finishes instead of requesting when no id could be resolved, for example a deep link without
     * a path segment.
     */
    private fun loadShop() {
        val id = shopId
        if (id == null) {
            finish()
            return
        }
        shopViewModel.loadShopDetail(id)
    }

    /**
     * NO_SHOP and NO_PLANT show the unplanted icon and tutorial, and a click plants a carrot then
     * shows the dialog on success (failure does nothing). PLANT, PULL and COMMENT show the planted
     * icon, hide the tutorial and open the dialog on click. Any other value leaves the button as
     * it was.
     */
    private fun refreshCarrotButton(carrotStatus: Int) {
        when {
            carrotStatus == CarrotStatus.NO_SHOP.value
                    || carrotStatus == CarrotStatus.NO_PLANT.value -> {
                binding.carrot.setImageResource(R.drawable.carrot_not_planted)
                binding.shopCarrotTutorial.visibility = View.VISIBLE
                binding.carrot.setOnClickListener {
                    carrotViewModel.plantCarrot(shopBean?.id, { tryShowCarrotDialog() }, { })
                }
            }
            carrotStatus == CarrotStatus.PLANT.value -> {
                binding.carrot.setImageResource(R.drawable.carrot_planted)
                binding.shopCarrotTutorial.visibility = View.GONE
                binding.carrot.setOnClickListener { tryShowCarrotDialog() }
            }
            carrotStatus == CarrotStatus.PULL.value -> {
                binding.carrot.setImageResource(R.drawable.carrot_planted)
                binding.shopCarrotTutorial.visibility = View.GONE
                binding.carrot.setOnClickListener { tryShowCarrotDialog() }
            }
            carrotStatus == CarrotStatus.COMMENT.value -> {
                binding.carrot.setImageResource(R.drawable.carrot_planted)
                binding.shopCarrotTutorial.visibility = View.GONE
                binding.carrot.setOnClickListener { tryShowCarrotDialog() }
            }
        }
    }

    /**
     * Shares with the first shop image's URL, or an empty string when there are no images.
     */
    private fun shareShop() {
        var imageBean: ImageBean? = null
        if (shopBean!!.images != null && shopBean!!.images.size > 0) {
            imageBean = shopBean!!.images[0]
        }
        var img = ""
        if (imageBean != null) {
            img = imageBean.url
        }
        ShareHelper.shareShopPage(this, shopName, img, shopId)
    }

    private fun tryShowCarrotDialog() {
        // Prefer the shop id of a freshly created carrot, fall back to the loaded shop
        var id = carrotViewModel.createdResource?.shopId?.toString()
        if (id == null) {
            id = shopBean!!.id
        }
        // The decision reads carrot_status from the loaded shopBean, not the status delivered by
        // carrotViewModel.
        if (shopBean!!.carrot_status == CarrotStatus.PULL.value) {
            ToastUtils.showTextToast("已经拔草啦，记得分享拔草文章哟~")
        } else if (shopBean!!.carrot_status == CarrotStatus.COMMENT.value) {
            ToastUtils.showTextToast("已经拔草啦~你的发布会让更多人种草哟！")
        } else {
            var carrotTipDialog = CarrotTipDialog.Factory.newPullTipDialog()
            val finalId = id
            // When the factory returns a dialog, navigation waits for its dismissal; otherwise the
            // main screen opens immediately with the same shop id.
            if (carrotTipDialog != null) {
                carrotTipDialog.show(supportFragmentManager, "carrotList")
                carrotTipDialog.onDismiss = {
                    navigate("/App/MainActivity") {
                        it.withString("shopId", finalId)
                    }
                }
            } else {
                navigate("/App/MainActivity") {
                    it.withString("shopId", finalId)
                }
            }
        }
    }
}
