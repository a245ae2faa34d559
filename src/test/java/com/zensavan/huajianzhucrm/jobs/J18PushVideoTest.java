package com.zensavan.huajianzhucrm.jobs;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.activity.CustomerDetailsActivity;
import com.zensavan.huajianzhucrm.ui.activity.PushiVideoActivity;
import com.zensavan.huajianzhucrm.ui.activity.start.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J18: a video pushed from the customer's 推视频 list, its share picture taken from the served video, is recorded for the customer. */
@RunWith(RobolectricTestRunner.class)
public class J18PushVideoTest extends Jobs {
    private int pushes() {
        try {
            return ask("room/pushList", "{\"customerId\":\"2001\",\"type\":\"video\"}").getAsJsonArray("list").size();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void pushedVideoIsRecorded() {
        MainActivity m = main("13800000002", 1);
        View tab = fragmentOf(m).getView();
        ((EditText) tab.findViewById(R.id.et_search)).setText("林先生");
        settle(1000);
        row(tab, R.id.recyclerview1, 0).performClick();
        Activity customer = follow(m, CustomerDetailsActivity.class);
        click(customer, R.id.img_tsp);
        Activity a = follow(customer, PushiVideoActivity.class);
        int before = pushes();
        row(a, R.id.recyclerview1, 0).findViewById(R.id.share_tv).performClick();
        assertTrue(waitFor(() -> pushes() > before, 10000));
    }
}
