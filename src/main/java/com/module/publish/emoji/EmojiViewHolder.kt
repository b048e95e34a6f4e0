/*
 * Defines the emoji list's two holder kinds, a row of five emoji text views and a title, plus the
 * view type constants the adapter uses to choose between them.
 */
package com.module.publish.emoji

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.module.publish.databinding.ItemEmojiRowBinding
import com.module.publish.databinding.ItemEmojiTitleBinding
import com.vanniktech.emoji.EmojiTextView

sealed class EmojiViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    class EmojiRowViewHolder(val binding: ItemEmojiRowBinding) : EmojiViewHolder(binding.root) {
        val textViews: Array<EmojiTextView> = arrayOf(
            binding.emoji1,
            binding.emoji2,
            binding.emoji3,
            binding.emoji4,
            binding.emoji5,
        )

        init {
            // Size each emoji relative to its measured width once laid out
            textViews.forEach {
                it.post {
                    // setTextSize reads the value as sp while width is in pixels, so a 120 px wide
                    // view gets 20 sp.
                    it.textSize = it.width / 6f
                }
            }
        }
    }

    class TitleViewHolder(val binding: ItemEmojiTitleBinding) : EmojiViewHolder(binding.root)

    companion object {
        const val VIEW_TYPE_ROW: Int = 0
        const val VIEW_TYPE_TITLE: Int = 1
    }
}
