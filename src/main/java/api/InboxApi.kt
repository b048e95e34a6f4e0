package api

import com.comm.ui.base.bean.BaseBean
import com.comm.ui.bean.message.CommentMentionBean
import com.comm.ui.bean.message.ConversationBean
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Comments and @ mentions, and the private-message conversation with one sender.
 */
interface InboxApi {

    /**
     * Pages by the last seen ids; Retrofit leaves out a null query value.
     */
    @GET("/v3/comment-mention-list")
    fun getComments(
        @Query("last_comment_id") lastCommentId: String?,
        @Query("last_mention_id") lastMentionId: String?
    ): Observable<BaseBean<List<CommentMentionBean>>>

    /**
     * Older messages start from startId (the last response's next_start_id); null gives the newest.
     */
    @GET("/v3/im-inbox/{senderId}")
    fun getConversation(
        @Path("senderId") senderId: String,
        @Query("start_id") startId: String?
    ): Observable<BaseBean<List<ConversationBean>>>

    @POST("/v3/im-inbox")
    fun postMessage(@Body body: RequestBody): Observable<BaseBean<Any>>
}
