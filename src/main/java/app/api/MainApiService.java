package app.api;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.DELETE;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import com.comm.ui.bean.CityBean;
import com.comm.ui.bean.article.CarrotBean;
import com.pelviza.base.model.bean.CarrotCollectionBean;
import com.pelviza.base.model.bean.MedalBean;
import com.pelviza.base.model.bean.MessageBean;
import com.pelviza.base.model.bean.UserBean;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.bean.coupon.CouponOrderDetailsBean;
import com.pelviza.base.model.bean.invitation.BindRuleBean;
import com.pelviza.base.model.bean.invitation.PlatformContentBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface MainApiService {

    /**
     * 登录
     *
     * @param params params
     * @return Observable<BaseBean < UserBean>>
     */
    @FormUrlEncoded
    @POST("v3/user/login")
    Observable<BaseBean<UserBean>> login(@FieldMap Map<String, String> params);

    /**
     * 修改绑定
     *
     * @param params params
     * @return Observable<BaseBean < Object>>
     */
    @FormUrlEncoded
    @POST("/v3/change-bind")
    Observable<BaseBean<Object>> changeBind(@FieldMap Map<String, String> params);

    /**
     * 绑定账号
     *
     * @param params params
     * @return Observable<BaseBean < UserBean>>
     */
    @FormUrlEncoded
    @POST("v3/user/bind-account")
    Observable<BaseBean<UserBean>> bindAccount(@FieldMap Map<String, String> params);

    /**
     * 账号列表
     *
     * @return Observable<BaseBean < UserBean>>
     */
    @GET("v3/user/accounts")
    Observable<BaseBean<UserBean>> getAccounts();

    /**
     * 发送短信验证码
     *
     * @param params 验证码数据
     * @return Observable<BaseBean < Object>>
     */
    @FormUrlEncoded
    @POST("v0/sms/send_verification")
    Observable<BaseBean<Object>> sendVerificationCode(@FieldMap Map<String, String> params);

    /**
     * 获取城市列表
     *
     * @return Observable<BaseBean < List < CityBean>>>
     */
    @GET("v0/city")
    Observable<BaseBean<List<CityBean>>> getCities();

    /**
     * 获取奖章列表
     *
     * @param type    type
     * @param version version
     * @return Observable<BaseBean < List < Medal>>>
     */
    @GET("v1/user/medals")
    Observable<BaseBean<List<MedalBean>>> getUserMedals(@Query("type") String type, @Query("version") int version);

    /**
     * 升级奖章
     *
     * @param type type
     * @return Observable<BaseBean < Medal>>
     */
    @GET("v1/user/medal/level-up")
    Observable<BaseBean<MedalBean>> levelUpMedal(@Query("type") String type);

    /**
     * 萝卜地图
     *
     * @param queries queries
     * @return Observable<BaseBean < List < Carrot>>>
     */
    @GET("v2/map")
    Observable<BaseBean<List<CarrotBean>>> getMapCarrots(@QueryMap Map<String, String> queries);

    /**
     * 更新被萝卜
     *
     * @param carrotAlias carrotAlias
     * @param params      params
     * @return Observable<BaseBean < CarrotBean>>
     */
    @FormUrlEncoded
    @POST("v1/carrot/{carrotAlias}/update")
    Observable<BaseBean<CarrotBean>> updateCarrot(@Path("carrotAlias") String carrotAlias, @FieldMap Map<String,
            String> params);

    /**
     * 拔萝卜
     *
     * @param carrotAlias carrotAlias
     * @param params      params
     * @return Observable<BaseBean < Object>>
     */
    @FormUrlEncoded
    @POST("v1/carrot/{carrotAlias}/pull")
    Observable<BaseBean<Object>> pullCarrot(@Path("carrotAlias") String carrotAlias, @FieldMap Map<String, String>
            params);

    /**
     * 删除萝卜
     *
     * @param carrotAlias carrotAlias
     * @param params      params
     * @return Observable<BaseBean < Object>>
     */
    @FormUrlEncoded
    @POST("v1/carrot/{carrotAlias}/delete")
    Observable<BaseBean<Object>> deleteCarrot(@Path("carrotAlias") String carrotAlias, @FieldMap Map<String, String>
            params);

    /**
     * 邀请码绑定规则
     *
     * @param to to
     * @return BindRuleBean
     */
    @GET("v3/invite-code/bind-rule")
    Observable<BaseBean<BindRuleBean>> getBindRule(@Query("to") String to);

    /**
     * 绑定邀请码
     *
     * @param invite_code invite_code
     */
    @POST("v3/invite-code/bind")
    Observable<BaseBean<Object>> bindInviteCode(@Query("invite_code") String invite_code);

    /**
     * 创建收藏夹
     *
     * @param params params
     * @return CarrotCollectionBean
     */
    @FormUrlEncoded
    @POST("v2/carrot/collection/create")
    Observable<BaseBean<CarrotCollectionBean>> createCarrotCollection(@FieldMap Map<String, String> params);

    /**
     * 获取所有收藏夹
     *
     * @param queries queries
     * @return List<CarrotCollectionBean>
     */
    @GET("v2/carrot/collections")
    Observable<BaseBean<List<CarrotCollectionBean>>> getCarrotCollections(@QueryMap Map<String, String> queries);

    /**
     * 将指定的萝卜添加到收藏夹
     *
     * @param carrot_alias     carrotAlias
     * @param collection_alias collectionAlias
     */
    @FormUrlEncoded
    @POST("v2/carrot/{carrot_alias}/collection/create")
    Observable<BaseBean<Object>> addCarrotToCollections(@Path("carrot_alias") String carrot_alias,
                                                        @Field("collection_alias[]") List<String> collection_alias);

    /**
     * 获取收藏夹列表(萝卜)
     *
     * @param queries queries
     * @return List<Carrot>
     */
    @GET("v2/carrot/collection/{collection_alias}/show")
    Observable<BaseBean<List<CarrotBean>>> getCollectionCarrots(@Path("collection_alias") String collection_alias,
                                                                @QueryMap Map<String, String> queries);

    /**
     * 删除收藏夹中的萝卜
     *
     * @param collection_alias collectionAlias
     * @param carrot_alias     carrotAlias
     */
    @DELETE("v2/carrot/collection/{collection_alias}/carrot")
    Observable<BaseBean<Object>> deleteCarrotsFromCollection(@Path("collection_alias") String collection_alias,
                                                             @Query("carrot_alias[]") List<String> carrot_alias);

    /**
     * 删除收藏夹
     *
     * @param collection_alias collectionAlias
     */
    @DELETE("v2/carrot/collection/{collection_alias}")
    Observable<BaseBean<Object>> deleteCarrotCollection(@Path("collection_alias") String collection_alias);

    /**
     * 砍价券订单
     *
     * @param queries queries
     */
    @GET("v3/bargain-coupons-order")
    Observable<BaseBean<List<CouponOrderDetailsBean>>> getBargainCouponOrders(@QueryMap Map<String, String> queries);

    /**
     * 砍价券订单详情
     *
     * @param coupon_id coupon_id
     */
    @GET("v3/bargain-coupons-order/{coupon_id}")
    Observable<BaseBean<CouponOrderDetailsBean>> getBargainCouponOrder(@Path("coupon_id") String coupon_id);

    /**
     * 使用砍价券钥匙
     */
    @FormUrlEncoded
    @POST("v3/bargain-coupons-order/key/consume")
    Observable<BaseBean<Object>> consumeBargainKey(@FieldMap Map<String, String> params);

    /**
     * 提交砍价订单奖品领取信息
     */
    @POST("v3/bargain-order-reward-request")
    Observable<BaseBean<Object>> submitBargainOrderReward(@Body RequestBody params);

    /**
     * 提交用户反馈
     */
    @POST("v2/feedback")
    Observable<BaseBean<MessageBean>> submitFeedback(@Body RequestBody params);

    /**
     * 获取邀请分享内容
     */
    @GET("v3/invite-code/share")
    Observable<BaseBean<PlatformContentBean>> getInviteShareContent();

}
