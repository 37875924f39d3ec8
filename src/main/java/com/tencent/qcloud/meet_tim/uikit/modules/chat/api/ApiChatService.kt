/*
 * Retrofit service that adds one form-encoded POST on top of ApiInterface. Because the method
 * suspends, it must be called from a coroutine.
 */
package com.tencent.qcloud.meet_tim.uikit.modules.chat.api

import com.evtevex.utils.bean.BaseEntity
import com.evtevex.utils.net.ApiInterface
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ApiChatService : ApiInterface {

    /**
     * Sends type, id and to_uid as form fields and returns the server's wrapped string result.
     */
    @POST("api/Ask/ask_gift")
    @FormUrlEncoded
    suspend fun imApplyAskGift2(
        @Field("type") type: String,
        @Field("id") id: String,
        @Field("to_uid") toUid: String
    ):BaseEntity<String>
}
