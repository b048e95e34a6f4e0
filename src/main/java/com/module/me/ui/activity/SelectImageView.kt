/*
 * Opens the image picker for a single JPEG, PNG or WEBP picture. It then crops the picture on an
 * IO thread to the requested aspect ratio and saves the result as a JPEG in the activity's cache
 * directory. Once every picked item has its cropUrl set, the listener is called back on the main
 * thread.
 */
package com.module.me.ui.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.comm.core.utils.mediapicker.RedBookPresenter
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.MimeType
import com.ypx.imagepicker.data.OnImagePickCompleteListener
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Picks one picture and crops it, centred, to cropScaleX:cropScaleY; the listener gets the pick
 * with cropUrl set to the cropped file (null when the picture could not be read).
 */
object SelectImageView {

    fun show(
        activity: AppCompatActivity,
        cropScaleX: Float,
        cropScaleY: Float,
        listener: OnImagePickCompleteListener
    ) {
        ImagePicker.withMulti(RedBookPresenter())
            .setMaxCount(1)
            .mimeTypes(MimeType.JPEG, MimeType.PNG, MimeType.WEBP)
            .pick(activity) { items ->
                activity.lifecycleScope.launch {
                    withContext(Dispatchers.IO) {
                        items.forEach { it.cropUrl = crop(activity, it, cropScaleX / cropScaleY) }
                    }
                    listener.onImagePickComplete(items)
                }
            }
    }

    private fun crop(activity: AppCompatActivity, item: ImageItem, ratio: Float): String? {
        val source = BitmapFactory.decodeFile(item.path) ?: return null
        var width = source.width
        // Keeps the full width and derives the height; if that is too tall, it keeps the full
        // height instead. For example, with ratio 1 and a 1000×400 source, the height of 1000
        // exceeds 400, so the crop is 400×400 at x offset 300.
        var height = (width / ratio).toInt()
        if (height > source.height) {
            height = source.height
            width = (height * ratio).toInt()
        }
        val cropped = Bitmap.createBitmap(source, (source.width - width) / 2, (source.height - height) / 2, width, height)
        val file = File(activity.cacheDir, "crop_${System.currentTimeMillis()}.jpg")
        FileOutputStream(file).use { cropped.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file.absolutePath
    }
}
