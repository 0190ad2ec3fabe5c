/*
 * Base activity that starts Umeng game analytics, then asks the subclass for a payment backend and
 * initializes it. Purchases and exit requests are passed to that backend.
 */
package com.game.main;

import android.app.Activity;
import android.os.Bundle;

import com.umeng.analytics.game.UMGameAgent;
import com.zl.properties.ICall;

public abstract class BaseMain extends Activity {
    protected IPay pay;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UMGameAgent.init(this);
        // getPay2 is called inside onCreate, before any subclass onCreate code that follows super.
        pay = getPay2();
        pay.init();
    }

    public abstract IPay getPay2();

    public abstract boolean isOpen();

    public void pay(int actionType, ICall call) {
        pay.action(actionType, call);
    }

    public void exitGame() {
        pay.exit(new IPay.ExitListener() {
            @Override
            public void exit() {
                finish();
            }
        });
    }
}
