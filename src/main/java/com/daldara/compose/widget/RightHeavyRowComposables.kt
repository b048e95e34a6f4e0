/*
 * Holds sample composables as properties of one object; the first five are built once, by factory
 * calls made when the object initializes. contentSix stacks four rows, each fixed at 120 dp wide,
 * in a column spaced 16 dp apart and aligned to the start edge. It reuses contentTwo, contentThree
 * and contentFive, which object initialization has already set by the time the lambda is invoked.
 */
package com.daldara.compose.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

object RightHeavyRowComposables {
    val contentOne = rightHeavyRowContentOne()

    val contentTwo = rightHeavyRowContentTwo()

    val contentThree = rightHeavyRowContentThree()

    val contentFour = rightHeavyRowContentFour()

    val contentFive = rightHeavyRowContentFive()

    val contentSix: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            RightHeavyRow(
                modifier = Modifier.width(120.dp),
                content = rightHeavyRowLayoutContent(contentTwo, contentThree),
            )
            // Same pair laid out right to left, with the two parts swapped
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                // Under Rtl, Arrangement.Start packs children against the right edge, so
                // contentThree, emitted first, ends up rightmost.
                Row(
                    modifier = Modifier.width(120.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    contentThree()
                    contentTwo()
                }
            }
            // The same contentFive lambda is called twice here and three times below, and each
            // call adds its own instance to the row.
            RightHeavyRow(modifier = Modifier.width(120.dp)) {
                contentFive()
                contentFive()
            }
            RightHeavyRow(modifier = Modifier.width(120.dp)) {
                contentFive()
                contentFive()
                contentFive()
            }
        }
    }
}
