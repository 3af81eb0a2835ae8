/*
 * Drives the account manager opened from the Me tab's settings: adding a second account through
 * the sign-in screen opened with EXTRA_ADD, switching between stored accounts, removing one, and
 * the dialog shown when a stored account's session was taken by a sign-in elsewhere. A Toggles
 * subscriber on the default EventBus counts HEUserToggleSuccess events so the test knows when a
 * switch has finished. row waits for a bound holder at a list position, and signInOnScreen fills
 * the sign-in form with the code the stub server recorded. closeAll runs after each test to close
 * the screens left open.
 */
package com.raltedex.live.me;

import static com.raltedex.live.me.MeTabSupport.clickText;
import static com.raltedex.live.me.MeTabSupport.dialog;
import static com.raltedex.live.me.MeTabSupport.findText;
import static com.raltedex.live.me.MeTabSupport.next;
import static com.raltedex.live.me.MeTabSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.hxp.act.AccountManageActivity;
import com.raltedex.hxp.event.HEUserToggleSuccess;
import com.raltedex.live.R;
import com.raltedex.live.TestSupport;
import com.raltedex.live.UiSupport;
import com.raltedex.live.activity.LiveLoginActivity;
import com.raltedex.live.dao.UserModelDao;
import com.raltedex.stubserver.StubServer;
import com.tencent.imsdk.TIMManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * Me tab → settings → 账号管理: the stored accounts, switching, adding through the sign-in screen,
 * removing, and the failure dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountManageTest
{
    @After
    public void closeScreens()
    {
        MeTabSupport.closeAll();
    }

    /**
     * EventBus of this package finds onEventMainThread by its name and calls it on the main
     * thread; it must be registered before the switch it should see and unregistered afterwards.
     */
    public static class Toggles
    {
        final List<HEUserToggleSuccess> events = new ArrayList<>();

        public void onEventMainThread(HEUserToggleSuccess event)
        {
            events.add(event);
        }
    }

    private static View row(AccountManageActivity accounts, int position) throws Exception
    {
        RecyclerView list = accounts.findViewById(R.id.recyclerView);
        // Holders exist only once the list has laid the row out, so the wait covers rows bound
        // after the data arrives.
        TestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String nick(AccountManageActivity accounts, int position) throws Exception
    {
        return text(row(accounts, position), R.id.tv_nick_name);
    }

    /**
     * Ticks the check box, picks phone sign-in, asks for a code, then types the code the stub
     * server holds for that mobile, polling until it has one. Returns once the sign-in screen is
     * finishing.
     */
    private static void signInOnScreen(LiveLoginActivity login, String mobile) throws Exception
    {
        ((android.widget.CheckBox) login.findViewById(R.id.checkBox)).setChecked(true);
        login.findViewById(R.id.ll_phone).performClick();
        ((EditText) login.findViewById(R.id.et_mobile)).setText(mobile);
        login.findViewById(R.id.btn_send_code).performClick();
        StubServer server = StubServer.start();
        TestSupport.waitFor(() -> server.verifyCode(mobile) != null);
        ((EditText) login.findViewById(R.id.et_code)).setText(server.verifyCode(mobile));
        login.findViewById(R.id.tv_login).performClick();
        TestSupport.waitFor(login::isFinishing);
    }

    @Test
    public void addSwitchAndRemoveAccounts() throws Exception
    {
        Toggles toggles = new Toggles();
        EventBus.getDefault().register(toggles);
        AccountManageActivity accounts = MeTabSupport.openSetting("13909000301", "账号管理", AccountManageActivity.class);
        // The signed-in account is row 0, its check icon selected.
        assertEquals("用户0301", nick(accounts, 0));
        assertTrue(row(accounts, 0).findViewById(R.id.iv_check).isSelected());
        UiSupport.assertUsable(accounts.getWindow().getDecorView());

        // With one stored account, row 1 opens the sign-in screen in add mode (EXTRA_ADD true).
        row(accounts, 1).findViewById(R.id.item0).performClick();
        Intent add = next(LiveLoginActivity.class, accounts);
        assertTrue(add.getBooleanExtra(LiveLoginActivity.EXTRA_ADD, false));
        signInOnScreen(MeTabSupport.build(LiveLoginActivity.class, add), "13909000302");
        // Adding the account counts as one switch: one toggle event, the stored user and the IM
        // login both become the new account.
        TestSupport.waitFor(() -> toggles.events.size() == 1);
        assertEquals("用户0302", UserModelDao.query().getNick_name());
        assertEquals(UserModelDao.getUserId(), TIMManager.getInstance().getLoginUser());
        // The current account moves to row 0 and the previous one to row 1.
        assertEquals("用户0302", nick(accounts, 0));
        assertEquals("用户0301", nick(accounts, 1));

        row(accounts, 1).findViewById(R.id.item0).performClick();
        TestSupport.waitFor(() -> toggles.events.size() == 2);
        assertEquals("用户0301", UserModelDao.query().getNick_name());
        assertEquals(UserModelDao.getUserId(), TIMManager.getInstance().getLoginUser());
        assertEquals("用户0301", nick(accounts, 0));

        Dialog before = ShadowDialog.getLatestDialog();
        // Tapping the check of the current account opens no dialog, so the latest dialog stays the
        // same object.
        row(accounts, 0).findViewById(R.id.iv_check).performClick();
        assertSame(before, ShadowDialog.getLatestDialog());
        row(accounts, 1).findViewById(R.id.iv_check).performClick();
        // The delete prompt names the second stored account's nick and show id.
        assertNotNull(findText(dialog(), "删除关联账号:用户0302\n(ID：" + UserModelDao.queryList().get(1).getShowId() + ")"));
        clickText(dialog(), "确定");
        assertEquals(1, UserModelDao.queryList().size());
        // One account is left stored, and the list has two items: that account and the row for
        // adding another.
        assertEquals(2, ((RecyclerView) accounts.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        EventBus.getDefault().unregister(toggles);
    }

    /**
     * 13909000303 is signed in first so it is stored, then 13909000304 opens the screen; signing
     * 0303 in again by a raw client takes its session away. Switching to it must show the
     * expired-login dialog, keep 0304 as the user, and 重新登录 must open the sign-in screen in add
     * mode.
     */
    @Test
    public void switchingToAnAccountSignedInElsewhereShowsTheFailureDialog() throws Exception
    {
        TestSupport.start();
        TestSupport.signIn("13909000303");
        AccountManageActivity accounts = MeTabSupport.openSetting("13909000304", "账号管理", AccountManageActivity.class);
        TestSupport.RawClient.signIn("13909000303");
        assertEquals("用户0303", nick(accounts, 1));
        row(accounts, 1).findViewById(R.id.item0).performClick();
        TestSupport.waitFor(() -> dialog() != null && findText(dialog(), "登录已失效，请重新登录") != null);
        assertEquals("用户0304", UserModelDao.query().getNick_name());
        clickText(dialog(), "重新登录");
        assertTrue(next(LiveLoginActivity.class, accounts).getBooleanExtra(LiveLoginActivity.EXTRA_ADD, false));
    }
}
