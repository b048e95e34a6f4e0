/*
 * Wraps content in a Material 3 theme, choosing the dark or light scheme by the dark flag, which
 * defaults to the system setting. Both schemes use the accent color for primary and secondary.
 * Typography starts from whatever MaterialTheme.typography the caller is already inside and is
 * then adjusted.
 */
package com.daldara.compose.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

private val lightColorScheme = lightColorScheme(
    primary = ThemeColors.accentColor,
    secondary = ThemeColors.accentColor,
    background = Color(0xFFF4F4F4),
)

private val darkColorScheme = darkColorScheme(
    primary = ThemeColors.accentColor,
    secondary = ThemeColors.accentColor,
)

@Composable
private fun ButtonPreview() {
    AppMaterial3Theme {
        Button(onClick = {}) {}
    }
}

@Composable
fun AppMaterial3Theme(
    dark: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    val colorScheme = when {
        dark -> darkColorScheme
        else -> lightColorScheme
    }
    // This is read before the new MaterialTheme is applied, so a nested AppMaterial3Theme copies
    // the outer theme's already adjusted styles.
    val typography = MaterialTheme.typography
    // Titles are bold, labels use the theme's label color
    MaterialTheme(
        colorScheme = colorScheme,
        typography = typography.copy(
            titleLarge = typography.titleLarge.copy(fontWeight = FontWeight.Bold),
            titleMedium = typography.titleMedium.copy(fontWeight = FontWeight.Bold),
            titleSmall = typography.titleSmall.copy(fontWeight = FontWeight.Bold),
            labelLarge = typography.labelLarge.copy(color = ThemeColors.labelColor),
            labelMedium = typography.labelMedium.copy(color = ThemeColors.labelColor),
            labelSmall = typography.labelSmall.copy(color = ThemeColors.labelColor),
        ),
        content = content,
    )
}
