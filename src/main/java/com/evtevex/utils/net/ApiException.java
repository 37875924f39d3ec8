/*
 * Unchecked exception that carries an API error code, a message and an optional payload. The
 * message also becomes the Throwable message, and the shorter constructors delegate to the full
 * one with null for the omitted fields.
 */
package com.evtevex.utils.net;

/**
 * 接口返回的错误：code、msg 及 code 为 "2" 时附带的 data
 */
public class ApiException extends RuntimeException {
    public String code;
    public String msg;
    public Object dataInfo;

    public ApiException(String code) {
        this(code, null, null);
    }

    public ApiException(String code, String msg) {
        this(code, msg, null);
    }

    public ApiException(String code, String msg, Object dataInfo) {
        super(msg);
        this.code = code;
        this.msg = msg;
        this.dataInfo = dataInfo;
    }
}
