package com.zensavan.huajianzhucrm.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.activity.EngineeringPlanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * J11: the north page of the house plan, filled in for two tiers (two other spaces on the first) and saved, moves the host
 * to the next page; opened again it shows the saved plan. No screen of this version opens 工程计划 (only PassengerSourceDetailsActivity1/2/3,
 * AdminPassengerSourceActivity and CreateOrderActivity, which nothing starts), so it is opened with the intent those build.
 */
@RunWith(RobolectricTestRunner.class)
public class J11HousePlanTest extends Jobs {
    @Test
    public void savedPlanIsShownAgain() {
        logIn("13800000007");
        EngineeringPlanActivity host = open(EngineeringPlanActivity.class, "customerId", "2002");
        View north = host.getSupportFragmentManager().getFragments().get(0).getView();
        for (int id : new int[]{R.id.deliveryStatus_tv, R.id.mainStructure_tv, R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6,
                R.id.roomNum_tv1, R.id.bathroomNum_tv1, R.id.roomNum_tv2, R.id.bathroomNum_tv2, R.id.other_tv2}) {
            pick(north, id, 0);
        }
        pick(north, R.id.floor_tv, 1);
        pick(north, R.id.other_tv1, 0, 1);
        ((EditText) north.findViewById(R.id.et_input_content)).setText("南向采光");
        String form = shownText(north);
        north.findViewById(R.id.submit_tv).performClick();
        settle(1000);
        assertEquals(1, ((ViewPager) host.findViewById(R.id.viewpager)).getCurrentItem());
        assertTrue(form, form.contains("客厅,餐厅"));
        EngineeringPlanActivity again = open(EngineeringPlanActivity.class, "customerId", "2002");
        assertEquals(form, shownText(again.getSupportFragmentManager().getFragments().get(0).getView()));
    }

    @Test
    public void eastPageWithAnEmptyFieldIsNotLeftLoading() {
        logIn("13800000007");
        EngineeringPlanActivity host = open(EngineeringPlanActivity.class, "customerId", "2003");
        ((TabLayout) host.findViewById(R.id.tab_layout)).getTabAt(2).select();
        View east = host.getSupportFragmentManager().getFragments().get(2).getView();
        east.findViewById(R.id.submit_tv).performClick();
        settle(500);
        assertEquals("请选择交房状态", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }
}
