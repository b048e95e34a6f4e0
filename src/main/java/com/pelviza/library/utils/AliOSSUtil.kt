package com.pelviza.library.utils

import android.content.Context
import com.comm.core.api.ServiceLocator
import com.comm.core.data.AppPreferences
import com.daldara.api.subject.PublishService
import com.daldara.api.subject.publish.MediaType
import com.daldara.api.subject.publish.PublishMediaSpec
import com.module.publish.core.AliOSSImageUploaderFactory
import com.pelviza.base.model.bean.MediaBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Uploads the pictures and videos of a post to the image store (the live uploader), one by one,
 * giving each uploaded media the alias the store returns, then tells the listener with the list.
 * Media that already have an alias, and the "add" placeholder, are not sent.
 */
class AliOSSUtil(context: Context, private val mediaList: ArrayList<MediaBean>) {

    /** Told when every media of the list is uploaded. */
    interface OssUploadListener {
        fun onComplete(processedMediaList: ArrayList<MediaBean>) = onUploadSuccess(processedMediaList)

        fun onUploadSuccess(mediaList: ArrayList<MediaBean>) {}
    }

    private val uploaderFactory =
        AliOSSImageUploaderFactory(ServiceLocator.getService(PublishService::class.java), context.applicationContext)
    private var listener: OssUploadListener? = null
    private var job: Job? = null

    fun setOnUploadListener(listener: OssUploadListener) {
        this.listener = listener
    }

    fun start() = uploadAll(mediaList)

    fun upload() = start()

    /** Uploads the given part of the list again (after a failure). */
    fun retry(part: List<MediaBean>, total: Int) = uploadAll(part)

    fun cancel() {
        job?.cancel()
    }

    private fun uploadAll(items: List<MediaBean>) {
        job?.cancel()
        job = CoroutineScope(Dispatchers.Main).launch {
            val uploader = uploaderFactory.make()
            val userAlias = AppPreferences.userAlias.orEmpty()
            for (media in items) {
                if (!media.alias.isNullOrEmpty() || media.pathType == MediaBean.PATH_TYPE.RESOURCE) {
                    continue
                }
                val type = if (media.type?.startsWith("video") == true) MediaType.VIDEO else MediaType.IMAGE
                media.alias = uploader(userAlias, PublishMediaSpec(type, media.path, null, null, mutableListOf()))
            }
            listener?.onComplete(mediaList)
        }
    }
}
