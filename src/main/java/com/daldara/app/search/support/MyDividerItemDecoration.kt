/*
 * Draws a divider under each child whose adapter position passes shouldDraw. The divider comes
 * from the theme's android:attr/listDivider, or from a later setDrawable call. The init block
 * reads the theme attribute once. getItemOffsets reserves the divider's intrinsic height below
 * every item, and onDraw paints each divider inside that reserved strip.
 */
package com.daldara.app.search.support

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.comm.core.extend.dimenPx
import kotlin.math.roundToInt

class MyDividerItemDecoration(
    context: Context,
    val shouldDraw: (position: Int) -> Boolean
) : RecyclerView.ItemDecoration() {
    /**
     * Stays null only when the theme has no listDivider and setDrawable was never called; offsets
     * and drawing both check it.
     */
    private var divider: Drawable? = null // 分隔線圖片
    private val tempRect = Rect() // 分隔線範圍的暫存區

    fun getDrawable(): Drawable? = divider

    fun setDrawable(drawable: Drawable) {
        divider = drawable
    }

    /**
     * 繪製分隔線
     *
     * @param c
     * @param parent
     */
    private fun drawVertical(
        c: Canvas, parent: RecyclerView
    ) {
        c.save()
        // 增加 item 的左右內邊界與容器左右間隔距離
        val left = 16.dimenPx
        // Both ends are inset by the same 16.dimenPx, so the line is centred in the parent's
        // width.
        val right: Int = parent.width - 16.dimenPx
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child: View = parent.getChildAt(i)
            // 繪製分隔線：
            if (shouldDraw(parent.getChildAdapterPosition(child))) {
                // The decorated bounds include the strip reserved by getItemOffsets. Adding
                // translationY makes the divider follow items while they animate.
                parent.getDecoratedBoundsWithMargins(child, tempRect)
                val bottom =
                    tempRect.bottom + child.translationY.roundToInt()
                // The divider fills the last intrinsicHeight pixels of that strip: a bottom of 500
                // and a height of 2 give a top of 498.
                val top: Int = bottom - divider!!.intrinsicHeight
                divider!!.setBounds(left, top, right, bottom)
                divider!!.draw(c)
            }
        }
        c.restore()
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        if (divider == null) {
            // 沒有分隔線圖片時不留間距
            outRect[0, 0, 0] = 0
        } else {
            // This is Rect.set(0, 0, 0, height). Every item gets the bottom gap, including those
            // for which shouldDraw returns false and no line is drawn.
            outRect[0, 0, 0] = divider!!.intrinsicHeight
        }
    }

    override fun onDraw(
        c: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        if (parent.layoutManager == null || divider == null) {
            return
        }
        drawVertical(c, parent)
    }

    companion object {
        private val ATTRS = intArrayOf(
            android.R.attr.listDivider
        )
        private const val TAG = "DividerItem"
        const val HORIZONTAL = LinearLayout.HORIZONTAL
        const val VERTICAL = LinearLayout.VERTICAL
    }

    /**
     * 從主題的 android:attr/listDivider 獲得分隔線圖片
     *
     * @param context 上下文
     */
    init {
        // ATTRS holds one attribute, so index 0 below is listDivider.
        val array: TypedArray = context.obtainStyledAttributes(ATTRS)
        val listDivider = array.getDrawable(0)
        if (listDivider == null) {
            Log.w(
                TAG,
                "@android:attr/listDivider was not set in the theme "
                        + "used for this DividerItemDecoration. Please set that "
                        + "attribute all call setDrawable()"
            )
        } else {
            divider = listDivider
        }
        // The TypedArray must be recycled once read and not used afterwards.
        array.recycle()
    }
}
