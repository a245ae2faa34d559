/*
 * Tests two custom widgets in Robolectric through real view events: a click on a FlowTagLayout
 * tag, and touches sliding over FancyIndexer's letter bar. Both listeners add what they report to
 * the told list. Each test compares that list as a whole, so an extra or repeated callback fails
 * it.
 */
package com.zensavan.huajianzhucrm.widget;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TagAndLetterWidgetsTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Object> told = new ArrayList<>();

    @Test
    public void clickingATagTellsTheTagListenerItsPosition() {
        FlowTagLayout tags = new FlowTagLayout(context);
        tags.setTagCheckedMode(0);
        tags.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, Arrays.asList("全部", "超时", "紧急")));
        tags.setOnTagClickListener((parent, view, position) -> told.add(position));

        // Clicking child 2 must report position 2 once; the count check shows the adapter made one
        // child per item.
        tags.getChildAt(2).performClick();

        assertEquals(3, tags.getChildCount());
        assertEquals(Arrays.asList((Object) 2), told);
    }

    @Test
    public void slidingOverTheLetterBarTellsEachLetterReachedOnce() {
        FancyIndexer indexer = new FancyIndexer(context);
        indexer.layout(0, 0, 20, 270); // 27 letters, 10px each
        indexer.setOnTouchLetterChangedListener(told::add);

        touch(indexer, MotionEvent.ACTION_DOWN, 5);   // A
        touch(indexer, MotionEvent.ACTION_MOVE, 8);   // still A
        touch(indexer, MotionEvent.ACTION_MOVE, 25);  // C
        touch(indexer, MotionEvent.ACTION_UP, 25);

        // At 10px per letter, y=25 falls in index 25/10 = 2, the third letter C. B is never
        // reported because no event lands between 10 and 20, and neither the second touch in A nor
        // the UP adds an entry.
        assertEquals(Arrays.asList((Object) "A", "C"), told);
    }

    /**
     * Builds one event at x=5, inside the 20px-wide bar, dispatches it and recycles it, since
     * obtained MotionEvents go back to a pool.
     */
    private static void touch(View view, int action, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 5, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
