/*
 * Shows a dialog on a transparent window background that tells the user they lack gold. The body
 * shows a message from the caller, and the buttons report back through OnMoreGoldClickListener.
 * newInstance stores the message in the fragment arguments. onCreateView inflates the binding and
 * then calls setupViews, which reads the message back and wires the clicks, so setupViews relies
 * on binding already being set. The two action texts only reach a caller that registered a
 * listener through setOnMoreGoldClickListener, while the close image just dismisses.
 */
package com.pelviza.module.diary.main.ui.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.comm.core.extend.inflate
import com.pelviza.daldara.R
import com.pelviza.daldara.databinding.DialogGoldObtainBinding

class GoldObtainDialog : DialogFragment() {

    private var binding: DialogGoldObtainBinding? = null
    private var msg: String? = null
    private var listener: OnMoreGoldClickListener? = null

    companion object {

        /**
         * Passes the message through arguments under the key "msg", and setupViews reads it back
         * under that same key.
         */
        fun newInstance(msg: String): GoldObtainDialog {
            val dialog = GoldObtainDialog()
            val bundle = Bundle()
            bundle.putString("msg", msg)
            dialog.arguments = bundle
            return dialog
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupViews() {
        arguments?.let {
            msg = it.getString("msg")
        }

        binding!!.titleText.text = "金币不足"
        binding!!.bindText.text = "立即点赞"
        // When the arguments carry no message, contentText keeps whatever text the layout defines.
        msg?.let {
            binding!!.contentText.text = it
        }
        binding!!.moreText.text = "查看更多金币任务"
        binding!!.bindText.setOnClickListener { onLikeClick(it) }
        binding!!.moreText.setOnClickListener { onMoreTasksClick(it) }
        binding?.closeImage?.setOnClickListener { onCloseClick(it) }
    }

    private fun onLikeClick(view: View) {
        listener?.onClick()
    }

    private fun onMoreTasksClick(view: View) {
        listener?.onMoreTasksClick()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        //设置背景透明
        dialog!!.apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        binding = if (container != null) inflate(R.layout.dialog_gold_obtain, container) else inflate(R.layout.dialog_gold_obtain)
        setupViews()
        return binding?.root
    }

    fun setOnMoreGoldClickListener(listener: OnMoreGoldClickListener) {
        this.listener = listener
    }

    interface OnMoreGoldClickListener {
        fun onMoreTasksClick()
        fun onClick()
    }

}
