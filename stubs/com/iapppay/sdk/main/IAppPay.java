// Billing stand-in for the iAppPay SDK, which no registry serves: it pays nothing and answers
// every order at once as unpaid; only a test sets resultCode to 0 (paid).
package com.iapppay.sdk.main;

import android.app.Activity;
import android.util.Log;

import com.iapppay.interfaces.callback.IPayResultCallback;

public class IAppPay {
    private static int resultCode = 3;

    public static void init(Activity act, int orientation, String appid, String channel) {
        Log.d("IAppPay", "init " + appid + " channel " + channel + " orientation " + orientation);
    }

    public static void startPay(Activity act, String transdata, IPayResultCallback callback) {
        Log.d("IAppPay", "startPay " + transdata);
        callback.onPayResult(resultCode, transdata, resultCode == 0 ? "paid" : "未支付");
    }
}
