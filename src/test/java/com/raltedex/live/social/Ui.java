/*
 * Walks an activity's view tree depth-first, parents before children, to collect views of a type
 * or to find the first shown TextView with an exact text, and renders the tree as indented text.
 * The text lookup feeds needText and tap. tap then climbs from the match to the nearest view with
 * a click listener and clicks it. Helpers that need a view fail the running JUnit test through
 * assertNotNull instead of returning null.
 */
package com.raltedex.live.social;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds what the user sees on a screen: views by text or type, in the activity's window.
 */
public class Ui
{
    /**
     * Starts from the window's decor view, which sits above the content view, so searches also see
     * views the window adds around the layout.
     */
    public static View root(Activity activity)
    {
        return activity.getWindow().getDecorView();
    }

    /**
     * The root itself is included when it matches. For a LinearLayout holding TextView A and then
     * Button B, all(root, TextView.class) gives [A, B] in tree order, since a Button is a
     * TextView.
     */
    public static <T extends View> List<T> all(View root, Class<T> type)
    {
        List<T> found = new ArrayList<>();
        collect(root, type, found);
        return found;
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> found)
    {
        if (type.isInstance(view))
        {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup)
        {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++)
            {
                collect(group.getChildAt(i), type, found);
            }
        }
    }

    /** The first shown TextView whose text is the given one, or null. */
    public static TextView text(View root, String text)
    {
        for (TextView view : all(root, TextView.class))
        {
            // contentEquals compares characters, so styled CharSequence text still matches a plain
            // String. isShown also needs every ancestor to be visible, so a hidden copy of the
            // same text is skipped.
            if (text.contentEquals(view.getText()) && view.isShown())
            {
                return view;
            }
        }
        return null;
    }

    public static TextView needText(View root, String text)
    {
        TextView view = text(root, text);
        assertNotNull("no \"" + text + "\" shown", view);
        return view;
    }

    public static String dump(View view)
    {
        StringBuilder out = new StringBuilder();
        dump(view, "", out);
        return out.toString();
    }

    private static void dump(View view, String indent, StringBuilder out)
    {
        out.append(indent).append(view.getClass().getSimpleName());
        // NO_ID is -1. Ids that are not resource entries, such as ones from View.generateViewId,
        // make getResourceEntryName throw Resources.NotFoundException, a RuntimeException, so they
        // print as their number.
        if (view.getId() != View.NO_ID && view.getId() > 0)
        {
            try
            {
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException e)
            {
                out.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView)
        {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        // Visible views get no mark, so only the hidden ones stand out in the listing.
        out.append(view.getVisibility() == View.VISIBLE ? "" : view.getVisibility() == View.GONE ? " GONE" : " INVISIBLE");
        // Width and height are 0 until the view has been laid out, so an unmeasured view prints as
        // 0x0.
        out.append(' ').append(view.getWidth()).append('x').append(view.getHeight()).append('\n');
        if (view instanceof ViewGroup)
        {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++)
            {
                dump(group.getChildAt(i), indent + "  ", out);
            }
        }
    }

    /** The view itself or the nearest parent that takes clicks: what a tap on it reaches. */
    public static View tappable(View view)
    {
        View v = view;
        // The climb stops at the first view with a click listener. Above the top view the parent
        // is not a View, so v becomes null and the assertion fails.
        while (v != null && !v.hasOnClickListeners())
        {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        assertNotNull("nothing takes a tap on " + view, v);
        return v;
    }

    public static boolean tap(View root, String text)
    {
        // Returns what performClick returns, which is true when a click listener ran.
        return tappable(needText(root, text)).performClick();
    }

    public static void type(View root, int editTextId, String text)
    {
        android.widget.EditText edit = root.findViewById(editTextId);
        assertNotNull(edit);
        // Sets the text directly, so text watchers fire but no key events are sent.
        edit.setText(text);
    }

    public static boolean click(View view)
    {
        assertNotNull(view);
        return view.performClick();
    }
}
