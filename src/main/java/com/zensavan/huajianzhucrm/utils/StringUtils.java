package com.zensavan.huajianzhucrm.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Text helpers. The timedate* methods format a millisecond timestamp (a number, or a text of
 * digits as some beans carry it); a text that is no timestamp is shown as it is, null as "".
 */
public class StringUtils {

    private static String format(Object time, String pattern) {
        if (time == null) {
            return "";
        }
        long ms;
        if (time instanceof Number) {
            ms = ((Number) time).longValue();
        } else {
            String s = time.toString().trim();
            if (!s.matches("-?\\d+")) {
                return s;
            }
            ms = Long.parseLong(s);
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(ms));
    }

    public static String timedate(Object time) {
        return format(time, "yyyy-MM-dd HH:mm:ss");
    }

    public static String timedate2(Object time) {
        return format(time, "yyyy-MM-dd");
    }

    public static String timedate3(Object time) {
        return format(time, "yyyy-MM-dd HH:mm");
    }

    public static String timedate4(Object time) {
        return format(time, "MM-dd HH:mm");
    }

    public static String timedate5(Object time) {
        return format(time, "yyyy.MM.dd");
    }

    /** The day of the month: the workbench calendars mark their visit days with it. */
    public static String timedate6(Object time) {
        return format(time, "d");
    }

    public static String timedate7(Object time) {
        return format(time, "yyyy/MM/dd HH:mm");
    }

    /** A duration in milliseconds as HH:mm:ss; a past deadline gives 00:00:00. */
    public static String timeConversion(Long ms) {
        long s = ms == null || ms < 0 ? 0 : ms / 1000;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    /** True for null, "" and "null". */
    public static boolean checkStringEmpty(String s) {
        return TextUtils.isEmpty(s) || "null".equals(s);
    }

    /** Draws the whole content of the scroll view into a bitmap and writes it as PNG to path. */
    public static Bitmap getScrollViewBitmap(NestedScrollView scrollView, String path) {
        int h = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, scrollView.getWidth()), Math.max(1, h), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        scrollView.draw(canvas);
        try {
            File file = new File(path);
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (Exception e) {
            LogUtils.e("getScrollViewBitmap: " + e.getMessage());
        }
        return bitmap;
    }

    /** Sends the picture to a WeChat chat. */
    public static void weiChatPic(Activity activity, Bitmap bitmap) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        msg.thumbData = createBitmapThumbnail(bitmap, 128);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "img" + System.currentTimeMillis();
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /** The bitmap scaled to fit maxSize pixels, as JPEG bytes (WeChat's thumbData). */
    public static byte[] createBitmapThumbnail(Bitmap bitmap, int maxSize) {
        float scale = Math.min(1f, (float) maxSize / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)),
                Math.max(1, (int) (bitmap.getHeight() * scale)), true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        thumb.compress(Bitmap.CompressFormat.JPEG, 85, out);
        return out.toByteArray();
    }
}
