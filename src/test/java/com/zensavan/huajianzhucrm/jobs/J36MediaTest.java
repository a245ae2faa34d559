package com.zensavan.huajianzhucrm.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.VideoView;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.activity.VideoActivity;
import com.zensavan.huajianzhucrm.ui.activity.VideoUploadActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** J36: a video picked from the gallery goes up to the server, and the player plays it from the address answered. */
@RunWith(RobolectricTestRunner.class)
public class J36MediaTest extends Jobs {
    @Test
    public void pickedVideoIsUploadedAndPlayed() throws Exception {
        logIn("13800000011");
        File clip = File.createTempFile("clip", ".mp4");
        byte[] bytes = "not really a video".getBytes("UTF-8");
        Files.write(clip.toPath(), bytes);
        Activity a = open(VideoUploadActivity.class);
        a.findViewById(R.id.pick_video_button).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(clip)));
        Pattern html = Pattern.compile("\"html\":\"([^\"]+)\"");
        assertTrue(waitFor(() -> ShadowLog.getLogsForTag("shipin").stream().anyMatch(l -> html.matcher(l.msg).find()), 10000));
        Matcher m = html.matcher(ShadowLog.getLogsForTag("shipin").get(0).msg);
        m.find();
        String url = m.group(1);
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
        VideoActivity player = open(VideoActivity.class, "videoUrl", url);
        assertEquals(url, shadowOf((VideoView) player.findViewById(R.id.video_htmlurl)).getVideoPath());
    }
}
