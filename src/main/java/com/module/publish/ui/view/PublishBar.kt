/*
 * Shows a banner that reports the progress of a publish job and offers remove and retry actions
 * when the job fails. setUp must run first: it hides the bar and wires both buttons to the failure
 * that onPublishFailed later stores. startPublishing resets the cover, progress and tip.
 * updateProgress advances the bar and its text. Either onPublishSucceed or onPublishFailed ends
 * the cycle, and only the failure path records the PublishState.Failed that the buttons act on.
 * show and hide toggle visibility with slide animations.
 */
package com.module.publish.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.BounceInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout

import com.comm.core.utils.ToastUtils
import com.comm.ui.R
import com.comm.ui.databinding.ViewPublishBarBinding
import com.daldara.api.subject.publish.PublishSpec
import com.daldara.api.subject.publish.PublishState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PublishBar : FrameLayout {

    /**
     * Inflated with the attach flag set, so the layout's views become children of this
     * FrameLayout.
     */
    private val binding: ViewPublishBarBinding = ViewPublishBarBinding.inflateViewWithRoot(LayoutInflater.from(context), this, true)
    /**
     * The entry animation played by show runs for 800 ms with a bounce.
     */
    private val slideDownAnimation: Animation = AnimationUtils.loadAnimation(context, R.anim.anim_slide_down).apply {
        duration = 800
        interpolator = BounceInterpolator()
    }

    /**
     * The exit animation played by hide runs for 500 ms and decelerates.
     */
    private val slideUpAnimation: Animation = AnimationUtils.loadAnimation(context, R.anim.anim_slide_up).apply {
        duration = 500
        interpolator = DecelerateInterpolator()
    }

    private val PublishSpec.coverUrl: String?
        get() {
            val coverMedia = this.media.firstOrNull()
            val coverLocalPath = coverMedia?.localPath
            val coverRemotePath = coverMedia?.url
            return if (coverLocalPath != null) {
                "file://" + coverMedia!!.localPath
            } else if (coverRemotePath != null) {
                coverRemotePath
            } else {
                null
            }
        }

    /**
     * Holds the failure given to onPublishFailed for the remove and retry buttons. It is null
     * until the first failure and is never reset to null in this class.
     */
    private var failedState: PublishState.Failed? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun setUp(scope: CoroutineScope) {
        // Starting as GONE lets the first show() call pass its visibility check.
        visibility = GONE
        binding.removeImage.setOnClickListener {
            hide()
            // If no failure has been recorded, the safe call skips cancel and the bar is simply
            // hidden.
            failedState?.cancel()
        }
        binding.retryImage.setOnClickListener {
            // The normal layout is restored before retrying, so the failure panel disappears at
            // once.
            showNormalState()
            // retry runs in a coroutine of the caller's scope, so it follows that scope's
            // lifetime.
            scope.launch {
                failedState?.retry()
            }
        }
    }

    fun startPublishing(publishSpec: PublishSpec) {
        showNormalState()
        binding.retryImage.isEnabled = true
        val coverUrl = publishSpec.coverUrl
        if (coverUrl == null) {
            // When the spec has no usable cover, the bundled logo is shown instead.
            binding.publishImage.setActualImageResource(R.mipmap.icon_logo)
        } else {
            binding.publishImage.setImageURI(coverUrl)
        }
        binding.progressText.text = "0%"
        binding.publishProgress.progress = 0
        binding.normalTip.setText(R.string.publishing_tip)
    }

    @SuppressLint("SetTextI18n")
    fun updateProgress(progress: Int) {
        showNormalState()
        binding.progressText.text = "$progress%"
        binding.publishProgress.progress = progress
    }

    fun onPublishSucceed() {
        binding.normalTip.setText(R.string.publish_succeed_tip)
        // failedState is left as it is, so a later remove click could still cancel an earlier
        // failure.
        hide()
        ToastUtils.showTextToast("发布成功")
    }

    fun onPublishFailed(state: PublishState.Failed) {
        // The failure panel is shown before the state is stored, and a new failure replaces any
        // earlier one.
        showFailedState()
        failedState = state
        ToastUtils.showTextToast("发布失败，已保存到草稿箱~")
    }

    fun show() {
        // Acts only when the bar is GONE, so repeated calls don't restart the animation.
        if (visibility == View.GONE) {
            visibility = View.VISIBLE
            clearAnimation()
            startAnimation(slideDownAnimation)
        }
    }

    fun hide() {
        // Acts only when the bar is VISIBLE, so hiding twice is harmless.
        if (visibility == View.VISIBLE) {
            clearAnimation()
            visibility = View.GONE
            startAnimation(slideUpAnimation)
        }
    }

    private fun showNormalState() {
        // The normal and failure layouts are kept mutually exclusive.
        binding.normalLayout.visibility = View.VISIBLE
        binding.failLayout.visibility = View.GONE
    }

    private fun showFailedState() {
        binding.normalLayout.visibility = View.GONE
        binding.failLayout.visibility = View.VISIBLE
    }
}
