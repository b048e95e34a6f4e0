/*
 * Collects one label for an image from a list loaded through PublishViewModel or from the search
 * box, then posts it on EventBus and closes. The tap point, view size, image index and optional
 * prefilled text come from Intent extras read in prepareViewState. Loading goes through initData,
 * which starts observing stateData before calling loadSubjectLabels, so the success state that
 * refreshes the adapter is not missed; onRetry runs the same load again. Both send paths build the
 * same message, and its last flag tells a picked tag (false) from typed text (true).
 */
package com.module.publish.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.core.utils.UIUtil
import com.comm.ui.base.bean.BaseStateBean
import com.comm.ui.base.bean.TitleBean
import com.comm.ui.base.model.BaseViewModel
import com.comm.ui.base.view.UIActivity
import com.comm.ui.bean.article.ImageLabelBean
import com.comm.ui.bean.publish.TagsDetailBean
import com.comm.ui.data.event.LineViewMessage
import com.module.publish.R
import com.module.publish.databinding.ActivityAddLabelBinding
import com.module.publish.model.PublishViewModel
import com.module.publish.ui.adapter.AddLabelAdapter
import org.greenrobot.eventbus.EventBus

/**
 * 主题标签添加 Activity
 *
 * 功能说明：
 *   用户可以：
 *     1. 从已有标签列表中选择标签
 *     2. 创建并添加自定义标签
 *
 * 选中的标签通过 EventBus 以 LineViewMessage 发送。
 */
@Route(path = "/Publish/AddLabelActivity")
class AddLabelActivity : UIActivity<ActivityAddLabelBinding>() {

    /**
     * Lazily created once per activity; the adapter keeps the tags list of this same instance.
     */
    private val viewModel by lazy { ViewModelProviders.of(this).get(PublishViewModel::class.java) }

    /** 标签列表适配器 */
    private var adapter: AddLabelAdapter? = null

    // ============================================================================
    // 坐标和尺寸参数（从 Intent 接收）
    // ============================================================================

    /** 点击位置 X 坐标 */
    private var downX = 0f
    /** 点击位置 Y 坐标 */
    private var downY = 0f
    /** LineView 宽度 */
    private var width = 0
    /** LineView 高度 */
    private var height = 0
    /** 图片位置索引 */
    private var position = -1
    /** 预设搜索内容 */
    private var data: String? = null

    // ============================================================================
    // View 初始化
    // ============================================================================

    override fun prepareViewState(savedInstanceState: Bundle?) {
        // Missing extras fall back to 0 for coordinates and size and to -1 for position; these
        // values go into the posted message unchanged.
        downX = intent.getFloatExtra("downX", 0f)
        downY = intent.getFloatExtra("downY", 0f)
        width = intent.getIntExtra("width", 0)
        height = intent.getIntExtra("height", 0)
        position = intent.getIntExtra("position", -1)
        data = intent.getStringExtra("data")

        if (data != null) {
            // The prefilled text can be sent directly with tvAdd as a custom label.
            binding.etSearch.setText(data)
        }
    }

    override fun getTitleBean(): TitleBean = TitleBean.Builder().title("添加标签").build()

    override fun getSuccessLayoutId(): Int = R.layout.activity_add_label

    override fun onSuccessViewCreated(savedInstanceState: Bundle?, contentView: View) {
        setupViews()
    }

    /**
     * 初始化 RecyclerView 和添加按钮
     */
    private fun setupViews() {
        // 初始化 RecyclerView
        binding.rvTags.layoutManager = LinearLayoutManager(this)
        // The observer never hands new data to this adapter. It only calls notifyDataSetChanged,
        // so the list is read from viewModel.tags.
        adapter = AddLabelAdapter(viewModel.tags)
        binding.rvTags.adapter = adapter

        // 标签项点击监听
        adapter?.setOnItemTagClickListener(object : AddLabelAdapter.OnTagClickListener {
            override fun onTagClick(tagBean: TagsDetailBean) {
                sendSelectedTag(tagBean)
            }
        })

        // 添加自定义标签按钮
        binding.tvAdd.setOnClickListener {
            val labelContent = binding.etSearch.text.toString()
            // An empty field is ignored, but whitespace such as "  " is not empty and is sent as a
            // label.
            if (!TextUtils.isEmpty(labelContent)) {
                sendCustomLabel(labelContent)
            }
        }
    }

    // ============================================================================
    // 数据加载
    // ============================================================================

    override fun initData(savedInstanceState: Bundle?) {
        observeData()
        loadData()
    }

    /**
     * 监听 ViewModel 数据变化
     */
    private fun observeData() {
        viewModel.stateData.observe(this) {
            // A success for any other reqTag is ignored, while an error of any kind shows the
            // error view; other states change nothing.
            if (it.state == BaseViewModel.STATE_SUCCESS && it.reqTag == "subject_label") {
                showContent()
                adapter?.notifyDataSetChanged()
            } else if (it.state == BaseViewModel.STATE_ERROR) {
                showErrorView()
            }
        }
    }

    /**
     * 加载标签数据
     */
    private fun loadData() {
        viewModel.loadSubjectLabels()
    }

    override fun onRetry() {
        loadData()
    }

    // ============================================================================
    // 数据回传
    // ============================================================================

    /**
     * 发送用户选择的标签
     *
     * @param tagBean 标签实体类
     */
    private fun sendSelectedTag(tagBean: TagsDetailBean) {
        val texts = ArrayList<String>()
        // Coordinates are stored as ratios: with a 1080px screen width and 350dp = 1050px, a tap
        // at (540, 525) gives imgX 0.5 and imgY 0.5.
        val imgY = downY / UIUtil.dipToPx(350)
        val imgX = downX / UIUtil.screenWidth
        texts.add(tagBean.content)

        // The middle fields are empty strings; the tag's content and id fill the last two, and
        // labelId is set to the same id.
        val label = ImageLabelBean(imgX, imgY, "", "", "", "", "", "", "", tagBean.content, tagBean.id)
        label.labelId = tagBean.id
        // The flag false marks a tag picked from the list; a receiver such as
        // EditImageActivity.onEvent adds the label, and finish closes this page afterwards.
        EventBus.getDefault().post(LineViewMessage(texts, downX, downY, width, height, label, position, false))
        finish()
    }

    /**
     * 发送自定义标签
     *
     * @param labelContent 用户输入的标签内容
     */
    private fun sendCustomLabel(labelContent: String) {
        val texts = ArrayList<String>()
        val imgY = downY / UIUtil.dipToPx(350)
        val imgX = downX / UIUtil.screenWidth
        texts.add(labelContent)

        // Unlike the picked case, no id is passed; labelContent is set and the flag true marks a
        // label typed by the user.
        val label = ImageLabelBean(imgX, imgY, "", "", "", "", "", "", "", labelContent)
        label.labelContent = labelContent
        EventBus.getDefault().post(LineViewMessage(texts, downX, downY, width, height, label, position, true))
        finish()
    }
}
