/*
 * Shows a confirmation dialog for one ProductBean. newInstance puts the bean in the fragment
 * arguments under "data", and onCreateView reads it back. onCreateView first makes the window
 * background transparent, then builds the binding, and then runs initView and initListeners in
 * that order. The order matters because both of those steps force-unwrap binding. Tapping confirm
 * runs the callback set through setOnClickListener, if there is one, and then dismisses.
 */
package com.module.index.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.comm.core.extend.createBinding
import com.comm.core.extend.inflateBinding
import com.comm.core.utils.picture.ImageLoader2
import com.comm.ui.bean.bargain.ProductBean
import com.module.index.R
import com.module.index.databinding.DialogCouponSuccessBinding

class CouponSuccessDialog : DialogFragment() {

    companion object {
        /**
         * The bean is kept in arguments rather than a field, so it comes back when the framework
         * recreates the fragment. putSerializable requires ProductBean to be Serializable.
         */
        fun newInstance(bean: ProductBean): CouponSuccessDialog {
            val dialog = CouponSuccessDialog()
            dialog.arguments = Bundle().apply {
                putSerializable("data", bean)
            }
            return dialog
        }
    }

    private var binding: DialogCouponSuccessBinding? = null

    private var product: ProductBean? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // A missing bundle or a missing key leaves product null, and initView then leaves the
        // cover and title untouched.
        product = arguments?.getSerializable("data") as ProductBean?
        binding = if (container != null) {
            inflateBinding(R.layout.dialog_coupon_success, container)
        } else {
            createBinding(R.layout.dialog_coupon_success)
        }
        initView()
        initListeners()
        return binding?.root
    }

    private fun initView() {
        product?.let { data ->
            ImageLoader2.loadImage(binding!!.ivCover.context, data.cover, binding!!.ivCover)
            binding!!.tvContent.text = data.title
        }
    }

    private fun initListeners() {
        binding!!.tvConfirm.setOnClickListener { onConfirmClick(it) }
    }

    private fun onConfirmClick(view: View) {
        // The callback runs before dismiss, so it fires while the dialog is still attached.
        onClickListener?.invoke()
        dismiss()
    }

    private var onClickListener: (() -> Unit)? = null // 点击事件回调

    /**
     * Only one listener is held, and a later call replaces an earlier one. The listener lives in a
     * plain field, so a fragment recreated by the framework starts with none.
     */
    fun setOnClickListener(listener: () -> Unit) {
        this.onClickListener = listener
    }

}
