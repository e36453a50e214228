/*
 * Checks under Robolectric that a pay response, sent the way the WeChat SDK delivers it, reaches
 * WXPayEntryActivity. The activity must then close, and its error code must appear in the IpUtil
 * log.
 */
package com.fensano.musictape.wxapi;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    @Test
    public void payResultIsHandedOnAndScreenCloses() {
        var app = RuntimeEnvironment.getApplication();
        PayResp resp = new PayResp();
        // This code must match the one in the expected log message checked at the end.
        resp.errCode = -2;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = "com.fensano.musictape";
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = bundle;
        // Robolectric records the started intent instead of launching it, so the next statement
        // can replay it.
        MMessageActV2.send(app, args);
        WXPayEntryActivity activity = Robolectric.buildActivity(WXPayEntryActivity.class,
                shadowOf(app).getNextStartedActivity()).create().get();
        // The activity has handed on the result and closed itself.
        assertTrue(activity.isFinishing());
        assertTrue(ShadowLog.getLogsForTag("IpUtil").stream()
                .anyMatch(log -> log.msg.equals("WechatPay errCode = -2")));
    }
}
