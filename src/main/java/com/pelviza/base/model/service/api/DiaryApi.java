/*
 * Declares the post, comment, follow, search, tag, banner and discovery calls as a Retrofit
 * interface whose paths are relative to the client's base URL. Each method returns a cold
 * Observable of a BaseBean wrapper, and the request goes out only on subscription. The wrapper's
 * success still has to be checked, for example with RxSchedulers.handleResult. Some paths are
 * declared twice here under different names or result types, and the follow calls and the
 * image-label call also appear in MeApi.
 */
package com.pelviza.base.model.service.api;

import com.pelviza.base.model.bean.BannerBean;
import com.pelviza.base.model.bean.CommentBean;
import com.pelviza.base.model.bean.DiscoverBean;
import com.pelviza.base.model.bean.ImageLabelBean;
import com.pelviza.base.model.bean.LikeCountBean;
import com.pelviza.base.model.bean.SearchTipBean;
import com.pelviza.base.model.bean.SubjectBean;
import com.pelviza.base.model.bean.SubjectPublishPostBody;
import com.pelviza.base.model.bean.TagBean;
import com.pelviza.base.model.bean.UserBean;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.bean.discover.DiscoverCategoryBean;
import io.reactivex.Observable;
import java.util.List;
import java.util.Map;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Older endpoints of posts, comments, search, tags and discovery, on the app's API host.
 */
public interface DiaryApi {
    /**
     * Retrofit URL-encodes the alias into the path segment, and a null alias makes it throw
     * IllegalArgumentException before anything is sent.
     */
    @GET("v1/subject/{alias}/comment/show")
    Observable<BaseBean<List<CommentBean>>> getCommentList(@Path("alias") String alias, @Query("page") int page);

    @POST("v1/subject/comment/{alias}/like")
    Observable<BaseBean<LikeCountBean>> postCommentLike(@Path("alias") String alias);

    @GET("v1/user/follow/search")
    Observable<BaseBean<List<UserBean>>> getUserFollowSearch(@Query("search") String search, @Query("page") int page);

    /**
     * Follow and unfollow differ only in their path: both send the alias as a query parameter and
     * are answered with a UserBean.
     */
    @POST("v1/user/follow")
    Observable<BaseBean<UserBean>> postUserFollow(@Query("alias") String alias);

    @POST("v1/user/unfollow")
    Observable<BaseBean<UserBean>> postUserUnFollow(@Query("alias") String alias);

    /**
     * This uses the same endpoint as searchSubjects. The answer is parsed as search tips here and
     * as posts there, so which method fits depends on the params sent.
     */
    @GET("v1/search")
    Observable<BaseBean<List<SearchTipBean>>> search(@QueryMap Map<String, String> params);

    @GET("v1/search")
    Observable<BaseBean<List<SubjectBean>>> searchSubjects(@QueryMap Map<String, String> params);

    /**
     * This is the same request as getHotSearchTips, and neither sends any parameter.
     */
    @GET("v3/search/hot")
    Observable<BaseBean<List<SearchTipBean>>> userSearchHot();

    @GET("v3/search/hot")
    Observable<BaseBean<List<SearchTipBean>>> getHotSearchTips();

    @POST("v1/subject/{alias}/like")
    Observable<BaseBean<LikeCountBean>> likeSubject(@Path("alias") String alias);

    @GET("v1/subject_asset/{alias}")
    Observable<BaseBean<List<ImageLabelBean>>> getImageLabels(@Path("alias") String alias);

    @GET("v1/tag/hot")
    Observable<BaseBean<List<TagBean>>> getTags(@Query("page") int page);

    @GET("v3/hot/tag/search")
    Observable<BaseBean<List<TagBean>>> searchTags(@Query("key") String key);

    @GET("v3/banners")
    Observable<BaseBean<List<BannerBean>>> getBanners(@Query("mode") int mode);

    @GET("v3/national-community-navs")
    Observable<BaseBean<List<DiscoverCategoryBean>>> getCategories();

    @GET("v1/discover")
    Observable<BaseBean<DiscoverBean>> getDiscover();

    @GET("v1/subjects")
    Observable<BaseBean<List<SubjectBean>>> getSubjects(@QueryMap Map<String, String> params);

    /** A new post, or an edit of one's own by its alias; the answer carries the post's alias. */
    @POST("v2/subject")
    Observable<BaseBean<SubjectBean>> publishSubject(@Body SubjectPublishPostBody body);

    @GET("v1/user/bookmarks")
    Observable<BaseBean<List<SubjectBean>>> getBookmarkedSubjects(@QueryMap Map<String, String> params);

    @GET("v1/user/subjects")
    Observable<BaseBean<List<SubjectBean>>> getUserSubjects(@QueryMap Map<String, String> params);

    /**
     * Because the call is form-encoded, each map entry becomes a body field, and Retrofit rejects
     * a null value in the map.
     */
    @FormUrlEncoded
    @POST("v3/subject/max-recommend")
    Observable<BaseBean<Object>> addMaxRecommend(@FieldMap Map<String, String> params);

    /**
     * This removes by the id in the path, pairs with addMaxRecommend, and sends no body.
     */
    @DELETE("v3/subject/max-recommend/{id}")
    Observable<BaseBean<Object>> deleteMaxRecommend(@Path("id") String id);
}
