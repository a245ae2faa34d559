package com.zensavan.huajianzhucrm.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.activity.start.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J07: the salesperson picker of the customer tab returns the picked colleague, and the list keeps only that owner's customers. */
@RunWith(RobolectricTestRunner.class)
public class J07PickColleagueTest extends Jobs {
    @Test
    public void pickedSalespersonFiltersTheCustomerList() throws Exception {
        MainActivity m = main("13800000008", 1);
        View tab = fragmentOf(m).getView();
        assertEquals("全部", text(tab, R.id.all_tv));
        Activity picker = pickFirstColleague(m, tab.findViewById(R.id.all_tv));
        String owner = shadowOf(picker).getResultIntent().getStringExtra("owner");
        assertEquals(shadowOf(picker).getResultIntent().getStringExtra("ownerName"), text(tab, R.id.all_tv));
        assertEquals("客源数：" + ask("customer/selectList2", "{\"userId\":\"108\",\"owner\":\"" + owner + "\"}").getAsJsonObject("result").get("count"), text(tab, R.id.number_tv));
    }
}
