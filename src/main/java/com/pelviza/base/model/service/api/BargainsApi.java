/*
 * Declares the bargain, discount-reservation, order and shop-visit calls as a Retrofit interface
 * whose paths are relative to the client's base URL. Each method yields a cold Observable of a
 * BaseBean wrapper, so nothing is sent until it is subscribed, and failed results still arrive as
 * values unless RxSchedulers.handleResult is applied.
 */
package com.pelviza.base.model.service.api;

import com.pelviza.base.model.bean.BargainGroupBean;
import com.pelviza.base.model.bean.OrderBean;
import com.pelviza.base.model.bean.OrderResultBean;
import com.pelviza.base.model.bean.PhoneBean;
import com.pelviza.base.model.bean.ProductBean;
import com.pelviza.base.model.bean.ShopVisitBean;
import com.pelviza.base.model.bean.base.BaseBean;
import io.reactivex.Observable;
import java.util.List;
import java.util.Map;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Older endpoints of bargains, discount reservations, orders and shop visits, on the app's API host.
 */
public interface BargainsApi {
    /**
     * The id, token and location go as query parameters, not as a body, even though this is a
     * POST.
     */
    @POST("v3/bargain-order")
    Observable<BaseBean<ProductBean>> bargain(@Query("id") int id, @Query("api_token") String api_token, @Query("location") String location);

    @GET("v1/tel/bind")
    Observable<BaseBean<PhoneBean>> getTelBind();

    @POST("v3/bargain-product-bookmark")
    Observable<BaseBean<ProductBean>> postBookmark(@Query("product_id") int productId);

    /**
     * Retrofit rejects a query map that holds a null value, so the entries can first go through
     * RxSchedulers.buildParams.
     */
    @POST("v3/discount-reservation-order")
    Observable<BaseBean<OrderResultBean>> postDiscountReservationOrder(@QueryMap Map<String, String> map);

    @GET("v3/search/bargains")
    Observable<BaseBean<List<ProductBean>>> searchBargains(@QueryMap Map<String, String> params);

    @GET("v3/bargain-group")
    Observable<BaseBean<BargainGroupBean>> getBargainGroup(@Query("bargain_id") int bargainId);

    @GET("v3/bargain-orders")
    Observable<BaseBean<List<OrderBean>>> getOrderList(@QueryMap Map<String, String> params);

    @GET("v3/user-shop-visits")
    Observable<BaseBean<List<ShopVisitBean>>> getShopVisitList(@QueryMap Map<String, String> params);

    /**
     * The visit id goes in the query of a POST, and the data part of the answer is typed as
     * Object.
     */
    @POST("v3/user-shop-visits/delete")
    Observable<BaseBean<Object>> cancelShopVisit(@Query("id") int id);
}
