package com.zensavan.huajianzhucrm.jobs;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.activity.AddPaymentOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J15: the project's payment instalments are listed by construction part, and a saved one is deleted on the server. */
@RunWith(RobolectricTestRunner.class)
public class J15PaymentOrdersTest extends Jobs {
    @Test
    public void savedInstalmentIsDeleted() throws Exception {
        logIn("13800000013");
        String q = "{\"customerId\":\"2005\"}";
        int before = ask("ordeProject/orderProjectlist", q).getAsJsonObject("result").get("count").getAsInt();
        Activity a = open(AddPaymentOrderActivity.class, "projectCode", "XM9001");
        View part = row(a, R.id.recyclerview, 0);
        row(part, R.id.add_recycle, 0).findViewById(R.id.delete_tv).performClick();
        settle(1000);
        assertEquals(before - 1, ask("ordeProject/orderProjectlist", q).getAsJsonObject("result").get("count").getAsInt());
    }
}
