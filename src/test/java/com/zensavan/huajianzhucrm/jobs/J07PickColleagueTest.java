package com.zensavan.huajianzhucrm.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ExpandableListView;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.activity.MarketListActivity;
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
        tab.findViewById(R.id.all_tv).performClick();
        Activity picker = follow(m, MarketListActivity.class);
        ExpandableListView people = picker.findViewById(R.id.lv_content);
        people.getExpandableListAdapter().getChildView(0, 0, false, null, people).performClick();
        String owner = shadowOf(picker).getResultIntent().getStringExtra("owner");
        shadowOf(m).receiveResult(shadowOf(m).peekNextStartedActivityForResult().intent, 1103, shadowOf(picker).getResultIntent());
        settle(1000);
        assertEquals(shadowOf(picker).getResultIntent().getStringExtra("ownerName"), text(tab, R.id.all_tv));
        assertEquals("客源数：" + ask("customer/selectList2", "{\"userId\":\"108\",\"owner\":\"" + owner + "\"}").getAsJsonObject("result").get("count"), text(tab, R.id.number_tv));
    }
}
