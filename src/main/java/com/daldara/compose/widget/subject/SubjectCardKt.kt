/*
 * Builds the pieces of a card: a cover image loaded through Coil, a bold title, and optional
 * composable slots above and below the title. SubjectCard owns the layout and wraps each slot in a
 * CompositionLocalProvider, so any Text in a slot that sets no style of its own uses labelMedium.
 * AuthorLine, LabeledLikeButton and PoiLine are rows meant to fill those slots, as the previews
 * show. Nothing here holds state: the like button only reports the toggled value through its
 * callback, so the caller must keep the liked flag and count and pass them back in.
 */
package com.daldara.compose.widget.subject

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.outlined.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import coil.request.ImageRequest

import com.daldara.compose.R
import com.daldara.compose.theme.AppMaterial3Theme
import com.daldara.compose.theme.ThemeColors
import com.daldara.compose.widget.RightHeavyRow

/**
 * coverUrl is typed Any and goes straight into the ImageRequest data; the previews pass a Painter.
 * coverRatio is width over height for aspectRatio, so a 200dp wide card with 3f / 4f gives a cover
 * of 200 by about 266.7dp. aspectRatio rejects a ratio of zero or below.
 */
@Composable
fun SubjectCard(
    modifier: Modifier = Modifier,
    coverUrl: Any,
    coverRatio: Float,
    title: String,
    overline: @Composable (() -> Unit)? = null,
    bottomline: @Composable (() -> Unit)? = null,
) {
    Card(
        modifier = modifier,
        elevation = 8.dp
    ) {
        Column {
            Image(
                painter = rememberImagePainter(
                    request = ImageRequest.Builder(LocalContext.current)
                        .data(coverUrl)
                        .apply {
                            // The sample drawable stands in while the request loads.
                            placeholder(R.drawable.delicacy_sample_1)
                        }.build(),
                    imageLoader = LocalImageLoader.current
                ),
                contentDescription = null,
                modifier = Modifier.aspectRatio(coverRatio),
                contentScale = ContentScale.FillWidth
            )
            // The cover gets no padding, so this 8dp spacer is the only gap between it and the
            // text column, which is padded horizontally only.
            Spacer(modifier = Modifier.size(8.dp))
            // spacedBy puts 8dp between children. When bottomline is null, the spacer in the else
            // branch is itself a child, so the title is followed by 8dp of spacing plus the
            // spacer's own 8dp.
            Column(
                modifier = Modifier.padding(horizontal = 8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                if (overline != null) {
                    // The title below sets its style explicitly, so it is not affected by this
                    // provided style.
                    CompositionLocalProvider(LocalTextStyle provides MaterialTheme.typography.labelMedium) {
                        overline()
                    }
                }
                Text(
                    text = title,
                    style = MaterialTheme.typography.titleSmall,
                    fontWeight = FontWeight.Bold
                )
                //如果没有底部的按钮,则添加一个8dp的间隔
                if (bottomline != null) {
                    CompositionLocalProvider(LocalTextStyle provides MaterialTheme.typography.labelMedium) {
                        RightHeavyRow(
                            modifier = Modifier.fillMaxWidth()
                        ) {
                            bottomline()
                        }
                    }
                } else {
                    Spacer(modifier = Modifier.height(8.dp))
                }
            }
        }
    }
}


/**
 * Shows a 24dp avatar clipped to a circle, an 8dp gap, and a label kept to one line with an
 * ellipsis.
 */
@Composable
fun AuthorLine(
    modifier: Modifier = Modifier,
    avt: Any,
    label: String
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = rememberImagePainter(
                request = ImageRequest.Builder(LocalContext.current)
                    .data(avt)
                    .placeholder(R.drawable.avt_sample)
                    .build(),
                imageLoader = LocalImageLoader.current
            ),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .clip(CircleShape)
        )
        Spacer(modifier = Modifier.size(8.dp))
        Text(
            text = label,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * onLikeButtonClicked receives the negated flag: with liked = true it gets false. The default
 * callback does nothing, so the icon only changes when the caller passes a new liked value.
 */
@Composable
fun LabeledLikeButton(
    modifier: Modifier = Modifier,
    liked: Boolean,
    likedCount: Int,
    onLikeButtonClicked: (liked: Boolean) -> Unit = {}
) {
    // Both icon variants use the same size, so toggling does not resize the row.
    val iconSize = 20.dp
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.End
    ) {
        // offset moves the button 8dp toward the count without changing its measured size, so the
        // row still lays it out at its unshifted width.
        IconButton(
            onClick = { onLikeButtonClicked(!liked) },
            modifier = Modifier.offset(8.dp, 0.dp)
        ) {
            if (liked) {
                // Only the filled icon takes the accent tint; the outlined one uses the default
                // content color.
                Icon(
                    Icons.Filled.Favorite,
                    tint = ThemeColors.accentColor,
                    contentDescription = "like",
                    modifier = Modifier.size(iconSize)
                )
            } else {
                Icon(
                    Icons.Outlined.FavoriteBorder,
                    contentDescription = "liked",
                    modifier = Modifier.size(iconSize)
                )
            }
        }
        // maxLines = 1 keeps the count from wrapping, so 1234 shows as "1234" on one line.
        Text(text = likedCount.toString(), maxLines = 1)
    }
}

/**
 * Places a pin icon and a one-line place text on the left and rightText on the right. SpaceBetween
 * pushes the two groups to opposite ends, and both are aligned to the top.
 */
@Composable
fun PoiLine(
    modifier: Modifier = Modifier,
    leftText: String,
    rightText: String
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                painter = painterResource(id = R.drawable.vec_gps_black),
                contentDescription = null,
                modifier = Modifier.size(16.dp)
            )
            Spacer(modifier = Modifier.width(4.dp))
            // fillMaxWidth(0.7f) limits the place text to 70% of the width the inner row offers
            // it, which leaves room for rightText. Longer text ends in an ellipsis.
            Text(
                text = leftText,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier = Modifier.fillMaxWidth(fraction = 0.7f),
            )
        }
        Text(text = rightText)
    }
}

/**
 * Fills both slots, so the overline style and the bottom row are both exercised.
 */
@Composable
@Preview(showBackground = true, name = "imageCard")
fun SubjectCardPreview() {
    AppMaterial3Theme {
        SubjectCard(
            Modifier
                .width(200.dp)
                .wrapContentHeight(),
            coverUrl = painterResource(
                id = R.drawable.delicacy_sample_1
            ),
            coverRatio = 3f / 4f,
            title = "应该是饭啊......",
            overline = {
                AuthorLine(
                    modifier = Modifier.fillMaxWidth(),
                    avt = painterResource(id = R.drawable.avt_sample),
                    label = "示例用户"
                )
            },
            bottomline = {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // weight(1f) gives PoiLine whatever width is left after the like button is
                    // measured.
                    PoiLine(
                        modifier = Modifier.weight(1f),
                        leftText = "某某路某某公园旁........",
                        rightText = "13.48km"
                    )
                    LabeledLikeButton(
                        liked = true,
                        likedCount = 2
                    )
                }
            }
        )
    }
}

/**
 * Passes no slots, which shows the spacer that stands in for a missing bottomline.
 */
@Composable
@Preview(showBackground = true, name = "imageCard without overline")
fun SubjectCardPreviewNoOverline() {
    AppMaterial3Theme {
        SubjectCard(
            Modifier
                .width(200.dp)
                .wrapContentHeight(),
            coverUrl = painterResource(
                id = R.drawable.delicacy_sample_1
            ),
            coverRatio = 3f / 4f,
            title = "应该是饭啊......"
        )
    }
}

@Composable
@Preview(showBackground = true, name = "likeButton")
fun LikeButtonPreview() {
    AppMaterial3Theme {
        // Shows the outlined and filled states side by side with the same count.
        Row(verticalAlignment = Alignment.CenterVertically) {
            LabeledLikeButton(
                liked = false,
                likedCount = 3
            )
            LabeledLikeButton(
                liked = true,
                likedCount = 3
            )
        }
    }
}
