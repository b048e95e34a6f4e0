/*
 * A Serializable mood with an optional id and icon and a required emoji and body.
 */
package com.comm.ui.bean.article

import java.io.Serializable

data class ArticleMoodBean(
    val moodId: Long?,
    val icon: String?,
    val emoji: String,
    val body: String
):Serializable
