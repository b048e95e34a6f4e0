/*
 * Shows promotion material for one product: the id from the launching intent goes to
 * LuckyLionViewModel.loadShare, and the LuckyLionShareBean it publishes is stored before the
 * content view is shown. When the success view is created, the stored bean fills the promotion
 * text and a three-column image grid, and the copy, save-all and share buttons are wired up. Those
 * buttons and the grid read either the stored bean or the text it filled, so they act on the last
 * loaded share data. Tapping an image opens the common preview screen with every image and the
 * tapped position.
 */
package com.module.index.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.comm.core.extend.navigate
import com.comm.core.utils.DeviceUtils
import com.comm.core.utils.ToastUtils
import com.comm.ui.base.bean.TitleBean
import com.comm.ui.base.view.UIActivity
import com.comm.ui.bean.PreviewImageBean
import com.comm.ui.bean.luckylion.LuckyLionShareBean
import com.comm.ui.util.share.ShareHelper
import com.module.index.R
import com.module.index.model.LuckyLionViewModel

/**
 * Package: com.module.index.ui.activity
 * FileName: LuckyLionExtensionActivity
 * Des: 推广素材
 */
@Route(path = "/Index/LuckyLionExtensionActivity")
class LuckyLionExtensionActivity : UIActivity<com.module.index.databinding.ActivityLuckyLionExtensionBinding>() {

    /**
     * Created on first access and scoped to this activity, so the observer set in observeShareBean
     * and every loadShare call use the same view model instance.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this)[LuckyLionViewModel::class.java]
    }

    private var productId: String? = null
    private var shareBean: LuckyLionShareBean? = null
    private var imageAdapter: com.module.index.ui.adapter.LuckyLionShareImageAdapter? = null

    override fun getSuccessLayoutId(): Int {
        return R.layout.activity_lucky_lion_extension
    }

    override fun prepareViewState(savedInstanceState: Bundle?) {
        // The product id comes from the "id" extra; without it the screen shows a toast and
        // finishes instead of loading.
        productId = intent.getStringExtra("id")
        if (productId == null) {
            ToastUtils.showTextToast("商品Id为空")
            finish()
        }
    }

    override fun getTitleBean(): TitleBean? {
        return TitleBean.Builder().title("推广素材").build()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The observer is registered before the first load so the loaded bean reaches
        // onShareBeanLoaded.
        observeShareBean()
        viewModel.loadShare(productId!!)
    }

    override fun onSuccessViewCreated(savedInstanceState: Bundle?, contentView: View) {
        // Promotion text is preferred and the product name is the fallback; if both are null the
        // text view keeps whatever the layout gives it.
        shareBean?.let {
            if (it.promotion != null) {
                binding.extensionContentText.text = it.promotion
            } else if (it.productName != null) {
                binding.extensionContentText.text = it.productName
            }
        }
        // setupImageList dereferences shareBean with !!, so this relies on onShareBeanLoaded
        // storing the bean before it calls showContent.
        setupImageList()
        initClickListeners()
    }

    override fun onRetry() {
        viewModel.loadShare(productId!!)
    }

    private fun toPreviewImageBeans(beans: List<String>): ArrayList<PreviewImageBean> {
        val list = java.util.ArrayList<PreviewImageBean>()
        for (s in beans) {
            list.add(PreviewImageBean(s))
        }
        return list
    }

    private fun initClickListeners() {
        binding.copyText.setOnClickListener(::copyPromotionText)
        binding.saveAllText.setOnClickListener(::saveProductImages)
        binding.shareText.setOnClickListener(::shareProduct)
    }

    private fun copyPromotionText(view: View) {
        val text = binding.extensionContentText.text.toString()
        DeviceUtils.copyToClipboard(text)
    }

    private fun saveProductImages(view: View) {
        // With no product images nothing happens; otherwise the whole list goes to the view
        // model's saveImages.
        if (shareBean!!.productImages != null) {
            viewModel.saveImages(shareBean!!.productImages!!)
        }
    }

    private fun shareProduct(view: View) {
        if (shareBean != null) {
            // The share block's title and cover are preferred; without it the product name and
            // shareImage are used, and the product id is passed in both cases.
            if (shareBean!!.share != null) {
                ShareHelper.shareProductPage(
                    this,
                    shareBean!!.share!!.title,
                    shareBean!!.share!!.cover,
                    productId
                )
            } else {
                ShareHelper.shareProductPage(
                    this,
                    shareBean!!.productName,
                    shareBean!!.shareImage,
                    productId
                )
            }
        } else {
            ToastUtils.showTextToast("分享数据为空")
        }
    }

    private fun observeShareBean() {
        viewModel.share.observe(this) {
            onShareBeanLoaded(it)
        }
    }

    private fun onShareBeanLoaded(bean: LuckyLionShareBean) {
        shareBean = bean
        showContent()
    }

    private fun setupImageList() {
        imageAdapter = com.module.index.ui.adapter.LuckyLionShareImageAdapter(shareBean!!.productImages)
        // Three images per row, with vertical scrolling turned off in the layout manager so the
        // grid does not scroll by itself.
        binding.imageList.layoutManager = object : GridLayoutManager(this, 3) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        binding.imageList.adapter = imageAdapter
        imageAdapter?.setOnItemClickListener { adapter, view, i ->
            onImageItemClick(adapter, view, i)
        }
    }

    private fun onImageItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        // The preview gets every URL in the adapter, not just the tapped one, plus the tapped
        // index; tapping the fourth of five images sends all five with position 3.
        val imageUrls = imageAdapter!!.data
        val beans = toPreviewImageBeans(imageUrls)
        navigate("/Comm/ImagePreviewActivity") { postcard: Postcard ->
            postcard.withParcelableArrayList("data", beans)
                .withInt("position", i)
        }
    }
}
