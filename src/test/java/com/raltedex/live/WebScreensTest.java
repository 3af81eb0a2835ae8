/*
 * Walks one user through three web screens and checks the URL each screen's WebView was given. The
 * launcher's privacy text link opens the privacy page. The recommend tab's banner opens the
 * recharge page. The comeback popup opens the ad page, and closing that page posts exactly one
 * EFinishAdImg. The only state shared across steps is the receiver. It is registered just before
 * the ad page is closed and is dropped in tearDown, together with the IM login.
 */
package com.raltedex.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.raltedex.hxp.HLiveTabRecommendView;
import com.raltedex.hxp.dialog.UserComeBackPopup;
import com.raltedex.hybrid.activity.AppWebViewActivity;
import com.raltedex.hybrid.activity.InitActivity;
import com.raltedex.hybrid.dao.InitActModelDao;
import com.raltedex.library.title.SDTitleItem;
import com.raltedex.live.activity.AdImgWebViewActivity;
import com.raltedex.live.activity.LiveMainActivity;
import com.raltedex.live.activity.LiveWebViewActivity;
import com.raltedex.live.event.EFinishAdImg;
import com.raltedex.stubserver.StubServer;
import com.sunday.eventbus.SDEventManager;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WebScreensTest
{
    /**
     * Collects every EFinishAdImg that SDEventManager delivers to onEventMainThread, so the test
     * can count them.
     */
    public static class Receiver
    {
        public final List<EFinishAdImg> events = new ArrayList<>();

        public void onEventMainThread(EFinishAdImg event)
        {
            events.add(event);
        }
    }

    /**
     * One receiver per test instance; it is registered late so that it counts only the ad page's
     * close.
     */
    private final Receiver receiver = new Receiver();

    @After
    public void tearDown()
    {
        SDEventManager.unregister(receiver);
        IMHelper.logoutIM(null);
    }

    /**
     * Reads the last URL loaded into the screen's R.id.webview through Robolectric's WebView
     * shadow, so no page is really fetched; the activity's layout must contain that id.
     */
    private static String loaded(android.app.Activity web)
    {
        return shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    @Test
    public void webScreensLoadTheirLinksAndTheAdScreenTellsItsClose() throws Exception
    {
        StubServer.start();
        InitActivity init = Robolectric.buildActivity(InitActivity.class).setup().get();
        // The privacy link comes from the stored init config, so the span is only clicked once
        // that config has been saved.
        TestSupport.waitFor(() -> InitActModelDao.query() != null);
        TextView content = init.findViewById(R.id.tv_content);
        ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class)[0].onClick(content);
        AppWebViewActivity privacy = Robolectric.buildActivity(AppWebViewActivity.class, shadowOf(init).getNextStartedActivity()).setup().get();
        assertEquals(InitActModelDao.query().getPrivacy_link(), loaded(privacy));
        UiSupport.assertUsable(privacy.getWindow().getDecorView());
        // Agreeing closes the first start's privacy popup.
        init.findViewById(R.id.tv_agree).performClick();

        TestSupport.signIn("13800000007");
        LiveMainActivity main = Robolectric.buildActivity(LiveMainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(1);
        Banner banner = UiSupport.find(UiSupport.find(main.findViewById(R.id.viewPager), HLiveTabRecommendView.class), Banner.class);
        TestSupport.waitFor(() -> banner.isShown() && UiSupport.find(banner, ImageView.class) != null);
        // The empty loop drains intents the main screen has already started, one per pass, so the
        // next intent read is the banner click's.
        while (shadowOf(main).getNextStartedActivity() != null)
        {
        }
        UiSupport.find(banner, ImageView.class).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(LiveWebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(loaded(Robolectric.buildActivity(LiveWebViewActivity.class, intent).setup().get()).endsWith("files/page/recharge.html"));

        TestSupport.waitFor(() -> UiSupport.popup(main, UserComeBackPopup.class) != null);
        UiSupport.popup(main, UserComeBackPopup.class).findViewById(R.id.iv_ok).performClick();
        // The controller is kept so the test can drive this screen's lifecycle itself.
        ActivityController<AdImgWebViewActivity> ad = Robolectric.buildActivity(AdImgWebViewActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        assertTrue(loaded(ad.get()).endsWith("files/page/comeback.html"));
        SDEventManager.register(receiver);
        UiSupport.find(ad.get().findViewById(android.R.id.content), SDTitleItem.class).performClick();
        // Running the lifecycle to destroy lets the close finish before the event count is
        // checked.
        ad.pause().stop().destroy();
        assertTrue(ad.get().isFinishing());
        assertEquals(1, receiver.events.size());
    }
}
