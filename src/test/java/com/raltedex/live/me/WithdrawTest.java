/*
 * Drives the withdraw screen for one anchor account. The first test reads the balance, binds a
 * bank card through the bank form, withdraws 20 and finds it in the record list. The others check
 * the amount messages and the unsupported channel, the bank form's card check and its prefill from
 * the bound card, and the network error dialog when offline. The form is built as its own
 * activity, so the tests keep the intent the withdraw screen sent and call receiveResult on it
 * with the form's result themselves.
 */
package com.raltedex.live.me;

import static com.raltedex.live.me.MeTabSupport.clickText;
import static com.raltedex.live.me.MeTabSupport.dialog;
import static com.raltedex.live.me.MeTabSupport.findText;
import static com.raltedex.live.me.MeTabSupport.next;
import static com.raltedex.live.me.MeTabSupport.text;
import static com.raltedex.live.me.MeTabSupport.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.raltedex.library.title.SDTitleSimple;
import com.raltedex.live.R;
import com.raltedex.live.TestSupport;
import com.raltedex.live.UiSupport;
import com.raltedex.live.activity.AddBankActivity;
import com.raltedex.live.activity.ApplyCashActivity;
import com.raltedex.live.activity.LiveUserProfitRecordActivity;
import com.raltedex.live.common.NetworkFailureTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Me tab → settings → 提现: the withdraw screen, binding a bank card and the record list.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest
{
    @After
    public void closeScreens()
    {
        MeTabSupport.closeAll();
    }

    /**
     * All tests use this account, and no test assumes a fixed balance; they read it first through
     * balance().
     */
    private static final String ANCHOR = "13800000002";

    private static int balance(ApplyCashActivity cash) throws Exception
    {
        // The label is set once the account data has loaded; before that it lacks the prefix.
        TestSupport.waitFor(() -> text(cash, R.id.tv_total_money).startsWith("当前可提现金额为"));
        // Removes every non-digit, so "当前可提现金额为120元" parses as 120.
        return Integer.parseInt(text(cash, R.id.tv_total_money).replaceAll("\\D", ""));
    }

    /**
     * request is an out-parameter: it keeps the intent that opened the form so the caller can
     * later deliver the form's result against it.
     */
    private static AddBankActivity openBankForm(ApplyCashActivity cash, Intent[] request) throws Exception
    {
        cash.findViewById(R.id.ll_bank).performClick();
        request[0] = next(AddBankActivity.class, cash);
        AddBankActivity bank = MeTabSupport.build(AddBankActivity.class, request[0]);
        // The help text appearing means the form has loaded.
        TestSupport.waitFor(() -> text(bank, R.id.tv_help).equals("请填写本人的银行卡"));
        return bank;
    }

    /**
     * et_card takes the ID number and et_bank the card number, the same fields the prefill test
     * reads back.
     */
    private static void fill(Activity bank, String name, String certNo, String cardNo)
    {
        ((EditText) bank.findViewById(R.id.et_name)).setText(name);
        ((EditText) bank.findViewById(R.id.et_card)).setText(certNo);
        ((EditText) bank.findViewById(R.id.et_bank)).setText(cardNo);
        bank.findViewById(R.id.tv_ok).performClick();
    }

    @Test
    public void withdrawToABankCardBoundOnTheWay() throws Exception
    {
        ApplyCashActivity cash = MeTabSupport.openSetting(ANCHOR, "提现", ApplyCashActivity.class);
        int balance = balance(cash);
        assertEquals("每10映票可提现1元", text(cash, R.id.tv_tips));
        // The WeChat channel row is shown next to the bank one.
        assertEquals(View.VISIBLE, cash.findViewById(R.id.rl_wx).getVisibility());
        UiSupport.assertUsable(cash.getWindow().getDecorView());

        Intent[] request = new Intent[1];
        AddBankActivity bank = openBankForm(cash, request);
        UiSupport.assertUsable(bank.getWindow().getDecorView());
        fill(bank, "张小红", "110101199001011234", "6222020200112233");
        TestSupport.waitFor(bank::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(bank).getResultCode());
        // The form's result intent is delivered by hand to the withdraw screen.
        shadowOf(cash).receiveResult(request[0], Activity.RESULT_OK, shadowOf(bank).getResultIntent());
        // Only the last four card digits are shown, with the rest masked.
        assertEquals("**** **** **** 2233", text(cash, R.id.tv_choose_bank));

        ((EditText) cash.findViewById(R.id.et_num)).setText("20");
        cash.findViewById(R.id.tv_ok).performClick();
        waitToast("提现申请已提交");
        // The balance drops by exactly the 20 withdrawn.
        TestSupport.waitFor(() -> text(cash, R.id.tv_total_money).equals("当前可提现金额为" + (balance - 20) + "元"));

        LiveUserProfitRecordActivity record = MeTabSupport.start(LiveUserProfitRecordActivity.class,
                () -> ((SDTitleSimple) cash.findViewById(R.id.title)).getItemRight(0).performClick(), cash);
        // The new record shows the amount and the channel.
        TestSupport.waitFor(() -> findText(record.getWindow().getDecorView(), "20元  银行卡") != null);
        UiSupport.assertUsable(record.getWindow().getDecorView());
    }

    @Test
    public void amountChecksAndTheChosenChannel() throws Exception
    {
        ApplyCashActivity cash = MeTabSupport.openSetting(ANCHOR, "提现", ApplyCashActivity.class);
        int balance = balance(cash);
        EditText num = cash.findViewById(R.id.et_num);

        cash.findViewById(R.id.tv_ok).performClick();
        // An empty amount is rejected on submit, with the message shown inline.
        assertEquals("请输入提现金额", text(cash, R.id.tv_num_over));
        num.setText(String.valueOf(balance + 1));
        // Exceeding the balance is flagged while typing, without a submit.
        assertEquals("输入金额超过可提现金额", text(cash, R.id.tv_num_over));
        cash.findViewById(R.id.tv_all_apply).performClick();
        assertEquals(String.valueOf(balance), num.getText().toString());
        // The all button fills in the whole balance, which is over this account's daily limit, so
        // the daily-limit message shows.
        assertEquals("输入金额超过当日可提现金额", text(cash, R.id.tv_num_over));
        num.setText("5");
        // 5 passes the checks made while typing and hides the message.
        assertEquals(View.GONE, cash.findViewById(R.id.tv_num_over).getVisibility());
        cash.findViewById(R.id.tv_ok).performClick();
        // The minimum is checked only on submit, so 5 is rejected there.
        assertEquals("输入金额低于最小提现金额", text(cash, R.id.tv_num_over));

        cash.findViewById(R.id.iv_check_wx).performClick();
        num.setText("10");
        cash.findViewById(R.id.tv_ok).performClick();
        // Choosing the WeChat channel and submitting a valid amount gets a toast and leaves the
        // balance as it was.
        waitToast("暂不支持该提现方式");
        assertEquals(balance, balance(cash));
    }

    @Test
    public void bankFormRejectsABadCardAndIsPrefilledFromTheBoundOne() throws Exception
    {
        ApplyCashActivity cash = MeTabSupport.openSetting(ANCHOR, "提现", ApplyCashActivity.class);
        balance(cash);
        Intent[] request = new Intent[1];
        AddBankActivity bank = openBankForm(cash, request);
        fill(bank, "张小红", "110101199001011234", "1234");
        waitToast("银行卡号不正确");
        // A four-digit card number is rejected and the form stays open.
        assertFalse(bank.isFinishing());
        fill(bank, "张小红", "110101199001011234", "6222020200115566");
        TestSupport.waitFor(bank::isFinishing);

        // Reopening the form after a card is bound shows that card's details already filled in.
        AddBankActivity again = openBankForm(cash, request);
        assertEquals("张小红", text(again, R.id.et_name));
        assertEquals("110101199001011234", text(again, R.id.et_card));
        assertEquals("6222020200115566", text(again, R.id.et_bank));
    }

    @Test
    @Config(application = NetworkFailureTest.OfflineApp.class)
    public void networkErrorDialogLeavesTheScreen() throws Exception
    {
        // With the offline application, the app is initialised before the screen is built.
        com.raltedex.hybrid.app.App.getApplication().init(true);
        ApplyCashActivity cash = MeTabSupport.build(ApplyCashActivity.class, null);
        // The load fails, so an error dialog appears instead of the balance.
        TestSupport.waitFor(() -> dialog() != null && findText(dialog(), "网络错误，无法操作") != null);
        clickText(dialog(), "离开");
        // Leaving from the dialog closes the withdraw screen.
        assertTrue(cash.isFinishing());
    }
}
