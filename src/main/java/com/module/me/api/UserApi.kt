/*
 * Declares the Retrofit endpoints for the user module. Each method describes one HTTP request and
 * returns an RxJava Observable of BaseBean wrapping the payload type, so no request is sent until
 * a caller subscribes. AccountViewModel gets an implementation from ServiceCache and passes each
 * Observable to subscribeRequest along with a tag and a callback.
 */
package com.module.me.api

import com.comm.core.model.bean.UserInterestedBean
import com.comm.ui.base.bean.BaseBean
import com.comm.ui.bean.PhoneBean
import com.comm.ui.bean.SeckillOrderBean
import com.comm.ui.bean.ServiceBean
import com.comm.ui.bean.article.ArticleBean
import com.comm.ui.bean.article.ShopVisitBean
import com.comm.ui.bean.article.SubjectCategoryBean
import com.comm.ui.bean.article.SubjectTabBean
import com.comm.ui.bean.discount.DiscountOrderBean
import com.comm.ui.bean.me.FeedbackStateBean
import com.comm.ui.bean.order.OrderBean
import com.comm.ui.bean.user.UserBean
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Paths are relative, so each one resolves against the base URL of the Retrofit instance that
 * creates this interface.
 */
interface UserApi {
    /**
     * avt_url is nullable, and Retrofit leaves out a query parameter whose value is null, so a
     * null avt sends only user_alias.
     */
    @GET("v1/user_detail")
    fun getUserDetail(@Query("user_alias") userAlias: String,
                      @Query("avt_url") avt: String?
    ): Observable<BaseBean<UserBean>>

    /**
     * Each map entry becomes its own query parameter, so the caller chooses the paging and filter
     * keys.
     */
    @GET("v1/user/bookmarks")
    fun getBookmarks(@QueryMap queryMap: Map<String, String>
    ): Observable<BaseBean<List<ArticleBean>>>


    /**
     * 喜欢列表
     */
    @GET("v3/user/likes")
    fun getLikes(@QueryMap queryMap: Map<String, String>
    ): Observable<BaseBean<List<ArticleBean>>>

    @GET("v3/user-shop-visits")
    fun getShopVisits(@QueryMap queryMap: Map<String, String>
    ): Observable<BaseBean<List<ShopVisitBean>>>

    @POST("v3/daily-check-in")
    fun dailyCheckIn(
    ): Observable<BaseBean<UserBean>>

    /**
     * 删除浏览记录
     */
    @FormUrlEncoded
    @POST("v3/user-shop-visits/delete")
    fun deleteShopVisit(@Field("id") id: Int
    ): Observable<BaseBean<Any>>
    /**
     * v2/theme/choose
     */
    @FormUrlEncoded
    @POST("v2/theme/choose")
    fun chooseThemes(@Field("themes[]") themes: List<String>
    ): Observable<BaseBean<Any>>

    @GET("v1/user/subjects/tab")
    fun getSubjectTabs(@Query("user_alias") userAlias: String
    ): Observable<BaseBean<List<SubjectTabBean>>>

    @GET("v1/user/subjects")
    fun getSubjects(@QueryMap queryMap: Map<String, String>
    ): Observable<BaseBean<List<ArticleBean>>>

    /**
     * When type is null, Retrofit drops it, and only user_alias and the map entries are sent.
     */
    @GET("v1/user/subject/categories")
    fun getSubjectCategories(
        @Query("user_alias") alias: String,
        @Query("type") type: String?,
        @QueryMap queryMap: Map<String, String>
    ): Observable<BaseBean<List<SubjectCategoryBean>>>

    /**
     * The caller builds the whole body, including its content type, and Retrofit sends it
     * unchanged.
     */
    @POST("v3/business-partner")
    fun submitBusinessPartner(@Body requestBody: RequestBody
    ): Observable<BaseBean<Any>>

    @GET("v3/customer-server-phone")
    fun getCustomerServicePhone(
    ): Observable<BaseBean<ServiceBean>>

    /**
     * 登录账户绑定
     */
    @GET("v3/user/accounts")
    fun getAccounts(
    ): Observable<BaseBean<UserBean>>

    @GET("v3/bargain-order")
    fun getBargainOrders(@QueryMap queryMap: Map<String, String>
    ): Observable<BaseBean<List<OrderBean>>>

    /**
     * The id argument is sent as the number query parameter.
     */
    @GET("v3/bargain-order-reward-request")
    fun getBargainOrderReward(@Query("number") id: String
    ): Observable<BaseBean<OrderBean>>

    @GET("v3/lucky-lion/orders")
    fun getLuckyLionOrders(@Query("status") status: Int,
                           @Query("page") page: Int): Observable<BaseBean<List<SeckillOrderBean>>>

    /**
     * This GET, the form POST in verifyJopal and the multipart POST in uploadJopalFile all target
     * v1/jopal/{tel}, and they differ only in method and body encoding.
     */
    @GET("v1/jopal/{tel}")
    fun getJopalUser(@Path("tel") tel: String?
    ): Observable<BaseBean<UserBean>>

    /**
     * The tel value fills the path segment, and every map entry is form-encoded into the body.
     */
    @FormUrlEncoded
    @POST("v1/jopal/{tel}")
    fun verifyJopal(@Path("tel") tel: String?,
                    @FieldMap fieldMap: Map<String, String>
    ): Observable<BaseBean<Any>>

    // DELETE /v3/subject/max-recommend/{id}
    @DELETE("v3/subject/max-recommend/{id}")
    fun deleteSubjectRecommend(@Path("id") id: String
    ): Observable<BaseBean<Any>>

    @GET("v2/feedback/new")
    fun getFeedbackState(): Observable<BaseBean<FeedbackStateBean>>

    // POST /v3/subject/max-recommend
    @FormUrlEncoded
    @POST("v3/subject/max-recommend")
    fun addSubjectRecommend(@FieldMap data: Map<String, String>
    ): Observable<BaseBean<Any>>

    @Multipart
    @POST("v1/jopal/{tel}")
    fun uploadJopalFile(@Path("tel") tel: String?, @Part file: MultipartBody.Part
    ): Observable<BaseBean<Any>>

    /**
     * Every form field comes from the map, so the caller must supply the required keys.
     */
    @FormUrlEncoded
    @POST("v1/tel/bind")
    fun bindTel(@FieldMap fieldMap: Map<String, String>): Observable<BaseBean<Any>>

    @GET("v2/recommend/user/themes")
    fun getInterestedUsers(): Observable<BaseBean<List<UserInterestedBean>>>

    @GET("v3/discount-reservation-order")
    fun getDiscountReservationOrders(@QueryMap queryMap: Map<String, String>
    ): Observable<BaseBean<List<DiscountOrderBean>>>

    /**
     * This returns a UserBean, which AccountViewModel.bindAccount saves locally before it
     * publishes the result.
     */
    @FormUrlEncoded
    @POST("v3/user/bind-account")
    fun bindAccount(@FieldMap fieldMap: Map<String, String>): Observable<BaseBean<UserBean>>

    /**
     * The map supplies all form fields for the verification request.
     */
    @FormUrlEncoded
    @POST("v0/sms/send_verification")
    fun sendVerificationCode(@FieldMap fieldMap: Map<String, String>): Observable<BaseBean<Any>>

    /**
     * This is a POST even though it only looks up data: the phone number goes in the user_tel form
     * field.
     */
    @FormUrlEncoded
    @POST("v0/phone")
    fun getPhoneByTel(@Field("user_tel") tel: String): Observable<BaseBean<PhoneBean>>

    /**
     * The fixed method=sms query is part of the relative URL, userTel fills the path, and the map
     * becomes the form body.
     */
    @FormUrlEncoded
    @POST("v0/user/{userTel}/password/forget?method=sms")
    fun resetPasswordBySms(@Path("userTel") tel: String,
                           @FieldMap fieldMap: Map<String, String>): Observable<BaseBean<Any>>

}
