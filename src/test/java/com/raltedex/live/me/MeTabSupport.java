package com.raltedex.live.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.raltedex.hybrid.activity.InitActivity;
import com.raltedex.live.R;
import com.raltedex.live.TestSupport;
import com.raltedex.live.activity.LiveMainActivity;
import com.raltedex.live.activity.LiveSettingActivity;
import com.raltedex.live.event.EUpdateUserInfo;
import com.raltedex.live.fragment.LiveTabMeNewFragment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import de.greenrobot.event.EventBus;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * From the app's main screen to the Me tab, its settings list and the screens they open.
 */
public class MeTabSupport
{
    public static LiveMainActivity main;
    public static ActivityController<LiveMainActivity> mainController;
    private static final List<ActivityController<?>> started = new ArrayList<>();
    public static ActivityController<LiveSettingActivity> settingsController;
    public static LiveSettingActivity settings;

    /** Counts the user refreshes: each requestMyUserInfo reply posts one (the main screen, the Me tab and the settings list each ask once). */
    public static class UserUpdates
    {
        public int count;

        public void onEventMainThread(EUpdateUserInfo event)
        {
            count++;
        }
    }

    private static UserUpdates updates;

    /** Signs in, starts the app (which opens the main screen) and taps the Me tab; returns the tab. */
    @SuppressWarnings("unchecked")
    public static LiveTabMeNewFragment openMeTab(String mobile) throws Exception
    {
        TestSupport.start();
        TestSupport.signIn(mobile);
        if (updates != null)
        {
            EventBus.getDefault().unregister(updates);
        }
        updates = new UserUpdates();
        EventBus.getDefault().register(updates);
        InitActivity init = build(InitActivity.class, null);
        if (init.findViewById(R.id.tv_agree) != null)
        {
            init.findViewById(R.id.tv_agree).performClick(); // the first start's privacy popup
        }
        TestSupport.waitFor(init::isFinishing);
        main = build(LiveMainActivity.class, next(LiveMainActivity.class, init));
        mainController = (ActivityController<LiveMainActivity>) started.get(started.size() - 1);
        main.findViewById(R.id.view_tab_me).performClick();
        final LiveTabMeNewFragment[] tab = new LiveTabMeNewFragment[1];
        TestSupport.waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments())
            {
                if (f instanceof LiveTabMeNewFragment && f.getView() != null)
                {
                    tab[0] = (LiveTabMeNewFragment) f;
                }
            }
            return tab[0] != null && updates.count >= 2;
        });
        return tab[0];
    }

    /** Me tab → settings → the row titled {@code row} → the screen it opens. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T openSetting(String mobile, String row, Class<T> cls) throws Exception
    {
        LiveTabMeNewFragment tab = openMeTab(mobile);
        tab.getView().findViewById(R.id.iv_setting).performClick();
        settings = build(LiveSettingActivity.class, next(LiveSettingActivity.class, main));
        settingsController = (ActivityController<LiveSettingActivity>) started.get(started.size() - 1);
        TestSupport.waitFor(() -> updates.count >= 3);
        return start(cls, () -> clickRow(row), settings);
    }

    /** Back on the settings list: it refreshes the stored user. */
    public static void backToSettings() throws InterruptedException
    {
        int count = updates.count;
        settingsController.pause().resume();
        TestSupport.waitFor(() -> updates.count > count);
    }

    public static void clickRow(String row)
    {
        ListView list = settings.findViewById(R.id.lv_setting);
        for (int i = 0; i < list.getAdapter().getCount(); i++)
        {
            if (row.equals(list.getAdapter().getItem(i)))
            {
                list.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no row " + row);
    }

    /** Runs the click, takes the activity it started from {@code from} and starts it. */
    public static <T extends Activity> T start(Class<T> cls, Runnable click, Activity from)
    {
        click.run();
        return build(cls, next(cls, from));
    }

    /** Starts the activity; closeAll() destroys it after the test. */
    public static <T extends Activity> T build(Class<T> cls, Intent intent)
    {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /** Destroys what the test started, so that nothing of it still listens in the next test. */
    public static void closeAll()
    {
        Collections.reverse(started);
        for (ActivityController<?> controller : started)
        {
            try
            {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored)
            {
                // already finished and destroyed
            }
        }
        started.clear();
    }

    public static Intent next(Class<?> cls, Activity from)
    {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", next);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return next;
    }

    public static String text(View root, int id)
    {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id)
    {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The view showing exactly {@code text} under root, or null. */
    public static TextView findText(View root, String text)
    {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown())
        {
            return (TextView) root;
        }
        if (root instanceof ViewGroup)
        {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++)
            {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null)
                {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps what shows {@code text}: the first view up from it that takes clicks, or its list row. */
    public static void clickText(View root, String text)
    {
        View view = findText(root, text);
        assertNotNull("no " + text, view);
        tap(view);
    }

    public static void tap(View view)
    {
        for (; view != null; view = (View) view.getParent())
        {
            if (view.hasOnClickListeners())
            {
                view.performClick();
                return;
            }
            if (view.getParent() instanceof AdapterView)
            {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                return;
            }
        }
        throw new AssertionError("nothing takes the tap");
    }

    /** The shown views with the id under root, in layout order. */
    public static List<View> all(View root, int id)
    {
        List<View> found = new ArrayList<>();
        if (root.getId() == id && root.isShown())
        {
            found.add(root);
        }
        if (root instanceof ViewGroup)
        {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++)
            {
                found.addAll(all(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return found;
    }

    public static View dialog()
    {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
    }

    /** Like TestSupport.waitFor, with the clock moving on too: refresh headers animate before they load. */
    public static void waitMoving(BooleanSupplier condition) throws InterruptedException
    {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++)
        {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }
        TestSupport.waitFor(condition);
    }

    public static void waitToast(String text) throws InterruptedException
    {
        TestSupport.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
