/*
 * Builds OSS PutObjectRequest objects that upload a local media file to media-static-bucket and
 * ask the storage service to call a server back with the upload's details. Both builders require
 * mediaSpec.localPath and name the object with buildObjectKey. The general builder places the
 * object via mediaSpec.objectPath and passes the spec's upload params as custom x: callback
 * variables. The video builder uses a fixed subject/<alias>/ prefix and reads height, width and
 * rotation from the file's metadata.
 */
package com.module.publish.core

import android.media.MediaMetadataRetriever
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.daldara.api.subject.publish.PublishMediaSpec
import com.module.publish.util.md5

fun createUploadRequest(userAlias: String, callbackUrl: String, mediaSpec: PublishMediaSpec): PutObjectRequest =
    buildPublishRequest(userAlias, callbackUrl, mediaSpec)

fun createVideoUploadRequest(userAlias: String, serverBaseUrl: String, mediaSpec: PublishMediaSpec): PutObjectRequest =
    buildVideoRequest(userAlias, serverBaseUrl, mediaSpec)

private fun buildPublishRequest(userAlias: String, callbackUrl: String, mediaSpec: PublishMediaSpec): PutObjectRequest {
    // A null localPath throws IllegalArgumentException before any request is built.
    val localPath = mediaSpec.localPath ?: throw IllegalArgumentException("mediaSpec require localPath or we can't upload")
    val req = PutObjectRequest(
        "media-static-bucket",
        mediaSpec.objectPath(userAlias, buildObjectKey(localPath)),
        localPath
    )
    req.setCallbackParam(
        mapOf(
            "callbackUrl" to callbackUrl,
            "callbackBodyType" to "application/json",
            "callbackBody" to "{\"object\":\${object},\n\"mimeType\":\${mimeType},\n\"size\":\${size},\n\"imageInfo.height\":\${imageInfo.height},\n\"imageInfo.width\":\${imageInfo.width},\n\"type\":\${x:type}}"
        )
    )
    // Prefixing each key with x: makes it a custom callback variable, so a type param becomes
    // x:type in the body above.
    req.setCallbackVars(mediaSpec.uploadParams().mapKeys { (k, _) -> "x:$k" })
    return req
}

private fun buildVideoRequest(userAlias: String, serverBaseUrl: String, mediaSpec: PublishMediaSpec): PutObjectRequest {
    val localPath = mediaSpec.localPath ?: throw IllegalArgumentException("mediaSpec require localPath or we can't upload")
    val req = PutObjectRequest(
        "media-static-bucket",
        "subject/$userAlias/${buildObjectKey(localPath)}",
        localPath
    )
    req.setCallbackParam(
        mapOf(
            "callbackUrl" to "$serverBaseUrl/v2/oss/upload",
            "callbackBodyType" to "application/json",
            "callbackBody" to "{\"object\":\${object},\n\"mimeType\":\${mimeType},\n\"size\":\${size},\n\"type\":\${x:type},\n\"height\":\${x:height},\n\"width\":\${x:width},\n\"rotation\":\${x:rotation}}"
        )
    )
    // Reads the video's metadata from the local file; each missing value is sent as an empty
    // string.
    val retriever = MediaMetadataRetriever().apply { setDataSource(localPath) }
    req.setCallbackVars(
        mapOf(
            "x:type" to "video",
            "x:height" to (retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT) ?: ""),
            "x:width" to (retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH) ?: ""),
            "x:rotation" to (retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION) ?: "")
        )
    )
    return req
}

// MD5 of the path plus the current time, followed by the file's extension
private fun buildObjectKey(path: String) = "${(path + System.currentTimeMillis()).md5()}${".${path.substringAfterLast(".")}"}"
