/*
 * Abstract payment backend whose subclasses supply purchase, pay code, type and setup. The base
 * class loads a price table from the pays.properties asset, keyed by action type, and maps the SIM
 * operator to a pay-source number. Call parse before getPrice or getPayName.
 */
package com.game.main;

import android.app.Activity;
import android.telephony.TelephonyManager;

import com.zl.properties.ICall;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public abstract class IPay {
    protected Map<Integer, PayPoint> pays = new HashMap<>();

    public abstract void action(int actionType, ICall call);

    public abstract String getPayCode(int actionType);

    public abstract int getPayType();

    public abstract void init();

    public void parse(Activity act) {
        Properties p = new Properties();
        // A missing or unreadable asset becomes an IllegalStateException instead of leaving the
        // table empty.
        try (InputStreamReader in = new InputStreamReader(act.getAssets().open("pays.properties"), "UTF-8")) {
            p.load(in);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (String key : p.stringPropertyNames()) {
            // Each value is name,price, for example 2=Gem,10 gives PayPoint Gem at 10. A
            // non-numeric key or price throws NumberFormatException.
            String[] v = p.getProperty(key).split(",");
            pays.put(Integer.valueOf(key), new PayPoint(v[0], Integer.parseInt(v[1])));
        }
    }

    public int getPrice(int actionType) {
        // An action type missing from the table makes get return null, so this throws
        // NullPointerException.
        return pays.get(actionType).getPrice();
    }

    public String getPayName(int actionType) {
        return pays.get(actionType).name;
    }

    /** Umeng's pay source of the SIM's operator: 5 China Mobile, 6 China Unicom, 7 China Telecom, else 0. */
    public int getSimCode(Activity act) {
        switch (act.getSystemService(TelephonyManager.class).getSimOperator()) {
            case "46000": case "46002": case "46007": return 5;
            case "46001": case "46006": case "46009": return 6;
            case "46003": case "46005": case "46011": return 7;
            default: return 0;
        }
    }

    /**
     * Does nothing by default, so the listener is never called and exitGame finishes nothing
     * unless a subclass overrides this.
     */
    public void exit(ExitListener listener) {
    }

    public interface ExitListener {
        void exit();
    }

    public static class PayPoint {
        final String name;
        final int price;

        PayPoint(String name, int price) {
            this.name = name;
            this.price = price;
        }

        public int getPrice() {
            return price;
        }
    }
}
