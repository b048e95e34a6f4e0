package com.pelviza.module.diary.publish.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelviza.base.model.bean.MediaBean
import com.pelviza.base.model.bean.SubjectPublishPostBody
import com.pelviza.base.model.database.model.subjectdraft.SubjectDraft
import com.pelviza.core.base.bean.ResultBean
import com.pelviza.module.diary.publish.contract.PublishContract
import com.pelviza.module.diary.publish.presenter.PublishPresenter

/**
 * The publish screen's work (drafts in the local database, the post sent to v2/subject) as a view
 * model: PublishPresenter does it, and its answers reach the page through resultLiveData, by code:
 * 5001 keep the content as a draft, 5002 the draft's media are loaded, 5003 the draft is saved,
 * 5004 the post failed, 5005 the post is published (data: its alias). A newly saved draft's id
 * comes through draftIdLiveData.
 */
class PublishViewModel : ViewModel(), PublishContract.PublishView {

    val resultLiveData = MutableLiveData<ResultBean>()
    val draftIdLiveData = MutableLiveData<Long>()

    private val presenter = PublishPresenter().also { it.attachView(this) }
    private var savingDraft: SubjectDraft? = null

    fun initData() = presenter.start()

    fun loadDraft(draft: SubjectDraft, mediaList: ArrayList<MediaBean>) = presenter.loadDraftMedia(draft, mediaList)

    fun insertDraft(draft: SubjectDraft, mediaList: ArrayList<MediaBean>) {
        savingDraft = draft
        presenter.saveDraft(draft, mediaList)
    }

    fun updateDraft(draft: SubjectDraft, mediaList: ArrayList<MediaBean>) {
        savingDraft = draft
        presenter.updateDraft(draft, mediaList)
    }

    fun publish(body: SubjectPublishPostBody) = presenter.publish(body)

    override fun onPrepareDone() {}

    override fun onDraftMediaLoaded(mediaList: ArrayList<MediaBean>) {
        resultLiveData.value = ResultBean(code = 5002, data = mediaList)
    }

    override fun onDraftMediaSaved(mediaList: ArrayList<MediaBean>) {
        savingDraft?.getId()?.let { draftIdLiveData.value = it }
        resultLiveData.value = ResultBean(code = 5003, data = mediaList)
    }

    override fun onPublishSuccess(alias: String) {
        resultLiveData.value = ResultBean(code = 5005, data = alias)
    }

    override fun onPostFailed() {
        resultLiveData.value = ResultBean(code = 5004)
    }

    override fun onUploadCancelled() {}

    override fun onDraftSaveRequested() {
        resultLiveData.value = ResultBean(code = 5001)
    }

    override fun onCleared() {
        presenter.detachView()
    }
}
