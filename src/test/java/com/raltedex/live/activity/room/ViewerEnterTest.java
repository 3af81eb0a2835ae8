package com.raltedex.live.activity.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.raltedex.live.IMHelper;
import com.raltedex.live.R;
import com.raltedex.live.TestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Job 1: entering a room from the home list.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewerEnterTest
{
    @After
    public void tearDown()
    {
        IMHelper.logoutIM(null);
    }

    @Test
    public void enterRoomFromHomeList() throws Exception
    {
        TestSupport.start();
        ViewerSupport.GroupClient anchor = new ViewerSupport.GroupClient("13800000002", "room_2001");
        Intent intent = ViewerSupport.enterFromHome("13800000001", 2001);
        ActivityController<LivePushViewerActivity> controller = ViewerSupport.open(intent);
        LivePushViewerActivity activity = controller.get();

        assertEquals("主播小红", ((TextView) activity.findViewById(R.id.tv_video_title)).getText().toString());
        assertEquals("http://127.0.0.1:18080/live/2001.flv", activity.getPlayer().getUrl());
        assertTrue(activity.getPlayer().isPlaying());
        assertEquals(View.GONE, activity.findViewById(R.id.iv_loading_video).getVisibility());

        JSONObject join = anchor.await(m -> m.getIntValue("type") == 1 && "100001".equals(m.getJSONObject("sender").getString("user_id")));
        assertEquals("热门", join.getString("fromWhere"));

        anchor.send("{\"type\":2,\"nick_name\":\"小明\",\"sender\":{\"user_id\":\"100002\",\"nick_name\":\"主播小红\"}}");
        anchor.send("{\"type\":1,\"sender\":{\"user_id\":\"100006\",\"nick_name\":\"路人甲\"}}");
        final View msgList = activity.findViewById(R.id.lv_content);
        TestSupport.waitFor(() -> ViewerSupport.hasText(msgList, "路人甲，进入直播间"));
        assertTrue(ViewerSupport.texts(msgList).toString(), ViewerSupport.hasText(msgList, "主播小红：欢迎小明来到直播间"));
        controller.pause().stop().destroy();
        anchor.leave();
    }
}
