package app.api;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import com.comm.ui.bean.ImageBean;
import com.comm.ui.bean.SelectCityBean;
import com.comm.ui.bean.TabBean;
import com.comm.ui.bean.article.ArticleBean;
import com.comm.ui.bean.article.CarrotBean;
import com.comm.ui.bean.article.CommentBean;
import com.comm.ui.bean.article.ImageLabelBean;
import com.comm.ui.bean.article.TagBean;
import com.comm.ui.bean.bargain.CouponBean;
import com.comm.ui.bean.discount.ReserveBean;
import com.comm.ui.bean.search.SearchLabelBean;
import com.comm.ui.bean.search.SearchTipBean;
import com.comm.ui.bean.shop.ShopBean;
import com.comm.ui.bean.user.LikeCountBean;
import com.comm.ui.bean.user.UserBean;
import com.comm.ui.bean.vip.CardDetailBean;
import com.comm.ui.bean.vip.CardInfoBean;
import com.comm.ui.bean.vip.VipShareImageBean;
import com.comm.ui.bean.vip.WithdrawBean;
import com.comm.ui.bean.vip.WithdrawStoreBean;
import com.pelviza.base.model.bean.BookmarkCountBean;
import com.pelviza.base.model.bean.OrderResultBean;
import com.pelviza.base.model.bean.ShopVisitBean;
import com.pelviza.base.model.bean.SubjectBean;
import com.pelviza.base.model.bean.SubjectShareCountBean;
import com.pelviza.base.model.bean.SubjectViewCountBean;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.bean.coupon.IntegralBean;
import com.pelviza.core.model.bean.discount.ConvertInfoBean;
import com.pelviza.core.model.bean.message.NotifyRemindBean;
import com.comm.ui.bean.search.SearchHintBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface SubjectApi {

    /**
     * 城市 "v1/cities"
     */
    @GET("v1/cities")
    Observable<BaseBean<Map<String, String>>> getCities();

    /**
     * 文章 "v3/subjects/adapter"
     */
    @GET("v3/subjects/adapter")
    Observable<BaseBean<List<ArticleBean>>> getSubjectArticles(@QueryMap(encoded = true) Map<String, String> map);

    /**
     * 专题 "v3/subjects/adapter"
     */
    @Deprecated
    @GET("v3/subjects/adapter")
    Observable<BaseBean<List<SubjectBean>>> getAdaptedSubjects(@Query("url") String url, @Query("current_alias") String currentAlias,
                                                        @Query("page") int pageSize, @Query("next") int nextPageSize);

    /**
     * 按版本获取文章 "{version}/subjects"
     */
    @GET("{version}/subjects")
    Observable<BaseBean<List<ArticleBean>>> getSubjectsByVersion(@Path("version") String versionSelected,
                                                          @QueryMap Map<String, String> map);

    /**
     * 推荐标签 "v3/search-label"
     */
    @GET("v3/search-label")
    Observable<BaseBean<SearchLabelBean>> getSearchLabels();

    /**
     * 热门搜索 "v3/search/hot"
     */
    @GET("v3/search/hot")
    Observable<BaseBean<List<SearchTipBean>>> getHotSearches();

    /**
     * 获取服务器提供的默认搜索热词 "v3/search/hot/tip"
     */
    @GET("v3/search/hot/tip")
    Observable<BaseBean<SearchHintBean>> getSearchHint();

    /**
     * 搜索提示 "v3/search/tips"
     */
    @GET("v3/search/tips")
    Observable<BaseBean<List<SearchTipBean>>> getSearchTips(@QueryMap Map<String, String> map);

    /**
     * 获取文章标签
     *
     * @return tags
     */
    @GET("v1/subject_tags")
    Observable<BaseBean<List<TagBean>>> getSubjectTags();

    /**
     * 获取导航tab
     *
     * @return data
     */
    @GET("v3/navs")
    Observable<BaseBean<List<TabBean>>> getNavs(@QueryMap Map<String, String> map);

    /**
     * 获取指定alias的文章
     *
     * @param alias 文章alias
     * @return 文章
     */
    @GET("v1/subject/{alias}")
    Observable<BaseBean<ArticleBean>> getSubject(@Path("alias") String alias, @QueryMap Map<String, String> map);

    /**
     * 获取指定alias的文章的点赞数与收藏数（文章的 like_count、bookmark_count）
     *
     * @param alias 文章alias
     * @return 点赞数
     */
    @GET("v1/subject/{alias}")
    Observable<BaseBean<LikeCountBean>> getLikeCount(@Path("alias") String alias);

    /**
     * 获取指定alias的文章的收藏数（文章的 bookmark_count）
     *
     * @param alias 文章alias
     * @return 收藏数
     */
    @GET("v1/subject/{alias}")
    Observable<BaseBean<BookmarkCountBean>> getBookmarkCount(@Path("alias") String alias);

    /**
     * 发表评论
     *
     * @param map       评论参数
     * @param mentioned @用户列表
     * @return 评论
     */
    @FormUrlEncoded
    @POST("v1/subject/comment")
    Observable<BaseBean<CommentBean>> createSubjectComment(@FieldMap Map<String, String> map,
                                                    @Field("mentioned[]") List<String> mentioned);

    /**
     * 发表评论
     *
     * @param map       评论参数
     * @param mentioned @用户列表
     * @return 评论
     */
    @FormUrlEncoded
    @POST("v1/subject/comment")
    Observable<BaseBean<CommentBean>> postSubjectComment(@FieldMap Map<String, String> map,
                                                  @Field("mentioned[]") List<String> mentioned);

    /**
     * 删除评论
     *
     * @param alias alias
     * @return 结果
     */
    @POST("v1/subject/comment/{alias}/delete")
    Observable<BaseBean<Object>> deleteSubjectComment(@Path("alias") String alias);

    /**
     * 点赞评论
     *
     * @param alias 点赞alias
     * @return 更新
     */
    @POST("v1/subject/comment/{alias}/like")
    Observable<BaseBean<LikeCountBean>> likeSubjectComment(@Path("alias") String alias);

    /**
     * 获取文章评论
     *
     * @param alias 文章别名
     * @param map   查询参数
     * @return 评论
     */
    @GET("v1/subject/{alias}/comment/show")
    Observable<BaseBean<List<CommentBean>>> getSubjectComments(@Path("alias") String alias,
                                                        @QueryMap Map<String, String> map);

    /**
     * 点赞文章
     *
     * @param alias 文章别名
     * @return 更新
     */
    @POST("v1/subject/{alias}/like")
    Observable<BaseBean<LikeCountBean>> likeSubject(@Path("alias") String alias);

    /**
     * 关注用户
     *
     * @param alias 用户别名
     * @return 用户
     */
    @FormUrlEncoded
    @POST("v1/user/follow")
    Observable<BaseBean<UserBean>> followUser(@Field("alias") String alias);

    /**
     * 取消关注用户
     *
     * @param alias 用户别名
     * @return 用户
     */
    @FormUrlEncoded
    @POST("v1/user/unfollow")
    Observable<BaseBean<UserBean>> unfollowUser(@Field("alias") String alias);

    /**
     * 获取文章图片标签
     *
     * @param alias 图片别名
     * @return 图片标签
     */
    @GET("v1/subject_asset/{imageAlias}")
    Observable<BaseBean<List<ImageLabelBean>>> getSubjectImageLabels(@Path("imageAlias") String alias);

    /**
     * 收藏文章
     *
     * @param alias 文章别名
     * @return 收藏数
     */
    @POST("v1/subject/{alias}/bookmark")
    Observable<BaseBean<BookmarkCountBean>> bookmarkSubject(@Path("alias") String alias);

    /**
     * 创建carrot
     *
     * @param subject 参数
     * @return carrot
     */
    @FormUrlEncoded
    @POST("v1/carrot/create")
    Observable<BaseBean<CarrotBean>> createCarrot(@FieldMap Map<String, String> subject);

    /**
     * The carrot of an article
     *
     * @param params subject_alias
     * @return carrot
     */
    @GET("v1/carrot/show")
    Observable<BaseBean<CarrotBean>> getCarrot(@QueryMap Map<String, String> params);

    /**
     * 获取优惠券详情
     *
     * @param couponId 优惠券id
     * @return 优惠券
     */
    @GET("v3/bargain-coupons/{couponId}")
    Observable<BaseBean<CouponBean>> getCoupon(@Path("couponId") String couponId);

    /**
     * 获取店铺关联的优惠券
     *
     * @param shopId shopId
     * @return 优惠券列表
     */
    @GET("v3/bargain-coupons/relatedOneShop/{shopId}")
    Observable<BaseBean<List<CouponBean>>> getCoupons(@Path("shopId") String shopId);

    /**
     * 搜索关注的用户
     *
     * @param query 关键词
     * @param page  页码
     * @return 用户列表
     */
    @GET("v1/user/follow/search")
    Observable<BaseBean<List<com.pelviza.base.model.bean.UserBean>>> searchFollowingUsers(@Query("q") String query, @Query("page") int page);

    /**
     * 创建店铺草稿
     *
     * @param shop 店铺参数
     * @return 店铺
     */
    @FormUrlEncoded
    @POST("v3/shop_draft/create")
    Observable<BaseBean<ShopBean>> createShopDraft(@FieldMap Map<String, String> shop);

    /**
     * 反馈Wifi
     *
     * @param shopId shopId
     * @param wifi   Wifi密码
     * @return 结果
     */
    @FormUrlEncoded
    @POST("v3/shop/{shopId}/wifi")
    Observable<BaseBean<Object>> setShopWifi(@Path("shopId") String shopId, @Field("password") String wifi);

    /**
     * 获取店铺点评
     *
     * @param shopId shopId
     * @param map    查询参数
     * @return 点评列表
     */
    @GET("v3/shop/{shopId}/review")
    Observable<BaseBean<List<SubjectBean>>> getShopReviews(@Path("shopId") String shopId, @QueryMap Map<String, String> map);

    /**
     * 获取店铺列表
     *
     * @param map 查询参数
     * @return 店铺列表
     */
    @GET("v3/shops")
    Observable<BaseBean<List<ShopBean>>> getShops(@QueryMap Map<String, String> map);


    /**
     * 获取附近店铺
     *
     * @param map 查询参数
     * @return 店铺列表
     */
    @GET("v3/around")
    Observable<BaseBean<List<ShopBean>>> getNearbyShops(@QueryMap Map<String, String> map);

    /**
     * 搜索店铺
     *
     * @param map 查询参数
     * @return 店铺列表
     */
    @GET("v3/search/shop")
    Observable<BaseBean<List<ShopBean>>> searchShops(@QueryMap Map<String, String> map);

    /**
     * 搜索文章
     *
     * @param map 查询参数
     * @return 文章列表
     */
    @GET("v1/search")
    Observable<BaseBean<List<ArticleBean>>> search(@QueryMap Map<String, String> map);

    /**
     * 获取店铺详情
     *
     * @param id            id
     * @param location      位置
     * @param selectedStamp 选中日期
     * @return 店铺
     */
    @GET("v3/shop/{shopId}")
    Observable<BaseBean<ShopBean>> getShopDetail(@Path("shopId") String id,
                                          @Query("location") String location,
                                          @Query("selected_day") String selectedStamp);

    /**
     * 获取城市
     *
     * @param currentCityId current city id.
     * @return 城市
     */
    @GET("v3/subject/cities")
    Observable<BaseBean<SelectCityBean>> getSubjectCitiesSelected(@Query("selected_id") int currentCityId);

    /**
     * 获取城市
     *
     * @param cityName 城市名
     * @param cityCode 城市代码
     * @return 城市
     */
    @GET("v3/subject/cities")
    Observable<BaseBean<SelectCityBean>> getSubjectCities(@Query("city_name") String cityName,
                                                   @Query("city_code") String cityCode);

    /**
     * 创建到店记录
     *
     * @param shopId 到店参数
     * @return 店铺
     */
    @FormUrlEncoded
    @POST("v3/user-shop-visits")
    Observable<BaseBean<ShopBean>> createUserShopVisit(@FieldMap Map<String, String> shopId);

    /**
     * 提交到店记录
     *
     * @param pinglun_math 到店记录id
     * @param taskExtra    任务附加信息
     * @return 结果
     */
    @FormUrlEncoded
    @POST("v3/user-shop-visits/{id}")
    Observable<BaseBean<Object>> postUserShopVisit(@Path("id") int pinglun_math, @Field("task_extra") String taskExtra);

    /**
     * 预登记到店记录
     *
     * @param shopVisit 到店记录id
     * @return 到店记录
     */
    @FormUrlEncoded
    @POST("v3/user-shop-visits/pre-register")
    Observable<BaseBean<ShopVisitBean>> preRegisterShopVisit(@Field("visit_id") int shopVisit);

    /**
     * 获取到店记录
     *
     * @param map 查询参数
     * @return 到店记录
     */
    @GET("v3/user-shop-visit")
    Observable<BaseBean<ShopVisitBean>> getUserShopVisit(@QueryMap Map<String, String> map);

    /**
     * 获取积分
     *
     * @param map 查询参数
     * @return 积分
     */
    @GET("v3/bargain-order/points")
    Observable<BaseBean<IntegralBean>> getIntegralPoints(@QueryMap Map<String, String> map);

    /**
     * 获取店铺优惠
     *
     * @param currentCity shop_id
     * @return 优惠列表
     */
    @GET("v3/discount-instance")
    Observable<BaseBean<List<ReserveBean>>> getShopDiscountInstances(@Query("shop_id") String currentCity,
                                                              @Query("page") int page);

    /**
     * 获取优惠的预约
     *
     * @param id id
     * @return 预约列表
     */
    @GET("v3/discount-instance/{id}")
    Observable<BaseBean<List<ReserveBean>>> getDiscountInstanceReserves(@Path("id") String id, @Query("page") int page);


    /**
     * 获取提现信息
     *
     * @return 提现信息
     */
    @GET("v3/discount-black-card-withdraw/index")
    Observable<BaseBean<WithdrawBean>> getWithdrawIndex();

    /**
     * 提交提现
     *
     * @param realname realname
     * @param openId   openid
     * @return 提现结果
     */
    @FormUrlEncoded
    @POST("v3/discount-black-card-withdraw/store")
    Observable<BaseBean<WithdrawStoreBean>> storeWithdraw(@Field("real_name") String realname,
                                                   @Field("openid") String openId);

    /**
     * 积分兑换入场
     *
     * @param pointAmount 积分数量
     * @param shopId      shopId
     * @return 兑换信息
     */
    @FormUrlEncoded
    @POST("v3/discount-point-admission")
    Observable<BaseBean<ConvertInfoBean>> createDiscountPointAdmission(@Field("point_amount") String pointAmount,
                                                                @Field("shop_id") String shopId);


    /**
     * 获取黑卡导航
     *
     * @return 黑卡信息
     */
    @GET("v3/discount-black-card-shop/nav")
    Observable<BaseBean<CardInfoBean>> getBlackCardNav();


    /**
     * 搜索优惠店铺
     *
     * @param q 查询参数
     * @return 店铺列表
     */
    @GET("v3/search/discount-shops")
    Observable<BaseBean<List<ShopBean>>> searchDiscountShops(@QueryMap Map<String, String> q);

    /**
     * 获取黑卡店铺
     *
     * @param tab  类型
     * @param date 日期
     * @param id   位置
     * @return 店铺列表
     */
    @GET("v3/discount-black-card-shop/index")
    Observable<BaseBean<List<ShopBean>>> getBlackCardShops(@Query("type") String tab,
                                                    @Query("date") String date,
                                                    @Query("location") String id,
                                                    @Query("page") int page);

    /**
     * 获取文章分享图片
     */
    @GET("v3/subject-share-image")
    Observable<BaseBean<Object>> getSubjectShareImage(@Query("subject_id") String id);

    /**
     * 获取文章海报
     *
     * @param apiToken     api_token
     * @param subjectAlias 文章别名
     * @return 海报图片
     */
    @FormUrlEncoded
    @POST("v3/mina/subject-poster")
    Observable<BaseBean<ImageBean>> getSubjectPoster(@Field("api_token") String apiToken,
                                              @Field("subject_alias") String subjectAlias);

    /**
     * 获取用户黑卡信息
     */
    @GET("v3/discount-black-card-user/card-info")
    Observable<BaseBean<CardDetailBean>> getBlackCardInfo();


    /**
     * 删除文章
     *
     * @param id 文章别名
     * @return 结果
     */
    @POST("v1/subject/{alias}/delete")
    Observable<BaseBean<Object>> deleteSubject(@Path("alias") String id);

    /**
     * 获取会员分享图片
     *
     * @return 分享图片
     */
    @GET("v3/discount-black-card-user/share-image")
    Observable<BaseBean<VipShareImageBean>> getBlackCardShareImage();

    /**
     * 创建黑卡会员订单
     *
     * @param type 支付方式
     * @return 订单结果
     */
    @FormUrlEncoded
    @POST("v3/discount-black-card-vip-order/store")
    Observable<BaseBean<OrderResultBean>> createBlackCardVipOrder(@Field("pay_type") String type);


    /**
     * 绑定极光推送id
     *
     * @param cityId    cityId
     * @param jpshiPush 推送注册id
     * @return 结果
     */
    @FormUrlEncoded
    @POST("v3/jpush-id")
    Observable<BaseBean<Object>> bindJpushId(
            @Field("city_id") String cityId,
            @Field("jpush_registration_id") String jpshiPush
    );

    /**
     * 创建优惠券订单 "v3/bargain-coupons-order"
     *
     * @param map 订单参数
     * @return 订单结果
     */
    @FormUrlEncoded
    @POST("v3/bargain-coupons-order")
    Observable<BaseBean<OrderResultBean>> createBargainCouponOrderAts(@FieldMap Map<String, String> map);


    /**
     * 获取店铺分类
     *
     * @return 分类
     */
    @GET("v3/shop_categories")
    Observable<BaseBean<List<String>>> getShopCategories();


    /**
     * 获取通知提醒
     *
     * @return 提醒
     */
    @GET("v3/notify-remind")
    Observable<BaseBean<NotifyRemindBean>> getNotifyRemind();


    /**
     * 记录文章浏览
     *
     * @param alias 文章别名
     * @param v     设备id
     * @return 浏览数
     */
    @FormUrlEncoded
    @POST("v1/subject/{alias}/view")
    Observable<BaseBean<SubjectViewCountBean>> recordSubjectView(@Path("alias") String alias, @Field("device_id") String v);

    /**
     * 分享文章
     *
     * @param alias 文章别名
     * @return 分享数
     */
    @POST("v1/subject/{alias}/share")
    Observable<BaseBean<SubjectShareCountBean>> shareSubject(@Path("alias") String alias);
}
