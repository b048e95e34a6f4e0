/*
 * Converts between the draft storage rows and the publish models. Stored image and video drafts
 * become `MediaBean`s for the editor. A `PublishSpec` becomes an unsaved `SubjectAggregate`. In
 * that aggregate, every media item whose type is not `VIDEO` is treated as an image. Each tag
 * stays with its image through the image's path, because the row ids are still null before
 * insertion.
 */
package com.comm.ui.data.db

import com.comm.ui.bean.article.ImageLabelBean
import com.comm.ui.bean.publish.MediaBean
import com.comm.ui.data.db.draft.ImageAggregate
import com.comm.ui.data.db.draft.ImageDraftEntity
import com.comm.ui.data.db.draft.ImageTagDraftEntity
import com.comm.ui.data.db.draft.SubjectAggregate
import com.comm.ui.data.db.draft.SubjectDraftEntity
import com.comm.ui.data.db.draft.VideoDraftEntity
import com.daldara.api.subject.publish.MediaType
import com.daldara.api.subject.publish.PublishSpec

import java.util.ArrayList

fun ImageAggregate.toImageMediaBean(): MediaBean {
    val mediaBean = MediaBean()
    mediaBean.alias = this.image.imageAlias
    // A missing dimension becomes 0 rather than null, so callers always receive an Int.
    mediaBean.height = image.imageHeight ?: 0
    mediaBean.width = image.imageWidth ?: 0
    mediaBean.localPath = image.path
    mediaBean.type = "image/"
    // Images are always marked as pathType 1. Videos set this from whether a local path exists.
    mediaBean.pathType = 1
    mediaBean.imageLabelList = tag.map {
        ImageLabelBean().apply {
            // Tag coordinates are stored as floats but passed to the label bean as strings, for
            // example 0.25f becomes "0.25". `labelId` is always left blank.
            id = it.id.toString()
            x = it.x.toString()
            y = it.y.toString()
            labelId = ""
            brandName = it.brand_name
            productName = it.product_name
            cityName = it.city_name
            locationName = it.location_name
            amapId = it.amap_id
            currencyName = it.currency_name
            amount = it.amount
            content = it.content
        }
    }
    return mediaBean
}


fun VideoDraftEntity.toVideoMediaBean(): MediaBean {
    val mediaBean = MediaBean()
    mediaBean.alias = videoAlias
    mediaBean.height = videoHeight ?: 0
    mediaBean.width = videoWidth ?: 0
    mediaBean.localPath = path
    mediaBean.type = "video/"
    mediaBean.networkUrl = videoCoverUrl
    // Example: a draft with path "/a.mp4" gets pathType 1; a draft whose path is null, and so only
    // has `videoCoverUrl`, gets 0.
    mediaBean.pathType = if (path != null) 1 else 0
    return mediaBean
}


fun PublishSpec.toSubjectAggregate(): SubjectAggregate {
    // The id is null so the database assigns one on insert. Only the first topic is kept; an empty
    // topic list stores null. The current time in milliseconds is used as the draft timestamp.
    val subjectDraftEntity = SubjectDraftEntity(
        null, title, body, topic.firstOrNull(),
        ampId, "", System.currentTimeMillis(),
        subjectAlias, userAlias
    )
    val imageList = ArrayList<ImageAggregate>()
    val videoList = ArrayList<VideoDraftEntity>()
    media.forEach {
        if (it.type == MediaType.VIDEO) {
            // Duration, width and height start at 0. Only the local path, alias and the media URL
            // are carried over.
            videoList.add(
                VideoDraftEntity(
                    null, it.localPath, null, it.alias, 0,
                    it.url, 0, 0
                )
            )
        } else {
            val imageDraftEntity = ImageDraftEntity(
                null, it.localPath ?: it.url, null,
                it.alias, 0, 0
            )
            // Each tag copies the image's path and leaves its image id null, so the tags can be
            // matched to their image once ids exist.
            val imageTagDraftEntities = it.tags.map { publishTagSpec ->
                ImageTagDraftEntity(
                    null, publishTagSpec.x.toFloat(), publishTagSpec.y.toFloat(),
                    publishTagSpec.content, publishTagSpec.brand_name, publishTagSpec.product_name,
                    publishTagSpec.city_name, publishTagSpec.location_name, publishTagSpec.amap_id,
                    publishTagSpec.currency_name, publishTagSpec.amount, imageDraftEntity.path, null
                )
            }
            imageList.add(ImageAggregate(imageDraftEntity, imageTagDraftEntities))
        }
    }
    // The last two lists are always empty, so nothing beyond title, body, topic, images and videos
    // comes from the spec.
    return SubjectAggregate(
        subjectDraftEntity, imageList, videoList,
        emptyList(), emptyList()
    )
}
