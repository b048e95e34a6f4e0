/*
 * Serializable tab kinds, each with a prepend-clear flag and the alias passed to getTagHotShow.
 */
package com.module.publish.core.topic

import java.io.Serializable

sealed class TopicListType(
    val allowPrependClear: Boolean,
    val typeAlias: String
) : Serializable {
    object Recommend : TopicListType(true, "recommend")
    object Hot : TopicListType(false, "hot")

}
