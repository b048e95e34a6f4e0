/*
 * Declares the suspend Retrofit calls for unread-badge state, interaction notifications and the
 * inbox list, each wrapped in ApiResponse.
 */
package com.daldara.api.message

import com.daldara.api.ApiResponse
import retrofit2.http.GET

interface MessageService {

    @GET("/v3/notify-remind")
    suspend fun getUnreadState(): ApiResponse<UnreadState>

    @GET("/v3/interaction-notifications")
    suspend fun interactionNotifications(): ApiResponse<Array<Inbox>>

    @GET("/v3/im-inbox")
    suspend fun inboxList(): ApiResponse<Array<Inbox>>
}
