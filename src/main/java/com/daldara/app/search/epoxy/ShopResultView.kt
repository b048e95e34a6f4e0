/*
 * Shows one shop search result. Epoxy props fill the cover, title, subtitle and right-hand text,
 * and the labels list is shown through a nested LabelAdapter attached to the labels view. The only
 * callback sends taps on the binding root to itemClickedListener.
 */
package com.daldara.app.search.epoxy

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pelviza.daldara.R
import com.pelviza.daldara.databinding.EpoxyShopSearchResultBinding

/**
 * 店铺列表View
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ShopResultView(context: Context) : FrameLayout(context) {

    val binding: EpoxyShopSearchResultBinding = EpoxyShopSearchResultBinding.inflate(LayoutInflater.from(context))
        .also { addView(it.root) }

    @[ModelProp]
    fun setCover(cover: String) {
        binding.cover.setImageURI(cover)
    }

    @[ModelProp]
    fun setTitle(title: String) {
        binding.title.text = title
    }

    @[ModelProp]
    fun setLabels(labels: List<String>) {
        // A fresh adapter is built on every bind, replacing the previous adapter along with its
        // list.
        binding.labels.adapter = LabelAdapter(labels)
    }

    @[ModelProp]
    fun setSubtitle(subtitle: String) {
        binding.subtitle.text = subtitle
    }

    @[ModelProp]
    fun setRightText(rightText: String) {
        binding.rightText.text = rightText
    }

    var itemClickedListener: View.OnClickListener? = null
        @CallbackProp set(value) {
            field = value
            // Epoxy sets callback props to null on unbind, which also clears the root's click
            // listener.
            binding.root.setOnClickListener(value)
        }

    class LabelAdapter(data: List<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_shop_search_result_label, data) {
        override fun convert(helper: BaseViewHolder, label: String?) {
            // Each label string is written into the R.id.text view of one
            // item_shop_search_result_label row.
            helper.setText(R.id.text, label)
        }
    }
}
