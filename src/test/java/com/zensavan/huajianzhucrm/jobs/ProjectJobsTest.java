package com.zensavan.huajianzhucrm.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.activity.CapitalRecordActivity;
import com.zensavan.huajianzhucrm.ui.activity.ImmediatelyPreemptActivity;
import com.zensavan.huajianzhucrm.ui.activity.ItemCapitalFlowActivity;
import com.zensavan.huajianzhucrm.ui.activity.ItemCapitalFlowDetilsActivity;
import com.zensavan.huajianzhucrm.ui.activity.ItemDetilsActivity2;
import com.zensavan.huajianzhucrm.ui.activity.LogListActivity;
import com.zensavan.huajianzhucrm.ui.activity.OrderDetilsActivity;
import com.zensavan.huajianzhucrm.ui.activity.StylistOrderListActivity1;
import com.zensavan.huajianzhucrm.ui.activity.start.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Project, design-order and money jobs of the staff roles (J20–J29). */
@RunWith(RobolectricTestRunner.class)
public class ProjectJobsTest extends Jobs {
    @Test
    public void j20_projectTabListsTheProjects() throws Exception {
        View tab = fragmentOf(main("13800000008", 2)).getView();
        assertEquals("项目数：" + ask("project/projectLists", "{}").get("count"), text(tab, R.id.number_tv));
        ((EditText) tab.findViewById(R.id.et_search)).setText("郑先生");
        settle(1000);
        assertEquals("项目数：1", text(tab, R.id.number_tv));
        assertEquals(1, rows(tab, R.id.recyclerview1));
        assertTrue(shownText(row(tab, R.id.recyclerview1, 0)).contains("13910000005"));
    }

    @Test
    public void j21_projectDetailShowsTheProject() {
        logIn("13800000013");
        Activity a = open(ItemDetilsActivity2.class, "projectStageId", "9001");
        assertTrue(shown(a), shown(a).contains("郑先生"));
    }

    @Test
    public void j23_designLogListsTheOrdersActivities() {
        logIn("13800000011");
        Activity a = open(LogListActivity.class, "orderDegsinId", "3001");
        assertTrue(shown(a).contains("客户到店看样板间"));
    }

    @Test
    public void j24_designOrderListOpensTheOrderDetail() throws Exception {
        logIn("13800000011");
        Activity list = open(StylistOrderListActivity1.class);
        assertEquals("项目数：" + ask("orderDegsin/list2", "{}").get("count"), text(list, R.id.number_tv));
        row(list, R.id.recyclerview, 0).performClick();
        Activity detail = follow(list, OrderDetilsActivity.class);
        assertTrue(shown(detail).contains("林先生设计单"));
    }

    @Test
    public void j25_designerGrabsTheOrder() throws Exception {
        logIn("13800000011");
        Activity a = open(ImmediatelyPreemptActivity.class, "orderDegsinId", "3003");
        row(a, R.id.time_lv, 2).findViewById(R.id.name_tv).performClick();
        click(a, R.id.submit_tv);
        assertTrue(a.isFinishing());
        assertEquals("1", ask("orderDegsin/baseiInformation", "{\"orderDegsinId\":\"3003\"}").getAsJsonObject("result").get("status").getAsString());
    }

    @Test
    public void j28_fundRecordsFromMyTab() {
        MainActivity m = main("13800000015", 2);
        m.findViewById(R.id.rl_capital).performClick();
        Activity a = follow(m, CapitalRecordActivity.class);
        assertEquals(3, rows(a, R.id.recyclerView));
    }

    @Test
    public void j29_capitalFlowOpensTheProjectsFlow() {
        MainActivity m = main("13800000015", 2);
        m.findViewById(R.id.rl_1).performClick();
        Activity a = follow(m, ItemCapitalFlowActivity.class);
        row(a, R.id.recyclerView, 0).performClick();
        Activity detail = follow(a, ItemCapitalFlowDetilsActivity.class);
        assertTrue(shown(detail).contains("郑先生自建房"));
    }
}
