/*
 * Checks the start screen. On a first start it shows the privacy popup, whose links open the
 * privacy and agreement pages, and it opens nothing else or starts push before consent. Back
 * closes that popup. A later start skips the popup and opens the main or teen-mode screen. next
 * waits until the start screen has started something and returns its class name.
 */
package com.raltedex.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.widget.TextView;

import com.raltedex.hxp.act.ChildrenMainActivity;
import com.raltedex.hybrid.activity.AppWebViewActivity;
import com.raltedex.hybrid.activity.InitActivity;
import com.raltedex.hybrid.app.App;
import com.raltedex.hybrid.dao.InitActModelDao;
import com.raltedex.hybrid.umeng.UmengPushManager;
import com.raltedex.live.activity.LiveLoginActivity;
import com.raltedex.live.activity.LiveMainActivity;
import com.raltedex.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest
{
    private static String next(InitActivity activity) throws Exception
    {
        // Waits with peek so the intent stays queued, then takes it.
        TestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void firstStartAsksConsentShowsTheLinksThenOpensLogin() throws Exception
    {
        // Only the stub server starts here. TestSupport.start, and with it App.init, is not
        // called, which is why the push agent is asserted to be null until consent.
        StubServer.start();
        InitActivity activity = Robolectric.buildActivity(InitActivity.class).setup().get();
        // The popup's links come from the init config, so the test waits until it is stored.
        TestSupport.waitFor(() -> InitActModelDao.query() != null);
        TextView content = activity.findViewById(R.id.tv_content);
        // The order of the spans counts: the first opens the privacy link and the second the
        // agreement link.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        links[0].onClick(content);
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(InitActModelDao.query().getPrivacy_link(), web.getStringExtra("extra_url"));
        links[1].onClick(content);
        assertEquals(InitActModelDao.query().getAgreement_link(), shadowOf(activity).getNextStartedActivity().getStringExtra("extra_url"));
        // Both links' intents have been taken, so any further intent would mean something opened
        // without consent.
        assertNull("nothing opens before consent", shadowOf(activity).getNextStartedActivity());
        assertNull(UmengPushManager.getPushAgent());

        // Agreeing opens login, finishes the start screen, creates the push agent and stores
        // h_is_agree.
        activity.findViewById(R.id.tv_agree).performClick();
        assertEquals(LiveLoginActivity.class.getName(), next(activity));
        assertTrue(activity.isFinishing());
        assertNotNull("push started on consent", UmengPushManager.getPushAgent());
        assertTrue(App.getApplication().getSharedPreferences("h_switch", Context.MODE_PRIVATE).getBoolean("h_is_agree", false));
    }

    @Test
    public void backOnThePrivacyPopupCloses() throws Exception
    {
        StubServer.start();
        InitActivity activity = Robolectric.buildActivity(InitActivity.class).setup().get();
        // Sends both the down and the up event, so the activity sees a whole back press.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void laterStartSkipsThePopupAndOpensMainOrTeenMode() throws Exception
    {
        TestSupport.start();
        App.getApplication().getSharedPreferences("h_switch", Context.MODE_PRIVATE).edit().putBoolean("h_is_agree", true).commit();
        TestSupport.signIn("13800000001");
        InitActivity activity = Robolectric.buildActivity(InitActivity.class).setup().get();
        // No agree button means the popup was skipped.
        assertNull(activity.findViewById(R.id.tv_agree));
        assertEquals(LiveMainActivity.class.getName(), next(activity));

        // A stored children_pwd makes the next start open the teen-mode screen instead of the main
        // one.
        App.getApplication().getSharedPreferences("h_switch", Context.MODE_PRIVATE).edit().putString("children_pwd", "1234").commit();
        assertEquals(ChildrenMainActivity.class.getName(), next(Robolectric.buildActivity(InitActivity.class).setup().get()));
    }
}
