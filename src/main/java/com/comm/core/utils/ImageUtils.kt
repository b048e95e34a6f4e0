/*
 * Bitmap and EXIF helpers: they draw text onto a copy of a bitmap, write a bitmap to a file and
 * read photo metadata from a file path. Both EXIF readers use dmsToDegrees to turn the rational
 * GPS strings into decimal degrees. getGpsLocation also applies hemisphere signs, while
 * getExifInfo prints the unsigned values. IO failures are logged and become an empty string, null
 * or false.
 */
package com.comm.core.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.media.ExifInterface
import android.text.TextPaint
import android.util.Log
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.pow

object ImageUtils {
    /**
     * Null or zero-sized bitmaps count as empty, so the public methods return early instead of
     * drawing on or compressing nothing.
     */
    private fun isBitmapEmpty(src: Bitmap?): Boolean {
        return src == null || src.width == 0 || src.height == 0
    }

    /**
     * 添加水印
     */
    fun addWatermark(src: Bitmap, content: String?, color: Int, recycle: Boolean): Bitmap? {
        if (isBitmapEmpty(src) || content == null) {
            return null
        }
        // The copy is mutable so a Canvas can draw on it, and it keeps the source config; src
        // itself is never drawn on.
        val ret = src.copy(src.config!!, true)
        val paint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        val canvas = Canvas(ret)
        paint.color = color
        // Sizes and positions scale with the bitmap. For a 1000x800 bitmap, the text is 30 px,
        // right-aligned, with its baseline at (950, 760); the fixed label is 45 px at (950, 720).
        paint.textSize = src.width * 0.03f
        paint.textAlign = Paint.Align.RIGHT
        val bounds = Rect()
        paint.getTextBounds(content, 0, content.length, bounds)
        val x = src.width * 0.95f
        val y = src.height * 0.95f
        canvas.drawText(content, x, y, paint)
        paint.textSize = src.width * 0.045f
        canvas.drawText("示例", src.width * 0.95f, src.height * 0.9f, paint)
        if (recycle && ret.isRecycled) {
            ret.recycle()
        }
        return ret
    }

    fun getExifInfo(path: String): String {
        try {
            // A path that can't be opened raises IOException, and the method then returns the
            // empty string.
            val exifInterface = ExifInterface(path)
            val aperture = exifInterface.getAttribute(ExifInterface.TAG_F_NUMBER) // 光圈
            val dateTime = exifInterface.getAttribute(ExifInterface.TAG_DATETIME) //时间
            val exposureTime = exifInterface.getAttribute(ExifInterface.TAG_EXPOSURE_TIME) // 曝光时长
            val focal = exifInterface.getAttribute(ExifInterface.TAG_FOCAL_LENGTH) //焦距
            val longA = exifInterface.getAttribute(ExifInterface.TAG_IMAGE_LENGTH) // 长
            val wideA = exifInterface.getAttribute(ExifInterface.TAG_IMAGE_WIDTH) // 宽
            val model = exifInterface.getAttribute(ExifInterface.TAG_MODEL) //型号
            val make = exifInterface.getAttribute(ExifInterface.TAG_MAKE) //制造商
            val iso = exifInterface.getAttribute(ExifInterface.TAG_ISO_SPEED_RATINGS) // ISO
            val orientation = exifInterface.getAttribute(ExifInterface.TAG_ORIENTATION) //角度
            val whiteBalance = exifInterface.getAttribute(ExifInterface.TAG_WHITE_BALANCE) // 白平衡
            val gpsAltitudeRef = exifInterface.getAttribute(ExifInterface.TAG_GPS_ALTITUDE_REF) // 海拔高度
            val gpsAltitude = exifInterface.getAttribute(ExifInterface.TAG_GPS_ALTITUDE) // GPS参考高度
            val latitude = exifInterface.getAttribute(ExifInterface.TAG_GPS_LATITUDE) // 纬度
            val latitudeRef = exifInterface.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF) // 纬度参考
            val longitudeRef = exifInterface.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF) // 经度参考
            val longitude = exifInterface.getAttribute(ExifInterface.TAG_GPS_LONGITUDE) // 经度
            val gpsTimeStamp = exifInterface.getAttribute(ExifInterface.TAG_GPS_TIMESTAMP) // GPS时间戳
            val gpsProcessingMethod = exifInterface.getAttribute(ExifInterface.TAG_GPS_PROCESSING_METHOD) //GPS定位类型
            // These are converted without the N/S and E/W refs, so they stay unsigned; a tag
            // absent from the file gives 0.0.
            val s1 = dmsToDegrees(latitude)
            val s2 = dmsToDegrees(longitude)
            // Each tag missing from the file is printed as null. The finished text is also logged
            // at info level under the tag Test.
            return java.lang.StringBuilder().apply {
                append("光圈 = $aperture\n")
                append("时间 = $dateTime\n")
                append("曝光时长 = $exposureTime\n")
                append("焦距 = $focal\n")
                append("长 = $longA\n")
                append("宽 = $wideA\n")
                append("型号 = $model\n")
                append("制造商 = $make\n")
                append("ISO = $iso\n")
                append("角度 = $orientation\n")
                append("白平衡 = $whiteBalance\n")
                append("海拔高度 = $gpsAltitudeRef\n")
                append("GPS参考高度 = $gpsAltitude\n")
                append("GPS时间戳 = $gpsTimeStamp\n")
                append("GPS定位类型 = $gpsProcessingMethod\n")
                append("GPS参考经度 = $latitudeRef\n")
                append("GPS参考纬度 = $longitudeRef\n")
                append("GPS经度 = $s1\n")
                append("GPS经度 = $s2\n")
            }.toString().apply { Log.i("Test", this) }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return ""
    }

    fun getGpsLocation(path: String): String? {
        try {
            val exifInterface = ExifInterface(path)
            var latitude = dmsToDegrees(exifInterface.getAttribute(ExifInterface.TAG_GPS_LATITUDE))
            var longitude = dmsToDegrees(exifInterface.getAttribute(ExifInterface.TAG_GPS_LONGITUDE))
            // The S and W refs flip the sign, so 33.5 with ref S becomes -33.5.
            if (exifInterface.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF) == "S") latitude = -latitude
            if (exifInterface.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF) == "W") longitude = -longitude
            // A missing tag comes back as 0.0, so a coordinate of exactly zero is treated as no
            // location.
            if (latitude == 0.0 || longitude == 0.0) return null
            // Longitude comes first in the result, e.g. "116.4,39.9".
            return "$longitude,$latitude"
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }

    fun saveBitmap(src: Bitmap, file: File, format: Bitmap.CompressFormat, recycle: Boolean): Boolean {
        if (isBitmapEmpty(src)) {
            return false
        }
        var ret = false
        try {
            // use closes the stream even if compress throws. ret is compress's own result, and
            // quality 100 has no effect for lossless formats such as PNG.
            ret = BufferedOutputStream(FileOutputStream(file)).use { os ->
                src.compress(format, 100, os)
            }
            // The bitmap is recycled only after the write finishes without an IOException, so on
            // failure the caller still holds a usable bitmap.
            if (recycle && !src.isRecycled) {
                src.recycle()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return ret
    }

    // Converts an EXIF rational "deg/1,min/1,sec/100" value to decimal degrees
    fun dmsToDegrees(dms: String?): Double {
        // Null input gives 0.0, and so does the empty string, because its single empty part is
        // dropped before the loop.
        dms?.apply {
            var degrees = 0.0
            val split = split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            split.forEachIndexed { index, st ->
                val dms = st.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                // Part n is numerator over denominator, divided by 60^n: "40/1,26/1,4614/100"
                // gives 40 + 26/60 + 46.14/3600 ≈ 40.4462.
                degrees += (dms[0].toDouble() / dms[1].toDouble()) / 60.0.pow(index)
            }
            return degrees
        } ?: return 0.0
    }
}
