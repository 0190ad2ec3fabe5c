/*
 * Robolectric tests that launch the app's launcher activity as a GameMain and check its prices,
 * channel, purchase results, SIM mapping and back-key exit. IAppPay.startPay answers
 * synchronously, so the callback values can be asserted as soon as pay returns.
 */
package com.game.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;

import com.iapppay.sdk.main.IAppPay;
import com.play.sdk.Configure;
import com.zl.properties.ICall;

import java.lang.reflect.Field;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameMainTest {

    private GameMain launch() throws Exception {
        Intent i = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.game.main");
        // setup drives create, start and resume, so the backend is already built and initialized
        // on return.
        return Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(GameMain.class), i).setup().get();
    }

    @Test
    public void start() throws Exception {
        GameMain game = launch();
        assertEquals(6.0, ((PayIappay) game.pay).getPriceL(1), 0);
        assertEquals("local", Configure.getChannel(game));
    }

    @Test
    public void buy() throws Exception {
        GameMain game = launch();
        List<Object> heard = new ArrayList<>();
        ICall call = (act, success, code, yuan, payCode, name, info, event) ->
                heard.addAll(List.of(success, code, yuan, payCode, event));
        game.pay(2, call);
        // IAppPay's default nonzero resultCode makes the order fail, and the expected failure
        // carries 10 yuan and pay code action_2 for action 2.
        assertEquals(List.of(false, "", 10, "action_2", "aibei_fail"), heard);
        assertEquals("未支付", ShadowToast.getTextOfLatestToast());
        heard.clear();
        // resultCode is private and static, so reflection sets it to 0 to make the next startPay
        // report success.
        Field paid = IAppPay.class.getDeclaredField("resultCode");
        paid.setAccessible(true);
        paid.setInt(null, 0);
        game.pay(2, call);
        assertEquals(List.of(true, "100", 10, "", "aibei_success"), heard);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void simCode() throws Exception {
        GameMain game = launch();
        String[] operators = {"46007", "46001", "46011", "310260"};
        int[] codes = {5, 6, 7, 0};
        // Traced through getSimCode: 46007 gives 5, 46001 gives 6, 46011 gives 7, and 310260 falls
        // to default, giving 0.
        for (int i = 0; i < 4; i++) {
            shadowOf(game.getSystemService(TelephonyManager.class)).setSimOperator(operators[i]);
            assertEquals(codes[i], game.pay.getSimCode(game));
        }
    }

    @Test
    public void back() throws Exception {
        GameMain game = launch();
        // For the back key, onKeyDown is expected to return false yet still leave the activity
        // finishing.
        assertFalse(game.onKeyDown(KeyEvent.KEYCODE_BACK, null));
        assertTrue(game.isFinishing());
    }
}
