/*
 * Fills a fixed number of invitation slots, max, with one slot per row. The first datas.size rows
 * show an avatar loaded from the string and the label "+1". The remaining rows show the add icon
 * with the 待邀请 label.
 */
package com.pelviza.module.diary.main.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.daldara.app.RtApplication
import com.daldara.core.support.inflate3
import com.pelviza.daldara.R
import com.pelviza.daldara.databinding.ItemInvitationCheckInBinding
import com.pelviza.library.utils.ViewUtils

class InvitationCheckInAdapter(
    private var datas: List<String>,
    private var max: Int
) :
    RecyclerView.Adapter<InvitationCheckInAdapter.InvitationViewHolder>() {
    override fun onBindViewHolder(holder: InvitationViewHolder, position: Int) {
        // A row has a matching entry when position < datas.size. For example, with 2 entries and
        // max 5, rows 0–1 show avatars and rows 2–4 show the placeholder.
        if (datas.size >= position+1) {
            val binding: ItemInvitationCheckInBinding = holder.binding!!
            binding.content.setText("+1")
            ViewUtils.loadImageResized(
                datas[position], binding.avatar, ViewUtils.dpToPx(42),
                ViewUtils.dpToPx(42)
            )
        } else {
            val binding: ItemInvitationCheckInBinding = holder.binding!!
            binding.content.setText("待邀请")
            ViewUtils.loadImageResized(
                "res://" + RtApplication.getAppContext().packageName + "/" + R.drawable
                    .ic_add, binding.avatar, ViewUtils.dpToPx(42),
                ViewUtils.dpToPx(42)
            );
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): InvitationViewHolder {
        val view: View = parent.inflate3(R.layout.item_invitation_check_in)
        return InvitationViewHolder(view)
    }

    /**
     * The count comes from max, not from datas, so entries past max are never shown.
     */
    override fun getItemCount(): Int {
        return max
    }

    inner class InvitationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = DataBindingUtil.bind<ItemInvitationCheckInBinding>(itemView)
    }
}
