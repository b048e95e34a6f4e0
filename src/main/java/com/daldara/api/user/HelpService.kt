/*
 * Declares a Retrofit GET for customer support details: display text, phone numbers, an online
 * flag held as a Byte, and IM contacts that each pair a sender id with a name.
 */
package com.daldara.api.user

import com.daldara.api.ApiResponse
import com.squareup.moshi.JsonClass
import retrofit2.http.GET

interface HelpService {

    @GET("/v3/customer-server-phone")
    suspend fun customerSupportInfo(): ApiResponse<CustomerSupportInfo>

    @JsonClass(generateAdapter = true)
    class CustomerSupportInfo(
        val display_text: String,
        val tel: List<String>,
        val is_online: Byte,
        val im_contacts: List<ImContact>
    )

    @JsonClass(generateAdapter = true)
    data class ImContact(val sender_id: Int, val name: String)
}
