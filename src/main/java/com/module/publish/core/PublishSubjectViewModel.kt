/*
 * Seeds the state of a post being composed (media, moods, mentions, topic, location, title and
 * body) from the launch parameter, then keeps it in state flows and plain fields that the screen
 * changes through setters. Any change to the five flows, debounced by 50 ms, and every title or
 * body change rebuilds a SubjectAggregate and hands it to SubjectAggregateShelveHelper.shelve.
 * saveDraft writes the same aggregate through DraftDao and keeps the returned id for later saves.
 * buildSpec turns the state into a PublishSpec, which getValidationError checks. Two startup
 * requests load the mood config that drives the input hint and the emoji sets used as a fallback
 * hint source.
 */
package com.module.publish.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.comm.core.api.ServiceLocator
import com.comm.core.data.AppPreferences
import com.comm.ui.bean.publish.MediaBean
import com.comm.ui.bean.user.UserBean
import com.comm.ui.data.db.AppDatabase
import com.comm.ui.data.db.draft.DraftDao
import com.comm.ui.data.db.draft.ImageAggregate
import com.comm.ui.data.db.draft.ImageDraftEntity
import com.comm.ui.data.db.draft.ImageTagDraftEntity
import com.comm.ui.data.db.draft.MentionDraftEntity
import com.comm.ui.data.db.draft.MoodDraftEntity
import com.comm.ui.data.db.draft.SubjectAggregate
import com.comm.ui.data.db.draft.SubjectAggregateShelveHelper
import com.comm.ui.data.db.draft.SubjectDraftEntity
import com.comm.ui.data.db.draft.VideoDraftEntity
import com.comm.ui.data.db.toImageMediaBean
import com.comm.ui.data.db.toVideoMediaBean
import com.comm.ui.data.param.LaunchPublishActivityParameter
import com.comm.ui.mentions.model.MentionItem
import com.daldara.api.subject.EmojiContent
import com.daldara.api.subject.EmojiSetResource
import com.daldara.api.subject.PublishConfigResource
import com.daldara.api.subject.publish.PublishInfoService
import com.daldara.api.subject.publish.PublishSpec
import com.module.publish.util.PublishUtil
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import java.util.Collections
import kotlin.Pair

/**
 * The FlowPreview opt-in covers the debounce operator used in init.
 */
@ExperimentalCoroutinesApi
@FlowPreview
class PublishSubjectViewModel(private val launchParam: LaunchPublishActivityParameter) : ViewModel() {

    private val draftDao: DraftDao = AppDatabase.instance.draftDao()
    /**
     * Null until saveDraft succeeds; until then buildAggregate takes the id of the Draft launch
     * parameter, if there is one.
     */
    private var draftId: Long? = null
    /**
     * Title and body are plain fields, not flows, so changing them never reaches the debounced
     * collector; setTitle and setBody shelve directly instead.
     */
    private var title: String? = null
    private var body: String? = null

    //推荐表情配置
    private val mutableConfig = MutableLiveData<PublishConfigResource>()
    val config: LiveData<PublishConfigResource> = mutableConfig

    //根据选择的表情，动态变

    //Pair(表情，提示语)
    private val mutableHint = MutableLiveData<Pair<String, String>>()
    /**
     * First element is the emoji, second is the input hint text.
     */
    val hint: LiveData<Pair<String, String>> = mutableHint


    private val mediaState = MutableStateFlow<List<MediaBean>>(listOf())
    val media = mediaState as StateFlow<List<MediaBean>>

    private val emojiState = MutableStateFlow<List<EmojiContent>>(listOf())
    val emojis = emojiState as StateFlow<List<EmojiContent>>

    /**
     * Starts as an empty array but becomes null when the emoji request fails, so readers must
     * handle both.
     */
    private val emojiSetsState = MutableStateFlow<Array<EmojiSetResource>?>(emptyArray())
    val emojiSets = emojiSetsState as StateFlow<Array<EmojiSetResource>?>

    private val mentionsState: MutableStateFlow<List<MentionItem<UserBean>>> =
        MutableStateFlow(listOf())
    val mentions: StateFlow<List<MentionItem<UserBean>>> = mentionsState


    /**
     * An empty string means no topic; hasContent and buildSpec both rely on that.
     */
    private val topicState: MutableStateFlow<String> = MutableStateFlow("")
    val topic: StateFlow<String> = topicState

    /**
     * Missing id or name is stored as an empty string, never null.
     */
    data class PoiInfo(val id: String, val name: String)

    private val poiState = MutableStateFlow<PoiInfo?>(null)
    val poi: StateFlow<PoiInfo?> = poiState

    private val mutableToast = MutableLiveData<String?>()
    val toast: LiveData<String?> = mutableToast

    /**
     * Set only for OrderFeedback launches and passed through unchanged in buildSpec.
     */
    private var bargainOrderNumber: String? = null

    /**
     * The launch state is seeded before the shelve collector starts, so that collector's first
     * output already reflects it.
     */
    init {
        when (launchParam) {
            is LaunchPublishActivityParameter.Draft -> {
                // Images are added before videos, so a reopened draft lists all images first
                // whatever the order was when it was saved.
                val mediaList =
                    launchParam.draft.images.map { it.toImageMediaBean() }.toMutableList()
                mediaList.addAll(launchParam.draft.video.map { it.toVideoMediaBean() })
                mediaState.value = mediaList

                // Missing start or end indexes become 0.
                mentionsState.value = launchParam.draft.mention.map {
                    val user = UserBean().apply {
                        userNameDisplay = it.userName
                        userAlias = it.userAlias
                    }
                    MentionItem(
                        user,
                        it.userName ?: "",
                        it.startIndex ?: 0,
                        it.endIndex ?: 0
                    )
                }
                topicState.value = launchParam.draft.subjectDraftEntity.tag ?: ""

                // Always sets a PoiInfo, even when both fields are null, giving PoiInfo("", "").
                poiState.value = PoiInfo(
                    launchParam.draft.subjectDraftEntity.amp_id ?: "",
                    launchParam.draft.subjectDraftEntity.amp_name ?: ""
                )

                emojiState.value = launchParam.draft.moods.map {
                    EmojiContent(it.moodId?.toInt(), it.emoji, it.content)
                }
            }

            is LaunchPublishActivityParameter.Empty -> {

            }

            is LaunchPublishActivityParameter.OnlyMedia -> {
                mediaState.value = launchParam.media
            }

            is LaunchPublishActivityParameter.OnlyTopic -> {
                topicState.value = launchParam.content
            }

            is LaunchPublishActivityParameter.Published -> {
                // Images and videos are concatenated and null entries dropped; type 0 becomes
                // "image/" and any other value "video/", the prefix buildAggregate later uses to
                // split them.
                val media = (launchParam.subject.images + launchParam.subject.video).mapNotNull {
                    if (it == null) return@mapNotNull null
                    MediaBean().apply {
                        alias = it.alias
                        videoCoverNetworkUrl = it.cover
                        height = it.height
                        imageLabelList = it.labels
                        type = if (it.type == 0) {
                            "image/"
                        } else {
                            "video/"
                        }
                        networkUrl = it.url
                        width = it.width
                    }
                }
                mediaState.value = media

                // emojiState is still empty here, so the result is just the published moods, or an
                // empty list when moods is null.
                emojiState.value = emojiState.value.plus((
                        launchParam.subject
                            .moods
                            ?.map {
                                EmojiContent(
                                    it.moodId?.toInt(),
                                    it.emoji,
                                    it.body
                                )
                            } ?: emptyList())
                )

                mentionsState.value = launchParam.subject.mentions.map {
                    val user = UserBean().apply {
                        userNameDisplay = it.userName
                        userAlias = it.userAlias
                    }
                    MentionItem(
                        user,
                        it.userName,
                        it.index,
                        it.last
                    )
                }

                // Only the first tag is kept as the topic.
                topicState.value = launchParam.subject.tags?.firstOrNull()?.tag ?: ""
                launchParam.subject.poi.apply {
                    // A null poi yields PoiInfo("", "").
                    poiState.value = PoiInfo(this?.id ?: "", this?.name ?: "")
                }
            }

            is LaunchPublishActivityParameter.TotalPoi -> {
                poiState.value = PoiInfo(launchParam.poiId, launchParam.poiName)
            }

            is LaunchPublishActivityParameter.OnlyPoiName -> {
                // The id stays empty, so hasContent does not count this location as content.
                poiState.value = PoiInfo("", launchParam.poiName)
            }

            is LaunchPublishActivityParameter.OrderFeedback -> {
                bargainOrderNumber = launchParam.bargainOrderNumber
                poiState.value = PoiInfo(launchParam.shopId ?: "", launchParam.shopName ?: "")
            }
        }

        // Both calls launch coroutines and return at once; their results arrive later.
        loadSuggestionMoods()
        fetchEmojiList()
        // Shelve the current input whenever any part of it changes
        viewModelScope.launch {
            // Each StateFlow replays its current value on collection, so the five initial
            // emissions fall within one 50 ms window and cause a single shelve. The emitted value
            // is ignored; buildAggregate reads the current state of all flows.
            merge(
                media,
                emojis,
                mentions,
                topic,
                poi
            )
                .debounce(50L)
                .collectLatest {
                    SubjectAggregateShelveHelper.shelve(
                        buildAggregate()
                    )
                }
        }
    }

    private fun loadSuggestionMoods() = viewModelScope.launch {
        // A failed request posts null to config and leaves the hint unset.
        val result = ServiceLocator.instance
            .getService<PublishInfoService>(PublishInfoService::class.java)
            .getConfig()

        val resource = result.getOrNull()
        mutableConfig.postValue(resource)
        if (resource != null) {
            // The first mood hint is the starting hint, before any emoji is picked.
            mutableHint.postValue(
                Pair(
                    resource.moodHints[0].inputHint.emoji,
                    resource.moodHints[0].inputHint.body
                )
            )
        }
    }

    /**
     * Chooses the hint that matches how many moods are selected; without a config it keeps the
     * current hint text and shows a random emoji from all loaded sets, or a fixed fallback.
     */
    private fun updateHint(){
        val resource = mutableConfig.value
        if (resource == null){
            val emojis =
                (emojiSets.value?.flatMap {
                    it.emojis.toList()
                }?.randomOrNull() ?: "\uD83D\uDC42")
            val hint = this.hint.value?.second ?: "悄悄话，说给懂你的人听"
            mutableHint.postValue(Pair(emojis, hint))
            return
        }
        // The mood count picks the hint index, clamped to the last one. With three hints, 0 moods
        // picks index 0, 1 picks 1, and 5 picks 2.
        val hint = resource.moodHints[emojis.value.size.let {
            if (it in 0..resource.moodHints.lastIndex) {
                it
            } else {
                resource.moodHints.lastIndex
            }
        }]

        mutableHint.postValue(Pair(hint.inputHint.emoji, hint.inputHint.body))
    }

    //修改媒体资源
    fun removeMedia(index: Int) {
        // An index out of range matches no position, so the list is reassigned unchanged.
        mediaState.value = mediaState.value.filterIndexed { pos, _ -> pos != index }
    }

    fun swapMedia(index1: Int, index2: Int) {
        // The list is copied before swapping; swapping the held list in place and assigning it
        // back would equal the old value, so StateFlow would not emit. Out-of-range indexes make
        // Collections.swap throw.
        val new = mediaState.value.toMutableList().also {
            Collections.swap(it, index1, index2)
        }
        mediaState.value = new
    }

    fun setMediaList(result: List<MediaBean>) {
        mediaState.value = result
    }

    fun setMentions(mention: List<MentionItem<UserBean>>) {
        mentionsState.value = mention
    }

    fun setPoi(id: String?, name: String?) {
        // Null id or name is stored as an empty string.
        poiState.value = PoiInfo(id ?: "", name ?: "")
    }

    fun setTopic(topic: String?) {
        topicState.value = topic ?: ""
    }

    /**
     * Checks title, then body, then media, and returns the message for the first empty one, or
     * null when all three are present.
     */
    fun getValidationError(): String? {
        val data = buildSpec()
        if (data.title.isEmpty()) {
            return "标题不可为空哟.."
        }
        if (data.body.isEmpty()) {
            return "内容不可为空哟.."
        }
        if (data.media.isEmpty()) {
            return "还没选择图片哦.."
        }
        return null
    }

    /**
     * Removes every entry equal to the given one, then refreshes the hint for the new count.
     */
    fun removeEmoji(it: EmojiContent) {
        emojiState.value = emojiState.value.filter { content ->
            content != it
        }
        updateHint()
    }

    /**
     * Runs on viewModelScope; on success draftId takes the id returned by saveAggregate, so later
     * calls pass that id. On failure the stack trace is printed and a failure toast posted.
     */
    fun saveDraft() = viewModelScope.launch {
        val aggregate = buildAggregate()
        kotlin.runCatching {
            buildAggregate().subjectDraftEntity.id = draftId
            draftId = draftDao.saveAggregate(aggregate)
            mutableToast.value = "已保存至草稿箱"
        }.onFailure {
            it.printStackTrace()
            mutableToast.postValue("保存草稿箱失败")
        }
    }

    /**
     * Starts one async save per media item so they run concurrently; an exception becomes null,
     * and one toast is posted if any item gave null.
     */
    fun saveFileWatermark() = viewModelScope.launch {
        val result = media.value.map {
            async {
                return@async kotlin.runCatching {
                    PublishUtil.saveCompressedImage(it)
                }.getOrNull()
            }
        }

        if (result.awaitAll().any { it == null }) {
            mutableToast.postValue("存相册失败")
        }
    }

    /**
     * Shelves at once because body changes do not pass through the debounced flows.
     */
    fun setBody(value: String?) {
        body = value
        SubjectAggregateShelveHelper.shelve(buildAggregate())
    }

    fun setTitle(value: String?) {
        title = value
        SubjectAggregateShelveHelper.shelve(buildAggregate())
    }

    fun setInputEmoji(emoji: String) {
        // Keeps the current hint text and replaces only the emoji, using a fixed fallback pair
        // when no hint is set yet; postValue applies it asynchronously.
        val data = mutableHint.value ?: ("\uD83D\uDC42" to "悄悄话，说给懂你的人听")
        mutableHint.postValue(emoji to data.second)
    }


    /**
     * Moods and mentions are not checked, and the location counts only when it has a non-empty id.
     */
    fun hasContent(): Boolean {
        if (!title.isNullOrEmpty()) return true
        if (!body.isNullOrEmpty()) return true
        if (media.value.isNotEmpty()) return true
        if (topic.value.isNotEmpty()) return true
        if (!poi.value?.id.isNullOrEmpty()) return true
        return false
    }

    /**
     * Public, so it can be called again to reload; a failed request sets the sets to null.
     */
    fun fetchEmojiList() = viewModelScope
        .launch {
            val set =
                ServiceLocator.instance.getService(PublishInfoService::class.java).getEmojis()
            emojiSetsState.value = set.getOrNull()
        }

    fun getBody() = body

    /**
     * The entity id prefers draftId, then the Draft launch id. The time is taken at each call, and
     * title and body default to empty strings.
     */
    fun buildAggregate() = SubjectAggregate(
        SubjectDraftEntity(
            id = draftId ?: (launchParam as? LaunchPublishActivityParameter.Draft)?.draft?.subjectDraftEntity?.id,
            title = title ?: "",
            body = body ?: "",
            tag = topic.value,
            amp_id = poi.value?.id,
            amp_name = poi.value?.name,
            time = System.currentTimeMillis(),
            subject_alias = (launchParam as? LaunchPublishActivityParameter.Published)?.subject?.alias,
            userAlias = AppPreferences.userAlias ?: ""
        ),
        mutableListOf<ImageAggregate>().also { images ->
            media.value.forEach {
                // Anything whose type does not start with "video/" is stored as an image,
                // including an empty type.
                if (!it.type.startsWith("video/")) {
                    val imageDraftEntity = ImageDraftEntity(
                        null,
                        it.localPath ?: it.networkUrl,
                        null,
                        it.alias,
                        it.width,
                        it.height
                    )
                    // Each tag carries its image's path; its content falls back to labelContent
                    // when content is null.
                    val list = it.imageLabelList.map { label ->
                        ImageTagDraftEntity(
                            null,
                            label.x.toFloat(),
                            label.y.toFloat(),
                            label.content ?: label.labelContent,
                            label.brandName,
                            label.productName,
                            label.cityName,
                            label.locationName,
                            label.amapId,
                            label.currencyName,
                            label.amount,
                            imageDraftEntity.path,
                            null
                        )
                    }
                    images.add(ImageAggregate(imageDraftEntity, list))
                }
            }
        },
        mutableListOf<VideoDraftEntity>().also { videos ->
            media.value.forEach {
                // Video duration is converted with toInt, dropping any fractional part.
                if (it.type.startsWith("video/")) {
                    videos.add(
                        VideoDraftEntity(
                            null,
                            it.localPath ?: it.networkUrl,
                            null,
                            it.alias,
                            it.videoDuration.toInt(),
                            it.videoCoverNetworkUrl,
                            it.width,
                            it.height
                        )
                    )
                }
            }
        },
        mutableListOf<MentionDraftEntity>().also { mentions ->
            this.mentions.value.forEach {
                // A missing user alias is stored as an empty string; positions are kept as given.
                mentions.add(
                    MentionDraftEntity(
                        null,
                        it.user.userAlias ?: "",
                        it.user.userNameDisplay,
                        it.start,
                        it.end,
                        null
                    )
                )
            }
        },
        mutableListOf<MoodDraftEntity>().also { emojis ->
            this.emojis.value.forEach {
                // moodId is converted back to Long, the reverse of the Int conversion used when
                // loading a draft.
                emojis.add(
                    MoodDraftEntity(
                        null,
                        it.emoji,
                        it.body,
                        it.moodId?.toLong(),
                        null
                    )
                )
            }
        }
    )

    /**
     * subjectAlias comes from the published subject or the draft entity and is null for other
     * launches. topic is always a one-element list, holding an empty string when no topic is set.
     */
    fun buildSpec(): PublishSpec = PublishSpec(
        userAlias = AppPreferences.userAlias ?: "",
        subjectAlias = when (launchParam) {
            is LaunchPublishActivityParameter.Published -> launchParam.subject.alias
            is LaunchPublishActivityParameter.Draft -> launchParam.draft.subjectDraftEntity.subject_alias
            else -> null
        },
        title = title ?: "",
        body = body ?: "",
        bodyMentions = mentions.value.mapNotNull {
            // Only aliases go into bodyMentions; mentions without an alias are skipped and
            // positions are dropped.
            it.user.userAlias ?: return@mapNotNull null
        },
        media = media.value.map {
            it.toPublishMediaSpec()
        },
        ampId = poi.value?.id,
        topic = listOf(topic.value),
        photoLocation = null,
        bargainOrderNumber = bargainOrderNumber,
        moods = emojis.value
    )

    fun getTitle() = title

    fun addEmoji(emojiContent: EmojiContent) {
        // New moods are put at the front, so the list runs newest first, and the hint then follows
        // the new count.
        emojiState.value = listOf(emojiContent).plus(emojiState.value)
        updateHint()
    }

    fun addMedia(media: List<MediaBean>)  {
        // New media is added after the existing items.
        mediaState.value = mediaState.value.plus(media)
    }


}
