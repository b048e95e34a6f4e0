package api

import com.comm.ui.base.bean.BaseBean
import com.comm.ui.bean.article.ArticleBean
import com.comm.ui.bean.article.TagBean
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The topic lists: hot topics page by page, and the posts of a topic.
 */
interface DiscoverApi {

    @GET("v3/hot-topic/limit")
    fun getHotTopics(@Query("page") page: Int): Observable<BaseBean<List<TagBean>>>

    /**
     * The map carries the topic, the sort and "page".
     */
    @GET("v1/subjects")
    fun getSubjects(@QueryMap map: Map<String, String>): Observable<BaseBean<List<ArticleBean>>>
}
