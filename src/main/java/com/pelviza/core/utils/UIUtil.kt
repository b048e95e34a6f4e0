/*
 * Gathers view helpers that read the application context: dip-to-pixel conversion, screen and
 * status bar sizes, a RecyclerView scroll listener, and Fresco image loaders for SimpleDraweeView.
 * The scroll listener pauses Fresco's image pipeline while a list flings and resumes it when idle
 * or near the end of the list. It also reports reaching the bottom and forwards visible positions
 * to a video helper. isImagePaused is shared state: setImagePaused and loadImagePausedState write
 * it, and the listener reads it to decide whether to forward scrolls. Every loader except
 * loadImageByType builds a resized ImageRequest and picks the SMALL disk cache when the width is
 * under 300 pixels, DEFAULT otherwise.
 */
package com.pelviza.core.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.DisplayMetrics
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.backends.pipeline.PipelineDraweeController
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.daldara.app.RtApplication
import com.pelviza.core.utils.video.NestedVideoAutoPlayHelper

/**
 * A single process-wide instance, so isImagePaused and isLandscape are shared by every caller.
 */
object UIUtil {
    /**
     * When true, onScrolled stops passing visible positions to the video helper; setting it does
     * not pause Fresco itself.
     */
    var isImagePaused: Boolean = false
        private set

    fun setImagePaused(b: Boolean) {
        isImagePaused = b
    }

    /**
     * Whether the screen is in landscape; pages set it as their orientation changes.
     */
    var isLandscape: Boolean = false
        private set

    fun setLandscape(b: Boolean) {
        isLandscape = b
    }

    /**
     * Looked up from the application context on every access rather than cached.
     */
    private val windowManager: WindowManager
        get() {
            val context: Context = RtApplication.getAppContext()
            return context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel, e.g. 10 dip at density 2.75 gives
     * 27.5 + 0.5 = 28.
     */
    fun dipToPx(dip: Int): Int {
        return (dip * RtApplication.getAppContext().resources.displayMetrics.density + 0.5f).toInt()
    }

    /**
     * @param down         OnScrollBottomListener
     */
    fun addOnScrollListener(
        recyclerView: RecyclerView,
        helper: NestedVideoAutoPlayHelper?,
        down: OnScrollBottomListener,
        isNeedImagePaused: Boolean = false,
    ) {
        // Captured by the listener below and overwritten on each scroll event.
        var firstVisibleItemPosition = 0
        var lastVisibleItemPosition = 0
        // The RecyclerView must already have a LinearLayoutManager when this is called, or the
        // cast throws; onScrolled uses this captured manager while onScrollStateChanged reads the
        // current one each time.
        val layoutManager: LinearLayoutManager =
            recyclerView.getLayoutManager() as LinearLayoutManager
        // Remembers the previous state so a drag that interrupts a fling (SETTLING) can be told
        // apart from a fresh drag.
        var lastState: Int = 0
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The helper sees every state change before the image pipeline is paused or
                // resumed.
                helper?.handleScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        if (isNeedImagePaused && Fresco.getImagePipeline().isPaused) {
                            Fresco.getImagePipeline().resume()
                        }
                    }

                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        // Catching a fling keeps loading paused; a drag that starts from idle
                        // resumes it.
                        if (lastState == RecyclerView.SCROLL_STATE_SETTLING) {
                            if (isNeedImagePaused) {
                                Fresco.getImagePipeline().pause()
                            }
                        } else {
                            if (isNeedImagePaused && Fresco.getImagePipeline().isPaused) {
                                Fresco.getImagePipeline().resume()
                            }
                        }
                    }

                    RecyclerView.SCROLL_STATE_SETTLING -> {
                        if (isNeedImagePaused) {
                            Fresco.getImagePipeline().pause()
                        }
                    }
                }
                // Saved before the end-of-list checks below, because they may return early.
                lastState = newState
                val manager: RecyclerView.LayoutManager? = recyclerView.getLayoutManager()
                if (manager is StaggeredGridLayoutManager) {
                    val layoutManager: StaggeredGridLayoutManager = manager
                    val lastPositions: IntArray? = layoutManager.findLastVisibleItemPositions(null)
                    val visibleItemCount: Int = layoutManager.childCount
                    val totalItemCount: Int = layoutManager.getItemCount()
                    // Returns unless there are more than four items and the first span's last
                    // visible position is within the last three; with 20 items, position 17 passes
                    // and 16 returns.
                    if (visibleItemCount <= 0 || totalItemCount <= 4 || lastPositions!![0] < totalItemCount - 3) {
                        return
                    }
                    // Runs after the SETTLING pause in the same call, so near the end of the list
                    // the pipeline is resumed even while settling.
                    if (isNeedImagePaused) {
                        if (Fresco.getImagePipeline().isPaused) {
                            Fresco.getImagePipeline().resume()
                        }
                    }
                } else if (manager is LinearLayoutManager) {
                    val mLayoutManager: LinearLayoutManager = manager
                    val lastVisibleItemPosition: Int =
                        mLayoutManager.findLastVisibleItemPosition()
                    val visibleItemCount: Int = mLayoutManager.childCount
                    val totalItemCount: Int = mLayoutManager.getItemCount()
                    // Returns unless there are at least two items and the last item is at least
                    // partly visible; with 10 items, position 9 is needed.
                    if (visibleItemCount <= 0 || totalItemCount <= 1 || lastVisibleItemPosition < totalItemCount - 1) {
                        return
                    }
                    if (isNeedImagePaused) {
                        if (Fresco.getImagePipeline().isPaused) {
                            Fresco.getImagePipeline().resume()
                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Fires on every scroll event while isAtBottom holds, so the listener can be
                // called many times in one gesture.
                if (isAtBottom(recyclerView)) {
                    down.onScrollBottom()
                }
                // Without a helper, the position lookups are skipped.
                if (helper == null)
                    return
                firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                if (!isImagePaused)
                    // The span argument is one less than the number of visible items, e.g. first 3
                    // and last 7 give 4 while 5 rows show.
                    helper.handleScrolled(recyclerView,
                        firstVisibleItemPosition,
                        lastVisibleItemPosition,
                        lastVisibleItemPosition - firstVisibleItemPosition)
            }
        })
    }

    val screenHeight: Int
        get() {
            val dm = DisplayMetrics()
            // Fresh DisplayMetrics are filled on each access, so the value follows rotation.
            windowManager.defaultDisplay.getMetrics(dm)
            return dm.heightPixels
        }

    val screenWidth: Int
        get() {
            val dm = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(dm)
            return dm.widthPixels
        }

    val statusBarHeight: Int
        get() {
            var result = 0
            // Looks the platform dimen up by name; getIdentifier returns 0 when it is absent,
            // leaving the result 0.
            val resourceId: Int =
                RtApplication.getAppContext().resources.getIdentifier("status_bar_height",
                    "dimen",
                    "android")
            if (resourceId > 0) {
                result = RtApplication.getAppContext().resources.getDimensionPixelSize(resourceId)
            }

            return result
        }

    /**
     *
     * RecyclerView 至于底部时回调
     *
     */
    fun interface OnScrollBottomListener {
        fun onScrollBottom()
    }

    fun isAtBottom(recyclerView: RecyclerView?): Boolean {
        if (recyclerView == null) return false
        // True once fewer than one extra viewport remains below; with extent 1000 and range 5000,
        // an offset of 3000 already counts, while the real end is at 4000.
        return recyclerView.computeVerticalScrollExtent() * 2 + recyclerView.computeVerticalScrollOffset() >= recyclerView.computeVerticalScrollRange()
    }

    @JvmOverloads
    fun loadImageWithSize(
        url: String?,
        type: UrlType,
        view: SimpleDraweeView,
        targetWidth: Int? = null,
        targetHeight: Int? = null,
    ) {
        // A null url returns before touching the view, so its current image stays.
        if (null == url) return
        // Targets are dip and converted to pixels; a missing one falls back to the screen size,
        // which is already in pixels.
        val screenWidth = targetWidth?.let(UIUtil::dipToPx) ?: screenWidth
        val screenHeight = targetHeight?.let(UIUtil::dipToPx) ?: screenHeight
        var resourceUrl = url
        when (type) {
            UrlType.RES -> resourceUrl =
                "res://" + RtApplication.getAppContext().packageName + "/" + resourceUrl

            UrlType.FILE -> resourceUrl = "file://$resourceUrl"
            else -> {
            }
        }
        val uri: Uri = Uri.parse(resourceUrl)
        val request: ImageRequestBuilder =
            ImageRequestBuilder.newBuilderWithSource(uri)
                .setResizeOptions(ResizeOptions(screenWidth, screenHeight))
        // Compared after conversion, e.g. 100 dip at density 2 gives 200 pixels, which chooses
        // SMALL.
        if (screenWidth < 300) {
            request.setCacheChoice(ImageRequest.CacheChoice.SMALL)
        } else {
            request.setCacheChoice(ImageRequest.CacheChoice.DEFAULT)
        }
        val controller: PipelineDraweeController =
            Fresco.newDraweeControllerBuilder().setOldController(view.getController())
                .setImageRequest(request.build()).build() as PipelineDraweeController
        view.setController(controller)
    }

    fun loadImageWithType(url: String?, type: UrlType, view: SimpleDraweeView) {
        // Both sizes default, so the image is resized to the screen dimensions.
        loadImageWithSize(url, type, view)
    }

    fun loadImageWithWidth(
        url: String?,
        type: UrlType,
        view: SimpleDraweeView,
        width: Int?,
    ) {
        // Height is omitted, so it falls back to the screen height.
        loadImageWithSize(url, type, view, width)
    }

    fun loadImageForLayoutSize(url: String?, view: SimpleDraweeView) {
        if (null == url) return
        val uri: Uri = Uri.parse(url)
        val layoutParams = view.layoutParams
        // Positive layout params values are used as pixels, as they are. The screen size is used
        // when the params are missing or not positive.
        val width = layoutParams?.width?.takeIf { it > 0 } ?: screenWidth
        val height = layoutParams?.height?.takeIf { it > 0 } ?: screenHeight
        val request: ImageRequestBuilder =
            ImageRequestBuilder.newBuilderWithSource(uri).setResizeOptions(ResizeOptions(width, height))
        if (width < 300) {
            request.setCacheChoice(ImageRequest.CacheChoice.SMALL)
        } else {
            request.setCacheChoice(ImageRequest.CacheChoice.DEFAULT)
        }
        val controller: PipelineDraweeController =
            Fresco.newDraweeControllerBuilder().setOldController(view.getController())
                .setImageRequest(request.build()).build() as PipelineDraweeController
        view.setController(controller)
    }

    /**
     * Same steps as loadImageForLayoutSize: layout params as pixels, screen size as fallback.
     */
    fun loadImageForLayout(url: String?, view: SimpleDraweeView) {
        if (null == url) return
        val uri: Uri = Uri.parse(url)
        val layoutParams = view.layoutParams
        val width = layoutParams?.width?.takeIf { it > 0 } ?: screenWidth
        val height = layoutParams?.height?.takeIf { it > 0 } ?: screenHeight
        val request: ImageRequestBuilder = ImageRequestBuilder
            .newBuilderWithSource(uri)
            .setResizeOptions(ResizeOptions(width, height))
        if (width < 300) {
            request.setCacheChoice(ImageRequest.CacheChoice.SMALL)
        } else {
            request.setCacheChoice(ImageRequest.CacheChoice.DEFAULT)
        }
        val controller: PipelineDraweeController =
            Fresco.newDraweeControllerBuilder().setOldController(view.getController())
                .setImageRequest(request.build()).build() as PipelineDraweeController
        view.setController(controller)
    }

    fun loadImageByType(url: String?, type: UrlType, view: SimpleDraweeView) {
        if (null == url) return
        var resourceUrl = url
        when (type) {
            UrlType.RES -> resourceUrl =
                "res://" + RtApplication.getAppContext().packageName.toString() + "/" + resourceUrl

            UrlType.FILE -> resourceUrl = "file://$resourceUrl"

            // The when is exhaustive over UrlType, so a new constant must be handled here.
            UrlType.NETWORK -> {}
        }
        val uri: Uri = Uri.parse(resourceUrl)
        // The request only supplies its source uri, so no resize options or cache choice apply
        // here, unlike the other loaders.
        val request = ImageRequestBuilder.newBuilderWithSource(uri).build()
        // Animated images start playing as soon as they load.
        val controller = Fresco.newDraweeControllerBuilder().setUri(request.sourceUri)
            .setAutoPlayAnimations(true).build()
        view.setController(controller)
    }

    fun loadResizedImage(
        context: Context,
        url: String?,
        view: SimpleDraweeView,
        width: Int,
        height: Int,
        focusCrop: Boolean,
    ) {
        if (url == null) return
        // width and height are used as pixels, with no dip conversion.
        val uri: Uri = Uri.parse(url)
        val request: ImageRequestBuilder = ImageRequestBuilder.newBuilderWithSource(uri)
            .setResizeOptions(ResizeOptions(width, height))
        if (width < 300) {
            request.setCacheChoice(ImageRequest.CacheChoice.SMALL)
        } else {
            request.setCacheChoice(ImageRequest.CacheChoice.DEFAULT)
        }
        // The context is used only for its resources when building the hierarchy.
        val builder: GenericDraweeHierarchyBuilder = GenericDraweeHierarchyBuilder(context.resources)
        if (focusCrop) {
            builder.setActualImageScaleType(ScalingUtils.ScaleType.FOCUS_CROP)
        } else {
            builder.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
        }
        // Replaces whatever hierarchy the view had, so settings made on it earlier are lost on
        // each call.
        view.setHierarchy(builder.build())
        val controller: PipelineDraweeController =
            Fresco.newDraweeControllerBuilder().setOldController(view.getController())
                .setImageRequest(request.build()).build() as PipelineDraweeController
        view.setController(controller)
    }

    fun loadImageSized(url: String?, view: SimpleDraweeView, width: Int, height: Int) {
        // Same request as loadResizedImage, but the view's hierarchy is left as it is.
        if (null == url) return
        val uri = Uri.parse(url)
        val request: ImageRequestBuilder = ImageRequestBuilder.newBuilderWithSource(uri)
            .setResizeOptions(ResizeOptions(width, height))
        if (width < 300) {
            request.setCacheChoice(ImageRequest.CacheChoice.SMALL)
        } else {
            request.setCacheChoice(ImageRequest.CacheChoice.DEFAULT)
        }
        val controller: PipelineDraweeController =
            Fresco.newDraweeControllerBuilder().setOldController(view.getController())
                .setImageRequest(request.build()).build() as PipelineDraweeController
        view.setController(controller)
    }

    fun loadImagePausedState(pauseImages: Boolean) {
        // Has the same effect as setImagePaused and does not pause Fresco itself.
        isImagePaused = pauseImages
    }

    /**
     * Tells loadImageWithSize and loadImageByType which prefix, if any, to add to the url.
     */
    enum class UrlType {
        RES,
        FILE,
        NETWORK,
    }

    fun setRightDrawable(tv: TextView, context: Context, resId: Int) {
        // The !! throws if the resource yields no drawable.
        val drawableRight: Drawable = ContextCompat.getDrawable(context, resId)!!
        // setCompoundDrawables draws nothing without bounds, so they are set from the drawable's
        // minimum size.
        drawableRight.setBounds(0, 0, drawableRight.minimumWidth, drawableRight.minimumHeight)
        // Passing null for the other sides clears any left, top or bottom drawable.
        tv.setCompoundDrawables(null, null, drawableRight, null)
    }
}
