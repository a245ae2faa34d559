/*
 * Exercises two lists reached from one customer's detail. In the 推视频 list, sharing the first video
 * must raise the count of video pushes room/pushList returns for customer 2001 and turn the row
 * from 未推送 to 已推送. In the 推图纸 list, the first row must end up showing a bitmap.
 */
package com.zensavan.huajianzhucrm.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.activity.CustomerDetailsActivity;
import com.zensavan.huajianzhucrm.ui.activity.PushiImagViewActivity;
import com.zensavan.huajianzhucrm.ui.activity.PushiVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J18: the 推图纸 rows show their picture; a video pushed from the customer's 推视频 list, its share picture taken from the served video, is recorded for the customer. */
@RunWith(RobolectricTestRunner.class)
public class J18PushVideoTest extends Jobs {
    /**
     * Wraps the IOException from ask so the count can be polled from a lambda.
     */
    private int pushes() {
        try {
            return ask("room/pushList", "{\"customerId\":\"2001\",\"type\":\"video\"}").getAsJsonArray("list").size();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private Activity customer() {
        return rowDetail("13800000002", 1, "林先生", CustomerDetailsActivity.class);
    }

    @Test
    public void pushedVideoIsRecorded() {
        Activity customer = customer();
        click(customer, R.id.img_tsp);
        Activity a = follow(customer, PushiVideoActivity.class);
        assertEquals("李秀英\n未推送", text(row(a, R.id.recyclerview1, 0), R.id.createby_tv) + "\n" + text(row(a, R.id.recyclerview1, 0), R.id.type_tv));
        int before = pushes();
        row(a, R.id.recyclerview1, 0).findViewById(R.id.share_tv).performClick();
        // The count is polled for up to 10000 ms against the value taken before the click, rather
        // than read once right after it.
        assertTrue(waitFor(() -> pushes() > before, 10000));
        // The list is opened anew so the row's status comes from a fresh load after the push.
        click(customer, R.id.img_tsp);
        assertEquals("已推送", text(row(follow(customer, PushiVideoActivity.class), R.id.recyclerview1, 0), R.id.type_tv));
    }

    @Test
    public void drawingRowShowsItsPicture() {
        Activity customer = customer();
        assertCaptions(customer.findViewById(android.R.id.content), "编号：", R.id.number_tv);
        click(customer, R.id.img_ttz);
        Activity a = follow(customer, PushiImagViewActivity.class);
        ImageView pic = row(a, R.id.recyclerview, 0).findViewById(R.id.iv_image);
        // Only a BitmapDrawable appearing within the wait counts as the row showing its picture.
        assertTrue(waitFor(() -> pic.getDrawable() instanceof BitmapDrawable, 10000));
    }
}
