/*
 * Checks that media files held by the test server reach the screens that open them: a follow-up's
 * PDF and video from the project detail, and a design's pictures in the picture viewer. Each test
 * logs in with the same phone on tab 2 and opens the first search result for 郑先生. Files are proven
 * by fetching the first bytes of the URL a screen was handed, not by what the screen draws.
 */
package com.zensavan.huajianzhucrm.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.activity.ItemDetilsActivity2;
import com.zensavan.huajianzhucrm.ui.activity.PdfActivity;
import com.zensavan.huajianzhucrm.ui.activity.SeeMorePicAcitivity3;
import com.zensavan.huajianzhucrm.ui.activity.VideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** J36: a project record's PDF and video show on the project detail and open in the PDF viewer and the player, from files the server holds. */
@RunWith(RobolectricTestRunner.class)
public class J36MediaTest extends Jobs {
    private static String head(String url, int n) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readNBytes(n), StandardCharsets.ISO_8859_1);
        }
    }

    @Test
    public void projectRecordOpensItsPdfAndVideo() throws Exception {
        ItemDetilsActivity2 project = projectDetail("13800000011", 2, "郑先生");
        View record = row(project, R.id.recyclerview6, 0);
        // The scan starts at row 1 and stops at the first row showing the PDF name. If no row
        // shows it, the loop ends on the last row, and the assertion below fails with that row's
        // text as its message.
        for (int i = 1; !shownText(record).contains("xm9001-plan.pdf") && i < rows(project, R.id.recyclerview6); i++) {
            record = row(project, R.id.recyclerview6, i); // follow-ups other tests write from the project come first
        }
        assertTrue(shownText(record), shownText(record).contains("写跟进") && shownText(record).contains("xm9001-plan.pdf"));
        record.findViewById(R.id.tv_pdf).performClick();
        // The PDF tap is only read as an Intent and never built, so only its target class and its
        // pdfUrl extra are checked.
        Intent pdf = shadowOf(project).getNextStartedActivity();
        assertEquals(PdfActivity.class.getName(), pdf.getComponent().getClassName());
        // PDF files begin with %PDF, so four bytes show that the URL serves a PDF.
        assertEquals("%PDF", head(pdf.getStringExtra("pdfUrl"), 4));
        // Cell 0 of the record's own picture grid holds the video, which opens VideoActivity.
        row(record, R.id.rv_pic, 0).findViewById(R.id.vr_rl).performClick();
        VideoActivity player = follow(project, VideoActivity.class);
        String video = shadowOf((VideoView) player.findViewById(R.id.video_htmlurl)).getVideoPath();
        // The path handed to the VideoView must serve a file whose first four bytes are RIFF, the
        // header of RIFF container files.
        assertEquals("RIFF", head(video, 4));
        // The same path with the snapshot query appended must answer a JPEG, whose first three
        // bytes are FF D8 FF.
        assertEquals("\u00ff\u00d8\u00ff", head(video + "?x-oss-process=video/snapshot,t_800,w_800,h_600,m_fast,f_jpg", 3));
    }

    /** The design's first picture (after its video) opens as 1/2; both pages load their served picture. */
    @Test
    public void designPictureOpensInTheViewer() {
        ItemDetilsActivity2 project = projectDetail("13800000011", 2, "郑先生");
        // row is applied twice. The outer call gets row 0 of recyclerView2, and the inner call
        // gets cell 1 of that row's own pic_lv grid.
        row(row(project, R.id.recyclerView2, 0), R.id.pic_lv, 1).findViewById(R.id.vr_rl).performClick();
        SeeMorePicAcitivity3 a = follow(project, SeeMorePicAcitivity3.class);
        assertEquals("1/2", text(a, R.id.number_tv));
        ViewGroup pages = a.findViewById(R.id.viewpager);
        // Pictures load off the main thread, so waitFor idles the main looper every 20 ms for up
        // to 10 s. It waits until the pager has both pages and each iv_image holds a
        // BitmapDrawable. The instanceof on page 0 also guards the cast that follows it.
        assertTrue(waitFor(() -> pages.getChildCount() == 2 && pages.getChildAt(0).findViewById(R.id.iv_image) instanceof ImageView
                && ((ImageView) pages.getChildAt(0).findViewById(R.id.iv_image)).getDrawable() instanceof BitmapDrawable
                && ((ImageView) pages.getChildAt(1).findViewById(R.id.iv_image)).getDrawable() instanceof BitmapDrawable, 10000));
    }
}
