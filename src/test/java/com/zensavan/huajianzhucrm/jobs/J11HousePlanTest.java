package com.zensavan.huajianzhucrm.jobs;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.activity.EngineeringPlanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J11: the north page of the house plan shows the customer's saved plan; saving it keeps the new remark and moves the host to the next page. */
@RunWith(RobolectricTestRunner.class)
public class J11HousePlanTest extends Jobs {
    @Test
    public void savedPlanIsShownAndSavedAgain() throws Exception {
        logIn("13800000007");
        String plan = "{\"customerId\":\"2002\",\"type\":\"north\",\"deliveryStatus\":\"449900040001\",\"deliveryStatusStr\":\"毛坯交付\",\"mainStructure\":\"449900050002\","
                + "\"floor\":\"2\",\"floorHeight\":\"449900090002\",\"wallThickness\":\"449900100001\",\"roofForm\":\"449900110002\",\"eaveSize\":\"1\",\"parapetHeight\":\"1\",\"gutter\":\"1\","
                + "\"customerProjectPlanHouseList\":[{\"roomNum\":\"3\",\"bathroomNum\":\"2\",\"restaurantLayout\":\"1\"},{\"roomNum\":\"2\",\"bathroomNum\":\"1\",\"restaurantLayout\":\"1\"}]}";
        ask("customerProject/addProjectPlan", plan);
        EngineeringPlanActivity host = open(EngineeringPlanActivity.class, "customerId", "2002");
        View north = host.getSupportFragmentManager().getFragments().get(0).getView();
        assertEquals("毛坯交付", text(north, R.id.deliveryStatus_tv));
        ((EditText) north.findViewById(R.id.et_input_content)).setText("南向采光");
        north.findViewById(R.id.submit_tv).performClick();
        settle(1000);
        assertEquals(1, ((ViewPager) host.findViewById(R.id.viewpager)).getCurrentItem());
        assertEquals("南向采光", ask("customerProject/selectByCustomerAndType", "{\"customerId\":\"2002\",\"type\":\"north\"}").getAsJsonObject("customerProjectPlan").get("remarks").getAsString());
    }
}
