/*
 * Builds a fixed set of composable lambdas, each calling SampleThumbnailRow with one combination
 * of arguments: selection, size bounds, tile size, orientation, mask, shape, scroll progress or
 * enabled state, with all other parameters left at their defaults. Each lambda is created once
 * when the object initialises and is stored in a mutable field, so callers share one instance per
 * variant instead of building a new lambda per call. The explicit getters read those same fields,
 * so reassigning a field changes what field readers and getter callers receive alike.
 */
package com.daldara.compose.widget

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CutCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/**
 * As a Kotlin object, it initialises all of these fields together on its first access.
 */
object ComposableSingletonsThumbnailRowKt {
  @JvmField
  var defaultRow: @Composable () -> Unit =
      @Composable {
        SampleThumbnailRow()
      }

  @JvmField
  var firstSelectedRow: @Composable () -> Unit =
      @Composable {
        SampleThumbnailRow(
          selectFirst = true
        )
      }

  @JvmField
  var lastSelectedRow: @Composable () -> Unit =
      @Composable {
        SampleThumbnailRow(
          selectLast = true
        )
      }

  /**
   * Only the lower bound is set here; maxThumbnailSizeRow sets only the upper bound, 128.dp, and
   * minMaxThumbnailSizeRow passes both, giving a 64.dp to 128.dp range.
   */
  @JvmField
  var minThumbnailSizeRow: @Composable () -> Unit =
      @Composable {
        SampleThumbnailRow(
          thumbnailMinSize = 64.dp
        )
      }

  @JvmField
  var maxThumbnailSizeRow: @Composable () -> Unit =
      @Composable {
        SampleThumbnailRow(
          thumbnailMaxSize = 128.dp
        )
      }

  @JvmField
  var minMaxThumbnailSizeRow: @Composable () -> Unit =
      @Composable {
        SampleThumbnailRow(
          thumbnailMinSize = 64.dp,
          thumbnailMaxSize = 128.dp
        )
      }

  @JvmField
  var largeTileRow: @Composable () -> Unit =
      @Composable {
        SampleThumbnailRow(
          tileSize = 128.dp
        )
      }

  @JvmField
  var verticalRow: @Composable () -> Unit =
      @Composable {
        SampleThumbnailRow(
          isVertical = true
        )
      }

  /**
   * The mask flag is covered both ways: false here, and true in maskedFirstSelectedRow, where it
   * is combined with selectFirst.
   */
  @JvmField
  var unmaskedRow: @Composable () -> Unit =
      @Composable {
        SampleThumbnailRow(
          thumbnailMask = false
        )
      }

  @JvmField
  var maskedFirstSelectedRow: @Composable () -> Unit =
      @Composable {
        SampleThumbnailRow(
          thumbnailMask = true,
          selectFirst = true
        )
      }

  @JvmField
  var circleShapeRow: @Composable () -> Unit =
      @Composable {
        SampleThumbnailRow(
          shape = CircleShape
        )
      }

  /**
   * CutCornerShape(10.dp) cuts each corner by 10.dp; cutCornerFirstSelectedRow reuses the same
   * shape with selectFirst, so selection is also rendered on that outline.
   */
  @JvmField
  var cutCornerRow: @Composable () -> Unit =
      @Composable {
        SampleThumbnailRow(
          shape = CutCornerShape(10.dp)
        )
      }

  @JvmField
  var cutCornerFirstSelectedRow: @Composable () -> Unit =
      @Composable {
        SampleThumbnailRow(
          selectFirst = true,
          shape = CutCornerShape(10.dp)
        )
      }

  /**
   * Passes one scrollProgress value, unlike the paired and crossed rows below, which set
   * scrollProgress0 and scrollProgress1 separately.
   */
  @JvmField
  var scrollProgressRow: @Composable () -> Unit =
      @Composable {
        SampleThumbnailRow(
          scrollProgress = PreviewScrollProgress
        )
      }

  @JvmField
  var verticalScrollProgressRow: @Composable () -> Unit =
      @Composable {
        SampleThumbnailRow(
          isVertical = true,
          scrollProgress = PreviewScrollProgress
        )
      }

  /**
   * Paired order: the 0From value goes to scrollProgress0 and the 0To value goes to
   * scrollProgress1.
   */
  @JvmField
  var pairedScrollProgressRow: @Composable () -> Unit =
      @Composable {
        SampleThumbnailRow(scrollProgress0 = PreviewScrollProgress0From, scrollProgress1 = PreviewScrollProgress0To)
      }

  /**
   * Uses the 1From/1To pair instead of 0From/0To and swaps the slots, so the From value reaches
   * scrollProgress1 and the To value reaches scrollProgress0.
   */
  @JvmField
  var crossedScrollProgressRow: @Composable () -> Unit =
      @Composable {
        SampleThumbnailRow(scrollProgress1 = PreviewScrollProgress1From, scrollProgress0 = PreviewScrollProgress1To)
      }

  @JvmField
  var verticalPairedScrollProgressRow: @Composable () -> Unit =
      @Composable {
        // This is the vertical counterpart of pairedScrollProgressRow, with the same From/To pairing.
        SampleThumbnailRow(isVertical = true, scrollProgress0 = PreviewScrollProgress0From, scrollProgress1 = PreviewScrollProgress0To)
      }

  @JvmField
  var verticalCrossedScrollProgressRow: @Composable () -> Unit =
      @Composable {
        // This is the vertical counterpart of crossedScrollProgressRow, with the same crossed pairing.
        SampleThumbnailRow(isVertical = true, scrollProgress1 = PreviewScrollProgress1From, scrollProgress0 = PreviewScrollProgress1To)
      }

  @JvmField
  var horizontalDisabledRow: @Composable () -> Unit =
      @Composable {
        // isVertical = false is passed explicitly. It mirrors verticalDisabledRow, which differs
        // only by isVertical = true.
        SampleThumbnailRow(
          isVertical = false,
          enabled = false
        )
      }

  /**
   * Passing enabled = false together with selectFirst covers a selected item in the disabled
   * state; the two other disabled rows leave selection at its default.
   */
  @JvmField
  var disabledFirstSelectedRow: @Composable () -> Unit =
      @Composable {
        SampleThumbnailRow(
          enabled = false,
          selectFirst = true
        )
      }

  @JvmField
  var verticalDisabledRow: @Composable () -> Unit =
      @Composable {
        SampleThumbnailRow(
          isVertical = true,
          enabled = false
        )
      }

  /**
   * Each getter returns its field's current value directly, and its name matches the field it
   * reads. Adding a variant needs both a field and a getter.
   */
  fun getDefaultRow(): @Composable () -> Unit = defaultRow

  fun getFirstSelectedRow(): @Composable () -> Unit = firstSelectedRow

  fun getLastSelectedRow(): @Composable () -> Unit = lastSelectedRow

  fun getMinThumbnailSizeRow(): @Composable () -> Unit = minThumbnailSizeRow

  fun getMaxThumbnailSizeRow(): @Composable () -> Unit = maxThumbnailSizeRow

  fun getMinMaxThumbnailSizeRow(): @Composable () -> Unit = minMaxThumbnailSizeRow

  fun getLargeTileRow(): @Composable () -> Unit = largeTileRow

  fun getVerticalRow(): @Composable () -> Unit = verticalRow

  fun getUnmaskedRow(): @Composable () -> Unit = unmaskedRow

  fun getMaskedFirstSelectedRow(): @Composable () -> Unit = maskedFirstSelectedRow

  fun getCircleShapeRow(): @Composable () -> Unit = circleShapeRow

  fun getCutCornerRow(): @Composable () -> Unit = cutCornerRow

  fun getCutCornerFirstSelectedRow(): @Composable () -> Unit = cutCornerFirstSelectedRow

  fun getScrollProgressRow(): @Composable () -> Unit = scrollProgressRow

  fun getVerticalScrollProgressRow(): @Composable () -> Unit = verticalScrollProgressRow

  fun getPairedScrollProgressRow(): @Composable () -> Unit = pairedScrollProgressRow

  fun getCrossedScrollProgressRow(): @Composable () -> Unit = crossedScrollProgressRow

  fun getVerticalPairedScrollProgressRow(): @Composable () -> Unit = verticalPairedScrollProgressRow

  fun getVerticalCrossedScrollProgressRow(): @Composable () -> Unit = verticalCrossedScrollProgressRow

  fun getHorizontalDisabledRow(): @Composable () -> Unit = horizontalDisabledRow

  fun getDisabledFirstSelectedRow(): @Composable () -> Unit = disabledFirstSelectedRow

  /**
   * With this getter, the object has 22 fields and 22 getters, one of each per variant, in the
   * same order; a field without a getter would still be reachable from Java as a static field, but
   * not through a getXxx call.
   */
  fun getVerticalDisabledRow(): @Composable () -> Unit = verticalDisabledRow
}
