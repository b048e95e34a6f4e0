package com.daldara.compose.widget

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Surface 带内容
 */
@Preview
@Composable
fun SurfaceWithContent() {
    Surface {
        // The trailing lambda below fills ThumbnailRow's last parameter with a button rather than
        // plain distance text.
        ThumbnailRow(
            imageContent = { ThumbnailR(sample = R.drawable.sample1) },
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
