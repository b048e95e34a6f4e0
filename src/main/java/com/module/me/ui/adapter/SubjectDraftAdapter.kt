/*
 * Lists saved subject drafts with title, body, formatted time and a rounded cover, and supports a
 * multi-select delete mode. checkedList holds one flag per row by adapter position. It must be
 * filled through setCheckedList before flags are toggled or counted. toggleCheck rebinds one row
 * with a payload, which goes to convertPayloads and refreshes only the checkbox. setEditMode,
 * selectAll and unselectAll rebind every row.
 */
package com.module.me.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.core.extend.dimenPx
import com.comm.core.utils.picture.ImageLoader2
import com.comm.ui.data.db.toImageMediaBean
import com.comm.ui.data.db.toVideoMediaBean
import com.comm.ui.data.db.draft.SubjectAggregate
import com.comm.ui.bean.publish.MediaBean
import com.module.me.R
import java.text.SimpleDateFormat
import java.util.Locale

class SubjectDraftAdapter : BaseQuickAdapter<SubjectAggregate, BaseViewHolder>(R.layout.item_subject_draft, null) {

    private var editMode: Boolean = false

    val checkedList = mutableListOf<Boolean>()
    /**
     * Created once and reused for every row's time text.
     */
    private val dateFormat=SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)

    override fun convert(helper: BaseViewHolder, item: SubjectAggregate) {
        with(item) {
            helper.setText(R.id.tv_title, subjectDraftEntity.title)
            helper.setText(R.id.tv_body, subjectDraftEntity.body)
            helper.setText(R.id.time, dateFormat.format(subjectDraftEntity.time))

            // The first video takes priority over the first image. With neither, the cover falls
            // back to the error drawable.
            val media: MediaBean? = item.video.firstOrNull()?.toVideoMediaBean()
                ?: item.images.firstOrNull()?.toImageMediaBean()
            media?.let {
                // pathType 1 loads the local path and 0 loads the network URL. Any other value
                // passes an empty string to the loader.
                val url = when (it.pathType) {
                    1 -> {
                        it.localPath
                    }
                    0 -> {
                        it.networkUrl
                    }
                    else -> {
                        ""
                    }
                }
                ImageLoader2.loadRoundImage(mContext, url, helper.getView(R.id.sdv_cover), 8.dimenPx)
            } ?: helper.getView<ImageView>(R.id.sdv_cover).setImageResource(R.drawable.ic_error_subject)

            if (editMode) {
                helper.setGone(R.id.cb_delete, true)
            } else {
                helper.setGone(R.id.cb_delete, false)
            }
            // Rows past the end of checkedList keep whatever checkbox state they already had.
            if (checkedList.size > helper.adapterPosition) {
                if (checkedList[helper.adapterPosition]) {
                    helper.setChecked(R.id.cb_delete, true)
                } else {
                    helper.setChecked(R.id.cb_delete, false)
                }
            }
        }
    }

    /**
     * Called for payload updates such as the one from toggleCheck. It repeats only the checkbox
     * part of convert and leaves text and cover as they are.
     */
    override fun convertPayloads(helper: BaseViewHolder, item: SubjectAggregate, payloads: MutableList<Any>) {
        if (editMode) {
            helper.setGone(R.id.cb_delete, true)
        } else {
            helper.setGone(R.id.cb_delete, false)
        }
        if (checkedList.size > helper.adapterPosition) {
            if (checkedList[helper.adapterPosition]) {
                helper.setChecked(R.id.cb_delete, true)
            } else {
                helper.setChecked(R.id.cb_delete, false)
            }
        }
    }

    fun getCheckedCount(): Int {
        return checkedList.count { it }
    }

    /**
     * 局部刷新
     */
    fun toggleCheck(position: Int) {
        // position must be inside checkedList, or the list access throws.
        checkedList[position] = !checkedList[position]
        notifyItemChanged(position, "refresh_check")
    }

    /**
     * 取消全选
     */
    fun unselectAll() {
        (checkedList.size - 1 downTo 0).forEach {
            checkedList[it] = false
        }
        notifyDataSetChanged()
    }

    /**
     * 设置全选
     */
    fun selectAll() {
        (checkedList.size - 1 downTo 0).forEach {
            checkedList[it] = true
        }
        notifyDataSetChanged()
    }

    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
        notifyDataSetChanged()
    }

    /**
     * 设置选中数据。
     */
    fun setCheckedList(selectList: List<Boolean>) {
        // Replaces the flags without notifying, so visible rows change only on the next rebind.
        checkedList.clear()
        checkedList.addAll(selectList)
    }
}
