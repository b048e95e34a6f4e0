/*
 * Declares the shop calls as a Retrofit interface: front page and carousels, filters and product
 * lists, product detail, standards and group buys, order creation, payment, refund and results,
 * consumer codes, coupons, help and lottery products, shop detail and medals. Each returns a cold
 * Observable of a BaseBean wrapper that is sent when subscribed. Order calls name the order in the
 * path, and most per-user calls carry the token as an explicit query parameter.
 */
package com.pelviza.base.model.service.api;

import com.pelviza.base.model.bean.CarouselBean;
import com.pelviza.base.model.bean.CommerceFrontBean;
import com.pelviza.base.model.bean.ConsumerCodeBean;
import com.pelviza.base.model.bean.CouponBean;
import com.pelviza.base.model.bean.HelpCarouselBean;
import com.pelviza.base.model.bean.HelpProductBean;
import com.pelviza.base.model.bean.MedalBean;
import com.pelviza.base.model.bean.OrderBean;
import com.pelviza.base.model.bean.OrderResultBean;
import com.pelviza.base.model.bean.ProductBean;
import com.pelviza.base.model.bean.ProductGroupBean;
import com.pelviza.base.model.bean.ProductStandardBean;
import com.pelviza.base.model.bean.ShopBean;
import com.pelviza.base.model.bean.ShopCategoryBean;
import com.pelviza.base.model.bean.base.BaseBean;
import io.reactivex.Observable;
import java.util.List;
import java.util.Map;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Older endpoints of the shop: products, group buys, orders, coupons, consumer codes and medals, on the app's API host.
 */
public interface ShopApi {
    /**
     * Retrofit leaves type out of the request when it is null.
     */
    @GET("v1/shop/carousels")
    Observable<BaseBean<List<CarouselBean>>> getCarousels(@Query("type") String type);

    /** The shop home's carousels and promotion covers. */
    @GET("v1/shop/front")
    Observable<BaseBean<CommerceFrontBean>> getCommerceFront(@Query("type") String type);

    /** The product filters (areas, cuisines, discount, price), each with its choices. */
    @GET("v1/shop/categories")
    Observable<BaseBean<List<ShopCategoryBean>>> getShopCategories();

    /** One page of products, narrowed by the filter keys in params. */
    @GET("v1/shop/products")
    Observable<BaseBean<List<ProductBean>>> getProducts(@QueryMap Map<String, String> params);

    /** One page of the products matching params' "q". */
    @GET("v1/shop/products/search")
    Observable<BaseBean<List<ProductBean>>> searchProducts(@QueryMap Map<String, String> params);

    /**
     * order_num is URL-encoded into the path, and a null value makes Retrofit throw before the
     * request is sent.
     */
    @GET("v1/shop/orders/{order_num}/consumer-code")
    Observable<BaseBean<ConsumerCodeBean>> getConsumerCode(@Path("order_num") String order_num, @Query("api_token") String api_token);

    /**
     * As with the other map calls, Retrofit rejects a null value in params, so the entries can go
     * through RxSchedulers.buildParams first.
     */
    @GET("v1/shop/consumer-codes")
    Observable<BaseBean<List<ConsumerCodeBean>>> fetchConsumerCodes(@QueryMap Map<String, String> params);

    @GET("v1/shop/groups/{group_num}")
    Observable<BaseBean<ProductGroupBean>> getGroupInfo(@Path("group_num") String group_num, @Query("api_token") String api_token);

    @GET("v1/shop/help/carousel")
    Observable<BaseBean<HelpCarouselBean>> getHelpCarousel();

    @GET("v1/shop/help/products")
    Observable<BaseBean<List<ProductBean>>> getHelpProducts(@Query("page") int page);

    @GET("v1/shop/lottery/products")
    Observable<BaseBean<List<ProductBean>>> getLotteryProducts(@Query("page") int page);

    /**
     * This call names the user by uuid rather than by token, as getOrderResult also does.
     */
    @GET("v1/shop/help/my-products")
    Observable<BaseBean<List<HelpProductBean>>> getMyHelpProducts(@Query("uuid") String uuid, @Query("page") int page);

    @GET("v1/shop/orders/{order_num}/result")
    Observable<BaseBean<OrderResultBean>> getOrderResult(@Path("order_num") String order_num, @Query("uuid") String uuid);

    @GET("v1/shop/products/recommend")
    Observable<BaseBean<List<ProductBean>>> getRecommendProducts(@QueryMap Map<String, String> params);

    @GET("v1/shop/coupons")
    Observable<BaseBean<List<CouponBean>>> getCoupons(@QueryMap Map<String, String> params);

    @GET("v1/shop/orders/{order_num}")
    Observable<BaseBean<OrderBean>> getOrderDetail(@Path("order_num") String order_num, @Query("api_token") String api_token);

    @GET("v1/shop/orders")
    Observable<BaseBean<List<OrderBean>>> fetchOrders(@QueryMap Map<String, String> params);

    /**
     * Because this is a POST, its input travels in the body the caller builds rather than in the
     * query.
     */
    @POST("v1/shop/products/{alias}/standards")
    Observable<BaseBean<List<ProductStandardBean>>> getProductStandards(@Path("alias") String alias, @Body RequestBody body);

    @GET("v3/shop/{amap_id}")
    Observable<BaseBean<ShopBean>> getShopDetail(@Path("amap_id") String amap_id, @Query("api_token") String api_token, @Query("location") String location);

    /**
     * A fixed token parameter is combined with a map of further query values, so if the map also
     * holds api_token, the parameter is sent twice.
     */
    @POST("v1/shop/orders/{order_num}/pay")
    Observable<BaseBean<OrderResultBean>> payOrder(@Path("order_num") String order_num, @Query("api_token") String api_token, @QueryMap Map<String, String> params);

    /**
     * The path here names order_id, while the other order calls name order_num, and the caller
     * builds the body.
     */
    @POST("v1/shop/orders/{order_id}/refund")
    Observable<BaseBean<Object>> refund(@Path("order_id") String order_id, @Query("api_token") String api_token, @Body RequestBody body);

    /**
     * This has the same endpoint and shape as MeApi.getMedal.
     */
    @GET("v1/user/medal/level-up")
    Observable<BaseBean<MedalBean>> getMedal(@Query("api_token") String api_token, @Query("type") String type);

    @GET("v1/shop/products/{alias}")
    Observable<BaseBean<ProductBean>> getProductDetail(@Path("alias") String alias, @Query("api_token") String apiToken);

    /**
     * This returns every ProductGroupBean of the product as a list, while getGroupInfo fetches a
     * single one by group_num.
     */
    @GET("v1/shop/products/{alias}/groups")
    Observable<BaseBean<List<ProductGroupBean>>> getProductGroups(@Path("alias") String alias, @Query("api_token") String apiToken);

    /**
     * The call is form-encoded: the alias goes in the path, the token in the query, and each
     * params entry becomes a body field. Retrofit rejects a null value in that map.
     */
    @FormUrlEncoded
    @POST("v1/shop/products/{alias}/orders")
    Observable<BaseBean<OrderResultBean>> createOrder(@Path("alias") String productAlias, @Query("api_token") String apiToken, @FieldMap Map<String, String> params);
}
