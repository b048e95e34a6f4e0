/*
 * Converts coordinates between WGS-84, GCJ-02 and BD-09, and reads the app's stored position as a
 * string or a Location. It also sends a destination to the Amap or Baidu Map app.
 * showNavigationChooser first normalises the target to GCJ and derives the BD pair, then its
 * dialog picks a launcher through onMapChosen. Every conversion result is rounded to six decimals.
 * A stored longitude or latitude of exactly 0.0 counts as no position.
 */
package com.comm.ui.util

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Pair
import android.view.Gravity
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.comm.core.base.Core
import com.comm.core.utils.ToastUtils
import com.comm.ui.R
import com.comm.ui.UIApp
import com.daldara.api.value.Location
import java.io.File
import java.math.BigDecimal
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

object MapHelper {
    const val X_PI: Double = 52.35987755982988
    const val PI: Double = 3.1415926535897932384626
    const val SEMI_MAJOR_AXIS: Double = 6378245.0 // 长半轴
    const val ECCENTRICITY_SQ: Double = 0.006693421622965943 // 偏心率平方

    /**
     * Rounds half-up using the exact binary value of the double. For example, round(6,
     * 116.39746789) gives 116.397468.
     */
    private fun round(digit: Int, value: Double): Double {
        return BigDecimal(value).setScale(digit, BigDecimal.ROUND_HALF_UP).toDouble()
    }

    /**
     * 国测局坐标转百度坐标
     */
    fun gcjToBd(gcjLng: Double, gcjLat: Double): Pair<Double, Double> {
        // Treats the GCJ pair as a polar vector and adds small sine and cosine terms to its radius
        // z and angle theta. It then rebuilds the point and shifts it by 0.0065 in longitude and
        // 0.006 in latitude. Pairs are always (longitude, latitude).
        val z = sqrt(gcjLng * gcjLng + gcjLat * gcjLat) + 0.00002 * sin(gcjLat * X_PI)
        val theta = atan2(gcjLat, gcjLng) + 0.000003 * cos(gcjLng * X_PI)
        val bdLng = z * cos(theta) + 0.0065
        val bdLat = z * sin(theta) + 0.006
        return Pair(round(6, bdLng), round(6, bdLat))
    }

    /**
     * Callers pass coordinates already shifted by 105 and 35. The result is a metre offset, which
     * the callers divide by an earth radius to get degrees.
     */
    private fun transformLat(lng: Double, lat: Double): Double {
        var ret = -100.0 + 2.0 * lng + 3.0 * lat + 0.2 * lat * lat + 0.1 * lng * lat + 0.2 * sqrt(
            abs(lng)
        )
        ret += (20.0 * sin(6.0 * lng * PI) + 20.0 * sin(2.0 * lng * PI)) * 2.0 / 3.0
        ret += (20.0 * sin(lat * PI) + 40.0 * sin(lat / 3.0 * PI)) * 2.0 / 3.0
        ret += (160.0 * sin(lat / 12.0 * PI) + 320 * sin(lat * PI / 30.0)) * 2.0 / 3.0
        return ret
    }

    /**
     * Longitude counterpart of transformLat: it takes the same shifted inputs but uses different
     * polynomial and sine terms.
     */
    private fun transformLng(lng: Double, lat: Double): Double {
        var ret = 300.0 + lng + 2.0 * lat + 0.1 * lng * lng + 0.1 * lng * lat + 0.1 * sqrt(
            abs(lng)
        )
        ret += (20.0 * sin(6.0 * lng * PI) + 20.0 * sin(2.0 * lng * PI)) * 2.0 / 3.0
        ret += (20.0 * sin(lng * PI) + 40.0 * sin(lng / 3.0 * PI)) * 2.0 / 3.0
        ret += (150.0 * sin(lng / 12.0 * PI) + 300.0 * sin(lng / 30.0 * PI)) * 2.0 / 3.0
        return ret
    }

    /**
     * 国测局坐标转wgs84坐标 简化版本,会丢失部分精度
     */
    fun gcjToWgs(gcjLng: Double, gcjLat: Double): Pair<Double, Double> {
        // Evaluates the offset at the GCJ point itself, not at the unknown WGS point. This single
        // step therefore leaves the residual error the doc comment mentions.
        val dLat = transformLat(gcjLng - 105.0, gcjLat - 35.0)
        val dLng = transformLng(gcjLng - 105.0, gcjLat - 35.0)
        val radLat = gcjLat / 180.0 * PI
        var magic = sin(radLat)
        magic = 1 - ECCENTRICITY_SQ * magic * magic
        val sqrtMagic = sqrt(magic)
        // Converts the metre offsets to degrees. Latitude divides by the meridian radius
        // a(1-e²)/(1-e²sin²φ)^1.5, longitude by the prime-vertical radius a/sqrt(1-e²sin²φ) times
        // cos φ, and both by π/180.
        val dLatInner =
            (dLat * 180.0) / (((SEMI_MAJOR_AXIS * (1 - ECCENTRICITY_SQ)) / (magic * sqrtMagic)) * PI)
        val dLngInner = (dLng * 180.0) / ((SEMI_MAJOR_AXIS / sqrtMagic) * cos(radLat) * PI)
        // gcjLat * 2 - (gcjLat + dLatInner) equals gcjLat - dLatInner, so the forward offset is
        // subtracted.
        val mgsLat = round(6, gcjLat * 2 - (gcjLat + dLatInner))
        val mgsLng = round(6, gcjLng * 2 - (gcjLng + dLngInner))
        return Pair(mgsLng, mgsLat)
    }

    /**
     * wgs84坐标转国测局坐标
     */
    fun wgsToGcj(wgsLng: Double, wgsLat: Double): Pair<Double, Double> {
        val dLat = transformLat(wgsLng - 105.0, wgsLat - 35.0)
        val dLng = transformLng(wgsLng - 105.0, wgsLat - 35.0)
        val radLat = wgsLat / 180.0 * PI
        var magic = sin(radLat)
        magic = 1 - ECCENTRICITY_SQ * magic * magic
        val sqrtMagic = sqrt(magic)
        val dLatInner =
            (dLat * 180.0) / (((SEMI_MAJOR_AXIS * (1 - ECCENTRICITY_SQ)) / (magic * sqrtMagic)) * PI)
        val dLngInner = (dLng * 180.0) / ((SEMI_MAJOR_AXIS / sqrtMagic) * cos(radLat) * PI)
        val gcjLat = round(6, wgsLat + dLatInner)
        val gcjLng = round(6, wgsLng + dLngInner)
        return Pair(gcjLng, gcjLat)
    }

    /**
     * JvmName exposes the getter to Java as coordinateString(), which avoids a JVM signature clash
     * with getCoordinateString() below.
     */
    val coordinateString: String
        @JvmName("coordinateString") get() = getCoordinateString()

    /**
     * Returns "lng,lat" or an empty string, using the 0.0 rule.
     */
    fun getCoordinateString(): String =
        if (UIApp.getLongitude() != 0.0 && UIApp.getLatitude() != 0.0) "${UIApp.getLongitude()},${UIApp.getLatitude()}" else ""

    fun getLocation(): Location? {
        val longitude = UIApp.getLongitude()
        val latitude = UIApp.getLatitude()
        return if (longitude != 0.0 && latitude != 0.0) Location(
            longitude,
            latitude
        ) else null
    }

    fun getWgsLocationString(): String =
        if (UIApp.getLongitude() != 0.0 && UIApp.getLatitude() != 0.0) {
            // Formats the stored position after the approximate gcjToWgs conversion, so the output
            // is WGS degrees at six decimals.
            gcjToWgs(UIApp.getLongitude(), UIApp.getLatitude()).run { "$first,$second" }
        } else ""

    fun isAppInstalled(packageName: String): Boolean {
        // A package counts as installed when the package manager can resolve it.
        return try {
            Core.instance.appContext!!.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * 1.添加一个用来显示“高德地图、百度地图”的dialog;
     * 2.弹出这个添加的dialog;
     * 3.如果手机内安装了百度地图,就跳转到百度地图,显示该商家的地址或规划出一条路线;
     * 4.如果手机内安装了高德地图,就跳转到高德地图,显示该商家的地址或规划出一条路线;
     */
    //wgs/gcj
    fun showNavigationChooser(
        activity: Context,
        longitude: String,
        latitude: String,
        name: String,
        gcj: Boolean
    ) {
        // Order matters: onMapChosen maps index 0 to Amap and index 1 to Baidu.
        val listItems = arrayOf("高德地图", "百度地图")
        val builder: AlertDialog.Builder = AlertDialog.Builder(
            activity
        )
        val textView = TextView(Core.instance.appContext)
        textView.text = "请选择地图"
        textView.setPadding(16, 16, 16, 16)
        textView.gravity = Gravity.CENTER
        textView.textSize = 23F
        textView.setTextColor(Color.BLACK)
        builder.setCustomTitle(textView)

        //底部列表显示高德地图、百度地图
        val gcjLongitude: Double
        val gcjLatitude: Double
        if (gcj) {
            val gcjLocation = wgsToGcj(longitude.toDouble(), latitude.toDouble())
            gcjLongitude = gcjLocation.first
            gcjLatitude = gcjLocation.second
        } else {
            gcjLatitude = latitude.toDouble()
            gcjLongitude = longitude.toDouble()
        }
        // Both coordinate sets are ready before the dialog opens, so the item callback only
        // chooses between them.
        val bdLocation = gcjToBd(gcjLongitude, gcjLatitude)
        val bdLongitude: Double = bdLocation.first
        val bdLatitude: Double = bdLocation.second
        builder.setAdapter(
            ArrayAdapter(
                activity,
                R.layout.item_location_navigation,
                listItems
            )
        ) { dialog, which ->
            onMapChosen(gcjLongitude, gcjLatitude, name, bdLongitude, bdLatitude, dialog, which)
        }
        builder.create().show()
    }

    private fun onMapChosen(
        gcjLongitude: Double,
        gcjLatitude: Double,
        name: String,
        bdLongitude: Double,
        bdLatitude: Double,
        dialog: DialogInterface,
        which: Int
    ) {
        dialog.dismiss()
        when (which) {
            0 -> {
                openAmap(gcjLongitude, gcjLatitude, name)
            }

            1 -> {
                openBaiduMap(bdLongitude, bdLatitude, name)
            }
        }
    }

    fun openBaiduMap(bdLongitude: Double, bdLatitude: Double, name: String) {
        var intent: Intent? = null
        try {
            // The Baidu URI puts latitude before longitude and uses BD-09 values. A parse
            // exception is only printed.
            intent = Intent.getIntent(
                ("intent://map/direction"
                        + "?destination=latlng:" + bdLatitude + "," + bdLongitude + "|name:" + name
                        + "&origin=我的位置"
                        + "&mode=driving?ion=我的位置&referer=Autohome|GasStation"
                        + "#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end")
            )
            intent!!.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Exceptions from the launch are swallowed, so a failed start shows nothing.
        try {
            if (isAppInstalled("com.baidu.BaiduMap")) {
                Core.instance.appContext!!.startActivity(intent)
            } else {
                ToastUtils.showToastDirect("你还没有安装百度地图客户端哦..", 2000)
            }
        } catch (e: Exception) {
        }
    }

    fun openAmap(gcjLongitude: Double, gcjLatitude: Double, name: String) {
        // Amap receives GCJ values as lat and lon, and setPackage limits resolution to that app.
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(
                ("androidamap://viewMap?"
                        + "sourceApplication=amap"
                        + "&poiname=" + name
                        + "&lat=" + gcjLatitude
                        + "&lon=" + gcjLongitude
                        + "&dev=0")
            )
        )
        intent.setPackage("com.autonavi.minimap")
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        // Starting an activity from the application context needs the NEW_TASK flag set above.
        if (isAppInstalled("com.autonavi.minimap")) {
            Core.instance.appContext!!.startActivity(intent)
        } else {
            ToastUtils.showToastDirect("你还没有安装高德地图客户端哦..", 2000)
        }
    }

    fun openAppSettings(context: Context) {
        val intent = Intent()
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        val sdkVersion = Build.VERSION.SDK_INT
        // From Gingerbread on, the app-details settings screen opens with a package: URI. At Froyo
        // or below, an explicit settings class with the package name as an extra is used instead.
        if (sdkVersion >= Build.VERSION_CODES.GINGERBREAD) {
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.fromParts("package", context.packageName, null)
        } else if (sdkVersion <= Build.VERSION_CODES.FROYO) {
            intent.action = Intent.ACTION_VIEW
            intent.setClassName("com.android.settings", "com.android.setting.InstalledAppDetails")
            intent.putExtra("com.android.settings.ApplicationPkgName", context.packageName)
        }

        context.startActivity(intent)
    }
}
