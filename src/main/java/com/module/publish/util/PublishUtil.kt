/*
 * Lets the user pick media for a post and prepares that media for publishing. getImageSelect opens
 * a multi-select picker, converts each picked ImageItem with toMediaBean and passes the list to a
 * callback. selectImage then routes the list to the image-edit screen or the subject screen. Edit
 * lists use a placeholder item marked pathType 2, which appendAddButton moves to the end and
 * removeAddButton drops; both lock on the PublishUtil object. findGpsLocation returns the first
 * EXIF "longitude,latitude" found in a list, and saveCompressedImage writes a watermarked JPEG
 * copy to the camera folder and has the media scanner index it.
 */
package com.module.publish.util

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.core.base.Core
import com.comm.core.data.AppPreferences
import com.comm.core.utils.ImageUtils
import com.comm.core.utils.TimeUtils
import com.comm.core.utils.mediapicker.RedBookPresenter
import com.comm.ui.bean.publish.MediaBean
import com.comm.ui.data.param.LaunchPublishActivityParameter
import com.comm.ui.util.ImageSaver
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.ImageItem
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.Serializable
import kotlin.math.pow

object PublishUtil {

    /** 图文最大数量 */
    const val MAX_MEDIA_COUNT = 12

    /** 视频最大时长 */
    const val MAX_VIDEO_DURATION = 67_000L

    /**
     * Builds the "add more" tile; pathType 2 sets it apart from picked media, which toMediaBean
     * marks with 1.
     */
    private fun createAddPlaceholder(): MediaBean {
        return MediaBean().apply {
            type = "add/"
            // pathType 2 标记"添加"占位项
            pathType = 2
        }
    }

    /**
     * 通用媒体选择（图文 / 视频）
     *
     * @param activity    当前Activity
     * @param maxCount    最大选择数量
     * @param supportVideo 未使用
     * @param callBack    回调
     */
    fun getImageSelect(
        activity: FragmentActivity,
        maxCount: Int,
        supportVideo: Boolean,
        callBack: OnMediaSelectCallBack
    ) {
        // Three-column picker with preview, capped at maxCount items and MAX_VIDEO_DURATION for
        // video; supportVideo is not passed on, and the callback receives one converted bean per
        // picked item, in the picker's order.
        ImagePicker.withMulti(RedBookPresenter())
            .setMaxCount(maxCount)
            .setPreview(true)
            .setColumnCount(3)
            .setVideoSinglePick(false)
            .setMaxVideoDuration(MAX_VIDEO_DURATION)
            .pick(activity) { imageItemList ->
                callBack.onCallBack(imageItemList.map { toMediaBean(it) })
            }
    }

    /** 默认随机提示语 */
    private val TIP_TEXTS = arrayOf(
        "请输入你的分享理由", "标题写得好，点赞涨不少", "标题写得好，粉丝被种草",
        "标题写得好，男友送你包", "标题写得好，还能再长高", "标题写得好，欧巴对你笑",
        "标题写得好，首页你横扫", "来来来，说一个你的推荐理由", "标题写得好，帅哥任你挑",
        "标题要用心，给你我的小心心", "标题要努力，赚他一个亿", "标题写的靓，点赞收不停",
        "标题有魅力，回评来不及", "标题够给力，粉丝涨不停", "标题够有心，推荐上不停",
        "标题写不好，没法去拔草", "标题写不好，别人看不到", "标题写得好，GDP往上跑",
        "标题够讨巧，男神随你撩", "你就说说这店好在哪儿", "告诉我，你爱上这家店的理由"
    )

    /** 获取随机提示语 */
    fun getRandomTip(): String = TIP_TEXTS.random()

    /** 选择图片（多图），自动判断是图文还是视频再跳转编辑页 */
    fun selectImage(activity: FragmentActivity) {
        getImageSelect(activity, MAX_MEDIA_COUNT, true, object : OnMediaSelectCallBack {
            override fun onCallBack(mediaBeanList: List<MediaBean>) {
                // Only the first item decides the route: a list whose first type starts with
                // "image" goes to editing even if later items are videos, while an empty list or a
                // video first goes to the subject screen. The list is copied into an ArrayList so
                // it can travel as a Serializable extra.
                if (mediaBeanList.isNotEmpty() && mediaBeanList[0].type.startsWith("image")) {
                    ARouter.getInstance().build("/Publish/EditImageActivity")
                        .withSerializable("image_list",
                            ArrayList(mediaBeanList))
                        .withString("type", "index")
                        .navigation()
                } else {
                    ARouter.getInstance().build("/Publish/PublishSubjectActivity")
                        .withSerializable("data",
                            LaunchPublishActivityParameter.OnlyMedia(mediaBeanList))
                        .navigation()
                }
            }
        })
    }

    /** ImageItem → MediaBean 转换 */
    fun toMediaBean(item: ImageItem?): MediaBean {
        // A null item gives a default MediaBean with none of these fields set. Every item copies
        // its path, only images also take cropUrl as localCutPath, and pathType 1 marks the bean
        // as picked media.
        return MediaBean().apply {
            item?.let {
                type = it.mimeType
                height = it.height
                this.width = it.width
                videoDuration = it.duration
                videoCoverNetworkUrl = it.videoImageUri
                if (it.mimeType.startsWith("image")) {
                    localPath = it.path
                    localCutPath = it.cropUrl
                } else {
                    localPath = it.path
                }
                pathType = 1
            }
        }
    }

    /** 从 EXIF 读取 GPS 坐标 */
    private fun readExifLocation(path: String): String? {
        // Converts the rational latitude and longitude strings to decimal degrees and negates them
        // for "S" or "W" refs. The result is returned as "lon,lat", longitude first. A missing tag
        // parses to 0.0, so a zero in either coordinate gives null, as does an IOException when
        // opening the file.
        try {
            val exif = ExifInterface(path)
            val latStr = exif.getAttribute(ExifInterface.TAG_GPS_LATITUDE)
            val lonStr = exif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE)
            var lat = parseExifCoordinate(latStr)
            var lon = parseExifCoordinate(lonStr)
            if (exif.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF) == "S") lat = -lat
            if (exif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF) == "W") lon = -lon
            if (lat != 0.0 && lon != 0.0) {
                return "$lon,$lat"
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }

    /** 从媒体列表中查找 GPS 坐标 */
    fun findGpsLocation(local: List<MediaBean>?): String? {
        // Checks items in list order, skips those without localPath and returns the first
        // non-empty location; a null or empty list, or one with no GPS data, gives null.
        local?.forEach { mediaBean ->
            mediaBean.localPath?.let { path ->
                val location = readExifLocation(path)
                if (!TextUtils.isEmpty(location)) {
                    return location
                }
            }
        }
        return null
    }

    /** 追加"添加更多"按钮到媒体列表 */
    @Deprecated("")
    @Synchronized
    fun appendAddButton(mediaBeanList: MutableList<MediaBean>) {
        // Adds no placeholder when the list already holds MAX_MEDIA_COUNT items or starts with a
        // video.
        if (mediaBeanList.size >= MAX_MEDIA_COUNT
            || (mediaBeanList.isNotEmpty() && mediaBeanList[0].type.startsWith("video"))
        ) {
            return
        }

        // Finds the last placeholder. If it already ends the list, nothing changes; otherwise it
        // is removed and a fresh one is appended, so [img, add, img] becomes [img, img, add].
        val existingIndex = mediaBeanList.indexOfLast {
            it.pathType == 2
        }
        if (existingIndex != -1 && existingIndex == mediaBeanList.size - 1) return

        if (existingIndex != -1) {
            mediaBeanList.removeAt(existingIndex)
        }
        mediaBeanList.add(createAddPlaceholder())
    }

    /** 移除列表中的添加按钮占位项 */
    @Synchronized
    fun removeAddButton(mediaBeanList: MutableList<MediaBean>) {
        // Removes only the last placeholder; any earlier ones stay in the list.
        val index = mediaBeanList.indexOfLast {
            it.pathType == 2
        }
        if (index != -1) {
            mediaBeanList.removeAt(index)
        }
    }

    /** 保存压缩图片到相册（带水印） */
    fun saveCompressedImage(media: MediaBean) {
        // Decodes media.path, stamps "@" plus the stored user name in white, and writes the result
        // as "Acme" plus the current time string plus ".jpg" into the camera folder at quality
        // 100, recycling the watermarked bitmap. Only FileNotFoundException and IOException are
        // caught here.
        try {
            val file = File(media.path)
            val currentTimeString = TimeUtils.currentTimeString()
            val inputStream = FileInputStream(file)
            val bitmap = BitmapFactory.decodeStream(inputStream)
            val compressDir = ImageSaver.getCameraDir()
            val compressFile = File(compressDir, "Acme${currentTimeString}.jpg")
            if (!compressFile.exists()) {
                compressFile.createNewFile()
            }
            val userName = "@" + AppPreferences.userName
            val waterMaskImage = ImageUtils.addWatermark(bitmap!!, userName, Color.WHITE, true)
            saveBitmap(waterMaskImage!!, compressFile, Bitmap.CompressFormat.JPEG, true)
            // On KITKAT and later the file is scanned and the returned uri is then broadcast for
            // scanning; older versions send a media-mounted broadcast for the parent folder
            // instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                MediaScannerConnection.scanFile(
                    Core.getAppContext(),
                    arrayOf(compressFile.absolutePath), null
                ) { path, uri -> sendMediaScanBroadcast(path, uri) }
            } else {
                val mediaFileDir = File(compressFile.getParent())
                Core.getAppContext()!!.sendBroadcast(
                    Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.fromFile(mediaFileDir.absoluteFile))
                )
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    // region 内部工具方法

    private fun parseExifCoordinate(coordinate: String?): Double {
        // Sums each comma-separated rational as numerator/denominator divided by 60 to the power
        // of its index. For example, "40/1,30/1,3600/100" gives 40 + 30/60 + 36/3600 = 40.51.
        if (coordinate == null) return 0.0
        var result = 0.0
        coordinate.split(",").dropLastWhile { it.isEmpty() }
            .toTypedArray().forEachIndexed { index, s ->
                val split = s.split("/").dropLastWhile { it.isEmpty() }.toTypedArray()
                result += split[0].toDouble() / split[1].toDouble() / 60.0.pow(index.toDouble())
            }
        return result
    }

    private fun sendMediaScanBroadcast(path: String, uri: Uri) {
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        intent.setData(uri)
        Core.getAppContext()!!.sendBroadcast(intent)
    }

    private fun isBitmapEmpty(src: Bitmap?): Boolean {
        // A null bitmap or one with zero width or height counts as empty, so saveBitmap writes
        // nothing.
        return src == null || src.width == 0 || src.height == 0
    }

    private fun saveBitmap(
        src: Bitmap, file: File, format: Bitmap.CompressFormat, recycle: Boolean
    ): Boolean {
        if (isBitmapEmpty(src)) return false
        try {
            val bos = BufferedOutputStream(FileOutputStream(file))
            // use closes the stream even if compress throws, and ret is compress's success flag;
            // recycling runs only when no exception was thrown.
            val ret = bos.use { src.compress(format, 100, it) }
            if (recycle && !src.isRecycled()) src.recycle()
            return ret
        } catch (e: IOException) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * Serializable callback that getImageSelect calls with the beans converted from the picker's
     * result.
     */
    interface OnMediaSelectCallBack : Serializable {
        fun onCallBack(mediaBeanList: List<MediaBean>)
    }

    // endregion
}
