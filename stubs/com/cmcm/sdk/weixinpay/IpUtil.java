/** Stand-in for the unpublished pay SDK's log helper. */
package com.cmcm.sdk.weixinpay;

public class IpUtil {
    public static void showLog(String msg) {
        android.util.Log.d("IpUtil", msg);
    }
}
