/*
 * Checks that 定金 voucher pictures end up in the server's record. One test points the system
 * property takephoto.source at a file it writes, then checks that some saved record's img holds an
 * uploaded /files/ path. The other picks twice and checks the record carries both pictures. Each
 * test logs in, opens AddEarnestActivity directly with the customer's extras, submits, and reads
 * back activity/selectActivityList for customer 2003 and type 449900010014.
 */
package com.zensavan.huajianzhucrm.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.activity.AddEarnestActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;

/**
 * J10: a deposit voucher picked from the album is uploaded and saved on the customer as a 定金 record.
 * No screen of this version opens AddEarnestActivity (only PassengerSourceDetailsActivity1/2/3, which nothing
 * starts), so it is opened with the intent their 定金 step builds from the customer's record.
 */
@RunWith(RobolectricTestRunner.class)
public class J10UploadDocumentsTest extends Jobs {
    /**
     * Gives each test a fresh directory that is deleted afterwards, so the written voucher file
     * does not outlive the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void pickedVoucherIsUploadedAndRecorded() throws Exception {
        File png = folder.newFile("voucher.png");
        Files.write(png.toPath(), Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="));
        // Set before the album is chosen so the pick uses this file; it is cleared again once the
        // records are read.
        System.setProperty("takephoto.source", png.getPath());
        logIn("13800000009");
        Activity a = open(AddEarnestActivity.class, "activityType", "449900010014", "customerId", "2003", "customerName", "高先生", "mobilePhone", "13910000003", "mobilePhoneBak", "", "address", "建国路12号");
        row(a, R.id.pic_rlv, 0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.card_album_tv).performClick();
        settle(1500);
        click(a, R.id.submit_tv);
        assertTrue(a.isFinishing());
        boolean saved = false;
        // Customer 2003 may have several 定金 records, so any one whose img holds a /files/ path
        // counts as saved.
        for (JsonElement r : ask("activity/selectActivityList", "{\"customerId\":\"2003\",\"activityType\":\"449900010014\"}").getAsJsonArray("list")) {
            saved |= r.getAsJsonObject().get("img").getAsString().contains("/files/");
        }
        System.clearProperty("takephoto.source");
        assertTrue(saved);
    }

    @Test
    public void secondPickKeepsTheFirstVoucher() throws Exception {
        album(1);
        logIn("13800000009");
        Activity a = open(AddEarnestActivity.class, "activityType", "449900010014", "customerId", "2003", "customerName", "高先生", "mobilePhone", "13910000003", "mobilePhoneBak", "", "address", "建国路12号");
        pickPictures(a.findViewById(R.id.pic_rlv));
        pickPictures(a.findViewById(R.id.pic_rlv)); // the grid now holds the first voucher's server picture
        ((EditText) a.findViewById(R.id.et_input_content)).setText("两张定金凭证");
        click(a, R.id.submit_tv);
        String img = "";
        for (JsonElement r : ask("activity/selectActivityList", "{\"customerId\":\"2003\",\"activityType\":\"449900010014\"}").getAsJsonArray("list")) {
            // The record is found by its remark because other 定金 records of the customer are
            // listed too; the last match wins.
            img = r.toString().contains("两张定金凭证") ? r.getAsJsonObject().get("img").getAsString() : img;
        }
        assertEquals(img, 2, img.split("/files/", -1).length - 1);
    }
}
