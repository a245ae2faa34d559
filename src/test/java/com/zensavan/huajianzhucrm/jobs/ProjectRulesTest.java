/*
 * Drives the project detail screen in Robolectric to check that a change request, a payment
 * instalment and a top-up are each refused when a required field is missing. Each test opens the
 * project row, follows the button to the form, submits, and reads the latest toast. Two tests also
 * read a server list for the project before and after. The unchanged size shows that the refused
 * submit stored nothing.
 */
package com.zensavan.huajianzhucrm.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.activity.AddPaymentOrderActivity;
import com.zensavan.huajianzhucrm.ui.activity.ItemDetilsActivity2;
import com.zensavan.huajianzhucrm.ui.activity.LaunchChangeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Rules the project jobs (J15, J22) rest on: a change needs its reason; an instalment needs its amount. */
@RunWith(RobolectricTestRunner.class)
public class ProjectRulesTest extends Jobs {
    /**
     * Request body naming the project whose change list and order list are counted, read with the
     * same body before and after each refusal.
     */
    private static final String XM9001 = "{\"projectCode\":\"XM9001\"}";

    @Test
    public void changeWithoutAReasonIsRefused() throws Exception {
        // The size is taken before any UI work, so the final assertion compares it with a count
        // from before the form existed.
        int before = ask("modify/confirmModifyBasic", XM9001).getAsJsonArray("modifyList").size();
        ItemDetilsActivity2 project = projectDetail("13800000014", 1, "郑先生");
        click(project, R.id.img_fqbg);
        Activity a = follow(project, LaunchChangeActivity.class);
        ((EditText) a.findViewById(R.id.et_input_remarks)).setText("二层");
        ((EditText) a.findViewById(R.id.et_input_content)).setText("换窗");
        ((RadioButton) a.findViewById(R.id.rb_a3)).setChecked(true);
        // Remarks, content and a radio option are filled first, so the empty reason is the only
        // gap the submit can refuse on.
        click(a, R.id.submit_tv);
        assertEquals("请填写变更原因", ShadowToast.getTextOfLatestToast());
        // A refused submit must leave the form open instead of finishing the activity.
        assertFalse(a.isFinishing());
        assertEquals(before, ask("modify/confirmModifyBasic", XM9001).getAsJsonArray("modifyList").size());
    }

    @Test
    public void instalmentWithoutAnAmountIsRefused() throws Exception {
        int before = ask("ordeProject/list", XM9001).getAsJsonObject("result").getAsJsonArray("list").size();
        ItemDetilsActivity2 project = projectDetail("13800000001", 4, "郑先生");
        click(project, R.id.img_fjd);
        Activity a = follow(project, AddPaymentOrderActivity.class);
        // Row 2 of the outer list is the part whose add button is used. Row 1 of that part's inner
        // list is the entry the test fills and saves.
        View part = row(a, R.id.recyclerview, 2);
        part.findViewById(R.id.add_tv).performClick();
        View entry = row(part, R.id.add_recycle, 1);
        entry.findViewById(R.id.save_t).performClick();
        // The settle lets the save's handling run before the toast is read; without it the latest
        // toast may be an older one.
        settle(1000);
        assertEquals("金额不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) entry.findViewById(R.id.input_et_price)).setText("5000元"); // an amount that is no number
        // With the non-numeric amount in place, an option is picked and the first process tag is
        // tapped, so the amount format is the remaining fault.
        pick(entry, R.id.select_tv, 1);
        settle(1000);
        ((ViewGroup) entry.findViewById(R.id.ftl_process)).getChildAt(0).findViewById(R.id.rl_bg).performClick();
        entry.findViewById(R.id.save_t).performClick();
        settle(1000);
        // Text with a unit suffix is no longer empty, so this second refusal comes from the number
        // format check, not the empty check.
        assertEquals("金额格式不正确", ShadowToast.getTextOfLatestToast());
        // Neither refused save may add a row to the project's order list.
        assertEquals(before, ask("ordeProject/list", XM9001).getAsJsonObject("result").getAsJsonArray("list").size());
    }

    @Test
    public void topUpWithoutAnAmountIsRefused() {
        ItemDetilsActivity2 project = projectDetail("13800000001", 4, "郑先生");
        click(project, R.id.top_up_img); // 充值 with no amount typed or picked: refused, no crash
        // The confirm button belongs to the dialog, not the activity, so it is found through the
        // latest dialog Robolectric recorded.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv).performClick();
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
    }
}
