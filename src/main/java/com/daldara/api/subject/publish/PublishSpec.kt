/*
 * Carries the data for publishing a subject: user and subject aliases, title and body with
 * mentions, media specs, topics and location. Moshi generates its JSON adapter, the last two
 * fields fall back to their defaults when absent, and it is Serializable.
 */
package com.daldara.api.subject.publish

import com.daldara.api.subject.EmojiContent
import com.daldara.api.value.Location
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class PublishSpec(
    val userAlias: String,
    val subjectAlias: String?,
    val title: String,
    val body: String,
    val bodyMentions: List<String>,
    val media: List<PublishMediaSpec>,
    val ampId: String?,
    val topic: List<String>,
    val photoLocation: Location?,
    val bargainOrderNumber: String? = null,
    val moods: List<EmojiContent> = emptyList()
) : Serializable
