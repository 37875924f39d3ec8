/*
 * Holds the app's single Retrofit instance, which is used to build API proxies. init runs the
 * Builder chain: initOkHttp sets up an OkHttp builder with 30-second timeouts, two interceptors,
 * no proxy and the platform's default TLS trust. initRetrofit then builds Retrofit with an RxJava2
 * adapter, scalar and FastJson converters and the configured base URL. build hands the result to
 * the singleton, and create returns null until that has happened.
 */
package com.evtevex.utils.net;

import com.evtevex.utils.net.config.NetConfig;
import com.evtevex.utils.net.interceptor.BaseUrlInterceptor;
import com.evtevex.utils.net.interceptor.BodyParamsInterceptor;

import java.net.Proxy;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.fastjson.FastJsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * @description: 网络帮助类
 */
public class NetHelper {

    private NetHelper() {

    }

    /**
     * The holder class delays creating the singleton until getInstance first touches it, and class
     * initialization makes that creation thread-safe.
     */
    public static class NetHelperHolder {
        public static NetHelper instance = new NetHelper();
    }

    public static NetHelper getInstance() {
        return NetHelperHolder.instance;
    }

    private Retrofit mRetrofit;

    /**
     * 生成NetApi的代理类
     */
    public <T> T create(Class<T> tClass) {
        // Returns null instead of a proxy when the class is null or init has not yet stored a
        // Retrofit, so callers must check the result.
        if (tClass != null && mRetrofit != null) {
            return mRetrofit.create(tClass);
        }
        return null;
    }

    public static class Builder{
        /**
         * The OkHttp builder is a field of each Builder object, so the double-checked null test in
         * initOkHttp covers only this instance.
         */
        private OkHttpClient.Builder mOkHttpClientBuilder;
        private Retrofit mRetrofit;

        private Builder() {
        }

        /**
         * https的全局访问规则
         */
        public static SSLSocketFactory getSSLSocketFactory() throws Exception {
            // Builds a TLS context around the system trust manager, so server certificates are
            // checked as the platform does by default.
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, new TrustManager[]{getDefaultTrustManager()}, new SecureRandom());
            return sc.getSocketFactory();
        }

        /**
         * 系统默认的证书校验
         */
        private static X509TrustManager getDefaultTrustManager() throws Exception {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the platform's default trusted certificates.
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
            // Thrown only when no trust manager is an X509TrustManager; initOkHttp catches it and
            // skips the explicit TLS setting.
            throw new IllegalStateException("No X509TrustManager available");
        }

        public void build(){
         NetHelper.getInstance().build(this);
        }

        public Builder initOkHttp(){
            if (mOkHttpClientBuilder == null) {
                synchronized (NetHelper.class) {
                    if (mOkHttpClientBuilder == null) {
                        mOkHttpClientBuilder = new OkHttpClient.Builder()
                                //  设置超时时间
                                .connectTimeout(30, TimeUnit.SECONDS)
                                .writeTimeout(30, TimeUnit.SECONDS)
                                .readTimeout(30, TimeUnit.SECONDS)
                                .addInterceptor(new BaseUrlInterceptor())
                                .proxy(Proxy.NO_PROXY)
                                .addInterceptor(new BodyParamsInterceptor());

                        // If TLS setup throws, the stack trace is printed and the client keeps
                        // OkHttp's own TLS defaults.
                        try {
                            mOkHttpClientBuilder.sslSocketFactory(getSSLSocketFactory(), getDefaultTrustManager());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            return this;
        }
        /**
         * Must run after initOkHttp, because otherwise mOkHttpClientBuilder is null and building
         * the client throws NullPointerException. The scalars converter is added before FastJson,
         * and Retrofit uses the first factory that accepts a type, so String and primitive bodies
         * go to the scalars converter.
         */
        public Builder initRetrofit(){
                //初始化 Retrofit
                mRetrofit = new Retrofit.Builder()
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .addConverterFactory(ScalarsConverterFactory.create())
                        .addConverterFactory(FastJsonConverterFactory.create())
                        .baseUrl(NetConfig.Companion.baseUrl())
                        .client(mOkHttpClientBuilder.build())
                        .build();
             return this;
        }
    }
    private void build(Builder builder){
        // If initRetrofit never ran on this builder, the Retrofit already stored stays unchanged.
        if(builder == null || builder.mRetrofit == null){
         return;
        }
     mRetrofit = builder.mRetrofit;
    }

    /**
     * Each call creates a fresh Builder and replaces the stored Retrofit, which picks up the
     * current NetConfig base URL.
     */
    public static void init(){
        new Builder()
                //初始化OkHttp
                .initOkHttp()
                //初始化Retrofit
                .initRetrofit()
                .build();
    }
}
