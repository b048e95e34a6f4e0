package com.daldara.app.search.result

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import com.daldara.compose.widget.NoMoreContentFooter
import com.daldara.compose.widget.PrimaryFilledTonalButton

/**
 * Top-level values are created once and reused on every call rather than rebuilt.
 */
val viewMoreTextLambda = @Composable {
    Text(text = "查看更多", fontSize = 12.sp)
}
val buttonLambda = @Composable {
    PrimaryFilledTonalButton(content = viewMoreTextLambda)
}
/**
 * The LazyItemScope receiver lets this be passed directly as lazy list item content.
 */
val dividerItemLambda: @Composable LazyItemScope.() -> Unit = {
    Divider()
}
val noMoreFooterLambda: @Composable LazyItemScope.() -> Unit = {
    NoMoreContentFooter(modifier = Modifier.fillMaxWidth())
}
