package com.zensavan.huajianzhucrm.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.JavaAppDriver;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.javabean.RBResponse;
import com.zensavan.huajianzhucrm.network.APIFactory;
import com.zensavan.huajianzhucrm.network.APIService;
import com.zensavan.huajianzhucrm.ui.activity.start.LoginActivity;
import com.zensavan.huajianzhucrm.utils.AESUtils;
import com.zensavan.huajianzhucrm.utils.AppHelper;
import com.zensavan.huajianzhucrm.utils.SPUitl;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.function.BooleanSupplier;

import crm.server.ServerRule;
import rx.Observable;

/** The screens written for the missing activities, each through its job against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WrittenScreensTest {
    @Rule
    public ServerRule server = new ServerRule();

    private APIService api;

    /** Logs the admin (13800000001) in through the login screen. */
    @Before
    public void logIn() {
        JavaAppDriver.login("13800000001", null);
        api = new APIFactory().create(APIService.class);
    }

    private static String enc(String... kv) {
        HashMap<String, String> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put(kv[i], kv[i + 1]);
        }
        return AppHelper.enCodeParamForRetrofit(m);
    }

    /** Runs a call the way the screens do (std6 headers) and answers its decrypted data. */
    private static String call(Observable<RBResponse> call) {
        RBResponse r = call.toBlocking().first();
        assertEquals(r.msg, 1001, r.code);
        return AESUtils.desAESCode(r.data);
    }

    private String userId() {
        return SPUitl.getLocalUser().getUser().getZid();
    }

    private static <T extends Activity> T open(Class<T> cls, String... extras) {
        Intent intent = new Intent(App.getInstance(), cls);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static boolean waitFor(BooleanSupplier condition) {
        return JavaAppDriver.waitFor(condition, 10000);
    }

    private static void waitFinished(Activity a) {
        assertTrue(a.getClass().getSimpleName() + " closes after saving", waitFor(a::isFinishing));
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** J05: a customer entered in 录客户 is in the customer list call. */
    @Test
    public void customerEnteredAppearsInTheList() {
        EnteringClientActivity a = open(EnteringClientActivity.class, "type", "1");
        type(a, R.id.client_name_et, "测试客户甲");
        type(a, R.id.client_phone_et, "13999990001");
        a.findViewById(R.id.submit_tv).performClick();
        waitFinished(a);
        String list = call(api.customerList2(enc("userId", userId(), "searchKey", "测试客户甲", "pageNo", "1", "pageSize", "10"),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode));
        assertTrue(list, list.contains("13999990001"));
    }

    /** J08: a follow-up written in 写跟进 is in the customer's 跟进记录 (MaintenanceRecordActivity). */
    @Test
    public void followUpWrittenIsListed() {
        WriteFollowUpActivity a = open(WriteFollowUpActivity.class, "customerId", "2001");
        type(a, R.id.et_input_content, "客户想要三层的方案");
        a.findViewById(R.id.submit_tv).performClick();
        waitFinished(a);
        MaintenanceRecordActivity records = open(MaintenanceRecordActivity.class, "customerId", "2001", "activityType", "449900010003", "resultName", "跟进记录");
        assertTrue(waitFor(() -> JavaAppDriver.screen(records).contains("客户想要三层的方案")));
    }

    /** J06: the customer detail of a role list shows the customer it is given, loaded from the server. */
    @Test
    public void customerDetailShowsTheCustomer() {
        DesignSaleDetailsActivity a = open(DesignSaleDetailsActivity.class, "customerId", "2001");
        TextView name = a.findViewById(R.id.client_name);
        assertTrue(waitFor(() -> "林先生".equals(name.getText().toString())));
    }

    /** J02: 全部客户 from the workbench lists the customers with no filter set. */
    @Test
    public void allCustomersAreListed() {
        AllClientActivity a = open(AllClientActivity.class);
        RecyclerView list = a.findViewById(R.id.recyclerview1);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() > 1));
    }

    /** J11: 标的现状 saved for a customer is what the screen shows when opened again. */
    @Test
    public void currentSituationIsSavedForTheCustomer() {
        CurrentSituationActivity a = open(CurrentSituationActivity.class, "customerId", "2002");
        JavaAppDriver.settle(300);
        type(a, R.id.totalArea_et, "168");
        a.findViewById(R.id.submit_tv).performClick();
        waitFinished(a);
        EditText area = open(CurrentSituationActivity.class, "customerId", "2002").findViewById(R.id.totalArea_et);
        assertTrue(waitFor(() -> "168".equals(area.getText().toString())));
    }

    /** J19: a car booked in 预约用车 is among that day's reservations. */
    @Test
    public void bookedCarIsReserved() {
        AppointmentCarActivity a = open(AppointmentCarActivity.class, "carId", "car0", "dateStr", "2026-12-18", "customerId", "2001", "customerName", "林先生");
        ((TextView) a.findViewById(R.id.start_time_tv)).setText("09:00");
        ((TextView) a.findViewById(R.id.end_time_tv)).setText("11:00");
        type(a, R.id.reason_et, "带客户看样板房");
        a.findViewById(R.id.submit_tv).performClick();
        waitFinished(a);
        String cars = call(api.carReservationList(enc("userId", userId(), "date", "2026-12-18"),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode));
        assertTrue(cars, cars.contains("带客户看样板房"));
    }

    /** J35: 退出登录 forgets the stored user and opens the login screen. */
    @Test
    public void logoutForgetsTheUserAndOpensLogin() {
        SettingActivity a = open(SettingActivity.class);
        a.findViewById(R.id.logout_tv).performClick();
        assertNull(SPUitl.getLocalUser());
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /** J36: the picture viewer opens on the tapped picture of the list it is given. */
    @Test
    public void pictureViewerOpensOnTheTappedPicture() {
        Intent intent = new Intent(App.getInstance(), SeeMorePicAcitivity3.class)
                .putExtra("picList", "http://127.0.0.1/a.png,http://127.0.0.1/b.png,http://127.0.0.1/c.png").putExtra("clickPosition", 1);
        SeeMorePicAcitivity3 a = Robolectric.buildActivity(SeeMorePicAcitivity3.class, intent).setup().get();
        assertEquals(1, ((ViewPager) a.findViewById(R.id.viewpager)).getCurrentItem());
        assertEquals("2/3", ((TextView) a.findViewById(R.id.number_tv)).getText().toString());
    }
}
