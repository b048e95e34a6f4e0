package com.daldara.compose.widget

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.daldara.compose.theme.AppMaterial3Theme
import com.daldara.compose.theme.accentColor

/**
 * A button with a semi-transparent accent-colored background and an accent-colored border
 *
 * @param onClick Invoked when the button is clicked.
 * @param content The content(such as [Text]) inside this button.
 */
@Composable
fun PrimaryFilledTonalButton(
    onClick: () -> Unit = {},
    content: @Composable () -> Unit = {},
) {
    // Height is fixed at 32dp, so vertical content padding is zero and only 16dp of horizontal
    // padding applies. The container is the accent color at 10% alpha, leaving the 1dp accent
    // border and accent text as the main contrast.
    FilledTonalButton(
        onClick = onClick,
        modifier = Modifier.height(32.dp),
        colors = ButtonDefaults.filledTonalButtonColors(
            containerColor = accentColor.copy(.1f),
            contentColor = accentColor
        ),
        border = BorderStroke(1.dp, accentColor),
        contentPadding = PaddingValues(16.dp, 0.dp),
    ) {
        content()
    }
}

@Preview(showBackground = true)
@Composable
private fun PrimaryButtonPreview() {
    AppMaterial3Theme {
        PrimaryFilledTonalButton { Text(text = "Button") }
    }
}
