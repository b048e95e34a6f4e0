/*
 * Shows publish progress in a dialog that reacts to PublishStateMessage events on the EventBus and
 * sends retry or cancel messages back over the same bus. It registers in onCreate and unregisters
 * in onDestroy, and onMessageEvent updates the label, counter and progress bar on the main thread.
 * The last received state decides what the single button does. The upload counters are kept across
 * events so that a retry can resume from the last finished item.
 */
package com.module.publish.ui.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.comm.core.extend.inflate
import com.comm.ui.data.event.PublishStateMessage
import com.comm.ui.data.event.PublishStateMessage.STATE
import com.module.publish.R
import com.module.publish.databinding.DialogPublishProgressDialogBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PublishDialog : DialogFragment() {

    /**
     * Set in onCreateView. The event handler dereferences it without a check, so it must exist
     * before events arrive.
     */
    private var binding: DialogPublishProgressDialogBinding? = null
    /**
     * Incremented by each UPLOAD_VIDEO or UPLOAD_IMAGE event and decremented by UPLOAD_FAIL. It is
     * sent back with UPLOAD_RETRY.
     */
    private var uploadedCount = 0
    private var uploadTotal = 0
    /**
     * Null until the first event. In that case a button press takes the cancel branch.
     */
    private var state: STATE? = null

    companion object {
        fun newInstance(): PublishDialog {
            return PublishDialog()
        }
    }

    private fun setupButtonListener() {
        binding!!.cancelButton.setOnClickListener { onButtonClick(it) }
    }

    /**
     * Fail states post the matching retry message and leave the dialog open. POST_SUCCESS only
     * closes it. Every other state, including null, posts USER_CANCEL and closes.
     */
    private fun onButtonClick(view: View) {
        when (state) {
            STATE.PREPARE_FAIL ->
                EventBus.getDefault().post(PublishStateMessage(STATE.PREPARE_RETRY))

            STATE.UPLOAD_FAIL ->
                EventBus.getDefault().post(
                    PublishStateMessage(
                        STATE.UPLOAD_RETRY,
                        uploadedCount,
                        uploadTotal,
                    ),
                )

            STATE.POST_FAIL ->
                EventBus.getDefault().post(PublishStateMessage(STATE.POST_RETRY))

            STATE.POST_SUCCESS ->
                dismiss()

            else -> {
                EventBus.getDefault()
                    .post(PublishStateMessage(STATE.USER_CANCEL))
                dismiss()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The guard avoids registering twice, which EventBus rejects for the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Stops outside touches from closing the dialog, so the button is the only way out.
        dialog!!.setCanceledOnTouchOutside(false)
        dialog!!.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        // The view is inflated with the container as parent when one is given, and without a
        // parent otherwise.
        binding = container?.let {
            inflate(R.layout.dialog_publish_progress_dialog, it)
        } ?: inflate(R.layout.dialog_publish_progress_dialog)
        setupButtonListener()

        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    fun onMessageEvent(event: Any) {
        if (event is PublishStateMessage) {
            val state = event.state
            this.state = state

            // show the "current/total" counter only while a batch upload is known
            if (event.uploadSize != 0) {
                uploadTotal = event.uploadSize
                binding!!.tvUploadCount.visibility = View.VISIBLE
                // This runs before the upload branches increment, so the first image of 3 shows
                // "1/3" while uploadedCount goes from 0 to 1.
                binding!!.tvUploadCount.text = "${uploadedCount + 1}/$uploadTotal"
            } else {
                binding!!.tvUploadCount.visibility = View.GONE
            }

            // Resets the button to its default label on every event, so a retry label from an
            // earlier failure does not stay.
            binding!!.cancelButton.text = "取消"
            when (state) {
                STATE.PREPARE -> {
                    binding!!.tvState.text = "准备上传中"
                    binding!!.progressBar.progress = 10
                }

                STATE.PREPARE_FAIL -> {
                    binding!!.tvState.text = "准备失败"
                    binding!!.cancelButton.text = "重试"
                }

                STATE.UPLOAD_VIDEO -> {
                    uploadedCount++
                    binding!!.tvState.text = "正在上传视频"
                    // Integer math keeps upload progress between 10 and 90. For example, with
                    // uploadTotal 3, counts 1, 2 and 3 give 30, 50 and 70.
                    binding!!.progressBar.progress = uploadedCount * 80 / (uploadTotal + 1) + 10
                }

                STATE.UPLOAD_IMAGE -> {
                    uploadedCount++
                    binding!!.tvState.text = "正在上传第 $uploadedCount 张图片"
                    binding!!.progressBar.progress = uploadedCount * 80 / (uploadTotal + 1) + 10
                }

                STATE.UPLOAD_FAIL -> {
                    // Rolls back the failed item so that the count sent with UPLOAD_RETRY points
                    // at it again.
                    uploadedCount--
                    binding!!.tvState.text = "上传失败"
                    binding!!.cancelButton.text = "重试"
                }

                STATE.POST_CONTENT, STATE.POST_RETRY -> {
                    binding!!.tvState.text = "正在上传文章"
                    binding!!.progressBar.progress = 90
                }

                STATE.POST_FAIL -> {
                    binding!!.tvState.text = "上传文章失败"
                    binding!!.cancelButton.text = "重试"
                }

                STATE.POST_SUCCESS -> {
                    binding!!.cancelButton.text = "关闭"
                    binding!!.tvState.text = "上传成功"
                    binding!!.progressBar.progress = 100
                    // Closes right after showing completion, so the close label is visible only
                    // briefly.
                    dismiss()
                }

                else -> {}
            }
        }
    }
}
