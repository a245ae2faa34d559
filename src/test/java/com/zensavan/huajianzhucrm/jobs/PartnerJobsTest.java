/*
 * Drives the app's wallet, withdrawal, partner-list, preorder-box, profile and logout screens
 * under Robolectric, using the inherited Jobs helpers to sign in, open a tab, tap views by id and
 * follow started activities. Each step that sends a request is followed by settle before its
 * assertions read the screen, and assertions compare rendered text and row counts. Dialogs come
 * from ShadowDialog and messages from ShadowToast. The WeChat binding test sets a system property
 * for the account name and clears it in a finally block, so a failing step cannot leave the
 * property set for later tests.
 */
package com.zensavan.huajianzhucrm.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.activity.IncomeAndExpensesActivity;
import com.zensavan.huajianzhucrm.ui.activity.PartnerDetailsActivity;
import com.zensavan.huajianzhucrm.ui.activity.SettingActivity;
import com.zensavan.huajianzhucrm.ui.activity.WithdrawDepositActivity;
import com.zensavan.huajianzhucrm.ui.activity.start.LoginActivity;
import com.zensavan.huajianzhucrm.ui.activity.start.MainActivity;
import com.zensavan.huajianzhucrm.utils.SPUitl;
import com.zensavan.huajianzhucrm.widget.FlowTagLayout;
import com.zensavan.huajianzhucrm.wxapi.WXEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import crm.server.CrmServer;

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
        // DatePicker months are 0-based, so month 10 is November; that is why the label must read
        // 2024-11.
        picker.updateDate(2024, 10, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Gives the reload triggered by the new month time to answer before the label and rows are
        // read.
        settle(1000);
        assertEquals("2024-11", text(a, R.id.date_name_tv));
        assertEquals(1, rows(a, R.id.recyclerView));
    }

    @Test
    public void j31_withdrawAndBindWechat() {
        MainActivity m = main("13800000008", 3);
        m.findViewById(R.id.tx_img).performClick();
        Activity a = follow(m, WithdrawDepositActivity.class);
        View row = row(a, R.id.recyclerView, 0);
        // The first row's time must be a full yyyy-MM-dd HH:mm:ss stamp.
        assertTrue(text(row, R.id.date_tv).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        row.findViewById(R.id.withdraw_tv).performClick();
        settle(1000);
        // Every shown dialog is scanned, not just the latest, and the check passes if any one
        // shows the submitted message.
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> shownText(d.getWindow().getDecorView()).contains("提现申请已提交")));
        // Only the tapped row is disabled after its request; the next row stays enabled.
        assertFalse(row(a, R.id.recyclerView, 0).findViewById(R.id.withdraw_tv).isEnabled());
        assertTrue(row(a, R.id.recyclerView, 1).findViewById(R.id.withdraw_tv).isEnabled());
        // The binding flow reads this property, so it is set before the 绑定 tap and removed in
        // finally even if an assertion fails.
        System.setProperty("wechat.account", "黄强的微信");
        try {
            click(a, R.id.wx_bd);
            Dialog verify = ShadowDialog.getLatestDialog();
            verify.findViewById(R.id.tv_get_code).performClick();
            settle(1000);
            ((EditText) verify.findViewById(R.id.et_code)).setText(CrmServer.lastCode("13800000008"));
            verify.findViewById(R.id.my_yes).performClick();
            settle(1000);
            // The WeChat entry screen must already be finishing once the binding request has
            // answered.
            assertTrue(follow(a, WXEntryActivity.class).isFinishing());
        } finally {
            System.clearProperty("wechat.account");
        }
        assertEquals("黄强的微信", text(a, R.id.wx_tv));
        assertEquals("换绑", text(a, R.id.wx_bd));
        // 一键提现 sends no row's tradeNo: every row of the user still open is withdrawn.
        click(a, R.id.all_tv);
        // The row count is re-read on each pass; an empty list passes without checking anything.
        for (int i = 0; i < rows(a, R.id.recyclerView); i++) {
            assertFalse(row(a, R.id.recyclerView, i).findViewById(R.id.withdraw_tv).isEnabled());
        }
    }

    @Test
    public void j31_withdrawAllTappedBeforeTheListAnswersAsksForWechat() {
        MainActivity m = main("13800000009", 3);
        m.findViewById(R.id.tx_img).performClick();
        // The screen is up and its list request is out; nothing has answered yet when 一键提现 is tapped.
        Activity a = Robolectric.buildActivity(WithdrawDepositActivity.class, shadowOf(m).getNextStartedActivity()).create().start().postCreate(null).resume().get();
        a.findViewById(R.id.all_tv).performClick();
        settle(1000);
        assertEquals("请先绑定微信", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void j31_withdrawNetworkErrorIsShown() {
        MainActivity m = main("13800000008", 3);
        m.findViewById(R.id.tx_img).performClick();
        Activity a = follow(m, WithdrawDepositActivity.class);
        // The server address is switched to one the withdrawal request cannot reach, so the
        // failure path runs.
        System.setProperty("crm.server", "http://127.0.0.1:1");
        row(a, R.id.recyclerView, 0).findViewById(R.id.withdraw_tv).performClick();
        settle(1000);
        // On failure the progress dialog must be closed and the error shown as a toast.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("网络请求失败，请稍后重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void j32_vipTagListsItsPartners() {
        MainActivity m = main("13800000001", 2);
        assertEquals("客源数：4", text(m, R.id.number_tv));
        FlowTagLayout tags = m.findViewById(R.id.ftl_history);
        // The fourth tag (index 3) narrows the list from four partners to one.
        tags.getChildAt(3).performClick();
        settle(1000);
        assertEquals("客源数：1", text(m, R.id.number_tv));
        View row = row(m, R.id.recyclerview1, 0);
        assertEquals("郑合伙", text(row, R.id.name_tv));
        assertEquals("金牌合伙人", text(row, R.id.live_tv));
        // The balance is shown with one decimal place and the 元 suffix.
        assertEquals("2799.0元", text(row, R.id.balance_tv));
        row.performClick();
        Activity a = follow(m, PartnerDetailsActivity.class);
        assertTrue(shown(a).contains("13700000003"));
        assertTrue(shown(a).contains("高先生"));
    }

    @Test
    public void j33_leadsBoughtFromThePreorderBox() {
        MainActivity m = main("13800000004", 1);
        for (String lead : new String[]{"罗女士", "梁女士", "谢先生"}) {
            lead(m, lead).findViewById(R.id.add_tv).performClick();
            settle(1000);
        }
        View box = tab(m, 2);
        // One row per lead added above.
        assertEquals(3, rows(box, R.id.recyclerview));
        row(box, R.id.recyclerview, 0).findViewById(R.id.delete_img).performClick();
        settle(1000);
        assertEquals(2, rows(box, R.id.recyclerview));
        box.findViewById(R.id.rl_choose_all).performClick();
        settle(1000);
        // After one of the three is deleted, 全选 totals the two that remain.
        assertEquals("400.0", text(box, R.id.price_tv));
        box.findViewById(R.id.go_pay_tv).performClick();
        settle(1500);
        // A completed payment empties the box.
        assertEquals(0, rows(box, R.id.recyclerview));
        View bought = tab(m, 3);
        assertEquals("已购买客户4", text(bought, R.id.number_tv));
        assertEquals("罗女士梁女士", text(row(bought, R.id.recyclerview, 0), R.id.client_name) + text(row(bought, R.id.recyclerview, 1), R.id.client_name));
        assertTrue(shownText(tab(m, 4)).contains("3198.0"));
        View pool = tab(m, 1); // 已购买/未购买 follow this partner's own purchases
        pool.findViewById(R.id.rb_item3).performClick();
        settle(1000);
        // lead throws AssertionError for an absent name, so the bought lead's absence from the 未购买
        // filter is asserted through assertThrows.
        assertThrows(AssertionError.class, () -> lead(m, "罗女士"));
        pool.findViewById(R.id.rb_item2).performClick();
        settle(1000);
        assertEquals("已购买", text(lead(m, "罗女士"), R.id.pay_type));
    }

    /** Taps the tab at this position (1 = first) of MainActivity's bar; answers the view of the fragment it shows. */
    private static View tab(MainActivity m, int position) {
        ((ViewGroup) ((ViewGroup) m.findViewById(R.id.mainTabBar)).getChildAt(1)).getChildAt(position - 1).performClick();
        // The fragment is read only after the switch has settled; fragmentOf then returns the
        // newly shown one.
        settle(1500);
        return fragmentOf(m).getView();
    }

    /** The pool row of this customer on the 首页 tab. */
    private static View lead(MainActivity m, String name) {
        // Rows are re-read on each pass, and the first row whose client_name matches is returned.
        for (int i = 0; i < rows(m, R.id.recyclerview1); i++) {
            if (text(row(m, R.id.recyclerview1, i), R.id.client_name).equals(name)) {
                return row(m, R.id.recyclerview1, i);
            }
        }
        // An AssertionError, not a null, so a missing lead fails the calling test at this point.
        throw new AssertionError(name + " not in the pool");
    }

    @Test
    public void j35_myTabShowsTheProfileAndBalance() {
        MainActivity m = main("13800000011", 3);
        assertTrue(shown(m).contains("徐刚"));
        assertTrue(shown(m).contains("1111.0"));
        assertTrue(shown(m).contains("擅长：建筑设计"));
    }

    @Test
    public void j35_logoutFromSettingsOpensTheLogin() {
        MainActivity m = main("13800000001", 5);
        m.findViewById(R.id.rl_4).performClick();
        Activity a = follow(m, SettingActivity.class);
        click(a, R.id.logout_tv);
        // Logging out finishes the settings screen.
        assertTrue(a.isFinishing());
        // The stored local user is cleared.
        assertEquals(null, SPUitl.getLocalUser());
        assertTrue(shown(follow(a, LoginActivity.class)).contains("登录"));
    }
}
