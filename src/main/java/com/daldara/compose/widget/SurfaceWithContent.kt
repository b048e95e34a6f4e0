package com.daldara.compose.widget

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.daldara.compose.R
import androidx.compose.ui.tooling.preview.Preview

/**
 * Surface 带内容
 */
@Preview
@Composable
fun SurfaceWithContent() {
    Surface {
        // The trailing lambda below fills ThumbnailRow's right slot with a button rather than
        // plain distance text.
        ThumbnailRow(
            thumbnail = { ShopThumbnail(R.drawable.sample1) },
            content = {
                Text(text = "千久·新桥(成都太古里店)", style = MaterialTheme.typography.titleSmall)
            },
        ) {
            // 带内容的按钮
            PrimaryFilledTonalButton {
                Text(text = "8.10 km")
            }
        }
    }
}
