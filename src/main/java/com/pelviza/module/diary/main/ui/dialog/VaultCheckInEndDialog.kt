/*
 * Shows a fixed-text dialog with one button on a transparent window background. It has no
 * arguments, factory or listener, so nothing is passed in or reported back.
 */
package com.pelviza.module.diary.main.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.fragment.app.DialogFragment
import com.comm.core.extend.inflate
import com.pelviza.daldara.R
import com.pelviza.daldara.databinding.DialogEndCheckInBinding

class VaultCheckInEndDialog : DialogFragment() {

    private var binding: DialogEndCheckInBinding? = null

    /**
     * Must run after onCreateView assigns binding, since every line here dereferences it with !!.
     */
    private fun setupViews() {
        binding!!.titleText.text = "小金库容量已满"
        binding!!.contentText.text = "立即下单升级小金库容量，获得更多平台补贴"
        binding!!.tipsText.text = "更多玩法敬请期待"
        binding!!.bindText.text = "立即下单"
        binding!!.bindText.setOnClickListener { onOrderClick(it) }
    }

    /**
     * The order button only dismisses the dialog, and no callback leaves it.
     */
    private fun onOrderClick(view: View) {
        dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        //设置背景透明
        dialog!!.apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        binding = if (container != null) inflate(R.layout.dialog_end_check_in, container) else inflate(R.layout.dialog_end_check_in)
        setupViews()
        return binding?.root
    }

}
