/*
 * Lists recommended bloggers and lets the user pick up to three by tapping rows. The ordered
 * selectedUserIds list drives both the picking and the display. A selected row hides its check box
 * and shows its 1-based place in that list. Every change rebinds all rows, and setSelectedUserIds
 * replaces the whole selection from outside.
 */
package com.module.index.ui.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.core.utils.ToastUtils
import com.comm.core.utils.picture.ImageLoader2
import com.comm.ui.bean.user.UserBean
import com.module.index.R

class PopupBloggerRecommendAdapter : BaseQuickAdapter<UserBean, BaseViewHolder>(R.layout.item_pop_blogger_recommend, null) {
    val selectedUserIds = mutableListOf<String>()

    override fun convert(helper: BaseViewHolder, bean: UserBean?) {
        bean ?: return
        val avt: String? = bean.userAvt
        avt?.let {
            ImageLoader2.loadAvatar(mContext, avt, helper.getView(R.id.iv_avt))
        }
        helper.setText(R.id.tv_name, bean.userName)
        helper.setText(R.id.tv_desc, bean.desc)
        helper.setText(R.id.tv_track, bean.footprints)
        helper.setGone(R.id.cb_blogger, true)
        helper.setGone(R.id.tv_number, false)
        if (selectedUserIds.size > 0) {
            // If an id appears twice in the list, the last match sets the number shown.
            for ((i, userId) in selectedUserIds.withIndex()) {
                if (bean.userId == userId) {
                    helper.setGone(R.id.cb_blogger, false)
                    helper.setGone(R.id.tv_number, true)
                    helper.setText(R.id.tv_number, (i + 1).toString())
                }
            }
        }

        // Set anew on each bind, so a click acts on the bean currently shown in this recycled row.
        helper.getView<ConstraintLayout>(R.id.cl_root).setOnClickListener {
            val userId = bean.userId ?: return@setOnClickListener
            val indexNum = this.selectedUserIds.lastIndexOf(userId)
            // With [a, b, c] selected, tapping d shows the limit toast, and tapping b removes it,
            // leaving [a, c] with c now numbered 2. Whenever the list size falls outside 1..3, the
            // tapped id is simply appended.
            if (selectedUserIds.size in 1..3) {
                if (indexNum == -1) {
                    if (selectedUserIds.size != 3) {
                        selectedUserIds.add(userId)
                        notifyDataSetChanged()
                    } else {
                        ToastUtils.showTextToast("您最多只能勾选三个博主哦")
                    }
                } else {
                    selectedUserIds.removeAt(indexNum)
                    notifyDataSetChanged()
                }
            } else {
                selectedUserIds.add(userId)
                notifyDataSetChanged()
            }

        }
    }

    fun setSelectedUserIds(list: MutableList<String>?) {
        selectedUserIds.clear()
        if (list != null) {
            selectedUserIds.addAll(list)
        }
        notifyDataSetChanged()
    }

}
