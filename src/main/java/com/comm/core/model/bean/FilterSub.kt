/*
 * One filter option: a name, an id and a visibility flag.
 */
package com.comm.core.model.bean

import java.io.Serializable

/**
 * Only isShow lacks a default, so every caller must pass it.
 */
data class FilterSub (
    var name: String? = null,
    var id: String? = null,
    var isShow:Boolean

) : Serializable
