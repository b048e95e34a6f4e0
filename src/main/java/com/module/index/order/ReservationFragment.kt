/*
 * Shows a web page in a bottom-anchored dialog where the user picks a reservation, and passes the
 * choice to the activity-scoped ConfirmOrderViewModel. onCreateView loads the URL that the view
 * model builds and attaches a bridge. The bridge parses the JSON the page posts into a
 * ReservationModel, hands it to updateReservation and closes the dialog when parsing succeeded.
 * onStart sets the background and window size each time the dialog starts.
 */
package com.module.index.order

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import bridge.JsBridge
import com.comm.core.MoshiProvider
import com.comm.core.extend.dimenPx
import com.comm.core.utils.ScreenUtils
import com.daldara.core.support.CrashUtils
import com.daldara.core.widget.web.RtWebContainerView
import com.module.index.R
import com.module.index.databinding.FragmentWebReservationBinding

class ReservationFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentWebReservationBinding.inflate(inflater, container, false)
        // Scoped to the host activity, so this is the same instance the activity and its other
        // fragments obtain.
        val viewModel by activityViewModels<ConfirmOrderViewModel>()
        binding.run {
            content.loadUrlWithParams(viewModel.buildReservationUrl())
            // The bridge's onFinish callback also dismisses the dialog, as the close button does.
            content.setJsInterface(ReservationJsBridge(this@ReservationFragment, viewModel, content) { dismiss() })
            closeButton.setOnClickListener { dismiss() }
            // Returning inside run leaves onCreateView directly with the inflated root.
            return root
        }
    }

    override fun onStart() {
        super.onStart()

        dialog?.window?.setBackgroundDrawableResource(R.drawable.shape_corners_top_16_surface)
        // Bottom sheet style: full width, screen height minus a 64 top gap
        dialog?.window?.attributes.apply {
            this?.gravity = Gravity.BOTTOM
            this?.width = ScreenUtils.getScreenWidth(requireContext())
            this?.height = ScreenUtils.getDisplayHeight(requireContext()) - dimenPx(64)
            // Keeps the keyboard hidden when the dialog window gains focus.
            this?.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        }.let { dialog?.window?.attributes = it }
    }

    inner class ReservationJsBridge(
        private val fragment: ReservationFragment,
        private val viewModel: ConfirmOrderViewModel,
        view: RtWebContainerView,
        onFinish: () -> Unit
    ) : JsBridge(view, onFinish) {

        // The web page posts the chosen reservation as JSON; a parse failure is reported and yields null
        override fun onMessage(params: String) {
            val reservation = runCatching {
                MoshiProvider.moshi().adapter(ReservationModel::class.java).fromJson(params)
            }.onFailure { CrashUtils.report(it) }.getOrNull()
            // Called even when parsing failed, so updateReservation can receive null and the
            // dialog then stays open.
            viewModel.updateReservation(reservation)
            if (reservation != null) {
                fragment.dismiss()
            }
        }
    }
}
