/*
 * Lists SeckillBean items filtered by a single key=value parameter from the "data" extra, titled
 * by the "title" extra. Every load, whether first, retry, pull-to-refresh or load-more, goes
 * through loadList to LuckyLionViewModel.loadResults with the same params map, and results come
 * back through the results LiveData to onDataLoaded. onDataLoaded uses viewModel.pageIndex to
 * choose between replacing the list (or showing the empty view) and appending, and uses nextUrl to
 * end or continue load-more. Item taps open either the H5 product detail page or the native detail
 * page by subject alias.
 */
package com.module.index.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.comm.core.extend.navigate
import com.comm.ui.base.bean.BaseBean
import com.comm.ui.base.bean.BaseStateBean
import com.comm.ui.base.bean.TitleBean
import com.comm.ui.base.view.UIActivity
import com.comm.ui.bean.SeckillBean
import com.comm.ui.data.router.UrlProvider
import com.module.index.R
import com.module.index.databinding.ActivityLuckyLionResultBinding
import com.module.index.model.LuckyLionViewModel
import com.module.index.ui.adapter.LuckyLionAdapter

/**
 * Package: com.module.index.ui.activity
 * FileName: LuckyLionResultActivity
 * Des: 锦鲤 - 筛选
 */
@Route(path = "/Index/LuckyLionResultActivity")
class LuckyLionResultActivity : UIActivity<ActivityLuckyLionResultBinding>() {

    override fun getSuccessLayoutId(): Int {
        return R.layout.activity_lucky_lion_result
    }

    private val viewModel by lazy {
        ViewModelProviders.of(this)[LuckyLionViewModel::class.java]
    }

    private var dataExtra: String? = null
    private var titleExtra: String? = null
    private var adapter: LuckyLionAdapter? = null

    /**
     * Filter sent with every list request; it is filled once in prepareViewState and not changed
     * afterwards.
     */
    private val params = HashMap<String, String>()

    override fun prepareViewState(savedInstanceState: Bundle?) {
        dataExtra = intent.getStringExtra("data")
        titleExtra = intent.getStringExtra("title")
        if (dataExtra != null) {
            // split breaks at every '=', and only the first two pieces are used: "cid=12" gives
            // params["cid"]="12", "a=b=c" gives a→b, and a value with no '=' adds nothing.
            val split = dataExtra!!.split("=")
            if (split.size >= 2) {
                params[split[0]] = split[1]
            }
        }
    }

    override fun getTitleBean(): TitleBean {
        return TitleBean.Builder().title(titleExtra).build()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Observers are registered before the first request so its result reaches onDataLoaded.
        observeData()
        loadList(false)
    }

    override fun onSuccessViewCreated(savedInstanceState: Bundle?, contentView: View) {
        initRecyclerView()
    }

    override fun onRetry() {
        loadList(false)
    }

    private fun initRecyclerView() {
        adapter = LuckyLionAdapter(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // The load-more callback is the only caller passing true; first load, retry and refresh
        // all pass false.
        adapter?.setOnLoadMoreListener({ loadMoreData() }, binding.recyclerView)
        adapter?.setOnItemChildClickListener { adapter, view, i ->
            onItemChildClick(adapter, view, i)
        }
        // Same destination as the container_extra child click below: the detail page keyed by the
        // item's premiumChoice subjectAlias.
        adapter?.setOnExtraItemClickListener(object : LuckyLionAdapter.OnExtraItemClickListener {
            override fun onExtraItemClick(model: SeckillBean) {
                val subjectAlias = model.premiumChoice.subjectAlias
                navigate("/App/DetailActivity") { postcard: Postcard ->
                    postcard.withString("subjectalias", subjectAlias)
                }
            }
        })
        binding.refreshLayout.setOnRefreshListener(::onRefresh)
    }

    private fun loadMoreData() {
        loadList(true)
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        val id = view.id
        if (id == R.id.rl_detail) {
            // The cast assumes the adapter holds only SeckillBean entries.
            val item = adapter.data[i] as SeckillBean
            navigate("/Comm/H5Activity") { postcard: Postcard ->
                postcard.withString("title", "商品详情")
                    .withString("type", "lucky_lion_product")
                    .withString("data", item.id)
                    .withString("share_title", item.name)
                    .withString("share_cover", item.shareImage)
                // The URL is built from the same item id that is sent as "data", alongside the
                // item's name and shareImage as the share fields.
                postcard.withString("url", UrlProvider.getLuckyLionProductDetailUrl(item.id))
            }
        } else if (id == R.id.container_extra) {
            val item = adapter.data[i] as SeckillBean
            val subjectAlias = item.premiumChoice.subjectAlias
            navigate("/App/DetailActivity") { postcard: Postcard ->
                postcard.withString("subjectalias", subjectAlias)
            }
        }
    }

    private fun onRefresh() {
        loadList(false)
    }

    private fun observeData() {
        viewModel.stateData.observe(this, Observer<BaseStateBean> { em -> onStateChanged(em) })
        viewModel.results.observe(this, Observer { response -> onDataLoaded(response) })
    }

    // The state is read but no state is handled here
    private fun onStateChanged(em: BaseStateBean?) {
        em!!.state
    }

    private fun onDataLoaded(response: BaseBean<List<SeckillBean>>) {
        showContent()
        dismissLoadingDialog()
        // The refresh spinner is stopped whichever way the load was started.
        if (binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.isRefreshing = false
        }
        // Page 1 replaces the list, or shows the empty view when data is null or empty; later
        // pages append, and a null later page adds nothing.
        if (viewModel.pageIndex == 1) {
            if (response.data != null && !response.data!!.isEmpty()) {
                adapter?.setNewData(response.data!!)
            } else {
                showEmptyView("暂无精选商品", R.drawable.ic_empty_seckill)
            }
        } else {
            if (response.data != null) {
                adapter?.addData(response.data!!)
            }
        }
        // A null or empty nextUrl marks the last page, so loadMoreEnd stops further load-more
        // calls; otherwise loadMoreComplete lets the next scroll to the bottom trigger
        // loadMoreData.
        if (TextUtils.isEmpty(response.nextUrl)) {
            adapter?.loadMoreEnd()
        } else {
            adapter?.loadMoreComplete()
        }

    }

    private fun loadList(isLoadMore: Boolean) {
        viewModel.loadResults(params, isLoadMore)
    }
}
