/*
 * Shows one bargain product's details: it reads the product and shop ids from the launching
 * intent, asks BargainViewModel to load the product, and switches to the content view once the
 * product arrives. The loaded ProductBean is kept in a field because the success-view setup, which
 * builds the toolbar and image header, reads it, so it must be set before showContent is called.
 * Errors tagged for this screen show the error view, and onRetry repeats the same load.
 */
package com.module.index.ui.activity

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.core.utils.ToastUtils
import com.comm.ui.base.model.BaseViewModel
import com.comm.ui.base.view.UIActivity
import com.comm.ui.bean.bargain.ProductBean
import com.comm.ui.util.ArticleToolbarHelper
import com.comm.ui.view.DetailHeadDisplayHolder
import com.module.index.R
import com.module.index.databinding.ActivityBargainDetailsBinding
import com.module.index.model.BargainViewModel

@Route(path = "/Index/BargainDetailsActivity")
class BargainDetailsActivity : UIActivity<ActivityBargainDetailsBinding>() {

    private var shopId: String? = null
    private var productId: String? = null
    private var productBean: ProductBean? = null

    private val viewModel: BargainViewModel by lazy {
        ViewModelProviders.of(this).get(BargainViewModel::class.java)
    }


    override fun prepareViewState(savedInstanceState: Bundle?) {
        shopId = intent.getStringExtra("shopId")
        productId = intent.getStringExtra("productId")

        // Only productId is required; shopId may stay null and is passed on as is.
        if (productId == null){
            ToastUtils.showToastDirect("该商品不存在哦~", 2000)
            finish()
        }
    }

    override fun getSuccessLayoutId(): Int {
        return R.layout.activity_bargain_details
    }


    override fun initData(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 沉浸式状态栏，内容延伸到状态栏下
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            // 设置透明
            window.statusBarColor = Color.TRANSPARENT
        }
        // Observers are registered before the load starts so the result and any error state reach
        // this screen.
        observeViewModel()
        viewModel.loadProductDetails(productId!!, shopId)
    }


    private fun observeViewModel() {
        viewModel.productData.observe(this){
            // Stored before showContent so addDetailHead and setupToolbar can read it.
            this.productBean = it
            showContent()
        }

        viewModel.stateData.observe(this){
            // The reqTag check ignores error states from requests with other tags.
            if (it.state == BaseViewModel.STATE_ERROR && it.reqTag == "bargain_details"){
                showErrorView()
            }
        }
    }

    override fun onSuccessViewCreated(savedInstanceState: Bundle?, contentView: View) {
        setupToolbar()
        addDetailHead()
    }

    private fun addDetailHead() {
        val detailHeadDisplayHolder = DetailHeadDisplayHolder(this, false)
        detailHeadDisplayHolder.bindImageData(productBean!!.images)
        binding.frameLayout.addView(detailHeadDisplayHolder.rootView)
    }

    override fun needsStatusBar(): Boolean {
        return false
    }

    /**
     * 设置Toolbar
     */
    private fun setupToolbar() {
        // Falls back to a fixed title when the product has no title, so the non-null assertion
        // below holds.
        val articleTitle = if (productBean?.title != null) productBean?.title else "如糖"
        ArticleToolbarHelper.bindToolbar(
            this,
            binding.containerToolbar,
            binding.containerHead,
            binding.tbItem,
            articleTitle!!
        )

    }

    override fun onRetry() {
        viewModel.loadProductDetails(productId!!, shopId)
    }
}
