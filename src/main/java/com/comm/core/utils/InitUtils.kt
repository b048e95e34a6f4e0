package com.comm.core.utils

import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.comm.core.base.Core
import com.comm.core.utils.picture.GlideHelper
import com.comm.core.utils.picture.PictureGlideModule

private var glideReady = false

/**
 * Sets up the app-wide utilities the screens rely on, once Core holds the application context:
 * Glide with PictureGlideModule's caches and defaults, and its OkHttp loader that sends the app's
 * headers. (No annotation processor registers the module here, so it is applied by hand.)
 */
fun initUtils() {
    // once a process: Glide.init tears down the Glide in use, and its loads still in flight then
    // fail on their threads (RejectedExecutionException) when the splash starts again
    if (glideReady) return
    glideReady = true
    val context = Core.appContext!!
    val module = PictureGlideModule()
    GlideHelper.initGlide(context, GlideBuilder().also { module.applyOptions(context, it) })
    Glide.get(context).let { module.registerComponents(context, it, it.registry) }
}
