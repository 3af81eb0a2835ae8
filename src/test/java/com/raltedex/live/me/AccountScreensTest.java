/*
 * Drives each account row reached from the Me tab's settings list and checks the screen against
 * what the backend then stores for the user. Each test signs in with its own number through
 * MeTabSupport.openSetting, acts on the opened screen, and reads the outcome back in two ways:
 * from the activity's result or next intent, and from the backend via the my_info call. A test
 * that changes account state uses a number no other test here uses, so the tests don't depend on
 * each other's data.
 */
package com.raltedex.live.me;

import static com.raltedex.live.me.MeTabSupport.next;
import static com.raltedex.live.me.MeTabSupport.openSetting;
import static com.raltedex.live.me.MeTabSupport.text;
import static com.raltedex.live.me.MeTabSupport.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSONObject;
import com.raltedex.hxp.HLiveAccountCancelActivity;
import com.raltedex.hxp.HSetPrivacyActivity;
import com.raltedex.hybrid.activity.InitActivity;
import com.raltedex.live.R;
import com.raltedex.live.TestSupport;
import com.raltedex.live.UiSupport;
import com.raltedex.live.activity.LiveAccountCenterActivity2;
import com.raltedex.live.activity.LiveMobileChangeActivity;
import com.raltedex.live.activity.LiveUserEditInviterActivity;
import com.raltedex.live.dao.UserModelDao;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Me tab → settings → the account rows: phone number, inviter code, privacy switches, cancelling
 * the account.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest
{
    /**
     * Runs after every test, passed or failed, so activities and their listeners from one test are
     * destroyed before the next one starts.
     */
    @After
    public void closeScreens()
    {
        MeTabSupport.closeAll();
    }

    private static JSONObject myInfo() throws Exception
    {
        // Reads the user record straight from the backend with the token that sign-in stored, so
        // assertions see what the server holds rather than what the screen shows.
        return TestSupport.RawClient.post("user", "my_info", UserModelDao.query().getUser_token()).getJSONObject("user");
    }

    @Test
    public void phoneNumberIsMaskedAndChangeOpensTheChangeScreen() throws Exception
    {
        LiveAccountCenterActivity2 account = openSetting("13909000201", "账号与安全", LiveAccountCenterActivity2.class);
        // The shown number keeps its first three and last four digits and puts four asterisks in
        // place of the middle four.
        assertEquals("139****0201", text(account, R.id.tv_phone_num));
        UiSupport.assertUsable(account.getWindow().getDecorView());
        account.findViewById(R.id.tv_change_phone).performClick();
        // The change screen gets the full unmasked number as an extra, and the account screen
        // finishes itself once it has started that screen.
        Intent change = next(LiveMobileChangeActivity.class, account);
        assertEquals("13909000201", change.getStringExtra(LiveMobileChangeActivity.EXTRA_PHONE));
        assertTrue(account.isFinishing());
    }

    @Test
    public void inviterCodeIsSetAndPrefilledNextTime() throws Exception
    {
        LiveUserEditInviterActivity inviter = openSetting("13909000202", "邀请人", LiveUserEditInviterActivity.class);
        EditText code = inviter.findViewById(R.id.et_inviter);
        // A freshly signed-in user has no inviter yet, so the field starts empty.
        assertEquals("", code.getText().toString());
        UiSupport.assertUsable(inviter.getWindow().getDecorView());
        // The code is typed with spaces around it. Both the result extra and the stored inviter
        // are expected without them, so the screen trims the input before sending it.
        code.setText(" 100001 ");
        inviter.findViewById(R.id.tv_ok).performClick();
        waitToast("操作成功!");
        assertTrue(inviter.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(inviter).getResultCode());
        assertEquals("100001", shadowOf(inviter).getResultIntent().getStringExtra(LiveUserEditInviterActivity.EXTRA_CODE));
        assertEquals("100001", myInfo().getString("inviter"));

        // Pausing and resuming the settings list makes it fetch the user again. The test waits for
        // that so the reopened screen is filled from the updated record and not a stale one.
        MeTabSupport.backToSettings();
        LiveUserEditInviterActivity again = MeTabSupport.start(LiveUserEditInviterActivity.class, () -> MeTabSupport.clickRow("邀请人"),
                MeTabSupport.settings);
        assertEquals("100001", text(again, R.id.et_inviter));

        // Submitting the code that is already set is expected to leave the screen open and set no
        // result, so the result code stays at RESULT_CANCELED.
        again.findViewById(R.id.tv_ok).performClick();
        // The check waits for the dialog that the click showed to close, so the assertions below
        // run only after the request has been answered.
        TestSupport.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(again.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(again).getResultCode());
    }

    @Test
    public void inviterCodeZeroIsNotShown()
    {
        // The screen is built directly with an intent whose code is "0", with no sign-in at all; a
        // zero code must show as an empty field.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveUserEditInviterActivity.class);
        intent.putExtra(LiveUserEditInviterActivity.EXTRA_CODE, "0");
        LiveUserEditInviterActivity inviter = MeTabSupport.build(LiveUserEditInviterActivity.class, intent);
        assertEquals("", text(inviter, R.id.et_inviter));
    }

    @Test
    public void privacySwitchesAreSentAndReturned() throws Exception
    {
        HSetPrivacyActivity privacy = openSetting("13909000203", "隐私设置", HSetPrivacyActivity.class);
        UiSupport.assertUsable(privacy.getWindow().getDecorView());
        // These ids are in the same order as the backend keys and the result keys below: diamond,
        // contribution, foucs, fans.
        int[] ids = {R.id.diamond_btn, R.id.contribution_btn, R.id.foucs_btn, R.id.fans_btn};
        for (int id : ids)
        {
            View button = privacy.findViewById(id);
            assertFalse(button.isSelected());
            // A bare ACTION_DOWN is sent rather than a click. Each switch is expected to turn
            // selected only once the backend has accepted the change, which is why the loop waits
            // for it.
            button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
            TestSupport.waitFor(button::isSelected);
        }
        JSONObject me = myInfo();
        for (String key : new String[]{"diamond_privacy", "contribution_privacy", "foucs_privacy", "fans_privacy"})
        {
            assertEquals(key, 1, me.getIntValue(key));
        }
        // Going back sets RESULT_OK with one short extra per switch, and each is 1 after all four
        // were turned on.
        privacy.onBackPressed();
        Intent result = shadowOf(privacy).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(privacy).getResultCode());
        for (String key : new String[]{"diamondStatus", "contributionStatus", "foucsStatus", "fansStatus"})
        {
            // A default of 0 means that a missing extra fails the comparison instead of passing.
            assertEquals(key, 1, result.getShortExtra(key, (short) 0));
        }

        View fans = privacy.findViewById(R.id.fans_btn);
        fans.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        TestSupport.waitFor(() -> !fans.isSelected());
        // A single tap on an on switch turns it off, and the backend then stores 0.
        assertEquals(0, myInfo().getIntValue("fans_privacy"));

        // a second tap before the first reply asks for the same value: the switch ends on it
        fans.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        fans.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        TestSupport.waitFor(fans::isSelected);
        // Settling runs any replies still pending. If a late reply flipped the switch back, the
        // assertions that follow would catch it.
        UiSupport.settle();
        assertTrue(fans.isSelected());
        assertEquals(1, myInfo().getIntValue("fans_privacy"));
    }

    @Test
    public void cancellingTheAccountSignsOut() throws Exception
    {
        HLiveAccountCancelActivity cancel = openSetting("13909000204", "注销账号", HLiveAccountCancelActivity.class);
        // The token is read before cancelling because the stored user is gone afterwards. It is
        // still needed to ask the backend about the account.
        String token = UserModelDao.query().getUser_token();
        UiSupport.assertUsable(cancel.getWindow().getDecorView());
        cancel.findViewById(R.id.tv_cancel).performClick();
        // The latest dialog is the confirmation shown by the cancel button, and its positive
        // button confirms.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitToast("账号已注销");
        assertNull(UserModelDao.query());
        Intent launch = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // After signing out, the app starts again from InitActivity.
        assertEquals(InitActivity.class.getName(), launch.getComponent().getClassName());
        // The backend answers my_info for the old token with status 0, so the token is no longer
        // accepted.
        assertEquals(0, TestSupport.RawClient.post("user", "my_info", token).getIntValue("status"));
    }
}
