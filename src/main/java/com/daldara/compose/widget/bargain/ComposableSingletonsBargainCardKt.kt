/*
 * Builds a preview of a scrolling list of bargain cards out of composable lambdas stored as object
 * fields, so each is created once and shared. The small icon and label lambdas stand alone, while
 * priceLine feeds shopInfoRow, shopInfoRow and bottomRow feed cardItem, and cardListPreview
 * repeats cardItem fifty times. The fields must keep this order, because each initializer reads
 * fields declared above it, and a field declared later would still be null when read.
 */
package com.daldara.compose.widget.bargain

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.daldara.compose.R

@Suppress("ClassName")
object ComposableSingletonsBargainCardKt {
    val stickyPostLabel: @Composable () -> Unit = {
                Text("置顶")
        }

    val stickyPostIcon: @Composable () -> Unit = {
                Image(
                    painter = painterResource(id = R.drawable.ic_sticky_post_gray),
                    contentDescription = "",
                )
        }

    /**
     * Only this icon gets a fixed size of 16dp; browseIcon has no modifier and so takes the
     * drawable's own size.
     */
    val carrotIcon: @Composable () -> Unit = {
                Image(
                    painter = painterResource(id = R.drawable.ic_carrot_gray),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp)
                )
        }

    val browseIcon: @Composable () -> Unit = {
                Image(
                    painter = painterResource(id = R.drawable.ic_browse_gray),
                    contentDescription = null
                )
        }

    val priceLine: @Composable () -> Unit = {
            PriceLine(text = "￥42", strikethroughText = "￥100.00")
        }

    /**
     * This lambda has RowScope as its receiver, so the shop info and the button are laid out side
     * by side in whatever row invokes it. priceLine must already be initialized when this field is
     * built.
     */
    val shopInfoRow: @Composable RowScope.() -> Unit = {
            ShopInfo(
                priceLine,
                "Olivetta橄榄小馆",
                "示例路 | 距离1.41km"
            )
            BargainButton()
        }

    val bottomRow: @Composable RowScope.() -> Unit = {
            BargainCardBottomRow("1650", "888")
        }

    /**
     * Each list item is one card followed by a 12dp spacer, which makes the gap between cards.
     */
    val cardItem: @Composable LazyItemScope.() -> Unit = {
            BargainCard(
                Modifier,
                "无需预约 | 单人舒芙蕾下午茶套餐 | 就在示例大厦楼下哦【示例咖啡CAFEDEMO】",
                R.drawable.delicacy_sample_1,
                shopInfoRow,
                bottomRow,
            )
            Spacer(modifier = Modifier.height(12.dp))
        }

    val cardListPreview: @Composable () -> Unit = {
                LazyColumn(
                    modifier = Modifier.fillMaxWidth(),
                    contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
                ) {
                    // Adds fifty identical items. The counter is raised before each call but never
                    // read inside the loop, so only the number of passes matters.
                    var i = 0
                    while (i < 50) {
                        i++
                        item(content = cardItem)
                    }
                }
        }
}
