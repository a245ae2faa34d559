/*
 * Drives the VIP upgrade as a partner: from tab 4 of MainActivity, through the package list and
 * the WeChat pay screen, to a check of the server's order and the upgrade record screen. The pay
 * screen is built from the Intent that the upgrade screen started. It shows the cancelled toast
 * and finishes itself, and the order it leaves reads payStatus 0.
 */
package com.zensavan.huajianzhucrm.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.activity.GoUpgradeVipActivity;
import com.zensavan.huajianzhucrm.ui.activity.VipUpgradeRecordActivity;
import com.zensavan.huajianzhucrm.ui.activity.start.MainActivity;
import com.zensavan.huajianzhucrm.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J34: 升级VIP from the partner's 我的 tab makes an order; WeChat answers not paid, so the upgrade records stay as they were. */
@RunWith(RobolectricTestRunner.class)
public class J34UpgradeVipTest extends Jobs {
    @Test
    public void vipOrderIsMadeAndLeftUnpaid() throws Exception {
        MainActivity m = main("13800000004", 4);
        m.findViewById(R.id.sjvip_img).performClick();
        Activity a = follow(m, GoUpgradeVipActivity.class);
        // Row 1 is the second package. Its name is checked before the tap, so the order submitted
        // below is known to be for the 1999 package.
        assertEquals("1999元VIP", text(row(a, R.id.recyclerview, 1), R.id.name_tv));
        row(a, R.id.recyclerview, 1).findViewById(R.id.bg_ly).performClick();
        click(a, R.id.submit_tv);
        Activity pay = follow(a, WXPayEntryActivity.class);
        assertEquals("支付已取消", ShadowToast.getTextOfLatestToast());
        assertTrue(pay.isFinishing());
        // Reads the newest list entry for user 104 straight from the server, filtered by the
        // businessType the test uses. This way the unpaid state is checked apart from any screen.
        JsonObject order = ask("vip/getList", "{\"userId\":\"104\",\"businessType\":\"449900350002\"}").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("0", order.get("payStatus").getAsString());
        m.findViewById(R.id.rl_vip).performClick();
        assertEquals(2, rows(follow(m, VipUpgradeRecordActivity.class), R.id.recyclerview));
    }
}
