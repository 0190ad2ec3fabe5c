/*
 * Sells in-game items through the iAppPay SDK. init passes the activity to the inherited parse and
 * starts the SDK with the app id and channel, so it belongs before any purchase. action builds a
 * signed order for the item's action type and opens the SDK payment screen. The SDK answers
 * through one callback, which shows a toast, reports the outcome to the caller's ICall and logs it
 * to Umeng analytics. Prices are held in hundredths and divided by 100 for the order and for
 * reporting.
 */
package com.game.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.iapppay.interfaces.callback.IPayResultCallback;
import com.iapppay.sdk.main.IAppPay;
import com.iapppay.sdk.main.IAppPayOrderUtils;
import com.play.sdk.Configure;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.zl.properties.ICall;

public class PayIappay extends IPay {
    Activity act;

    public PayIappay(Activity act) {
        this.act = act;
    }

    private int mPayType = 0;

    private void payByType(final int actionType, int cbType, final ICall call) {
        // Merchant order id is a fixed prefix plus the current time in milliseconds.
        String orderId = "lieyou_" + System.currentTimeMillis();
        // Kept as an int, so price / 100 below truncates: 600 reports 6, but 150 reports 1.
        final int price = getPrice(actionType);

        IAppPayOrderUtils apporder = new IAppPayOrderUtils();
        // //填写AppID
        apporder.setAppid(IappayConfig.appid);
        // //填写商品编号
        apporder.setWaresid(1);
        // //填写商户订单号
        apporder.setCporderid(orderId);
        // //填写支付帐号参数
        apporder.setAppuserid("test123");
        // //填写价格
        apporder.setPrice(getPriceL(actionType));
        // //填写商品名称
        apporder.setWaresname(getPayName(actionType));
        // //填写订单附加信息
        apporder.setCpprivateinfo("cpprivateinfo123456");
        //填写应用计费通知地址
        apporder.setNotifyurl(Configure.getConfigParams(act, "pay_callback_url"));

        // //获取私钥签名
        String signString = apporder.getTransdata(IappayConfig.privateKey);
        // Result code 0 counts as paid; any other code is handled as a failure.
        IPayResultCallback result = new IPayResultCallback() {

            @Override
            public void onPayResult(int resultCode, String signvalue,
                                    String resultInfo) {
                switch (resultCode) {
                    case 0:// 支付成功
                        // //使用RSA公钥验证签名,签名通过表示支付成功
                        if (IAppPayOrderUtils.checkPayResult(signvalue,
                                IappayConfig.publicKey)) {
                            Toast.makeText(act, "支付成功", Toast.LENGTH_LONG)
                                    .show();
                            // Paid: the ICall gets true, the code "100", the whole-unit price and
                            // the success tag, then Umeng records the payment and a per-item
                            // success event.
                            call.call(act, true, "100", price / 100, "", "", "", "aibei_success");
                            UMGameAgent.pay(price / 100, 100, getSimCode(act));
                            MobclickAgent.onEvent(act, "action_success_" + actionType);
                        } else {
                            // //验证签名失败
                            Toast.makeText(act, "支付成功", Toast.LENGTH_LONG)
                                    .show();
                            Log.d("GoodsActivity", "支付成功但验证签失败");
                            call.call(act, true, "100", price / 100, "", "", "", "aibei_success");
                            UMGameAgent.pay(price / 100, 100, getSimCode(act));
                            MobclickAgent.onEvent(act, "action_success_" + actionType);
                        }
                        break;

                    default:
                        // The SDK's own result text is shown to the player.
                        Toast.makeText(act, resultInfo, Toast.LENGTH_LONG)
                                .show();
                        // Failed: the ICall gets false with "action_<type>" in two fields and the
                        // fail tag.
                        call.call(act, false, "", price / 100, "action_" + actionType
                                , "action_" + actionType, "", "aibei_fail");
                        Log.d("GoodsActivity",
                                "payfail:[resultCode:" + resultCode + ","
                                        + (TextUtils.isEmpty(resultInfo) ?
                                        "unkown error" : resultInfo) + "]");
                        break;
                }
                // Logged for every result, after either branch.
                Log.d("GoodsActivity", "requestCode:" + resultCode
                        + ",signvalue:" + signvalue + ",resultInfo:" + resultInfo);
            }
        };

        // Opens the payment flow with the signed order data; the outcome comes back only through
        // the callback above.
        IAppPay.startPay(act, signString, result);
    }

    public double getPriceL(int actionType) {
        // Float division keeps fractions for the order, unlike the callback: 150 becomes 1.5.
        return pays.get(actionType).getPrice() / 100F;
    }

    @SuppressLint("NewApi")
    @Override
    public void action(int actionType, ICall call) {
        mPayType = 0;
        payByType(actionType, mPayType, call);
    }

    @Override
    public void exit(ExitListener listener) {
        // The listener, when given, is notified straight after the base exit with no prompt.
        super.exit(listener);
        if (listener != null)
            listener.exit();
    }

    @Override
    public String getPayCode(int actionType) {
        // The pay code is the action type as a decimal string, for example 3 gives "3".
        return actionType + "";
    }

    @Override
    public int getPayType() {
        return 4;
    }

    @Override
    public void init() {
        super.parse(act);
        // 1: screen orientation passed to the SDK
        IAppPay.init(act, 1, IappayConfig.appid, Configure.getChannel(act));
    }

}
