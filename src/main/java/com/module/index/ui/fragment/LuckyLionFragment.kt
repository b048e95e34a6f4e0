/*
 * Builds a flash-sale home tab from three independent loads: a banner, a horizontal row of today's
 * notices, and a paged product list filtered by the selected tab. refresh fires all three, and
 * each LiveData observer updates its own part. Only the product list response shows the success
 * view and stops the spinner. The selected tab's tag is kept in lucky and reused for every page,
 * so switching tabs reloads the list with the new tag. Product taps open an H5 page;
 * featured-article taps open its detail page.
 */
package com.module.index.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.bingoogolapple.bgabanner.BGABanner
import com.alibaba.android.arouter.facade.Postcard
import com.chad.library.adapter.base.BaseQuickAdapter
import com.comm.core.extend.navigate
import com.comm.core.extend.setTextColorRes
import com.comm.core.utils.picture.ImageLoader2
import com.comm.ui.base.bean.BaseBean
import com.comm.ui.base.view.UIFragment
import com.comm.ui.bean.BannerBean
import com.comm.ui.bean.SeckillBean
import com.comm.ui.data.router.UrlProvider
import com.comm.ui.util.NavigationRouter
import com.module.index.R
import com.module.index.databinding.FragmentLuckyLionBinding
import com.module.index.model.SeckillViewModel
import com.module.index.ui.adapter.LuckyLionHotAdapter
import com.module.index.ui.adapter.TodayNoticeAdapter

/**
 * 首页 lucky_lion 标签：锦鲤 banner、今日预告和抢购列表（推荐 / 附近 / 最新）。
 */
class LuckyLionFragment : UIFragment<FragmentLuckyLionBinding>() {

    /**
     * ViewModelProvider gives back the same view model for this fragment on every access.
     */
    private val viewModel get() = ViewModelProvider(this)[SeckillViewModel::class.java]

    private var todayAdapter: TodayNoticeAdapter? = null
    private var hotAdapter: LuckyLionHotAdapter? = null

    /** The products' "tag" query: 1 recommended, 2 nearby, 3 newest, in the order of the tabs. */
    private var lucky = TAG_RECOMMEND

    override fun getSuccessLayoutId(): Int = R.layout.fragment_lucky_lion

    override fun prepareViewState(savedInstanceState: Bundle?) {
    }

    override fun onSuccessViewCreated(savedInstanceState: Bundle?, successView: View) {
        binding.refreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        binding.refreshLayout.setOnRefreshListener { refresh() }
        // Only ImageView pages get a cover loaded; other page views are left as they are.
        binding.banner.setAdapter(BGABanner.Adapter<View, BannerBean> { _, view, model, _ ->
            if (model != null && view is ImageView) {
                ImageLoader2.loadImage(view.context, model.cover, view)
            }
        })
        // Taps open the banner's target through NavigationRouter; a null model is ignored.
        binding.banner.setDelegate(BGABanner.Delegate<View, BannerBean> { _, _, model, _ ->
            if (model != null) NavigationRouter.openBannerBean(model, context)
        })

        // The success view comes with the first products, so a notice that arrived before them is put in here.
        todayAdapter = TodayNoticeAdapter().apply { setNewData(viewModel.todayNoticeLiveData.value?.data) }
        binding.rvToday.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvToday.adapter = todayAdapter
        todayAdapter?.setOnItemClickListener { adapter, _, position -> openProduct(adapter.data[position] as SeckillBean) }

        hotAdapter = LuckyLionHotAdapter(this)
        binding.rvHotGoods.layoutManager = LinearLayoutManager(context)
        binding.rvHotGoods.isNestedScrollingEnabled = false
        binding.rvHotGoods.adapter = hotAdapter
        // Each next page uses the tag of the tab that is selected when it is requested.
        hotAdapter?.setOnLoadMoreListener({ viewModel.loadSeckillList(lucky, true) }, binding.rvHotGoods)
        hotAdapter?.setOnItemChildClickListener { adapter, view, position -> onHotItemChildClick(adapter, view, position) }
        hotAdapter?.setOnHotItemClickListener { openSubject(it) }

        val tabs = listOf(binding.tvRecommend to TAG_RECOMMEND, binding.tvNearby to TAG_NEARBY, binding.tvNew to TAG_NEW)
        tabs.forEach { (tab, tag) ->
            tab.setOnClickListener {
                // Tapping the tab already selected does nothing, so its list is not reloaded.
                if (lucky == tag) return@setOnClickListener
                lucky = tag
                selectTab(tabs.map { it.first }, tab)
                // Loads the new tab's list as a fresh load rather than as a further page.
                viewModel.loadSeckillList(lucky, false)
            }
        }
        // Colours the tab whose tag matches lucky, which is TAG_RECOMMEND at first.
        selectTab(tabs.map { it.first }, tabs.first { it.second == lucky }.first)
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.bannerLiveData.observe(this, { banners ->
            if (banners.isNullOrEmpty()) {
                // With no banners the whole banner block is hidden, not just the banner view.
                binding.llBanner.visibility = View.GONE
            } else {
                binding.llBanner.visibility = View.VISIBLE
                binding.banner.setData(banners, null)
            }
        })
        viewModel.todayNoticeLiveData.observe(this, { response ->
            val items = response.data
            // An empty or missing notice list hides the row; the adapter still receives the list.
            binding.rvToday.visibility = if (items.isNullOrEmpty()) View.GONE else View.VISIBLE
            todayAdapter?.setNewData(items)
        })
        viewModel.seckillListLiveData.observe(this, { response -> onSeckillLoaded(response) })
        refresh()
    }

    override fun onRetry() {
        refresh()
    }

    private fun refresh() {
        viewModel.loadBargainBanner()
        viewModel.loadTodayNotice()
        viewModel.loadSeckillList(lucky, false)
    }

    private fun onSeckillLoaded(response: BaseBean<List<SeckillBean>>) {
        showSuccessView()
        // Pull-to-refresh stops on the list response, even if the banner or notices are still
        // loading.
        binding.refreshLayout.isRefreshing = false
        // Page 1 replaces the list; later pages are appended.
        if (viewModel.pageIndex == 1) {
            hotAdapter?.setNewData(response.data)
        } else {
            response.data?.let { hotAdapter?.addData(it) }
        }
        // A missing or empty nextUrl marks the last page and stops further load-more calls.
        if (TextUtils.isEmpty(response.nextUrl)) {
            hotAdapter?.loadMoreEnd()
        } else {
            hotAdapter?.loadMoreComplete()
        }
    }

    private fun selectTab(tabs: List<TextView>, selected: TextView) {
        tabs.forEach { it.setTextColorRes(if (it == selected) R.color.orangeDark else R.color.GrayDark) }
    }

    private fun onHotItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.data[position] as SeckillBean
        // rl_detail opens the product page, and container_extra opens the linked article.
        when (view.id) {
            R.id.rl_detail -> openProduct(item)
            R.id.container_extra -> openSubject(item)
        }
    }

    /** The product page is H5, as in LuckyLionResultActivity. */
    private fun openProduct(item: SeckillBean) {
        // The H5 page gets the product id both as data and inside the URL from UrlProvider, with
        // the name and share image for sharing.
        navigate("/Comm/H5Activity") { postcard: Postcard ->
            postcard.withString("title", "商品详情")
                .withString("type", "lucky_lion_product")
                .withString("data", item.id)
                .withString("share_title", item.name)
                .withString("share_cover", item.shareImage)
                .withString("url", UrlProvider.getLuckyLionProductDetailUrl(item.id))
        }
    }

    private fun openSubject(item: SeckillBean) {
        // Products without a premium choice or its alias open nothing.
        val subjectAlias = item.premiumChoice?.subjectAlias ?: return
        navigate("/App/DetailActivity") { postcard: Postcard ->
            postcard.withString("subjectalias", subjectAlias)
        }
    }

    companion object companion {
        private const val TAG_RECOMMEND = 1
        private const val TAG_NEARBY = 2
        private const val TAG_NEW = 3

        fun newInstance(): LuckyLionFragment = LuckyLionFragment()
    }
}
