package com.daldara.compose.widget

import androidx.compose.runtime.Composable

/**
 * The sample parts that [RightHeavyRowComposables] holds: the accent bar and dot (each filled
 * with nothing), the name text, and a left/right pair for [RightHeavyRow].
 */
internal fun rightHeavyRowContentOne(): @Composable () -> Unit = {}

internal fun rightHeavyRowContentTwo(): @Composable () -> Unit = { RightHeavyRowAccentSurface() }

internal fun rightHeavyRowContentThree(): @Composable () -> Unit = { RightHeavyRowAccentDot() }

internal fun rightHeavyRowContentFour(): @Composable () -> Unit = {}

internal fun rightHeavyRowContentFive(): @Composable () -> Unit = { RightHeavyRowNameText() }

internal fun rightHeavyRowLayoutContent(
    left: @Composable () -> Unit,
    right: @Composable () -> Unit,
): @Composable () -> Unit = { RightHeavyRowPair(left, right)() }
