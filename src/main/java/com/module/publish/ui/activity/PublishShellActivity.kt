/*
 * Hosts a multi-select media picker fragment full screen and sends the picked items to the next
 * publish step. The fragment and its cancel presenter are built when the activity object is
 * constructed, and the fragment is attached in onCreate. Back presses go to the fragment first. On
 * completion each ImageItem becomes a MediaBean, and the first item's type alone picks the
 * destination. EventBus registration lasts from onCreate to onDestroy, so a posted EventHolder can
 * close the activity.
 */
package com.module.publish.ui.activity

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.core.event.EventHolder
import com.comm.core.utils.event.EventBusUtils
import com.comm.core.utils.mediapicker.RedBookPresenter
import com.comm.ui.R
import com.comm.ui.bean.publish.MediaBean
import com.comm.ui.data.param.LaunchPublishActivityParameter
import com.module.publish.util.PublishUtil
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.activity.multi.MultiImagePickerFragment
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.data.OnImagePickCompleteListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/Publish/PublishShell")
class PublishShellActivity : AppCompatActivity() {

    private val imagePickerFragment: MultiImagePickerFragment

    // Asks for confirmation before leaving when images are already selected
    private val publishRedBookPresenter = object : RedBookPresenter() {
        // Returning false lets the picker cancel as usual when nothing is selected; returning true
        // keeps the picker open, so leaving then happens only through the dialog's positive
        // button.
        override fun interceptPickerCancel(
            activity: Activity,
            selectedList: ArrayList<ImageItem>
        ): Boolean {
            if (selectedList.isNullOrEmpty()) {
                return false
            }
            AlertDialog.Builder(activity).apply {
                setMessage("已经选好了图片，确定退出发布吗？")
                setPositiveButton(com.comm.ui.R.string.picker_str_sure) { dialog, _ ->
                    dialog.dismiss()
                    activity.finish()
                }
                setNegativeButton("继续发布") { dialog, _ ->
                    dialog.dismiss()
                }
            }.create().show()
            return true
        }
    }

    /**
     * Kotlin runs property initializers and init blocks in textual order, so
     * publishRedBookPresenter must stay declared above this block or withMulti would receive null.
     */
    init {
        imagePickerFragment = ImagePicker
            .withMulti(publishRedBookPresenter)
            .setMaxCount(12)
            .setPreview(true)
            .setColumnCount(3)
            .setVideoSinglePick(false)
            .setMaxVideoDuration(67000L)
            .pickWithFragment(object : OnImagePickCompleteListener {
                override fun onImagePickComplete(items: ArrayList<ImageItem>) {
                    val mediaList = ArrayList<MediaBean>(items.size)
                    items.forEach {
                        mediaList.add(PublishUtil.toMediaBean(it))
                    }
                    when {
                        // Only index 0 is checked: [image, video] opens the image editor, while
                        // [video, image] or an empty list goes to the subject page as OnlyMedia.
                        mediaList.isNotEmpty() && mediaList[0].type.startsWith("image") -> {
                            // This branch does not call finish(), so the shell stays open behind
                            // the editor until something else, such as onDismissCommand, closes
                            // it.
                            ARouter.getInstance().build("/Publish/EditImageActivity")
                                .withSerializable(
                                    "image_list",
                                    ArrayList<MediaBean>(mediaList)
                                )
                                .withString(
                                    "type",
                                    "index"
                                )
                                .navigation()
                        }

                        else -> {
                            ARouter.getInstance().build("/Publish/PublishSubjectActivity")
                                .withSerializable(
                                    "data",
                                    LaunchPublishActivityParameter.OnlyMedia(mediaList)
                                )
                                .navigation()
                            finish()
                        }
                    }
                }
            })
    }

    /**
     * Every call to finish() on this activity, from the subject branch or from onDismissCommand,
     * plays the same slide transition.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(
            R.anim.anim_bottom_sheet_slide_in,
            R.anim.anim_bottom_sheet_slide_out
        )
    }

    override fun onBackPressed() {
        // When onBackPressed() returns true the press is consumed and the activity stays open.
        if (!imagePickerFragment.onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        overridePendingTransition(
            R.anim.anim_bottom_sheet_slide_in,
            R.anim.anim_bottom_sheet_slide_out
        )
        super.onCreate(savedInstanceState)
        // Replacing into android.R.id.content makes the picker fill the window without a layout of
        // its own.
        supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, imagePickerFragment, "ImagePicker")
            .commit()
        // Balanced by unregister in onDestroy; onDismissCommand gets events only in between.
        EventBusUtils.register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unregister(this)
    }

    /**
     * Any EventHolder posted on the bus closes this activity; the event's content is never read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDismissCommand(event: EventHolder) {
        finish()
    }
}
