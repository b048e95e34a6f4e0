/*
 * Declares two Retrofit endpoints: a form-encoded POST that requests an SMS verification code from
 * a field map, and a GET that loads shop data by an AMap POI id placed in the path, with the
 * location sent as a query parameter.
 */
package app.api;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import com.comm.ui.bean.shop.ShopBean;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.bean.invitation.VerificationBean;

import io.reactivex.Observable;

import java.util.Map;

public interface ShopApiService {
    /**
     * 发送短信验证码
     *
     * @param params 验证码数据
     * @return VerificationBean
     */
    @FormUrlEncoded
    @POST("v0/sms/send_verification")
    Observable<BaseBean<VerificationBean>> sendVerificationCode(@FieldMap Map<String, String> params);

    /**
     * 通过高德 poi id 获取店铺信息
     *
     * @param amapId amap poi id
     * @return ShopBean
     */
    @GET("v1/poi/{amapId}/show")
    Observable<BaseBean<ShopBean>> getShopByAmapId(@Path("amapId") String amapId, @Query("location") String location);

}
