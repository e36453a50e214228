/*
 * Receives WeChat SDK callbacks. onCreate creates and registers an IWXAPI and hands it the
 * launching intent, onNewIntent hands it each later intent, and the SDK then calls onReq or onResp
 * on this handler. onResp forwards the response to the WechatPay singleton and closes the
 * activity.
 */
package com.fensano.musictape.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cmcm.sdk.weixinpay.IpUtil;
import com.cmcm.sdk.weixinpay.WechatPay;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IpUtil.showLog("WXPayEntryActivity--");
        api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER", false);
        api.registerApp("WECHAT_APP_ID_PLACEHOLDER");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent returning the newest intent instead of the launching one.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        IpUtil.showLog("微信返回内容，content is " + req.toString());
    }

    @Override
    public void onResp(BaseResp resp) {
        IpUtil.showLog("Close-WXPayEntryActivity-onPayFinish, errCode = " + resp.errCode + " errStr = " + resp.errStr);
        WechatPay.getInstance().onResp(resp);
        // Ends the activity once the response has been forwarded, whatever its errCode.
        finish();
    }
}
