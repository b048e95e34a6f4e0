package com.module.publish.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.comm.ui.bean.article.ImageLabelBean
import com.comm.ui.bean.publish.MediaBean
import com.comm.ui.view.LineView
import com.module.publish.R

/**
 * Pages of the image editor: each image with the labels it already holds. A tap on the image
 * opens AddLabelActivity at that point; a long press on a label goes to the delete listener.
 */
class EditImagePageAdapter(private val images: List<MediaBean>?) : PagerAdapter() {

    private var primaryItem: View? = null
    private var onDeleteLineViewListener: ((FrameLayout, LineView, Float) -> Unit)? = null

    /** The page shown now, where a new label is added. */
    fun getPrimaryItem(): View? = primaryItem

    fun setOnDeleteLineViewListener(listener: (containerItem: FrameLayout, v: LineView, imgX: Float) -> Unit) {
        onDeleteLineViewListener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = LayoutInflater.from(container.context).inflate(R.layout.item_edit_image, container, false) as FrameLayout
        val media = images!![position]
        Glide.with(page).load(media.path).into(page.findViewById<ImageView>(R.id.iv_image)!!)
        page.post { media.imageLabelList?.forEach { addLabel(page, it, position) } }
        // Labels take their own touches; a tap elsewhere on the page places a new label there.
        page.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                ARouter.getInstance().build("/Publish/AddLabelActivity")
                    .withFloat("downX", event.x)
                    .withFloat("downY", event.y)
                    .withInt("width", v.width)
                    .withInt("height", v.height)
                    .withInt("position", position)
                    .navigation(v.context)
            }
            true
        }
        container.addView(page)
        return page
    }

    /** x and y of a label are fractions of the page size. */
    private fun addLabel(page: FrameLayout, label: ImageLabelBean, position: Int) {
        val x = label.x?.toFloatOrNull() ?: return
        val y = label.y?.toFloatOrNull() ?: return
        val texts = listOfNotNull(
            listOfNotNull(label.currencyName, label.amount).joinToString(" ").ifEmpty { null },
            listOfNotNull(label.cityName, label.locationName).joinToString(" ").ifEmpty { null },
            listOfNotNull(label.brandName, label.productName).joinToString(" ").ifEmpty { null },
            label.content?.ifEmpty { null },
            label.labelContent?.ifEmpty { null }
        )
        val lineView = LineView(page.context, position, false)
        lineView.setString(texts)
        lineView.setOrigin(x * page.width, y * page.height)
        lineView.setViewSize(page.width, page.height)
        lineView.setOnCustomLongClick { view, imgX -> onDeleteLineViewListener?.invoke(page, view, imgX) }
        page.addView(lineView)
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        super.setPrimaryItem(container, position, `object`)
        primaryItem = `object` as View
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int = images?.size ?: 0

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`
}
