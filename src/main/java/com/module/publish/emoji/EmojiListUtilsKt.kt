/*
 * Flattens emoji sets into adapter items, and wires an adapter and its click callback onto a
 * RecyclerView.
 */
package com.module.publish.emoji

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daldara.api.subject.EmojiSetResource

fun Array<EmojiSetResource>.toEmojiItems(): List<EmojiListItem> = buildItems(this)

/**
 * Each set adds its title and then its emojis in rows of five, so 12 emojis give rows of 5, 5 and
 * 2. A set with no emojis adds only its title.
 */
private fun buildItems(resources: Array<EmojiSetResource>) =
    resources.fold(mutableListOf<EmojiListItem>()) { acc, item ->
        acc.add(EmojiListItem.TitleItem(item.title))
        acc.addAll(
            item.emojis.toList()
                .chunked(5)
                .map { EmojiListItem.EmojiRowItem(it) }
        )
        acc
    }

fun EmojiChooseListAdapter.bindEmojiList(
    recyclerView: RecyclerView,
    onEmojiClicked: (String) -> Unit,
) {
    recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
    recyclerView.adapter = this
    // Clicks only reach onEmojiClicked once this listener is assigned.
    this.onEmojiClickListener = onEmojiClicked
}
