/*
 * Lists the moods picked for a post, followed by prompt entries taken from the configured
 * EmojiHint list. Items with an emoji show as closable barrage chips, and items without one show
 * as plain tip text. The content at each position comes from getContent over contents and hints.
 * setHints replaces the configuration with a full refresh, setNewData diffs in a new selection,
 * and closing a chip passes its EmojiContent to listener.
 */
package com.module.publish.core

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.comm.core.databinding.DiaryBarrageEmojiBinding
import com.daldara.api.subject.EmojiContent
import com.daldara.api.subject.EmojiHint
import com.daldara.core.support.inflater
import com.module.publish.databinding.ItemMoodsSingleTextBinding

/**
 * 发布时心情选择Adapter
 */
class PublishMoodsAdapter : RecyclerView.Adapter<PublishMoodsViewHolder>() {

    // 接口的提供，这个是用来给外层使用的
    var listener: ((content: EmojiContent) -> Unit)? = null

    /** 心情配置 */
    private val hints: MutableList<EmojiHint> = mutableListOf()

    /** 已选择的心情 */
    private val contents: MutableList<EmojiContent> = mutableListOf()

    /** 差异性判断 */
    private val diffCallback: EmojiDiffCallback by lazy {
        EmojiDiffCallback()
    }

    /** 关闭事件 */
    private fun handleCloseClick(holder: PublishMoodsViewHolder, view: View) {
        // The adapter position is used directly as an index into contents, and the cast relies on
        // this handler being set only on barrage holders.
        listener?.invoke(contents[(holder as PublishMoodsViewHolder.BarrageViewHolder).adapterPosition])
    }


    /**
     * With 3 hints, 0 to 2 selected moods fall in 0..2 and add the hint count of getHint(hints,
     * count). With 3 or more selected, or with no hints at all (where 0..-1 is empty), only the
     * selections are shown.
     */
    override fun getItemCount(): Int {
        // 如果已选择数据小于配置标签的话，就依据不同的位置显示提示文字
        val totalCount = hints.size - 1
        val contentCount = contents.size
        // 如果规定不够了，或者最后一个了，就只显示内容
        return if (contentCount in (0..totalCount)) {
            contents.size + getHint(hints, contentCount).hints.size
        } else {
            contents.size
        }
    }

    /**
     * Returns 1 (TYPE_TIP) when the emoji is empty and 0 (TYPE_BARRAGE) otherwise, which are the
     * values onCreateViewHolder checks.
     */
    override fun getItemViewType(position: Int): Int {
        // 初始的话为文本提示, 其他的话就是弹幕选中
        return if (getContent(position, contents, hints).emoji.isEmpty()) 1 else 0
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: PublishMoodsViewHolder, position: Int) {
        // 当前位置的心情
        val currContent = getContent(position, contents, hints)
        // 依据不同的ViewHolder进行UI绑定
        if (holder is PublishMoodsViewHolder.BarrageViewHolder) {
            // 表情符号 与 值
            // 弹幕选中的话，需要可以关闭
            holder.binding.barrage.text = "${currContent.emoji} ${currContent.body}"
            // The close icon appears only when the content shown equals an entry in contents.
            holder.binding.barrage.isCloseIconVisible = contents.contains(currContent)
            holder.binding.barrage.setOnCloseIconClickListener { handleCloseClick(holder, it) }
        } else if (holder is PublishMoodsViewHolder.TipViewHolder) {
            // 标签配置的话，只显示其显示内容就好了
            holder.binding.singleText.text = currContent.body
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PublishMoodsViewHolder {
        return if (viewType == PublishMoodsViewHolder.TYPE_BARRAGE) {
            PublishMoodsViewHolder.BarrageViewHolder(DiaryBarrageEmojiBinding.inflate(parent.inflater(), parent, false))
        } else {
            PublishMoodsViewHolder.TipViewHolder(ItemMoodsSingleTextBinding.inflate(parent.inflater(), parent, false))
        }
    }

    /** 提供类型配置 */
    fun setHints(config: Array<out EmojiHint>) {
        // 更新配置，并更新UI显示
        this.hints.clear()
        this.hints.addAll(config)
        // A full refresh is used because new hints can change both the count and the content of
        // every prompt position.
        notifyDataSetChanged()
    }

    /** 更新已选择的心情 */
    fun setNewData(emojiContents: List<EmojiContent>) {
        // 更新表情差异化
        diffCallback.updateData(hints, contents, emojiContents)
        // The diff runs while contents still holds the old selection; contents is cleared and
        // refilled only afterwards.
        val result = DiffUtil.calculateDiff(diffCallback)
        contents.clear()
        contents.addAll(emojiContents)
        result.dispatchUpdatesTo(this)
    }
}
