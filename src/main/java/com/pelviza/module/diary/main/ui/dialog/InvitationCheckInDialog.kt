/*
 * Shows an invitation check-in dialog built from one InvitationRecordBean, passed in as a
 * Serializable argument. onCreateView clears the window background, inflates the binding and calls
 * setupViews. setupViews reads the record back, picks one of two states from remainHelpCount,
 * fills a four-column grid with the helpRecord entries and labels the button. On click the dialog
 * checks remainHelpCount again: it reports to the OnInvitationClickListener only while invitations
 * remain, then dismisses in either case.
 */
package com.pelviza.module.diary.main.ui.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.comm.core.extend.inflate
import com.pelviza.core.model.bean.discount.InvitationRecordBean
import com.pelviza.core.utils.SpanTextHelper
import com.pelviza.daldara.R
import com.pelviza.daldara.databinding.DialogInvitationCheckInBinding
import com.pelviza.module.diary.main.ui.adapter.InvitationCheckInAdapter

class InvitationCheckInDialog : DialogFragment() {

    private var binding: DialogInvitationCheckInBinding? = null
    private var record: InvitationRecordBean? = null
    private var listener: OnInvitationClickListener? = null

    companion object {

        fun newInstance(record: InvitationRecordBean): InvitationCheckInDialog {
            val dialog = InvitationCheckInDialog()
            val bundle = Bundle()
            bundle.putSerializable("record", record)
            dialog.arguments = bundle
            return dialog
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupViews() {
        arguments?.let {
            // Storing the record here is what lets onCheckInClick read record later, and that
            // click handler dereferences it with !!.
            record = it.getSerializable("record") as InvitationRecordBean
        }
        record?.apply {
            /**
             * Zero remaining helps selects the completed state, which hides numberText and
             * contentText. Any other value, e.g. 2, keeps both visible, and SpanTextHelper writes
             * that count into numberText.
             */
            if (remainHelpCount == 0) {
                binding!!.titleText.text = "今日邀请任务已完成"
                binding!!.tipsText.text = "恭喜额外获得1次打卡次数"
                binding!!.numberText.visibility = View.GONE
                binding!!.contentText.visibility = View.GONE
                binding!!.tipsText.setTextColor(ContextCompat.getColor(context!!, R.color.gradual_end))
            }else {
                binding!!.titleText.text = "邀请打卡"
                binding!!.tipsText.text = "每邀请1位好友即可获赠1次打卡"
                binding!!.numberText.visibility = View.VISIBLE
                binding!!.contentText.visibility = View.VISIBLE
                binding!!.contentText.text = "邀请满4人额外赠送1次打卡次数"
                SpanTextHelper.setInviteCountText(activity!!, binding!!.numberText, remainHelpCount, com.comm.ui.R.style.darkGreyFont12Style, com.comm.ui.R.style.primaryFont14Style)
                binding!!.tipsText.setTextColor(ContextCompat.getColor(context!!, com.comm.ui.R.color.buy_coupon_name))
            }
            binding!!.invitationList.layoutManager = GridLayoutManager(context, 4, RecyclerView.VERTICAL, false)
            binding!!.invitationList.adapter = InvitationCheckInAdapter(helpRecord, 4)
            /**
             * The button label follows helpRecord.size, not remainHelpCount. Exactly 4 records
             * gives one label and any other size, such as 3, gives the other, so the label and the
             * click behaviour in onCheckInClick are chosen by different fields.
             */
            if(helpRecord.size == 4) {
                binding!!.bindText.text = "好的"
            }else {
                binding!!.bindText.text = "邀请好友"
            }
        }
        binding!!.bindText.setOnClickListener { onCheckInClick(it) }
        binding!!.closeImage.setOnClickListener { onCloseClick(it) }
    }

    private fun onCheckInClick(view: View) {
        // The listener runs before dismiss. With remainHelpCount 0 the click only closes the
        // dialog, and while no listener is set the other branch also only closes it.
        if(record!!.remainHelpCount == 0) {
            dismiss()
        }else {
            listener?.onInvitationClick()
            dismiss()
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        //设置背景透明
        dialog!!.apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        binding = if (container != null) inflate(R.layout.dialog_invitation_check_in, container) else inflate(R.layout.dialog_invitation_check_in)
        setupViews()
        return binding?.root
    }

    fun setOnInvitationClickListener(listener: OnInvitationClickListener) {
        this.listener = listener
    }

    interface OnInvitationClickListener {
        fun onInvitationClick()
    }

}
