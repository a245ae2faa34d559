package com.zensavan.huajianzhucrm.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.activity.CustomerDetailsActivity;
import com.zensavan.huajianzhucrm.ui.activity.MarketListActivity;
import com.zensavan.huajianzhucrm.ui.activity.MarketListActivity5;
import com.zensavan.huajianzhucrm.ui.activity.start.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J07: the salesperson picker of the customer tab returns the picked colleague, and the list keeps only that owner's customers; a person picked for a role in the customer detail is shown in its row and lists the customer. */
@RunWith(RobolectricTestRunner.class)
public class J07PickColleagueTest extends Jobs {
    @Test
    public void pickedSalespersonFiltersTheCustomerList() throws Exception {
        MainActivity m = main("13800000008", 1);
        View tab = fragmentOf(m).getView();
        assertEquals("全部", text(tab, R.id.all_tv));
        Activity picker = pickColleague(m, tab.findViewById(R.id.all_tv), MarketListActivity.class, null);
        String owner = shadowOf(picker).getResultIntent().getStringExtra("owner");
        assertEquals(shadowOf(picker).getResultIntent().getStringExtra("ownerName"), text(tab, R.id.all_tv));
        assertEquals("客源数：" + ask("customer/selectList2", "{\"userId\":\"108\",\"owner\":\"" + owner + "\"}").getAsJsonObject("result").get("count"), text(tab, R.id.number_tv));
    }

    @Test
    public void personPickedForARoleIsShownAndListsTheCustomer() {
        Activity customer = rowDetail("13800000001", 3, "宋女士", CustomerDetailsActivity.class);
        pickColleague(customer, customer.findViewById(R.id.commerce_ly), MarketListActivity5.class, "黄强");
        assertEquals("黄强", text(customer, R.id.commerce_name_tv));
        View list = fragmentOf(main("13800000008", 1)).getView(); // 黄强's 客源 list, searched for her
        ((EditText) list.findViewById(R.id.et_search)).setText("宋");
        settle(1000);
        assertEquals("宋女士", text(row(list, R.id.recyclerview1, 0), R.id.name_tv));
    }
}
