/*
 * Dialog fragment that displays a title, body text, an action button and an optional tip.
 * newInstance stores these four strings as arguments, and the arg delegates read them back. The
 * button opens the my-points H5 page through ARouter and then dismisses; close only dismisses.
 * Every dismissal finishes the hosting activity, and the show overrides ignore calls while the
 * fragment is already added.
 */
package com.daldara.core.widget.coins

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.core.base.Core
import com.comm.core.data.AppPreferences
import com.comm.core.databinding.DialogCoinRelevantBinding
import splitties.bundle.put
import splitties.fragmentargs.arg

class CoinRelevantDialog : AppCompatDialogFragment() {

    companion object {
        /**
         * A convenient way to create an instance of [CoinRelevantDialog].
         */
        fun newInstance(
            title: String,
            content: String,
            buttonText: String,
            tips: String,
        ): CoinRelevantDialog = CoinRelevantDialog()
            .apply {
                // These keys must equal the property names below, because the arg() delegates look
                // values up by property name.
                arguments = Bundle().apply {
                    put("title", title)
                    put("content", content)
                    put("buttonText", buttonText)
                    put("tips", tips)
                }
            }
    }

    private val title: String by arg()
    private val content: String by arg()
    private val buttonText: String by arg()
    private val tips: String by arg()

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // A transparent window background lets the inflated layout define the visible shape
        // instead of the dialog's default background.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val binding = DialogCoinRelevantBinding.inflate(layoutInflater)
        binding.close.setOnClickListener {
            onCloseClick()
        }

        binding.title.text = title

        binding.content.text = content
        binding.navigateToCoin.text = buttonText
        binding.navigateToCoin.setOnClickListener {
            onMyPointsClick()
        }
        // An empty tip, which CoinDialogParentActivity passes when the popup has none, removes the
        // view from layout rather than leaving a blank gap.
        binding.tips.visibility = if (tips.isEmpty()) View.GONE else View.VISIBLE
        binding.tips.text = tips
        return binding.root
    }

    private fun onMyPointsClick() {
        // The URL joins Core's H5 base with the path directly, so the base must end with a slash.
        // The stored API token is appended as a query parameter.
        ARouter.getInstance().build("/Comm/H5Activity")
            .withString("url", "${Core.instance.h5Url}app/my-points?api_token=${AppPreferences.instance.apiToken}")
            .withString("title", "我的金币")
            .withString("type", "point")
            .navigation()
        dismiss()
    }

    private fun onCloseClick() {
        dismiss()
    }

    /**
     * Dismissal is skipped when the fragment is not attached, so repeated clicks after the first
     * dismissal do nothing.
     */
    override fun dismiss() {
        if (isAdded) {
            super.dismiss()
        }
    }

    /**
     * This ties the host activity's lifetime to the dialog: closing it by any route also closes
     * the transparent host.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        requireActivity().finish()
    }

    /**
     * Returning early while added prevents the same instance from being added a second time.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        if (isAdded) return
        super.show(manager, tag)
    }

    override fun showNow(manager: FragmentManager, tag: String?) {
        if (isAdded) return
        super.showNow(manager, tag)
    }

    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        // Returns -1 instead of a back stack entry id when the show is skipped.
        if (isAdded) return -1
        return super.show(transaction, tag)
    }
}
