/*
 * Drives the mystery-user settings screen under Robolectric. It opens the list for a signed-in
 * account through MeTabSupport and checks that tapping an entry starts the user home screen for
 * user 100005. It then opens and dismisses the description popup from the first title button, and
 * opens the search screen from the second title button, where it runs a search with no match and
 * then one with a match. The @After hook closes the screens MeTabSupport opened, so the next test
 * starts from none.
 */
package com.raltedex.live.me;

import static com.raltedex.live.me.MeTabSupport.findText;
import static com.raltedex.live.me.MeTabSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;

import com.raltedex.hxp.HMysteryListActivity;
import com.raltedex.hxp.HMysterySearchUserActivity;
import com.raltedex.hxp.dialog.HMysteryDescPopup;
import com.raltedex.hxp.dynamic.HUserHomeActivity;
import com.raltedex.library.title.SDTitleSimple;
import com.raltedex.live.R;
import com.raltedex.live.TestSupport;
import com.raltedex.live.UiSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Me tab → settings → 神秘人: the list of mystery users, its description popup and the user search.
 */
@RunWith(RobolectricTestRunner.class)
public class MysteryTest
{
    @After
    public void closeScreens()
    {
        MeTabSupport.closeAll();
    }

    @Test
    public void mysteryListDescriptionAndSearch() throws Exception
    {
        HMysteryListActivity list = MeTabSupport.openSetting("13909000401", "神秘人", HMysteryListActivity.class);
        View screen = list.getWindow().getDecorView();
        // The list loads asynchronously, so clicking before the entry appears would find nothing
        // to click.
        TestSupport.waitFor(() -> findText(screen, "神秘人") != null);
        UiSupport.assertUsable(screen);
        MeTabSupport.clickText(screen, "神秘人");
        // next reads the intent the list started and expects it to target HUserHomeActivity; the
        // user id travels as a string extra.
        assertEquals("100005", next(HUserHomeActivity.class, list).getStringExtra("extra_user_id"));

        SDTitleSimple title = list.findViewById(R.id.title);
        // Right item 0 of the title bar opens the description popup; item 1 opens the search
        // screen.
        title.getItemRight(0).performClick();
        TestSupport.waitFor(() -> findText(screen, "开通神秘人后，进入直播间和发言时将隐藏你的身份") != null);
        UiSupport.assertUsable(UiSupport.popup(list, HMysteryDescPopup.class));
        MeTabSupport.clickText(screen, "确定");
        // The text disappearing is what proves the confirm button dismissed the popup.
        TestSupport.waitFor(() -> findText(screen, "开通神秘人后，进入直播间和发言时将隐藏你的身份") == null);

        // start runs the click on the list and hands back the search activity that the click
        // launched.
        HMysterySearchUserActivity search = MeTabSupport.start(HMysterySearchUserActivity.class, () -> title.getItemRight(1).performClick(), list);
        View searchScreen = search.getWindow().getDecorView();
        EditText input = search.findViewById(R.id.search_et_input);
        input.setText("没有这个人");
        search.findViewById(R.id.btn_search).performClick();
        TestSupport.waitFor(() -> findText(searchScreen, "没有找到相关用户") != null);
        input.setText("神秘");
        search.findViewById(R.id.btn_search).performClick();
        TestSupport.waitFor(() -> findText(searchScreen, "神秘人") != null);
        UiSupport.assertUsable(searchScreen);
        // The no-result message from the first search must not linger once the second search finds
        // someone.
        assertNull(findText(searchScreen, "没有找到相关用户"));
        MeTabSupport.clickText(searchScreen, "神秘人");
        assertEquals("100005", next(HUserHomeActivity.class, search).getStringExtra("extra_user_id"));
    }
}
