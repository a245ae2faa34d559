/*
 * Checks list paging, an empty search and required-field refusals on screens run in Robolectric
 * against the local server. The paging test adds customers over the server, then compares the
 * list's rows with the server's own total. The form tests read a server count before and after a
 * refused submit to show nothing was stored.
 */
package com.zensavan.huajianzhucrm.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.activity.CreateOrderActivity;
import com.zensavan.huajianzhucrm.ui.activity.GoUpgradeVipActivity;
import com.zensavan.huajianzhucrm.ui.activity.start.MainActivity;
import com.zensavan.huajianzhucrm.ui.base.SwipeRefreshBaseFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Rules the jobs rest on: lists page by ten and show an empty result; forms refuse a missing required field. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest extends Jobs {
    @Test
    public void customerListLoadsTheNextPageAndShowsAnEmptySearch() throws Exception {
        logIn("13800000008");
        // Nine customers are added for user 108, so the owner's list holds more rows than the ten
        // of a first page.
        for (int i = 0; i < 9; i++) {
            ask("customer/editSave", "{\"userId\":\"108\",\"customerName\":\"翻页客户" + i + "\",\"mobilePhone\":\"1390000010" + i + "\"}");
        }
        SwipeRefreshBaseFragment tab = (SwipeRefreshBaseFragment) fragmentOf(main("13800000008", 1));
        View v = tab.getView();
        // The total is read after the additions, so it includes them. A single loadMore must bring
        // the list to it, so the total has to fit in two pages of ten.
        int all = ask("customer/selectList2", "{\"userId\":\"108\"}").getAsJsonObject("result").get("count").getAsInt();
        assertEquals(10, rows(v, R.id.recyclerview1));
        tab.loadMore();
        settle(1000);
        assertEquals(all, rows(v, R.id.recyclerview1));
        ((EditText) v.findViewById(R.id.et_search)).setText("没有这个客户");
        // Typing a name that matches nobody must both set the count label to 0 and empty the list;
        // the settle lets the search request finish.
        settle(1000);
        assertEquals("客源数：0", text(v, R.id.number_tv));
        assertEquals(0, rows(v, R.id.recyclerview1));
    }

    /** 设计订单 is opened by no screen of this version (only PassengerSourceDetailsActivity1/2/3, which nothing starts): opened with the intent those build. */
    @Test
    public void orderFormRefusesAnEmptyProjectNumber() throws Exception {
        logIn("13800000007");
        int before = ask("project/projectLists", "{}").get("count").getAsInt();
        Activity a = open(CreateOrderActivity.class, "customerId", "2001");
        // The form is submitted with nothing typed, so the project number is empty.
        click(a, R.id.submit_actuality);
        assertEquals("项目编号不能为空！", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        // The project count must be unchanged, so the refusal came before any project was stored.
        assertEquals(before, ask("project/projectLists", "{}").get("count").getAsInt());
    }

    @Test
    public void vipUpgradeRefusesWithoutAPrice() throws Exception {
        MainActivity m = main("13800000004", 4);
        int before = ask("order/list", "{\"userId\":\"104\"}").get("count").getAsInt();
        m.findViewById(R.id.sjvip_img).performClick();
        Activity a = follow(m, GoUpgradeVipActivity.class);
        // Submitting with no price chosen must leave the user's order count where it was.
        click(a, R.id.submit_tv);
        assertEquals("请选择会员价格", ShadowToast.getTextOfLatestToast());
        assertEquals(before, ask("order/list", "{\"userId\":\"104\"}").get("count").getAsInt());
    }
}
