/** Stand-in for the unpublished pay SDK's client: logs the result it is handed. */
package com.cmcm.sdk.weixinpay;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public class WechatPay {
    private static final WechatPay INSTANCE = new WechatPay();

    public static WechatPay getInstance() {
        return INSTANCE;
    }

    public void onResp(BaseResp resp) {
        IpUtil.showLog("WechatPay errCode = " + resp.errCode);
    }
}
