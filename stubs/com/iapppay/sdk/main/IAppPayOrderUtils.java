// Stand-in for the iAppPay SDK's order builder, which no registry serves. It signs nothing, and with
// no signing server here no payment answer can be verified.
package com.iapppay.sdk.main;

import java.util.LinkedHashMap;
import java.util.Map;

public class IAppPayOrderUtils {
    private final Map<String, Object> order = new LinkedHashMap<>();

    public void setAppid(String v) { order.put("appid", v); }
    public void setWaresid(int v) { order.put("waresid", v); }
    public void setCporderid(String v) { order.put("cporderid", v); }
    public void setAppuserid(String v) { order.put("appuserid", v); }
    public void setPrice(double v) { order.put("price", v); }
    public void setWaresname(String v) { order.put("waresname", v); }
    public void setCpprivateinfo(String v) { order.put("cpprivateinfo", v); }
    public void setNotifyurl(String v) { order.put("notifyurl", v); }

    public String getTransdata(String privateKey) {
        return order.toString();
    }

    public static boolean checkPayResult(String signvalue, String publicKey) {
        return false;
    }
}
