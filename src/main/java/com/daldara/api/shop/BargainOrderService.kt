/*
 * Declares the Retrofit endpoints for bargain orders, discount-code checks, order points, a
 * separate goblet-of-fire order flow, phone binding and key consumption. Each one is a suspend
 * call that returns its resource inside an ApiResponse envelope. Retrofit builds the
 * implementation: the form endpoints send url-encoded fields, and the two create calls send a
 * request object as the body.
 */
package com.daldara.api.shop

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import com.daldara.api.ApiResponse

interface BargainOrderService {

    @FormUrlEncoded
    @POST(value = "v3/bargain-discount-code/verify")
    suspend fun verifyCoupon(@Field(value = "discount_code") code: String,
                             @Field(value = "product_id") productId: String,
    ): ApiResponse<DiscountCodeResource>

    @GET(value = "v3/bargain-order/points")
    suspend fun getOrderPoint(@Query(value = "product_id") productId: String,
                              @Query(value = "shop_id") shopId: String,
    ): ApiResponse<BargainPointResource>

    /**
     * The leading slash makes this path, like the one for getTelBind, resolve from the host root
     * and drop any path segment of the base URL, unlike the relative paths around it.
     */
    @GET(value = "/v3/bargain-order/prepare")
    suspend fun prepareOrder(@Query(value = "product_id") productId: String,
    ): ApiResponse<OrderPrepareResource>

    @POST(value = "v3/bargain-order")
    suspend fun createOrder(@Body req: CreateOrderRequest,
    ): ApiResponse<OrderCreatedResource>

    @GET(value = "v3/goblet-of-fire/prepare-order")
    suspend fun prepareGobletOrder(@Query(value = "audit_id") id: String,
    ): ApiResponse<GobletOrderPrepareResource>

    @POST(value = "v3/goblet-of-fire/orders")
    suspend fun createGobletOrder(@Body req: CreateGobletOrderRequest,
    ): ApiResponse<OrderCreatedResource>

    @GET(value = "/v1/tel/bind")
    suspend fun getTelBind(): ApiResponse<UserTelBindResource>

    @FormUrlEncoded
    @POST(value = "v3/bargain/key/consume")
    suspend fun consumeKey(@Field(value = "shop_id") shopId: String,
                           @Field(value = "number") number: String,
    ): ApiResponse<BargainOrderResource>
}
