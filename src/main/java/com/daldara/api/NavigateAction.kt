package com.daldara.api

import com.squareup.moshi.JsonClass

/**
 * 点击到达界面
 */
@JsonClass(generateAdapter = true)
data class NavigateAction(
        val dest: Destination
) : Action()
