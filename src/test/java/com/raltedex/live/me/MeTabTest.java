/*
 * Exercises the Me tab for one seeded owner account: the profile header and its counts, the
 * relation slots, the invite and removal history pages opened from the menu, and the recharge
 * history pages inside the tab. openMeTab signs in and returns the fragment once its view exists
 * and the user has been refreshed at least twice. Pages with refresh headers are waited on with
 * waitMoving, which moves the main looper clock forward, because those headers animate before they
 * load. Expected names and numbers come from the owner's seeded backend data.
 */
package com.raltedex.live.me;

import static com.raltedex.live.me.MeTabSupport.clickText;
import static com.raltedex.live.me.MeTabSupport.findText;
import static com.raltedex.live.me.MeTabSupport.text;
import static com.raltedex.live.me.MeTabSupport.waitMoving;
import static com.raltedex.live.me.MeTabSupport.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.raltedex.hxp.act.RelationInviteHisActivity;
import com.raltedex.hxp.act.RelationRemoveHisActivity;
import com.raltedex.hxp.dialog.RelationAcceptPopup;
import com.raltedex.hxp.view.RechargeHisView;
import com.raltedex.live.R;
import com.raltedex.live.TestSupport;
import com.raltedex.live.UiSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The Me tab: the signed-in user, the intimate relations page (its invite and removal histories,
 * accepting an invite) and the recharge pages.
 */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest
{
    /**
     * Both tests sign in as this seeded owner, and every expected name, count and amount depends
     * on that account's data.
     */
    private static final String OWNER = "13800000091";

    @After
    public void closeScreens()
    {
        // Destroys the activities the test started, so nothing from one test still listens in the
        // next.
        MeTabSupport.closeAll();
    }

    @Test
    public void meTabShowsTheUserAndTheirRelationsAndAnInviteIsAccepted() throws Exception
    {
        View tab = MeTabSupport.openMeTab(OWNER).getView();
        View info = tab.findViewById(R.id.appbar_layout);
        assertEquals("小暖", text(info, R.id.tv_nick_name));
        assertEquals("ID:100091", text(info, R.id.tv_user_id));
        // The level icon is identified by the drawable resource it was created from, because the
        // image cannot be compared directly.
        assertEquals(R.drawable.ic_user_level_6, shadowOf(((ImageView) info.findViewById(R.id.iv_level)).getDrawable()).getCreatedFromResId());
        assertEquals("1", text(info, R.id.tv_focus_count));
        assertEquals("1", text(info, R.id.tv_fans_count));
        assertEquals("钻石：360  已消费：120", text(tab, R.id.tv_use_diamonds));
        assertEquals("老周", text(tab, R.id.tv_nick_name_xd));
        // A relation slot with no partner shows placeholder text instead of a name.
        assertEquals("虚位以待", text(tab, R.id.tv_nick_name_zj));
        UiSupport.assertUsable(tab);

        // The menu opens on the main screen's window, so its entries are searched for and clicked
        // there and not inside the tab.
        tab.findViewById(R.id.iv_menu).performClick();
        RelationInviteHisActivity invites = MeTabSupport.start(RelationInviteHisActivity.class,
                () -> clickText(MeTabSupport.main.getWindow().getDecorView(), "邀请记录"), MeTabSupport.main);
        View screen = invites.getWindow().getDecorView();
        waitMoving(() -> findText(screen, "收到组建挚友关系") != null && findText(screen, "发出组建兄弟关系") != null);
        UiSupport.assertUsable(screen);
        clickText(screen, "收到组建挚友关系");
        // Tapping a received invite opens the accept popup, and the test uses the ring text to
        // tell when it has appeared.
        TestSupport.waitFor(() -> findText(screen, "1个友谊之戒") != null);
        UiSupport.assertUsable(UiSupport.popup(invites, RelationAcceptPopup.class));
        assertEquals("阿远", text(screen, R.id.tv_nick_name1));
        clickText(screen, "接受");
        waitToast("已组建挚友关系");
        // After accepting, the popup closes. Opening the same invite again shows it as bound, with
        // no accept button.
        TestSupport.waitFor(() -> findText(screen, "1个友谊之戒") == null);
        clickText(screen, "收到组建挚友关系");
        TestSupport.waitFor(() -> findText(screen, "已绑定") != null);
        assertNull(findText(screen, "接受"));

        // Pausing and resuming the main screen makes the tab refresh, so the newly accepted
        // partner shows in the empty slot.
        MeTabSupport.mainController.pause().resume();
        TestSupport.waitFor(() -> text(tab, R.id.tv_nick_name_zj).equals("阿远"));

        tab.findViewById(R.id.iv_menu).performClick();
        RelationRemoveHisActivity removed = MeTabSupport.start(RelationRemoveHisActivity.class,
                () -> clickText(MeTabSupport.main.getWindow().getDecorView(), "解除记录"), MeTabSupport.main);
        View removedScreen = removed.getWindow().getDecorView();
        waitMoving(() -> findText(removedScreen, "解绑死党关系") != null);
        assertNotNull(findText(removedScreen, "小七"));
        UiSupport.assertUsable(removedScreen);
    }

    private static void collect(View view, List<RechargeHisView> found)
    {
        // The search goes depth-first and stops at each RechargeHisView without looking inside it.
        // The list is in layout order, so index 0 is the user's own page and index 1 is the
        // invited users' page.
        if (view instanceof RechargeHisView)
        {
            found.add((RechargeHisView) view);
        } else if (view instanceof ViewGroup)
        {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
            {
                collect(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    /** Waits as a user would for the last refresh to settle, then picks the day on the page's date button. */
    private static void pickDate(RechargeHisView page, Calendar day)
    {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        page.findViewById(R.id.roundView).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a zero-based month, the same as Calendar.MONTH, so the values pass
        // through unchanged.
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void rechargeHistoryByTypeAndDate() throws Exception
    {
        View tab = MeTabSupport.openMeTab(OWNER).getView();
        List<RechargeHisView> pages = new ArrayList<>();
        collect(tab, pages);
        RechargeHisView mine = pages.get(0);
        RechargeHisView invited = pages.get(1);
        // Each page first shows its default total: 60 on the user's own page and 1000 on the
        // invited users' page.
        waitMoving(() -> text(mine, R.id.tv_num).equals("60") && text(invited, R.id.tv_num).equals("1000"));
        assertNotNull(findText(mine, "小暖"));
        assertNotNull(findText(invited, "小七"));
        UiSupport.assertUsable(tab);

        // A day three days back should give a different total from the default view.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -3);
        pickDate(mine, day);
        // The button label is built from month plus one and has no leading zeros. For example,
        // month index 2 and day 5 end in -3-5.
        String picked = day.get(Calendar.YEAR) + "-" + (day.get(Calendar.MONTH) + 1) + "-" + day.get(Calendar.DAY_OF_MONTH);
        TestSupport.waitFor(() -> text(mine, R.id.roundView).equals(picked));
        waitMoving(() -> text(mine, R.id.tv_num).equals("300"));

        day.add(Calendar.DAY_OF_MONTH, -1);
        pickDate(mine, day);
        // Going back one more day, the total is 0 and the no-data view is shown.
        waitMoving(() -> text(mine, R.id.tv_num).equals("0") && mine.findViewById(R.id.ll_no_data).isShown());
    }
}
