/*
 * Holds ready-made composable lambdas for an order-confirmation screen, kept as properties of one
 * object so each lambda is created once and reused. Most are single Text labels. The rest nest
 * inside each other: surfaceContent wraps columnContent, which stacks three OrderInfoContainer
 * sections for the order summary (thumbnail, title and price), the reservation form and the
 * payment method. Nested lambdas read the other properties only when they run, not when the object
 * is built.
 */
package com.module.index.order

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.daldara.compose.R
import com.daldara.compose.widget.ShopThumbnail
import com.daldara.compose.widget.ThumbnailRow
import com.daldara.compose.widget.bargain.PriceLine

internal object ConfirmOrderComposableSingletons {
    val actualAmountLabel: @Composable () -> Unit = @Composable { Text("实际金额") }

    val discountOptionsLabel: @Composable () -> Unit = @Composable { Text("优惠选项") }

    /**
     * This and the two labelSmall vals below render the same text and style but are separate
     * instances.
     */
    val couponNoteLabel: @Composable () -> Unit = @Composable { Text("金币与折扣券码不可同时使用", style = MaterialTheme.typography.labelSmall) }

    val onlineBookingLabel: @Composable () -> Unit = @Composable { Text("线上预约") }

    /**
     * Renders nothing, for slots that need a composable but should stay empty.
     */
    val emptyLambda: @Composable () -> Unit = @Composable {}

    val bookingTitleLabel: @Composable () -> Unit = @Composable { Text("预约称呼") }

    val couponNoteLabelSmall: @Composable () -> Unit = @Composable { Text("金币与折扣券码不可同时使用", style = MaterialTheme.typography.labelSmall) }

    val phoneNumberLabel: @Composable () -> Unit = @Composable { Text("手机号码")  }

    val couponNoteLabelSmallCopy: @Composable () -> Unit = @Composable { Text("金币与折扣券码不可同时使用", style = MaterialTheme.typography.labelSmall) }

    /**
     * Takes a drawable resource id and a caption; the image has no content description, so it is
     * skipped by accessibility services.
     */
    val imageTextRow: @Composable (Int, String) -> Unit = @Composable { res: Int, text: String ->
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(res),
                contentDescription = null,
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(text)
        }
    }

    val thumbnailRow1: @Composable () -> Unit = { ShopThumbnail(cover = R.drawable.delicacy_sample_1) }
    val titleAndSubtitle: @Composable () -> Unit = { Text("精致双人油画体验套餐 | 【晨光工坊】", style = MaterialTheme.typography.titleMedium)
                                                     Text("晨光工坊") }
    val thumbnailRow: @Composable () -> Unit = { ThumbnailRow(thumbnail = thumbnailRow1, content = titleAndSubtitle) }

    /**
     * Both prices are fixed strings; the second is passed as the struck-through price.
     */
    val bargainCard: @Composable () -> Unit = { PriceLine(text = "￥255.64", strikethroughText = "￥938.00") }

    val orderSummaryRow: @Composable () -> Unit = { OrderHeader(thumbnailRow, bargainCard) }

    val orderInfoLabel: @Composable () -> Unit = { Text("预约信息") }
    val confirmOrderFooter: @Composable () -> Unit = { Reservation()  }
    val paymentMethodLabel: @Composable () -> Unit = { Text("支付方式") }
    val confirmOrderSection: @Composable () -> Unit = { PaymentMethod() }
    val columnContent: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // No title is passed, so the summary section is shown without a heading.
            OrderInfoContainer(content = orderSummaryRow)
            OrderInfoContainer(title = orderInfoLabel, content = confirmOrderFooter)
            OrderInfoContainer(title = paymentMethodLabel, content = confirmOrderSection)
        }
    }
    /**
     * Surface supplies the theme's background and content colors behind the whole column.
     */
    val surfaceContent: @Composable () -> Unit = { Surface(content = columnContent) }
}
