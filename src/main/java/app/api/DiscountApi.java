package app.api;

import http.Field;
import http.FieldMap;
import http.FormUrlEncoded;
import http.GET;
import http.POST;
import http.Path;
import http.Query;
import http.QueryMap;

import com.comm.ui.bean.BannerBean;
import com.comm.ui.bean.bargain.ProductBean;
import com.comm.ui.bean.discount.DiscountOrderBean;
import com.comm.ui.bean.discount.DiscountOrderDetailBean;
import com.comm.ui.bean.discount.RefundPriceBean;
import com.comm.ui.bean.order.OrderBean;
import com.pelviza.base.model.bean.BargainPointBean;
import com.pelviza.base.model.bean.OrderResultBean;
import com.pelviza.base.model.bean.PhoneBean;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.bean.invitation.InvitationBannerBean;
import com.pelviza.core.model.bean.discount.CheckInResultBean;
import com.pelviza.core.model.bean.discount.DiscountBroadcastBean;
import com.pelviza.core.model.bean.discount.DiscountVaultBean;
import com.pelviza.core.model.bean.discount.InvitationRecordBean;
import com.pelviza.core.model.bean.discount.VerifyGoldBean;

import io.reactivex.z_2;

import java.util.List;
import java.util.Map;

public interface DiscountApi {

    /**
     * 获取省钱金库
     *
     * @return 省钱金库
     */
    @GET("v3/discount-vault")
    z_2<BaseBean<DiscountVaultBean>> getDiscountVault();

    /**
     * 邀请好友
     *
     * @return 邀请码横幅
     */
    @GET("/v3/invite-code/banner")
    z_2<BaseBean<InvitationBannerBean>> getInviteCodeBanner();

    /**
     * 获取邀请记录
     *
     * @return 邀请用户
     */
    @GET("v3/discount-vault-invited-user")
    z_2<BaseBean<InvitationRecordBean>> getDiscountVaultInvitedUsers();


    /**
     * 创建预约订单
     */
    @POST("v3/discount-reservation-order")
    @FormUrlEncoded
    z_2<BaseBean<OrderResultBean>> createDiscountReservationOrder(@FieldMap Map<String, Object> map);

    /**
     * 校验店铺积分入场
     *
     * @param shopId shopId
     * @return 校验结果
     */
    @FormUrlEncoded
    @POST("v3/discount-verify-point-admission")
    z_2<BaseBean<VerifyGoldBean>> verifyDiscountPointAdmission(@Field("shop_id") String shopId);

    /**
     * 创建砍价订单
     */
    @FormUrlEncoded
    @POST("v3/bargain-order")
    z_2<BaseBean<OrderResultBean>> createBargainOrder(@FieldMap Map<String, String> map);

    /**
     * 获取砍价订单
     */
    @GET("v3/bargain-order/{id}")
    z_2<BaseBean<OrderBean>> getBargainOrder(@Path("id") String id);


    /**
     * 积分免单--消耗砍价券
     */
    @FormUrlEncoded
    @POST("v3/bargain/key/consume")
    z_2<BaseBean<OrderBean>> consumeBargainKey(@FieldMap Map<String, String> map);

    /**
     * 积分免单--请求订单奖励
     */
    @GET("v3/bargain-order-reward-request")
    z_2<BaseBean<OrderBean>> requestBargainOrderReward(@Query("number") String orderNumber);

    /**
     * 积分免单--检查外卖
     */
    @FormUrlEncoded
    @POST("/v3/bargain/check-takeout")
    z_2<BaseBean<Object>> checkBargainTakeout(@FieldMap Map<String, String> map);

    /**
     * 积分免单--查询积分
     */
    @GET("v3/bargain-order/points")
    z_2<BaseBean<BargainPointBean>> getBargainOrderPoints(@Query("product_id") String productId, @Query("shop_id") String shopId);

    /**
     * 积分免单--查询积分
     */
    @GET("v3/bargain-order/points")
    z_2<BaseBean<BargainPointBean>> getBargainOrderPointsByTag(@Query("product_id") String productId, @Query("tag") String tag, @Query("shop_id") String shopId);

    /**
     * 积分免单--获取产品信息
     */
    @GET("v3/bargain/{id}")
    z_2<BaseBean<ProductBean>> getBargain(@Path("id") String id, @QueryMap Map<String, String> map);

    /**
     * 积分免单--收藏商品
     */
    @FormUrlEncoded
    @POST("v3/bargain-product-bookmark")
    z_2<BaseBean<ProductBean>> bookmarkBargainProduct(@Field("product_id") String productId);

    /**
     * 积分免单--提交砍价记录
     */
    @FormUrlEncoded
    @POST("v3/bargain-record/{id}")
    z_2<BaseBean<ProductBean>> postBargainRecord(@Path("id") String productId, @Field("api_token") String apiToken,
                                                 @Field("location") String location, @Field("count") Integer count);


    /**
     * 积分免单--查询商品
     */
    @GET("v3/bargains")
    z_2<BaseBean<List<ProductBean>>> getBargains(@QueryMap Map<String, String> map);

    /**
     * 积分免单--搜索商品
     */
    @GET("v3/search/bargains")
    z_2<BaseBean<List<ProductBean>>> searchBargains(@QueryMap Map<String, String> map);


    /**
     * 积分免单--获取新商品
     */
    @GET("v3/bargains/new")
    z_2<BaseBean<List<ProductBean>>> getNewBargains(@QueryMap Map<String, String> map);


    /**
     * 获取banner
     */
    @GET("v3/banners")
    z_2<BaseBean<List<BannerBean>>> getBanners(@Query(value = "category") int category);


    /**
     * 签到
     */
    @POST("v3/discount-check-in")
    z_2<BaseBean<CheckInResultBean>> checkInDiscount();

    /**
     * 获取优惠播报
     */
    @GET("v3/discount-broadcast")
    z_2<BaseBean<List<DiscountBroadcastBean>>> getDiscountBroadcasts();

    /**
     * 获取我的预约
     */
    @GET("v3/discount-reservation-order")
    z_2<BaseBean<List<DiscountOrderBean>>> getDiscountReservationOrders(@QueryMap Map<String, String> map);

    /**
     * 取消我的预约
     */
    @FormUrlEncoded
    @POST("v3/discount-reservation-order-cancel")
    z_2<BaseBean<Object>> cancelDiscountReservationOrder(@Field("order_id") String orderId);

    /**
     * 消费我的预约
     */
    @FormUrlEncoded
    @POST("v3/discount-reservation-order-consume")
    z_2<BaseBean<Object>> consumeDiscountReservationOrder(@FieldMap Map<String, String> map);

    /**
     * 退款我的预约
     */
    @FormUrlEncoded
    @POST("/v3/discount-reservation-order-refund")
    z_2<BaseBean<Object>> refundDiscountReservationOrder(@Field("order_id") String orderId);

    /**
     * 查看预约详情
     */
    @GET("v3/discount-reservation-order/{id}")
    z_2<BaseBean<DiscountOrderDetailBean>> getDiscountReservationOrderDetail(@Path("id") String reservationId);

    /**
     * 获取多少退款
     */
    @GET("v3/discount-reservation-order-refund/{order_id}")
    z_2<BaseBean<RefundPriceBean>> getDiscountReservationRefundPrice(@Path("order_id") String orderId);

    /**
     * 获取手机号码
     */
    @GET("v1/tel/bind")
    z_2<BaseBean<PhoneBean>> getTelephoneBinding();

    /**
     * 绑定手机
     */
    @FormUrlEncoded
    @POST("v1/tel/bind")
    z_2<BaseBean<Object>> bindTelephone(@FieldMap Map<String, String> map);

    /**
     * 发送验证码
     */
    @FormUrlEncoded
    @POST("v0/sms/send_verification")
    z_2<BaseBean<Object>> sendVerificationCode(@FieldMap Map<String, String> map);
}
