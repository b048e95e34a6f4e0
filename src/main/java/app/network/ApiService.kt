/*
 * Declares the HTTP endpoints the app calls for navigation, banners, articles, search, shops,
 * bargains, a membership card, map bookmarks and bloggers, and lucky-lion products and orders.
 * Retrofit builds each request from a method's annotations, resolving paths against the base URL
 * of whichever Retrofit instance creates this interface. Each method returns an RxJava Observable,
 * so the Retrofit instance needs an RxJava call adapter. Every response except geocode's is parsed
 * as a BaseBean wrapper around the typed data. Several methods share one URL and differ only in
 * the type the body is parsed into, so each of those types has to fit the same server response.
 */
package app.network

import com.comm.core.model.bean.BargainFilterItem
import com.comm.core.model.bean.BargainItem
import com.comm.ui.base.bean.BaseBean
import com.comm.ui.bean.AppointmentDateBean
import com.comm.ui.bean.BannerBean
import com.comm.ui.bean.NavigationBean
import com.comm.ui.bean.SeckillBean
import com.comm.ui.bean.SelectCityBean
import com.comm.ui.bean.TabBean
import com.comm.ui.bean.article.ArticleBean
import com.comm.ui.bean.article.TagBean
import com.comm.ui.bean.bargain.BargainSearchBean
import com.comm.ui.bean.bargain.BargainShareBean
import com.comm.ui.bean.bargain.ProductBean
import com.comm.ui.bean.discount.DiscountCodeBean
import com.comm.ui.bean.luckylion.LuckyLionCouponBean
import com.comm.ui.bean.luckylion.LuckyLionGoodsBean
import com.comm.ui.bean.luckylion.LuckyLionOrderConfirmBean
import com.comm.ui.bean.luckylion.LuckyLionShareBean
import com.comm.ui.bean.map.LocationResultBean
import com.comm.ui.bean.map.MapBookmarkStateBean
import com.comm.ui.bean.map.MapMarkerBean
import com.comm.ui.bean.map.MapSubjectBean
import com.comm.ui.bean.order.OrderResultBean
import com.comm.ui.bean.search.SearchHintBean
import com.comm.ui.bean.search.SearchLabelBean
import com.comm.ui.bean.search.SearchTipBean
import com.comm.ui.bean.shop.ShopBean
import com.comm.ui.bean.user.UserArticleBean
import com.comm.ui.bean.user.UserBean
import com.comm.ui.bean.vip.CardDetailBean
import com.comm.ui.bean.vip.CardInfoBean

import io.reactivex.Observable

import java.util.ArrayList

import kotlin.jvm.JvmSuppressWildcards

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The interface holds no state, and nothing here orders one call before another. Retrofit reads
 * the annotations when a method is first used, so a malformed annotation fails at that point
 * rather than at compile time.
 */
interface ApiService {

    /**
     * Each map entry becomes one query parameter, and Retrofit throws if a key or value is null.
     */
    @GET("v3/navs")
    fun getNavs(@QueryMap queryMap: Map<String, String>): Observable<BaseBean<List<TabBean>>>

    @GET("v3/startpages")
    fun getStartPages(): Observable<BaseBean<NavigationBean>>

    /**
     * An Int query is sent as its decimal text; for example, selectedId 12 gives selected_id=12.
     */
    @GET("v3/subject/cities")
    fun getSubjectCities(
        @Query("selected_id")
        selectedId: Int
    ): Observable<BaseBean<SelectCityBean>>

    /**
     * All four parameters are non-null, so every request carries type, date, location and page.
     */
    @GET("v3/discount-black-card-shop/index")
    fun getBlackCardShops(
        @Query("type") type: String,
        @Query("date") date: String,
        @Query("location") location: String,
        @Query("page") page: Int
    ): Observable<BaseBean<List<ShopBean>>>

    @GET("v3/marauders-map/bloggers-map/index")
    fun getBloggerMapMarkers(
        @Query("location")
        location: String
    ): Observable<BaseBean<List<MapMarkerBean>>>

    /**
     * The leading slash makes Retrofit resolve from the host root and drop any path segments of
     * the base URL, unlike the relative paths elsewhere. This is the same request as
     * getBargainSearch, with the body read as BargainFilterItem instead.
     */
    @GET("/v3/bargain-search")
    fun getBargainFilter(): Observable<BaseBean<BargainFilterItem>>

    @GET("/v3/bargain-search")
    fun getBargainSearch(): Observable<BaseBean<BargainSearchBean>>

    @GET("v3/bargain-search/new")
    fun getNewBargainSearch(): Observable<BaseBean<BargainSearchBean>>

    /**
     * The version value fills the first path segment, so "v1" requests the same URL as
     * getSubjects. The value is URL-encoded, so a slash inside it would be escaped rather than
     * start a new segment.
     */
    @GET("{version}/subjects")
    fun getVersionedSubjects(
        @Path("version")
        version: String,
        @QueryMap
        queryMap: Map<String, String>
    ): Observable<BaseBean<List<ArticleBean>>>

    /**
     * The Kotlin parameter is called type, but it is sent as the category query.
     */
    @GET("v3/banners")
    fun getBanners(@Query(value = "category") type: Int): Observable<BaseBean<List<BannerBean>>>

    @GET("v1/subjects")
    fun getSubjects(
        @QueryMap
        queryMap: Map<String, String>
    ): Observable<BaseBean<List<ArticleBean>>>


    /**
     * FormUrlEncoded sends pay_type in the request body as form data, and Retrofit requires this
     * annotation on any method with Field parameters.
     */
    @FormUrlEncoded
    @POST("v3/discount-black-card-vip-order/store")
    fun storeBlackCardVipOrder(@Field("pay_type") payType: String): Observable<BaseBean<OrderResultBean>>

    /**
     * Retrofit omits a query whose value is null, so a null alias sends only page.
     */
    @GET("v3/shop/{id}/subjects")
    fun getShopSubjects(
        @Path("id")
        id: String,
        @Query("alias")
        alias: String?,
        @Query("page")
        page: Int
    ): Observable<BaseBean<List<ArticleBean>>>

    @GET("v3/discount-black-card-user/card-info")
    fun getBlackCardInfo(): Observable<BaseBean<CardDetailBean>>

    @GET("v3/search/tips")
    fun getSearchTips(
        @QueryMap map: Map<String, String>
    ): Observable<BaseBean<List<SearchTipBean>>>

    @GET("v3/search/discount-shops")
    fun searchDiscountShops(
        @QueryMap map: Map<String, String>
    ): Observable<BaseBean<List<ShopBean>>>

    @GET("v3/search/bargains")
    fun searchBargains(
        @QueryMap map: Map<String, String>
    ): Observable<BaseBean<List<ProductBean>>>

    @GET("v3/search/hot")
    fun getHotSearches(): Observable<BaseBean<List<SearchTipBean>>>

    @GET("v3/search-label")
    fun getSearchLabel(): Observable<BaseBean<SearchLabelBean>>

    @GET("v3/discount-black-card-shop/nav")
    fun getBlackCardNav(): Observable<BaseBean<CardInfoBean>>

    /**
     * This path resolves from the host root, and a null alias leaves out from_alias.
     */
    @GET("/v3/lucky-lion/preview-products")
    fun getPreviewLuckyLionProducts(
        @Query("location") location: String,
        @Query("from_alias") alias: String?
    ): Observable<BaseBean<List<SeckillBean>>>


    /**
     * This path also resolves from the host root because of the leading slash.
     */
    @GET("/v3/lucky-lion/products/search")
    fun searchLuckyLionProducts(@QueryMap map: Map<String, String>): Observable<BaseBean<List<SeckillBean>>>

    @GET("v3/lucky-lion/products")
    fun getLuckyLionProducts(
        @Query("location") location: String,
        @Query("tag") tag: Int,
        @Query("page") page: Int
    ): Observable<BaseBean<List<SeckillBean>>>

    @GET("v3/lucky-lion/products/{id}/share-h5")
    fun getLuckyLionShare(
        @Path("id")
        luckyId: String
    ): Observable<BaseBean<LuckyLionShareBean>>

    /**
     * This response is not wrapped in BaseBean, so the geocoder body itself must match
     * LocationResultBean.
     */
    @GET("geocoder")
    fun geocode(@QueryMap query: Map<String, String>): Observable<LocationResultBean>

    @GET("v3/marauders-map/user/bookmarks")
    fun getBookmarks(
        @Query("location") location: String
    ): Observable<BaseBean<List<MapMarkerBean>>>

    /**
     * Both ids go into the form body, and the reply describes the resulting bookmark state.
     */
    @FormUrlEncoded
    @POST("v3/marauders-map/bookmark-shop")
    fun bookmarkShop(
        @Field("shop_id") id: String,
        @Field("subject_id") subjectId: String
    ): Observable<BaseBean<MapBookmarkStateBean>>

    @GET("v3/marauders-map/user/footprints")
    fun getFootprints(
        @QueryMap query: Map<String, String>
    ): Observable<BaseBean<List<MapMarkerBean>>>

    /**
     * The topicId value fills {id}; for example, "42" requests v3/hot-topic/42.
     */
    @GET("v3/hot-topic/{id}")
    fun getHotTopic(@Path("id") topicId: String): Observable<BaseBean<TagBean>>

    @GET("v1/search")
    fun search(@QueryMap query: Map<String, String>): Observable<BaseBean<List<ArticleBean>>>

    @GET("v3/marauders-map/bloggers/popular")
    fun getPopularBloggers(
        @Query("with_subjects") withSubjects: Int,
        @Query("page") page: Int
    ): Observable<BaseBean<List<UserBean>>>

    @GET("v3/blogger/recommend/more")
    fun getRecommendedBloggers(
        @Query("with_subjects") withSubjects: Int,
        @Query("page") page: Int
    ): Observable<BaseBean<List<UserBean>>>

    /**
     * There is no form encoding here: the caller builds the RequestBody, including its media type,
     * and it is sent unchanged. BaseBean<Any> leaves the data field untyped.
     */
    @POST("v3/marauders-map/bloggers/followed/selected")
    fun selectFollowedBloggers(
        @Body
        ids: RequestBody
    ): Observable<BaseBean<Any>>

    @GET("v3/marauders-map/bloggers/followed")
    fun getFollowedBloggers(
        @Query("page") page: Int
    ): Observable<BaseBean<List<UserBean>>>

    /**
     * exists_ids is a single string, so several ids have to be joined into it by the caller.
     */
    @GET("v3/marauders-map/bloggers-map/subjects")
    fun getBloggerMapSubjects(
        @Query("shop_id")
        shopId: String,
        @Query("exists_ids")
        ids: String,
        @Query("page")
        page: Int
    ): Observable<BaseBean<List<MapSubjectBean>>>

    @GET("v3/marauders-map/bloggers/subjects")
    fun getBloggerSubjects(
        @Query("user_id") userId: String,
        @Query("page") page: Int
    ): Observable<BaseBean<List<UserArticleBean>>>

    @GET("v3/blogger/recommend/subjects")
    fun getRecommendedBloggerSubjects(
        @Query("user_id") userId: String,
        @Query("page") page: Int
    ): Observable<BaseBean<List<UserArticleBean>>>

    /**
     * Each map entry becomes one form field, and Retrofit throws if a key or value is null.
     */
    @FormUrlEncoded
    @POST("v3/user/bind-account")
    fun bindAccount(@FieldMap fieldMap: Map<String, String>): Observable<BaseBean<UserBean>>

    /**
     * This is the same URL as getNewBargains, with the list read as ProductBean instead of
     * BargainItem. Retrofit only reads the map, even though it is typed as mutable.
     */
    @GET("v3/bargains/new")
    fun getNewBargainProducts(@QueryMap map: MutableMap<String, String>): Observable<BaseBean<List<ProductBean>>>

    @FormUrlEncoded
    @POST("v3/bargain-discount-code/verify")
    fun verifyDiscountCode(
        @FieldMap map: MutableMap<String, String>
    ): Observable<BaseBean<DiscountCodeBean>>

    /**
     * The leading slash makes this path resolve from the host root.
     */
    @FormUrlEncoded
    @POST("/v3/lucky-seckill-coupon/verify")
    fun verifyLuckySeckillCoupon(@FieldMap map: Map<String, String>): Observable<BaseBean<LuckyLionCouponBean>>

    /**
     * This is the same request as getNewBargainProducts, parsed into an ArrayList of BargainItem.
     */
    @GET("v3/bargains/new")
    fun getNewBargains(@QueryMap map: MutableMap<String, String>): Observable<BaseBean<ArrayList<BargainItem>>>

    @GET("v3/search/hot/tip")
    fun getSearchHint(): Observable<BaseBean<SearchHintBean>>

    /**
     * The data field is parsed as a map from string to string.
     */
    @GET("v1/cities")
    fun getCities(): Observable<BaseBean<Map<String, String>>>

    /**
     * The response data is a map whose string keys each point to an AppointmentDateBean, and month
     * is sent as decimal text.
     */
    @GET("v3/bargain/reservation-date/{id}")
    fun getReservationDates(
        @Path("id")
        orderId: String,
        @Query("month")
        month: Int
    ): Observable<BaseBean<Map<String, AppointmentDateBean>>>

    /**
     * location is always sent, but selected_day is dropped when selectedDay is null.
     */
    @GET("v3/shop/{shopId}")
    fun getShop(
        @Path("shopId") id: String,
        @Query("location") position: String,
        @Query("selected_day") selectedDay: String?
    ): Observable<BaseBean<ShopBean>>

    /**
     * This is the same URL as getBargainProducts, parsed into an ArrayList of BargainItem.
     */
    @GET("v3/bargains")
    fun getBargains(@QueryMap queryMap: MutableMap<String, String>): Observable<BaseBean<ArrayList<BargainItem>>>

    /**
     * This is the same request as getBargains, with the list read as ProductBean.
     */
    @GET("v3/bargains")
    fun getBargainProducts(@QueryMap queryMap: MutableMap<String, String>): Observable<BaseBean<List<ProductBean>>>

    @GET("v3/bargain/{id}")
    fun getBargain(
        @Path("id") id: String,
        @QueryMap queryMap: MutableMap<String, String>
    ): Observable<BaseBean<ProductBean>>

    /**
     * 生成砍价海报
     */
    @GET("v3/bargain-share-poster")
    fun getBargainSharePoster(
        @Query("instance_id") instanceId: String
    ): Observable<BaseBean<BargainShareBean>>

    /**
     * 获取砍价图片
     */
    @GET("v3/bargain-share-image")
    fun getBargainShareImage(
        @Query("instance_id") instanceId: String
    ): Observable<BaseBean<Any>>

    /**
     * 修改砍价预约时间
     */
    @FormUrlEncoded
    @POST("v3/bargain-order/reservation/change/{number}")
    fun changeReservation(
        @Path("number") number: String,
        @FieldMap fieldMap: MutableMap<String, String>
    ): Observable<BaseBean<Any>>

    /**
     * The path resolves from the host root, and because this is a GET, every map entry travels in
     * the URL query rather than in a body.
     */
    @GET("/v3/lucky-lion/prepare-order")
    fun prepareLuckyLionOrder(@QueryMap map: Map<String, String>): Observable<BaseBean<LuckyLionOrderConfirmBean>>

    @GET("v3/lucky-lion/products/{id}/subjects")
    fun getLuckyLionProductSubjects(
        @Path("id") id: String,
        @QueryMap map: Map<String, String>
    ): Observable<BaseBean<List<ArticleBean>>>

    @GET("v3/lucky-lion/products/{id}")
    fun getLuckyLionGoods(@Path("id") id: String): Observable<BaseBean<LuckyLionGoodsBean>>

    /**
     * Without JvmSuppressWildcards, Kotlin compiles Map<String, Any> to Map<String, ? extends
     * Object>, which Retrofit rejects because parameter types may not contain wildcards. Each
     * value is sent as its toString text.
     */
    @JvmSuppressWildcards
    @FormUrlEncoded
    @POST("v3/lucky-lion/orders")
    fun createLuckyLionOrder(
        @FieldMap fieldMap: Map<String, Any>
    ): Observable<BaseBean<OrderResultBean>>

    /**
     * This is the same URL as createLuckyLionOrder, with an added field. An array Field sends one
     * region[] pair per element in order; for example, ["a","b"] gives region[]=a&region[]=b, and
     * an empty array adds nothing.
     */
    @JvmSuppressWildcards
    @FormUrlEncoded
    @POST("v3/lucky-lion/orders")
    fun createLuckyLionOrderWithRegion(
        @FieldMap fieldMap: Map<String, Any>,
        @Field("region[]") region: Array<String>
    ): Observable<BaseBean<OrderResultBean>>
}
