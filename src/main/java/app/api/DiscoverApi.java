/*
 * Declares the Retrofit endpoints for the discover feed: activities, bookmarked subjects,
 * community categories, recommended bloggers, hot tags and topics, and subject lists, plus
 * following and unfollowing a user by alias. Every call returns an RxJava Observable of a BaseBean
 * envelope and runs only once it is subscribed.
 */
package app.api;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import com.comm.ui.bean.BloggerInfoBean;
import com.comm.ui.bean.article.ArticleBean;
import com.comm.ui.bean.article.TagBean;
import com.comm.ui.bean.user.UserBean;
import com.pelviza.base.model.bean.ActivitiesBean;
import com.pelviza.base.model.bean.DiscoverBean;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.bean.discover.DiscoverCategoryBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * The page parameters are primitive ints, so a page number is always sent and cannot be left out.
 * Follow and unfollow each post one form field named alias and return the updated UserBean.
 */
public interface DiscoverApi {

    /**
     * 获取活动
     *
     * @param page page
     * @return 活动
     */
    @GET("v1/activities/show")
    Observable<BaseBean<List<ActivitiesBean>>> getActivities(@Query("page") int page);

    /**
     * 获取收藏文章
     *
     * @param map map
     * @return 文章
     */
    @GET("v3/subject/office_bookmark")
    Observable<BaseBean<List<ArticleBean>>> getOfficeBookmarkSubjects(@QueryMap Map<String, String> map);

    /**
     * 获取发现分类
     *
     * @return 分类
     */
    @GET("v3/national-community-navs")
    Observable<BaseBean<List<DiscoverCategoryBean>>> getDiscoverCategories();

    /**
     * 关注用户
     *
     * @return 用户
     */
    @FormUrlEncoded
    @POST("v1/user/follow")
    Observable<BaseBean<UserBean>> followUser(@Field("alias") String alias);


    /**
     * 获取推荐博主
     *
     * @return 博主
     */
    @GET("v3/blogger/recommend")
    Observable<BaseBean<List<BloggerInfoBean>>> getRecommendedBloggers();

    /**
     * 获取热门标签
     *
     * @return 标签
     */
    @GET("v1/tag/hot")
    Observable<BaseBean<DiscoverBean>> getHotTags();

    /**
     * 获取热门话题
     *
     * @param page page
     * @return 话题
     */
    @GET("v3/hot-topic/limit")
    Observable<BaseBean<List<TagBean>>> getHotTopics(@Query("page") int page);

    /**
     * 获取文章
     *
     * @param map map
     * @return 文章
     */
    @GET("v1/subjects")
    Observable<BaseBean<List<ArticleBean>>> getSubjects(@QueryMap Map<String, String> map);

    /**
     * 取消关注用户
     *
     * @return 用户
     */
    @FormUrlEncoded
    @POST("v1/user/unfollow")
    Observable<BaseBean<UserBean>> unfollowUser(@Field("alias") String alias);
}
