/*
 * Composes and publishes a post made of a title, body, media strip, topic, score and location,
 * starting empty, from an edited subject, or from a saved draft. The media live in mediaBeanList.
 * While the strip is shown, the companion helpers keep a trailing RESOURCE "add" tile at its end;
 * it is stripped before saving, editing or uploading and appended again afterward. Pickers for
 * media, topics, mentions, addresses and the image editor report back through onActivityResult or
 * ActivityResultHelper callbacks, and their results are merged into that list and the location
 * fields. Publishing uploads the media through AliOSSUtil, then hands a SubjectPublishPostBody to
 * PublishViewModel. The result codes on resultLiveData then save drafts, refresh the list, or post
 * success and failure events.
 */
package com.pelviza.module.diary.publish.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import android.content.Intent
import androidx.databinding.ViewDataBinding
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import com.alibaba.sdk.android.oss.common.OSSLog
import com.daldara.app.RtApplication
import com.pelviza.base.model.DataManager
import com.pelviza.base.model.bean.ImageLabelBean
import com.pelviza.base.model.bean.MediaBean
import com.pelviza.base.model.bean.SubjectBean
import com.pelviza.base.model.bean.SubjectPublishPostBody
import com.pelviza.base.model.bean.UserBean
import com.pelviza.base.model.database.model.subjectdraft.SubjectDraft
import com.pelviza.base.model.event.PublishDoneMessage
import com.pelviza.base.model.event.PublishStateMessage
import com.pelviza.core.base.bean.ResultBean
import com.pelviza.core.base.helper.DataBindingHelper
import com.pelviza.core.base.view.BaseDaggerActivity
import com.comm.core.utils.event.EventBusUtils
import com.pelviza.core.utils.PublishHintUtils
import com.pelviza.daldara.R
import com.pelviza.daldara.databinding.ActivityNewPublishBinding
import com.pelviza.library.others.CustomStaggeredGridLayoutManager
import com.pelviza.library.others.RecyclerItemClickListener
import com.pelviza.library.utils.AliOSSUtil
import com.pelviza.library.utils.ViewUtils
import com.pelviza.library.utils.FileSizeUtils
import com.comm.core.utils.PermissionUtils
import com.comm.core.utils.onresult.ActivityResultHelper
import com.pelviza.library.view.CustomRatingBar
import com.pelviza.library.view.ToastUtil
import com.pelviza.library.view.dialog.ChoosePublishTypeDialog
import com.pelviza.library.view.dialog.PublishProgressDialog
import com.pelviza.module.diary.publish.helper.ItemTouchCallback
import com.pelviza.module.diary.publish.model.PublishViewModel
import com.pelviza.module.diary.publish.ui.adapter.ChooseMediaAdapter
import com.module.publish.ui.activity.EditImageActivity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import org.greenrobot.eventbus.EventBus
import java.io.Serializable
import java.util.Stack

/**
 * SetTextI18n is suppressed because texts such as the "12/30" counter and "#topic#" are built by
 * string concatenation.
 */
@SuppressLint("SetTextI18n")
class NewPublishActivity : BaseDaggerActivity() {
    /**
     * Shop id, shop name and order number come from the launching intent. When the id and the
     * number are both non-empty, they override every picked location in getPublishPostBody. A
     * non-empty shop name also turns the address row into a plain label.
     */
    private var orderAmapId: String? = null
    private var orderShopPosition: String? = null
    private var orderNumber: String? = null
    /**
     * Read with a default of 0 and sent to the server only when it is non-zero.
     */
    private var visitId: Int = 0
    /**
     * Inflated on first access through DataBindingHelper; initView hands the same binding back to
     * the base class.
     */
    private val binding: ActivityNewPublishBinding by lazy {
        DataBindingHelper.bindingContent(this, R.layout.activity_new_publish)
    }
    /**
     * Set from the edited subject's poi or by the address picker. When no shop draft id exists, it
     * takes priority over selectedAmapId.
     */
    private var amapId: String? = null
    /**
     * Set only by the address picker. When it is non-null, getPublishPostBody sends it as draft_id
     * instead of any amap id.
     */
    private var shopDraftId: String? = null
    private var chooseMediaAdapter: ChooseMediaAdapter? = null
    private var itemTouchHelper: ItemTouchHelper? = null
    /**
     * Lets the global layout listener show the bottom footer only while the body has focus, so
     * focusing the title with the keyboard open keeps the footer hidden.
     */
    private var isBodyFocus = false
    /**
     * Rebuilt from mentionStack on each getPublishPostBody call; it stays null when nobody is
     * mentioned.
     */
    private var mentioned: MutableList<String>? = null
    /**
     * Index in the body of the '@' or '#' that opened a picker. The mention and tag handlers
     * splice their text in right after that character.
     */
    private var startIndex: Int = 0
    /**
     * The before and count values of the latest body change. onTextChanged records them and
     * afterTextChanged reads them to detect a single-character deletion.
     */
    private var textChangedBeforeIndex: Int = 0
    private var textChangedCountIndex: Int = 0

    private var ossUtil: AliOSSUtil? = null
    private var isShow = false
    private var subjectBean: SubjectBean? = null
    /**
     * The draft being edited. createDraft creates it on the first save, and draftIdLiveData then
     * gives it its database id.
     */
    private var draft: SubjectDraft? = null
    private var carrotAlias: String? = null
    private var title: String? = null
    private var body: String? = null
    private var topic: String = ""
    /**
     * Location picked inside the image editor. It is used only when no order shop, shop draft id
     * or amapId supplies one.
     */
    private var selectedShopDraftId: String? = null
    private var selectedAmapId: String? = null
    /**
     * Handed to the adapter (through MediaBean.liveView) and to ItemTouchCallback at setup; later
     * code both edits it in place and reassigns it. While the strip is shown, addResourceImage
     * keeps the RESOURCE add tile as its last element, and the click and long-click handlers rely
     * on that position.
     */
    private var mediaBeanList: ArrayList<MediaBean> = arrayListOf()
    private val mentionStack = Stack<UserBean>()
    /**
     * Guard for the body watcher. It is cleared just before the code changes the body itself or
     * opens a picker, so that one change is not treated as typing; afterTextChanged then sets it
     * back to true.
     */
    private var isEditable: Boolean = true

    /**
     * Built through DataBindingHelper.ViewModelFactory around a new PublishViewModel.
     * ViewModelProvider uses the factory only when this activity has no stored instance yet.
     */
    private val viewModel: PublishViewModel by lazy {
        ViewModelProvider(this, DataBindingHelper.ViewModelFactory(PublishViewModel())).get(PublishViewModel::class.java)
    }

    /**
     * getIntentData runs first so that subjectBean, draft and mediaBeanList are filled before
     * either observer callback can read them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getIntentData()
        initObserver()
        if (getContentView() == null) {
            showContentView()
        }
        OSSLog.enableLog()
    }

    override fun errorViewOnClick() {
        showContentView()
    }

    /**
     * Order matters here. initDefaultText may strip the add tile and start loadDraft, and it sets
     * topic before the strip adapter is built over the current mediaBeanList.
     */
    override fun initView(savedInstanceState: Bundle?): ViewDataBinding? {
        initDefaultText()
        initImagesRecyclerView()
        initEditTextView()
        initViewClick()
        initBottomToolsView()
        return binding
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    private fun initObserver() {
        // Every branch below mutates activity state or posts events on the main thread. resultBean
        // is non-null here because the parameter type is non-nullable.
        viewModel.resultLiveData.observe(this, object : Observer<ResultBean> {
            override fun onChanged(resultBean: ResultBean) {
                handleResult(resultBean!!)
            }

            private fun handleResult(resultBean: ResultBean) {
                // Dispatches on the view model's result code; any code not listed falls into the
                // empty else and is ignored.
                when (resultBean.getCode()) {
                    5001 -> {
                        //保存草稿
                        saveDraft()
                    }
                    // Replaces mediaBeanList with the list carried in the result, re-appends the
                    // add tile and refreshes the strip. The adapter is created here only if
                    // initImagesRecyclerView has not run yet; code 5003 is handled the same way.
                    5002 -> {
                        showContentView()
                        mediaBeanList = resultBean.getData() as ArrayList<MediaBean>
                        addResourceImage(mediaBeanList)
                        if (chooseMediaAdapter == null) {
                            chooseMediaAdapter = ChooseMediaAdapter(MediaBean.liveView(mediaBeanList), ChooseMediaAdapter.ACTIVITY_TYPE.PUBLISH, false)
                        }
                        chooseMediaAdapter?.notifyDataSetChanged()
                    }
                    5003 -> {
                        showContentView()
                        mediaBeanList = resultBean.getData() as ArrayList<MediaBean>
                        addResourceImage(mediaBeanList)
                        if (chooseMediaAdapter == null) {
                            chooseMediaAdapter = ChooseMediaAdapter(MediaBean.liveView(mediaBeanList), ChooseMediaAdapter.ACTIVITY_TYPE.PUBLISH, false)
                        }
                        chooseMediaAdapter?.notifyDataSetChanged()
                    }
                    5004 -> {
                        //媒体数据上传失败处理
                        EventBusUtils.post(PublishStateMessage(PublishStateMessage.STATE.POST_FAIL))
                        // Re-enables the publish button and restores the add tile that was
                        // stripped before upload, so the user can edit and try again.
                        binding.btPush.isClickable = true
                        addResourceImage(mediaBeanList)
                        chooseMediaAdapter?.notifyDataSetChanged()
                    }
                    // The returned value becomes the subject alias, and a SubjectBean is created
                    // first for a new post. A later publish from this screen therefore sends that
                    // alias as the subject alias.
                    5005 -> {
                        ToastUtil.showToast("发布成功")
                        binding.btPush.isClickable = true
                        if (subjectBean == null) {
                            subjectBean = SubjectBean()
                        }
                        subjectBean!!.alias = resultBean.getData() as String
                        EventBus.getDefault().post(PublishStateMessage(PublishStateMessage.STATE.POST_SUCCESS))
                        EventBus.getDefault().post(PublishDoneMessage())
                    }
                    else -> {
                    }
                }
            }
        })
        // draft must already be non-null here. createDraft guarantees this by assigning the field
        // before it calls insertDraft.
        viewModel.draftIdLiveData.observe(this, object : Observer<Long> {
            override fun onChanged(id: Long) {
                draft!!.setId(id)
            }
        })
    }

    private fun getIntentData() {
        // Serializable extras are cast only when present, so a missing extra leaves subjectBean or
        // draft null. String extras likewise keep their defaults when absent.
        if (intent.getSerializableExtra(EDIT_DATA) != null) {
            subjectBean = intent.getSerializableExtra(EDIT_DATA) as SubjectBean
        }
        if (intent.getSerializableExtra(DRAFT_DATA) != null) {
            draft = intent.getSerializableExtra(DRAFT_DATA) as SubjectDraft
        }
        carrotAlias = intent.getStringExtra("CARROT_ALIAS")

        if (intent.getStringExtra(TOPIC_NAME) != null) {
            topic = intent.getStringExtra(TOPIC_NAME)
        }
        if (intent.getStringExtra(ORDER_SHOP_ID) != null) {
            orderAmapId = intent.getStringExtra(ORDER_SHOP_ID)
        }
        if (intent.getStringExtra(ORDER_SHOP_NAME) != null) {
            orderShopPosition = intent.getStringExtra(ORDER_SHOP_NAME)
        }
        if (intent.getStringExtra(ORDER_NUMBER) != null) {
            orderNumber = intent.getStringExtra(ORDER_NUMBER)
        }
        visitId = intent.getIntExtra(VISIT_ID, 0)

        // An edited subject contributes its video first and then its images, the same video-first
        // order that orderMediaList builds.
        if (subjectBean != null) {
            if (subjectBean!!.video != null)
                mediaBeanList.add(MediaBean.videoBeanToMedia(subjectBean!!.video))
            for (imageBean in subjectBean!!.images) {
                mediaBeanList.add(MediaBean.imageBeanToMedia(imageBean))
            }
        }
        // The list always ends with the add tile, so a brand-new post starts as a one-element list
        // holding only that tile.
        addResourceImage(mediaBeanList)
    }

    private fun initDefaultText() {
        if (subjectBean != null) {
            binding.etTitle.setText(subjectBean!!.title)
            val wordCount = binding.etTitle.text.toString().length
            // Shows the character count against the 30 limit, e.g. a 12-character title gives
            // "12/30".
            binding.tvTitleNumber.text = "$wordCount/30"
            binding.etBody.setText(subjectBean!!.body)
            // A non-zero score lights the rating row. The stored float is truncated to whole
            // stars, e.g. 4.5 shows 4.
            if (subjectBean!!.score != 0f) {
                binding.rbScorePublish.setStar(subjectBean!!.score.toInt(), true)
                binding.ivScore.setImageResource(R.drawable.publish_new_rating_show)
                binding.tvScoreTitle.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
            }
            if (subjectBean!!.poi != null) {
                binding.ivAddress.setImageResource(R.drawable.publish_new_address_show)
                binding.tvAddressTitle.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
                binding.tvAddressTitle.text = subjectBean!!.poi.name
                amapId = subjectBean!!.poi.amap_id
            }
            // Only the first tag becomes the topic, and it overwrites any TOPIC_NAME extra read
            // earlier.
            if (subjectBean!!.tags != null) {
                if (subjectBean!!.tags.size > 0) {
                    val topicDefault = subjectBean!!.tags[0].tag
                    topic = topicDefault
                }
            }
        } else {
            binding.etTitle.hint = PublishHintUtils.getTitleHint()
        }
        if (!TextUtils.isEmpty(topic)) {
            binding.ivTopic.setImageResource(R.drawable.publish_topic_show)
            binding.tvTopic.text = "#$topic#"
            binding.tvTopic.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
            binding.ivTopicHint.visibility = View.GONE
        }
        // An order shop name overrides the poi label shown above. With it set, the address row's
        // click handler does nothing.
        if (!TextUtils.isEmpty(orderShopPosition)) {
            binding.ivAddress.setImageResource(R.drawable.publish_new_address_show)
            binding.tvAddressTitle.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
            binding.tvAddressTitle.text = orderShopPosition
        }
        // Draft text is applied after subject text, so a draft's title and body win when both
        // extras are given. The add tile is removed before the view model fills the list, and the
        // loading view stays until a result branch calls showContentView.
        if (draft != null) {
            binding.etTitle.setText(draft!!.getTitle())
            binding.etBody.setText(draft!!.getBody())
            showLoadingView()
            removeResourceImage(mediaBeanList)
            //初始化草稿内容
            viewModel.loadDraft(draft!!, mediaBeanList)
        }
        viewModel.initData()
    }


    private fun initImagesRecyclerView() {
        chooseMediaAdapter = ChooseMediaAdapter(MediaBean.liveView(mediaBeanList), ChooseMediaAdapter.ACTIVITY_TYPE.PUBLISH, false)
        chooseMediaAdapter?.setOnClickListener(object : ChooseMediaAdapter.MediaActionListener {
            override fun onItemClick(position: Int) {
                // The last position holds the add tile. Tapping it without storage permission only
                // requests that permission and returns, so the chooser opens on a later tap once
                // permission is granted. Any other tile opens the image editor.
                if (position == mediaBeanList.size - 1) {
                    if (!PermissionUtils.hasPermissions(PermissionUtils.STORAGE_PERMISSIONS)) {
                        PermissionUtils.requestPermissions(PermissionUtils.STORAGE_PERMISSIONS, this@NewPublishActivity, PERMISSION_REQUEST_CODE)
                        return
                    }
                    startImageSelectorActivity()
                } else
                    goToImagesEditActivity()
            }

            // Removes the tapped item and then re-runs addResourceImage. For example, removing the
            // add tile itself (the last position) causes a new add tile to be appended at once.
            override fun onDeleteClick(position: Int) {
                mediaBeanList.removeAt(position)
                addResourceImage(mediaBeanList)
                chooseMediaAdapter?.notifyDataSetChanged()
            }
        })
        // ItemTouchCallback receives the adapter and the list and does the reordering and deletion
        // itself; this listener only adjusts the surrounding views.
        val callback = ItemTouchCallback(chooseMediaAdapter, mediaBeanList, true)
        callback.setOnDragListener(object : ItemTouchCallback.ItemDragListener {
            override fun onItemRemoved(position: Int) {

            }

            override fun onDeleteAreaHover(isOver: Boolean) {
                if (isOver) {
                    binding.tvDelete.text = "松开手指，即可删除"
                    binding.containerDelete.setBackgroundResource(R.color.backgroundTransparentRedDark)
                } else {
                    binding.tvDelete.text = "拖动至此，进行删除"
                    binding.containerDelete.setBackgroundResource(R.color.backgroundTransparentRed)
                }
            }

            // While dragging, the strip is stretched from its top edge down to the screen height
            // minus dpToPx(56), so tiles can be pulled onto the delete area. For example, a screen
            // height of 2000, a top of 600 and a dpToPx(56) of 168 give a height of 1232.
            override fun onDragStateChanged(isDragging: Boolean) {
                if (isDragging) {
                    binding.containerDelete.visibility = View.VISIBLE
                    binding.containerFoot.visibility = View.GONE
                    binding.containerAddressPublish.visibility = View.GONE
                    binding.containerScorePublish.visibility = View.GONE
                    val location = IntArray(2)
                    binding.rvImages.getLocationInWindow(location)
                    val height = ViewUtils.getScreenHeight() - location[1] - ViewUtils.dpToPx(56)
                    val layoutParams = binding.rvImages.layoutParams as LinearLayout.LayoutParams
                    layoutParams.height = height
                    binding.rvImages.layoutParams = layoutParams

                } else {
                    // Restores WRAP_CONTENT height. The footer is not shown again here; it comes
                    // back through the focus and layout listeners.
                    binding.containerDelete.visibility = View.GONE
                    binding.containerAddressPublish.visibility = View.VISIBLE
                    binding.containerScorePublish.visibility = View.VISIBLE
                    val layoutParams = binding.rvImages.layoutParams as LinearLayout.LayoutParams
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    binding.rvImages.layoutParams = layoutParams
                }
            }
        })
        itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper?.attachToRecyclerView(binding.rvImages)
        // A single span in horizontal orientation, so the tiles form one scrolling row.
        val staggeredGridLayoutManager = CustomStaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL)
        binding.rvImages.layoutManager = staggeredGridLayoutManager
        binding.rvImages.adapter = chooseMediaAdapter
        binding.rvImages.addItemDecoration(MediaItemDecoration())
        binding.rvImages.addOnItemTouchListener(object : RecyclerItemClickListener(binding.rvImages) {
            override fun onItemLongClick(vh: RecyclerView.ViewHolder) {
                // Drag starts on long-press for every tile except the last one, which keeps the
                // add tile in place.
                if (vh.layoutPosition != mediaBeanList.size - 1) {
                    itemTouchHelper?.startDrag(vh)
                }
            }
            override fun onItemClick(vh: RecyclerView.ViewHolder) {}
        })
    }

    private fun initEditTextView() {
        val window = window
        val rootView = window.decorView.findViewById<View>(android.R.id.content)
        rootView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Runs on every layout pass of the content view. The footer is visible only while
                // the keyboard is up and the body has focus.
                if (isKeyboardShown(rootView) && isBodyFocus) {
                    binding.containerFoot.visibility = View.VISIBLE
                } else {
                    binding.containerFoot.visibility = View.GONE
                }
            }
        })
        binding.etBody.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                if (hasFocus) {
                    isBodyFocus = true
                    binding.containerFoot.visibility = View.VISIBLE
                } else {
                    isBodyFocus = false
                    binding.containerFoot.visibility = View.GONE
                }
            }
        }
        binding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {

                // Counts characters, not words, and recomputes from the whole field on each edit.
                val wordCount = binding.etTitle.text.toString().length
                binding.tvTitleNumber.text = "$wordCount /30"
            }
        })


        binding.etBody.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Inspects the first inserted character; the check that start differs from the length
            // keeps start + 1 in range. For example, typing '@' at the end of "hi " gives start 3,
            // count 1 and length 4, so selected is "@". A '#' opens the topic picker and returns,
            // while an '@' opens the mention picker; both record startIndex and clear isEditable.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val charSequence = s.toString()
                textChangedBeforeIndex = before
                textChangedCountIndex = count
                if (!TextUtils.isEmpty(charSequence)) {
                    if (isEditable) {
                        if (count > 0 && start != charSequence.length) {
                            val selected = charSequence.substring(start, start + 1)

                            if ("#" == selected) {
                                val intent = Intent(this@NewPublishActivity, AddTopicActivity::class.java)
                                // Passes the current topic so the picker can show it. The callback
                                // updates only topic and the topic row; the typed '#' stays in the
                                // body.
                                intent.putExtra("is_select_topic", topic)
                                ActivityResultHelper(this@NewPublishActivity).startForResultWithCallback(intent, REQUEST_TOPIC, object : ActivityResultHelper.ResultCallback {
                                    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
                                        if (requestCode == REQUEST_TOPIC && resultCode == Activity.RESULT_OK) {
                                            topic = data!!.getStringExtra("is_select_topic")
                                            if (!TextUtils.isEmpty(topic)) {
                                                binding.ivTopic.setImageResource(R.drawable.publish_topic_show)
                                                binding.tvTopic.text = "#$topic#"
                                                binding.tvTopic.setTextColor(ContextCompat.getColor(this@NewPublishActivity, R.color.colorAccent))
                                                binding.ivTopicHint.visibility = View.GONE
                                            } else {
                                                binding.ivTopic.setImageResource(R.drawable.publish_topic_hide)
                                                binding.tvTopic.text = "参与话题"
                                                binding.tvTopic.setTextColor(ContextCompat.getColor(this@NewPublishActivity, R.color.textGray))
                                                binding.ivTopicHint.visibility = View.VISIBLE
                                            }
                                        }
                                    }
                                })
                                startIndex = start
                                isEditable = false
                                return
                            }
                        }
                        // Reached only when the first inserted character was not '#'. The mention
                        // result returns through onActivityResult under REQUEST_MENTION.
                        if (count > 0 && start != charSequence.length) {
                            val selected = charSequence.substring(start, start + 1)
                            if ("@" == selected) {
                                val intent = Intent(this@NewPublishActivity, ChooseMentionActivity::class.java)

                                this@NewPublishActivity.startActivityForResult(intent, REQUEST_MENTION)
                                startIndex = start
                                isEditable = false
                            }
                        }
                    }
                }
            }

            // A single-character deletion (before 1, count 0) while editable re-runs
            // searchMentionData to drop broken mentions. Its setText re-enters this watcher with
            // isEditable false; that lands in the final branch and re-arms the flag, so the
            // watcher does not loop.
            override fun afterTextChanged(s: Editable) {
                if (isEditable) {
                    if (textChangedBeforeIndex == 1 && textChangedCountIndex == 0) {
                        isEditable = false
                        searchMentionData(binding.etBody.text.toString())
                    } else {
                        isEditable = true
                    }
                } else {
                    isEditable = true
                }
            }
        })
    }

    private fun initViewClick() {
        // Same topic picker flow as typing '#' in the body, but started from the topic row.
        binding.containerTopic.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val intent = Intent(this@NewPublishActivity, AddTopicActivity::class.java)
                intent.putExtra("is_select_topic", topic)
                ActivityResultHelper(this@NewPublishActivity).startForResultWithCallback(intent, REQUEST_TOPIC, object : ActivityResultHelper.ResultCallback {
                    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
                        if (requestCode == REQUEST_TOPIC && resultCode == Activity.RESULT_OK) {
                            topic = data!!.getStringExtra("is_select_topic")
                            if (!TextUtils.isEmpty(topic)) {
                                binding.ivTopic.setImageResource(R.drawable.publish_topic_show)
                                binding.tvTopic.text = "#$topic#"
                                binding.tvTopic.setTextColor(ContextCompat.getColor(this@NewPublishActivity, R.color.colorAccent))
                                binding.ivTopicHint.visibility = View.GONE
                            } else {
                                binding.ivTopic.setImageResource(R.drawable.publish_topic_hide)
                                binding.tvTopic.text = "参与话题"
                                binding.tvTopic.setTextColor(ContextCompat.getColor(this@NewPublishActivity, R.color.textGray))
                                binding.ivTopicHint.visibility = View.VISIBLE
                            }
                        }
                    }
                })
            }
        })
        // Checks run in order: empty title, then empty body, then a list holding only the add
        // tile. Only when all three pass is the tile stripped, the button disabled and the
        // progress dialog added before upload. Result codes 5004 and 5005 re-enable the button.
        binding.btPush.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                title = binding.etTitle.text.toString()
                body = binding.etBody.text.toString()
                if (TextUtils.isEmpty(title)) {
                    ToastUtil.showToastWithDuration("标题不可为空哟..", 2000)
                } else if (TextUtils.isEmpty(body)) {
                    ToastUtil.showToastWithDuration("内容不可为空哟..", 2000)

                } else if (haveResourceImage(mediaBeanList) && mediaBeanList.size == 1) {
                    ToastUtil.showToastWithDuration("还没选择图片哦..", 1000)
                } else {
                    /** 去掉添加按钮占位图 **/
                    removeResourceImage(mediaBeanList)
                    binding.btPush.setClickable(false)
                    val publishProgressDialog = PublishProgressDialog.newInstance()
                    val fragmentManager = this@NewPublishActivity.supportFragmentManager
                    val transaction = fragmentManager.beginTransaction()
                    transaction.add(publishProgressDialog, "PublishProgressDialog")
                    // commitAllowingStateLoss lets the dialog be added even after the activity
                    // state has been saved, instead of throwing.
                    transaction.commitAllowingStateLoss()
                    postImagesByOss()
                }
            }
        })
        binding.btBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                onBackPressed()
            }
        })
    }

    private fun initBottomToolsView() {
        binding.btMention.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Setting the flag first makes the watcher treat the inserted '@' like a typed
                // one, so it opens the mention picker.
                isEditable = true
                val index = binding.etBody.selectionStart
                binding.etBody.text.insert(index, "@")

            }
        })
        binding.rbScorePublish.setOnRatingListener(object : CustomRatingBar.OnRatingListener {
            override fun onRating(object1: Any?, score: Int) {
                // Only a positive score changes the row styling. The star count itself is read
                // from the bar when the post body is built.
                if (score > 0) {
                    binding.ivScore.setImageResource(R.drawable.publish_new_rating_show)
                    binding.tvScoreTitle.setTextColor(ContextCompat.getColor(this@NewPublishActivity, R.color.colorAccent))
                }
            }
        })

        binding.containerAddressPublish.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The address picker is offered only when no order shop name was passed; it
                // reports back under ADDRESS_FOR_PUBLISH.
                if (TextUtils.isEmpty(orderShopPosition)) {
                    val searchPoiIntent = Intent(this@NewPublishActivity, SearchPoiActivity::class.java)
                    searchPoiIntent.putExtra("type", "PUBLISH")
                    this@NewPublishActivity.startActivityForResult(searchPoiIntent, ADDRESS_FOR_PUBLISH)
                }
            }
        })
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        val isFirst = DataManager.getInstance().preferenceHelper.isFirstPublish()
        if (!isShow && isFirst) {
        }

    }

    /**
     * Works on a copy, so stripping the add tile leaves the on-screen list untouched. The first
     * save inserts a new draft and later saves update the same one.
     */
    private fun saveDraft() {
        val cleanMediaBeanList = ArrayList<MediaBean>(mediaBeanList)
        //存数据库数据不应该包含资源图
        removeResourceImage(cleanMediaBeanList)
        if (draft == null) {
            createDraft(cleanMediaBeanList)
        } else {
            updateDraft(cleanMediaBeanList)
        }
    }

    /**
     * draft is assigned before insertDraft so that the id delivered through draftIdLiveData has an
     * object to land on.
     */
    private fun createDraft(cleanMediaBeanList: ArrayList<MediaBean>) {
        draft = SubjectDraft()
        draft!!.setTitle(binding.etTitle.text.toString())
        draft!!.setBody(binding.etBody.text.toString())
        viewModel.insertDraft(draft!!, cleanMediaBeanList)
    }

    private fun updateDraft(cleanMediaBeanList: ArrayList<MediaBean>) {
        draft!!.setTitle(binding.etTitle.text.toString())
        draft!!.setBody(binding.etBody.text.toString())
        viewModel.updateDraft(draft!!, cleanMediaBeanList)
    }

    /**
     * 各种事件处理区
     */
    private fun startImageSelectorActivity() {
        // The chooser dialog receives mediaBeanList itself; which picker it starts is decided
        // inside the dialog.
        val choosePublishTypeDialog = ChoosePublishTypeDialog.newInstance(this, mediaBeanList)
        val fragmentManager = this@NewPublishActivity.supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.add(choosePublishTypeDialog, "ChoosePublishTypeDialog")
        transaction.commitAllowingStateLoss()
    }

    /**
     * Strips the add tile and sends only image items to the editor. Videos stay in mediaBeanList,
     * and orderMediaList puts them back in front of the edited images when REQUEST_IMAGE_TAG
     * returns.
     */
    private fun goToImagesEditActivity() {
        var intent = Intent(RtApplication.getAppContext(), EditImageActivity::class.java)
        removeResourceImage(mediaBeanList)
        chooseMediaAdapter?.notifyDataSetChanged()
        intent.putExtra("image_list", MediaBean.toLiveList(getMediaImageList(mediaBeanList)) as Serializable)
        startActivityForResult(intent, REQUEST_IMAGE_TAG)
    }

    private fun getMediaImageList(mediaList: ArrayList<MediaBean>): ArrayList<MediaBean> {
        var imageMediaList = ArrayList<MediaBean>()
        for (media in mediaList) {
            // Keeps items whose type starts with "image"; videos and any other types are left out.
            if (media.type.startsWith("image")) {
                imageMediaList.add(media)
            }
        }
        return imageMediaList
    }

    /**
     * Treats the keyboard as shown when the visible frame's bottom sits more than 100dp above the
     * root view's bottom. For example, at density 3 the cutoff is 300 pixels.
     */
    private fun isKeyboardShown(rootView: View): Boolean {

        val SOFT_KEYBOARD_HEIGHT_DP_THRESHOLD = 100

        val r = Rect()

        rootView.getWindowVisibleDisplayFrame(r)
        val dm = rootView.resources.displayMetrics
        val heightDiff = rootView.bottom - r.bottom

        return heightDiff > SOFT_KEYBOARD_HEIGHT_DP_THRESHOLD * dm.density
    }

    private fun searchMentionData(input: String) {
        // The whole text is first painted black, so highlights of mentions that were removed
        // disappear.
        val spanString = SpannableString(input)
        spanString.setSpan(ForegroundColorSpan(Color.BLACK),
                0,
                spanString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val stackLength = mentionStack.size
        // 倒序遍历，删除元素时不会越界
        var i = stackLength - 1
        while (i >= 0) {
            //then look for the position of each name
            //if there is no match remove the user from the stack
            val stringIndex = spanString.toString().indexOf("@" + mentionStack[i].user_name_display + " ", 0)
            val endIndex = stringIndex + 1 + mentionStack[i].user_name_display.length + 1
            if (stringIndex == -1) {
                mentionStack.removeAt(i)
            } else {
                // Both branches apply the same colour; the two-argument Resources.getColor is used
                // on newer SDKs and ContextCompat otherwise.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    spanString.setSpan(ForegroundColorSpan(resources.getColor(R.color.colorPrimary, theme)),
                            stringIndex,
                            endIndex,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                } else {
                    spanString.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary)),
                            stringIndex,
                            endIndex,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }

            i--
        }
        // setText moves the cursor, so the selection end is saved before the call and restored
        // after it. Callers that splice text set their own selection afterward.
        val cursor = binding.etBody.selectionEnd

        binding.etBody.setText(spanString)

        binding.etBody.isFocusable = true
        binding.etBody.setSelection(cursor)
    }

    @SuppressLint("InflateParams")
    private fun showPop(drawableResId: Int, anchor: View) {
        // Measures the popup unconstrained, centres it horizontally on the anchor and places it
        // below the anchor's top by half its own height. For example, an anchor at x 100 with
        // width 200 and a popup width of 80 give x 160. Dismissing it queues the rating-bar guide
        // through post.
        val contentView = LayoutInflater.from(this).inflate(R.layout.pop_guide_layout, null)
        val iv: ImageView = contentView.findViewById(R.id.iv_pop)
        iv.setImageResource(drawableResId)
        val popupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow.setBackgroundDrawable(BitmapDrawable())
        contentView.measure(0, 0)
        val contentViewWidth = contentView.measuredWidth
        val contentViewHeight = contentView.measuredHeight
        val locations = IntArray(2)
        anchor.getLocationOnScreen(locations)
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, locations[0] + anchor.width / 2 - contentViewWidth / 2,
                locations[1] + contentViewHeight / 2)

        //弹窗关闭后再显示评分引导
        popupWindow.setOnDismissListener {
            binding.rbScorePublish.post { showPopVideo(R.drawable.guide_pop_bg_score, binding.rbScorePublish) }
        }
    }

    @SuppressLint("InflateParams")
    private fun showPopVideo(drawableResId: Int, anchor: View) {
        // Same layout as showPop, but placed so the popup's bottom meets the anchor's top, and no
        // further popup follows.
        val contentView = LayoutInflater.from(this).inflate(R.layout.pop_guide_layout, null)
        val iv: ImageView = contentView.findViewById(R.id.iv_pop)
        iv.setImageResource(drawableResId)
        val popupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow.setBackgroundDrawable(BitmapDrawable())
        contentView.measure(0, 0)
        val contentViewWidth = contentView.measuredWidth
        val contentViewHeight = contentView.measuredHeight
        val locations = IntArray(2)
        anchor.getLocationOnScreen(locations)
        popupWindow.showAtLocation(
                anchor, Gravity.NO_GRAVITY, locations[0] + anchor.width / 2 - contentViewWidth / 2,
                locations[1] - contentViewHeight)
    }


    /**
     * oss put请求
     */
    private fun postImagesByOss() {
        // Uploads mediaBeanList, which the publish button has already stripped of the add tile. On
        // success the returned list replaces mediaBeanList, so getPublishPostBody reads the
        // uploaded aliases. Only the success callback is registered here.
        ossUtil = AliOSSUtil(RtApplication.getAppContext(), mediaBeanList)

        ossUtil?.setOnUploadListener(object : AliOSSUtil.OssUploadListener {
            override fun onUploadSuccess(mediaList: ArrayList<MediaBean>) {
                this@NewPublishActivity.mediaBeanList = mediaList
                viewModel.publish(getPublishPostBody())
            }
        })
        ossUtil?.upload()
    }

    private fun getPublishPostBody(): SubjectPublishPostBody {
        var amapId: String? = null
        var draftId: String? = null
        // Location priority: an order shop id together with an order number comes first; then a
        // shop draft id (the address picker's over the image editor's); then an amap id (the field
        // over the image editor's). For example, with no order and only selectedAmapId "x" set,
        // amap_id becomes "x". The local amapId shadows the field, which is read as this.amapId.
        if (!TextUtils.isEmpty(orderAmapId) && !TextUtils.isEmpty(orderNumber)) {
            amapId = orderAmapId
        } else {
            if (!TextUtils.isEmpty(shopDraftId) || !TextUtils.isEmpty(selectedShopDraftId))
                draftId = if (shopDraftId == null) selectedShopDraftId else shopDraftId
            else
                amapId = if (this.amapId == null) selectedAmapId else this.amapId
        }
        // Reset on each call, so an emptied stack sends null rather than a list built earlier.
        mentioned = null
        for (userBean in mentionStack) {
            if (mentioned == null)
                mentioned = ArrayList()
            mentioned?.add(userBean.user_alias)
        }

        // The star count is sent as a string, e.g. 4 becomes "4".
        val score = binding.rbScorePublish.starCount
        val mediaIdList = ArrayList<String>()
        for (media in mediaBeanList) {
            mediaIdList.add(media.alias)
        }
        // Label lists are keyed by media alias, so two items sharing an alias keep only the later
        // item's labels.
        val mediaLabelMap = HashMap<String, List<ImageLabelBean>>()
        for (media in mediaBeanList) {
            val mediaAlias = media.alias
            val labelList = media.imageLabelList
            mediaLabelMap.put(mediaAlias, labelList)
        }
        val currentUserAlias = DataManager.getInstance().preferenceHelper.userAlias
        // Missing subject and carrot aliases are sent as empty strings rather than null.
        var subjectPublishPostBody = SubjectPublishPostBody(currentUserAlias, title, body,
                if (subjectBean?.alias == null) "" else subjectBean?.alias, if (carrotAlias == null) "" else carrotAlias,
                score.toString(), mediaIdList, mediaLabelMap, mentioned, null)
        // Exactly one of draft_id or amap_id is assigned, and amap_id may end up null.
        if (draftId != null)
            subjectPublishPostBody.draft_id = draftId
        else
            subjectPublishPostBody.amap_id = amapId
        if (orderNumber != null)
            subjectPublishPostBody.setBargainOrderNumber(orderNumber)
        if (visitId != 0)
            subjectPublishPostBody.setVisitId(visitId.toString())
        // Tags always hold exactly one entry, the current topic, which may be an empty string.
        val tagList = ArrayList<String>()
        tagList.add(topic)
        subjectPublishPostBody.tags = tagList
        return subjectPublishPostBody
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // The add tile is appended again even on cancel, keeping it last after any list change
            // made in requestImageResultOk.
            REQUEST_IMAGE -> {
                if (resultCode == Activity.RESULT_OK) {
                    requestImageResultOk(data!!)
                }
                addResourceImage(mediaBeanList)
                chooseMediaAdapter?.notifyDataSetChanged()
            }
            REQUEST_TAG -> if (resultCode == Activity.RESULT_OK) {
                requestTagOk(data!!)
            }
            REQUEST_MENTION -> if (resultCode == Activity.RESULT_OK) {
                requestMentionOk(data!!)
            }
            REQUEST_IMAGE_TAG -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The editor returns its own MediaBean type, converted back here.
                    // orderMediaList then puts the current videos in front of the edited images.
                    val resultMediaList = MediaBean.fromLiveList(data!!.getSerializableExtra("data") as ArrayList<com.comm.ui.bean.publish.MediaBean>)
                    this@NewPublishActivity.mediaBeanList = orderMediaList(this@NewPublishActivity.mediaBeanList, resultMediaList)

                    val shopName = data.getStringExtra("RESULT_SHOP_ADDRESS_NAME")
                    if (shopName != null && shopName != "") {
                        // The shop picked in the image editor is applied only while no address has
                        // been set from the address picker.
                        if (amapId == null && shopDraftId == null) {
                            binding.ivAddress.setImageResource(R.drawable.publish_new_address_show)
                            binding.tvAddressTitle.setTextColor(ContextCompat.getColor(this@NewPublishActivity, R.color.colorAccent))
                            binding.tvAddressTitle.text = shopName
                            selectedAmapId = data.getStringExtra("RESULT_SHOP_AMAP_ID")
                            selectedShopDraftId = data.getStringExtra("RESULT_SHOP_DRAFT_ID")
                        }
                    }
                }
                addResourceImage(mediaBeanList)
                chooseMediaAdapter?.notifyDataSetChanged()
            }
            // The address picker signals a shop with its own result code, not RESULT_OK. Its ids
            // overwrite amapId and shopDraftId, which then outrank the image editor's choice.
            ADDRESS_FOR_PUBLISH -> if (resultCode == SearchPoiActivity.RESULT_CODE_SHOP) {
                val shopName = data!!.getStringExtra("RESULT_SHOP_ADDRESS_NAME")
                amapId = data.getStringExtra("RESULT_SHOP_AMAP_ID")
                shopDraftId = data.getStringExtra("RESULT_SHOP_DRAFT_ID")
                binding.ivAddress.setImageResource(R.drawable.publish_new_address_show)
                binding.tvAddressTitle.setTextColor(ContextCompat.getColor(this@NewPublishActivity, R.color.colorAccent))
                binding.tvAddressTitle.text = shopName
            }
        }
    }


    /**
     * The merged list is copied before clearing because orderMediaList returns mediaBeanList
     * itself when nothing was picked; clearing first would empty the result. If the first pick is
     * an image, the editor opens at once and the add tile is left off here, and the REQUEST_IMAGE
     * branch appends it.
     */
    private fun requestImageResultOk(data: Intent) {
        val selectList = PictureSelector.obtainMultipleResult(data)
        val localMediaList = ArrayList<MediaBean>(orderMediaList(mediaBeanList, selectList))
        mediaBeanList.clear()
        mediaBeanList.addAll(localMediaList)
        chooseMediaAdapter?.notifyDataSetChanged()
        // 选择的是图片时直接进入图片编辑
        if (mediaBeanList.size != 0 && selectList.size > 0) {
            if (selectList[0].mimeType.startsWith("image")) {
                goToImagesEditActivity()
                return
            }
        }
        addResourceImage(mediaBeanList)
        chooseMediaAdapter?.notifyDataSetChanged()
    }

    private fun requestTagOk(data: Intent) {
        // Splices "tag#" in right after the character at startIndex. For example, the body "go
        // #now" with startIndex 3 and tag "food" becomes "go #food#now", and the cursor lands at
        // 3+5+1=9.
        val allText = data.extras!!.getString("Tag")
        val tagText = allText!! + "#"
        isEditable = false

        // Get existing Edittext string and separate into 3 parts
        val mentionsString = binding.etBody.text.toString()
        val preMentionsString = mentionsString.substring(0, startIndex + 1)
        val postMentionsString = mentionsString.substring(startIndex + 1, mentionsString.length)
        searchMentionData(preMentionsString + tagText + postMentionsString)
        binding.etBody.setSelection(startIndex + tagText.length + 1)
    }

    private fun requestMentionOk(data: Intent) {
        // Builds the mention from the picker's display name and alias. isEditable is cleared so
        // the setText that follows is not read as typing.
        val userBean = UserBean()
        userBean.user_name_display = data.extras!!.getString("display_name")
        userBean.user_alias = data.extras!!.getString("user_alias")
        isEditable = false
        mentionResultSuccess(userBean)
    }

    private fun mentionResultSuccess(newMention: UserBean) {
        // Pushed before the splice so the new mention is coloured at once. For example, body "hi
        // @", startIndex 3 and name "Bob" give "hi @Bob " with the cursor at 3+1+4=8. The trailing
        // space is what searchMentionData matches.
        mentionStack.push(newMention)
        // Get existing Edittext string and separate into 3 parts
        val mentionsString = binding.etBody.text.toString()
        val mentionedTag = newMention.user_name_display + " "
        val preMentionsString = mentionsString.substring(0, startIndex + 1)
        val postMentionsString = mentionsString.substring(startIndex + 1, mentionsString.length)

        searchMentionData(preMentionsString + mentionedTag + postMentionsString)
        binding.etBody.setSelection(startIndex + 1 + mentionedTag.length)
    }

    private fun orderMediaList(localMediaList: ArrayList<MediaBean>, resultMediaList: ArrayList<MediaBean>): ArrayList<MediaBean> {

        // Gathers videos before clearing because callers pass mediaBeanList itself as
        // localMediaList. The activity's list is then refilled as videos plus the editor result
        // and returned. For example, [V, A, +] with result [A2] becomes [V, A2].
        val videoMediaList = ArrayList<MediaBean>()
        for (mediaBean in localMediaList) {
            if (mediaBean.type.startsWith("video"))
                videoMediaList.add(mediaBean)
        }
        mediaBeanList.clear()
        mediaBeanList.addAll(videoMediaList)
        mediaBeanList.addAll(resultMediaList)
        return mediaBeanList
    }


    private fun orderMediaList(localMediaList: ArrayList<MediaBean>, resultMediaList: List<LocalMedia>): ArrayList<MediaBean> {
        // An empty pick returns localMediaList unchanged. Otherwise the existing items are split
        // into videos and images and indexed by path, so re-picked files keep their alias (and,
        // for images, their labels).
        if (resultMediaList.isEmpty()) {
            return localMediaList
        }

        val resultVideoMediaList = ArrayList<MediaBean>()
        val resultImageMediaList = ArrayList<MediaBean>()
        val videoMediaList = ArrayList<MediaBean>(localMediaList)

        val pathMap: MutableMap<String, MediaBean> = HashMap()
        for (mediaBean in videoMediaList) {
            if (mediaBean.type.startsWith("video"))
                resultVideoMediaList.add(mediaBean)
            else if (mediaBean.type.startsWith("image"))
                resultImageMediaList.add(mediaBean)
            pathMap[mediaBean.path] = mediaBean
        }


        //localMediaList中是已选ArrayList，选中新的清空localMediaList,不选择，已选列表不变。
        //selectList则只是新的选择列表
        videoMediaList.clear()
        // Only the first picked item's type chooses the branch. A video pick keeps the new videos
        // followed by the existing images; an image pick keeps the existing videos followed by the
        // new images, so earlier images that were not re-picked are dropped. A first item that is
        // neither type yields an empty list.
        if (resultMediaList[0].mimeType.startsWith("video")) {
            for (localMedia in resultMediaList) {
                val mediaBean = MediaBean.localMediaToMedia(localMedia)
                if (pathMap.containsKey(mediaBean.path)) {
                    val originalMediaBean = pathMap[mediaBean.path]
                    mediaBean.alias = originalMediaBean!!.alias
                }
                // Items above the FileSizeUtils limit (150 for videos, 15 for images) are skipped
                // with a toast, and the rest of the pick is kept.
                if (FileSizeUtils.getFileSize(mediaBean.path, 3) > 150) {
                    ToastUtil.showToastWithDuration("所选视频大于150MB，已筛出！", 3000)
                    continue
                }

                videoMediaList.add(mediaBean)
            }
            videoMediaList.addAll(resultImageMediaList)
        } else if (resultMediaList[0].mimeType.startsWith("image")) {
            videoMediaList.addAll(resultVideoMediaList)
            for (localMedia in resultMediaList) {
                val mediaBean = MediaBean.localMediaToMedia(localMedia)
                if (pathMap.containsKey(mediaBean.path)) {
                    val originalMediaBean = pathMap[mediaBean.path]
                    mediaBean.imageLabelList = originalMediaBean!!.imageLabelList
                    mediaBean.alias = originalMediaBean.alias
                }
                if (FileSizeUtils.getFileSize(mediaBean.path, 3) > 15) {
                    ToastUtil.showToastWithDuration("所选图片中包含单张大于15MB，已筛出！", 3000)
                    continue
                }
                videoMediaList.add(mediaBean)
            }
        }
        return videoMediaList
    }

    /**
     * Adds dpToPx(8) to the right of every tile, the last one included.
     */
    private class MediaItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // 媒体项之间留出间距
            outRect.right = ViewUtils.dpToPx(8)
        }
    }

    /**
     * Request codes and intent extra keys used by this screen and by callers that launch it.
     */
    companion object {
        const val REQUEST_IMAGE = 1
        const val REQUEST_TAG = 2
        const val REQUEST_MENTION = 3
        const val REQUEST_IMAGE_TAG = 99
        const val PERMISSION_REQUEST_CODE = 1
        const val ADDRESS_FOR_PUBLISH = 201
        const val REQUEST_TOPIC = 202

        const val EDIT_DATA = "EDIT_DATA"
        const val DRAFT_DATA = "DRAFT_DATA"
        const val TOPIC_NAME = "TOPIC_NAME"
        const val ORDER_SHOP_ID = "ORDER_SHOP_ID"
        const val ORDER_SHOP_NAME = "ORDER_SHOP_NAME"
        const val ORDER_NUMBER = "ORDER_NUMBER"
        const val VISIT_ID = "VISIT_ID"


        @Synchronized
        fun addResourceImage(mediaBeanList: ArrayList<MediaBean>) {
            var lastResourceImageIndex = Integer.MIN_VALUE
            for (i in mediaBeanList.indices.reversed()) {
                if (mediaBeanList[i].pathType == MediaBean.PATH_TYPE.RESOURCE) {
                    lastResourceImageIndex = i
                    break
                }
            }
            if (lastResourceImageIndex != mediaBeanList.size - 1) {
                if (lastResourceImageIndex != Integer.MIN_VALUE) {
                    mediaBeanList.removeAt(lastResourceImageIndex)
                }
                mediaBeanList.add(MediaBean.addAddImage())
            }
        }

        @Synchronized
        fun removeResourceImage(mediaBeanList: ArrayList<MediaBean>) {
            var lastResourceImageIndex = Integer.MIN_VALUE
            for (i in mediaBeanList.indices.reversed()) {
                if (mediaBeanList[i].pathType == MediaBean.PATH_TYPE.RESOURCE) {
                    lastResourceImageIndex = i
                    break
                }
            }
            if (lastResourceImageIndex != Integer.MIN_VALUE) {
                mediaBeanList.removeAt(lastResourceImageIndex)
            }
        }

        /**
         * True when any RESOURCE tile exists. The -1 sentinel works because list indices are never
         * negative.
         */
        fun haveResourceImage(mediaBeanList: ArrayList<MediaBean>): Boolean {
            var lastResourceImageIndex = -1
            for (i in mediaBeanList.indices.reversed()) {
                if (mediaBeanList[i].pathType == MediaBean.PATH_TYPE.RESOURCE) {
                    lastResourceImageIndex = i
                    break
                }
            }
            return lastResourceImageIndex != -1
        }
    }
}
