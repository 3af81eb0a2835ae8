/*
 * Finds the generated view-binding classes of two packages by listing their compiled .class files
 * under target/classes. It calls each one's static inflate(LayoutInflater) with an inflater from a
 * set-up AppCompatActivity. Inflate failures are collected with their innermost cause instead of
 * stopping the loop. The test fails once at the end with all of them joined, or when no binding
 * inflated at all.
 */
package com.raltedex.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import org.robolectric.Robolectric;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.raltedex.hybrid.app.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Inflates every view binding through its own inflate() in an activity, so a layout that does not match its binding fails. */
@RunWith(RobolectricTestRunner.class)
public class BindingInflationTest {
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        App.getApplication().init(true); // as after the user agrees at the first start
        LayoutInflater inflater = LayoutInflater.from(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String pkg : new String[]{"com.raltedex.live.databinding", "com.faceunity.nama.databinding"}) {
            File dir = new File("target/classes/" + pkg.replace('.', '/'));
            String[] names = dir.list();
            // A package directory that is not there is skipped rather than failing; the count
            // check at the end still catches the case where nothing was found.
            if (names == null) continue;
            for (String name : names) {
                if (!name.endsWith("Binding.class")) continue;
                // Dropping the six characters of ".class" turns a file name such as
                // "ActivityMainBinding.class" into the class name "ActivityMainBinding".
                Class<?> cls = Class.forName(pkg + "." + name.substring(0, name.length() - 6));
                Method inflate = cls.getMethod("inflate", LayoutInflater.class);
                try {
                    ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater);
                    assertNotNull(binding.getRoot());
                    count++;
                } catch (Throwable e) {
                    // Reflection wraps an exception thrown inside inflate in an
                    // InvocationTargetException, so the cause chain is followed to its end to
                    // report the inflation error itself.
                    Throwable cause = e;
                    while (cause.getCause() != null) cause = cause.getCause();
                    failures.add(cls.getSimpleName() + ": " + cause);
                }
            }
        }
        assertTrue("no bindings found", count > 0);
        assertEquals(String.join("\n", failures), 0, failures.size());
    }
}
