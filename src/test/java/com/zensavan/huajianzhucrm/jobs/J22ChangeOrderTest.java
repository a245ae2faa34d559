package com.zensavan.huajianzhucrm.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.activity.ItemDetilsActivity2;
import com.zensavan.huajianzhucrm.ui.activity.LaunchChangeActivity;
import com.zensavan.huajianzhucrm.ui.activity.NotarizeChangeActivity;
import com.zensavan.huajianzhucrm.utils.StringUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J22: a change launched from the project detail is on the detail and on 确认变更, its reason by name; with no drawings change (否) the drawing types are hidden. */
@RunWith(RobolectricTestRunner.class)
public class J22ChangeOrderTest extends Jobs {
    @Test
    public void launchedChangeIsListedForConfirmation() throws Exception {
        ItemDetilsActivity2 project = projectDetail("13800000014", 1, "郑先生");
        click(project, R.id.img_fqbg);
        Activity a = follow(project, LaunchChangeActivity.class);
        assertEquals("郑先生自建房 编号：XM9001", text(a, R.id.project_name_tv) + " " + text(a, R.id.project_number_tv)); // the header: the project's name and number
        ((ViewGroup) a.findViewById(R.id.ftl_change)).getChildAt(0).findViewById(R.id.rl_bg).performClick();
        row(a, R.id.checkbox_lv, 0).findViewById(R.id.checkbox_ly).performClick(); // 变更说明: 图纸变更
        ((EditText) a.findViewById(R.id.et_input_remarks)).setText("三层露台");
        ((EditText) a.findViewById(R.id.et_input_content)).setText("加建露台");
        ((RadioButton) a.findViewById(R.id.rb_a1)).setChecked(true);
        ((EditText) a.findViewById(R.id.et_input_money)).setText("8000");
        for (String[] added : new String[][] {{"楼梯扶手换实木", "735"}, {"楼梯间加壁灯", "460"}, {"楼梯下加储物柜", "1180"}}) { // 添加变更内容 three times, each row typed into its own fields
            click(a, R.id.add_one_number);
            View row = row(a, R.id.input_lv, rows(a, R.id.input_lv) - 1);
            ((EditText) row.findViewById(R.id.et_input_content)).setText(added[0]);
            ((EditText) row.findViewById(R.id.et_input_money)).setText(added[1]);
        }
        row(a, R.id.input_lv, 1).findViewById(R.id.subtract_one_number).performClick(); // 删除 on the middle row (第3条内容)
        row(a, R.id.input_lv, 0); // the list lays out again, as the screen redraws after 删除
        ((RadioButton) a.findViewById(R.id.rb_item2)).setChecked(true);
        assertEquals("建筑设计", text(((ViewGroup) a.findViewById(R.id.pic_type_lv)).getChildAt(0), R.id.tv_tag));
        ((RadioButton) a.findViewById(R.id.rb_item1)).setChecked(true);
        assertFalse(a.findViewById(R.id.pic_type_lv).isShown());
        click(a, R.id.submit_tv);
        assertTrue(a.isFinishing());
        project = projectDetail("13800000014", 1, "郑先生");
        assertEquals("变更工序：三层露台 图纸变更", text(project, R.id.change_process) + " " + text(project, R.id.change_name)); // named by its explanation, as the seeded one
        assertTrue(text(project, R.id.change_initiator), text(project, R.id.change_initiator).startsWith("朱琳提交变更：")); // the one who submitted it, by name
        click(project, R.id.img_qrbg);
        Activity confirm = follow(project, NotarizeChangeActivity.class);
        assertEquals("三层露台 增加阳台 |三层露台 增加阳台 |三层露台", tabs(project, R.id.channge_title_lv, R.id.tv_1) + "|" + tabs(confirm, R.id.change_title_lv, R.id.zhuti_tv) + "|" + text(confirm, R.id.project_tv)); // each change by name: tabs and header
        assertEquals("变更工序：三层露台", text(confirm, R.id.change_part_tv));
        assertEquals("变更原因：设计费", text(confirm, R.id.change_reason_tv));
        StringBuilder stored = new StringBuilder();
        for (int i = 0; i < rows(confirm, R.id.change_lv); i++) stored.append(text(row(confirm, R.id.change_lv, i), R.id.content_tv)).append(text(row(confirm, R.id.change_lv, i), R.id.money_tv)).append(' ');
        assertEquals("加建露台+8000 楼梯扶手换实木+735 楼梯下加储物柜+1180 ", stored.toString()); // the top row and each added row left after 删除, as typed
        album(1);
        pickPictures(confirm.findViewById(R.id.subjectImg_lv));
        click(confirm, R.id.submit_tv);
        project = projectDetail("13800000014", 1, "郑先生");
        String owner = text(project, R.id.change_is_owner); // confirmed in this app: approved, on the day, on the owner's behalf
        assertTrue(owner + text(project, R.id.change_type), owner.startsWith("业主同意变更方案：" + StringUtils.timedate3(System.currentTimeMillis()).substring(0, 10)) && owner.endsWith("代业主审核") && "审核通过".equals(text(project, R.id.change_type)));
        tabs(project, R.id.channge_title_lv, R.id.tv_1);
        row(project, R.id.channge_title_lv, 1).findViewById(R.id.tv_1).performClick(); // the seeded change, still pending, in the pending colour
        assertEquals("待业主授权" + project.getColor(R.color.color_FF8B5A), text(project, R.id.change_type) + ((TextView) project.findViewById(R.id.change_type)).getCurrentTextColor());
    }

    @Test
    public void voucherGridHoldsAtMostNinePictures() throws Exception {
        ItemDetilsActivity2 project = projectDetail("13800000014", 1, "郑先生");
        click(project, R.id.img_qrbg);
        Activity confirm = follow(project, NotarizeChangeActivity.class);
        View grid = confirm.findViewById(R.id.subjectImg_lv);
        album(1);
        for (int shot = 0; shot < 9; shot++) { // nine pictures taken one by one with the add slot
            row(grid, R.id.subjectImg_lv, rows(grid, R.id.subjectImg_lv) - 1).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.card_take_photo_tv).performClick();
            settle(1000);
        }
        assertEquals(9, rows(grid, R.id.subjectImg_lv)); // the nine pictures and no add slot for a tenth
    }

    /** The names on a strip of tabs, swiped through one by one as a user reads them (each tab is as wide as the strip). */
    private static String tabs(Activity a, int list, int name) {
        RecyclerView strip = a.findViewById(list);
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < strip.getAdapter().getItemCount(); i++) {
            strip.scrollToPosition(i);
            s.append(text(row(strip, list, i), name)).append(' ');
        }
        return s.toString();
    }
}
