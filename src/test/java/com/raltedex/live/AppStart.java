/*
 * Runs the app from InitActivity under Robolectric and reports the screen it settles on.
 * StubServer is started first. Each activity that the current one starts is then built from its
 * intent in turn, up to four hops, and the main looper is idled for two seconds before each check.
 * The final screen's class name and the text of its visible TextViews are printed, and its decor
 * view is drawn into a PNG.
 */
package com.raltedex.live;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedex.hybrid.activity.InitActivity;
import com.raltedex.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The README's start command (not part of the test suite): starts the backend stand-in, launches the
 * launcher activity under Robolectric, follows the screens it opens by itself, prints what the last
 * one shows and saves a screenshot to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    @Test
    public void start() throws Exception {
        StubServer.start();
        Activity activity = Robolectric.buildActivity(InitActivity.class).setup().get();
        // At most four follow-on activities are opened, so a chain of screens that keeps starting
        // others still ends.
        for (int i = 0; i < 4; i++) {
            // Idling the main looper runs posted and delayed work due within two seconds, such as
            // a timed hand-off, before the next started activity is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            Intent next = shadowOf(activity).getNextStartedActivity();
            // No intent, or one without a component, ends the walk at the current screen.
            if (next == null || next.getComponent() == null) {
                break;
            }
            // The target class is loaded by name and built with that very intent, so its extras
            // reach the new activity.
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(cls, next).setup().get();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getName());
        print(root);
        // The qualifiers give a 360×640 dp screen, which at xhdpi's factor of 2 is 720×1280
        // pixels. Native graphics mode makes draw() render actual pixels into the bitmap.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start.png");
    }

    /**
     * Walks the view tree depth-first and prints each non-empty TextView text indented by two
     * spaces. A view that is not VISIBLE is skipped together with its whole subtree, so text on
     * hidden views stays out.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
