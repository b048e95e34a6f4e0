/*
 * Tells image uploads apart from video uploads.
 */
package com.daldara.api.subject.publish

/**
 * 要上传的文件类型
 */
enum class MediaType {
    IMAGE, VIDEO
}
