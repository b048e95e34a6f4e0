/*
 * Builds the lazy-list content that draws a search item as a subject card. The card shows a cover
 * with the given ratio and a title. Its meta slot holds the author line followed by a like button.
 */
package com.daldara.app.search.result

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.daldara.app.search.support.SearchItem
import com.daldara.app.search.support.SubjectCardItem
import com.daldara.compose.widget.subject.AuthorLine
import com.daldara.compose.widget.subject.LabeledLikeButton
import com.daldara.compose.widget.subject.SubjectCard

/**
 * The content starts by casting item to SubjectCardItem, which throws for any other type. After
 * the cast, smart casting lets the later lines read the cover, user and like fields straight from
 * item.
 */
internal fun SubjectCardItemLambda(
    item: SearchItem,
    coverRatio: Float,
): @Composable LazyItemScope.() -> Unit = {
    val title = (item as SubjectCardItem).title
    val cover = item.cover
    SubjectCard(
        coverUrl = cover?.url ?: "",
        coverRatio = coverRatio,
        title = title,
        meta = {
            AuthorLine(
                avatarUrl = item.userAvt,
                name = item.userName,
            )
            LabeledLikeButton(
                checked = item.isUserLiked,
                label = item.likeCount,
                onClick = {},
            )
        },
    )
}
