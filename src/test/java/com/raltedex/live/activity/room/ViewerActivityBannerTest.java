package com.raltedex.live.activity.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.raltedex.hxp.dialog.HRoomActivePopup;
import com.raltedex.library.webview.CustomWebView;
import com.raltedex.live.IMHelper;
import com.raltedex.live.TestSupport;
import com.raltedex.live.dao.UserModelDao;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Job 7: the room's activity banner opens its page (HRoomActivePopup), signed in to the app's
 * server.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewerActivityBannerTest
{
    @After
    public void tearDown()
    {
        IMHelper.logoutIM(null);
    }

    @Test
    public void activityBannerOpensItsPage() throws Exception
    {
        TestSupport.start();
        ActivityController<LivePushViewerActivity> controller = ViewerSupport.open(ViewerSupport.enterFromHome("13800000001", 2001));
        final LivePushViewerActivity activity = controller.get();
        final Banner banner = ViewerSupport.findView(activity.getWindow().getDecorView(), Banner.class);
        TestSupport.waitFor(() -> banner.isShown() && ViewerSupport.findView(banner, ImageView.class) != null);
        ViewerSupport.findView(banner, ImageView.class).performClick();

        HRoomActivePopup popup = ViewerSupport.findView(activity.getWindow().getDecorView(), HRoomActivePopup.class);
        assertNotNull(popup);
        CustomWebView web = ViewerSupport.findView(popup, CustomWebView.class);
        assertEquals("http://127.0.0.1:18080/files/page/share.html", shadowOf(web).getLastLoadedUrl());
        assertEquals("Bearer " + UserModelDao.query().getAuth_token(), shadowOf(web).getLastAdditionalHttpHeaders().get("AUTHORIZATION"));
        controller.pause().stop().destroy();
    }
}
