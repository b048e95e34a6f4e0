/*
 * Previews a shop listing row inside a Surface, with a sample image thumbnail on the left, then a
 * title, a category line and two outlined tag labels stacked in the content slot, and the distance
 * as plain text in the trailing slot.
 */
package com.daldara.compose.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.daldara.compose.R
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Preview
@Composable
fun SurfaceWithH() {
    Surface(
        content = {
            ThumbnailRow(
                thumbnail = { ShopThumbnail(R.drawable.sample1) },
                content = {
                    // 标题
                    Text(text = "M-BOX 西餐咖啡吧（淮海路店）", style = MaterialTheme.typography.titleSmall)
                    // 分类
                    Text(text = "淮海路 西餐", style = MaterialTheme.typography.labelMedium)
                    // 标签
                    Row(
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // Text falls back to LocalTextStyle when no style is passed, so providing
                        // labelSmall here styles both tag labels at once.
                        CompositionLocalProvider(LocalTextStyle provides MaterialTheme.typography.labelSmall) {
                            OutlinedText { Text("1308 位探店达人推荐") }
                            OutlinedText { Text(text = "18182 人想吃") }
                        }
                    }
                },
            ) {
                // The trailing lambda fills ThumbnailRow's last slot with plain text, unlike the
                // button used in SurfaceWithContent.
                Text(text = "8.10 km")
            }
        },
    )
}
