/*
 * Holds preview composables for the subject card widgets, each stored as a lambda in a @JvmField
 * of one object so it is built once and can be passed around as a value. poiLinePreview is also
 * used as the slot argument of subjectCardPreview, so changing it changes both previews. The like
 * previews keep a remembered Boolean that their button callbacks flip.
 */
package com.daldara.compose.widget.subject

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.daldara.compose.R

object ComposableSingletonsSubjectCardKt {
    @JvmField
    val likeButtonsPreview: @Composable () -> Unit = {
        var liked by remember {
            mutableStateOf(false)
        }
        Surface {
            Column {
                // The two buttons differ only in the number they pass, 12345 against 123.
                LabeledLikeButton(Modifier.wrapContentWidth(), liked, 12345) {
                    liked = !liked
                }
                LabeledLikeButton(Modifier.wrapContentWidth(), liked, 123) {
                    liked = !liked
                }
            }
        }
    }

    @JvmField
    val poiLinePreview: @Composable () -> Unit = {
        PoiLine(Modifier.fillMaxWidth(), "The Garden Restaurant", "1.5km")
    }

    @JvmField
    val subjectCardPreview: @Composable () -> Unit = {
        val (liked, setLiked) = remember {
            mutableStateOf(false)
        }
        Column(
            Modifier
                .width(240.dp)
                .padding(16.dp)
        ) {
            // The clickable modifier has an empty handler, so the card reacts to taps but does
            // nothing.
            SubjectCard(
                Modifier
                    .clickable { },
                R.drawable.delicacy_sample_1,
                1.33f,
                "\u5916\u6ee9\u4e2d\u5fc3\u5bf9\u9762\u7684\u51ef\u65af\u52d2\u97f3\u4e50\u9910\u5385\u771f\u7684\u975e\u5e38\u597d\u5403\uff0c\u5f3a\u529b\u63a8\u8350\u4ed6\u4eec\u5bb6\u7684\u725b\u6392",
                poiLinePreview,
            ) {
                // zIndex(1f) draws the author line above siblings that keep the default z-index of
                // 0.
                AuthorLine(
                    Modifier.zIndex(1f), R.drawable.avt_sample, "\u2b50\u2b50\u2b50Mika\ud83c\udf88\ud83c\udf88\ud83c\udf88"
                )
                LabeledLikeButton(Modifier.wrapContentWidth(), liked, 123) {
                    setLiked(!liked)
                }
            }
        }
    }

    /**
     * This is the same as subjectCardPreview but omits the poi slot argument. Its author line uses
     * named arguments and no modifier.
     */
    @JvmField
    val subjectCardWithoutPoiPreview: @Composable () -> Unit = {
        val (liked, setLiked) = remember {
            mutableStateOf(false)
        }
        Column(
            Modifier
                .width(240.dp)
                .padding(16.dp)
        ) {
            SubjectCard(
                Modifier
                    .clickable { },
                R.drawable.delicacy_sample_1,
                1.33f,
                "\u5916\u6ee9\u4e2d\u5fc3\u5bf9\u9762\u7684\u51ef\u65af\u52d2\u97f3\u4e50\u9910\u5385\u771f\u7684\u975e\u5e38\u597d\u5403\uff0c\u5f3a\u529b\u63a8\u8350\u4ed6\u4eec\u5bb6\u7684\u725b\u6392"
            ) {
                AuthorLine(
                    avt = R.drawable.avt_sample, label = "Mika"
                )
                // The number passed is 0, and the modifier is a bare Modifier rather than
                // wrapContentWidth.
                LabeledLikeButton(Modifier, liked, 0) {
                    setLiked(!liked)
                }
            }
        }
    }
}
