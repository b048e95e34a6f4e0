/*
 * Runs a feedback form in which the user enters body text and contact details and attaches images,
 * then submits it all through FeedbackViewModel. Text watchers copy each field into the view model
 * and re-check `getValidationError()` after every edit, so the submit button tracks the form's
 * validity. The image grid is backed by `viewModel.mediaList`, whose last item is an add entry;
 * picked images are filtered by size and merged in ahead of it. On submit, a progress dialog
 * covers a coroutine that calls `postFeedback` with the upload factory; success clears the form
 * and opens the record screen. A `FeedbackFinishMessage` on the event bus closes the activity.
 */
package com.daldara.app.help

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.TextAppearanceSpan
import android.view.View
import androidx.activity.viewModels
import androidx.core.text.inSpans
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.comm.core.api.ServiceLocator
import com.comm.core.extend.navigate
import com.comm.core.utils.mediapicker.RedBookPresenter
import com.comm.ui.bean.PreviewImageBean
import com.comm.ui.bean.publish.MediaBean
import com.comm.ui.data.event.FeedbackFinishMessage
import com.comm.ui.data.event.FeedbackRefreshStateMessage
import com.daldara.api.subject.PublishService
import com.daldara.api.user.FeedbackService
import com.pelviza.core.base.view.BaseRuTangActivity
import com.pelviza.core.utils.EventBusHelper
import com.pelviza.daldara.R
import com.pelviza.daldara.databinding.ActivityFeedbackBinding
import com.pelviza.library.others.CustomStaggeredGridLayoutManager
import com.pelviza.library.utils.FileUtils
import com.pelviza.library.utils.PermissionHelper
import com.pelviza.library.view.ToastUtil
import com.pelviza.library.view.dialog.PublishProgressDialog
import com.module.publish.core.AliOSSImageUploaderFactory
import com.module.publish.util.PublishUtil
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.MimeType
import com.ypx.imagepicker.data.OnImagePickCompleteListener
import kotlinx.coroutines.launch

class FeedbackActivity : BaseRuTangActivity() {

    /**
     * Inflated lazily on first access, which happens inside `initViews5` while
     * `createContentBinding` runs, before the binding is returned.
     */
    private val binding by lazy { ActivityFeedbackBinding.inflate(layoutInflater) }

    private val viewModel: FeedbackViewModel by viewModels()

    /**
     * Built only when the first submission needs it, so no uploader exists for a screen that is
     * never submitted.
     */
    private val uploaderFactory by lazy {
        AliOSSImageUploaderFactory(
            ServiceLocator.getService(PublishService::class.java),
            this
        )
    }

    /**
     * Set in `initRecyclerView`; the image callbacks reach the adapter through this field with
     * safe calls.
     */
    private var imageAdapter: FeedbackImageAdapter? = null
    private var progressDialog: PublishProgressDialog? = null

    /**
     * Views and the image list are wired before the binding is handed back, so listeners exist
     * before any input.
     */
    override fun createContentBinding(savedInstanceState: Bundle?): ViewDataBinding {
        initViews5()
        initRecyclerView()
        return binding
    }

    override fun isEventBusEnabled(): Boolean = true

    /**
     * Only `FeedbackFinishMessage` is acted on; every other event falls through the `when` and is
     * ignored.
     */
    override fun handleEvent(event: Any) {
        when (event) {
            is FeedbackFinishMessage -> {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The new-reply query runs only when the base class reports no content binding. A failed
        // call, a null result or a false flag all end at `View.GONE`.
        if (getContentBinding() == null) {
            showDefaultContent()
            lifecycleScope.launch {
                binding.ivTag.visibility = if (
                    ServiceLocator.getService(FeedbackService::class.java)
                        .hasNewReply().getOrNull()?.has_new_reply == true
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }
    }

    override fun onRetry() {

    }

    private fun initViews5() {
        binding.tvTitle.text = "意见与反馈"
        binding.tvExplain.text = NOTICE_TEXT
        binding.tvRight.text = "反馈记录"

        // The label is built from two spans in different text styles: the field name, then the
        // required marker.
        binding.tvTelTitle.text = SpannableStringBuilder().apply {
            inSpans(TextAppearanceSpan(this@FeedbackActivity, R.style.FeedbackTelStartStyle)) {
                append("联系电话/微信号")
            }
            inSpans(TextAppearanceSpan(this@FeedbackActivity, R.style.FeedbackTelEndStyle)) {
                append("（必填）")
            }
        }

        // Both watchers write their field into the view model and then recompute the button state.
        // The button therefore reflects body and contact together, not only the field just edited.
        binding.etBody.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                viewModel.content = editable.toString()
                binding.btnPublish.isEnabled = viewModel.getValidationError() == null
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                viewModel.contact = editable.toString()
                binding.btnPublish.isEnabled = viewModel.getValidationError() == null
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.btnPublish.setOnClickListener { submitFeedback() }
        binding.ivBack.setOnClickListener { finish() }
        // Opening the records posts a refresh message and hides the new-reply marker before
        // starting the activity.
        binding.tvRight.setOnClickListener {
            EventBusHelper.post(FeedbackRefreshStateMessage())
            binding.ivTag.visibility = View.GONE
            openActivity(FeedbackRecordActivity::class.java)
        }
    }

    private fun initRecyclerView() {
        binding.rvImages.layoutManager = CustomStaggeredGridLayoutManager(4, 1)
        imageAdapter = FeedbackImageAdapter(this, viewModel.mediaList).apply {
            setOnClickListener(object : FeedbackImageAdapter.OnImageActionListener {
                override fun onImageClick(position: Int) {
                    // The last item is the "add image" entry
                    if (position == viewModel.mediaList.size - 1) {
                        // Without storage permission, the permission request is made and the
                        // method returns without opening the picker.
                        val perms = PermissionHelper.STORAGE_PERMISSIONS
                        if (!PermissionHelper.hasPermissions(perms)) {
                            PermissionHelper.requestPermissions(
                                perms,
                                this@FeedbackActivity,
                                REQUEST_PERMISSION_CODE
                            )
                            return
                        }
                        // `mediaList.size - 1` counts real images, excluding the add entry. With 3
                        // images, size is 4, so the picker allows 9 - 3 = 6 more.
                        pickImages(MAX_IMAGE_COUNT - (viewModel.mediaList.size - 1), object : PublishUtil.OnMediaSelectCallBack {
                            override fun onCallBack(list: List<MediaBean>) {
                                // Drop images of 15 MB or more
                                val valid = list.filter {
                                    // Any image whose reported size is not below 15.0 is dropped;
                                    // the toast appears only if something was removed.
                                    FileUtils.getFileSizeOfPath(it.path, 3) < 15.0
                                }
                                if (valid.size < list.size) {
                                    ToastUtil.showToastWithDuration("所选图片中包含单张大于15MB，已筛出！", 3000)
                                }
                                // New images go first, so the existing list, add entry included,
                                // stays at the end and the add entry remains last.
                                val merged = valid + viewModel.mediaList
                                // A fresh list replaces the old one, so the adapter must be given
                                // it through `updateData` before the refresh.
                                viewModel.mediaList = merged.toMutableList()
                                imageAdapter?.updateData(viewModel.mediaList)
                                imageAdapter?.notifyDataSetChanged()
                            }
                        })
                    } else {
                        // Any other item opens the preview with the whole list and the tapped
                        // index under the keys `data` and `position`.
                        this@FeedbackActivity.navigate("/Comm/ImagePreviewActivity") { postcard ->
                            postcard.withParcelableArrayList(
                                "data",
                                ArrayList(viewModel.mediaList.map { bean ->
                                    PreviewImageBean.fromMediaBean(bean)
                                })
                            ).withInt("position", position)
                        }
                    }
                }

                // After the removal, every later item shifts down one position. The range refresh
                // rebinds them all so their stored positions stay right; for example, deleting
                // index 1 from 5 items refreshes indices 1 to 3.
                override fun onDeleteClick(position: Int) {
                    viewModel.mediaList.removeAt(position)
                    imageAdapter?.notifyItemRemoved(position)
                    imageAdapter?.notifyItemRangeChanged(position, viewModel.mediaList.size - position)
                }
            })
            binding.rvImages.adapter = this
            // Adds 10 pixels of spacing to the right and bottom of each cell.
            binding.rvImages.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect, view: View,
                    parent: RecyclerView, state: RecyclerView.State
                ) {
                    outRect.right = 10
                    outRect.bottom = 10
                }
            })
        }
    }

    private fun submitFeedback() {
        // Validation is repeated here and its message shown as a toast, so no upload starts for an
        // invalid form.
        val error = viewModel.getValidationError()
        if (error != null) {
            ToastUtil.showToastWithDuration(error, 2000)
            return
        }
        val dialog = PublishProgressDialog.newInstance()
        progressDialog = dialog
        supportFragmentManager.beginTransaction().apply {
            add(dialog, "PublishProgressDialog")
            commit()
        }
        lifecycleScope.launch {
            val success = viewModel.postFeedback(uploaderFactory)
            // The dialog is dismissed whether or not posting succeeded; on failure the entered
            // text and images stay in place.
            progressDialog?.dismiss()
            if (success) {
                // Clearing the fields fires the watchers, which write empty values back into the
                // view model and re-check the button before `resetForm` runs.
                binding.etBody.setText("")
                binding.etPhone.setText("")
                viewModel.resetForm()
                imageAdapter?.resetWithAddButton()
                ToastUtil.showToastWithDuration("提交成功", 2000)
                // After success, the record screen is opened with extra `type` set to 1.
                startActivity(Intent(this@FeedbackActivity, FeedbackRecordActivity::class.java).apply {
                    putExtra("type", 1)
                })
            }
        }
    }

    /**
     * Opens a multi-select picker limited to the listed image MIME types, with up to `maxCount`
     * items, preview on and three columns. Each picked `ImageItem` is converted with
     * `PublishUtil.toMediaBean` before the callback receives the list.
     */
    fun pickImages(maxCount: Int, callBack: PublishUtil.OnMediaSelectCallBack) {
        ImagePicker.withMulti(RedBookPresenter())
            .setMaxCount(maxCount)
            .setPreview(true)
            .setColumnCount(3)
            .setVideoSinglePick(false)
            .setMaxVideoDuration(67000)
            .apply {
                mimeTypes(
                    MimeType.JPEG, MimeType.PNG, MimeType.GIF,
                    MimeType.BMP, MimeType.WEBP
                )
            }
            .pick(this, object : OnImagePickCompleteListener {
                override fun onImagePickComplete(items: ArrayList<ImageItem>) {
                    val result = items.map { PublishUtil.toMediaBean(it) }
                    callBack.onCallBack(result)
                }
            })
    }
    companion object {
        private const val REQUEST_PERMISSION_CODE = 1
        /**
         * Caps the total number of attached images; the add entry is not counted.
         */
        const val MAX_IMAGE_COUNT = 9
        const val NOTICE_TEXT = "每条反馈小糖都会仔细阅读哦，但是小糖无法保证每条都及时 回复，如果有紧急问题需要咨询，请直接拨打客服热线联系我们021-12345678，感谢理解~"
    }
}
