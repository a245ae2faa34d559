package com.zensavan.huajianzhucrm;


import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.zensavan.huajianzhucrm.ui.activity.start.LoginActivity;
import com.zensavan.huajianzhucrm.ui.activity.start.MainActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import crm.server.ServerRule;

/**
 * Starts the Java app (README): the backend stand-in in this process, the launcher under
 * Robolectric, a log-in with -Dphone=... and the SMS code the server printed; prints the screen
 * it reaches as text and writes it as PNG to -Dpng=... (default target/java-app.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunJavaApp {
    @ClassRule
    public static ServerRule server = new ServerRule();

    @Test
    public void run() throws Exception {
        String phone = System.getProperty("phone", "13800000001");
        System.out.println("Backend stand-in at " + server.baseUrl() + "; logging in as " + phone);
        LoginActivity login = JavaAppDriver.login(phone, null);
        ActivityController<MainActivity> main = JavaAppDriver.openMain(login);
        Activity shown = main != null ? main.get() : login;
        System.out.println(JavaAppDriver.screen(shown));
        System.out.println("Last toast: " + ShadowToast.getTextOfLatestToast());
        View root = shown.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("png", "target/java-app.png"));
        png.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen picture: " + png.getAbsolutePath());
    }
}
