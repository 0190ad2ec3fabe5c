/*
 * Game activity that supplies the iAppPay-backed payment object and routes the back key to the
 * game's exit flow; every other key goes to the base activity.
 */
package com.game.main;

import android.os.Bundle;
import android.view.KeyEvent;

public class GameMain extends BaseMain {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public IPay getPay2() {
        return new PayIappay(this);
    }

    @Override
    public boolean isOpen() {
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitGame();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

}
