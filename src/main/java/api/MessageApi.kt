/*
 * Retrofit declarations of the message endpoints, each a form-encoded POST to an ApiURL path whose
 * parameters become the named form fields. getMessageList wraps the raw Response in an Observable,
 * so callers can see the HTTP status. The delete, clear, unread and pin calls return Flowable.
 * chatReadAll is a suspend call that yields the parsed body directly.
 */
package api

import com.evtevex.utils.bean.BaseEntity
import com.evtevex.utils.bean.MessageInfoBean
import com.evtevex.utils.net.ApiURL
import io.reactivex.Flowable
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface MessageApi {

    @POST(ApiURL.MESSAGE_ACCOST_LIST)
    @FormUrlEncoded
    fun getMessageList(@Field("type") type: Int): Observable<Response<BaseEntity<MessageInfoBean>>>

    @POST(ApiURL.MESSAGE_CHAT_DEL)
    @FormUrlEncoded
    fun deleteConversation(@Field("id") id: Int, @Field("to_uid") to_uid: Int): Flowable<BaseEntity<String>>

    @POST(ApiURL.MESSAGE_CHAT_CLEAR_CONTENT)
    @FormUrlEncoded
    fun clearHistory(@Field("id") id: Int, @Field("to_uid") to_uid: Int): Flowable<BaseEntity<String>>

    @POST(ApiURL.MESSAGE_CHAT_UNREAD)
    @FormUrlEncoded
    fun clearUnread(@Field("id") id: Int, @Field("to_uid") to_uid: Int): Flowable<BaseEntity<String>>

    @POST(ApiURL.MESSAGE_CHAT_UP)
    @FormUrlEncoded
    fun setConversationTop(
        @Field("id") id: Int,
        @Field("to_uid") to_uid: Int,
        @Field("is_up") is_up: Int
    ): Flowable<BaseEntity<String>>

    @POST(ApiURL.MESSAGE_CHAT_READ_ALL)
    @FormUrlEncoded
    suspend fun chatReadAll(
        @Field("list_type") list_type: Int,
        @Field("type") type: Int,
        @Field("id") id: Int
    ): BaseEntity<String>
}
