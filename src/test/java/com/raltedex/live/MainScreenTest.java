/*
 * Checks the main screen's bottom tabs, their theme icons and the create sheet, each test starting
 * the stub server and signing in afresh before building the activity. shown tells which fragment
 * currently fills the main content container. icon reads which resource a tab's image was made
 * from, so tests compare resource ids rather than pixels. fromSheet opens the create sheet, taps
 * one entry and reports which activity it started, if any.
 */
package com.raltedex.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.hxp.HAudioCreateRoomActivity;
import com.raltedex.hxp.HLiveTabFollowFragment;
import com.raltedex.hxp.HLiveTabIMFragment;
import com.raltedex.hybrid.app.App;
import com.raltedex.hybrid.dao.InitActModelDao;
import com.raltedex.hybrid.model.InitActModel;
import com.raltedex.live.activity.LiveCreateRoomActivity;
import com.raltedex.live.activity.LiveCreaterAgreementActivity;
import com.raltedex.live.activity.LiveMainActivity;
import com.raltedex.live.fragment.LiveTabLiveFragment;
import com.raltedex.live.fragment.LiveTabMeNewFragment;
import com.raltedex.live.view.LiveTabMainMenuView;
import com.tencent.qcloud.xiaoshipin.common.ShortVideoDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest
{
    /**
     * Returns the class of the first fragment in the main content container that is both added and
     * not hidden, or null if there is none; the hidden check leaves out fragments that are still
     * added but not on view.
     */
    static Class<?> shown(LiveMainActivity activity)
    {
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
        {
            if (f.getId() == R.id.fl_main_content && f.isAdded() && !f.isHidden())
            {
                return f.getClass();
            }
        }
        return null;
    }

    static int icon(LiveMainActivity activity, int tab)
    {
        // Asks Robolectric's drawable shadow which resource id the tab's image was created from;
        // the 0 or 1 ending of the expected names matches the tab bar theme.
        return shadowOf(((LiveTabMainMenuView) activity.findViewById(tab)).iv_tab_image.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void bottomTabsSwitchFragmentsWithThemedIcons() throws Exception
    {
        TestSupport.start();
        TestSupport.signIn("13800000001");
        LiveMainActivity activity = Robolectric.buildActivity(LiveMainActivity.class).setup().get();
        // The first fragment may appear only after later looper messages, so the test waits
        // instead of asserting at once.
        TestSupport.waitFor(() -> shown(activity) == LiveTabLiveFragment.class);
        assertEquals(R.drawable.h_ic_live_tab_live_selected0, icon(activity, R.id.view_tab_live));
        activity.findViewById(R.id.view_tab_follow).performClick();
        TestSupport.waitFor(() -> shown(activity) == HLiveTabFollowFragment.class);
        assertEquals(R.drawable.h_ic_live_tab_follow_selected0, icon(activity, R.id.view_tab_follow));
        assertEquals(R.drawable.h_ic_live_tab_live_normal0, icon(activity, R.id.view_tab_live));
        activity.findViewById(R.id.view_tab_im).performClick();
        TestSupport.waitFor(() -> shown(activity) == HLiveTabIMFragment.class);
        activity.findViewById(R.id.view_tab_me).performClick();
        TestSupport.waitFor(() -> shown(activity) == LiveTabMeNewFragment.class);
        activity.findViewById(R.id.view_tab_live).performClick();
        TestSupport.waitFor(() -> shown(activity) == LiveTabLiveFragment.class);

        // Tapping the already selected live tab again should bring the hot list back to its top.
        RecyclerView hot = activity.findViewById(R.id.recyclerView);
        // Waits for the list to hold more than one item before scrolling it.
        TestSupport.waitFor(() -> hot.getAdapter().getItemCount() > 1);
        hot.scrollBy(0, 500);
        // The scroll is checked to have moved, so a later offset of 0 shows that the tap reset it.
        assertTrue(hot.computeVerticalScrollOffset() > 0);
        activity.findViewById(R.id.view_tab_live).performClick();
        TestSupport.waitFor(() -> hot.computeVerticalScrollOffset() == 0);
    }

    @Test
    public void theSecondThemeHasItsOwnIcons() throws Exception
    {
        TestSupport.start();
        TestSupport.signIn("13800000001");
        InitActModel init = new InitActModel();
        // Theme 1 is stored in the init config before the activity is built, so the activity picks
        // the icon set whose names end in 1.
        init.setTabbar_theme(1);
        InitActModelDao.insertOrUpdate(init);
        LiveMainActivity activity = Robolectric.buildActivity(LiveMainActivity.class).setup().get();
        assertEquals(R.drawable.h_ic_live_tab_live_selected1, icon(activity, R.id.view_tab_live));
        assertEquals(R.drawable.h_ic_live_tab_me_normal1, icon(activity, R.id.view_tab_me));
    }

    private static String fromSheet(LiveMainActivity activity, int entry) throws Exception
    {
        // Checks the container holding the main content and its sibling views before the sheet
        // opens.
        UiSupport.assertUsable((View) activity.findViewById(R.id.fl_main_content).getParent());
        activity.findViewById(R.id.iv_tab_create_live).performClick();
        // The sheet is taken as the latest dialog Robolectric recorded, which must be the one the
        // create button just opened.
        Dialog sheet = ShadowDialog.getLatestDialog();
        UiSupport.assertUsable(sheet.findViewById(com.google.android.material.R.id.design_bottom_sheet));
        sheet.findViewById(entry).performClick();
        // Every entry must close the sheet when tapped.
        assertTrue(!sheet.isShowing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Null when the entry started no activity.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void createSheetEntriesOpenTheirScreens() throws Exception
    {
        TestSupport.start();
        TestSupport.signIn("13800000001");
        LiveMainActivity activity = Robolectric.buildActivity(LiveMainActivity.class).setup().get();
        assertEquals(LiveCreateRoomActivity.class.getName(), fromSheet(activity, R.id.iv_live));
        assertEquals(HAudioCreateRoomActivity.class.getName(), fromSheet(activity, R.id.iv_audio));
        // The dynamic entry starts no activity. Instead, a ShortVideoDialog fragment must appear,
        // and the video_lenth value in the h_switch preferences must be 60.
        assertEquals(null, fromSheet(activity, R.id.iv_dynamic));
        TestSupport.waitFor(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ShortVideoDialog));
        assertEquals(60, App.getApplication().getSharedPreferences("h_switch", Context.MODE_PRIVATE).getInt("video_lenth", 0));
    }

    @Test
    public void creatingWithoutTheAnchorAgreementOpensTheAgreement() throws Exception
    {
        TestSupport.start();
        // The test relies on this number not having accepted the anchor agreement, so both the
        // live and the audio entries lead to the agreement screen instead.
        TestSupport.signIn("13900000601");
        LiveMainActivity activity = Robolectric.buildActivity(LiveMainActivity.class).setup().get();
        assertEquals(LiveCreaterAgreementActivity.class.getName(), fromSheet(activity, R.id.iv_live));
        assertEquals(LiveCreaterAgreementActivity.class.getName(), fromSheet(activity, R.id.iv_audio));
    }
}
