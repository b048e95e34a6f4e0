/*
 * Defines a closed set of Serializable cases, each carrying one kind of input: none, a topic
 * string, a media list, a place name, a place id and name, five nullable order-feedback fields, a
 * draft aggregate, or an article.
 */
package com.comm.ui.data.param

import com.comm.ui.bean.article.ArticleBean
import com.comm.ui.bean.publish.MediaBean
import com.comm.ui.data.db.draft.SubjectAggregate

import java.io.Serializable

/**
 * Because the class is sealed, a when over its cases can be exhaustive; serializing any case fails
 * if its payload object is not itself Serializable.
 */
sealed class LaunchPublishActivityParameter : Serializable {

    /**
     * Empty is a plain object without readResolve, so deserializing it yields a new instance; test
     * it with is rather than ===.
     */
    object Empty : LaunchPublishActivityParameter()
    class OnlyTopic(val content: String) : LaunchPublishActivityParameter()
    class OnlyMedia(val media: List<MediaBean>) : LaunchPublishActivityParameter()
    class OnlyPoiName(val poiName: String) : LaunchPublishActivityParameter()
    class TotalPoi(val poiId: String, val poiName: String) : LaunchPublishActivityParameter()
    class OrderFeedback(
            val content: String?,
            val attention: String?,
            val bargainOrderNumber: String?,
            val shopName: String?,
            val shopId:String?
    ) : LaunchPublishActivityParameter()

    class Draft(val draft: SubjectAggregate) : LaunchPublishActivityParameter()
    class Published(val subject: ArticleBean) : LaunchPublishActivityParameter()
}
