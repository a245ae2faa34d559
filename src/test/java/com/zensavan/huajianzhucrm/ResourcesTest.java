/*
 * Checks that R.string.app_name keeps its expected generated id and that Robolectric's application
 * resolves it to the app's display name.
 */
package com.zensavan.huajianzhucrm;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void appNameResolvesThroughTheGeneratedResourcePackage() {
        assertEquals(2131755036, R.string.app_name);
        assertEquals("华建筑CRM", RuntimeEnvironment.getApplication().getString(R.string.app_name));
    }
}
