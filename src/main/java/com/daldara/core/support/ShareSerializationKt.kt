/*
 * Copies a Share's session title, cover, type and path, and its optional timeline's title and
 * cover, into serializable holders.
 */
package com.daldara.core.support

import com.daldara.api.Share

fun Share.toSerializable(): SerializableShare {
  val sc = SerializableSessionContent(data.session.data.title, data.session.data.cover,
      data.session.data.type, data.session.data.path)
  // Null when the share has no timeline.
  val st = data.timeline?.let {
    SerializableTimelineContent(it.data.title, it.data.cover)
  }

  return SerializableShare(sc, st)
}
