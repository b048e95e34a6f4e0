/*
 * Serializable share data: optional title, cover and path, plus integer type.
 */
package com.comm.core.model.bean

import java.io.Serializable

data class Share(
    var title: String? = null,
    var cover: String? = null,
    var type: Int = 0,
    var path: String? = null,
) : Serializable
