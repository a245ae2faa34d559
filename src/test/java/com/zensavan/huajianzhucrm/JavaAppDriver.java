package com.zensavan.huajianzhucrm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.ui.activity.start.LoginActivity;
import com.zensavan.huajianzhucrm.ui.activity.start.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

import crm.server.CrmServer;

/** Drives the Java app under Robolectric: log in through LoginActivity, wait for answers, dump a screen. */
public final class JavaAppDriver {
    private JavaAppDriver() {
    }

    /** Runs the main looper until the condition holds (answers arrive from Rx's io threads). */
    public static boolean waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return false;
    }

    /** Gives the app's background calls time to answer. */
    public static void settle(long millis) {
        waitFor(() -> false, millis);
    }

    /** Asks for the SMS code and types it (or wrongCode, when given) into the login screen; taps log in. */
    public static LoginActivity login(String phone, String wrongCode) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        String before = CrmServer.lastCode(phone);
        login.findViewById(R.id.tv_get_code).performClick();
        waitFor(() -> CrmServer.lastCode(phone) != null && !CrmServer.lastCode(phone).equals(before), 10000);
        settle(200);
        ((EditText) login.findViewById(R.id.et_code)).setText(wrongCode != null ? wrongCode : CrmServer.lastCode(phone));
        login.findViewById(R.id.tv_login).performClick();
        waitFor(() -> login.isFinishing() || shadowOf(login).peekNextStartedActivity() != null, 10000);
        settle(300);
        return login;
    }

    /** Starts the MainActivity the login screen asked for and lets its start-up calls answer. */
    public static ActivityController<MainActivity> openMain(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !MainActivity.class.getName().equals(next.getComponent().getClassName())) {
            return null;
        }
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        settle(1500);
        return main;
    }

    /** Each visible view, indented by depth: id, class and text. */
    public static String screen(Activity activity) {
        StringBuilder sb = new StringBuilder(activity.getClass().getSimpleName()).append('\n');
        dump(activity.getWindow().getDecorView(), 1, sb);
        return sb.toString();
    }

    private static void dump(View v, int depth, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        if (v.getId() != View.NO_ID && (v.getId() >>> 24) != 0) {
            id = "@" + v.getResources().getResourceEntryName(v.getId()) + " ";
        }
        String text = "";
        if (v instanceof TextView) {
            TextView tv = (TextView) v;
            text = " \"" + tv.getText() + "\"";
            if (v instanceof EditText && tv.getText().length() == 0 && tv.getHint() != null) {
                text = " hint \"" + tv.getHint() + "\"";
            }
        }
        if (!id.isEmpty() || !text.isEmpty() || v instanceof ViewGroup) {
            sb.append("  ".repeat(depth)).append(id).append(v.getClass().getSimpleName()).append(text).append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), depth + 1, sb);
            }
        }
    }
}
