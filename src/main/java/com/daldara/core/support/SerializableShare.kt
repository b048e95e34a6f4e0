/*
 * Pairs session content with optional timeline content in one Serializable value.
 */
package com.daldara.core.support

import java.io.Serializable

data class SerializableShare(val session: SerializableSessionContent,
                             val timeline: SerializableTimelineContent?) : Serializable
