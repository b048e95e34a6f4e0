package com.comm.core.utils.picture

import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/** The loader under the name the splash screen uses. */
typealias PictureLoader = ImageLoader2

/**
 * Loads pictures (a URL, a file path, a File, a Uri or a drawable id) into ImageViews through
 * Glide. The first argument of a loader is whose lifecycle the request follows: an Activity, a
 * Fragment or a Context; any other value follows the target view. Sizes are in pixels; 0 keeps
 * the view's size.
 */
object ImageLoader2 {

    /** The object itself, for callers that reach it as ImageLoader2.instance. */
    @JvmField
    val instance = this

    /** Told once the load has finished, whether or not it succeeded. */
    interface LoadCallback {
        fun onLoaded()
    }

    /** Told to dismiss what shows the picture once its load has finished. */
    interface DismissCallback {
        fun dismiss()
    }

    private fun requests(owner: Any?, view: View): RequestManager = when (owner) {
        is Fragment -> GlideHelper.getRequestManager(owner)
        is FragmentActivity -> GlideHelper.getRequestManager(owner)
        is Activity -> GlideHelper.getRequestManager(owner)
        is Context -> GlideHelper.getRequestManager(owner)
        else -> GlideHelper.getRequestManager(view)
    }

    private fun request(owner: Any?, url: Any?, view: ImageView, width: Int = 0, height: Int = 0): RequestBuilder<Drawable> {
        val request = requests(owner, view).load(url)
        return if (width > 0 && height > 0) request.override(width, height) else request
    }

    private fun whenDone(done: () -> Unit) = object : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
            done()
            return false
        }

        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
            done()
            return false
        }
    }

    @JvmOverloads
    fun load(owner: Any?, url: Any?, view: ImageView, width: Int = 0, height: Int = 0) {
        request(owner, url, view, width, height).into(view)
    }

    fun loadImage(owner: Any?, url: Any?, view: ImageView) = load(owner, url, view)

    fun loadImage(owner: Any?, url: Any?, view: ImageView, width: Int, height: Int) = load(owner, url, view, width, height)

    /** Rounds the corners by radius pixels; 0 loads the picture as it is. */
    fun loadImage(owner: Any?, url: Any?, view: ImageView, radius: Int) {
        if (radius > 0) loadRoundedImage(owner, url, view, radius) else load(owner, url, view)
    }

    fun loadImage(owner: Any?, url: Any?, view: ImageView, callback: LoadCallback) {
        request(owner, url, view).listener(whenDone { callback.onLoaded() }).into(view)
    }

    fun loadImageWithCallback(owner: Any?, url: Any?, view: ImageView, callback: DismissCallback) {
        request(owner, url, view).listener(whenDone { callback.dismiss() }).into(view)
    }

    fun loadImageWithSize(owner: Any?, url: Any?, view: ImageView, width: Int, height: Int) = load(owner, url, view, width, height)

    fun loadImageWithFragment(fragment: Fragment, url: Any?, view: ImageView) = load(fragment, url, view)

    fun loadFragmentImage(fragment: Fragment, url: Any?, view: ImageView) = load(fragment, url, view)

    fun loadInFragment(fragment: Fragment, url: Any?, view: ImageView) = load(fragment, url, view)

    fun loadLocalImage(owner: Any?, path: Any?, view: ImageView) = load(owner, path, view)

    fun loadPreview(owner: Any?, url: Any?, view: ImageView) {
        request(owner, url, view).fitCenter().into(view)
    }

    fun loadIcon(view: ImageView, url: Any?) = load(null, url, view)

    @JvmOverloads
    fun loadCover(owner: Any?, url: Any?, view: ImageView, width: Int = 0, height: Int = 0) {
        request(owner, url, view, width, height).centerCrop().into(view)
    }

    fun loadCover(view: ImageView, url: Any?, width: Int, height: Int) = loadCover(null, url, view, width, height)

    fun ImageView.loadCover(url: Any?) = loadCover(null, url, this)

    fun loadCoverImage(owner: Any?, url: Any?, view: ImageView) = loadCover(owner, url, view)

    /** Loads the picture cropped to a circle. */
    @JvmOverloads
    fun loadAvatar(owner: Any?, url: Any?, view: ImageView, width: Int = 0, height: Int = 0) {
        request(owner, url, view, width, height).circleCrop().into(view)
    }

    fun loadUserAvatar(owner: Any?, url: Any?, view: ImageView) = loadAvatar(owner, url, view)

    fun loadAvatarWithFragment(fragment: Fragment, url: Any?, view: ImageView) = loadAvatar(fragment, url, view)

    fun loadSizedAvatar(owner: Any?, url: Any?, view: ImageView, width: Int, height: Int) = loadAvatar(owner, url, view, width, height)

    fun loadCircle(owner: Any?, url: Any?, view: ImageView, width: Int, height: Int) = loadAvatar(owner, url, view, width, height)

    /** Loads the picture cropped to the view, with its corners rounded by radius pixels. */
    fun loadRoundedImage(owner: Any?, url: Any?, view: ImageView, radius: Int) {
        request(owner, url, view).transform(CenterCrop(), RoundedCorners(radius)).into(view)
    }

    fun loadRoundImage(owner: Any?, url: Any?, view: ImageView, radius: Int) = loadRoundedImage(owner, url, view, radius)

    fun loadRounded(owner: Any?, url: Any?, view: ImageView, radius: Int) = loadRoundedImage(owner, url, view, radius)

    /** Decodes the picture at width x height pixels. */
    fun loadResized(owner: Any?, url: Any?, view: ImageView, width: Int, height: Int) = load(owner, url, view, width, height)

    fun loadResized(url: Any?, view: ImageView, width: Int, height: Int) = load(null, url, view, width, height)

    fun loadResizedImage(url: Any?, view: ImageView, width: Int, height: Int) = load(null, url, view, width, height)

    /** Width and height in pixels of the picture file at path, read without decoding it. */
    fun getImageSize(path: String?): IntArray {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, options)
        return intArrayOf(options.outWidth, options.outHeight)
    }
}
