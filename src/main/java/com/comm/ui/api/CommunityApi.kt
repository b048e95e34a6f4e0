package com.comm.ui.api

import com.comm.core.model.bean.BannerItem
import com.comm.ui.base.bean.BaseBean
import com.comm.ui.bean.ImageBean
import com.comm.ui.bean.article.ArticleBean
import com.comm.ui.bean.article.CommentBean
import com.comm.ui.bean.luckylion.LuckyLionShareBean
import com.comm.ui.bean.me.FeedbackStateBean
import com.comm.ui.bean.message.InteractionBean
import com.comm.ui.bean.oss.OSSBean
import com.comm.ui.bean.user.LikeCountBean
import com.comm.ui.bean.user.UserBean
import io.reactivex.Observable
import kotlin.jvm.JvmSuppressWildcards
import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * 社区 API 接口
 */
interface CommunityApi {
    
    // ========== Banner 接口 ==========
    /**
     * 获取轮播banner
     * 路径：/v3/banners
     * @param category 轮播类型
     */
    @GET("v3/banners")
    fun getBanners(@Query("category") category: Int): Observable<BaseBean<ArrayList<BannerItem>>>
    
    // ========== 获取热门主题文章列表 ==========
    /**
     * 获取热门主题文章列表
     * 路径：/v3/hot-topic/{id}/subjects
     * @param category_id 分类 id
     * @param page 页码
     */
    @GET("v3/hot-topic/{id}/subjects")
    fun getHotTopicSubjects(
        @Path("id") id: String,
        @Query("category_id") category_id: String,
        @Query("page") page: Int
    ): Observable<BaseBean<List<ArticleBean>>>
    
    // ========== 获取主题文章列表 ==========
    /**
     * 获取主题文章列表
     * 路径：/v1/subjects
     * 注意：使用 @JvmSuppressWildcards 避免 Map 类型生成通配符
     */
    @GET("v1/subjects")
    @JvmSuppressWildcards
    fun getSubjects(@QueryMap queryMap: Map<String, Any>): Observable<BaseBean<List<ArticleBean>>>
    
    // ========== 获取附近的主题文章列表 ==========
    /**
     * 获取附近的主题文章列表
     * 路径：/v3/subject-near
     * @param location 坐标
     * @param page 页码
     */
    @GET("v3/subject-near")
    fun getNearbySubjects(
        @Query("location") location: String,
        @Query("page") page: Int
    ): Observable<BaseBean<List<ArticleBean>>>
    
    // ========== 获取用户的贴子列表 ==========
    /**
     * 获取用户的贴子列表
     * 路径：/v1/user/subjects
     */
    @GET("v1/user/subjects")
    fun getUserSubjects(@QueryMap queryMap: Map<String, String>): Observable<BaseBean<List<ArticleBean>>>
    
    // ========== 获取主题文章 ==========
    /**
     * 获取主题文章
     * 路径：/v1/subject/{alias}
     */
    @GET("v1/subject/{alias}")
    fun getSubject(
        @Path("alias") id: String,
        @QueryMap queryMap: Map<String, String>
    ): Observable<BaseBean<ArticleBean>>
    
    // ========== 获取用户详情 ==========
    /**
     * 获取用户详情
     * 路径：/v1/user_detail
     */
    @GET("v1/user_detail")
    fun getUserDetail(
        @Query("user_alias") uAlias: String,
        @Query("avt_url") avt_url: String?
    ): Observable<BaseBean<UserBean>>
    
    // ========== 获取图片上传凭证 ==========
    /**
     * 获取图片上传凭证
     * 路径：/v1/upload_credentials
     */
    @GET("v1/upload_credentials")
    fun getUploadCredentials(): Observable<BaseBean<OSSBean>>
    
    // ========== 关注用户 ==========
    /**
     * 关注用户
     * 路径：/v1/user/follow
     */
    @FormUrlEncoded
    @POST("v1/user/follow")
    fun followUser(@Field("alias") uAlias: String): Observable<BaseBean<UserBean>>
    
    // ========== 取消关注用户 ==========
    /**
     * 取消关注用户
     * 路径：/v1/user/unfollow
     */
    @FormUrlEncoded
    @POST("v1/user/unfollow")
    fun unfollowUser(@Field("alias") uAlias: String): Observable<BaseBean<UserBean>>
    
    // ========== 关注人的粉丝列表 ==========
    /**
     * 关注人的粉丝列表
     * 路径：/v1/user/followers
     * @param uAlias 关注人的alias
     * @param page 页码
     */
    @GET("v1/user/followers")
    fun getFollowers(
        @Query("user_alias") uAlias: String,
        @Query("page") page: Int
    ): Observable<BaseBean<List<UserBean>>>
    
    // ========== 粉丝的关注人列表 ==========
    /**
     * 粉丝的关注人列表
     * 路径：/v1/user/follows
     * @param uAlias 用户的alias
     * @param page 页码
     */
    @GET("v1/user/follows")
    fun getFollows(
        @Query("user_alias") uAlias: String,
        @Query("page") page: Int
    ): Observable<BaseBean<List<UserBean>>>
    
    // ========== LuckyLion 分享 ==========
    /**
     * 获取 LuckyLion 商品分享信息
     * 路径：/v3/lucky-lion/products/{id}/share-h5
     */
    @GET("v3/lucky-lion/products/{id}/share-h5")
    fun getLuckyLionShare(@Path("id") id: String): Observable<BaseBean<LuckyLionShareBean>>
    
    // ========== 获取小程序海报 ==========
    /**
     * 获取小程序海报
     * 路径：/v3/mina/subject-poster
     */
    @FormUrlEncoded
    @POST("v3/mina/subject-poster")
    fun getSubjectPoster(
        @Field("api_token") api_token: String,
        @Field("subject_alias") subject_alias: String
    ): Observable<BaseBean<ImageBean>>
    
    // ========== 搜索关注人 ==========
    /**
     * 搜索关注人
     * 路径：/v1/user/follow/search
     * @param searchName 搜索名称
     * @param page 页码
     */
    @GET("v1/user/follow/search")
    fun searchFollows(
        @Query("q") searchName: String?,
        @Query("page") page: Int
    ): Observable<BaseBean<List<UserBean>>>
    
    // ========== 主题文章点赞 ==========
    /**
     * 主题文章点赞
     * 路径：/v1/subject/{alias}/like
     */
    @POST("v1/subject/{alias}/like")
    fun likeSubject(@Path("alias") id: String): Observable<BaseBean<LikeCountBean>>
    
    // ========== 收藏主题文章 ==========
    /**
     * 收藏主题文章
     * 路径：/v1/subject/{alias}/bookmark
     * 注意：返回值为 LikeCountBean
     */
    @POST("v1/subject/{alias}/bookmark")
    fun bookmarkSubject(@Path("alias") id: String): Observable<BaseBean<LikeCountBean>>
    
    // ========== 主题文章评论列表 ==========
    /**
     * 获取主题文章评论列表
     * 路径：/v1/subject/{alias}/comment/show
     * @param page [分页]
     */
    @GET("v1/subject/{alias}/comment/show")
    fun getSubjectComments(
        @Path("alias") id: String,
        @Query("page") page: Int
    ): Observable<BaseBean<List<CommentBean>>>
    
    // ========== 主题文章评论 ==========
    /**
     * 发表主题文章评论
     * 路径：/v1/subject/comment
     * 注意：使用 @FieldMap 动态传递 Map<String, String>，被@的用户通过 mentioned[] 传递
     */
    @FormUrlEncoded
    @POST("v1/subject/comment")
    fun postSubjectComment(
        @FieldMap fieldMap: Map<String, String>,
        @Field("mentioned[]") mentioned: List<String>
    ): Observable<BaseBean<CommentBean>>
    
    // ========== 点赞评论 ==========
    /**
     * 点赞评论
     * 路径：/v1/subject/comment/{alias}/like
     * 注意：返回值为 LikeCountBean
     */
    @POST("v1/subject/comment/{alias}/like")
    fun likeComment(@Path("alias") id: String): Observable<BaseBean<LikeCountBean>>
    
    // ========== 删除用户评论 ==========
    /**
     * 删除用户评论
     * 路径：/v1/subject/comment/{alias}/delete
     */
    @POST("v1/subject/comment/{alias}/delete")
    fun deleteComment(@Path("alias") id: String?): Observable<BaseBean<Any>>
    
    // ========== 获取用户评论列表 ==========
    /**
     * 获取用户评论列表
     * 路径：/v1/user/{userTel}/comments
     * @param cursor [分页]
     */
    @GET("v1/user/{userTel}/comments")
    fun getUserComments(
        @Path("userTel") userTel: String?,
        @Query("page") cursor: Int
    ): Observable<BaseBean<List<InteractionBean>>>
    
    // ========== 反馈状态 ==========
    /**
     * 反馈状态
     * 路径：/v2/feedback/new
     */
    @GET("v2/feedback/new")
    fun getFeedbackState(): Observable<BaseBean<FeedbackStateBean>>
    
    // ========== 埋点上报 ==========
    /**
     * 埋点上报
     * 路径：logstores/events/track_ua.gif
     * @param option 上报参数
     */
    @GET("logstores/events/track_ua.gif")
    @JvmSuppressWildcards
    fun trackUserAgent(@QueryMap option: Map<String, String>): Observable<Any>
    
    // ========== 文件下载 ==========
    /**
     * 下载文件
     * 路径：动态URL
     * @param fileUrl 文件URL
     */
    @GET
    @Streaming
    fun downloadFile(@Url fileUrl: String): Observable<ResponseBody>
    
    // ========== 获取关注通知列表 ==========
    /**
     * 获取关注通知列表
     * 路径：/v2/user/notifications/follow
     * @param page [分页]
     */
    @GET("v2/user/notifications/follow")
    fun getFollowNotifications(@Query("page") page: Int): Observable<BaseBean<List<InteractionBean>>>
    
    // ========== 获取喜欢列表 ==========
    /**
     * 获取喜欢列表
     * 路径：/v1/user/liked
     * @param page [分页]
     */
    @GET("v1/user/liked")
    fun getLikedInteractions(
        @Query("alias") cAlias: String,
        @Query("page") page: Int
    ): Observable<BaseBean<List<InteractionBean>>>
    
    // ========== 获取@列表 ==========
    /**
     * 获取@列表
     * 路径：/v1/user/mentioned
     * @param page [分页]
     */
    @GET("v1/user/mentioned")
    fun getMentionedInteractions(
        @Query("alias") cAlias: String,
        @Query("page") page: Int
    ): Observable<BaseBean<List<InteractionBean>>>
    
    // ========== 获取收藏列表 ==========
    /**
     * 获取收藏列表
     * 路径：/v1/user/bookmarked
     * @param page [分页]
     */
    @GET("v1/user/bookmarked")
    fun getBookmarkedInteractions(
        @Query("alias") cAlias: String,
        @Query("page") page: Int
    ): Observable<BaseBean<List<InteractionBean>>>
    
    // ========== 签到 ==========
    /**
     * 签到
     * 路径：/v3/daily-check-in
     */
    @POST("v3/daily-check-in")
    fun dailyCheckIn(): Observable<BaseBean<UserBean>>
}
