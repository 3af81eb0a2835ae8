package com.raltedex.live;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BasePopupView;
import com.raltedex.hybrid.activity.InitActivity;
import com.raltedex.hybrid.app.App;

import org.robolectric.Robolectric;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.fail;

/**
 * What a user sees and taps in the screen tests: popups over an activity's content, shown dialogs, views
 * by their text.
 */
public class UiSupport
{
    /**
     * The app started as after an earlier agreement: the stub server, the consented parts, and
     * the start screen's init config stored. Then it is at the login screen.
     */
    public static void startApp() throws Exception
    {
        TestSupport.start();
        App.getApplication().getSharedPreferences("h_switch", Context.MODE_PRIVATE).edit().putBoolean("h_is_agree", true).commit();
        InitActivity init = Robolectric.buildActivity(InitActivity.class).setup().get();
        TestSupport.waitFor(init::isFinishing);
        shadowOf(init).getNextStartedActivity();
    }

    /** The shown popup of the class over the activity's content, or null. */
    public static <T extends BasePopupView> T popup(Activity activity, Class<T> clazz)
    {
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = content.getChildCount() - 1; i >= 0; i--)
        {
            if (clazz.isInstance(content.getChildAt(i)))
            {
                return clazz.cast(content.getChildAt(i));
            }
        }
        return null;
    }

    /** The visible view showing the text under root, or null. */
    public static TextView withText(View root, String text)
    {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown())
        {
            return (TextView) root;
        }
        if (root instanceof ViewGroup)
        {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++)
            {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null)
                {
                    return found;
                }
            }
        }
        return null;
    }

    /** The showing dialog with a view showing the text, or null. */
    public static Dialog dialog(String text)
    {
        for (Dialog dialog : ShadowDialog.getShownDialogs())
        {
            if (dialog.isShowing() && withText(dialog.getWindow().getDecorView(), text) != null)
            {
                return dialog;
            }
        }
        return null;
    }

    /** Taps the view showing the text in the showing dialog that has it. */
    public static void tapInDialog(String text)
    {
        withText(dialog(text).getWindow().getDecorView(), text).performClick();
    }

    /** Lets the main looper's clock run on, as time passes on a device. */
    public static void pass(Duration duration)
    {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /** Idles the main looper for about half a second, for the replies of requests just sent. */
    public static void settle() throws InterruptedException
    {
        for (int i = 0; i < 20; i++)
        {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list row (not the header at position 0 when header) showing the text, or null. */
    public static View row(RecyclerView list, boolean header, String text)
    {
        for (int i = 0; i < list.getChildCount(); i++)
        {
            View child = list.getChildAt(i);
            if ((!header || list.getChildAdapterPosition(child) > 0) && withText(child, text) != null)
            {
                return child;
            }
        }
        return null;
    }

    /** The first descendant of the class under root, or null. */
    public static <T extends View> T find(View root, Class<T> clazz)
    {
        if (clazz.isInstance(root))
        {
            return clazz.cast(root);
        }
        if (root instanceof ViewGroup)
        {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++)
            {
                T found = find(((ViewGroup) root).getChildAt(i), clazz);
                if (found != null)
                {
                    return found;
                }
            }
        }
        return null;
    }

    /** A finger drag down (dy > 0) or up (dy < 0) from the view's middle. */
    public static void drag(View view, int dy)
    {
        long down = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++)
        {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 16, MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 200, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    public static String next(Activity activity)
    {
        android.content.Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }

    /**
     * Fails where a user could not see or use what root shows: a shown view that is tapped or shows
     * a word but has no size, or two shown words or tappable views that lie over one another.
     */
    public static void assertUsable(View root)
    {
        shadowOf(Looper.getMainLooper()).idle();
        List<View> shown = new ArrayList<>();
        collectShown(root, shown);
        List<Rect> rects = new ArrayList<>();
        for (View view : shown)
        {
            if (view.getWidth() <= 0 || view.getHeight() <= 0)
            {
                fail(name(view) + " has no size");
            }
            Rect rect = new Rect();
            rects.add(view.getGlobalVisibleRect(rect) ? rect : new Rect());
        }
        for (int i = 0; i < shown.size(); i++)
        {
            for (int j = i + 1; j < shown.size(); j++)
            {
                View a = shown.get(i);
                View b = shown.get(j);
                Rect overlap = new Rect(rects.get(i));
                if (!within(a, b) && !within(b, a) && overlap.intersect(rects.get(j)) && overlap.width() > 1 && overlap.height() > 1)
                {
                    fail(name(a) + " and " + name(b) + " lie over one another");
                }
            }
        }
    }

    private static void collectShown(View view, List<View> shown)
    {
        if (view.getVisibility() != View.VISIBLE)
        {
            return;
        }
        boolean word = view instanceof TextView && (((TextView) view).getText().length() > 0 || ((TextView) view).getHint() != null);
        if (word || view.hasOnClickListeners())
        {
            shown.add(view);
        }
        if (view instanceof ViewGroup)
        {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
            {
                collectShown(((ViewGroup) view).getChildAt(i), shown);
            }
        }
    }

    private static boolean within(View view, View group)
    {
        for (Object parent = view.getParent(); parent instanceof View; parent = ((View) parent).getParent())
        {
            if (parent == group)
            {
                return true;
            }
        }
        return false;
    }

    private static String name(View view)
    {
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        return (view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : view.getClass().getSimpleName()) + text;
    }
}
