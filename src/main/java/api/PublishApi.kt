package api

import com.comm.ui.base.bean.BaseBean
import com.comm.ui.bean.article.TagBean
import com.comm.ui.bean.publish.TagsBean
import com.comm.ui.bean.user.UserBean
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Look-ups of the post editor: the followed users that can be @-mentioned, the subject
 * categories a post can be labelled with, and its topics.
 */
interface PublishApi {

    /**
     * Followed users whose name matches search; an empty search lists them all, a page at a time.
     */
    @GET("v1/user/follow/search")
    fun searchMentionUsers(
        @Query("q") search: String,
        @Query("page") page: Int
    ): Observable<BaseBean<MutableList<UserBean>>>

    /**
     * Categories with their sub-categories.
     */
    @GET("/v3/subject-category")
    fun getSubjectLabels(): Observable<BaseBean<List<TagsBean>>>

    /**
     * Hot topics, a page at a time.
     */
    @GET("/v1/tag/hot/show")
    fun getHotTopics(@Query("page") page: Int): Observable<BaseBean<List<TagBean>>>

    /**
     * Topics whose name matches search, in one list.
     */
    @GET("/v3/hot/tag/search")
    fun searchTopics(@Query("search") search: String): Observable<BaseBean<List<TagBean>>>
}
