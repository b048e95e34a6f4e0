/*
 * Displays a poster image loaded from a URL and lets the user save it or close it. The URL arrives
 * through the arguments, and loadArguments copies it into url before the view is inflated.
 * setupViews then hands the URL to Glide and wires the save and close buttons. Both buttons end by
 * dismissing the dialog.
 */
package com.comm.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.comm.core.extend.inflateBinding
import com.comm.core.extend.inflateBindingInParent
import com.comm.core.utils.TimeUtils
import com.comm.ui.R
import com.comm.ui.databinding.DialogPosterBinding
import com.comm.ui.util.ImageSaver

/**
 * 海报对话框
 */
class PosterDialog : DialogFragment() {

    companion object {
        fun newInstance(url: String): PosterDialog {
            val fragment = PosterDialog()
            val args = Bundle()
            args.putString("url", url)
            fragment.arguments = args
            return fragment
        }
    }

    private var binding: DialogPosterBinding? = null
    private var url: String? = null

    /**
     * 载入参数
     */
    private fun loadArguments() {
        if (arguments != null) {
            url = arguments!!.getString("url")
        }
    }

    /**
     * 设置海报图片
     */
    private fun setupViews() {
        // Both the disk and memory caches are skipped, so every showing fetches the image from the
        // URL again.
        val options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
        Glide.with(this).load(url).apply(options).into(binding!!.coverImage)
        binding!!.saveText.setOnClickListener { v -> onDownloadClick(v) }
        binding!!.closeButton.setOnClickListener { v -> onCloseClick(v) }
    }

    /**
     * 点击下载响应函数
     */
    private fun onDownloadClick(view: View) {
        // The name is "SamplePoster", then the TimeUtils time string, then ".jpg"; it is appended
        // directly to the path from getCameraDir.
        val name = "SamplePoster" + TimeUtils.currentTimeString() + ".jpg"
        // Requires url to be set, which holds when the dialog comes from newInstance; dismissal
        // follows as soon as downloadImage returns.
        ImageSaver.downloadImage(url!!, ImageSaver.getCameraDir() + name)
        dismiss()
    }

    /**
     * 点击关闭响应函数
     */
    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A frameless style with a full-screen theme lets the poster layout fill the window.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Black_NoTitleBar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (dialog!!.window != null) {
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        loadArguments()
        binding = if (container != null) inflateBindingInParent(R.layout.dialog_poster, container)
        else inflateBinding(R.layout.dialog_poster)

        setupViews()
        return binding?.root
    }
}
