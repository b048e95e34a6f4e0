/*
 * Draws a rounded card with a square cover image on the left and, on the right, a column holding a
 * title, a caller-supplied content row and a caller-supplied bottom row. The two row slots take
 * RowScope lambdas, so the helpers written as RowScope extensions (ShopInfo, BargainCardBottomRow)
 * can use weight inside them. PriceLine fills ShopInfo's price slot, and IconLabel pairs an icon
 * with a label in the bottom row. The preview puts these pieces together inside the app theme.
 */
package com.daldara.compose.widget.bargain

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberImagePainter
import com.daldara.compose.R
import com.daldara.compose.theme.AppMaterial3Theme
import com.daldara.compose.theme.ThemeColors

/**
 * Used both as the image's side and as the text column's height, so the column always matches the
 * image: a 152.dp square beside a 152.dp tall column.
 */
private val imageSize = 152.dp

@Composable
fun BargainCard(
    modifier: Modifier = Modifier,
    title: String,
    cover: Any,
    contentRow: @Composable RowScope.() -> Unit,
    bottomRow: @Composable RowScope.() -> Unit
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(8.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The cover is typed Any and passed to Coil as the request data, so the preview's
            // drawable resource id works here. The placeholder drawable shows until loading
            // finishes. Crop fills the whole square and trims whatever does not fit.
            Image(
                painter = rememberImagePainter(
                    data = cover,
                    builder = {
                        placeholder(R.drawable.delicacy_sample_1)
                    }
                ),
                contentDescription = null,
                modifier = Modifier.size(imageSize),
                contentScale = ContentScale.Crop
            )
            // The fixed height plus SpaceBetween puts the title at the top, the bottom row at the
            // bottom and the content row in between. weight(1F) gives this column all the width
            // the image leaves free.
            Column(
                modifier = Modifier
                    .height(imageSize)
                    .padding(8.dp)
                    .weight(1F),
                verticalArrangement = Arrangement.SpaceBetween
            ) {
                // Two lines with an ellipsis keep a long title within the fixed column height, so
                // it does not push the other rows out.
                Text(
                    text = title,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = MaterialTheme.typography.titleSmall
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Called inside a Row, so the lambda's RowScope receiver is this row and its
                    // weight modifiers divide this row's width.
                    contentRow()
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    bottomRow()
                }
            }
        }
    }
}

@Composable
fun RowScope.BargainCardBottomRow(
    viewCount: String,
    bargainCount: String
) {
    // Icon and Text below set no colour or style of their own, so they take these provided
    // defaults: onSurface at half alpha and the labelSmall typography.
    CompositionLocalProvider(
        LocalContentColor provides MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5F),
        LocalTextStyle provides MaterialTheme.typography.labelSmall
    ) {
        IconLabel(
            icon = { Icon(painter = painterResource(R.drawable.ic_view), contentDescription = null) },
            label = { Text(viewCount) }
        )
        // A fixed 16.dp gap separates the first two entries.
        Spacer(modifier = Modifier.width(16.dp))
        IconLabel(
            icon = { Icon(painter = painterResource(R.drawable.ic_carrot), contentDescription = null) },
            label = { Text(bargainCount) }
        )
        // This weighted spacer takes all remaining width and pushes the last entry to the row's
        // end. It needs the RowScope receiver, which is why this function extends RowScope.
        Spacer(modifier = Modifier.weight(1F))
        IconLabel(
            icon = { Icon(painter = painterResource(R.drawable.ic_sticky_post), contentDescription = null) },
            label = { Text("置顶") }
        )
    }
}

@Composable
fun PriceLine(
    modifier: Modifier = Modifier,
    text: String,
    strikethroughText: String
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The current price uses the theme accent colour. The old price next to it is drawn at
        // half alpha with a strikethrough.
        Text(
            text = text,
            color = ThemeColors.accentColor,
            style = MaterialTheme.typography.labelMedium
        )
        Spacer(modifier = Modifier.width(6.dp))
        Text(
            text = strikethroughText,
            modifier = Modifier.alpha(0.5F),
            textDecoration = TextDecoration.LineThrough,
            style = MaterialTheme.typography.labelMedium
        )
    }
}

@Composable
fun RowScope.ShopInfo(
    price: @Composable () -> Unit,
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier
) {
    // weight(1F) is chained after the caller's modifier, so this column always fills the width its
    // row leaves free.
    Column(
        modifier = modifier.weight(1F),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The price slot comes first, so any composable can stand there. The preview passes a
        // PriceLine.
        price()
        Text(
            text = title,
            style = MaterialTheme.typography.labelSmall
        )
        Text(
            text = subtitle,
            modifier = Modifier.alpha(0.5F),
            fontSize = 10.sp,
            style = MaterialTheme.typography.labelSmall
        )
    }
}

@Preview
@Composable
fun BargainCardPreview() {
    AppMaterial3Theme {
        Surface {
            LazyColumn(modifier = Modifier.padding(16.dp)) {
                // One hundred identical cards make the preview long enough to scroll.
                items(100) {
                    BargainCard(
                        modifier = Modifier.fillMaxWidth(),
                        title = "【预定】【1250ml】示例品牌 雪梨枇杷酸梅汁",

                        cover = R.drawable.delicacy_sample_1,
                        contentRow = {
                            ShopInfo(
                                price = {
                                    PriceLine(
                                        text = "￡83",
                                        strikethroughText = "￡88"
                                    )
                                },
                                title = "示例店铺 旗舰店",
                                subtitle = "2023-05-09 10:39"
                            )
                        },
                        bottomRow = {
                            BargainCardBottomRow(
                                viewCount = "1909",
                                bargainCount = "6"
                            )
                        }
                    )
                }
            }
        }
    }
}

@Composable
fun IconLabel(icon: @Composable () -> Unit, label: @Composable () -> Unit) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        icon()
        Spacer(modifier = Modifier.width(8.dp))
        label()
    }
}
