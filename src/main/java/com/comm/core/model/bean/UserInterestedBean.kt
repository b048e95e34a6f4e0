/*
 * Serializable item with optional id and name and a required selected flag.
 */
package com.comm.core.model.bean

import java.io.Serializable

data class UserInterestedBean(
    var id: String? = null,
    var name: String? = null,
    var selected: Boolean
) : Serializable
