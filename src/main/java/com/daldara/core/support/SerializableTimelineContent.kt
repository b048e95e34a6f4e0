/*
 * Serializable title and cover pair, used as SerializableShare's optional timeline part.
 */
package com.daldara.core.support

import java.io.Serializable

data class SerializableTimelineContent(val title: String, val cover: String) : Serializable
