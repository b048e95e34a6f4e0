/*
 * Device and app helpers built on Android system services and Build fields, most of them reading
 * the global Core.appContext rather than taking a context. Package metadata, version and clipboard
 * calls go through that context's package manager or clipboard service. dialPhone checks phone
 * permissions through PermissionUtils first and starts the dialer only once they are held;
 * otherwise it asks the passed Activity for them. Failed lookups are swallowed and become null or
 * empty strings.
 */
package com.comm.core.utils

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Vibrator
import android.provider.Settings
import android.text.ClipboardManager
import android.text.TextUtils
import com.comm.core.base.Core
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException

object DeviceUtils {
    /**
     * Fixed package names, handed out unchanged by the three getters below.
     */
    private const val QQ_PACKAGE = "com.tencent.mobileqq"
    private const val WECHAT_PACKAGE = "com.tencent.mm"
    private const val WEIBO_PACKAGE = "com.sina.weibo"

    fun getQqPackageName(): String {
        return QQ_PACKAGE
    }

    fun getWechatPackageName(): String {
        return WECHAT_PACKAGE
    }

    fun getWeiboPackageName(): String {
        return WEIBO_PACKAGE
    }

    fun getBrand(): String {
        return Build.BRAND
    }

    fun getModel(): String {
        return Build.MODEL
    }

    fun getPseudoDeviceId(): String {
        // This is string concatenation, not addition: "35" is followed by 13 digits, each the
        // length of one Build field mod 10. For example, a BRAND of "google" (6 letters) adds the
        // digit 6. The result is 15 characters long and is identical on every device with the same
        // Build values.
        return ("35" +
                Build.BOARD.length % 10 + Build.BRAND.length % 10 + Build.CPU_ABI.length % 10 + Build.DEVICE.length % 10 + Build.DISPLAY.length % 10 + Build.HOST.length % 10 + Build.ID.length % 10 + Build.MANUFACTURER.length % 10 + Build.MODEL.length % 10 + Build.PRODUCT.length % 10 + Build.TAGS.length % 10 + Build.TYPE.length % 10 + Build.USER.length % 10)
    }

    /**
     * 调用系统复制功能
     *
     * @param content 复制内容
     */
    fun copyToClipboard(content: String) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            // Core.appContext must be set before any of these helpers run, or the !! throws.
            val clipboard = Core.appContext!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Before Honeycomb only the android.text clipboard exists, and it takes plain text
            // directly.
            clipboard.text = content
            ToastUtils.showTextToast("复制成功")
        } else {
            val clipboard = Core.appContext!!.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
            // The label is null, so only the text is placed on the clip.
            val clip = ClipData.newPlainText(null, content)
            clipboard.setPrimaryClip(clip)
            ToastUtils.showTextToast("复制成功")
        }
    }

    fun dialPhone(context: Context, tel: String, requestCode: Int) {
        // tel is parsed as given, so it must already carry the tel: scheme for the dialer to
        // receive a number.
        val uri = Uri.parse(tel)
        val dialIntent = Intent(Intent.ACTION_DIAL, uri)
        // The dialer is started from Core.appContext below, and starting an activity from a
        // non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        dialIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (!PermissionUtils.hasPermissions(PermissionUtils.PHONE_PERMISSIONS)) { // Verify that all required phone permissions have been
            // granted.
            PermissionUtils.requestPermissions(PermissionUtils.PHONE_PERMISSIONS, context as Activity,
                    requestCode)
            // Nothing is dialed on this path, and context must be an Activity or the cast above
            // throws. After the user answers, the result arrives under requestCode, and the caller
            // has to call dialPhone again.
            return
        }
        Core.appContext!!.startActivity(dialIntent)
    }

    fun getMetaData(key: String): String? {
        try {
            val applicationInfo = Core.appContext!!.packageManager
                    .getApplicationInfo(Core.appContext!!.packageName, PackageManager.GET_META_DATA)
            val meta = applicationInfo.metaData
            // Null when the app has no meta-data bundle or the key is absent; Bundle.getString
            // also gives null for a value stored as another type.
            return meta?.getString(key)
        } catch (e: PackageManager.NameNotFoundException) {
            return null
        }
    }

    fun getProcessName(pid: Int): String? {
        var reader: BufferedReader? = null
        try {
            // cmdline holds the process arguments separated by NUL bytes, usually with no newline,
            // so readLine returns the whole content, or null when the file is empty.
            reader = BufferedReader(FileReader("/proc/$pid/cmdline"))
            var processName = reader.readLine()
            if (!TextUtils.isEmpty(processName)) {
                // Strips every leading and trailing character up to space, which removes trailing
                // NUL bytes as well as whitespace.
                processName = processName.trim { it <= ' ' }
            }
            return processName
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        } finally {
            try {
                reader?.close()
            } catch (exception: IOException) {
                exception.printStackTrace()
            }
        }
        return null
    }

    fun getAppVersionCode(): String {
        val packageManager = Core.appContext!!.packageManager
        var versionCode = ""
        try {
            val packageInfo = packageManager.getPackageInfo(Core.appContext!!.packageName, 0)
            // From API 28 the long code is read, which also carries the major version in its upper
            // bits.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                versionCode = packageInfo.longVersionCode.toString()
            } else {
                versionCode = packageInfo.versionCode.toString()
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return versionCode
    }

    fun getAppVersionName(): String {
        val packageManager = Core.appContext!!.packageManager
        var versionName = ""
        try {
            val packageInfo = packageManager.getPackageInfo(Core.appContext!!.packageName, 0)
            // An unset versionName and a failed lookup both leave the empty string.
            versionName = packageInfo.versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return versionName
    }

    /**
     * 去设置权限手动开启页面
     */
    fun openAppSettings(context: Context) {
        val intent = Intent()
        // Needed because context may be a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val sdkVersion = Build.VERSION.SDK_INT
        // Together the two branches cover every SDK level, so the intent always gets an action
        // before it is started.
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

    fun vibrate(activity: Activity, milliseconds: Long) {
        val vib = activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // One-shot vibration; without the VIBRATE permission this call throws.
        vib.vibrate(milliseconds)
    }
}
