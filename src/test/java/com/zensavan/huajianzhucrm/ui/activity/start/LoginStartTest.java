/*
 * Tests the login screen and the start of MainActivity in Robolectric against the server started
 * by ServerRule. Logins go through JavaAppDriver. For the tests that start already signed in, a
 * user is stored with SPUitl.saveUser after AESUtils encryption. The main field holds the
 * controller of any MainActivity a test opened, so the @After method can drive it through pause,
 * stop and destroy.
 */
package com.zensavan.huajianzhucrm.ui.activity.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.JavaAppDriver;
import com.zensavan.huajianzhucrm.R;
import com.zensavan.huajianzhucrm.ui.fragment.OperatePassengerSourceFragment;
import com.zensavan.huajianzhucrm.utils.AESUtils;
import com.zensavan.huajianzhucrm.utils.SPUitl;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import crm.server.ServerRule;

/** J01: log in with the SMS code, MainActivity shows the role's tabs; refused logins and ended sessions. */
@RunWith(RobolectricTestRunner.class)
public class LoginStartTest {
    @Rule
    public ServerRule server = new ServerRule();
    /**
     * Stays null when a test never opens MainActivity.
     */
    private ActivityController<MainActivity> main;

    @After
    public void closeMain() {
        if (main != null) {
            // The lifecycle calls go in order, pause before stop before destroy, as a running
            // activity is torn down.
            main.pause().stop().destroy();
        }
    }

    @Test
    public void j01_loginOpensMainWithTheRoleTabs() {
        LoginActivity login = JavaAppDriver.login("13800000002", null);
        main = JavaAppDriver.openMain(login);
        assertNotNull("login opens MainActivity", main);
        // The role is read back from local storage, which shows the login stored the user.
        assertEquals("operate", SPUitl.getLocalUser().getUser().getRoleCode());
        LinearLayout bar = main.get().findViewById(R.id.mainTabBar);
        // Child 1 of the tab bar is the row of tabs. In each tab, child 1 is the title TextView,
        // as the casts require.
        LinearLayout row = (LinearLayout) bar.getChildAt(1);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < row.getChildCount(); i++) {
            titles.add(((TextView) ((LinearLayout) row.getChildAt(i)).getChildAt(1)).getText().toString());
        }
        assertEquals(Arrays.asList("客源", "合作池", "合作商", "项目", "我的"), titles);
        List<Fragment> shown = main.get().getSupportFragmentManager().getFragments();
        // Exactly one fragment exists after start, and it must be the customer fragment of the
        // operate role.
        assertEquals(1, shown.size());
        assertTrue(shown.get(0) instanceof OperatePassengerSourceFragment);
    }

    @Test
    public void wrongCodeShowsTheServerMessageAndStaysOnLogin() {
        // A fixed wrong code makes the server refuse, and the toast carries the server's message.
        LoginActivity login = JavaAppDriver.login("13800000008", "0000");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        // Nothing is started and no user is stored, so a refused login leaves the app signed out.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(SPUitl.getLocalUser());
    }

    @Test
    public void storedUserGoesStraightToMain() {
        // Only zid, userCode and roleCode are given; that is enough for LoginActivity to skip the
        // form.
        SPUitl.saveUser(AESUtils.enAESCode("{\"user\":{\"zid\":\"108\",\"userCode\":\"UC108\",\"roleCode\":\"business\"}}"));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With a stored user, LoginActivity finishes during setup and starts MainActivity with no
        // input.
        assertTrue(login.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void endedSessionSendsToLogin() {
        // A stored user the server holds no session for (as after a server restart): code 2016.
        SPUitl.saveUser(AESUtils.enAESCode("{\"user\":{\"zid\":\"999\",\"userCode\":\"UC999\",\"roleCode\":\"business\"}}"));
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // The refusal reaches the screen later, so the test polls with a limit of 10000 until an
        // activity has been started.
        assertTrue(JavaAppDriver.waitFor(() -> shadowOf(main.get()).peekNextStartedActivity() != null, 10000));
        // peekNextStartedActivity above leaves the intent in place, so getNextStartedActivity can
        // still take it here.
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Besides sending the user to login, the ended session clears the stored user.
        assertNull(SPUitl.getLocalUser());
    }
}
