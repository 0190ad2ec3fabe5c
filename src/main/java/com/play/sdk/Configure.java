/*
 * Reads string values from the app's manifest meta-data, such as the Umeng channel.
 */
package com.play.sdk;

import android.content.Context;
import android.content.pm.PackageManager;

public class Configure {

    public static String getConfigParams(Context context, String key) {
        try {
            // A missing package yields null, and so does a key that is absent or not stored as a
            // string.
            return context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getChannel(Context context) {
        return getConfigParams(context, "UMENG_CHANNEL");
    }
}
