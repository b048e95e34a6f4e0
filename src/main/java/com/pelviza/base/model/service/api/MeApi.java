/*
 * Declares the account-side calls: splash, profile and accounts, check-in, follows, medals and
 * level, scenes, phone and password help, city lookup, tabs, push registration, image labels,
 * exposure upload and preload. Each returns a cold Observable of a BaseBean wrapper that is sent
 * only when subscribed. Profile reads all use the one path v1/user_detail through four method
 * shapes, which differ only in the query parameters they add. Retrofit leaves out a query
 * parameter whose value is null, so these shapes overlap.
 */
package com.pelviza.base.model.service.api;

import com.comm.ui.bean.search.SearchHintBean;
import com.pelviza.base.model.bean.ImageLabelBean;
import com.pelviza.base.model.bean.MedalBean;
import com.pelviza.base.model.bean.PhoneBean;
import com.pelviza.base.model.bean.SceneBean;
import com.pelviza.base.model.bean.SelectCityBean;
import com.pelviza.base.model.bean.TabBean;
import com.pelviza.base.model.bean.TutorialBean;
import com.pelviza.base.model.bean.UserBean;
import com.pelviza.base.model.bean.UserLevelBean;
import com.pelviza.base.model.bean.base.BaseBean;
import com.pelviza.base.model.bean.invitation.VerificationBean;
import com.pelviza.base.model.bean.me.SplashBean;
import io.reactivex.Observable;
import java.util.List;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Older endpoints of the user: profile, follows, settings, sign-in help, city and push registration, on the app's API host.
 */
public interface MeApi {
    @GET("v3/splash")
    Observable<BaseBean<SplashBean>> getSplashMsg();

    /**
     * is_self is a String query value and is passed through exactly as given.
     */
    @GET("v1/user_detail")
    Observable<BaseBean<UserBean>> getUserDetail(@Query("user_alias") String user_alias, @Query("is_self") String is_self);

    @POST("v3/daily-check-in")
    Observable<BaseBean<UserBean>> postDailyCheckIn();

    @GET("v3/user/accounts")
    Observable<BaseBean<UserBean>> getUserAccounts();

    @GET("v2/recommend/user/themes")
    Observable<BaseBean<Object>> getRecommendThemes(@Query("page") int page);

    @GET("v2/user/notifications")
    Observable<BaseBean<Object>> getNotificationList(@Query("page") int page);

    /**
     * The api_token variants put the token into the query by hand, and the other variants add no
     * token of their own.
     */
    @GET("v1/user_detail")
    Observable<BaseBean<UserBean>> getUserInfo(@Query("user_alias") String user_alias, @Query("api_token") String api_token, @Query("is_self") String is_self);

    @GET("v1/user_detail")
    Observable<BaseBean<UserBean>> getUserInfo(@Query("api_token") String api_token);

    @GET("v1/user_detail")
    Observable<BaseBean<UserBean>> getUserInfo(@Query("user_alias") String user_alias, @Query("is_self") String is_self);

    /**
     * The caller builds the body, for example as JSON with RxSchedulers.toRequestBody, and the
     * token goes in the query.
     */
    @POST("v1/user/update")
    Observable<BaseBean<Object>> updateUserInfo(@Query("api_token") String api_token, @Body RequestBody body);

    @POST("v1/user/follow")
    Observable<BaseBean<UserBean>> follow(@Query("alias") String alias);

    @POST("v1/user/unfollow")
    Observable<BaseBean<UserBean>> unfollow(@Query("alias") String alias);

    @GET("v1/user/followers")
    Observable<BaseBean<List<UserBean>>> getFansList(@Query("user_alias") String user_alias, @Query("page") int page);

    @GET("v1/user/follows")
    Observable<BaseBean<List<UserBean>>> getFollowList(@Query("user_alias") String user_alias, @Query("page") int page);

    @GET("v1/user/medals")
    Observable<BaseBean<List<MedalBean>>> getMedalList();

    @GET("v1/user/medal/level-up")
    Observable<BaseBean<MedalBean>> getMedal(@Query("api_token") String api_token, @Query("type") String type);

    @GET("v1/user/level")
    Observable<BaseBean<UserLevelBean>> getUserLevel(@Query("is_self") String is_self);

    @GET("v1/tutorials")
    Observable<BaseBean<List<TutorialBean>>> getTutorials();

    @GET("v1/scenes")
    Observable<BaseBean<List<SceneBean>>> getScenes();

    /**
     * Each id in sceneIds becomes its own scene_ids[] query parameter, so an empty list sends
     * none.
     */
    @POST("v1/scenes")
    Observable<BaseBean<Object>> updateScenes(@Query("scene_ids[]") List<String> sceneIds);

    @POST("v0/phone")
    Observable<BaseBean<PhoneBean>> checkPhone(@Query("tel") String tel);

    /**
     * The fixed method=sms stays in the query, and userTel fills the path, URL-encoded.
     */
    @POST("v0/user/{userTel}/password/forget?method=sms")
    Observable<BaseBean<Object>> resetPassword(@Path("userTel") String userTel, @Body RequestBody body);

    @POST("v0/sms/send_verification")
    Observable<BaseBean<VerificationBean>> sendVerificationCode(@Body RequestBody body);

    /**
     * If city_name or city_code is null, Retrofit leaves that parameter out of the request.
     */
    @GET("v1/cities")
    Observable<BaseBean<SelectCityBean>> getCurrentCity(@Query("city_name") String city_name, @Query("city_code") String city_code);

    @GET("v0/city")
    Observable<BaseBean<Object>> getCityMap();

    @POST("v1/user/subjects/tab")
    Observable<BaseBean<List<TabBean>>> getTabs(@Body RequestBody body);

    @GET("v3/search/hot/tip")
    Observable<BaseBean<SearchHintBean>> getSearchHint();

    /**
     * Both ids are sent as query values, and Retrofit leaves out either one if it is null.
     */
    @POST("v3/jpush-id")
    Observable<BaseBean<Object>> uploadRegistrationId(@Query("city_id") String city_id, @Query("registration_id") String registration_id);

    /**
     * This hits the same endpoint as the one-argument overload and only adds the token to the
     * query.
     */
    @GET("v1/subject_asset/{alias}")
    Observable<BaseBean<List<ImageLabelBean>>> getImageLabels(@Path("alias") String alias, @Query("api_token") String api_token);

    @GET("v1/subject_asset/{alias}")
    Observable<BaseBean<List<ImageLabelBean>>> getImageLabels(@Path("alias") String alias);

    @POST("v1/exposures")
    Observable<BaseBean<Object>> uploadCollectData(@Body RequestBody body);

    /**
     * As in updateScenes, each entry of types becomes a separate types[] parameter.
     */
    @GET("v1/preload")
    Observable<BaseBean<Object>> preload(@Query("types[]") List<String> types);
}
