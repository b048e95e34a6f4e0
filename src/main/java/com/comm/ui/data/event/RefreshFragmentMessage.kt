/*
 * Maps a text tag to one of four sealed subclasses of a type that holds an optional, mutable
 * content string. The companion's pickMessage upper-cases the tag first, so "map", "Map" and "MAP"
 * all yield Map, while any other tag throws IllegalArgumentException.
 */
package com.comm.ui.data.event

import java.util.Locale

/**
 * The content defaults to null and pickMessage never sets it, so a caller must assign it after
 * picking a subclass.
 */
sealed class RefreshFragmentMessage(var content: String? = null) {
    class Index : RefreshFragmentMessage()
    class Map : RefreshFragmentMessage()
    class Me : RefreshFragmentMessage()
    class Message : RefreshFragmentMessage()

    companion object {
        fun pickMessage(tag: String): RefreshFragmentMessage {
            // Locale.ROOT keeps the case mapping the same on every device locale, so a Turkish
            // locale cannot turn "index" into a dotted-I string that misses "INDEX".
            return when (tag.uppercase(Locale.ROOT)) {
                "INDEX" -> {
                    Index()
                }
                "MAP" -> {
                    Map()
                }
                "ME" -> {
                    Me()
                }
                "MESSAGE" -> {
                    Message()
                }
                else -> {
                    throw IllegalArgumentException("Unsupported tag option.")
                }
            }
        }
    }

}
