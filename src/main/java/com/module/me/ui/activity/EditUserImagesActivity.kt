/*
 * Lets the user replace either the avatar or the cover image, depending on the LaunchParam passed
 * in the intent. onCreate shows the current url and opens a cropping picker when the image is
 * tapped. ImagePickCompleteListener stores the cropped path in the view model, whose image-path
 * flow reloads the preview. Save uploads through postUserImage, while the upload-state flow shows
 * or hides a loading dialog. One lazy view-model delegate is shared, so the activity and listener
 * use the same instance.
 */
package com.module.me.ui.activity

import android.os.Bundle
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.core.extend.dimenPx
import com.comm.core.utils.ToastUtils
import com.comm.core.utils.picture.ImageLoader2
import com.comm.core.utils.picture.loadImage
import com.comm.core.utils.statusbar.StatusBarUtils
import com.daldara.core.widget.LoadingDialog
import com.module.me.databinding.ActivityEditUserCoverBinding
import java.io.Serializable
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * 上传头像/封面设置
 */
@Route(path = "/Me/EditUserImageActivity")
class EditUserImagesActivity : AppCompatActivity() {

    /**
     * Turns the cover frame into a square with side margins for avatars. The change is posted to
     * the view's message queue rather than applied at once.
     */
    private fun ActivityEditUserCoverBinding.setAvatarStyle() {
        title.text = "修改头像"
        btnSave.text = "更换头像图片"
        ivCover.post {
            ivCover.updateLayoutParams<ConstraintLayout.LayoutParams> {
                dimensionRatio = "1:1"
                leftMargin = 48.dimenPx
                rightMargin = 48.dimenPx
            }
        }
    }

    /**
     * Covers use the loadImage extension and avatars use ImageLoader2. Both the initial url and
     * later picked paths follow the same branch for a given parameter.
     */
    private fun loadImage(param: LaunchParam, url: String, view: ImageView) {
        if (param is LaunchParam.Cover) {
            view.loadImage(url)
        } else {
            ImageLoader2.load(this, url, view)
        }
    }

    /**
     * The crop ratio follows the target: 3:2 for a cover, and 2:2 (square) for an avatar, which
     * matches the 1:1 frame from setAvatarStyle.
     */
    private fun onUploadClick(param: LaunchParam, vmDelegate: Lazy<EditUserImageViewModel>) {
        lifecycleScope.launch {
            SelectImageView.show(
                this@EditUserImagesActivity,
                cropScaleX = if (param is LaunchParam.Cover) 3F else 2F,
                cropScaleY = 2F,
                listener = ImagePickCompleteListener(vmDelegate)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //View相关
        StatusBarUtils.setTransparent(this)
        // The view model is created on first read of value. This delegate is also handed to the
        // picker listener, so both see the same instance.
        val vmDelegate = viewModels<EditUserImageViewModel>()
        val binding = ActivityEditUserCoverBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //启动页面参数
        val param = intent.getSerializableExtra(LaunchParam.EXTRA_KEY) as LaunchParam
        //判断是上传头像 还是上传封面
        if (param is LaunchParam.Avatar) binding.setAvatarStyle()

        //设置封面
        loadImage(param, param.url, binding.ivCover)
        binding.ivCover.setOnClickListener { onUploadClick(param, vmDelegate) }

        //选中图片地址监听
        vmDelegate.value.getImagePath().onEach { imageUrl ->
            if (imageUrl != null) loadImage(param, imageUrl, binding.ivCover)
        }.launchIn(lifecycleScope)

        //上传图片的进度监听
        val loading = LoadingDialog.create(false, "上传中")
        // LOADING shows the dialog; any other state dismisses it, which LoadingDialog ignores when it
        // is neither added nor being added, so the state before any upload is ignored.
        vmDelegate.value.getUploadState().flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).onEach { state ->
            if (state == EditUserImageViewModel.UploadState.LOADING) {
                loading.show(supportFragmentManager, null)
            } else {
                loading.dismiss()
            }
        }.launchIn(lifecycleScope)

        //修改图片事件
        binding.btnSave.setOnClickListener {
            // The path stays null until the picker listener sets one, so saving before a selection
            // only shows a toast.
            val imageUrl = vmDelegate.value.getImagePath().value
            if (imageUrl == null) {
                ToastUtils.showTextToast("请先选择图片哦~")
                return@setOnClickListener
            }
            vmDelegate.value.postUserImage(param)
        }

        //退：）
        binding.exit.setOnClickListener { finish() }
    }

    /**
     * Serializable so it can travel as an intent extra under EXTRA_KEY. onCreate casts the extra
     * directly to this type, so callers must always supply one.
     */
    sealed class LaunchParam(val url: String) : Serializable {

        class Cover(url: String) : LaunchParam(url)

        class Avatar(url: String) : LaunchParam(url)

        companion object {
            const val EXTRA_KEY = "param"
        }
        //Companion
    }
    //LaunchParam
}
