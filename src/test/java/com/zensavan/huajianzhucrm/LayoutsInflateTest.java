/*
 * Inflates every layout file under src/main/res/layout, then runs every generated ButterKnife view
 * binder against a fresh inflation of its screen's layout. Each failure is collected as one line
 * instead of stopping the test, and the single assertion at the end fails with all of them as its
 * message. Screen objects are created without running their constructors, so only the layout id
 * method and the binder touch them.
 */
package com.zensavan.huajianzhucrm;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import butterknife.ButterKnife;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Every layout in src/main/res inflates under the app theme (no broken XML, no unknown view class),
 * and every screen's $$ViewBinder finds each view it needs, of its type, in the screen's layout.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {
    @Test
    public void everyLayoutInflatesAndEveryScreenBindsItsViews() throws Exception {
        // Layouts are inflated through the app theme so the theme attributes they reference
        // resolve.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> failed = new ArrayList<>();
        // Each XML file name maps to the R.layout field of the same name; a file with no such
        // field fails in the reflection call and is recorded like any inflation error.
        for (String file : new File("src/main/res/layout").list()) {
            String name = file.replace(".xml", "");
            try {
                inflate(inflater, R.layout.class.getField(name).getInt(null));
            } catch (Exception | Error e) {
                failed.add(name + ": " + rootCause(e));
            }
        }
        // Screens: binders of activities and fragments, each bound to a fresh inflation of its layout.
        String r = getClass().getClassLoader().getResource("com/zensavan/huajianzhucrm/R.class").getPath();
        // Climbing four levels from R.class, whose package is com/zensavan/huajianzhucrm, reaches
        // the root of the compiled classes, which is then walked for binder classes.
        Path classes = new File(r).getParentFile().getParentFile().getParentFile().getParentFile().toPath();
        List<String> binders;
        try (Stream<Path> walk = Files.walk(classes)) {
            // Relative paths become class names, so a file such as
            // com/zensavan/huajianzhucrm/ui/activity/start/LoginActivity$$ViewBinder.class would
            // give com.zensavan.huajianzhucrm.ui.activity.start.LoginActivity$$ViewBinder; sorting
            // keeps the failure report in a stable order.
            binders = walk.map(p -> classes.relativize(p).toString())
                    .filter(p -> p.endsWith("$$ViewBinder.class"))
                    .map(p -> p.replace(".class", "").replace(File.separatorChar, '.'))
                    .sorted().collect(Collectors.toList());
        }
        // Unsafe.allocateInstance creates a screen object without running any constructor, so
        // activities and fragments need no framework setup just to report their layout id and
        // receive bound fields.
        Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        unsafeField.setAccessible(true);
        Object unsafe = unsafeField.get(null);
        Method allocate = unsafe.getClass().getMethod("allocateInstance", Class.class);
        for (String binderName : binders) {
            Class<?> screen = Class.forName(binderName.replace("$$ViewBinder", ""));
            Method layoutId = layoutMethod(screen);
            // Nested classes, abstract screens and screens with none of the known layout methods
            // are skipped.
            if (screen.getName().contains("$") || Modifier.isAbstract(screen.getModifiers()) || layoutId == null) {
                continue;
            }
            try {
                Object target = allocate.invoke(unsafe, screen);
                // The layout id comes from the screen's own method called on the unconstructed
                // object; anything it throws is recorded as that screen's failure.
                View view = inflate(inflater, (int) layoutId.invoke(target));
                @SuppressWarnings("unchecked")
                ButterKnife.ViewBinder<Object> binder =
                        (ButterKnife.ViewBinder<Object>) Class.forName(binderName).newInstance();
                // The VIEW finder looks views up in the inflated root; a missing id or a view of
                // the wrong type throws and is recorded under the screen's simple name.
                binder.bind(ButterKnife.Finder.VIEW, target, view);
            } catch (Exception | Error e) {
                failed.add(screen.getSimpleName() + ": " + rootCause(e));
            }
        }
        assertEquals(String.join("\n", failed), 0, failed.size());
    }

    private static View inflate(LayoutInflater inflater, int layout) {
        // Inflating against a throwaway FrameLayout with attachToRoot false gives the root its
        // layout parameters without attaching it.
        return inflater.inflate(layout, new FrameLayout(inflater.getContext()), false);
    }

    private static Method layoutMethod(Class<?> screen) {
        // Tries the three names in order on the class, then on each superclass; the first declared
        // no-argument method found wins.
        for (Class<?> c = screen; c != null; c = c.getSuperclass()) {
            for (String name : new String[] {"providerLayoutId", "getLayoutId", "setLayoutId"}) {
                try {
                    Method m = c.getDeclaredMethod(name);
                    m.setAccessible(true);
                    return m;
                } catch (NoSuchMethodException ignored) {
                    // next name or superclass
                }
            }
        }
        // Null when no level declares any of the names, which makes the caller skip the screen.
        return null;
    }

    private static Throwable rootCause(Throwable e) {
        while (e.getCause() != null) e = e.getCause();
        return e;
    }
}
