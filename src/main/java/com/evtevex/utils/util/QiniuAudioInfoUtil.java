package com.evtevex.utils.util;

import com.evtevex.utils.bean.AudioInfoBean;
import com.evtevex.utils.net.ApiInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class QiniuAudioInfoUtil {

    /**
     * 请求七牛音频信息，结果未被使用，始终返回 0
     */
    public double getAudioInfoWidthHeightRatio(String url) {
        // No base URL is set; Retrofit's builder requires one, so build fails before any request
        // is sent.
        Retrofit retrofit = new Retrofit.Builder()
                .build();
        ApiInterface apiInterface = retrofit.create(ApiInterface.class);
        // The avinfo query is appended to the URL; the response body is read but discarded and
        // nothing is returned through it.
        apiInterface.getQiniuAudioInfo(url + "?avinfo").enqueue(new Callback<AudioInfoBean>() {
            @Override
            public void onResponse(Call<AudioInfoBean> call, Response<AudioInfoBean> response) {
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
