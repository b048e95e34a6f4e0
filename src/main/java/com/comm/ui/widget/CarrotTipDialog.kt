/*
 * A one-time tip dialog. Each Factory method returns null once its preference flag is set;
 * otherwise it packs a Param into the arguments bundle under "param". onCreateView reads that
 * Param back to fill the image, the highlighted title and the subtitle, and to wire the three
 * buttons. Only the dismiss-forever button runs the Param callback that sets the flag, so cancel
 * and confirm let the tip appear again next time.
 */
package com.comm.ui.widget

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.comm.core.data.AppPreferences
import com.comm.ui.R
import com.comm.ui.databinding.DialogCarrotTipBinding
import java.io.Serializable

class CarrotTipDialog : DialogFragment() {
    private lateinit var param: Param
    /**
     * Called only from the confirm button, not from cancel or dismiss-forever.
     */
    var onDismiss: (() -> Unit)? = null

    private fun onCancelClick(v: View) {
        dismiss()
    }

    private fun onConfirmClick(v: View) {
        dismiss()
        onDismiss?.invoke()
    }

    private fun onDismissForeverClick(v: View) {
        dismiss()
        // This param field is assigned in onCreateView, which also attaches this listener, so it
        // is always set by the time a click arrives.
        param.onDismissForever?.invoke()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // A transparent window background lets the inflated layout supply its own shape
            // instead of the default dialog frame.
            this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    @Suppress("DEPRECATION")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreate(savedInstanceState)

        val binding = DialogCarrotTipBinding.inflate(layoutInflater)

        // If the argument is missing or is not a Param, no view is returned and param stays unset.
        val param = requireArguments().getSerializable("param") as? Param ?: return null
        this.param = param
        binding.tipImage.setImageResource(param.drawableId)

        val title = param.title
        val spannable = SpannableString(title)
        val color = ContextCompat.getColor(requireContext(), R.color.colorPrimary)
        val foregroundColorSpan = ForegroundColorSpan(color)
        // The end index is exclusive. For the search tip, 0..4 colours the first four characters,
        // 『搜索』. If an index falls outside the title, setSpan throws.
        spannable.setSpan(
            foregroundColorSpan,
            param.titleHighlightStartIndex,
            param.titleHighlightEndIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.header.text = spannable
        binding.subtitle.text = param.subtitle

        binding.leftBtn.setOnClickListener(this::onCancelClick)
        binding.rightBtn.setOnClickListener(this::onConfirmClick)
        binding.dismissForever.setOnClickListener(this::onDismissForeverClick)

        return binding.root
    }

    private data class Param(
        @DrawableRes val drawableId: Int,
        val title: String,
        val titleHighlightStartIndex: Int,
        val titleHighlightEndIndex: Int,
        val subtitle: String,
        val onDismissForever: (() -> Unit)? = null
    ) : Serializable

    object Factory {
        /**
         * All three public builders go through here, so the "param" key always matches the one
         * onCreateView reads.
         */
        private fun createDialog(param: Param): CarrotTipDialog {
            return CarrotTipDialog().apply {
                arguments = Bundle().apply {
                    putSerializable("param", param)
                }
            }
        }

        /**
         * A null return means the user has already chosen dismiss-forever, so callers must skip
         * showing the dialog.
         */
        fun newSearchTipDialog(): CarrotTipDialog? {
            if (AppPreferences.instance.carrotSearchTip) {
                return null
            }
            return createDialog(
                Param(
                    R.drawable.carrot_tip_search,
                    "『搜索』一下，一键种草！",
                    0,
                    4,
                    "作者太懒了，没有添加地点( TロT)σ",
                    {
                        // Once this flag is set, this factory returns null from then on.
                        AppPreferences.instance.carrotSearchTip = true
                    }
                )
            )
        }

        fun newPullTipDialog(): CarrotTipDialog? {
            if (AppPreferences.instance.carrotPullTip) {
                return null
            }
            return createDialog(
                Param(
                    R.drawable.carrot_tip_map,
                    "前往『种草地图』拔草吧!",
                    2,
                    8,
                    "点击地图查看你种草的店铺吧~",
                    {
                        AppPreferences.instance.carrotPullTip = true
                    }
                )
            )
        }

        fun newCarrotListTipDialog(): CarrotTipDialog? {
            if (AppPreferences.instance.carrotListTip) {
                return null
            }
            return createDialog(
                Param(
                    R.drawable.carrot_tip_list,
                    "前往『种草列表』查看吧!",
                    2,
                    8,
                    "点击拔草查看你拔草的店铺吧~",
                    {
                        AppPreferences.instance.carrotListTip = true
                    }
                )
            )
        }
    }
}
