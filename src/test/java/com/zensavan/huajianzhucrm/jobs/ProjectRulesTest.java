package com.zensavan.huajianzhucrm.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.EditText;
import android.widget.RadioButton;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.activity.ItemDetilsActivity2;
import com.zensavan.huajianzhucrm.ui.activity.LaunchChangeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Rules the project jobs (J19–J36) rest on: a change needs its reason; a refused detail shows the server's message. */
@RunWith(RobolectricTestRunner.class)
public class ProjectRulesTest extends Jobs {
    private static final String XM9001 = "{\"projectCode\":\"XM9001\"}";

    @Test
    public void changeWithoutAReasonIsRefused() throws Exception {
        logIn("13800000014");
        int before = ask("modify/confirmModifyBasic", XM9001).getAsJsonArray("modifyList").size();
        Activity a = open(LaunchChangeActivity.class, "projectCode", "XM9001");
        ((EditText) a.findViewById(R.id.et_input_remarks)).setText("二层");
        ((EditText) a.findViewById(R.id.et_input_content)).setText("换窗");
        ((RadioButton) a.findViewById(R.id.rb_a3)).setChecked(true);
        click(a, R.id.submit_tv);
        assertEquals("请填写变更原因", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        assertEquals(before, ask("modify/confirmModifyBasic", XM9001).getAsJsonArray("modifyList").size());
    }

    @Test
    public void projectTheServerDoesNotHoldShowsItsMessage() {
        logIn("13800000013");
        Activity a = open(ItemDetilsActivity2.class, "projectStageId", "9999");
        assertEquals("记录不存在", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }
}
