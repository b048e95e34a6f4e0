package com.comm.ui.data.db.draft

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * 视频草稿信息
 */
@JsonClass(generateAdapter = true)
@Entity(tableName = "DraftVideo")
data class VideoDraftEntity(
    @PrimaryKey
    var id: Long?,
    /**
     *  video路径
     */
    val path: String?,
    /**
     * 草稿id
     */
    var draftId: Long?,
    /**
     * 视频别名
     */
    val videoAlias: String?,
    /**
     * 视频总时长
     */
    val videoDuration: Int?,
    /**
     * 视频封面图片url
     */
    val videoCoverUrl: String?,
    /**
     * 视频宽度
     */
    val videoWidth: Int?,
    /**
     * 视频高度
     */
    val videoHeight: Int?
) : Serializable
