/*
 * Maps a flat list position onto either a real emoji item or a hint item, and attaches
 * PublishMoodsAdapter to a RecyclerView. A position inside the data returns that item. A later
 * position indexes the hints of the EmojiHint picked by the data size. When that size has no
 * entry, the last configured hint is used, or an empty hint if none are configured.
 */
package com.module.publish.core

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daldara.api.subject.EmojiContent
import com.daldara.api.subject.EmojiHint

internal fun getContent(position: Int, data: List<EmojiContent>, config: List<EmojiHint>): EmojiContent {
    return resolveContent(position, data, config)
}

internal fun getHint(list: List<EmojiHint>, position: Int): EmojiHint {
    return resolveHint(list, position)
}

private fun resolveContent(position: Int, data: List<EmojiContent>, config: List<EmojiHint>): EmojiContent {
    return if (position in 0..data.lastIndex) {
        data[position]
    } else {
        val hints = resolveHint(config, data.size).hints
        // Example: with two items, position 3 reads hints[1] of the hint chosen for size 2.
        hints[position - data.size]
    }
}

private fun resolveHint(list: List<EmojiHint>, position: Int): EmojiHint {
    return when {
        position in 0..list.lastIndex -> list[position]
        else -> list.lastOrNull()
            ?: EmojiHint(EmojiContent(null, "", ""), arrayOf())
    }
}

/**
 * The default layout manager scrolls horizontally.
 */
fun PublishMoodsAdapter.setupMoodsList(
    recyclerView: RecyclerView,
    layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(recyclerView.context).apply { orientation = LinearLayoutManager.HORIZONTAL },
    onItemRemoveAction: (EmojiContent) -> Unit
) {
    recyclerView.run {
        adapter = this@setupMoodsList
        this.layoutManager = layoutManager
    }
    // Stores onItemRemoveAction as the adapter's listener.
    listener = onItemRemoveAction
}
