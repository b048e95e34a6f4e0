/*
 * Shows a full-screen, frameless dialog with a cover image loaded from a URL, plus buttons to save
 * it or close. The URL travels through the fragment arguments: newInstance stores it, and
 * onCreateView reads it back, inflates the binding and then wires the views. setupViews must
 * therefore run only after binding is set. Both buttons end by dismissing the dialog.
 */
package com.pelviza.module.diary.main.ui.dialog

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
import com.comm.core.extend.inflate
import com.pelviza.daldara.R
import com.pelviza.daldara.databinding.DialogVipCoverBinding
import com.pelviza.library.utils.DateUtils
import com.pelviza.library.utils.FileUtils

/**
 * 会员卡封面
 */
class VipCoverDialog :
    DialogFragment() {

    private var binding: DialogVipCoverBinding? = null
    private var url: String? = null //图片路径

    companion object {
        /**
         * Use this factory rather than the constructor, because the URL is kept in the arguments
         * bundle under the key "url" and so survives fragment recreation.
         */
        fun newInstance(url: String): VipCoverDialog {
            val categoryListDialog = VipCoverDialog()
            val bundle = Bundle()
            bundle.putString("url", url)
            categoryListDialog.arguments = bundle
            return categoryListDialog
        }
    }

    private fun readArguments() {
        arguments?.let {
            url = it.getString("url")
        }
    }

    private fun setupViews() {
        // Caching is turned off both on disk and in memory, so each showing loads the image again
        // instead of reusing an earlier copy for the same URL.
        val options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE) //不做磁盘缓存
            .skipMemoryCache(true)
        Glide.with(this)
            .load(url)
            .apply(options)
            .into(binding!!.ivCover)
        binding!!.tvSave.setOnClickListener {
            saveImage(it)
        }
        binding!!.ivClose.setOnClickListener {
            closeDialog(it)
        }
    }

    /**
     * 点击保存按钮
     * @param view
     */
    private fun saveImage(view: View) {
        val fileName: String = "ExampleAppVip" + DateUtils.nowMillisString()+ ".jpg"
        val saveDir = FileUtils.getCameraDirectory()
        // The file name is joined straight onto the directory string, so that directory must
        // already end with a path separator.
        FileUtils.saveNetworkImage(url, saveDir + fileName)
        dismiss()
    }


    /**
     * 点击关闭按钮
     * @param view
     */
    private fun closeDialog(view: View) {
        dismiss()
    }




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is created, because calling it later has no
        // effect.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Black_NoTitleBar)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog!!.apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        readArguments()
        binding = if (container != null) inflate(R.layout.dialog_vip_cover, container) else inflate(R.layout.dialog_vip_cover)
        setupViews()
        return binding?.root
    }
}
