/*
 * Tests teen mode under Robolectric in three flows. The first goes from the prompt on the main
 * screen through setting a password, the children's list and player, and out again with the
 * password. The second checks that the hours from 22 to 6 lead to the unlock page, and the third
 * that the forty-minute limit locks the list and that app start then lands in the children's list.
 * Each test first shifts the default time zone with setLocalHour so the local hour is the one it
 * needs. The stored password is read back from the "h_switch" shared preferences.
 */
package com.raltedex.live.me;

import static com.raltedex.live.me.MeTabSupport.clickText;
import static com.raltedex.live.me.MeTabSupport.dialog;
import static com.raltedex.live.me.MeTabSupport.findText;
import static com.raltedex.live.me.MeTabSupport.next;
import static com.raltedex.live.me.MeTabSupport.start;
import static com.raltedex.live.me.MeTabSupport.text;
import static com.raltedex.live.me.MeTabSupport.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.raltedex.hxp.act.ChildrenDescActivity;
import com.raltedex.hxp.act.ChildrenMainActivity;
import com.raltedex.hxp.act.ChildrenPlayActivity;
import com.raltedex.hxp.act.ChildrenPwdActivity;
import com.raltedex.hybrid.activity.InitActivity;
import com.raltedex.library.title.SDTitleSimple;
import com.raltedex.live.R;
import com.raltedex.live.TestSupport;
import com.raltedex.live.activity.LiveMainActivity;
import com.tencent.qcloud.ugckit.utils.SharedPreferenceUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * Teen mode: the prompt on the main screen, the password, the children's list and player, leaving
 * with the password, and the two limits that lock the list. The code reads the time of day from the
 * device clock in the default time zone, so the tests pick the zone in which it is the hour they need.
 */
@RunWith(RobolectricTestRunner.class)
public class TeenModeTest
{
    /**
     * Captured when the instance is created, before a test shifts the zone; JUnit makes one
     * instance per test method, so each test restores the zone it started with.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void closeScreens()
    {
        MeTabSupport.closeAll();
        // Without this, later tests in the same JVM would run in the shifted zone.
        TimeZone.setDefault(zone);
    }

    private static void setLocalHour(int hour)
    {
        // Only the hour is matched: minutes keep following UTC, because offsets are whole hours.
        int utc = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // Java's % keeps the dividend's sign, so adding 24 and taking % again keeps the offset in
        // 0..23. Example: UTC hour 20 and wanted hour 12 give (12 - 20) % 24 = -8, then 16, so the
        // offset is 16.
        int offset = ((hour - utc) % 24 + 24) % 24;
        // Offsets above 12 are written as the negative complement, so 16 becomes "GMT-8", and UTC
        // 20 minus 8 is local 12; an offset of 0 gives "GMT+0".
        TimeZone.setDefault(TimeZone.getTimeZone("GMT" + (offset > 12 ? "-" + (24 - offset) : "+" + offset)));
    }

    /**
     * One call is one full entry; the page reacts to the text being set, as the title change after
     * the first entry shows.
     */
    private static void enter(ChildrenPwdActivity page, String password)
    {
        ((EditText) page.findViewById(R.id.splitEdit)).setText(password);
    }

    /** Settings → 青少年模式 → open → the password twice. */
    private static ChildrenPwdActivity setPassword(String mobile) throws Exception
    {
        ChildrenDescActivity desc = MeTabSupport.openSetting(mobile, "青少年模式", ChildrenDescActivity.class);
        ChildrenPwdActivity page = start(ChildrenPwdActivity.class, () -> desc.findViewById(R.id.tv_open).performClick(), desc);
        enter(page, "2580");
        enter(page, "2580");
        // With both entries equal, next moves on, and the page it starts depends on the hour: the
        // unlock page at night and the children's list by day.
        page.findViewById(R.id.tv_next).performClick();
        return page;
    }

    private static String password(android.content.Context context)
    {
        // Returns "" when no password is stored, which is what the exit check expects after the
        // password is cleared.
        return (String) new SharedPreferenceUtils(context, "h_switch").getSharedPreference("children_pwd", "");
    }

    @Test
    public void fromThePromptToAVideoAndOutWithThePassword() throws Exception
    {
        // Noon lies outside the 22-to-6 window, so no unlock page gets in the way.
        setLocalHour(12);
        MeTabSupport.openMeTab("13909000501");
        LiveMainActivity main = MeTabSupport.main;
        // Advances the main looper one second so the teen prompt can appear before tv_go is looked
        // up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestSupport.waitFor(() -> main.findViewById(R.id.tv_go) != null);
        ChildrenDescActivity desc = start(ChildrenDescActivity.class, () -> main.findViewById(R.id.tv_go).performClick(), main);
        com.raltedex.live.UiSupport.assertUsable(desc.findViewById(android.R.id.content));
        ChildrenPwdActivity page = start(ChildrenPwdActivity.class, () -> desc.findViewById(R.id.tv_open).performClick(), desc);
        View nextButton = page.findViewById(R.id.tv_next);
        com.raltedex.live.UiSupport.assertUsable(page.findViewById(android.R.id.content));
        // Next stays disabled until a second entry matches the first.
        assertFalse(nextButton.isEnabled());
        enter(page, "1234");
        assertEquals("确认密码", text(page, R.id.tv_title));
        enter(page, "4321");
        // The second entry differs from the first, so the page shows the mismatch toast and keeps
        // next disabled.
        waitToast("两次输入的密码不一致");
        assertFalse(nextButton.isEnabled());
        // This third entry is compared with the first one again, and matching it enables next.
        enter(page, "1234");
        assertTrue(nextButton.isEnabled());
        ChildrenMainActivity kids = start(ChildrenMainActivity.class, nextButton::performClick, page);
        // Next has saved the password and finished the description page, which should not be
        // returned to.
        assertEquals("1234", password(kids));
        assertTrue(desc.isFinishing());

        View list = kids.getWindow().getDecorView();
        MeTabSupport.waitMoving(() -> findText(list, "认识动物") != null && findText(list, "儿歌") != null);
        com.raltedex.live.UiSupport.assertUsable(kids.findViewById(android.R.id.content));
        ChildrenPlayActivity play = start(ChildrenPlayActivity.class, () -> clickText(list, "儿歌"), kids);
        // The player receives the URL of the tapped item's clip.
        assertTrue(play.getIntent().getStringExtra(ChildrenPlayActivity.EXTRA_URL).endsWith("files/video/child_2.mp4"));
        TestSupport.waitFor(() -> play.findViewById(R.id.pb_loading_video).getVisibility() == View.GONE);
        com.raltedex.live.UiSupport.assertUsable(play.findViewById(android.R.id.content));

        kids.onBackPressed();
        // Back does not leave the children's list; only the title button followed by the password
        // does.
        assertFalse(kids.isFinishing());
        ChildrenPwdActivity exit = start(ChildrenPwdActivity.class,
                () -> ((SDTitleSimple) kids.findViewById(R.id.title)).getItemRight(0).performClick(), kids);
        enter(exit, "1111");
        exit.findViewById(R.id.tv_next).performClick();
        waitToast("密码错误");
        // A wrong password shows a toast and keeps the exit page open for another try.
        assertFalse(exit.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        enter(exit, "1234");
        exit.findViewById(R.id.tv_next).performClick();
        // The right password finishes both the exit page and the list, and the stored password
        // becomes "".
        assertTrue(exit.isFinishing());
        assertTrue(kids.isFinishing());
        assertEquals("", password(exit));
    }

    @Test
    public void betweenTenAtNightAndSixInTheMorningTheUnlockPageOpens() throws Exception
    {
        // 23 falls inside the 22-to-6 window.
        setLocalHour(23);
        ChildrenPwdActivity page = setPassword("13909000502");
        // After the password is set at night, the page starts another ChildrenPwdActivity, which
        // is the unlock page; build creates it from that intent.
        ChildrenPwdActivity unlock = MeTabSupport.build(ChildrenPwdActivity.class, next(ChildrenPwdActivity.class, page));
        assertEquals("为了保障充足的休息时间，您在每日22时至次日6时期间无法使用，或由监护人输入密码后继续使用", text(unlock, R.id.tv_tips));
        com.raltedex.live.UiSupport.assertUsable(unlock.findViewById(android.R.id.content));
        unlock.onBackPressed();
        // Back does not dismiss the unlock page; the guardian password is the only way on.
        assertFalse(unlock.isFinishing());
        enter(unlock, "2580");
        // Entering the password that was set lets the user through to the list.
        start(ChildrenMainActivity.class, () -> unlock.findViewById(R.id.tv_next).performClick(), unlock);
    }

    @Test
    public void afterFortyMinutesTheListAsksForThePasswordAndTheAppStartsInTeenMode() throws Exception
    {
        // 9 is outside the night window, so setting the password leads straight to the list.
        setLocalHour(9);
        ChildrenPwdActivity page = setPassword("13909000503");
        ChildrenMainActivity kids = MeTabSupport.build(ChildrenMainActivity.class, next(ChildrenMainActivity.class, page));
        View list = kids.getWindow().getDecorView();
        MeTabSupport.waitMoving(() -> findText(list, "认识动物") != null);
        // Stores a start time 41 minutes in the past, one minute over the 40-minute limit, so the
        // next tap trips it.
        new SharedPreferenceUtils(kids, "h_switch").put("children_duration", System.currentTimeMillis() - 41 * 60 * 1000L);
        clickText(list, "认识动物");
        TestSupport.waitFor(() -> dialog() != null && findText(dialog(), "使用时长超过40分钟，需要输入监护密码才能继续使用") != null);
        // Confirming the dialog finishes the list and opens the unlock page with the duration
        // message.
        ChildrenPwdActivity unlock = start(ChildrenPwdActivity.class, () -> clickText(dialog(), "确定"), kids);
        assertTrue(kids.isFinishing());
        assertEquals("使用时长超过40分钟，需要输入监护密码才能继续使用", text(unlock, R.id.tv_tips));
        enter(unlock, "2580");
        ChildrenMainActivity again = start(ChildrenMainActivity.class, () -> unlock.findViewById(R.id.tv_next).performClick(), unlock);
        View againList = again.getWindow().getDecorView();
        MeTabSupport.waitMoving(() -> findText(againList, "认识动物") != null);
        // The list reopened after the unlock lets a video start again.
        start(ChildrenPlayActivity.class, () -> clickText(againList, "认识动物"), again);

        // InitActivity is built with no intent; with a password stored it finishes and starts the
        // children's list instead of the normal main screen.
        InitActivity init = MeTabSupport.build(InitActivity.class, null);
        TestSupport.waitFor(init::isFinishing);
        next(ChildrenMainActivity.class, init);
    }
}
