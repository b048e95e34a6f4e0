/*
 * Describes one media item to upload, with its type, local or remote location, tags and storage
 * category, and works out the remote object path and the form parameters for the upload. The
 * upload type supplies both the path prefix and, for items that are not video, the type parameter.
 */
package com.daldara.api.subject.publish

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * 资源上传说明
 *
 * @property type 资源拍摄类型（图片、视频）
 * @property localPath 本地路径
 * @property url 远程URL
 * @property tags 标签
 * @property uploadType 上传后，资源保管类型【默认为Subject】
 */
@JsonClass(generateAdapter = true)
data class PublishMediaSpec(
    val type: MediaType,
    val localPath: String?,
    val url: String?,
    val alias: String?,
    val tags: MutableList<PublishTagSpec>,
    val uploadType: UploadType = UploadType.Subject
) : Serializable {

    /**
     * 以本地资源参数生成服务器地址
     * uploadType + userAlias + 本地文件名称(alias)
     */
    fun objectPath(userAlias: String, objectAlias: String): String {
        // For example, Subject with userAlias "u1" and objectAlias "a.jpg" gives
        // "subject/u1/a.jpg"; the objectAlias argument is used, not the alias property.
        return uploadType.value + "/" + userAlias + "/" + objectAlias
    }

    /**
     * 上传资源时，对应的参数值说明
     * type：视频为video，反馈为feedback，其余为image
     */
    fun uploadParams(): Map<String, String> {
        val params = mutableMapOf<String, String>()
        // VIDEO takes priority over uploadType, so a video with uploadType Feedback still sends
        // "video", and Im non-video items send "image".
        val t = if (this.type == MediaType.VIDEO) {
            "video"
        } else {
            when (uploadType) {
                UploadType.Feedback -> "feedback"
                else -> "image"
            }
        }
        params["type"] = t
        return params
    }

    /**
     * value is the path prefix used by objectPath.
     */
    enum class UploadType(val value: String) {
        Subject(value = "subject"),
        Im("im"),
        Feedback("feedback")
    }
}
