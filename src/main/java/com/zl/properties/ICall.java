/*
 * Callback that a payment backend invokes with a purchase's outcome.
 */
package com.zl.properties;

import android.app.Activity;

public interface ICall {
    void call(Activity act, boolean success, String resultCode, int yuan, String payCode,
              String payName, String info, String event);
}
