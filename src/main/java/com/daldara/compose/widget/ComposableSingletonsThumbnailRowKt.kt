package com.daldara.compose.widget

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CutCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/**
 * Each variant is built once and held in this object, so reading a field or its getter returns the
 * same lambda instance on every call instead of a new one.
 */
object ComposableSingletonsThumbnailRowKt {
  @JvmField
  var thumbnailRowLambda1: @Composable () -> Unit =
      @Composable {
        SampleThumbnailRow()
      }

  @JvmField
  var thumbnailRowLambda2: @Composable () -> Unit =
      @Composable {
        SampleThumbnailRow(
          selectFirst = true
        )
      }

  @JvmField
  var thumbnailRowLambda3: @Composable () -> Unit =
      @Composable {
        SampleThumbnailRow(
          selectLast = true
        )
      }

  @JvmField
  var thumbnailRowLambda4: @Composable () -> Unit =
      @Composable {
        SampleThumbnailRow(
          thumbnailMinSize = 64.dp
        )
      }

  @JvmField
  var thumbnailRowLambda5: @Composable () -> Unit =
      @Composable {
        SampleThumbnailRow(
          thumbnailMaxSize = 128.dp
        )
      }

  @JvmField
  var thumbnailRowLambda6: @Composable () -> Unit =
      @Composable {
        SampleThumbnailRow(
          thumbnailMinSize = 64.dp,
          thumbnailMaxSize = 128.dp
        )
      }

  @JvmField
  var thumbnailRowLambda7: @Composable () -> Unit =
      @Composable {
        SampleThumbnailRow(
          tileSize = 128.dp
        )
      }

  @JvmField
  var thumbnailRowLambda8: @Composable () -> Unit =
      @Composable {
        SampleThumbnailRow(
          isVertical = true
        )
      }

  @JvmField
  var thumbnailRowLambda9: @Composable () -> Unit =
      @Composable {
        SampleThumbnailRow(
          thumbnailMask = false
        )
      }

  @JvmField
  var thumbnailRowLambda10: @Composable () -> Unit =
      @Composable {
        SampleThumbnailRow(
          thumbnailMask = true,
          selectFirst = true
        )
      }

  @JvmField
  var thumbnailRowLambda11: @Composable () -> Unit =
      @Composable {
        SampleThumbnailRow(
          shape = CircleShape
        )
      }

  @JvmField
  var thumbnailRowLambda12: @Composable () -> Unit =
      @Composable {
        SampleThumbnailRow(
          shape = CutCornerShape(10.dp)
        )
      }

  @JvmField
  var thumbnailRowLambda13: @Composable () -> Unit =
      @Composable {
        SampleThumbnailRow(
          selectFirst = true,
          shape = CutCornerShape(10.dp)
        )
      }

  @JvmField
  var thumbnailRowLambda14: @Composable () -> Unit =
      @Composable {
        SampleThumbnailRow(
          scrollProgress = PreviewScrollProgress
        )
      }

  @JvmField
  var thumbnailRowLambda15: @Composable () -> Unit =
      @Composable {
        SampleThumbnailRow(
          isVertical = true,
          scrollProgress = PreviewScrollProgress
        )
      }

  @JvmField
  var thumbnailRowLambda16: @Composable () -> Unit =
      @Composable {
        // Arguments are named, so the order they are written in does not matter; only the pairing
        // does. Here the From value reaches scrollProgress0 and the To value reaches
        // scrollProgress1.
        SampleThumbnailRow(scrollProgress0 = PreviewScrollProgress0From, scrollProgress1 = PreviewScrollProgress0To)
      }

  @JvmField
  var thumbnailRowLambda17: @Composable () -> Unit =
      @Composable {
        // Unlike the previous variant, the pairing is crossed: 1From feeds scrollProgress1 and 1To
        // feeds scrollProgress0.
        SampleThumbnailRow(scrollProgress1 = PreviewScrollProgress1From, scrollProgress0 = PreviewScrollProgress1To)
      }

  @JvmField
  var thumbnailRowLambda18: @Composable () -> Unit =
      @Composable {
        // This is the vertical counterpart of thumbnailRowLambda16, with the same From/To pairing.
        SampleThumbnailRow(isVertical = true, scrollProgress0 = PreviewScrollProgress0From, scrollProgress1 = PreviewScrollProgress0To)
      }

  @JvmField
  var thumbnailRowLambda19: @Composable () -> Unit =
      @Composable {
        // This is the vertical counterpart of thumbnailRowLambda17, with the same crossed pairing.
        SampleThumbnailRow(isVertical = true, scrollProgress1 = PreviewScrollProgress1From, scrollProgress0 = PreviewScrollProgress1To)
      }

  @JvmField
  var thumbnailRowLambda20: @Composable () -> Unit =
      @Composable {
        // isVertical = false is passed explicitly. It mirrors thumbnailRowLambda22, which differs
        // only by isVertical = true.
        SampleThumbnailRow(
          isVertical = false,
          enabled = false
        )
      }

  @JvmField
  var thumbnailRowLambda21: @Composable () -> Unit =
      @Composable {
        SampleThumbnailRow(
          enabled = false,
          selectFirst = true
        )
      }

  @JvmField
  var thumbnailRowLambda22: @Composable () -> Unit =
      @Composable {
        SampleThumbnailRow(
          isVertical = true,
          enabled = false
        )
      }

  /**
   * Each getter returns its field's current value directly, and its number matches the field it
   * reads. Adding a variant needs both a field and a getter.
   */
  fun getThumbnailRowLambda1(): @Composable () -> Unit = thumbnailRowLambda1

  fun getThumbnailRowLambda2(): @Composable () -> Unit = thumbnailRowLambda2

  fun getThumbnailRowLambda3(): @Composable () -> Unit = thumbnailRowLambda3

  fun getThumbnailRowLambda4(): @Composable () -> Unit = thumbnailRowLambda4

  fun getThumbnailRowLambda5(): @Composable () -> Unit = thumbnailRowLambda5

  fun getThumbnailRowLambda6(): @Composable () -> Unit = thumbnailRowLambda6

  fun getThumbnailRowLambda7(): @Composable () -> Unit = thumbnailRowLambda7

  fun getThumbnailRowLambda8(): @Composable () -> Unit = thumbnailRowLambda8

  fun getThumbnailRowLambda9(): @Composable () -> Unit = thumbnailRowLambda9

  fun getThumbnailRowLambda10(): @Composable () -> Unit = thumbnailRowLambda10

  fun getThumbnailRowLambda11(): @Composable () -> Unit = thumbnailRowLambda11

  fun getThumbnailRowLambda12(): @Composable () -> Unit = thumbnailRowLambda12

  fun getThumbnailRowLambda13(): @Composable () -> Unit = thumbnailRowLambda13

  fun getThumbnailRowLambda14(): @Composable () -> Unit = thumbnailRowLambda14

  fun getThumbnailRowLambda15(): @Composable () -> Unit = thumbnailRowLambda15

  fun getThumbnailRowLambda16(): @Composable () -> Unit = thumbnailRowLambda16

  fun getThumbnailRowLambda17(): @Composable () -> Unit = thumbnailRowLambda17

  fun getThumbnailRowLambda18(): @Composable () -> Unit = thumbnailRowLambda18

  fun getThumbnailRowLambda19(): @Composable () -> Unit = thumbnailRowLambda19

  fun getThumbnailRowLambda20(): @Composable () -> Unit = thumbnailRowLambda20

  fun getThumbnailRowLambda21(): @Composable () -> Unit = thumbnailRowLambda21

  fun getThumbnailRowLambda22(): @Composable () -> Unit = thumbnailRowLambda22
}
