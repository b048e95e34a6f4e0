/*
 * Shows a paged list of bargain products for a search value taken from the launching intent, and
 * lets the user bookmark, bargain on, share or open each item. Intent extras are read in
 * prepareViewState before the title bar and views are built. initData registers the observers and
 * asks for the first page, and pull-to-refresh, load-more, retry and the phone-binding event all
 * go through loadData. Results come back from BargainViewModel on three LiveData streams: list
 * pages, bookmark toggles keyed by row position, and request states tagged by reqTag that patch
 * single adapter rows.
 */
package com.module.index.ui.activity

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.comm.core.extend.dimenPx
import com.comm.core.extend.navigate
import com.comm.core.utils.picture.ImageLoader2
import com.comm.core.utils.ToastUtils
import com.comm.ui.UIApp
import com.comm.ui.base.bean.BaseBean
import com.comm.ui.base.bean.BaseStateBean
import com.comm.ui.base.bean.TitleBean
import com.comm.ui.base.model.BaseViewModel
import com.comm.ui.base.view.UIActivity
import com.comm.ui.bean.bargain.ProductBean
import com.comm.ui.data.event.BindTelMessage
import com.comm.ui.dialog.BindPhoneDialog
import com.comm.ui.util.share.ShareHelper
import com.daldara.api.shop.BargainListResource
import com.daldara.api.shop.BargainService
import com.module.index.R
import com.module.index.databinding.ActivityBargainResultBinding
import com.module.index.model.BargainViewModel
import com.module.index.model.toProductBean
import com.module.index.ui.adapter.BargainResultAdapter
import com.module.index.ui.dialog.BargainShareDialog

/**
 * 探店结果列表
 */
@Route(path = "/Index/BargainResultActivity")
class BargainResultActivity : UIActivity<ActivityBargainResultBinding>() {

    /**
     * Created in initView once the success view exists; the result handlers dereference it with
     * !!, so they assume initView ran before any result arrives.
     */
    private var adapter: BargainResultAdapter? = null

    private var searchValue: String? = null
    private var title: String? = null
    private var shareTitle: String? = null
    private var shareCover: String? = null
    /**
     * Must be a string Color.parseColor accepts, such as "#RRGGBB", or initView throws
     * IllegalArgumentException.
     */
    private var bgColor: String? = null

    private val viewModel: BargainViewModel by lazy {
        ViewModelProviders.of(this).get(BargainViewModel::class.java)
    }

    override fun prepareViewState(savedInstanceState: Bundle?) {
        val params = intent.getStringExtra("search")
        title = intent.getStringExtra("title")
        shareTitle = intent.getStringExtra("share_title")
        shareCover = intent.getStringExtra("share_cover")
        bgColor = intent.getStringExtra("bg_color")
        if (params != null) {
            val s = params.split("=")
            // Keeps only the piece between the first and second '=': "q=coffee" gives "coffee" and
            // "q=a=b" gives "a". A value with no '=' leaves searchValue null, so loadData never
            // sends a request.
            searchValue = s.getOrNull(1)
        }
    }

    override fun getTitleBean(): TitleBean? {
        val builder = TitleBean.Builder()
        if (title != null) {
            builder.title(title!!)
        }
        // The share button needs both share title and cover, the two values onRightClick hands to
        // ShareHelper.
        if (shareTitle != null && shareCover != null) {
            builder.right(R.drawable.ic_share_web)
        }
        return builder.build()
    }

    override fun getSuccessLayoutId(): Int = R.layout.activity_bargain_result

    override fun needsEventBus(): Boolean = true

    /**
     * Observers are registered before the first request so every result stream has a handler;
     * false asks for the first page.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initObserver()
        loadData(false)
    }

    override fun onSuccessViewCreated(savedInstanceState: Bundle?, contentView: View) {
        initView()
    }

    override fun onRightClick() {
        ShareHelper.shareBargainList(this,
            shareTitle, shareCover, searchValue)
    }

    override fun onWidgetClick(view: View) {
    }

    private fun initView() {
        if (bgColor != null) {
            binding.rvBargain.setBackgroundColor(Color.parseColor(bgColor))
        }
        adapter = BargainResultAdapter(this)
        binding.rvBargain.layoutManager = LinearLayoutManager(this)
        binding.rvBargain.adapter = adapter
        adapter!!.setOnLoadMoreListener({ loadMore() }, binding.rvBargain)
        adapter!!.setOnItemChildClickListener { adapter, view, position -> onItemChildClick(adapter, view, position) }
        binding.swipeRefresh.setOnRefreshListener { onRefresh() }
    }

    private fun onRefresh() {
        // Starts a one-off location request, then reloads from the first page.
        UIApp.startOnceLocation()
        loadData(false)
    }

    private fun loadMore() {
        // When the view model reports no more pages, the load-more callback sends nothing.
        if (viewModel.isHasMore) {
            loadData(true)
        }
    }

    private fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        when (view.id) {
            R.id.tv_bookmark,
            R.id.iv_bookmark -> {
                // Only the bookmark branch checks for NO_POSITION; the others index the data list
                // directly.
                if (position != RecyclerView.NO_POSITION) {
                    val item = adapter.data[position] as ProductBean
                    viewModel.postBargainBookmark(item.bargainId, position)
                }
            }

            R.id.btn_bargain -> {
                val item = this.adapter!!.data[position] as ProductBean?
                if (item != null) {
                    // Statuses -1, 0 and 15 bargain at once; 5 first opens a share dialog and
                    // bargains with the chosen platform; any other status ignores the tap.
                    when (item.bargainStatus) {
                        -1, 0, 15 -> viewModel.postBargain(item.bargainId, position)
                        5 -> {
                            val dialog = BargainShareDialog.createForProduct(item)
                            dialog.setListener { platform -> viewModel.postBargain(item.bargainId, position, platform) }
                            val beginTransaction = supportFragmentManager.beginTransaction()
                            beginTransaction.add(dialog, "BargainShareDialog")
                            // commitAllowingStateLoss lets the dialog be added even after state
                            // was saved, at the cost of losing it if the activity is restored.
                            beginTransaction.commitAllowingStateLoss()
                        }
                        else -> {
                        }
                    }
                }
            }

            R.id.iv_extra_avatar -> {
                val item = adapter.data[position] as ProductBean
                val alias = item.bargainExtra.user.alias
                // The profile page opens only when the extra's user has an alias.
                if (alias != null) {
                    navigate("/Me/UserHomePageActivity", {
                        it.withString("useralias", alias)
                    })
                }
            }

            R.id.cv_item -> {
                val item = adapter.data[position] as ProductBean
                val bargainId = item.bargainId
                val shopId = item.shopId
                navigate("/App/BargainDetailActivity", {
                    it.withString("productId", bargainId)
                        .withString("shopId", shopId)
                })
            }
            else -> {
            }
        }
    }

    override fun onRetry() {
        loadData(false)
    }

    private fun initObserver() {
        // Each observer unwraps with !!, so a null posted value would throw here.
        viewModel.searchResultData.observe(this, Observer {
            handleListResult(it!!)
        })
        viewModel.bookmarkData.observe(this, Observer {
            handleBookmarkResult(it!!)
        })
        viewModel.stateData.observe(this, Observer {
            handleStateChange(it!!)
        })
    }

    private fun handleListResult(bean: BaseBean<*>) {
        showContent()
        dismissLoadingDialog()
        if (binding.swipeRefresh.isRefreshing) {
            binding.swipeRefresh.isRefreshing = false
        }
        // Page index 1 replaces the whole list or shows the empty view; later pages are appended,
        // and a null later page is ignored.
        if (viewModel.pageIndex == 1) {
            if (bean.data != null && !(bean.data as Collection<*>).isEmpty()) {
                adapter?.setNewData(bean.data as List<ProductBean>?)
            } else {
                showEmptyView("暂无探店套餐", R.drawable.ic_empty_shop)
            }
        } else {
            val list = bean.data as List<ProductBean>?
            if (list != null) {
                adapter?.addData(list)
            }
        }
        // An empty nextUrl marks the last page: loadMoreEnd stops further load-more calls, while
        // loadMoreComplete lets the next scroll to the end trigger loadMore.
        if (TextUtils.isEmpty(bean.nextUrl)) {
            adapter?.loadMoreEnd()
        } else {
            adapter?.loadMoreComplete()
        }
    }

    private fun handleBookmarkResult(pair: Pair<Int, BargainService.BookmarkResult>) {
        // The result carries the row position of the request; if the list has shrunk since, the
        // update is dropped.
        if (pair.first >= adapter!!.data.size) return
        (adapter!!.data[pair.first] as ProductBean).isBookmark =
            pair.second.is_bookmarked
        if (pair.second.is_bookmarked) {
            ToastUtils.showTextToast("已置顶")
        } else {
            ToastUtils.showTextToast("已取消置顶")
        }
        // The payload lets the adapter rebind only the bookmark part of the row.
        adapter?.notifyItemChanged(pair.first, "bargain_bookmark")
    }

    private fun handleStateChange(bean: BaseStateBean) {
        // Only a failed list request replaces the screen with the error view; failures of other
        // tags are not shown here.
        if (bean.state == BaseViewModel.STATE_ERROR) {
            if ("bargain_list" == bean.reqTag) {
                showErrorView()
            }
        } else if (bean.state == BaseViewModel.STATE_SUCCESS) {
            if ("bargain_price" == bean.reqTag) {
                // The guide popup is tried before the bounds check, so it can appear even when the
                // row update below is skipped.
                showGuidePopup(bean.position, bean.count)
                if (adapter!!.data.size <= bean.position) return
                (adapter!!.data[bean.position] as ProductBean).priceGroup.nowPrice.display =
                    bean.msg
                adapter?.notifyItemChanged(bean.position, "bargain_price")
            } else if ("bargain_end" == bean.reqTag) {
                // A finished bargain swaps the whole row for the returned resource converted to a
                // ProductBean, not just one field.
                adapter!!.data[bean.position] =
                    (bean.data as BargainListResource).toProductBean()
                adapter?.notifyItemChanged(bean.position, "bargain_end")
            }
        } else if (bean.state == 5) { //未绑定手机号
            val dialog = BindPhoneDialog.newInstance("提示", "请先完善您的账号信息", "绑定手机号")
            dialog.setOnBindTelClickListener(object : BindPhoneDialog.OnBindTelClickListener {
                override fun onClick() {
                    dialog.dismiss()
                    navigate("/App/BindPhoneNumberActivity", {
                        it.withInt("requestType", 302)
                    })
                }
            })
            if (supportFragmentManager != null) {
                dialog.show(supportFragmentManager, "bind_tel")
            }
        }
    }

    /**
     * The flag is true only from loadMore; initial load, refresh, retry and the phone-binding
     * event pass false.
     */
    private fun loadData(refresh: Boolean) {
        if (searchValue != null) {
            viewModel.searchBargain(searchValue!!, refresh)
        }
    }

    /**
     * 显示引导蒙层
     */
    private fun showGuidePopup(position: Int, count: Int) {
        // A count of 0 shows no popup.
        if (count == 0) {
            return
        }
        val lm = binding.rvBargain.layoutManager
        // The row must be laid out on screen; an off-screen position yields no view and no popup.
        val view = lm!!.findViewByPosition(position) ?: return
        val btnBargain = view.findViewById<Button>(R.id.btn_bargain)
        val contentView = LayoutInflater.from(btnBargain.context)
            .inflate(R.layout.pop_guide_layout, null)
        val ivPop = contentView.findViewById<ImageView>(R.id.iv_pop)
        // The window is dimenPx(120) square and is placed dimenPx(60) left of and above the
        // button's screen position, so its centre lands on the button's top-left corner.
        val popupWindow = PopupWindow(contentView, dimenPx(120), dimenPx(120), true)
        // A non-null background together with outside-touchable lets a touch outside the popup
        // dismiss it.
        popupWindow.setBackgroundDrawable(BitmapDrawable())
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        popupWindow.isOutsideTouchable = true
        val location = IntArray(2)
        btnBargain.getLocationOnScreen(location)
        popupWindow.showAtLocation(
            btnBargain,
            Gravity.NO_GRAVITY,
            location[0] - dimenPx(60),
            location[1] - dimenPx(60)
        )
        // The popup closes when ImageLoader2 calls onLoaded for this image.
        ImageLoader2.loadImage(this, R.drawable.ic_multiple_bargain, ivPop!!, object : ImageLoader2.LoadCallback {
            override fun onLoaded() {
                popupWindow.dismiss()
            }
        })
    }

    override fun onEvent(event: Any) {
        if (event is BindTelMessage) {
            loadData(false)
        }
    }
}
