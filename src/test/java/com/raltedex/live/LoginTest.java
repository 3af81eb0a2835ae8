/*
 * Drives the phone-login screen end to end against the stub server. The phone form opens only once
 * the agreement box is ticked. A code is requested, and an altered code is rejected without
 * storing a user. The issued code then signs in, stores the user and starts the main screen.
 */
package com.raltedex.live;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.raltedex.live.activity.LiveLoginActivity;
import com.raltedex.live.activity.LiveMainActivity;
import com.raltedex.live.dao.UserModelDao;
import com.raltedex.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest
{
    @Test
    public void phoneLoginWithTheIssuedCode() throws Exception
    {
        StubServer server = TestSupport.start();
        LiveLoginActivity activity = Robolectric.buildActivity(LiveLoginActivity.class).setup().get();
        activity.findViewById(R.id.ll_phone).performClick();
        // With the box unticked, tapping phone login only shows a toast asking the user to first
        // read and accept the user agreement and privacy policy.
        assertEquals("请先阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.checkBox).performClick();
        activity.findViewById(R.id.ll_phone).performClick();
        UiSupport.assertUsable(activity.findViewById(android.R.id.content));
        ((EditText) activity.findViewById(R.id.et_mobile)).setText("13800000002");
        activity.findViewById(R.id.btn_send_code).performClick();
        TestSupport.waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        String code = server.verifyCode("13800000002");

        ((EditText) activity.findViewById(R.id.et_code)).setText(code.charAt(0) == '9' ? "0" + code.substring(1) : "9" + code.substring(1));
        activity.findViewById(R.id.tv_login).performClick();
        TestSupport.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A rejected code must leave no current user stored.
        assertEquals(null, UserModelDao.query());

        ((EditText) activity.findViewById(R.id.et_code)).setText(code);
        activity.findViewById(R.id.tv_login).performClick();
        TestSupport.waitFor(activity::isFinishing);
        // The stored user's id must be the one this test expects the stub server to give this
        // number.
        assertEquals("100002", UserModelDao.query().getUser_id());
        assertEquals(LiveMainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
