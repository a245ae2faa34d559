/*
 * Books a car from the dispatcher's 用车 tab. The first car's free slot opens
 * AppointmentCarActivity, where a 14:00 to 16:00 window and a reason are entered and submitted.
 * After the main screen is paused and resumed, the car's slot list must show the booking first,
 * with the booker's name and times, and the free slot after it.
 */
package com.zensavan.huajianzhucrm.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.activity.AppointmentCarActivity;
import com.zensavan.huajianzhucrm.ui.activity.start.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J19: the dispatcher's 用车 tab books a free slot of a car; back on the tab the slot shows who booked it. */
@RunWith(RobolectricTestRunner.class)
public class J19UseCarTest extends Jobs {
    @Test
    public void freeSlotBookedShowsTheBooker() {
        MainActivity m = main("13800000013", 2);
        assertEquals("京A12340", text(row(m, R.id.recyclerview2, 0), R.id.car_number));
        row(slots(m), R.id.car_list, 0).findViewById(R.id.no_ly).performClick();
        Activity a = follow(m, AppointmentCarActivity.class);
        ((TextView) a.findViewById(R.id.start_time_tv)).setText("14:00");
        ((TextView) a.findViewById(R.id.end_time_tv)).setText("16:00");
        ((EditText) a.findViewById(R.id.reason_et)).setText("送材料到工地");
        click(a, R.id.submit_tv);
        assertTrue(a.isFinishing());
        main.pause().resume();
        settle(1500);
        assertEquals(2, rows(slots(m), R.id.car_list));
        assertEquals("马超", text(row(slots(m), R.id.car_list, 0), R.id.item_nametv));
        // The pattern fixes both times and the trailing 点 but accepts any two-digit month and day
        // before each time.
        assertTrue(text(row(slots(m), R.id.car_list, 0), R.id.item_tiemtv).matches("\\d\\d-\\d\\d 14:00-\\d\\d-\\d\\d 16:00点"));
    }

    /** The first car's row: its reservation slots, the free one last. */
    private static View slots(MainActivity m) {
        // Looked up on every call, so each check after the resume reads the row currently shown.
        return row(m, R.id.recyclerview2, 0);
    }
}
