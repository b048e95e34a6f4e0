/*
 * Declares the message-centre calls as a Retrofit interface: notices, push notices and the paged
 * lists of comments, likes, bookmarks, mentions, plantings and new followers. Each returns a cold
 * Observable of a BaseBean wrapper that is sent when subscribed.
 */
package com.pelviza.base.model.service.api;

import com.pelviza.base.model.bean.CommentBean;
import com.pelviza.base.model.bean.MessageDetailBean;
import com.pelviza.base.model.bean.MessageDetailMentionBean;
import com.pelviza.base.model.bean.MessageDetailPlantBean;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.bean.push.JPushMessageBean;
import io.reactivex.Observable;
import java.util.List;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Older endpoints of messages and push notices, on the app's API host.
 */
public interface MessageApi {
    @GET("v3/notices")
    Observable<BaseBean<Object>> getNoticeList(@Query("page") int page);

    /**
     * This uses the same path as MeApi.getNotificationList, but it sends no page parameter and
     * parses the answer as a typed list.
     */
    @GET("v2/user/notifications")
    Observable<BaseBean<List<JPushMessageBean>>> getJPushMessages();

    /**
     * userTel is URL-encoded into the path. The next four calls instead put the alias and the page
     * in the query.
     */
    @GET("v1/user/{userTel}/comments")
    Observable<BaseBean<List<CommentBean>>> getCommentMessages(@Path("userTel") String userTel, @Query("page") int page);

    @GET("v1/user/liked")
    Observable<BaseBean<List<MessageDetailBean>>> getLikeMessages(@Query("alias") String alias, @Query("page") int page);

    @GET("v1/user/bookmarked")
    Observable<BaseBean<List<MessageDetailBean>>> getBookmarkMessages(@Query("alias") String alias, @Query("page") int page);

    @GET("v1/user/mentioned")
    Observable<BaseBean<List<MessageDetailMentionBean>>> getMentionMessages(@Query("alias") String alias, @Query("page") int page);

    @GET("v1/user/planted")
    Observable<BaseBean<List<MessageDetailPlantBean>>> getPlantMessages(@Query("alias") String alias, @Query("page") int page);

    @GET("v2/user/notifications/follow")
    Observable<BaseBean<List<MessageDetailBean>>> getFollowerMessages(@Query("page") int page);
}
