/*
 * Splits mood list holders into a barrage holder and a tip holder. The private constructor lets
 * only these nested classes extend it, and each one passes its binding root and its type constant.
 */
package com.module.publish.core

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.comm.core.databinding.DiaryBarrageEmojiBinding
import com.module.publish.databinding.ItemMoodsSingleTextBinding

/**
 * 心情列表的ViewHolder
 */
abstract class PublishMoodsViewHolder private constructor(
    view: View,
    val viewType: Int
) : RecyclerView.ViewHolder(view) {

    companion object {
        /**
         * These values must match what PublishMoodsAdapter.getItemViewType returns.
         */
        const val TYPE_BARRAGE = 0
        const val TYPE_TIP = 1
    }

    /** 弹幕显示holder */
    class BarrageViewHolder(val binding: DiaryBarrageEmojiBinding)
        : PublishMoodsViewHolder(binding.root, TYPE_BARRAGE)

    /** Tip显示 */
    class TipViewHolder(val binding: ItemMoodsSingleTextBinding)
        : PublishMoodsViewHolder(binding.root, TYPE_TIP)
}
