/*
 * Loads a Drawable from a URL or a URL string on the IO dispatcher. It returns null instead of
 * throwing when parsing the URL, opening the stream or decoding fails. The extension functions
 * forward to the two named loaders.
 */
package com.comm.core.utils

import android.graphics.drawable.Drawable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URL

object DrawableUtil {
    suspend fun String.loadDrawable() =
        loadDrawableFromString(this)

    suspend fun URL.loadDrawable() =
        loadDrawableFromUrl(this)

    suspend fun loadDrawableFromString(str: String) =
        withContext(Dispatchers.IO) {
            runCatching {
                loadDrawableFromUrl(URL(str))
            }.getOrNull()
        }


    suspend fun loadDrawableFromUrl(url: URL) =
        withContext(Dispatchers.IO) {
            runCatching {
                Drawable.createFromStream(
                    url.openStream(),
                    url.path
                )
            }.getOrNull()
        }
}
