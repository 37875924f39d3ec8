/*
 * Rewrites POST requests so their form body carries a uid field from UserManager, keeping any
 * existing form fields. GET and other methods keep the request unchanged. The rebuilt or original
 * request is then passed to chain.proceed.
 */
package com.evtevex.utils.net.interceptor

import com.blankj.utilcode.util.StringUtils
import com.evtevex.utils.manager.UserManager

import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Request

/**
 * 在body中添加（uid）参数
 */
class BodyParamsInterceptor : Interceptor {
    private val METHOD_GET: String = "GET"
    private val METHOD_POST = "POST"

    override fun intercept(chain: Interceptor.Chain): Response {
        //原始请求
        val request = chain.request()
        val requestBuilder: Request.Builder = request.newBuilder()
        val originUrl = request.url.toString()
        if (METHOD_GET == request.method) {
            //不是post请求
        } else if (METHOD_POST == request.method) {
            //post请求
            val body: RequestBody? = request.body
            val formBody = FormBody.Builder()
            if (body is FormBody) {
                val oldFormBody: FormBody = body
                val size: Int = oldFormBody.size
                if (size > 0) {
                    for (i in 0 until size) {
                        // addEncoded copies names and values that are already encoded, so they are
                        // not percent-encoded a second time.
                        formBody.addEncoded(oldFormBody.encodedName(i), oldFormBody.encodedValue(i)) // 把原来的内容原封不动的写回去
                    }
                }
            }
            //添加uid
            val uid: String = UserManager.getUserId()
            // An empty or whitespace-only uid is replaced by "1" only when the URL contains the
            // token path. Any other URL gets the uid exactly as returned.
            formBody.add("uid", if (StringUtils.isTrimEmpty(uid) && originUrl.contains("api/common/getQiniuToken")) "1" else uid)
            // A non-form body that has content is kept as it is. The built form, including uid, is
            // installed only when no such content would be replaced.
            if (body == null || body is FormBody || body.contentLength() == 0L) {
                requestBuilder.method(request.method, formBody.build())
            }
        }
        val newRequest = requestBuilder.build()
        return chain.proceed(newRequest)
    }
}
