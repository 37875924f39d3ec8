/*
 * Logs a network-layer Throwable under the M_NET tag and returns that same Throwable. A distinct
 * prefix marks its kind: a JSON or parse failure, a refused connection, an unknown host or
 * timeout, or anything else.
 */
package com.evtevex.utils.net.rx;

import com.alibaba.fastjson.JSONException;
import com.google.gson.JsonParseException;
import com.evtevex.utils.constant.MC;
import com.evtevex.utils.util.L;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

/**
 * 对异常进行声明
 */
public class CustomException {

    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;
    public static final int HTTP_ERROR = 1003;

    /**
     * Callers use the return value to re-emit the error unchanged. Only the logged prefix differs
     * between the branches, and every Throwable falls into exactly one of them.
     */
    public static Throwable handleException(Throwable e) {
        MC tag = MC.M_NET;
        if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            L.INSTANCE.mForce(tag, "42:" + e.getMessage());
        } else if (e instanceof ConnectException) {
            L.INSTANCE.mForce(tag, "47:" + e.getMessage());
        } else if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
            L.INSTANCE.mForce(tag, "52:" + e.getMessage());
        } else {
            L.INSTANCE.mForce(tag, "57:" + e.getMessage());
        }
        return e;
    }

}
