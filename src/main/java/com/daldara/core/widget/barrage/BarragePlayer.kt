/*
 * Scrolls a BarrageFlowLayout of barrage items leftward frame by frame, and brings it back in from
 * the right once it has fully passed. setData builds one item view per Barrage, taking bindings
 * from an ItemCachingPool when one is set, and computeScroll drives the motion. A shared
 * Controller pauses or resumes every attached player and supplies the step size. The pool records
 * which bindings each player received, so recycleBindingFrom can return them for reuse by any
 * player. Each helper can be attached once per player, and attaching a different instance throws.
 */
package com.daldara.core.widget.barrage

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.comm.core.databinding.DiaryBarrageUserBinding
import com.comm.core.extend.dp
import com.comm.core.utils.picture.ImageLoader2
import com.daldara.core.support.inflater

class BarragePlayer(
    context: Context,
    attributeSet: AttributeSet?,
    defStyle: Int
) : BarrageFlowLayout(context, attributeSet, defStyle) {
    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attributeSet: AttributeSet) : this(context, attributeSet, 0)

    /**
     * Stays null until setupController; without it the player is not paused and scrolls by
     * DEFAULT_SCROLL_STEP.
     */
    private var controller: Controller? = null
    private var itemCachingPool: ItemCachingPool? = null
    /**
     * Width of the parent view, read in onSizeChanged and used as the wrap-around start position.
     */
    private var parentWidth = 0
    private val items = mutableListOf<Barrage>()

    @SuppressLint("SetTextI18n")
    fun setData(items: List<Barrage>) {
        this.items.clear()
        this.items.addAll(items)
        removeAllViews()

        for (item in items) {
            val binding = itemCachingPool?.obtainBinding(this) ?: DiaryBarrageUserBinding.inflate(inflater, this, false)

            // Items without an icon hide the avatar instead of loading an image.
            item.icon?.let {
                ImageLoader2.loadImage(context, it, binding.avatar, 20.dp, 20.dp)
            } ?: run {
                binding.avatar.visibility = View.GONE
            }

            binding.content.text = item.body

            addView(binding.root)
        }
    }

    /**
     * Runs during each draw. scrollBy and scrollTo invalidate the view when the position changes,
     * which triggers another draw and so another call, giving a per-frame loop that stops while
     * paused.
     */
    override fun computeScroll() {
        super.computeScroll()

        if (controller?.isPaused == true) {
            return
        }

        // Once scrollX reaches contentWidth, the content's right edge has passed this view's left
        // edge. Example: with parentWidth 1080, contentWidth 500 and a step of 4, scrolling runs
        // from -270 up to 500, then jumps to -1080 so the items re-enter from the right.
        val shouldClear = (scrollX >= contentWidth)
        if (shouldClear) {
            scrollTo(-parentWidth, scrollY)
        } else {
            val scrollSpeed = controller?.scrollSpeed ?: DEFAULT_SCROLL_STEP
            scrollBy(scrollSpeed, 0)
        }
    }

    override fun onSizeChanged(newWidth: Int, newHeight: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(newWidth, newHeight, oldWidth, oldHeight)

        // parentWidth stays 0 when the parent is not a View.
        val parentView = parent as? View
        parentWidth = parentView?.width ?: 0

        // A negative scrollX shifts content right, so playback starts a quarter of the parent's
        // width in.
        scrollTo(-parentWidth / 4, scrollY)
    }

    /**
     * Setting the same pool again does nothing; a different pool throws.
     */
    fun setupCachingPool(itemCachingPool: ItemCachingPool) {
        val currentItemCachingPool = this.itemCachingPool
        if (currentItemCachingPool == null) {
            this.itemCachingPool = itemCachingPool
        } else {
            if (currentItemCachingPool != itemCachingPool) {
                throw UnsupportedOperationException("Changing controller is not supported!")
            }
        }
    }

    /**
     * Attaching registers this player with the controller so later pause changes reach it.
     */
    fun setupController(controller: Controller) {
        val currentController = this.controller
        if (currentController == null) {
            this.controller = controller
            controller.attach(this)
        } else {
            if (currentController != controller) {
                throw UnsupportedOperationException("Changing controller is not supported!")
            }
        }
    }


    companion object {
        const val DEFAULT_SCROLL_STEP = 4
    }

    /**
     * Shared by several players: pausing hides them all and stops their scroll loops, and resuming
     * shows them and restarts each loop by calling computeScroll directly.
     */
    class Controller {
        var isPaused: Boolean = false
            set(value) {
                // Skipping an unchanged value avoids kicking scroll loops that are already
                // running.
                if (field == value) {
                    return
                }

                field = value

                players.forEach {
                    it.visibility = if (!field) View.VISIBLE else View.GONE

                    if (!field) {
                        it.computeScroll()
                    }
                }
            }
        /**
         * Pixels scrolled per frame; each player reads it on every computeScroll, so a change
         * takes effect on the next frame.
         */
        var scrollSpeed: Int = DEFAULT_SCROLL_STEP
        private val players = mutableSetOf<BarragePlayer>()

        fun attach(barragePlayer: BarragePlayer) {
            // A newly attached player takes the current pause state straight away.
            barragePlayer.visibility = if (!isPaused) View.VISIBLE else View.GONE

            players.add(barragePlayer)
        }

        /**
         * Clearing each player's controller lets it accept a new one through setupController, and
         * it scrolls at DEFAULT_SCROLL_STEP until then.
         */
        fun detachAll() {
            players.forEach {
                it.controller = null
            }

            players.clear()
        }
    }

    /**
     * Holds a free list of item bindings plus a record of the bindings each player received, so a
     * player's bindings can be returned in one call.
     */
    class ItemCachingPool {
        private val bindingCache = mutableListOf<DiaryBarrageUserBinding>()
        private val bindingsByPlayer = mutableMapOf<BarragePlayer, MutableSet<DiaryBarrageUserBinding>>()
        private fun trace(message: String) {
        }

        fun clear() {
            trace("cleanup")

            bindingCache.clear()
            bindingsByPlayer.clear()
        }

        fun obtainBinding(barragePlayer: BarragePlayer): DiaryBarrageUserBinding {
            trace("obtainBindingFor")

            // Reuses a free binding first and inflates only when the free list is empty.
            val binding = bindingCache.removeFirstOrNull() ?: DiaryBarrageUserBinding.inflate(barragePlayer.inflater, barragePlayer, false)

            val cachedBindingSet = bindingsByPlayer[barragePlayer] ?: let {
                val set = mutableSetOf<DiaryBarrageUserBinding>()
                bindingsByPlayer[barragePlayer] = set

                set
            }

            cachedBindingSet.add(binding)

            return binding
        }

        fun recycleBindingFrom(fromPlayer: BarragePlayer?) {
            trace("recycleBindingFrom")

            fromPlayer ?: return
            // Views are detached before their bindings go back on the free list, so a reused root
            // can be added to another player.
            fromPlayer.removeAllViews()

            val bindingSet = bindingsByPlayer[fromPlayer] ?: return
            bindingCache.addAll(bindingSet)

            // Forgetting the player means a second recycle for it returns nothing.
            bindingsByPlayer.remove(fromPlayer)
        }
    }
}
