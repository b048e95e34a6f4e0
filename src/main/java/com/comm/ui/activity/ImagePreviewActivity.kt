/*
 * Shows the images passed in the launching Intent as a full-screen horizontal pager, with a
 * "current/total" page counter, and saves the pressed image on long press. prepareViewState reads
 * the "data" list and the start "position" extras, and initData makes the window full screen and
 * switches to content. onSuccessViewCreated then builds the RecyclerView with a PagerSnapHelper,
 * updates the counter each time scrolling stops, and jumps to the start position once the view has
 * been laid out. The images list must be non-null by then, because it is dereferenced with !!.
 */
package com.comm.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.core.utils.TimeUtils
import com.comm.ui.R
import com.comm.ui.adapter.ImagePreviewAdapter
import com.comm.ui.base.view.UIActivity
import com.comm.ui.bean.PreviewImageBean
import com.comm.ui.databinding.ActivityImagePreviewBinding
import com.comm.ui.util.ImageSaver

@Route(path = "/Comm/ImagePreviewActivity")
class ImagePreviewActivity : UIActivity<ActivityImagePreviewBinding>() {

    private var images: ArrayList<PreviewImageBean>? = null

    var adapter: ImagePreviewAdapter? = null
    var layoutManager: LinearLayoutManager? = null

    /**
     * Index of the image to open first, taken from the "position" extra; it falls back to 0 when
     * the extra is absent.
     */
    private var position: Int = 0

    override fun prepareViewState(savedInstanceState: Bundle?) {
        if (intent != null) {
            images = intent.getParcelableArrayListExtra("data")
            position = intent.getIntExtra("position", 0)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        showContent()
    }

    @SuppressLint("SetTextI18n")
    override fun onSuccessViewCreated(savedInstanceState: Bundle?, contentView: View) {
        // 设置预览图片的RecyclerView
        adapter = ImagePreviewAdapter(images!!)
        layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.previewRecycler.layoutManager = layoutManager
        binding.previewRecycler.adapter = adapter
        // 使用PagerSnapHelper确保每次滑动只能滑动一个图片
        val pagerSnapHelper = PagerSnapHelper()
        // SnapHelper.attachToRecyclerView throws IllegalStateException if the RecyclerView already
        // has an OnFlingListener, so any existing one is cleared first.
        binding.previewRecycler.onFlingListener = null
        pagerSnapHelper.attachToRecyclerView(binding.previewRecycler)
        // 监听滑动
        binding.previewRecycler
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // 滑动结束，更新位置
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // The counter is 1-based: when index 2 of 5 images is fully visible, it
                        // shows "3/5".
                        val firstVisiblePosition =
                            layoutManager!!.findFirstCompletelyVisibleItemPosition()
                        binding.pageText.text = (firstVisiblePosition + 1).toString() + "/" + images!!.size
                    }
                }
            })
        adapter?.setOnPreviewLongClickListener(object : ImagePreviewAdapter.OnPreviewLongClickListener {
            override fun onPreviewLongClick(position: Int) {
                saveImage(position)
            }
        })
        // 图片滑动到指定position
        binding.previewRecycler.post(Runnable {
            binding.pageText.text = (position + 1).toString() + "/" + images!!.size
            binding.previewRecycler.scrollToPosition(position)
        })
        binding.closeImage.setOnClickListener { v: View? -> finish() }
    }

    private fun saveImage(position: Int) {
        // Takes the URL from the adapter's current data at the long-pressed index, and names the
        // file from the current time string plus ".jpg", saved in ImageSaver's camera directory.
        val url: String = adapter!!.getData().get(position).url
        val fileName = "AcmeImage" + TimeUtils.currentTimeString() + ".jpg"
        ImageSaver.downloadImage(url, ImageSaver.getCameraDir() + fileName)
    }

    override fun getSuccessLayoutId(): Int {
        return R.layout.activity_image_preview
    }

    /**
     * Retry has no action on this screen.
     */
    override fun onRetry() {
    }
}
