/*
 * Checks the coin path of the room's egg game when the server's init has is_diamonds set to 0. In
 * that case the egg panel prices the gold egg in coins, and its 兑换 button opens
 * HCoinExchangePopup. An exchange of diamonds for coins updates the popup and the panel together.
 * A knock on the gold egg then takes 10 coins, and the panel and the server's my_info record must
 * agree on the result. The games list and the egg panel are reached through helpers on
 * ViewerActivityBannerTest.
 */
package com.raltedex.live.activity.room;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import com.raltedex.hxp.dialog.HCoinExchangePopup;
import com.raltedex.hxp.view.HLiveKnockEggView;
import com.raltedex.hxp.view.HorizontalListView;
import com.raltedex.live.IMHelper;
import com.raltedex.live.R;
import com.raltedex.live.TestSupport;
import com.raltedex.live.UiSupport;
import com.raltedex.live.dao.UserModelDao;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * With the games paid in coins, the egg panel's 兑换 exchanges diamonds for coins
 * (HCoinExchangePopup).
 */
@RunWith(RobolectricTestRunner.class)
public class ViewerCoinExchangeTest
{
    @After
    public void tearDown()
    {
        IMHelper.logoutIM(null);
    }

    @Test
    public void coinsForEggsAreExchangedFromDiamonds() throws Exception
    {
        // Set before the room opens. With it at 0, the panel below shows the egg price as 10金币
        // instead of a diamond price.
        TestSupport.start().setInit("is_diamonds", 0);
        ActivityController<LivePushViewerActivity> controller = ViewerSupport.open(ViewerSupport.enterFromHome("13800000001", 2001));
        final LivePushViewerActivity activity = controller.get();
        final HorizontalListView games = ViewerActivityBannerTest.games(activity);
        HLiveKnockEggView eggs = ViewerActivityBannerTest.eggs(activity, games);
        assertEquals("10金币", ((TextView) eggs.findViewById(R.id.tv_gold_price)).getText().toString());
        // In coin mode tv_diamonds holds the coin balance, which starts at 500 for this viewer.
        final TextView coins = eggs.findViewById(R.id.tv_diamonds);
        assertEquals("500", coins.getText().toString());

        // the panel's 兑换 opens the exchange: 100 diamonds for 1000 coins
        eggs.findViewById(R.id.ll_charge).performClick();
        // The popup is looked up again on each poll because it may not exist yet. The wait ends
        // once its diamond count has loaded as 1000.
        TestSupport.waitFor(() -> Anchor.popup(activity, HCoinExchangePopup.class) != null
                && "1000".equals(((TextView) Anchor.popup(activity, HCoinExchangePopup.class).findViewById(R.id.tv_diamond_num)).getText().toString()));
        HCoinExchangePopup exchange = Anchor.popup(activity, HCoinExchangePopup.class);
        UiSupport.assertUsable(exchange);
        // more digits than a number holds: the balance is put in
        ((EditText) exchange.findViewById(R.id.et_num)).setText("99999999999999999999");
        // 1000 is the diamond balance from tv_diamond_num, so an oversized entry is capped at what
        // can be paid.
        assertEquals("1000", ((EditText) exchange.findViewById(R.id.et_num)).getText().toString());
        ((EditText) exchange.findViewById(R.id.et_num)).setText("5");
        exchange.findViewById(R.id.tv_do_exchange).performClick();
        // An amount of 5 leaves tv_coin_num at 500, so no exchange takes place for it.
        assertEquals("500", ((TextView) exchange.findViewById(R.id.tv_coin_num)).getText().toString());
        ((EditText) exchange.findViewById(R.id.et_num)).setText("100");
        exchange.findViewById(R.id.tv_do_exchange).performClick();
        final TextView coinNum = exchange.findViewById(R.id.tv_coin_num);
        // 100 diamonds at 10 coins each add 1000 coins: 500 + 1000 = 1500. Both the popup and the
        // egg panel must show this before diamonds are checked at 1000 − 100 = 900.
        TestSupport.waitFor(() -> "1500".equals(coinNum.getText().toString()) && "1500".equals(coins.getText().toString()));
        assertEquals("900", ((TextView) exchange.findViewById(R.id.tv_diamond_num)).getText().toString());
        exchange.dismiss();

        // a knock is paid in coins
        long prize = ViewerActivityBannerTest.knock(eggs, R.id.iv_gold_egg, R.id.tv_gold_result, 1);
        // The gold egg costs 10 coins and pays out prize coins, so the balance is 1500 − 10 +
        // prize. It is checked on screen here and, on the next line, against the server record
        // fetched with the stored user token.
        assertEquals(String.valueOf(1500 - 10 + prize), coins.getText().toString());
        assertEquals(1500 - 10 + prize, TestSupport.RawClient.post("user", "my_info", UserModelDao.query().getUser_token()).getJSONObject("user").getLongValue("coin"));
        controller.pause().stop().destroy();
    }
}
