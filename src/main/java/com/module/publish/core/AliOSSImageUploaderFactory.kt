/*
 * Builds a fresh ImageUploader on each call: it fetches upload credentials from PublishService,
 * wraps them in an STS credential provider, opens an OSS client on the endpoint, and hands
 * credentials and client to OssImageUploader. The endpoint comes from the app.oss.url system
 * property when set, otherwise the Shanghai endpoint.
 */
package com.module.publish.core

import android.content.Context
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.daldara.api.subject.PublishService
import com.daldara.api.subject.publish.ImageUploader
import com.daldara.api.subject.publish.ImageUploaderFactory

class AliOSSImageUploaderFactory(
    private val service: PublishService,
    private val context: Context,
    private val ossEndPoint: String = System.getProperty("app.oss.url") ?: "https://oss-cn-shanghai.aliyuncs.com",
) : ImageUploaderFactory {

    override suspend fun make(): ImageUploader {
        // getOrThrow makes a failed credential request throw out of make, so no client or uploader
        // is built.
        val credentials = service.getUploadCredentials().getOrThrow()
        val credentialProvider = OSSStsTokenCredentialProvider(
            credentials.accessKeyId,
            credentials.accessKeySecret,
            credentials.securityToken
        )

        val oss = OSSClient(context, ossEndPoint, credentialProvider)

        return OssImageUploader(credentials, oss)
    }
}
