/*
 * Blurs a bitmap for Glide by first drawing it shrunk by the `iterations` factor into a pooled
 * ARGB_8888 bitmap, then running Fresco's native iterative box blur over that small copy in place,
 * and logs how long it took. `iterations` does two jobs: it is both the downscale divisor and the
 * number of blur passes. `equals`, `hashCode` and `updateDiskCacheKey` are all built from
 * `blurRadius` and `iterations`, so instances with the same pair are treated as the same
 * transformation for caching.
 */
package com.module.publish.emoji

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.util.Log
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.facebook.imagepipeline.nativecode.NativeBlurFilter
import java.security.MessageDigest
import jp.wasabeef.glide.transformations.BitmapTransformation
import kotlin.time.ExperimentalTime
import kotlin.time.TimeSource

/**
 * 使用[NativeBlurFilter]实现的模糊处理
 */
class NativeBlurTransformation(
    private val iterations: Int,
    private val blurRadius: Int
) : BitmapTransformation() {
    /**
     * Keeps 3 as both the shrink factor and the pass count.
     */
    constructor(blurRadius: Int) : this(3, blurRadius)

    /**
     * Defaults to shrinking by 3 and a radius of 24.
     */
    constructor() : this(3, 24)


    /**
     * 先按[iterations]缩小图片，再做迭代盒模糊
     */
    @ExperimentalTime
    override fun transform(
        context: Context,
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        val time = TimeSource.Monotonic
        val mark = time.markNow()
        val width = toTransform.width
        val height = toTransform.height
        // Integer division sets the result size from the source, not from `outWidth` or
        // `outHeight`; for example, a 100x50 source with 3 iterations gives a 33x16 bitmap.
        val scaledWidth: Int = width / iterations
        val scaledHeight: Int = height / iterations
        var bitmap = pool[scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888]
        Canvas(bitmap).apply {
            // Scaling the canvas by 1/iterations makes drawing at (0,0) map the whole source onto
            // the small bitmap; 300 source pixels become 100.
            scale(
                1f / iterations,
                1f / iterations
            )
            val paint = Paint()
            // Bitmap filtering smooths the downscale instead of sampling the nearest pixel.
            paint.flags = Paint.FILTER_BITMAP_FLAG
            drawBitmap(toTransform, 0f, 0f, paint)
        }
        // Blurs the small bitmap in place, and that bitmap is the result; `toTransform` itself is
        // only read.
        NativeBlurFilter.iterativeBoxBlur(bitmap, iterations, blurRadius)
        Log.d(
            "NativeBlur",
            "size:${toTransform.allocationByteCount},"
                    + " blur:${blurRadius}, iteration:$iterations, time:${mark.elapsedNow()}"
        )
        return bitmap
    }

    override fun equals(other: Any?): Boolean {
        return other is NativeBlurTransformation && other.blurRadius == this.blurRadius
                && other.iterations == this.iterations
    }

    override fun hashCode(): Int {
        // With radius 24 and 3 iterations this gives 24030.
        return 1000 * blurRadius + 10 * iterations
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The key text is the class name followed by both numbers; radius 24 with 3 iterations
        // gives "NativeBlurTransformation243".
        messageDigest.update(
            ("NativeBlurTransformation" + blurRadius + iterations).toByteArray(Key.CHARSET)
        )
    }

}
