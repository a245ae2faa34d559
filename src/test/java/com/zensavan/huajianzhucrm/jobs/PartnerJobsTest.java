package com.zensavan.huajianzhucrm.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.activity.IncomeAndExpensesActivity;
import com.zensavan.huajianzhucrm.ui.activity.PartnerDetailsActivity;
import com.zensavan.huajianzhucrm.ui.activity.WithdrawDepositActivity;
import com.zensavan.huajianzhucrm.ui.activity.start.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Wallet, partner and profile jobs (J30–J35). */
@RunWith(RobolectricTestRunner.class)
public class PartnerJobsTest extends Jobs {
    @Test
    public void j30_walletLogByMonth() {
        MainActivity m = main("13800000009", 3);
        m.findViewById(R.id.rl_0).performClick();
        Activity a = follow(m, IncomeAndExpensesActivity.class);
        a.findViewById(R.id.date_name_tv).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2024, 10, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(1000);
        assertEquals("2024-11", text(a, R.id.date_name_tv));
        assertEquals(1, rows(a, R.id.recyclerView));
    }

    @Test
    public void j31_withdrawScreenListsTheWithdrawals() {
        MainActivity m = main("13800000008", 3);
        m.findViewById(R.id.tx_img).performClick();
        Activity a = follow(m, WithdrawDepositActivity.class);
        assertTrue(rows(a, R.id.recyclerView) > 0);
    }

    @Test
    public void j32_partnerTabOpensThePartner() {
        MainActivity m = main("13800000001", 2);
        assertEquals("客源数：3", text(m, R.id.number_tv));
        row(m, R.id.recyclerview1, 0).performClick();
        Activity a = follow(m, PartnerDetailsActivity.class);
        assertTrue(shown(a).contains("13700000001"));
    }

    @Test
    public void j33_leadAddedToThePreorderBox() {
        MainActivity m = main("13800000004", 1);
        row(m, R.id.recyclerview1, 0).findViewById(R.id.add_tv).performClick();
        settle(1000);
        ((android.view.ViewGroup) ((android.view.ViewGroup) m.findViewById(R.id.mainTabBar)).getChildAt(1)).getChildAt(1).performClick();
        settle(1500);
        assertEquals(1, rows(m, R.id.recyclerview));
    }

    @Test
    public void j35_myTabShowsTheProfileAndBalance() {
        MainActivity m = main("13800000008", 3);
        assertTrue(shown(m).contains("黄强"));
        assertTrue(shown(m).contains("1108.0"));
    }
}
