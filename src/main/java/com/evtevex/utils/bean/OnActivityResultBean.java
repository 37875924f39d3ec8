package com.evtevex.utils.bean;

import android.content.Intent;

/**
 * 把 onActivityResult 的结果经 RxBus 转给子页面
 */
public class OnActivityResultBean {
    public int requestCode;
    public int resultCode;
    public Intent data;

    public OnActivityResultBean(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }
}
