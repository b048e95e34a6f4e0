/*
 * Builds the Compose pieces of an order-confirmation screen: labelled rows, an order header, a
 * titled card container and a payment-method chooser. Most rows go through the private InfoRow,
 * which sets a label and its content at opposite ends of a full-width row. Callers fill slot
 * lambdas for product info, price, titles and content. PaymentMethod keeps no selection state, so
 * the caller must hold the chosen spec and pass it back after onSelect fires.
 */
package com.module.index.order

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.daldara.compose.theme.AppMaterial3Theme
import com.module.index.R
import com.module.index.order.epoxy.PaymentMethodSpec

// A full-width row with the label on the left (in a small label style) and the content on the right.
@Composable
private fun InfoRow(
    label: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only label() is wrapped, so content keeps the surrounding text style; a Text that passes
        // its own style, as in Reservation, overrides this one.
        CompositionLocalProvider(
            LocalTextStyle provides MaterialTheme.typography.labelSmall
        ) {
            label()
        }
        content()
    }
}

@Composable
fun Reservation() {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start) {
        // With empty content, SpaceBetween leaves the label alone at the start of the row.
        InfoRow(label = { Text(text = "在线预约：") }, content = {})
        InfoRow(label = { Text(text = "取票不填", style = MaterialTheme.typography.labelSmall) }) {
            Text(text = "取票短信不填。", style = MaterialTheme.typography.labelSmall)
        }
        InfoRow(label = { Text(text = "手机号码：", style = MaterialTheme.typography.labelSmall) }, content = {
            Text(text = "来电不填。", style = MaterialTheme.typography.labelSmall)
        })
    }
}

@Composable
fun OrderHeader(
    productInfo: @Composable () -> Unit,
    price: @Composable () -> Unit,
) {

    Column(verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start) {
        productInfo()

        InfoRow(label = { Text(text = "实际金额：") }) {
            price()
        }

        InfoRow(label = { Text(text = "优惠选项：") }) {
            Text(text = "优惠券全卡通用，且不可与其他同时使用。", style = MaterialTheme.typography.labelSmall)
        }

        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {

        }
    }
}

/**
 * Draws OrderHeader in the app theme with empty slots, so only the fixed labelled rows show.
 */
@Composable
private fun OrderHeaderPreview() {
    AppMaterial3Theme {
        OrderHeader(productInfo = {}, price = {})
    }
}

@Composable
fun OrderInfoContainer(
    modifier: Modifier = Modifier,
    title: @Composable (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    // The caller's modifier sizes and places the card itself, while the 8dp padding applies inside
    // it.
    Card(modifier = modifier) {
        Column(modifier = Modifier.padding(8.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // A null title skips both the title and its 8dp spacer; inside run, this is the title
            // lambda, hence the call this().
            title?.run {
                CompositionLocalProvider(
                    LocalTextStyle provides MaterialTheme.typography.titleSmall
                ) {
                    this()
                }

                Spacer(modifier = Modifier.height(8.dp))
            }
            content()
        }
    }
}

@Composable
fun PaymentMethod(
    spec: PaymentMethodSpec = PaymentMethodSpec.AliPay,
    onSelect: (spec: PaymentMethodSpec) -> Unit = {},
) {
    // Shared by both options: icon, 8dp gap, then text; the null contentDescription leaves the
    // text as the only spoken label.
    val label = @Composable { iconRes: Int, text: String ->
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(painter = painterResource(iconRes), contentDescription = null)
            Spacer(modifier = Modifier.width(8.dp))
            Text(text = text)
        }
    }

    // A button is selected when its spec equals the one passed in, and a click only reports it:
    // with spec = AliPay, tapping the second button calls onSelect(WechatPay), but AliPay stays
    // selected until the caller recomposes with WechatPay.
    val button = @Composable { thisSpec: PaymentMethodSpec ->
        RadioButton(selected = spec == thisSpec, onClick = { onSelect(thisSpec) })
    }

    // Positional arguments: the first lambda is the label and the second is the content.
    InfoRow(
        {
            label(
                R.drawable.ic_pay_alipay,
                "支付宝"
            )
        },
        { button(PaymentMethodSpec.AliPay) })

    InfoRow(
        label = {
            label(
                R.drawable.ic_pay_wxpay,
                "微信钱包"
            )
        }
    ) {
        button(PaymentMethodSpec.WechatPay)
    }
}
