/*
 * Shows a product web page in a bottom-anchored dialog where a coupon is verified, and applies the
 * discount the page reports to the activity-scoped ConfirmOrderViewModel. onCreateView loads the
 * URL from buildProductUrl and attaches a bridge that parses posted JSON into a DiscountResult.
 * Only a successful parse calls applyDiscount and closes the dialog. onStart sets the background
 * and window size each time the dialog starts.
 */
package com.module.index.order

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import bridge.JsBridge
import com.comm.core.MoshiProvider
import com.comm.core.extend.dimenPx
import com.comm.core.utils.ScreenUtils
import com.daldara.core.support.CrashUtils
import com.daldara.core.widget.web.RtWebContainerView
import com.module.index.R
import com.module.index.databinding.FragmentVerifyCouponBinding

class VerifyCouponFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewModel by activityViewModels<ConfirmOrderViewModel>()
        return FragmentVerifyCouponBinding.inflate(inflater, container, false).run {
            closeButton.setOnClickListener { dismiss() }
            content.loadUrlWithParams(viewModel.buildProductUrl())
            // The bridge's onFinish callback dismisses the dialog as well.
            content.setJsInterface(VerifyCouponJsBridge(this@VerifyCouponFragment, viewModel, content) { dismiss() })
            // The inflated root is the value of run and so the returned view.
            root
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawableResource(R.drawable.shape_corners_top_16_surface)
        // Bottom sheet style: full width, screen height minus a 64 top gap
        dialog?.window?.attributes.apply {
            this?.gravity = Gravity.BOTTOM
            this?.width = ScreenUtils.getScreenWidth(requireContext())
            // Unlike the reservation dialog, the soft input mode is left at its default here.
            this?.height = ScreenUtils.getDisplayHeight(requireContext()) - dimenPx(64)
        }.let { dialog?.window?.attributes = it }
    }

    inner class VerifyCouponJsBridge(
        private val fragment: VerifyCouponFragment,
        private val viewModel: ConfirmOrderViewModel,
        view: RtWebContainerView,
        onFinish: () -> Unit
    ) : JsBridge(view, onFinish) {

        // The web page posts the verified discount as JSON; a parse failure is reported and ignored
        override fun onMessage(params: String) {
            val result = runCatching {
                MoshiProvider.moshi().adapter(DiscountResult::class.java).fromJson(params)
            }.onFailure { CrashUtils.report(it) }.getOrNull()
            // A failed parse leaves the view model untouched and the dialog open.
            if (result != null) {
                viewModel.applyDiscount(result)
                fragment.dismiss()
            }
        }
    }
}
