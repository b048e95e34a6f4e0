/*
 * Epoxy row view for one daily box, showing its cover image, name, and a subtitle joining distance
 * and address. The themed selectable background gives the row touch feedback. Tapping the open-box
 * button follows the resource's own destination, and tapping elsewhere on the row opens the
 * business detail route through ARouter with the box's shopId.
 */
package com.daldara.carrot.dailybox.epoxy

import android.annotation.SuppressLint
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.core.utils.picture.loadImage
import com.daldara.api.shop.DailyBoxResource
import com.daldara.carrot.databinding.ItemDailyBoxBinding
import com.daldara.core.router.navigate

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class DailyBoxItem @JvmOverloads constructor(
    context: Context
) : ConstraintLayout(context) {
    private val binding = ItemDailyBoxBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Resolves the theme's selectableItemBackground; passing true resolves references, so
        // resourceId names the drawable.
        TypedValue().apply {
            context.theme.resolveAttribute(android.R.attr.selectableItemBackground, this, true)
        }.also { typedValue ->
            binding.root.setBackgroundResource(typedValue.resourceId)
        }
    }

    @SuppressLint("SetTextI18n")
    @ModelProp
    fun setData( data: DailyBoxResource,) {
        binding.preview.loadImage(data.cover)
        binding.title.text = data.name
        binding.subtitle.text = "${data.distance}  |  ${data.address}"
        // Listeners are replaced on every bind, so a recycled view always acts on the data it
        // currently shows.
        binding.openBox.setOnClickListener {
            data.destination.navigate()
        }
        binding.root.setOnClickListener {
            ARouter.getInstance()
                .build("/Index/BusinessDetailActivity")
                .withString("shopId", data.shopId)
                .navigation(context)
        }
    }
}
