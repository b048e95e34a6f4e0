/*
 * Serializable user data with nullable avt and alias, both defaulting to null.
 */
package com.comm.core.model.bean

import java.io.Serializable

data class User(
    var avt: String? = null,
    var alias: String? = null,
) : Serializable
