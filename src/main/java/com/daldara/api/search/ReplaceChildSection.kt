/*
 * Action carrying a replacement list of buttons, held in its single data field.
 */
package com.daldara.api.search

import com.daldara.api.Action
import com.daldara.api.Button
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReplaceChildSection(val data: List<Button>) : Action()
