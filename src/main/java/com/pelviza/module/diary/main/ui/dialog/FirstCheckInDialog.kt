/*
 * Shows the first check-in reward popup with a multi-styled message built around a price string
 * passed to create. onCreateView clears the window background, inflates the binding and calls
 * bindViews. bindViews reads the price, sets the title, joins three styled segments in a
 * SpannableStringBuilder and wires the close and confirm views. Confirm calls the listener from
 * setOnFirstCheckInClickListener and then dismisses, while close only dismisses.
 */
package com.pelviza.module.diary.main.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.comm.core.extend.inflate
import com.pelviza.daldara.R
import com.pelviza.daldara.databinding.DialogFirstCheckInBinding

class FirstCheckInDialog : DialogFragment() {

    private var binding: DialogFirstCheckInBinding? = null

    /*数据*/
    private var price: String? = null

    private fun bindViews() {
        if (arguments != null) {
            // requireArguments cannot throw after the null check; price stays null when the key is
            // absent.
            price = requireArguments().getString("price")
        }

        binding!!.tvTitle.text = "打卡成功"

        binding!!.tvContent.run {
            val builder = SpannableStringBuilder()

            // Each segment notes builder.length before appending, so its span covers just that
            // text. With price "5", the first segment spans 0 to 11, "5元" spans 11 to 13 and the
            // last segment spans 13 to 18.
            val titleColorSpan =
                TextAppearanceSpan(this@FirstCheckInDialog.context, R.style.VaultNewUserCheckStyle)
            var start: Int = builder.length
            builder.append("小金库激活成功，已领取")
            builder.setSpan(
                titleColorSpan,
                start,
                builder.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

            val priceColorSpan =
                TextAppearanceSpan(this@FirstCheckInDialog.context, R.style.VaultNewUserCheckPriceStyle)
            start = builder.length
            builder.append("${price}元")
            // INCLUSIVE_EXCLUSIVE would let text inserted at a segment's start take its style, but
            // not text inserted at its end. Nothing is inserted after building, so each span just
            // marks its segment.
            builder.setSpan(priceColorSpan, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            // This style matches the price segment, but a separate span object is needed because
            // setting the same object again would move its span instead of adding one.
            val suffixColorSpan =
                TextAppearanceSpan(this@FirstCheckInDialog.context, R.style.VaultNewUserCheckPriceStyle)
            start = builder.length
            builder.append("无门槛平台")
            builder.setSpan(
                suffixColorSpan,
                start,
                builder.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

            // Passing the builder itself keeps the spans on the displayed text.
            setText(builder)
        }

        binding!!.let {
            it.ivClose.setOnClickListener { onCloseClick(it) }
            it.ivConfirm.setOnClickListener { onCheckInConfirmClick(it) }
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onCheckInConfirmClick(view: View) {
        // The listener runs before dismiss, and without one the confirm view only closes the
        // dialog.
        checkInListener?.onClick()
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // dialog is non-null only when the fragment is shown as a dialog.
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding = if (container != null)
            inflate<DialogFirstCheckInBinding>(R.layout.dialog_first_check_in, container)
        else
            inflate<DialogFirstCheckInBinding>(R.layout.dialog_first_check_in)

        bindViews()

        return binding?.root
    }

    /*监听*/
    private var checkInListener: CheckInClickListener? = null

    fun setOnFirstCheckInClickListener(listener: CheckInClickListener) {
        checkInListener = listener
    }

    interface CheckInClickListener {
        fun onClick()
    }

    companion object Factory {
        /**
         * The price is stored as a string and shown exactly as given, with no number formatting.
         */
        fun create(price: String): FirstCheckInDialog {
            val newInstance = FirstCheckInDialog()
            newInstance.arguments = Bundle().apply {
                putString("price", price)
            }
            return newInstance
        }
    }
}
