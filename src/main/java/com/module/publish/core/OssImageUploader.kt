/*
 * Uploads one media item to OSS and returns the alias from the server callback. An item that
 * already has an alias returns it without uploading. Otherwise the media type picks the request
 * builder, each given the user alias and the credentials' callback URL. The put runs on the IO
 * dispatcher, and its callback body is parsed into OSSCallbackBean.
 */
package com.module.publish.core

import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.comm.core.utils.GsonHolder
import com.comm.ui.bean.oss.OSSCallbackBean
import com.daldara.api.subject.PublishService
import com.daldara.api.subject.publish.ImageUploader
import com.daldara.api.subject.publish.MediaType
import com.daldara.api.subject.publish.PublishMediaSpec
import com.daldara.core.support.CrashUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OssImageUploader(
    private val credentials: PublishService.UploadCredentials,
    private val client: OSSClient,
) : ImageUploader {

    override suspend fun invoke(userAlias: String, media: PublishMediaSpec): String {

        // 已上传过的媒体直接返回其 alias
        val alias = media.alias
        if (!alias.isNullOrEmpty()) {
            return alias
        }

        // The when is used as a value with no else branch, so every MediaType value needs its own
        // branch here.
        val uploadRequest: PutObjectRequest = when (media.type) {
            MediaType.VIDEO -> createVideoUploadRequest(
                userAlias,
                credentials.callback_url,
                media
            )

            MediaType.IMAGE -> createUploadRequest(userAlias, credentials.callback_url, media)

        }

        // putObject is the synchronous OSS call, so it runs on the IO dispatcher instead of the
        // caller's thread.
        val response = withContext(Dispatchers.IO) {
            client.putObject(uploadRequest)
        }

        // 解析 OSS 回调返回体，解析失败时上报异常
        val callbackBean = requireNotNull(
            runCatching {
                // A parse exception is reported and turned into null. requireNotNull then throws,
                // as it also does when Gson yields null for a null or empty body.
                GsonHolder.getGson().fromJson<OSSCallbackBean>(
                    response.serverCallbackReturnBody,
                    CallbackBeanTypeToken().type
                )
            }.onFailure { CrashUtils.report(it) }.getOrNull()
        )
        return callbackBean.data.alias
    }
}
