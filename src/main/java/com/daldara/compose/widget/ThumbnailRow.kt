/*
 * Compose building blocks for a list row. ThumbnailRow lays out a caller-supplied thumbnail, a
 * flexible content column and a trailing slot side by side. ShopThumbnail is the default
 * thumbnail, and OutlinedText is a bordered wrapper for trailing labels. The previews show the row
 * with defaults, with a bordered label on the right, and with every slot empty. Everything passes
 * through the slot lambdas, and no state is shared.
 */
package com.daldara.compose.widget

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberImagePainter
import com.daldara.compose.R
import com.daldara.compose.theme.AppMaterial3Theme

@Composable
fun OutlinedText(text: @Composable () -> Unit) {
    // The transparent fill means only the 30% alpha black outline is drawn, so the label sits on
    // whatever background the row has.
    Surface(
        shape = RoundedCornerShape(4.dp),
        color = Color.Transparent,
        border = BorderStroke(1.dp, Color.Black.copy(alpha = 0.3f))
    ) {
        Box(modifier = Modifier.padding(4.dp), contentAlignment = Alignment.TopStart) {
            text()
        }
    }
}

@Composable
fun ShopRowPreview() {
    AppMaterial3Theme {
        // Uses every default, so this shows ShopThumbnail with its placeholder and empty content
        // and trailing slots.
        ThumbnailRow(modifier = Modifier.padding(16.dp))
    }
}

@Composable
private fun ShopRowPreview2() {
    AppMaterial3Theme {
        ThumbnailRow(
            modifier = Modifier.padding(16.dp),
            right = {
                OutlinedText {
                    Text(
                        text = "【9折優惠】",
                        style = TextStyle(
                            fontWeight = FontWeight.Bold,
                            fontSize = 12.sp,
                            color = Color(0xFFF1D065)
                        ),
                        maxLines = 1
                    )
                }
            }
        )
    }
}

@Composable
private fun ShopRowPreviewWithPadding() {
    AppMaterial3Theme {
        // Even with empty slots the row keeps the column's 72dp height and the 8dp spacer, which
        // the black border makes visible.
        ThumbnailRow(thumbnail = {}, content = {}, right = {}, modifier = Modifier.border(width = 1.dp, color = Color.Black))
    }
}

@Composable
fun ThumbnailRow(
    modifier: Modifier = Modifier,
    thumbnail: @Composable () -> Unit = { ShopThumbnail("") },
    content: @Composable () -> Unit = { },
    right: @Composable () -> Unit = { }
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        thumbnail()
        // The 8dp gap stays even when the thumbnail slot draws nothing.
        Spacer(Modifier.width(8.dp))
        // weight(1f) gives the column whatever width remains after the thumbnail, spacer and
        // trailing box are measured, so a wider trailing slot narrows the content. The 72dp height
        // matches ShopThumbnail's size. SpaceBetween puts the first child at the top and the last
        // at the bottom.
        Column(
            modifier = Modifier
                .weight(1f)
                // fixed height to make row height stay the same whether multi line or not
                .height(72.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            content()
        }
        // This box has no size modifier, so it wraps the trailing content, and the Row centers it
        // vertically.
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart
        ) {
            right()
        }
    }
}

@Composable
fun ShopThumbnail(cover: Any) {
    Image(
        modifier = Modifier
            .size(72.dp)
            .clip(RoundedCornerShape(8.dp)),
        painter = rememberImagePainter(cover) {
            // The placeholder drawable is shown until the image from cover has loaded.
            placeholder(R.drawable.delicacy_sample_1)
        },
        contentDescription = null,
        contentScale = ContentScale.Crop,
    )
}
