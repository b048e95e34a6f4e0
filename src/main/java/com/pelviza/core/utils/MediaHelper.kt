/*
 * Reads GPS coordinates from a photo's EXIF tags and asks the media scanner to index a file.
 * readGpsLocation turns the latitude and longitude rationals into degrees through
 * parseDmsCoordinate and applies hemisphere signs. scanMediaFile runs the scanner, and its
 * callback passes the scanned URI to onMediaScanned, which rebroadcasts it through the application
 * context.
 */
package com.pelviza.core.utils

import android.content.Intent
import android.media.ExifInterface
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build

import com.daldara.app.RtApplication

import java.io.IOException

/**
 * 多媒体帮助类
 */
object MediaHelper {


    private fun onMediaScanned(s: String, uri: Uri?) {
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        intent.data = uri
        RtApplication.getAppContext().sendBroadcast(intent)
    }

    /**
     * Returns "lon,lat" with longitude first. Returns null when the file cannot be read, or when
     * either coordinate is exactly 0.0, as it is when its tag is missing.
     */
    fun readGpsLocation(path: String): String? {
        try {
            val exif = ExifInterface(path)
            val dmsLat = exif.getAttribute(ExifInterface.TAG_GPS_LATITUDE)
            val dmsLon = exif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE)
            var lat = parseDmsCoordinate(dmsLat)
            var lon = parseDmsCoordinate(dmsLon)
            if (exif.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF) == "S") lat = -lat
            if (exif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF) == "W") lon = -lon
            return if (lat != 0.0 && lon != 0.0) "$lon,$lat" else null
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }


    fun scanMediaFile(cavePath: String) {
        // Below KitKat nothing is scanned and no broadcast is sent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            MediaScannerConnection.scanFile(RtApplication.getAppContext(), arrayOf(cavePath), null) { s, uri -> onMediaScanned(s, uri) }
        }
    }


    /**
     * 将 DMS 坐标转换为十进制格式 (度、分、秒)
     */
    fun parseDmsCoordinate(dms: String?): Double {
        dms ?: return 0.0
        var degrees = 0.0
        val parts = dms.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        for (i in parts.indices) {
            val pair = parts[i]
            val humanReadable = pair.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val numerator = java.lang.Double.parseDouble(humanReadable[0])
            val denominator = java.lang.Double.parseDouble(humanReadable[1])
            // Part i is divided by 60^i, so "40/1,30/1,0/1" gives 40 + 30/60 + 0/3600 = 40.5
            // degrees.
            degrees += numerator / denominator / Math.pow(60.0, i.toDouble())
        }
        return degrees
    }
}
