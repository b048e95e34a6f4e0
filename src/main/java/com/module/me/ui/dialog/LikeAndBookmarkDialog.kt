/*
 * Shows a small dialog with a user's like and bookmark counts and lets the user open either list.
 * newInstance stores the alias and both counts through fragment-argument delegates, and
 * onCreateView fills the two labels and wires each row to a companion handler. Each handler sends
 * a statistics event through a BaseViewModel, opens the interaction screen with a type code and
 * the alias, then dismisses the dialog.
 */
package com.module.me.ui.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.comm.core.R
import com.comm.core.extend.navigate
import com.comm.ui.base.model.BaseViewModel
import com.comm.ui.util.StatisticsParams
import com.module.me.databinding.DialogLikeAndBookmarkBinding
import splitties.fragmentargs.arg

class LikeAndBookmarkDialog() : DialogFragment() {

    companion object {
        /**
         * Values go through the argument delegates rather than constructor parameters, so they
         * live in the fragment's arguments bundle.
         */
        fun newInstance(userAlias: String, likeCount: String, bookmarkCount: String) : LikeAndBookmarkDialog {
            val dialog = LikeAndBookmarkDialog()
            dialog.userAlias = userAlias
            dialog.likeCount = likeCount
            dialog.bookmarkCount = bookmarkCount
            return dialog
        }

        /**
         * Reports the statistics event first, then navigates with type 104 and the stored alias,
         * and dismisses the dialog last.
         */
        private fun onBookmarkClicked(vm: BaseViewModel, dialog: LikeAndBookmarkDialog, view: View) {
            vm.uploadDeviceInfo(StatisticsParams.myMoreInvite().toMutableMap())
            dialog.navigate("/Comm/InteractionActivity", {
                it.withInt("type", 104).withString("alias", dialog.userAlias)
            })
            dialog.dismiss()
        }

        /**
         * Same order as the bookmark handler, but with the liked statistics event and type 101.
         */
        private fun onLikeClicked(vm: BaseViewModel, dialog: LikeAndBookmarkDialog, view: View) {
            vm.uploadDeviceInfo(StatisticsParams.myLiked())
            dialog.navigate("/Comm/InteractionActivity", {
                it.withInt("type", 101).withString("alias", dialog.userAlias)
            })
            dialog.dismiss()
        }
    }

    private var userAlias: String by arg()
    private var likeCount: String by arg()
    private var bookmarkCount: String by arg()

    @SuppressLint("SetTextI18n")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The safe calls make this a no-op when the fragment has no dialog or the dialog has no
        // window.
        dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_round_8)
        val mBinding = DialogLikeAndBookmarkBinding.inflate(inflater, container, false)
        // A new BaseViewModel is made on each view creation and is shared only by the two click
        // handlers.
        val vm = BaseViewModel()
        with(mBinding) {
            likeText.text = "点赞 · $likeCount"
            bookmarkText.text = "收藏 · $bookmarkCount"
            like.setOnClickListener { onLikeClicked(vm, this@LikeAndBookmarkDialog, it) }
            bookmark.setOnClickListener { onBookmarkClicked(vm, this@LikeAndBookmarkDialog, it) }
        }
        return mBinding.root
    }

}
