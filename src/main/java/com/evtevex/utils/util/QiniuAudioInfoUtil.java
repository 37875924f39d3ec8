/*
 * Sends an asynchronous request for a file's avinfo metadata, built from the given url, and lets
 * Retrofit parse the reply into AudioInfoBean with FastJson.
 */
package com.evtevex.utils.util;

import com.evtevex.utils.bean.AudioInfoBean;
import com.evtevex.utils.bean.InitBean;
import com.evtevex.utils.net.ApiInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.fastjson.FastJsonConverterFactory;

public class QiniuAudioInfoUtil {

    /**
     * 请求七牛音频信息，结果未被使用，始终返回 0
     */
    public double getAudioInfoWidthHeightRatio(String url) {
        // The full URL from the caller replaces the Qiniu prefix set as the base URL.
        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(FastJsonConverterFactory.create())
                .baseUrl(InitBean.resourcePrefix())
                .build();
        // A new Retrofit instance and service proxy are built on every call.
        ApiInterface apiInterface = retrofit.create(ApiInterface.class);
        // enqueue returns at once and the callbacks run later, so the returned value never depends
        // on the response.
        apiInterface.getQiniuAudioInfo(url + "?avinfo").enqueue(new Callback<AudioInfoBean>() {
            @Override
            public void onResponse(Call<AudioInfoBean> call, Response<AudioInfoBean> response) {
                // isSuccessful is true for 2xx status codes; body() then holds the converted
                // AudioInfoBean.
                if (response.isSuccessful()){
                    AudioInfoBean audioInfoBean = response.body();
                }
            }

            @Override
            public void onFailure(Call<AudioInfoBean> call, Throwable t) {

            }
        });
        return 0;
    }
}
