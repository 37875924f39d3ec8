package com.gdyffs.wemiss.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import wechat.WechatShareHelper;

/**
 * Receives WeChat's answer for this package and hands it to WechatShareHelper.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // WeChat's payment intent is handled on creation. onReq and onResp each finish this
        // activity.
        WechatShareHelper.getInstance().getApi(this).handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent replaces the old intent, so later getIntent calls see this delivery.
        setIntent(intent);
        WechatShareHelper.getInstance().getApi(this).handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Payment responses go to the same helper as share responses.
        WechatShareHelper.getInstance().onResp(resp);
        finish();
    }
}
