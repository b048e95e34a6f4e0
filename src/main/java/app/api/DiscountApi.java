/*
 * Declares the Retrofit HTTP endpoints for the discount vault, invitations, bargain products and
 * orders, reservation orders, banners, daily check-in, and phone binding with SMS verification.
 * Each method returns an RxJava Observable that wraps the typed payload in the shared BaseBean
 * envelope, so callers must subscribe before the request is sent. Reads use GET with path or query
 * parameters. Writes use POST, mostly form-encoded, with either single @Field values or a
 * caller-built @FieldMap. Several flows span more than one method, such as reading a reservation's
 * refund price before refunding it, or sending a verification code before binding a phone.
 */
package app.api;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import com.comm.ui.bean.BannerBean;
import com.comm.ui.bean.bargain.ProductBean;
import com.comm.ui.bean.discount.DiscountOrderBean;
import com.comm.ui.bean.discount.DiscountOrderDetailBean;
import com.comm.ui.bean.discount.RefundPriceBean;
import com.comm.ui.bean.order.OrderBean;
import com.pelviza.base.model.bean.BargainPointBean;
import com.pelviza.base.model.bean.OrderResultBean;
import com.pelviza.base.model.bean.PhoneBean;
import com.pelviza.base.model.bean.UserBean;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.bean.invitation.InvitationBannerBean;
import com.pelviza.core.model.bean.discount.CheckInResultBean;
import com.pelviza.core.model.bean.discount.DiscountBroadcastBean;
import com.pelviza.core.model.bean.discount.DiscountVaultBean;
import com.pelviza.core.model.bean.discount.InvitationRecordBean;
import com.pelviza.core.model.bean.discount.VerifyGoldBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface DiscountApi {

    /**
     * 获取省钱金库
     *
     * @return 省钱金库
     */
    @GET("v3/discount-vault")
    Observable<BaseBean<DiscountVaultBean>> getDiscountVault();

    /**
     * 邀请好友
     *
     * @return 邀请码横幅
     */
    @GET("/v3/invite-code/banner")
    Observable<BaseBean<InvitationBannerBean>> getInviteCodeBanner();

    /**
     * 获取邀请记录
     *
     * @return 邀请用户
     */
    @GET("v3/discount-vault-invited-user")
    Observable<BaseBean<InvitationRecordBean>> getDiscountVaultInvitedUsers();


    /**
     * 创建预约订单
     */
    @POST("v3/discount-reservation-order")
    @FormUrlEncoded
    Observable<BaseBean<OrderResultBean>> createDiscountReservationOrder(@FieldMap Map<String, Object> map);

    /**
     * 校验店铺积分入场
     *
     * @param shopId shopId
     * @return 校验结果
     */
    @FormUrlEncoded
    @POST("v3/discount-verify-point-admission")
    Observable<BaseBean<VerifyGoldBean>> verifyDiscountPointAdmission(@Field("shop_id") String shopId);

    /**
     * 创建砍价订单
     */
    @FormUrlEncoded
    @POST("v3/bargain-order")
    Observable<BaseBean<OrderResultBean>> createBargainOrder(@FieldMap Map<String, String> map);

    /**
     * 获取砍价订单
     */
    @GET("v3/bargain-order/{id}")
    Observable<BaseBean<OrderBean>> getBargainOrder(@Path("id") String id);


    /**
     * 积分免单--消耗砍价券
     */
    @FormUrlEncoded
    @POST("v3/bargain/key/consume")
    Observable<BaseBean<OrderBean>> consumeBargainKey(@FieldMap Map<String, String> map);

    /**
     * 积分免单--请求订单奖励
     */
    @GET("v3/bargain-order-reward-request")
    Observable<BaseBean<OrderBean>> requestBargainOrderReward(@Query("number") String orderNumber);

    /**
     * 积分免单--检查外卖
     */
    @FormUrlEncoded
    @POST("/v3/bargain/check-takeout")
    Observable<BaseBean<Object>> checkBargainTakeout(@FieldMap Map<String, String> map);

    /**
     * 积分免单--查询积分
     */
    @GET("v3/bargain-order/points")
    Observable<BaseBean<BargainPointBean>> getBargainOrderPoints(@Query("product_id") String productId, @Query("shop_id") String shopId);

    /**
     * 积分免单--查询积分
     */
    @GET("v3/bargain-order/points")
    Observable<BaseBean<BargainPointBean>> getBargainOrderPointsByTag(@Query("product_id") String productId, @Query("tag") String tag, @Query("shop_id") String shopId);

    /**
     * 积分免单--获取产品信息
     */
    @GET("v3/bargain/{id}")
    Observable<BaseBean<ProductBean>> getBargain(@Path("id") String id, @QueryMap Map<String, String> map);

    /**
     * 积分免单--收藏商品
     */
    @FormUrlEncoded
    @POST("v3/bargain-product-bookmark")
    Observable<BaseBean<ProductBean>> bookmarkBargainProduct(@Field("product_id") String productId);

    /**
     * 积分免单--提交砍价记录
     */
    @FormUrlEncoded
    @POST("v3/bargain-record/{id}")
    Observable<BaseBean<ProductBean>> postBargainRecord(@Path("id") String productId, @Field("api_token") String apiToken,
                                                 @Field("location") String location, @Field("count") Integer count);


    /**
     * 积分免单--查询商品
     */
    @GET("v3/bargains")
    Observable<BaseBean<List<ProductBean>>> getBargains(@QueryMap Map<String, String> map);

    /**
     * 积分免单--搜索商品
     */
    @GET("v3/search/bargains")
    Observable<BaseBean<List<ProductBean>>> searchBargains(@QueryMap Map<String, String> map);


    /**
     * 积分免单--获取新商品
     */
    @GET("v3/bargains/new")
    Observable<BaseBean<List<ProductBean>>> getNewBargains(@QueryMap Map<String, String> map);


    /**
     * 获取banner
     */
    @GET("v3/banners")
    Observable<BaseBean<List<BannerBean>>> getBanners(@Query(value = "category") int category);


    /**
     * 签到
     */
    @POST("v3/discount-check-in")
    Observable<BaseBean<CheckInResultBean>> checkInDiscount();

    /**
     * 获取优惠播报
     */
    @GET("v3/discount-broadcast")
    Observable<BaseBean<List<DiscountBroadcastBean>>> getDiscountBroadcasts();

    /**
     * 获取我的预约
     */
    @GET("v3/discount-reservation-order")
    Observable<BaseBean<List<DiscountOrderBean>>> getDiscountReservationOrders(@QueryMap Map<String, String> map);

    /**
     * 取消我的预约
     */
    @FormUrlEncoded
    @POST("v3/discount-reservation-order-cancel")
    Observable<BaseBean<Object>> cancelDiscountReservationOrder(@Field("order_id") String orderId);

    /**
     * 消费我的预约
     */
    @FormUrlEncoded
    @POST("v3/discount-reservation-order-consume")
    Observable<BaseBean<Object>> consumeDiscountReservationOrder(@FieldMap Map<String, String> map);

    /**
     * 退款我的预约
     */
    @FormUrlEncoded
    @POST("/v3/discount-reservation-order-refund")
    Observable<BaseBean<Object>> refundDiscountReservationOrder(@Field("order_id") String orderId);

    /**
     * 查看预约详情
     */
    @GET("v3/discount-reservation-order/{id}")
    Observable<BaseBean<DiscountOrderDetailBean>> getDiscountReservationOrderDetail(@Path("id") String reservationId);

    /**
     * 获取多少退款
     */
    @GET("v3/discount-reservation-order-refund/{order_id}")
    Observable<BaseBean<RefundPriceBean>> getDiscountReservationRefundPrice(@Path("order_id") String orderId);

    /**
     * 获取手机号码
     */
    @GET("v1/tel/bind")
    Observable<BaseBean<PhoneBean>> getTelephoneBinding();

    /**
     * 绑定手机
     */
    @FormUrlEncoded
    @POST("v1/tel/bind")
    Observable<BaseBean<UserBean>> bindTelephone(@FieldMap Map<String, String> map);

    /**
     * 发送验证码
     */
    @FormUrlEncoded
    @POST("v0/sms/send_verification")
    Observable<BaseBean<Object>> sendVerificationCode(@FieldMap Map<String, String> map);
}
