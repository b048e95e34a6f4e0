/*
 * Backs the personal profile screens. Each load method gets a UserApi service from ServiceCache
 * and builds an observable. It hands that to the base class requestData or requestAction, whose
 * success callbacks post results into the LiveData fields that observers read. Tab state links the
 * calls: loadSubjectTabs fills selectedTabIndex and subjectTabs, and getSelectedTab turns them
 * into a key/value pair that updateSubjectAlias and loadUserSubjects add to their queries, so tabs
 * should be loaded before those requests. Drafts come from the local database's draft DAO through
 * coroutines on viewModelScope.
 */
package com.module.me.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.comm.core.data.AppPreferences
import com.comm.core.net.ServiceCache
import com.comm.ui.base.bean.BaseBean
import com.comm.ui.base.model.BaseViewModel
import com.comm.ui.base.model.BeanCallback
import com.comm.ui.bean.article.ArticleBean
import com.comm.ui.bean.article.SubjectCategoryBean
import com.comm.ui.bean.article.SubjectTabBean
import com.comm.ui.bean.me.FeedbackStateBean
import com.comm.ui.bean.user.UserBean
import com.comm.ui.data.db.AppDatabase
import com.comm.ui.data.db.draft.SubjectAggregate
import com.comm.ui.util.MapHelper
import com.module.me.api.UserApi
import java.io.File
import java.util.HashMap
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class PersonalViewModel : BaseViewModel() {


    /**
     * Holds the whole response wrapper of the last successful loadUserDetail call, and stays null
     * until that call succeeds.
     */
    var userBean: BaseBean<UserBean>? = null

    var address: String? = null

    /**
     * When set, this replaces the coordinate string from MapHelper as the location parameter of
     * loadUserSubjects.
     */
    var location: String? = null

    private val draftDao = AppDatabase.getInstance().draftDao()

    /**
     * Sends the subject id to addSubjectRecommend in a one-entry map, using the same max_recommend
     * tag and sortType handling as loadRecommend.
     */
    fun loadRecommendWithMap(id: String, sortType: Int) {
        val map = mutableMapOf<String, String>()
        map["id"] = id

        val service = ServiceCache.instance.getGsonService(UserApi::class.java)
        val observable = service.addSubjectRecommend(map)

        requestAction(observable, "max_recommend", sortType)
    }

    /**
     * Passes the id directly to deleteSubjectRecommend rather than in a map, under the same tag as
     * loadRecommendWithMap.
     */
    fun loadRecommend(id: String, sortType: Int) {
        val service = ServiceCache.instance.getGsonService(UserApi::class.java)
        val observable = service.deleteSubjectRecommend(id)

        requestAction(observable, "max_recommend", sortType)
    }


    /**
     * runCatching swallows any exception the DAO throws, so a failed delete is silent and the
     * returned Job still completes normally.
     */
    fun deleteDraft(draft: SubjectAggregate) = viewModelScope.launch {
        runCatching {
            draftDao.deleteSubject(draft)
        }
    }

    /**
     * 当前选中的 Tab
     */
    var selectedTabIndex = MutableLiveData(-1)

    val userDetail = MutableLiveData<UserBean>()
    val currentUser = MutableLiveData<UserBean>()

    val feedbackState = MutableLiveData<FeedbackStateBean>()

    /**
     * Runs without a loading indicator and posts only the data part of the response, which may be
     * null, to feedbackState.
     */
    fun loadFeedbackState() {
        val service = ServiceCache.instance.getGsonService(UserApi::class.java)
        val observable = service.getFeedbackState()

        requestData(observable, "feedback_state", callback = object : BeanCallback<FeedbackStateBean> {
            override fun onSuccess(reqTag: String, result: BaseBean<FeedbackStateBean>) {
                feedbackState.postValue(result.data)
            }
        }, showLoading = false)
    }

    val subjectTabs = MutableLiveData<List<SubjectTabBean>>()

    /**
     * Returns a tab only when selectedTabIndex lies inside the loaded list. With no tabs, tabSize
     * is -1 and the range 0..<-1 is empty, so the result is null. With no selection the index -1
     * is outside any range, so the result is also null. With 3 tabs and index 2, the third tab is
     * returned.
     */
    fun getSelectedTab() : SubjectTabBean? {
        val tabSize = subjectTabs.value?.size ?: -1
        val tabIndex = selectedTabIndex.value ?: -1
        if (tabIndex in 0..<tabSize) {
            return subjectTabs.value?.get(tabIndex)
        }

        return null
    }

    val subjectCategories = MutableLiveData<List<SubjectCategoryBean>>()
    /**
     * Asks getSubjectCategories for the alias and location. When a tab is selected, its key and
     * value go into the extra query map. The result's data is posted to subjectCategories.
     */
    fun updateSubjectAlias(alias: String, location: String?) {
        val map = HashMap<String, String>()

        val selectedTab = getSelectedTab()
        if (selectedTab != null) {
            map[selectedTab.key] = selectedTab.value
        }

        val service = ServiceCache.instance.getGsonService(UserApi::class.java)
        val observable = service.getSubjectCategories(alias, location, map)

        requestData(observable, "subject_alias", callback = object : BeanCallback<List<SubjectCategoryBean>> {
            override fun onSuccess(reqTag: String, result: BaseBean<List<SubjectCategoryBean>>) {
                subjectCategories.postValue(result.data)
            }

        })

    }

    fun loadSubjectTabs(userAlias:String) {
        val service = ServiceCache.instance.getGsonService(UserApi::class.java)
        val observable = service.getSubjectTabs(userAlias)

        requestData(observable, "subject_tab", callback = object : BeanCallback<List<SubjectTabBean>> {
            override fun onSuccess(reqTag: String, result: BaseBean<List<SubjectTabBean>>) {

                // An empty or null result leaves the previous selectedTabIndex unchanged, while
                // subjectTabs is still overwritten below, so getSelectedTab's range check decides
                // whether that old index still applies.
                if (!result.data.isNullOrEmpty()) {
                    // 获取到 Tab 后，默认选中第一个
                    selectedTabIndex.postValue(0)
                }

                subjectTabs.postValue(result.data)
            }
        })
    }

    /**
     * Receives the whole BaseBean rather than only its data, so observers also get the wrapper's
     * other fields.
     */
    val articles = MutableLiveData<BaseBean<List<ArticleBean>>>()
    fun loadUserSubjects(
        userAlias: String,
        type: Int,
        isSelf: Boolean,
        subjectId: String?,
        showLoading: Boolean
    ) {

        // When prepareLoad returns false, no request is made; pageIndex, read below, belongs to
        // the same base class state.
        if (!prepareLoad(showLoading)) {
            return
        }

        val map = mutableMapOf<String, String>()
        // Falls back to the current coordinate string from MapHelper when no location was set on
        // this model.
        map["location"] = location ?: MapHelper.getCoordinateString()
        // 分页加载
        map["page"] = pageIndex.toString()
        map["user_alias"] = userAlias
        if (isSelf) {
            map["isSelf"] = "yes"
        }

        // 如果 id 不为空，则表示获取 id 相关的列表
        if (subjectId != null) {
            map["category_id"] = subjectId
        }

        val selectedTab = getSelectedTab()
        if (selectedTab != null) {
            map[selectedTab.key] = selectedTab.value
        }

        val service = ServiceCache.instance.getGsonService(UserApi::class.java)
        // type picks the endpoint: 201 loads subjects, 202 bookmarks and 203 likes. Any other
        // value falls back to getSubjects, so an unknown type still gives a subject list.
        val observable = when(type) {
            201 -> {
                service.getSubjects(map)
            }
            202 -> {
                service.getBookmarks(map)
            }
            203 -> {
                service.getLikes(map)
            }
            else -> {
                service.getSubjects(map)
            }
        }

        requestData(observable, "user_subjects", showLoading = false, callback = object : BeanCallback<List<ArticleBean>> {
            override fun onSuccess(reqTag: String, result: BaseBean<List<ArticleBean>>) {
                articles.postValue(result)
            }
        })

    }

    fun loadUserDetail() {
        // Without a stored alias, the method returns before any request is made.
        val userAlias = AppPreferences.instance.userAlias ?: return

        val service = ServiceCache.instance.getGsonService(UserApi::class.java)
        val observable = service.getUserDetail(userAlias, "1")

        requestData(observable, "user_detail", showLoading = false, callback = object : BeanCallback<UserBean> {
            override fun onSuccess(reqTag: String, result: BaseBean<UserBean>) {
                userBean = result
                // userDetail receives the data even when it is null. The preference updates below
                // run only for non-null data.
                userDetail.postValue(result.data)

                val preferences = AppPreferences.instance
                val data = result.data ?: return
                preferences.userGender = data.userGender
                preferences.setUserName(data.userNameDisplay)
            }
        })
    }

    fun loadCurrentUser() {
        val service = ServiceCache.instance.getGsonService(UserApi::class.java)
        val observable = service.dailyCheckIn()

        // Sends the request under an empty tag and posts the returned user to currentUser.
        requestData(observable, "", showLoading = false, callback = object : BeanCallback<UserBean> {
            override fun onSuccess(reqTag: String, result: BaseBean<UserBean>) {
                currentUser.postValue(result.data)
            }
        })
    }

    val jopalDetail = MutableLiveData<UserBean>()
    /**
     * userAlias may be null and is passed to getJopalUser unchanged.
     */
    fun loadJopalDetail(userAlias: String?) {

        val service = ServiceCache.instance.getGsonService(UserApi::class.java)
        val observable = service.getJopalUser(userAlias)

        requestData(observable, "jopal_detail", showLoading = false, callback = object : BeanCallback<UserBean> {
            override fun onSuccess(reqTag: String, result: BaseBean<UserBean>) {
                jopalDetail.postValue(result.data)
            }
        })
    }

    val jopalResult = MutableLiveData<Any>()
    fun submitJopalDetail(userAlias: String?, map: Map<String, String>) {

        val service = ServiceCache.instance.getGsonService(UserApi::class.java)
        val observable = service.verifyJopal(userAlias, map)


        // Shares the jopal_detail tag with loadJopalDetail but leaves showLoading at the base
        // class default.
        requestData(observable, "jopal_detail", callback = object : BeanCallback<Any> {
            override fun onSuccess(reqTag: String, result: BaseBean<Any>) {
                jopalResult.postValue(result.data)
            }
        })
    }

    val avatarResult = MutableLiveData<Any>()

    fun uploadAvatar(file: File) {

        // The file goes out as a single multipart part named user_avt, carrying its own file name
        // and an image/jpg media type.
        val body: RequestBody = RequestBody.create("image/jpg".toMediaTypeOrNull(), file)
        // MultipartBody.Part is used to send also the actual file name
        val part = MultipartBody.Part.createFormData("user_avt", file.name, body)

        // The value from getUserTel becomes the first argument of uploadJopalFile.
        val userAlias = AppPreferences.instance.getUserTel()


        val service = ServiceCache.instance.getGsonService(UserApi::class.java)
        val observable = service.uploadJopalFile(userAlias, part)


        requestData(observable, "post_avt", callback = object : BeanCallback<Any> {
            override fun onSuccess(reqTag: String, result: BaseBean<Any>) {
                avatarResult.postValue(result.data)
            }
        })
    }


    val draftSubjects = MutableLiveData<List<SubjectAggregate>>()

    fun getAllDraftSubject() = viewModelScope.launch {
        // collect keeps running for as long as viewModelScope is alive and posts every list the
        // DAO flow emits. A missing alias is replaced by an empty string.
        draftDao.getSubjectsByUser(AppPreferences.instance.userAlias ?: "").collect {
            draftSubjects.postValue(it)
        }
    }

}
