/*
 * Declares Retrofit GET endpoints for the user's notifications and interaction feeds; each call
 * returns an RxJava Observable that emits the server's BaseBean envelope wrapping a list. Most
 * feeds page with an int page query, the like, bookmark and mention feeds also send the user
 * alias, and the comment feed puts the userTel value into the path instead.
 */
package app.api;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import com.comm.ui.bean.message.CommentMentionBean;
import com.pelviza.base.model.bean.MessageBean;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.bean.msg.InteractionBean;

import io.reactivex.Observable;

import java.util.List;

public interface MessageApiService {

    @GET("v2/user/notifications")
    Observable<BaseBean<List<MessageBean>>> getNotifications();

    @GET("v2/user/notifications/follow")
    Observable<BaseBean<List<InteractionBean>>> getFollowNotifications(@Query("page") int page);

    /**
     * 点赞互动列表
     */
    @GET("v1/user/liked")
    Observable<BaseBean<List<InteractionBean>>> getLikedInteractions(@Query("alias") String alias,
                                                                     @Query("page") int page);

    /**
     * 收藏互动列表
     */
    @GET("v1/user/bookmarked")
    Observable<BaseBean<List<InteractionBean>>> getBookmarkedInteractions(@Query("alias") String alias,
                                                                          @Query("page") int page);

    /**
     * 互动评论列表
     */
    @GET("v1/user/{userTel}/comments")
    Observable<BaseBean<List<InteractionBean>>> getUserComments(@Path("userTel") String userTel,
                                                                @Query("page") int page);

    /**
     * 互动@列表
     */
    @GET("v1/user/mentioned")
    Observable<BaseBean<List<InteractionBean>>> getMentionedInteractions(@Query("alias") String alias,
                                                                         @Query("page") int page);

    /**
     * Pages by the last comment and mention ids already seen rather than by page number; the
     * leading slash makes Retrofit resolve this path from the host root, not from the base URL's
     * path.
     */
    @GET("/v3/comment-mention-list")
    Observable<BaseBean<List<CommentMentionBean>>> searchCommentMentions(
            @Query("last_comment_id") String last_comment_id,
            @Query("last_mention_id") String last_mention_id);

}
