/*
 * Covers going live from the main screen's create buttons, with every test starting from
 * Anchor.openMain. The video and audio tests set options on the create screen, start the room, and
 * compare the pusher, the room screen and the room state read back from the server. Another test
 * sets beauty, camera and share on the preview and checks that the same pusher carries them into
 * the live. The last two cover a user not yet agreed, who is sent to the agreement screen first,
 * and rooms refused for lacking a push address or a room id.
 */
package com.raltedex.live.activity.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.raltedex.hxp.HAudioCreateRoomActivity;
import com.raltedex.hxp.view.HLiveSetBeautyDialog2;
import com.raltedex.live.LiveInformation;
import com.raltedex.live.R;
import com.raltedex.live.TestSupport;
import com.raltedex.live.UiSupport;
import com.raltedex.live.activity.LiveCreateRoomActivity;
import com.raltedex.live.activity.LiveCreaterAgreementActivity;
import com.raltedex.live.activity.LiveMainActivity;
import com.raltedex.live.control.LivePushSDK;
import com.raltedex.live.dao.UserModelDao;
import com.raltedex.live.model.LiveBeautyConfig;
import com.raltedex.stubserver.StubServer;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePusher;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Going live from the main screen's create sheet: the create screen's settings (resolution, gifts,
 * beauty, camera, share), then the room is created on the stand-in, the room screen counts down,
 * pushes, joins its IM group, reports the live state and reads the PK config.
 */
@RunWith(RobolectricTestRunner.class)
public class GoLiveTest
{
    /**
     * Anchor.tearDown runs after every test, including one whose assertion fails.
     */
    @After
    public void tearDown()
    {
        Anchor.tearDown();
    }

    @Test
    public void videoLiveFromTheCreateSheet() throws Exception
    {
        LiveMainActivity main = Anchor.openMain("13800000001");
        LiveCreateRoomActivity create = Anchor.build(LiveCreateRoomActivity.class, Anchor.clickCreate(main, R.id.iv_live));
        // the resolution: 高清 on the row, then 超清 in 更多 (no 蓝光 offered); the row follows
        create.findViewById(R.id.tv_high).performClick();
        // The dialog that pickMore returns is still showing, so it is dismissed once its checks
        // are done.
        Dialog more = Anchor.pickMore(create, R.id.rl_quality, "超清");
        assertEquals("超清", ((TextView) more.findViewById(R.id.tv_quality_name)).getText().toString());
        // Picking 超清 in the dialog also moves the selection on the screen's own row away from 高清.
        assertTrue(create.findViewById(R.id.tv_super).isSelected());
        assertFalse(create.findViewById(R.id.tv_high).isSelected());
        assertEquals(View.GONE, create.findViewById(R.id.tv_blue).getVisibility());
        UiSupport.assertUsable(more.getWindow().getDecorView());
        more.dismiss();
        UiSupport.assertUsable(create.findViewById(android.R.id.content));
        LivePushCreatorActivity room = Anchor.start(create, "周末夜聊");
        // waitLive(true) comes before the pusher checks, so those checks see the live already
        // started.
        Anchor.waitLive(true);
        int roomId = room.getRoomId();
        TXLivePusher pusher = LivePushSDK.getInstance().getPusher();
        assertTrue(pusher.isPushing());
        // The quality chosen before starting reaches the pusher as the SDK's super definition
        // constant.
        assertEquals(TXLiveConstants.VIDEO_QUALITY_SUPER_DEFINITION, pusher.getVideoQuality());
        JSONObject onServer = Anchor.roomState(roomId);
        assertEquals("周末夜聊", onServer.getString("title"));
        assertEquals(0, onServer.getIntValue("is_audio"));
        assertEquals(1, onServer.getIntValue("live_in"));
        // The server's group must contain the anchor's user id and match the room screen's group
        // id, which together show the IM join.
        assertTrue(StubServer.start().isInGroup(onServer.getString("group_id"), UserModelDao.getUserId()));
        assertEquals(onServer.getString("group_id"), room.getGroupId());

        // the start countdown: 3, 2, 1, then gone
        ViewGroup countDown = room.findViewById(R.id.fl_room_count_down);
        assertEquals("3", ((TextView) countDown.findViewById(R.id.tv_number)).getText().toString());
        // Starting at 3, 2500 ms of idling falls within the third number if each number lasts one
        // second; a further 1000 ms passes its end, after which the number view is removed from
        // the container rather than hidden.
        Anchor.idleFor(2500);
        assertEquals("1", ((TextView) countDown.findViewById(R.id.tv_number)).getText().toString());
        Anchor.idleFor(1000);
        assertNull(countDown.findViewById(R.id.tv_number));
        UiSupport.assertUsable(room.findViewById(R.id.rl_root));

        // the PK config is open: the link menu shows
        assertEquals(View.VISIBLE, room.mRoomCreaterBottomView.menu_creator_link.getVisibility());
        assertEquals("PK时间3分钟，结束后有1分钟惩罚时间，礼物多的一方获胜", room.desc);
        Anchor.close(room);
        // After closing, the room screen stays and shows the stop reason.
        assertEquals("直播已结束", ((TextView) room.findViewById(R.id.tv_stopReason)).getText().toString());
    }

    @Test
    public void audioLiveFromTheCreateSheet() throws Exception
    {
        LiveMainActivity main = Anchor.openMain("13800000001");
        Intent intent = Anchor.clickCreate(main, R.id.iv_audio);
        // The audio button leads to the audio create activity, so the intent's component is
        // checked before that activity is built.
        assertEquals(HAudioCreateRoomActivity.class.getName(), intent.getComponent().getClassName());
        HAudioCreateRoomActivity create = Anchor.build(HAudioCreateRoomActivity.class, intent);
        UiSupport.assertUsable(create.findViewById(android.R.id.content));
        // 更多 of an audio room: no resolution; gifts turned off
        Dialog more = Anchor.pickMore(create, R.id.rl_gift_switch, "关闭");
        // An audio room's more dialog hides the quality row.
        assertEquals(View.GONE, more.findViewById(R.id.rl_quality).getVisibility());
        assertEquals("关闭", ((TextView) more.findViewById(R.id.tv_gift_switch)).getText().toString());
        more.dismiss();
        LivePushCreatorActivity room = Anchor.start(create, "深夜电台");
        Anchor.waitLive(true);
        assertEquals(1, Anchor.roomState(room.getRoomId()).getIntValue("is_audio"));
        // The audio flag is set both in the room state and in the LiveInformation singleton.
        assertEquals(1, LiveInformation.getInstance().getIsAudio());
        // a viewer's gift is refused
        JSONObject reply = TestSupport.RawClient.post("gift", "send", TestSupport.RawClient.signIn("13800000002").token, "room_id",
                String.valueOf(room.getRoomId()), "prop_id", "3", "num", "1");
        assertEquals("主播已关闭房间收礼功能", reply.getString("error"));
        Anchor.close(room);
    }

    @Test
    public void beautyCameraAndShareBeforeGoingLive() throws Exception
    {
        // Registers a package named com.tencent.mm in Robolectric's package manager, so WeChat
        // appears installed.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        LiveMainActivity main = Anchor.openMain("13800000001");
        LiveCreateRoomActivity create = Anchor.build(LiveCreateRoomActivity.class, Anchor.clickCreate(main, R.id.iv_live));
        TXLivePusher pusher = LivePushSDK.getInstance().getPusher();
        // The preview already renders into the create screen's fl_media view through the shared
        // pusher.
        assertSame(create.findViewById(R.id.fl_media), pusher.getPreviewView());

        // the room's beauty panel on the preview: whitening to 70, kept
        create.findViewById(R.id.ll_beauty).performClick();
        Dialog beauty = ShadowDialog.getLatestDialog();
        assertTrue(beauty instanceof HLiveSetBeautyDialog2);
        AnchorBeautyTest.pick(beauty, 1);
        SeekBar seek = beauty.findViewById(R.id.control_beauty).findViewById(R.id.seek_bar);
        seek.setProgress(70);
        // The change listener is called directly with fromUser set to true, as a drag would call
        // it; progress 70 is then expected to give whiteness level 6 on the pusher.
        shadowOf(seek).getOnSeekBarChangeListener().onProgressChanged(seek, 70, true);
        assertEquals(6, pusher.getWhitenessLevel());
        // The dialog is closed with back before reading LiveBeautyConfig, so the 70 must outlast
        // the dialog.
        beauty.onBackPressed();
        TestSupport.waitFor(() -> !beauty.isShowing());
        assertEquals(70, LiveBeautyConfig.get().getWhitenProgress());

        create.findViewById(R.id.ll_camera_switch).performClick();
        // The switch leaves the back camera active; the same state is checked again after going
        // live.
        assertFalse(pusher.isFrontCamera());

        // WeChat chosen: the created room is shared; it pushes from the same camera
        create.findViewById(R.id.iv_share_wechat).performClick();
        assertTrue(create.findViewById(R.id.iv_share_wechat).isSelected());
        Anchor.start(create, "开播分享");
        // The share toast is waited for, not asserted at once.
        TestSupport.waitFor(() -> "分享成功啦".equals(ShadowToast.getTextOfLatestToast()));
        // assertSame requires the live to reuse the preview's pusher, which is why the camera and
        // whiteness carry over.
        assertSame(pusher, LivePushSDK.getInstance().getPusher());
        assertTrue(pusher.isPushing());
        assertFalse(pusher.isFrontCamera());
        assertEquals(6, pusher.getWhitenessLevel());
    }

    @Test
    public void notAgreedFirstSeesTheAgreement() throws Exception
    {
        // A different user, not yet agreed, is sent from the create button to the agreement
        // screen.
        LiveMainActivity main = Anchor.openMain("13900000602");
        Intent intent = Anchor.clickCreate(main, R.id.iv_live);
        assertEquals(LiveCreaterAgreementActivity.class.getName(), intent.getComponent().getClassName());
        LiveCreaterAgreementActivity agreement = Anchor.build(LiveCreaterAgreementActivity.class, intent);
        UiSupport.assertUsable(agreement.findViewById(android.R.id.content));
        agreement.findViewById(R.id.tv_agree).performClick();
        TestSupport.waitFor(() -> shadowOf(agreement).peekNextStartedActivity() != null);
        assertEquals(LiveCreateRoomActivity.class.getName(), shadowOf(agreement).getNextStartedActivity().getComponent().getClassName());
        // Agreeing stores is_agree as 1 in the local user record, opens the create screen and
        // finishes the agreement screen.
        assertEquals(1, UserModelDao.query().getIs_agree());
        assertTrue(agreement.isFinishing());
    }

    @Test
    public void aRoomWithoutPushAddressOrIdDoesNotGoLive() throws Exception
    {
        Anchor.openMain("13800000001");
        // another anchor's room: the server gives no push address to anyone else
        Intent intent = new Intent();
        intent.putExtra(LiveActivity.EXTRA_ROOM_ID, 2002);
        Anchor.build(LivePushCreatorActivity.class, intent);
        // This toast follows a server reply, so it is waited for.
        TestSupport.waitFor(() -> "推流地址为空".equals(ShadowToast.getTextOfLatestToast()));

        // Without EXTRA_ROOM_ID the toast appears and the screen finishes with no wait, so both
        // are asserted at once.
        LivePushCreatorActivity noId = Anchor.build(LivePushCreatorActivity.class, new Intent());
        assertEquals("房间id为空", ShadowToast.getTextOfLatestToast());
        assertTrue(noId.isFinishing());
    }
}
