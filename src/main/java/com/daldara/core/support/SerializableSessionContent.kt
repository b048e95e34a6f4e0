/*
 * Holds a session's title, cover, numeric type and path as a Serializable data class.
 */
package com.daldara.core.support

import java.io.Serializable

data class SerializableSessionContent(val title: String,
                                      val cover: String,
                                      val type: Int,
                                      val path: String) : Serializable
