/*
 * Adds an instalment in AddPaymentOrderActivity, reached through img_fjd on a project detail, and
 * checks what ordeProject/list stores for it. In both tests the first part's add button creates a
 * new entry. A 施工部位 is picked in that entry, and after the wait one procedure chip is tapped, a
 * price typed and the entry saved. The second test then saves the row-0 entry unchanged and checks
 * that its procedure code survives.
 */
package com.zensavan.huajianzhucrm.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.activity.AddPaymentOrderActivity;
import com.zensavan.huajianzhucrm.ui.activity.ItemDetilsActivity2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J15: from the project detail an instalment is added under a construction part, with its 施工部位 and 分项工程 picked. */
@RunWith(RobolectricTestRunner.class)
public class J15PaymentOrdersTest extends Jobs {
    @Test
    public void instalmentIsAddedWithItsPartAndProcedure() throws Exception {
        ItemDetilsActivity2 project = projectDetail("13800000001", 4, "郑先生");
        click(project, R.id.img_fjd);
        Activity a = follow(project, AddPaymentOrderActivity.class);
        View part = row(a, R.id.recyclerview, 0);
        part.findViewById(R.id.add_tv).performClick();
        // Before saving, the newly added entry is the second row of the part's inner list.
        View entry = row(part, R.id.add_recycle, 1);
        pick(entry, R.id.select_tv, 1);
        // The wait lets the chips for the chosen part arrive before one is tapped.
        settle(1000);
        ((ViewGroup) entry.findViewById(R.id.ftl_process)).getChildAt(0).findViewById(R.id.rl_bg).performClick();
        ((EditText) entry.findViewById(R.id.input_et_price)).setText("20000");
        entry.findViewById(R.id.save_t).performClick();
        settle(1000);
        JsonObject added = ask("ordeProject/list", "{\"projectCode\":\"XM9001\"}").getAsJsonObject("result").getAsJsonArray("list").get(0).getAsJsonObject();
        // Option 1 stored as 449700280002 and its first chip as 4497002800020001: the procedure
        // code is the part code extended by four digits.
        assertEquals("449700280002", added.get("constructionSite").getAsString());
        assertEquals("4497002800020001", added.get("workingProcedure").getAsString());
        // Row 0 is looked up again rather than reusing part, so the check is on what the list
        // shows after the save.
        View mason = row(a, R.id.recyclerview, 0);
        assertEquals("泥瓦", text(mason, R.id.item_name_tv));
        assertEquals(2, rows(mason, R.id.add_recycle));
        View saved = row(mason, R.id.add_recycle, 0);
        assertEquals("贴砖 泥瓦", text(saved, R.id.add_name_tv) + " " + text(saved, R.id.select_tv));
    }

    @Test
    public void savingAnEarlierInstalmentKeepsItsOwnProcedure() throws Exception {
        ItemDetilsActivity2 project = projectDetail("13800000001", 4, "谢先生");
        click(project, R.id.img_fjd);
        Activity a = follow(project, AddPaymentOrderActivity.class);
        View part = row(a, R.id.recyclerview, 0);
        part.findViewById(R.id.add_tv).performClick();
        View entry = row(part, R.id.add_recycle, 1);
        pick(entry, R.id.select_tv, 2); // 木工
        settle(1000);
        ((ViewGroup) entry.findViewById(R.id.ftl_process)).getChildAt(1).findViewById(R.id.rl_bg).performClick(); // 柜体
        ((EditText) entry.findViewById(R.id.input_et_price)).setText("8000");
        entry.findViewById(R.id.save_t).performClick();
        settle(1000);
        View first = row(row(a, R.id.recyclerview, 0), R.id.add_recycle, 0); // the new 柜体 one, above 屋面工程 (吊顶)
        assertEquals("柜体", text(first, R.id.add_name_tv));
        first.findViewById(R.id.save_t).performClick(); // 编辑 with nothing changed
        settle(1000);
        String procedures = ask("ordeProject/list", "{\"projectCode\":\"XM9003\"}").getAsJsonObject("result").getAsJsonArray("list").toString();
        // 4497002800030002 is option 2's part code with its second chip; finding it shows that
        // re-saving the unchanged entry kept its own procedure.
        assertTrue(procedures, procedures.contains("\"workingProcedure\":\"4497002800030002\""));
    }
}
