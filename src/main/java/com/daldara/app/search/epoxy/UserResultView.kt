/*
 * An Epoxy view for one user search result row. It inflates its binding once, and each generated
 * model prop writes its value straight into the matching child view. The two callback props attach
 * click listeners to the follow button and to the whole row.
 */
package com.daldara.app.search.epoxy

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.daldara.api.user.FollowService
import com.pelviza.daldara.databinding.EpoxyUserSearchResultBinding

/**
 * Epoxy gives this view match-parent width and wrap-content height, so its model needs no layout
 * params.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class UserResultView @JvmOverloads constructor(context: Context) : FrameLayout(context) {
    /**
     * Inflated without a parent, then added in init as this frame's only child.
     */
    val binding = EpoxyUserSearchResultBinding.inflate(LayoutInflater.from(context))

    init {
        addView(binding.root)
    }

    @ModelProp
    fun setAvt(value: String) {
        binding.ivAvt.setImageURI(value)
    }

    @ModelProp
    fun setName(value: String) {
        binding.tvName.text = value
    }

    @ModelProp
    fun setInfo(value: String) {
        binding.tvInfo.text = value
    }

    /**
     * Sets the label and the checked state together; FOLLOWING and MUTUAL both show as checked and
     * differ only in their text.
     */
    @ModelProp
    fun setFollowState(value: FollowService.State) {
        binding.tvFollow.text =
            when (value) {
                FollowService.State.FALSE -> "关注"
                FollowService.State.FOLLOWING -> "已关注"
                FollowService.State.MUTUAL -> "互相关注"
            }

        binding.tvFollow.isChecked =
            when (value) {
                FollowService.State.FALSE -> false
                FollowService.State.FOLLOWING -> true
                FollowService.State.MUTUAL -> true
            }
    }

    /**
     * The setter also installs the listener on the follow button, so assigning null, as Epoxy does
     * for callback props when the view is unbound, clears it.
     */
    @set:CallbackProp
    var buttonClickedListener: View.OnClickListener? = null
        set(value) {
            field = value
            binding.tvFollow.setOnClickListener(value)
        }

    @set:CallbackProp
    var itemClickedListener: View.OnClickListener? = null
        set(value) {
            field = value
            binding.root.setOnClickListener(value)
        }
}
