/*
 * Shows a progress dialog for a publish flow that is driven by PublishStateMessage events arriving
 * over EventBus and sends retry or cancel requests back the same way. The dialog registers with
 * the bus in onCreate and unregisters in onDestroy. Each event updates the shared fields state,
 * currentIndex and uploadSize, then rewrites the title, the counter, the progress bar and the
 * button text. The button's click handler reads the last stored state to decide whether to post a
 * retry, post a cancel, or just dismiss.
 */
package com.comm.ui.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.comm.core.extend.inflate
import com.comm.ui.R
import com.comm.ui.data.event.PublishStateMessage
import com.comm.ui.databinding.DialogUploadImageBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UploadImageDialog : DialogFragment() {

    companion object Factory {
        fun newInstance(): UploadImageDialog {
            return UploadImageDialog()
        }
    }

    /**
     * Set in onCreateView; the event handler and click listener dereference it with !!, so they
     * rely on the view having been created.
     */
    private var binding: DialogUploadImageBinding? = null


    /**
     * Last state received; the button's action depends only on this value.
     */
    private var state: PublishStateMessage.STATE? = null
    /**
     * Number of upload steps counted so far; UPLOAD_VIDEO and UPLOAD_IMAGE add one and UPLOAD_FAIL
     * takes one away.
     */
    private var currentIndex: Int = 0
    private var uploadSize: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The check keeps this instance registered with the bus at most once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Outside touches do not close the dialog, so the button is the way to end it from the
        // screen.
        dialog?.setCanceledOnTouchOutside(false)


        binding = if (container != null) {
            inflate<DialogUploadImageBinding>(R.layout.dialog_upload_image, container)
        } else {
            inflate<DialogUploadImageBinding>(R.layout.dialog_upload_image)
        }
        bindListeners()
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
            state = event.state
            // A zero uploadSize hides the counter but keeps the previous uploadSize for the
            // progress maths below.
            if (event.uploadSize != 0) {
                uploadSize = event.uploadSize
                binding!!.tvInfo.visibility = View.VISIBLE
                // The counter uses currentIndex before this event's increment; with 3 uploads, the
                // first UPLOAD_IMAGE shows "1/3" and then leaves currentIndex at 1.
                binding!!.tvInfo.text = "${currentIndex + 1}/$uploadSize"
            } else {
                binding!!.tvInfo.visibility = View.GONE
            }
            // Reset on every event; only the failure and success branches below put other text on
            // the button.
            binding!!.btnCancel.text = "取消"
            // Uploads fill the progress range between 10 and 90
            if (state == PublishStateMessage.STATE.PREPARE) {
                binding!!.tvTitle.text = "准备上传中"
                binding!!.pbItem.progress = 10
            } else if (state == PublishStateMessage.STATE.PREPARE_FAIL) {
                binding!!.tvTitle.text = "准备失败"
                binding!!.btnCancel.text = "重试"
            } else if (state == PublishStateMessage.STATE.UPLOAD_VIDEO) {
                currentIndex++
                binding!!.tvTitle.text = "正在上传视频"
                // Integer maths with uploadSize 3: steps 1, 2 and 3 give 10+80/4=30, 10+160/4=50
                // and 10+240/4=70; the +1 keeps uploads below the 90 set for posting.
                binding!!.pbItem.progress = 10 + currentIndex * 80 / (uploadSize + 1)
            } else if (state == PublishStateMessage.STATE.UPLOAD_IMAGE) {
                currentIndex++
                binding!!.tvTitle.text = "正在上传第 $currentIndex 张图片"
                binding!!.pbItem.progress = 10 + currentIndex * 80 / (uploadSize + 1)
            } else if (state == PublishStateMessage.STATE.UPLOAD_FAIL) {
                // Stepping back means the retry message carries the failed item's index, and the
                // next upload event counts that item again at the same position.
                currentIndex--
                binding!!.tvTitle.text = "上传失败"
                binding!!.btnCancel.text = "重试"
            } else if (state == PublishStateMessage.STATE.POST_CONTENT || state == PublishStateMessage.STATE.POST_RETRY) {
                binding!!.tvTitle.text = "正在上传文章"
                binding!!.pbItem.progress = 90
            } else if (state == PublishStateMessage.STATE.POST_FAIL) {
                binding!!.tvTitle.text = "上传文章失败"
                binding!!.btnCancel.text = "重试"
            } else if (state == PublishStateMessage.STATE.POST_SUCCESS) {
                binding!!.btnCancel.text = "关闭"
                binding!!.tvTitle.text = "上传成功"
                binding!!.pbItem.progress = 100
            }
        }
    }

    private fun bindListeners() {
        // Each failure state maps to its own retry state, and success only closes the dialog.
        binding!!.btnCancel.setOnClickListener {
            if (state == PublishStateMessage.STATE.PREPARE_FAIL) {
                EventBus.getDefault()
                    .post(PublishStateMessage(PublishStateMessage.STATE.PREPARE_RETRY))
            } else if (state == PublishStateMessage.STATE.UPLOAD_FAIL) {
                // Only the upload retry carries the position and total, so uploading can resume
                // from the failed item.
                EventBus.getDefault().post(
                    PublishStateMessage(
                        PublishStateMessage.STATE.UPLOAD_RETRY,
                        currentIndex,
                        uploadSize
                    )
                )
            } else if (state == PublishStateMessage.STATE.POST_FAIL) {
                EventBus.getDefault().post(PublishStateMessage(PublishStateMessage.STATE.POST_RETRY))
            } else if (state == PublishStateMessage.STATE.POST_SUCCESS) {
                dismiss()
            } else {
                // Any other state, including a run still in progress, is treated as a user cancel:
                // the cancel is posted first and the dialog then closes.
                EventBus.getDefault()
                    .post(PublishStateMessage(PublishStateMessage.STATE.USER_CANCEL))
                dismiss()
            }

        }
    }

}
