/*
 * Bottom sheet with a friends share and, only when the payload has timeline content, a moments
 * share. newInstance stores the SerializableShare in the arguments, and the arg delegate reads it
 * back. onCreateView connects each button to a ShareHelper call. Closing the sheet finishes the
 * hosting activity. The show overrides ignore calls made while the fragment is already added, so
 * it is never added twice.
 */
package com.comm.ui.share

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.comm.ui.databinding.DialogWechatOnlyShareBinding
import com.comm.ui.util.share.ShareHelper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.daldara.core.support.SerializableShare
import com.daldara.core.support.SerializableTimelineContent
import com.umeng.socialize.bean.SHARE_MEDIA
import splitties.fragmentargs.arg

class WechatOnlyShareDialog : BottomSheetDialogFragment() {

    companion object Factory {

        fun newInstance(share: SerializableShare): WechatOnlyShareDialog = WechatOnlyShareDialog().apply {
            this.arguments = Bundle().apply {
                putSerializable("data", share)
            }
        }

    }

    /**
     * Delegated to the fragment arguments that newInstance fills in.
     */
    private val data: SerializableShare by arg()

    private fun shareSession(dialog: WechatOnlyShareDialog, v: View) {
        // Passes the session's title, cover and path to ShareHelper as a mini program share. The
        // activity is taken from the dialog at click time.
        ShareHelper.shareMiniProgramPath(dialog.requireActivity(), dialog.data.session.title, dialog.data.session.cover, dialog.data.session.path)
    }

    private fun shareTimeline(dialog: WechatOnlyShareDialog, item: SerializableTimelineContent, v: View) {
        ShareHelper.shareImageUrl(dialog.requireActivity(), item.cover, item.title, SHARE_MEDIA.WEIXIN_CIRCLE)
    }

    override fun dismiss() {
        // Checking isAdded lets callers dismiss after the fragment is gone without reaching the
        // base dismissal.
        if (isAdded) super.dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogWechatOnlyShareBinding.inflate(layoutInflater).apply {
            this.friends.setOnClickListener {
                shareSession(this@WechatOnlyShareDialog, it)
            }

            // With no timeline content, the moments button is hidden and gets no click listener.
            this.moments.visibility = if (data.timeline == null) android.view.View.GONE else android.view.View.VISIBLE
            data.timeline?.let { timeline ->
                this.moments.setOnClickListener {
                    shareTimeline(this@WechatOnlyShareDialog, timeline, it)
                }
            }
        }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Closing the sheet also ends the host activity, because that activity exists only to show
        // this dialog.
        requireActivity().finish()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // If a show call comes while the fragment is already added, it returns here and does not
        // add the fragment again.
        if (isAdded) return
        super.show(manager, tag)
    }

    override fun showNow(manager: FragmentManager, tag: String?) {
        if (isAdded) return
        super.showNow(manager, tag)
    }

    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        // Returns -1 in place of a back stack id when the fragment is already added.
        if (isAdded) return -1
        return super.show(transaction, tag)
    }

}
