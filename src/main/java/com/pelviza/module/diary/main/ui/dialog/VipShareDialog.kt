/*
 * Shows a frameless share sheet with three option buttons and a cancel button, and hands each
 * choice to the ShareListener set by setOnVipShareClickListener. Each option first dismisses the
 * dialog and then calls its listener method, so the caller acts after this dialog has been asked
 * to close. Cancel only dismisses. Nothing is passed through arguments, so the views are wired
 * straight after inflation.
 */
package com.pelviza.module.diary.main.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.comm.core.extend.inflate
import com.pelviza.daldara.R
import com.pelviza.daldara.databinding.DialogVipShareBinding

/**
 * Vip分享
 */
class VipShareDialog :
    DialogFragment() {

    private var binding: DialogVipShareBinding? = null

    /**
     * Optional; when it is null, every option just closes the dialog.
     */
    private var listener: ShareListener? = null

    interface ShareListener {
        fun onOptionOne()
        fun onOptionTwo()
        fun onOptionThree()
    }

    fun setOnVipShareClickListener(listener: ShareListener) {
        this.listener = listener
    }

    private fun setupViews() {
        // ivWechat triggers option one, ivWecircle option two and ivCover option three, while
        // tvCancel makes no listener call.
        binding!!.ivWechat.setOnClickListener {
            onOptionOneClicked(it)
        }
        binding!!.ivWecircle.setOnClickListener {
            onOptionTwoClicked(it)
        }
        binding!!.ivCover.setOnClickListener {
            onOptionThreeClicked(it)
        }
        binding!!.tvCancel.setOnClickListener {
            onCloseClicked(it)
        }
    }

    /**
     * 分享到微信
     * @param view
     */
    private fun onOptionOneClicked(view: View) {
        dismiss()
        listener?.onOptionOne()
    }

    /**
     * 分享到朋友圈
     * @param view
     */
    private fun onOptionTwoClicked(view: View) {
        dismiss()
        listener?.onOptionTwo()
    }

    /**
     * 查看会员封面
     * @param view
     */
    private fun onOptionThreeClicked(view: View) {
        dismiss()
        listener?.onOptionThree()
    }

    /**
     * 取消
     * @param view
     */
    private fun onCloseClicked(view: View) {
        dismiss()
    }




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Black_NoTitleBar)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog!!.apply {
            // A transparent window background lets the layout's own shape show without the default
            // dialog backdrop.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        binding = if (container != null) inflate(R.layout.dialog_vip_share, container) else inflate(R.layout.dialog_vip_share)
        setupViews()
        return binding?.root
    }
}
