/*
 * Item kinds for the flat emoji list: a set title, or one row of emojis.
 */
package com.module.publish.emoji

import androidx.annotation.Size

sealed class EmojiListItem {
    class TitleItem(val title: String) : EmojiListItem()
    class EmojiRowItem(
        @Size(max = 5)
        val emojiList: List<String>
    ) : EmojiListItem()
}
