package com.zensavan.huajianzhucrm.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zensavan.huajianzhucrm.App;
import com.zensavan.huajianzhucrm.ui.activity.ItemDetilsActivity2;
import com.zensavan.huajianzhucrm.ui.activity.start.MainActivity;
import com.zensavan.huajianzhucrm.utils.SPUitl;

import org.junit.After;
import org.junit.Rule;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import crm.server.ServerRule;

/** Shared setup of the job tests: the server stand-in, log-in by role phone, MainActivity and its tabs, screens opened as their callers open them. */
public abstract class Jobs {
    @Rule
    public ServerRule server = new ServerRule();
    protected ActivityController<?> main;

    @After
    public void close() {
        if (main != null) {
            main.pause().stop().destroy();
            main = null;
        }
    }

    @After
    public void closeAlbum() {
        System.clearProperty("takephoto.source");
    }

    /** Puts n pictures in a new folder and points the album picker at it: what the next album pick hands back. */
    protected static void album(int n) throws java.io.IOException {
        java.io.File dir = java.nio.file.Files.createTempDirectory("album").toFile();
        for (int i = 0; i < n; i++) {
            java.nio.file.Files.write(new java.io.File(dir, i + ".png").toPath(), java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="));
        }
        System.setProperty("takephoto.source", dir.getPath());
    }

    /** Taps the add slot of the picture grid and picks from the album. */
    protected static void pickPictures(View grid) {
        row(grid, grid.getId(), rows(grid, grid.getId()) - 1).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.zensavan.huajianzhucrm.R.id.card_album_tv).performClick();
        settle(1500);
    }

    /** Logs in with the SMS code as the login screen does and stores the user. */
    protected void logIn(String phone) {
        try {
            SPUitl.saveUser(server.logIn(phone));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        App.userCode = SPUitl.getLocalUser().getUser().getUserCode();
    }

    /** Logs in and opens MainActivity on the given tab (1 = first). */
    protected MainActivity main(String phone, int tab) {
        close(); // a test that logs in again ends the MainActivity it had, as MainActivity opens only while none is alive
        logIn(phone);
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        main = c;
        LinearLayout row = (LinearLayout) ((ViewGroup) c.get().findViewById(com.zensavan.huajianzhucrm.R.id.mainTabBar)).getChildAt(1);
        if (tab > 1) {
            row.getChildAt(tab - 1).performClick();
        }
        settle(1500);
        return c.get();
    }

    /** Logs in, opens the 项目 tab, searches the project and taps its row, as a user reaches the project detail. */
    protected ItemDetilsActivity2 projectDetail(String phone, int tab, String search) {
        return rowDetail(phone, tab, search, ItemDetilsActivity2.class);
    }

    /** Logs in, opens the tab, searches its list and taps the first row: the detail screen the list opens. */
    protected <T extends Activity> T rowDetail(String phone, int tab, String search, Class<T> cls) {
        MainActivity m = main(phone, tab);
        View list = fragmentOf(m).getView();
        ((EditText) list.findViewById(com.zensavan.huajianzhucrm.R.id.et_search)).setText(search);
        settle(1000);
        row(list, com.zensavan.huajianzhucrm.R.id.recyclerview1, 0).performClick();
        return follow(m, cls);
    }

    /** The fragment MainActivity shows. */
    protected static Fragment fragmentOf(MainActivity m) {
        for (Fragment f : m.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return f;
            }
        }
        return null;
    }

    /** Opens the screen the way its caller does: an Intent with these string extras. */
    protected <T extends Activity> T open(Class<T> cls, String... extras) {
        Intent intent = new Intent(App.getInstance(), cls);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        if (main == null) {
            main = c;
        }
        settle(1500);
        return c.get();
    }

    /** The activity the screen asked Android to start next, built and started. */
    protected <T extends Activity> T follow(Activity from, Class<T> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        T a = Robolectric.buildActivity(cls, next).setup().get();
        settle(1500);
        return a;
    }

    public static boolean waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return false;
    }

    public static void settle(long millis) {
        waitFor(() -> false, millis);
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static int rows(Activity a, int id) {
        return rows(a.getWindow().getDecorView(), id);
    }

    protected static int rows(View root, int id) {
        RecyclerView.Adapter<?> a = ((RecyclerView) root.findViewById(id)).getAdapter();
        return a == null ? -1 : a.getItemCount();
    }

    /** Asks the server stand-in directly (for what a screen's action left there); answers the decrypted data. */
    protected com.google.gson.JsonObject ask(String path, String json) throws java.io.IOException {
        return ServerRule.data(server.post(path, json, App.userCode));
    }

    /** The row view at the position of the RecyclerView. */
    protected static View row(View root, int listId, int position) {
        RecyclerView list = root.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static View row(Activity a, int listId, int position) {
        return row(a.getWindow().getDecorView(), listId, position);
    }

    protected static String shown(Activity a) {
        return shownText(a.getWindow().getDecorView());
    }

    /** Picks the months from..to of the year (0-based, as the pickers give them) in the screen's date sheet and confirms it. */
    protected static void pickMonths(Activity a, int year, int from, int to) {
        a.findViewById(com.zensavan.huajianzhucrm.R.id.start_time_tv).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        pickDay(sheet.findViewById(com.zensavan.huajianzhucrm.R.id.start_time_tv), year, from, 1);
        pickDay(sheet.findViewById(com.zensavan.huajianzhucrm.R.id.end_time_tv), year, to, 1);
        sheet.findViewById(com.zensavan.huajianzhucrm.R.id.dialog_ok).performClick();
        settle(1500);
    }

    /** Taps the date field and sets the day (month 0-based) in the date picker it opens. */
    protected static void pickDay(View field, int year, int month, int day) {
        field.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        shadowOf(picker).getOnDateSetListenerCallback().onDateSet(picker.getDatePicker(), year, month, day);
    }

    /** Taps the button that opens a colleague list (list), picks the person of that name (null: the first) and hands the choice back; answers the list. */
    protected Activity pickColleague(Activity screen, View button, Class<? extends Activity> list, String name) {
        button.performClick();
        Activity picker = follow(screen, list);
        android.widget.ExpandableListView people = picker.findViewById(com.zensavan.huajianzhucrm.R.id.lv_content);
        android.widget.ExpandableListAdapter l = people.getExpandableListAdapter();
        for (int g = 0; g < l.getGroupCount() && shadowOf(picker).getResultIntent() == null; g++) {
            for (int c = 0; c < l.getChildrenCount(g) && shadowOf(picker).getResultIntent() == null; c++) {
                View person = l.getChildView(g, c, false, null, people);
                if (name == null || name.equals(text(person, com.zensavan.huajianzhucrm.R.id.tv_name))) person.performClick();
            }
        }
        shadowOf(screen).receiveResult(shadowOf(screen).peekNextStartedActivityForResult().intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        settle(1000);
        return picker;
    }

    /** Clicks the view; lets the screen's calls answer. */
    protected static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        settle(1000);
    }

    /** Asserts the view shows each figure right after its caption (space-separated, one an id), as a user reads them. */
    protected static void assertCaptions(View root, String captions, int... ids) {
        String s = shownText(root);
        String[] c = captions.split(" ");
        for (int i = 0; i < ids.length; i++) {
            assertTrue(s, s.contains(c[i] + "\n" + text(root, ids[i]) + "\n"));
        }
    }

    /** Every visible text under the view, one a line (for checks on what a screen shows). */
    protected static String shownText(View v) {
        StringBuilder sb = new StringBuilder();
        dump(v, sb);
        return sb.toString();
    }

    private static void dump(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                dump(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }

    /** Taps the label, then the rows at the positions in the bottom list it opens, then 确定. */
    protected static void pick(View root, int id, int... positions) {
        root.findViewById(id).performClick();
        settle(1000);
        Dialog sheet = ShadowDialog.getLatestDialog();
        for (int p : positions) {
            View r = row(sheet.findViewById(com.zensavan.huajianzhucrm.R.id.data_lv), com.zensavan.huajianzhucrm.R.id.data_lv, p);
            View name = r.findViewById(com.zensavan.huajianzhucrm.R.id.name_tv);
            (name != null ? name : r.findViewById(com.zensavan.huajianzhucrm.R.id.item_change_other_tv)).performClick();
        }
        sheet.findViewById(com.zensavan.huajianzhucrm.R.id.dialog_ok).performClick();
    }
}
