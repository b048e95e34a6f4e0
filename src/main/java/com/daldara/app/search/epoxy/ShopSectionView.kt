/*
 * Shows one shop section card. setData hands the whole ShopSection to the data-binding layout
 * through its shopSection variable, so layout expressions fill the text, while the cover image is
 * loaded separately with rounded corners. Two callbacks attach clicks to the card root and the
 * details button.
 */
package com.daldara.app.search.epoxy

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.comm.core.extend.dimenPx
import com.comm.core.utils.picture.ImageLoader2
import com.comm.ui.databinding.CardItemSearchShopBinding
import com.daldara.api.search.ShopSection

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class ShopSectionView(context: Context) : FrameLayout(context) {

        var binding: CardItemSearchShopBinding = CardItemSearchShopBinding.inflate(LayoutInflater.from(context)).also {
        addView(it.root)
    }

    /**
     * 店铺信息
     */
    @ModelProp
    fun setData(shop: ShopSection) {
        with(binding) {
            // Data binding applies this on its next pending-bindings pass, not at once.
            shopSection = shop

            //背景图
            ImageLoader2.loadRoundedImage(root.context, shop.cover, coverImage, 8.dimenPx)
        }
    }

    var itemClickedListener: View.OnClickListener? = null
        @CallbackProp set(value) {
            field = value
            binding.root.setOnClickListener(value)
        }

    var moreButtonClickedListener: View.OnClickListener? = null
        @CallbackProp set(value) {
            field = value
            binding.detailsButton.setOnClickListener(value)
        }
}
