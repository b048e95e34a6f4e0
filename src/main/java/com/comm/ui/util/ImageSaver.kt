/*
 * Saves a remote image into the camera folder on external storage. Confirming the dialog calls
 * downloadImage, which fetches the bytes with Retrofit and writes them to disk in the map step on
 * the IO scheduler. The Boolean result then reaches SaveObserver on the main thread. On success
 * the file goes to the media scanner so the gallery can list it, and a toast reports the outcome
 * when requested.
 */
package com.comm.ui.util

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.appcompat.app.AlertDialog
import com.comm.core.base.Core
import com.comm.core.utils.ToastUtils
import com.comm.core.utils.TimeUtils
import com.comm.ui.api.CommunityApi
import com.comm.ui.base.model.BaseObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

object ImageSaver {

    private fun onSaveConfirmed(url: String, dialog: DialogInterface, id: Int) {
        // The name is "Picture", then the current time string, then ".jpg". Two saves with the
        // same time string target one path, and the writer deletes the older file first.
        val file = "Picture${TimeUtils.currentTimeString()}.jpg"
        downloadImage(url, "${getCameraDir()}${file}")
    }

    private fun onCancelClicked(dialog: DialogInterface, id: Int) {
    }

    fun showSaveDialog(url: String, context: Context?) {
        // A null context skips the dialog, so nothing is saved.
        if (context == null) return
        val builder: AlertDialog.Builder = AlertDialog.Builder(
            context
        )
        builder.setTitle("保存提示")
        builder.setMessage("确定要保存这张图片吗?")
        builder.setPositiveButton("确定") { dialog, id -> onSaveConfirmed(url, dialog, id) }
        builder.setNegativeButton("取消") { dialog, id -> onCancelClicked(dialog, id) }
        builder.show()
    }

    /**
     * Ends with a separator ("<storage>/DCIM/Camera/"), so a bare file name can be appended
     * directly.
     */
    fun getCameraDir(): String {
        return Environment.getExternalStorageDirectory().toString() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator
    }

    fun scanFile(cavePath: String) {
        // Below KitKat the file is written but never scanned.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)) {
            MediaScannerConnection.scanFile(
                Core.instance.appContext,
                arrayOf(cavePath), null
            ) { path, uri ->
                broadcastMediaScan(path, uri)
            }
        }
    }

    private fun broadcastMediaScan(path: String, uri: Uri) {
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        intent.data = uri
        Core.instance.appContext!!.sendBroadcast(intent)
    }

    fun downloadImage(url: String, path: String, showResult: Boolean = true) {
        // A new Retrofit instance is built on every call. subscribeOn(io) keeps both the download
        // and the file write off the main thread, and observeOn moves only result delivery to the
        // main thread.
        Retrofit.Builder()
            .baseUrl("https://www.app.example/")
            .addCallAdapterFactory(
                RxJava2CallAdapterFactory.create()
            )
            .build()
            .create(CommunityApi::class.java)
            .downloadFile(url)
            .subscribeOn(Schedulers.io())
            .map {
                saveBody(path, it)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SaveObserver(path, showResult))
    }

    private fun saveBody(path: String, responseBody: ResponseBody): Boolean {
        return writeResponseToFile(responseBody, path)
    }

    /**
     * Deletes any existing file at path and creates missing parent folders. It then copies the
     * body in 4096-byte chunks until read returns -1. An IOException while copying, or while
     * closing either stream in the finally block, gives false, even after a full copy.
     */
    fun writeResponseToFile(body: ResponseBody, path: String): Boolean {
        var result = false
        try {
            var inputStream: InputStream? = null
            var outputStream: FileOutputStream? = null
            try {
                try {
                    val outFile = File(path)

                    if (outFile.exists()) {
                        outFile.delete()
                    }
                    //创建所有不存在的文件夹
                    File(outFile.parent).mkdirs()

                    val fileReader = ByteArray(4096)

                    val fileSize = body.contentLength()

                    inputStream = body.byteStream()
                    outputStream = FileOutputStream(outFile)
                    while (true) {
                        val read = inputStream.read(fileReader)

                        if (read == -1) {
                            break
                        }

                        outputStream.write(fileReader, 0, read)
                    }

                    outputStream.flush()
                    result = true
                } catch (e: IOException) {
                    result = false
                }

            } finally {
                inputStream?.close()
                outputStream?.close()
            }
        } catch (e: IOException) {
            result = false
        }

        return result
    }

    class SaveObserver(private val path: String, private val showResult: Boolean) : BaseObserver<Any>() {
        override fun onFinish() {

        }

        override fun onNext(result: Any) {
            // The map step always emits a Boolean, which this cast relies on.
            onSaveResult(result as Boolean)
        }

        /**
         * With showResult false both outcomes are silent, but a saved file is still scanned.
         */
        fun onSaveResult(success: Boolean) {
            if (success) {
                scanFile(path)
                if (showResult) ToastUtils.showTextToast("保存成功")
            } else {
                if (showResult) ToastUtils.showTextToast("保存失败")
            }
        }
    }
}
