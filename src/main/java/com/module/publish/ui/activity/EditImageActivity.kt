/*
 * Shows the images being published in a ViewPager where the user attaches, moves and deletes text
 * labels, then saves. imagePostList is the shared state: each LineViewMessage appends its label to
 * the MediaBean at imagePos and draws a LineView in the current page's container_item, each
 * CoordinatesMessage rewrites the stored ratios of a moved label, and the delete dialog removes
 * both the view and the bean matched by its x value. Saving passes that same list on, either to
 * the publish page or back to the caller as the result.
 */
package com.module.publish.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.core.base.Core
import com.comm.core.event.EventHolder
import com.comm.core.extend.navigateNoAnim
import com.comm.core.utils.event.EventBusUtils
import com.comm.ui.base.bean.TitleBean
import com.comm.ui.base.view.UIActivity
import com.comm.ui.bean.article.ImageLabelBean
import com.comm.ui.bean.publish.MediaBean
import com.comm.ui.data.event.CoordinatesMessage
import com.comm.ui.data.event.LineViewMessage
import com.comm.ui.data.param.LaunchPublishActivityParameter
import com.comm.ui.view.LineView
import com.module.publish.R
import com.module.publish.core.PublishSubjectActivity
import com.module.publish.databinding.ActivityEditImageBinding
import com.module.publish.ui.adapter.EditImagePageAdapter

/**
 * 图片编辑 Activity
 *
 * 功能说明：
 *   负责对用户选择的图片进行编辑，包括：
 *     1. 添加/删除图片上的文字标签 (LineView)
 *     2. 将编辑后的图片数据回传给发布流程
 *
 * 调用方式：
 *   参数: image_list (MediaBean列表), position (初始位置), type (入口类型)
 */
@Route(path = "/Publish/EditImageActivity")
class EditImageActivity : UIActivity<ActivityEditImageBinding>() {

    // ============================================================================
    // 成员变量
    // ============================================================================

    /** 正在编辑的图片列表 */
    private var imagePostList: ArrayList<MediaBean>? = null

    /** 当前显示图片的索引 */
    private var mPosition = 0

    /** 入口类型，为 "index" 时保存后直接跳转发布页 */
    private var type: String? = null

    /** 图片分页适配器 */
    private var mPageAdapter: EditImagePageAdapter? = null

    // ============================================================================
    // LineView 管理
    // ============================================================================

    /**
     * 添加 LineView（文字标签）到图片上
     *
     * @param message LineView 消息数据，包含坐标、文字等信息
     *
     * 逻辑说明：
     *   1. 获取当前显示的 View
     *   2. 找到 container_item 容器
     *   3. 创建 LineView 并设置属性
     *   4. 添加到容器中
     *   5. 通知适配器刷新
     */
    private fun addLineView(message: LineViewMessage) {
        // Both !! calls throw if no page is shown yet or the page has no container_item.
        val primaryView = mPageAdapter!!.getPrimaryItem()
        val containerItem = primaryView!!.findViewById<FrameLayout>(R.id.container_item)!!
        // The new LineView gets the app context, the image index and false, then takes the text,
        // the tap origin and the view size from the message.
        val lineView = LineView(Core.appContext, message.imagePos, false)
        lineView.setString(message.texts)
        lineView.setOrigin(message.downX, message.downY)
        lineView.setViewSize(message.width, message.height)
        // 设置删除监听
        lineView.setOnCustomLongClick { view, imgX -> confirmDelete(containerItem, view, imgX) }
        containerItem.addView(lineView)
        mPageAdapter?.notifyDataSetChanged()
    }

    // ============================================================================
    // View 初始化
    // ============================================================================

    /**
     * 准备视图状态
     *
     * 从Intent获取图片列表和初始位置
     */
    override fun prepareViewState(savedInstanceState: Bundle?) {
        // A missing image_list extra is replaced with an empty list below, so the later !! uses of
        // imagePostList have a list to work on once this has run.
        imagePostList = intent.getSerializableExtra("image_list") as ArrayList<MediaBean>?
        mPosition = intent.getIntExtra("position", 0)
        type = intent.getStringExtra("type")
        if (imagePostList == null) {
            imagePostList = ArrayList()
        }
    }

    /**
     * The title starts as "1/N"; setupViewPager replaces it with the real starting page.
     */
    override fun getTitleBean(): TitleBean =
        TitleBean.Builder().title("1/${imagePostList!!.size}").rightText("保存").rightColor(R.color.orangeDark).build()

    override fun getSuccessLayoutId(): Int = R.layout.activity_edit_image

    override fun onSuccessViewCreated(savedInstanceState: Bundle?, contentView: View) {
        setupViewPager()
    }

    /**
     * 初始化图片分页显示
     */
    private fun setupViewPager() {
        mPageAdapter = EditImagePageAdapter(imagePostList)
        binding.vpImages.adapter = mPageAdapter
        // Keeping as many offscreen pages as there are images means pages are not destroyed when
        // swiping, so LineViews added to them stay in place.
        binding.vpImages.offscreenPageLimit = imagePostList!!.size
        binding.vpImages.currentItem = mPosition
        setTitleText("${mPosition + 1}/${imagePostList!!.size}")

        // 页面切换监听
        binding.vpImages.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                // The selected page index is also kept in the pager's tag.
                binding.vpImages.tag = position
                setTitleText("${position + 1}/${imagePostList!!.size}")
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // 设置 LineView 删除监听
        mPageAdapter?.setOnDeleteLineViewListener { containerItem, v, imgX ->
            confirmDelete(containerItem, v, imgX)
        }
    }

    // ============================================================================
    // 初始化数据
    // ============================================================================

    override fun initData(savedInstanceState: Bundle?) {
        showContent()
    }

    // ============================================================================
    // 生命周期回调
    // ============================================================================

    override fun onRetry() {}

    /**
     * Returning true subscribes this activity, so onEvent receives LineViewMessage and
     * CoordinatesMessage.
     */
    override fun needsEventBus(): Boolean = true

    override fun onEvent(event: Any) {
        when (event) {
            is LineViewMessage -> {
                // 获取当前图片的标签列表
                val labels = imagePostList!![event.imagePos].imageLabelList ?: ArrayList()
                // 添加新标签
                labels.add(event.label)
                // 更新回列表
                imagePostList!![event.imagePos].imageLabelList = labels
                // 在界面上添加 View
                addLineView(event)
            }
            is CoordinatesMessage -> {
                // 更新标签坐标
                val imgY = event.ratioY
                val imgX = event.ratioX
                val initX = event.initX
                val imageLabels = imagePostList!![event.imagePos].imageLabelList
                if (imageLabels != null) {
                    for (i in imageLabels.indices) {
                        // Matching uses exact float equality on the stored x string: x "0.5"
                        // matches initX 0.5f and becomes "0.62" for ratioX 0.62. Only the first
                        // match changes, nothing happens when no label matches, and an x that
                        // cannot be parsed throws NumberFormatException.
                        if (imageLabels[i].x.toFloat() == initX) {
                            imageLabels[i].x = "" + imgX
                            imageLabels[i].y = "" + imgY
                            break
                        }
                    }
                }
            }
        }
    }

    // ============================================================================
    // 删除标签
    // ============================================================================

    /**
     * 显示删除确认对话框
     *
     * @param containerItem 容器 FrameLayout
     * @param v 要删除的 LineView
     * @param imgX 标签的 X 坐标（用于匹配标签对象）
     */
    private fun confirmDelete(containerItem: FrameLayout, v: LineView, imgX: Float) {
        val dialog = AlertDialog.Builder(this)
        dialog.setTitle("删除提示")
        dialog.setMessage("您确定要删除这个标签吗?")
        dialog.setPositiveButton("确定") { _, _ ->
            containerItem.removeView(v)
            mPageAdapter!!.notifyDataSetChanged()
            // 从列表中移除对应的标签对象
            val imageLabels = imagePostList!![v.imagePos].imageLabelList
            if (imageLabels != null) {
                for (i in imageLabels.indices) {
                    val label = imageLabels[i]
                    // Matching allows a 0.1 tolerance: a stored x of "0.45" matches imgX 0.5
                    // because the difference is 0.05. Only the first matching label in the list is
                    // removed.
                    if (Math.abs(label.x.toFloat() - imgX) < 0.1) {
                        imageLabels.remove(label)
                        break
                    }
                }
            }
        }
        dialog.setNegativeButton("取消") { _, _ -> }
        dialog.show()
    }

    // ============================================================================
    // 编辑完成
    // ============================================================================

    /**
     * 点击"保存"按钮的回调
     *
     * 逻辑说明：
     *   1. 查找第一个带地标位置信息的标签
     *   2. 根据来源类型决定跳转目标：
     *      - "index": 直接跳转到发布页
     *      - 其他: 返回给上一个页面
     */
    override fun onRightClick() {
        // Scans labels in list order and stops at the first label with a location name plus either
        // a draft id or an amap id; break@loop leaves both loops at once.
        var locationId: String? = null
        var locationName: String? = null
        var locationDraftId: String? = null
        loop@ for (mediaBean in imagePostList!!) {
            val labelBeans = mediaBean.imageLabelList
            if (labelBeans != null) {
                for (labelBean in labelBeans) {
                    locationId = labelBean.amapId
                    locationDraftId = labelBean.draft_id
                    locationName = labelBean.locationName
                    if (locationName != null && (locationDraftId != null || locationId != null)) {
                        break@loop
                    }
                }
            }
            if (locationName != null && (locationDraftId != null || locationId != null)) {
                break
            }
        }

        // 根据来源类型跳转
        if (type == "index") {
            // 直接跳转到 PublishSubjectActivity
            navigateNoAnim("/Publish/PublishSubjectActivity", {
                it.withSerializable("data", LaunchPublishActivityParameter.OnlyMedia(imagePostList ?: emptyList()))
            })
            finish()
            // EventHolder is posted after finish has been called on this activity.
            EventBusUtils.post(EventHolder)
        } else {
            // 其他场景：返回给上一个页面
            val data = Intent(this, PublishSubjectActivity::class.java)
            // In every other case the edited list goes back to the caller as the RESULT_OK result
            // under the key "data".
            data.putExtra("data", imagePostList)
            setResult(RESULT_OK, data)
            finish()
        }
    }
}
