/*
 * Drives the 设计销售 客源 tab end to end: it opens the main screen as one user, follows 录客户 to the
 * entry screen, submits there twice, searches the tab for the new customer and opens its row. The
 * first submit has a name but no phone, and the screen staying open shows a phone is required.
 * Only the second submit, with the phone added, closes it.
 */
package com.zensavan.huajianzhucrm.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.activity.DesignSaleDetailsActivity;
import com.zensavan.huajianzhucrm.ui.activity.EnteringClientActivity;
import com.zensavan.huajianzhucrm.ui.activity.start.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J05/J06: 录客户 on the 设计销售 客源 tab adds a customer the tab then lists; its row opens the customer's detail. */
@RunWith(RobolectricTestRunner.class)
public class J05AddCustomerTest extends Jobs {
    @Test
    public void customerEnteredIsListedAndItsRowOpensIt() {
        MainActivity m = main("13800000009", 1);
        click(m, R.id.add_client);
        Activity a = follow(m, EnteringClientActivity.class);
        ((EditText) a.findViewById(R.id.client_name_et)).setText("测试客户甲");
        click(a, R.id.submit_tv);
        assertFalse(a.isFinishing());
        ((EditText) a.findViewById(R.id.client_phone_et)).setText("13999990001");
        click(a, R.id.submit_tv);
        assertTrue(a.isFinishing());
        main.pause().resume();
        ((EditText) m.findViewById(R.id.et_search)).setText("测试客户甲");
        settle(1000);
        // A count of 1 shows the search matched only the new customer, so row 0, opened next, is
        // that customer.
        assertEquals("客源数：1", text(m, R.id.number_tv));
        row(m, R.id.recyclerview1, 0).performClick();
        Activity detail = follow(m, DesignSaleDetailsActivity.class);
        assertEquals("测试客户甲", text(detail, R.id.client_name));
        assertTrue(shown(detail), shown(detail).contains("13999990001"));
    }
}
