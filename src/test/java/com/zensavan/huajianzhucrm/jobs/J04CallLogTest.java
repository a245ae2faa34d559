package com.zensavan.huajianzhucrm.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J04: 拨打电话 on a customer row dials the customer and the outcome noted in the dialog, with its pictures, is logged on the customer. */
@RunWith(RobolectricTestRunner.class)
public class J04CallLogTest extends Jobs {
    @Test
    public void callIsDialledAndItsOutcomeLogged() throws Exception {
        String[] logs = callTwice("13800000008");
        assertTrue(logs[0].contains("约周六看样板间"));
        assertTrue(logs[0], logs[0].matches(".*\"img\":\"http[^\",]*/files/[^\",]*,http[^\",]*/files/[^\",]*\".*")); // both pictures kept, joined by ","
        assertTrue(logs[1], logs[1].contains("449900340020") && !logs[1].contains("/files/")); // the call is logged, without the first call's pictures
        logs = callTwice("13800000007"); // the same two calls on 前期销售's 客源
        assertTrue(logs[1], logs[1].contains("449900340020") && !logs[1].contains("/files/"));
    }

    @Test
    public void ninthPictureCanBeAdded() throws Exception {
        View grid = callGrid("13800000007");
        album(8);
        pickPictures(grid);
        assertEquals(9, rows(grid, R.id.pic_lv)); // eight pictures and the add slot
        album(1);
        pickPictures(grid);
        assertEquals(9, rows(grid, R.id.pic_lv)); // nine pictures, the add slot gone at the limit
        assertEquals(View.VISIBLE, row(grid, R.id.pic_lv, 8).findViewById(R.id.iv_delete).getVisibility());
    }

    @Test
    public void nineTakeTheWholeAllowance() throws Exception {
        View grid = callGrid("13800000002");
        album(9);
        pickPictures(grid);
        assertEquals(9, rows(grid, R.id.pic_lv)); // nine pictures, no add slot left
    }

    /** On the phone's first tab: 拨号 on the first customer with two pictures and a remark, 已接通; then on the second, no picture, 未接通. Answers both customers' logs. */
    private String[] callTwice(String user) throws Exception {
        View tab = fragmentOf(main(user, 1)).getView();
        row(tab, R.id.recyclerview1, 0).findViewById(R.id.call_tv).performClick();
        Intent dial = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        String phone = dial.getData().getSchemeSpecificPart();
        Dialog note = ShadowDialog.getLatestDialog();
        album(2);
        pickPictures(note.findViewById(R.id.pic_lv)); // two pictures of the call, picked at once: one upload
        ((EditText) note.findViewById(R.id.et_input_remarks)).setText("约周六看样板间");
        note.findViewById(R.id.ok_tv).performClick();
        settle(1000);
        String first = log(phone);
        row(tab, R.id.recyclerview1, 1).findViewById(R.id.call_tv).performClick(); // another customer, no picture, 未接通
        phone = shadowOf(App.getInstance()).getNextStartedActivity().getData().getSchemeSpecificPart();
        ShadowDialog.getLatestDialog().findViewById(R.id.no_tv).performClick();
        settle(1000);
        return new String[] {first, log(phone)};
    }

    /** 拨号 on the first customer of the phone's first tab: the dialog's picture grid. */
    private View callGrid(String user) {
        View tab = fragmentOf(main(user, 1)).getView();
        row(tab, R.id.recyclerview1, 0).findViewById(R.id.call_tv).performClick();
        return ShadowDialog.getLatestDialog().findViewById(R.id.pic_lv);
    }

    /** The log (calendarTodo/detail) of the customer with that phone. */
    private String log(String phone) throws Exception {
        return ask("calendarTodo/detail", "{\"customerId\":\"" + ask("customer/selectList2", "{\"searchKey\":\"" + phone + "\"}").getAsJsonObject("result").getAsJsonArray("list").get(0).getAsJsonObject().get("customerId").getAsString() + "\"}").toString();
    }
}
