/*
 * Shows articles for one subject in a two-column staggered grid, filtered by a parameter map built
 * from the intent and updated with the current location on every request. prepareViewState turns
 * the intent extras into fields and params. initRecycler wires paging, pull to refresh, likes and
 * navigation, and initData registers observers before loading the first page. SubjectViewModel
 * reports pages through articlesLiveData and like results through stateData, which updates the
 * row's like flag and count in place.
 */
package com.module.index.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.comm.core.extend.dimenPx
import com.comm.core.extend.navigate
import com.pelviza.library.others.CustomStaggeredGridLayoutManager
import com.comm.ui.adapter.ArticlesAdapter
import com.comm.ui.base.bean.TitleBean
import com.comm.ui.base.model.BaseViewModel
import com.comm.ui.base.view.UIActivity
import com.comm.ui.bean.article.ArticleBean
import com.comm.ui.util.EqualGridSpacingItemDecoration
import com.comm.ui.util.MapHelper
import com.module.index.R
import com.module.index.databinding.ActivitySubjectResultBinding
import com.module.index.model.SubjectViewModel

@Route(path = "/Index/SubjectResultActivity")
class SubjectResultActivity: UIActivity<ActivitySubjectResultBinding>() {

    private var title : String?= null
    private var data : String?= null
    private var shopId : String?= null
    private var productId : String?= null
    private var adapter : ArticlesAdapter?= null
    private val viewModel by lazy { ViewModelProviders.of(this).get(SubjectViewModel::class.java) }
    /**
     * Kept across requests, so entries stay for every later page: the key taken from data, shop_id
     * when given, and a location value rewritten on each load.
     */
    private var params = HashMap<String, String>()

    override fun getSuccessLayoutId() = R.layout.activity_subject_result

    private fun initRecycler() {
        binding.subjectList.layoutManager = CustomStaggeredGridLayoutManager(2,
            StaggeredGridLayoutManager.VERTICAL);
        adapter = ArticlesAdapter()
        binding.subjectList.addItemDecoration(EqualGridSpacingItemDecoration(dimenPx(SPACING_DP)))
        binding.subjectList.adapter = adapter
        adapter?.setOnLoadMoreListener({  loadArticles(true) }, binding.subjectList)
        adapter?.setOnItemClickListener { baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val bean = baseQuickAdapter.data[position] as ArticleBean
            // The whole bean is passed so the detail screen opens with this article's data, marked
            // not editable.
            navigate("/App/DetailActivity") { it.withSerializable("databean", bean).withString("subjectalias", bean.alias)
                .withBoolean("editable", false)
            }
        }
        adapter?.setOnItemChildClickListener { baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            if (view.id == R.id.ll_like) {
                // The position goes with the request so the success state can update that same
                // row.
                viewModel.likeSubject(
                    ((baseQuickAdapter.data[position]) as ArticleBean).alias,
                    position
                )
            } else if (view.id == R.id.iv_avatar) {
                navigate("/Me/UserHomePageActivity") { it.withString("useralias",
                    (baseQuickAdapter.data!![position] as ArticleBean).user.userAlias)
                }
            }
        }
        // Pull to refresh reloads from the first page; the spinner is stopped when the resulting
        // data arrives.
        binding.refreshLayout.setOnRefreshListener {
            // 刷新数据
            loadArticles(false)
        }
    }

    private fun observeViewModel() {
        viewModel.stateData.observe(this, {
            if (it.state == BaseViewModel.STATE_SUCCESS) {
                if (it.reqTag == "subject_like") {
                    // A successful like flips userLiked and takes likeCount from the response
                    // count instead of adding one locally. The "like" payload rebinds only that
                    // part of the row.
                    adapter!!.data[it.position]!!.userLiked = !((adapter!!.data[it.position])!!).userLiked
                    adapter?.data!![it.position]!!.likeCount = it.count
                    adapter?.notifyItemChanged(it.position, "like")
                }
            } else if (it.state == BaseViewModel.STATE_ERROR && it.reqTag == "") {
                showErrorView()
            }
        })

        viewModel.articlesLiveData.observe(this, {
            showContent()
            dismissLoadingDialog()
            if (binding.refreshLayout.isRefreshing) binding.refreshLayout.isRefreshing = false
            // On the first page, an empty or null result shows the empty view; later pages are
            // appended.
            if (viewModel.pageIndex == 1) {
                if (it.data != null && !it.data!!.isEmpty()) {
                    adapter?.setNewData(it.data as MutableList<ArticleBean>)
                } else {
                    showEmptyView()
                }
            } else {
                (it.data as MutableList<ArticleBean>?)?.let { list -> adapter?.addData(list) }
            }
            // An empty nextUrl closes load more; otherwise the footer is reset for the next page.
            if (TextUtils.isEmpty(it.nextUrl)) {
                adapter?.loadMoreEnd()
            } else {
                adapter?.loadMoreComplete()
            }
        })
    }

    private fun loadArticles(loadMore: Boolean) {
        params["location"] = MapHelper.getCoordinateString()
        // shop_id is added only when the intent gave one, while productId goes to the view model
        // separately and may be null.
        shopId?.let { params["shop_id"] = it }
        viewModel.loadSubjectArticles(productId, params, loadMore)
    }

    override fun onRetry() {
        loadArticles(false)
    }

    override fun onSuccessViewCreated(savedInstanceState: Bundle?, contentView: View) {
        initRecycler()
    }

    override fun prepareViewState(savedInstanceState: Bundle?) {
        title = intent.getStringExtra("title")
        data = intent.getStringExtra("data")
        shopId = intent.getStringExtra("shop_id")
        productId = intent.getStringExtra("product_id")
        // data is read as key=value: for example "tag=5" gives params["tag"] = "5". Text without
        // "=" adds nothing, and with more than one "=" only the first two pieces are used.
        var split = data?.split("=")
        if (split != null && split.size > 1) {
            params[split[0]] = split[1]
        }
    }

    override fun getTitleBean() = TitleBean.Builder().title(title).build()

    override fun initData(savedInstanceState: Bundle?) {
        observeViewModel()
        loadArticles(false)
    }

    companion object {
        const val SPACING_DP = 8
    }
}
