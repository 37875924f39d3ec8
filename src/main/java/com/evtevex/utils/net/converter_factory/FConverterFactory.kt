/*
 * A Retrofit converter factory that declines every response type, plus a converter that reads a
 * body as JSON with code, msg and data fields and builds a BaseEntity whose data is parsed into
 * the class it holds.
 */
package com.evtevex.utils.net.converter_factory

import com.alibaba.fastjson.JSON
import com.evtevex.utils.bean.BaseEntity

import java.lang.reflect.Type
import java.nio.charset.StandardCharsets

import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.Retrofit

class FConverterFactory : Converter.Factory() {
    override fun responseBodyConverter(
        type: Type?,
        annotations: Array<out Annotation>?,
        retrofit: Retrofit?
    ): Converter<ResponseBody, *>? {
        //不处理任何类型，交给其他转换器
        return null
    }

    class FConverter(val jc:Class<Any>):Converter<ResponseBody,BaseEntity<Any>> {
        override fun convert(value: ResponseBody?): BaseEntity<Any> {
            var jsonStr = value?.source()
                ?.let {
                    // Buffers the whole body first; reading the clone leaves the original buffer
                    // unconsumed.
                    it.request(Long.MAX_VALUE)
                    it.buffer
                }?.clone()?.readString(StandardCharsets.UTF_8)

            var baseEntity = BaseEntity<Any>()
            // Any exception is swallowed, so fields set before it stay and the rest keep their
            // defaults.
            try {
                var jo =  JSON.parseObject(jsonStr)
                baseEntity.code = jo.getString("code")
                baseEntity.msg = jo.getString("msg")

                baseEntity.data = JSON.parseObject(jo.getString("data"),jc)
            } catch (e: Exception) {
                //解析失败时返回空的实体
            }

            return baseEntity
        }

    }
}
