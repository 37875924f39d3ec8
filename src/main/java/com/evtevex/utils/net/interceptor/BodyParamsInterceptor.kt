package com.evtevex.utils.net.interceptor

import com.blankj.utilcode.util.f0_2
import com.evtevex.utils.manager.UserManager

import okhttp3.a0_2
import okhttp3.b0_2
import okhttp3.s_2
import okhttp3.v_2
import okhttp3.z_2

/**
 * 在body中添加（uid）参数
 */
class BodyParamsInterceptor : v_2 {
    private val METHOD_GET: String = "GET"
    private val METHOD_POST = "POST"

    override fun intercept(chain: v_2.a): b0_2 {
        //原始请求
        val request = chain.request()
        val requestBuilder: z_2.a = request.h()
        val originUrl = request.k().toString()
        if (METHOD_GET == request.g()) {
            //不是post请求
        } else if (METHOD_POST == request.g()) {
            //post请求
            val body: a0_2? = request.a()
            val formBody = s_2.a()
            if (body is s_2) {
                val oldFormBody: s_2 = body
                val size: Int = oldFormBody.c()
                if (size > 0) {
                    for (i in 0 until size) {
                        formBody.b(oldFormBody.a(i), oldFormBody.b(i)) // 把原来的内容原封不动的写回去
                    }
                }
            }
            //添加uid
            val uid: String = UserManager.getUserId()
            formBody.a("uid", if (f0_2.g(uid) && originUrl.contains("api/common/getQiniuToken")) "1" else uid)
            requestBuilder.f(request.g(), formBody.c())
        }
        val newRequest = requestBuilder.b()
        return chain.proceed(newRequest)
    }
}
