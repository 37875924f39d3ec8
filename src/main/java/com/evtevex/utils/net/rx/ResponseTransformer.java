/*
 * Provides an RxJava transformer that turns Retrofit Response<BaseEntity<T>> items into their
 * payload T. Upstream errors are first logged through CustomException and re-emitted. Each
 * response then goes through ResponseFunction. It emits data only for HTTP 200 with business code
 * "1" and non-null data, and turns every other case into an error.
 */
package com.evtevex.utils.net.rx;

import com.alibaba.fastjson.JSONException;
import com.blankj.utilcode.util.ThreadUtils;
import com.evtevex.utils.bean.BaseEntity;
import com.evtevex.utils.common.ExitLogin;
import com.evtevex.utils.net.ApiException;

import io.reactivex.functions.Function;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import retrofit2.Response;

/**
 * 转换器
 */

public class ResponseTransformer {

    public static <T> ObservableTransformer<Response<BaseEntity<T>>, T> handleResult() {
        // Because onErrorResumeNext comes before flatMap, only upstream errors are logged; errors
        // raised inside ResponseFunction skip it.
        return upstream -> upstream
                .onErrorResumeNext(new ErrorResumeFunction<T>())
                .flatMap(new ResponseFunction<T>());
    }

    private static class ResponseFunction<T> implements Function<Response<BaseEntity<T>>, ObservableSource<T>> {
        @Override
        public ObservableSource<T> apply(Response<BaseEntity<T>> response) throws Exception {
            int code = response.code();
            String message = response.message();
            if (code == 200) {
                if (response.body() == null) {
                    return Observable.error(new JSONException());
                } else if ("-2".equals(response.body().code)) {
                    ThreadUtils.runOnUiThread(() -> ExitLogin.INSTANCE.exitLogin("网络异常，请尝试重新登录 C103"));
                    throw new ApiException(response.body().code, response.body().msg);
                }
                else if (response.body().data != null && "1".equals(response.body().code)) {
                    return Observable.just(response.body().data);
                } else if (response.body().code.equals("2")&&response.body().data!=null) {
                    T data = response.body().data;
                    return Observable.error(new ApiException(response.body().code, response.body().msg, data));
                } else {
                    return Observable.error(new ApiException(response.body().code, response.body().msg));
                }
            }
            // A non-200 HTTP status becomes an ApiException with the status as text. For example,
            // a 404 gives code "404" and the HTTP message.
            return Observable.error(new ApiException(code + "", message));
        }
    }

    private static class ErrorResumeFunction<T> implements Function<Throwable, ObservableSource<? extends Response<BaseEntity<T>>>> {
        @Override
        public ObservableSource<? extends Response<BaseEntity<T>>> apply(Throwable throwable) throws Exception {
            return Observable.error(CustomException.handleException(throwable));
        }
    }
}
