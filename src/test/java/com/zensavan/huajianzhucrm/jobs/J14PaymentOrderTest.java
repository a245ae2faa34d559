/*
 * Walks AddQuotationActivity from picking the first quotation type and typing an area, through the
 * server-priced payment row, to the generated PDF and the final submit. The PDF link is copied to
 * the clipboard through the share dialog. The test then downloads it and searches it for the
 * customer's name and the total, both written as UCS-2 hex by hex().
 */
package com.zensavan.huajianzhucrm.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.EditText;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.activity.AddQuotationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** J14: a quotation type and area give the payment order priced by the server, its PDF made and shared, then the order submitted. */
@RunWith(RobolectricTestRunner.class)
public class J14PaymentOrderTest extends Jobs {
    @Test
    public void paymentOrderIsPricedAndSubmitted() throws Exception {
        logIn("13800000009");
        Activity a = open(AddQuotationActivity.class, "customerId", "2003", "activityType", "mainBody", "customerName", "高先生", "mobilePhone", "13910000003");
        row(a, R.id.select_lv, 0).findViewById(R.id.select_ly).performClick();
        ((EditText) a.findViewById(R.id.input_area)).setText("180");
        click(a, R.id.immediately_add);
        assertEquals(1, rows(a, R.id.paymentDetails_lv));
        String total = text(row(a, R.id.paymentDetails_lv, 0), R.id.totalPrice_tv);
        // 324000 is 180 × 1800, so the first type must be priced at 1800 per unit of area.
        assertTrue(total, total.contains("324000"));
        click(a, R.id.add_pdf_tv);
        ShadowDialog.getLatestDialog().findViewById(R.id.share_copy_tv).performClick();
        String url = ((ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
        try (InputStream in = new URL(url).openStream()) {
            // ISO-8859-1 maps each byte to exactly one char, so the %PDF header and the ASCII hex
            // text can be matched byte for byte.
            String pdf = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
            assertTrue(pdf, pdf.startsWith("%PDF") && pdf.contains(hex("高先生")) && pdf.contains(hex("总价：324000.00")));
        }
        click(a, R.id.submit_tv);
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
    }

    /** Text as the PDF's content stream holds it (UCS-2 hex). */
    static String hex(String text) {
        StringBuilder sb = new StringBuilder();
        // Each char becomes four lowercase hex digits of its UTF-16 code, e.g. '3' gives 0033 and
        // '：' gives ff1a.
        for (char c : text.toCharArray()) sb.append(String.format("%04x", (int) c));
        return sb.toString();
    }
}
