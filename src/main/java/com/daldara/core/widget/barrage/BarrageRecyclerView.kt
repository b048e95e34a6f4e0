/*
 * Plays a list of Barrage items as a vertical feed. setDataSet queues them, and scheduleNext posts
 * one runnable at a time that moves the head of the queue into the adapter every playTimeSpan
 * milliseconds and scrolls toward the end. A touch while items are still queued adds all remaining
 * ones at once and stops the timer. draw renders into an offscreen layer and multiplies its alpha
 * by a gradient sized in onSizeChanged, and the adapter keeps an empty spacer row at position 0
 * ahead of the items.
 */
package com.daldara.core.widget.barrage

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.comm.core.R
import com.comm.core.databinding.DiaryBarrageCommunityBinding
import com.daldara.core.support.BindingViewHolder
import com.daldara.core.support.inflater
import java.util.ArrayDeque

class BarrageRecyclerView(
    context: Context,
    attributeSet: AttributeSet?,
    defStyle: Int
) : RecyclerView(context, attributeSet, defStyle) {
    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attributeSet: AttributeSet) : this(context, attributeSet, 0)

    private val adapter = MoodAdapter()
    /**
     * Items not yet shown, in play order.
     */
    private val moodQueue = ArrayDeque<Barrage>()
    /**
     * Upper bound for the measured height in pixels; 0 or less means no bound.
     */
    var maxHeight: Int = 0
    /**
     * Milliseconds between items; also sets the item animation lengths.
     */
    var playTimeSpan = 1000L

    private val paint = Paint()
    private var bounds = RectF(0f, 0f, 0f, 0f)
    private var gradientRect = RectF(0f, 0f, 0f, 0f)
    /**
     * The runnable currently posted, kept so it can be cancelled.
     */
    private var pendingRunnable: Runnable? = null
    private val xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)

    init {
        context.obtainStyledAttributes(attributeSet, R.styleable.BarrageRecyclerView, defStyle, 0).let { attr ->
            maxHeight = attr.getDimensionPixelSize(R.styleable.BarrageRecyclerView_maxHeight, maxHeight)
            playTimeSpan = attr.getInteger(R.styleable.BarrageRecyclerView_playTimeSpan, playTimeSpan.toInt()).toLong()

            attr.recycle()
        }

        overScrollMode = OVER_SCROLL_NEVER
        clipToPadding = false
        layoutManager = PreMeasureLayoutManager(context)
        setAdapter(adapter)

        itemAnimator?.let {
            // Half the interval, so move and add animations end before the next item arrives; with
            // the default 1000 ms they last 500 ms.
            it.moveDuration = playTimeSpan / 2
            it.addDuration = playTimeSpan / 2
        }
    }

    /**
     * Each runnable calls scheduleNext again after adding its item, so at most one runnable is
     * pending and the chain ends when the queue runs dry.
     */
    private fun scheduleNext() {
        if (moodQueue.isEmpty()) {
            return
        }

        val next = Runnable {
            // Checked again at run time because the queue may have been emptied after posting.
            if (moodQueue.isEmpty()) {
                return@Runnable
            }

            adapter.addMood(moodQueue.pop())
            // Requests a smooth scroll toward the end of the list so the new row comes into view.
            smoothScrollToPosition(Integer.MAX_VALUE)
            scheduleNext()
        }

        postDelayed(next, playTimeSpan)

        pendingRunnable = next
    }

    /**
     * Cancels the pending step and clears both the queue and the shown rows before refilling. The
     * first item appears after one playTimeSpan delay, and an empty list leaves only the spacer
     * row.
     */
    fun setDataSet(data: List<Barrage>) {
        removeCallbacks(pendingRunnable)
        pendingRunnable = null

        moodQueue.clear()
        adapter.clearMoods()

        moodQueue.addAll(data)

        scheduleNext()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // When the list has room to scroll either way, the parent is asked not to intercept, so
        // drags move this list instead of the parent.
        if (canScrollVertically(1) || canScrollVertically(-1)) {
            parent.requestDisallowInterceptTouchEvent(true)
        }

        return super.dispatchTouchEvent(ev)
    }

    override fun draw(canvas: Canvas) {
        // The offscreen layer confines the mask below to this view's own pixels rather than what
        // lies behind it; the flag overload serves API levels before Lollipop.
        val saveCount = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            canvas.saveLayer(bounds, paint)
        } else {
            @Suppress("DEPRECATION")
            canvas.saveLayer(bounds, paint, Canvas.ALL_SAVE_FLAG)
        }

        super.draw(canvas)
        // Fade out the top half of the content with the gradient mask
        paint.xfermode = xfermode
        canvas.drawRect(gradientRect, paint)
        // Reset so that the layer saved through the same paint on the next frame composites
        // normally when restored.
        paint.xfermode = null

        canvas.restoreToCount(saveCount)
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // The cap replaces the parent's height spec entirely, so even an exact height becomes
        // AT_MOST maxHeight.
        if (this.maxHeight > 0) {
            super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(this.maxHeight, MeasureSpec.AT_MOST))
        } else {
            super.onMeasure(widthSpec, heightSpec)
        }
    }

    override fun onSizeChanged(newWidth: Int, newHeight: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(newWidth, newHeight, oldWidth, oldHeight)

        bounds = RectF(0f, 0f, newWidth.toFloat(), newHeight.toFloat())
        // Example for height 400: the mask runs from fully transparent at y 0 to fully opaque at y
        // 200, and the bottom half is not drawn over, so it keeps full alpha.
        val halfNewHeight = newHeight.toFloat() / 2f
        gradientRect = RectF(0f, 0f, newWidth.toFloat(), halfNewHeight)
        paint.shader = LinearGradient(
            0f,
            0f,
            0f,
            halfNewHeight,
            Color.parseColor("#00000000"),
            Color.parseColor("#FF000000"),
            Shader.TileMode.CLAMP
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // The first touch while items are still queued flushes them and is consumed; once the
        // queue is empty, touches scroll normally.
        if (moodQueue.isNotEmpty()) {
            removeCallbacks(pendingRunnable)
            pendingRunnable = null

            adapter.addMoods(moodQueue.toList())
            moodQueue.clear()

            return true
        }

        return super.onTouchEvent(event)
    }

    /**
     * Before the default measuring, re-measures each attached child without size limits; indexes
     * past the attached children return null and are skipped.
     */
    private class PreMeasureLayoutManager(context: Context) : LinearLayoutManager(context) {
        override fun onMeasure(recycler: Recycler, state: State, widthSpec: Int, heightSpec: Int) {
            if (state.itemCount > 0) {
                for (i in 0 until state.itemCount) {
                    getChildAt(i)?.measure(
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                    )
                }
            }

            super.onMeasure(recycler, state, widthSpec, heightSpec)
        }
    }

    /**
     * Row 0 is the spacer, and mood i is shown at position i + 1.
     */
    private class MoodAdapter : RecyclerView.Adapter<BindingViewHolder<DiaryBarrageCommunityBinding>>() {
        private val moods = mutableListOf<Barrage>()

        fun clearMoods() {
            moods.clear()

            notifyDataSetChanged()
        }

        fun addMood(mood: Barrage) {
            moods.add(mood)

            // After the add, the new mood's index is size - 1, so its adapter position is size;
            // e.g. the first mood lands at position 1.
            notifyItemInserted(moods.size)
        }

        fun addMoods(moods: List<Barrage>) {
            val previousSize = this.moods.size

            this.moods.addAll(moods)

            // Shifted by one for the spacer: with 2 moods shown, adding 3 inserts positions 3 to
            // 5.
            notifyItemRangeInserted(previousSize + 1, moods.size)
        }

        /**
         * The extra row is the spacer, present even when there are no moods.
         */
        override fun getItemCount() = moods.size + 1

        // The spacer has its own view type so its holder is never reused for a mood row.
        override fun getItemViewType(position: Int) = if (position == 0) 0 else 1

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: BindingViewHolder<DiaryBarrageCommunityBinding>, position: Int) {
            // Position 0 is an empty spacer item
            if (position == 0) {
                // Caps the spacer's root at a maxHeight of 0.
                holder.binding.root.maxHeight = 0
            } else {
                holder.binding.barrage.text = moods[position - 1].body
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<DiaryBarrageCommunityBinding> {
            // Both view types inflate the same layout; only the binding step differs.
            return BindingViewHolder(DiaryBarrageCommunityBinding.inflate(parent.inflater, parent, false))
        }
    }
}
