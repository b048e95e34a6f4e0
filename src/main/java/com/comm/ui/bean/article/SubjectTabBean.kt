/*
 * Serializable tab entry holding a name plus one key/value string pair.
 */
package com.comm.ui.bean.article

import java.io.Serializable

data class SubjectTabBean(
    val name: String,
    val key: String,
    val value: String
): Serializable
