/*
 * Renders emoji sets as one flat RecyclerView list of set titles and rows of up to five emojis,
 * built once from the array by toEmojiItems. getItemViewType maps each item subtype to a view type
 * constant. onCreateViewHolder inflates the matching holder and onBindViewHolder fills it. Emoji
 * clicks go to onEmojiClickListener, which bindEmojiList sets.
 */
package com.module.publish.emoji

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.daldara.api.subject.EmojiSetResource
import com.daldara.core.support.inflate3
import com.daldara.core.support.inflater
import com.module.publish.R
import com.module.publish.databinding.ItemEmojiRowBinding
import com.module.publish.databinding.ItemEmojiTitleBinding
import com.module.publish.emoji.EmojiViewHolder.Companion.VIEW_TYPE_ROW
import com.module.publish.emoji.EmojiViewHolder.Companion.VIEW_TYPE_TITLE
import com.module.publish.emoji.EmojiViewHolder.EmojiRowViewHolder
import com.module.publish.emoji.EmojiViewHolder.TitleViewHolder

class EmojiChooseListAdapter(
    data: Array<EmojiSetResource>
) : RecyclerView.Adapter<EmojiViewHolder>() {
    /**
     * Flattened once at construction, and nothing here changes it afterwards.
     */
    private val items = data.toEmojiItems()

    /**
     * While this is null, emoji clicks do nothing.
     */
    var onEmojiClickListener: ((String) -> Unit)? = null

    private fun onEmojiClick(item: IndexedValue<String>) {
        onEmojiClickListener?.invoke(item.value)
    }

    override fun onBindViewHolder(holder: EmojiViewHolder, position: Int) {
        when (holder) {
            is EmojiRowViewHolder -> {
                // Holders are recycled, so all five slots are cleared first. A final row of 2
                // emojis then leaves slots 3 to 5 blank and not clickable.
                holder.textViews.forEach { textView ->
                    textView.text = ""
                    textView.setOnClickListener(null)
                }
                (items[position] as EmojiListItem.EmojiRowItem)
                .emojiList
                .withIndex()
                .forEach { item ->
                    holder.textViews[item.index].text = item.value
                    // item.index stays within the five text views because rows are chunked to at
                    // most five.
                    holder.textViews[item.index].setOnClickListener { onEmojiClick(item) }
                }
            }
            is TitleViewHolder -> holder.binding.textView.text =
                (items[position] as EmojiListItem.TitleItem).title
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // The when is exhaustive over the sealed class, so no else branch is needed.
        return when (items[position]) {
            is EmojiListItem.EmojiRowItem -> VIEW_TYPE_ROW
            is EmojiListItem.TitleItem -> VIEW_TYPE_TITLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmojiViewHolder {
        return when (viewType) {
            // Any view type other than VIEW_TYPE_ROW gets a title holder.
            VIEW_TYPE_ROW -> EmojiRowViewHolder(ItemEmojiRowBinding.inflate(parent.inflater(), parent, false))
            else -> {
                parent.inflate3(R.layout.item_moods_single_text)
                TitleViewHolder(ItemEmojiTitleBinding.inflate(parent.inflater(), parent, false))
            }
        }
    }
}
