/*
 * Runs the post editor screen. Edits flow from the text fields and pickers into the view model,
 * and the view model's flows drive the lists and labels back. The activity binds the publish
 * service when the view state is prepared and unbinds it in onDestroy; the binder is set only
 * while connected, so publishing depends on it. Leaving with content goes through a
 * save-or-discard dialog, while the save button saves a draft at once.
 */
package com.module.publish.core

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.View
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.core.utils.ToastUtils
import com.comm.core.utils.event.EventBusUtils
import com.comm.ui.base.bean.TitleBean
import com.comm.ui.base.view.UIActivity
import com.comm.ui.bean.publish.MediaBean
import com.comm.ui.data.param.LaunchPublishActivityParameter
import com.daldara.core.router.RouterPaths
import com.module.publish.R
import com.module.publish.core.topic.SelectTopicShellFragment
import com.module.publish.databinding.ActivityPublishSubjectBinding
import com.module.publish.ui.dialog.PublishOnExitDialog
import com.module.publish.util.PublishUtil
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The post editor: title, body, media, topic, place and moods, kept in [PublishSubjectViewModel].
 * Publishing hands the spec and its draft to [SubjectPublishService] and posts the state flow on
 * the event bus, where the main screen shows the progress.
 */
@Route(path = "/Publish/PublishSubjectActivity")
class PublishSubjectActivity : UIActivity<ActivityPublishSubjectBinding>() {

    companion object {
        /**
         * Caps passed to the media grid; IMAGE_MAX_COUNT also limits each picker call to the slots
         * left.
         */
        private const val IMAGE_MAX_COUNT = 9
        private const val VIDEO_MAX_COUNT = 1
        /**
         * Request code that ties the shop search result back in onActivityResult.
         */
        private const val REQUEST_SHOP = 1
    }

    /**
     * Read on first use. A missing extra, or one of another type, falls back to
     * LaunchPublishActivityParameter.Empty, so later code never sees null.
     */
    private val launchParam: LaunchPublishActivityParameter by lazy {
        intent.getSerializableExtra("data") as? LaunchPublishActivityParameter
            ?: LaunchPublishActivityParameter.Empty
    }

    /**
     * The factory hands launchParam to the view model. viewModels keeps the instance across
     * configuration changes, so the factory runs only when no view model exists yet.
     */
    private val viewModel: PublishSubjectViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                PublishSubjectViewModel(launchParam) as T
        }
    }

    /**
     * Null until onServiceConnected runs, and again after a disconnect; a binder of another type
     * also leaves it null.
     */
    private var publishBinder: SubjectPublishService.PublishServiceBinder? = null

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            publishBinder = service as? SubjectPublishService.PublishServiceBinder
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            publishBinder = null
        }
    }

    private val moodsAdapter = PublishMoodsAdapter()

    private var imageAdapter: ImageSelectAdapter? = null

    override fun getTitleBean(): TitleBean = TitleBean.Builder().title("").rightText("发布").build()

    override fun getSuccessLayoutId(): Int = R.layout.activity_publish_subject

    override fun onRetry() {}

    /**
     * BIND_AUTO_CREATE creates the service if needed, and the binding lasts until unbindService in
     * onDestroy.
     */
    override fun prepareViewState(savedInstanceState: Bundle?) {
        bindService(Intent(this, SubjectPublishService::class.java), connection, Context.BIND_AUTO_CREATE)
    }

    override fun onSuccessViewCreated(savedInstanceState: Bundle?, successView: View) {
        // A resumed draft or an edited post brings its title and body with it.
        if (viewModel.getTitle() == null && viewModel.getBody() == null) when (val param = launchParam) {
            is LaunchPublishActivityParameter.Draft -> param.draft.subjectDraftEntity.let {
                viewModel.setTitle(it.title)
                viewModel.setBody(it.body)
            }
            is LaunchPublishActivityParameter.Published -> {
                viewModel.setTitle(param.subject.title)
                viewModel.setBody(param.subject.body)
            }
            else -> Unit
        }
        // The fields are filled before the listeners are added, so this setText does not echo back
        // into the view model. A view model kept across rotation keeps its edits, because the
        // launch data is copied in only while title and body are both null.
        binding.titleEditText.setText(viewModel.getTitle())
        binding.bodyEditText.setText(viewModel.getBody())
        binding.titleEditText.doAfterTextChanged { viewModel.setTitle(it?.toString()) }
        binding.bodyEditText.doAfterTextChanged { viewModel.setBody(it?.toString()) }
        imageAdapter = ImageSelectAdapter.setUp(
            binding.imagesList, IMAGE_MAX_COUNT, VIDEO_MAX_COUNT,
            object : ImageSelectAdapter.ActionListener {
                // The picker may add only what is left: with 3 items chosen it is asked for 9 - 3
                // = 6.
                override fun onAddClick() = PublishUtil.getImageSelect(
                    this@PublishSubjectActivity, IMAGE_MAX_COUNT - viewModel.media.value.size, false,
                    object : PublishUtil.OnMediaSelectCallBack {
                        override fun onCallBack(mediaBeanList: List<MediaBean>) = viewModel.addMedia(mediaBeanList)
                    })

                override fun onItemClick(position: Int) {}

                // Deletes and drags in the grid change only the view model; the grid redraws when
                // the media flow emits.
                override fun onItemDelete(position: Int) = viewModel.removeMedia(position)

                override fun onItemMove(fromPosition: Int, toPosition: Int) =
                    viewModel.swapMedia(fromPosition, toPosition)
            })
        binding.moodsList.layoutManager = LinearLayoutManager(this)
        binding.moodsList.adapter = moodsAdapter
        binding.addressContainer.setOnClickListener {
            // Sends the current place's name, or null if there is none, and expects the choice
            // back under REQUEST_SHOP.
            ARouter.getInstance().build(RouterPaths.SEARCH_OR_CHOOSE_SHOP_ACTIVITY)
                .withString("selectShopName", viewModel.poi.value?.name)
                .navigation(this, REQUEST_SHOP)
        }
        binding.topicLayout.setOnClickListener {
            // The sheet writes the picked topic into this activity's view model.
            SelectTopicShellFragment().show(supportFragmentManager, "selectTopic")
        }
        // Saves and closes without asking, unlike the back path, which asks first.
        binding.saveLayout.setOnClickListener {
            viewModel.saveDraft()
            finish()
        }
        // Sends the close icon through onBackPressed so it gets the same exit dialog.
        binding.closeImage.setOnClickListener { onBackPressed() }
    }

    override fun initData(savedInstanceState: Bundle?) {
        showContent()
        // These are collected in lifecycleScope, so they stop when the activity is destroyed. The
        // ?. skips media updates while imageAdapter is still unset.
        viewModel.media.onEach { imageAdapter?.updateData(it) }.launchIn(lifecycleScope)
        viewModel.emojis.onEach { moodsAdapter.setNewData(it) }.launchIn(lifecycleScope)
        viewModel.topic.onEach { binding.topicText.text = it }.launchIn(lifecycleScope)
        // When there is no place, the label shows empty text.
        viewModel.poi.onEach { binding.addressTitleText.text = it?.name ?: "" }.launchIn(lifecycleScope)
        // A null toast value shows nothing.
        viewModel.toast.observe(this) { if (it != null) ToastUtils.showTextToast(it) }
    }

    /** The shop chosen on the search page is the post's place. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled search, or a result without data, leaves the place unchanged.
        if (requestCode == REQUEST_SHOP && resultCode == RESULT_OK && data != null) {
            viewModel.setPoi(data.getStringExtra("shop_id"), data.getStringExtra("shop_name"))
        }
    }

    /** Publishes when the spec is valid; the editor closes once the service holds the request. */
    override fun onRightClick() {
        val error = viewModel.getValidationError()
        if (error != null) {
            ToastUtils.showTextToast(error)
            return
        }
        // Before the service connects, the tap does nothing and the editor stays open.
        val binder = publishBinder ?: return
        // Posts whatever submitPublishSpec returns for the current spec and draft, then closes.
        EventBusUtils.post(binder.submitPublishSpec(viewModel.buildSpec(), viewModel.buildAggregate()))
        finish()
    }

    override fun onBackPressed() {
        if (!viewModel.hasContent()) {
            super.onBackPressed()
            return
        }
        // The dialog is told whether any media are attached.
        val dialog = PublishOnExitDialog.newInstance(viewModel.media.value.isNotEmpty())
        dialog.setChoiceListener {
            // SAVE_AND_EXIT and EXIT_WITHOUT_SAVING both close the editor; any other choice leaves
            // it open.
            when (it) {
                PublishOnExitDialog.Choice.SAVE_AND_EXIT -> {
                    viewModel.saveDraft()
                    finish()
                }
                PublishOnExitDialog.Choice.EXIT_WITHOUT_SAVING -> finish()
                else -> Unit
            }
        }
        dialog.show(supportFragmentManager, "exit")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the binding made in prepareViewState.
        unbindService(connection)
    }
}
