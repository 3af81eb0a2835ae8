/*
 * Static helpers for app-wide steps: a login gate that opens the login screen, storing a new IM
 * signature on the saved user, IM sign-in that reports through both the event bus and a callback,
 * and opening a viewer's room. joinRoom and joinLive both end in startViewer. startViewer needs a
 * signed-in user; it sets the audio and playback flags on LiveInformation and then starts the room
 * screen with the join data as intent extras.
 */
package com.raltedex.live.common;

import android.app.Activity;
import android.content.Intent;

import com.raltedex.hybrid.app.App;
import com.raltedex.library.listener.SDResultCallback;
import com.raltedex.live.IMHelper;
import com.raltedex.live.LiveInformation;
import com.raltedex.live.R;
import com.raltedex.live.activity.LiveLoginActivity;
import com.raltedex.live.activity.room.LivePushViewerActivity;
import com.raltedex.live.dao.UserModelDao;
import com.raltedex.live.event.EIMLoginError;
import com.raltedex.live.event.EIMLoginSuccess;
import com.raltedex.live.model.JoinLiveData;
import com.raltedex.live.model.LiveRoomModel;
import com.raltedex.live.model.UserModel;
import com.sunday.eventbus.SDEventManager;
import com.tencent.imsdk.TIMCallBack;

public class AppRuntimeWorker
{
    /**
     * Opens the login screen when no user is signed in.
     */
    public static boolean isLogin(Activity activity)
    {
        // Any saved user counts as signed in; no token or signature is checked here.
        if (UserModelDao.query() != null)
        {
            return true;
        }
        // A null activity just gets false back, with no navigation.
        if (activity != null)
        {
            activity.startActivity(new Intent(activity, LiveLoginActivity.class));
        }
        return false;
    }

    public static void setUsersig(String usersig)
    {
        // With no saved user the new signature is dropped without any report.
        UserModel user = UserModelDao.query();
        if (user != null)
        {
            user.setUserSig(usersig);
            UserModelDao.insertOrUpdate(user);
        }
    }

    /**
     * Signs the current user in to IM with its UserSig; the result is also posted as
     * EIMLoginSuccess or EIMLoginError. context is not used.
     */
    public static void startContext(Object context, final SDResultCallback<String> callback)
    {
        // The user is read once, so the success callback reports the id of this user even if the
        // saved user changes before IM replies.
        final UserModel user = UserModelDao.query();
        if (user == null)
        {
            if (callback != null)
            {
                callback.onError(-1, "未登录");
            }
            return;
        }
        IMHelper.loginIM(user.getUser_id(), user.getUserSig(), new TIMCallBack()
        {
            @Override
            public void onError(int code, String desc)
            {
                EIMLoginError event = new EIMLoginError();
                event.errCode = code;
                event.errMsg = desc;
                // The event is posted before the callback runs, so event subscribers hear of the
                // failure first.
                SDEventManager.post(event);
                if (callback != null)
                {
                    callback.onError(code, desc);
                }
            }

            @Override
            public void onSuccess()
            {
                // The success event is likewise posted before the callback runs.
                SDEventManager.post(new EIMLoginSuccess());
                if (callback != null)
                {
                    callback.onSuccess(user.getUser_id());
                }
            }
        });
    }

    public static void joinRoom(LiveRoomModel model, Activity activity)
    {
        // A null model opens nothing.
        if (model == null)
        {
            return;
        }
        JoinLiveData data = new JoinLiveData();
        data.setRoomId(model.getRoom_id());
        data.setCreaterId(model.getUser_id());
        data.setLoadingVideoImageUrl(model.getLive_image());
        data.setFromWhere(model.getFromWhere());
        // Only live_in 3 opens the room as playback; for example, live_in 1 gives isPlayback
        // false.
        startViewer(data, activity, model.getIs_audio(), model.getLive_in() == 3);
    }

    public static void joinLive(JoinLiveData data, Activity activity)
    {
        // This path always opens live video: audio flag 0 and no playback.
        startViewer(data, activity, 0, false);
    }

    /**
     * Opens the viewer's room; it reads extra_room_id, extra_group_id, extra_creater_id,
     * extra_loading_video_image_url, extra_from_where and extra_is_playback.
     */
    private static void startViewer(JoinLiveData data, Activity activity, int isAudio, boolean isPlayback)
    {
        // The flags are set only after the login check passes, so a refused join leaves the
        // previous room's flags on LiveInformation untouched.
        if (!isLogin(activity))
        {
            return;
        }
        // These two flags go through the shared LiveInformation singleton while the rest travels
        // in the intent; only playback is in both.
        LiveInformation.getInstance().setIsAudio(isAudio);
        LiveInformation.getInstance().setPlayback(isPlayback);
        Intent intent = new Intent(activity, LivePushViewerActivity.class);
        intent.putExtra("extra_room_id", data.getRoomId());
        // joinRoom does not set a group id on its JoinLiveData, so on that path this extra carries
        // whatever the model holds without it.
        intent.putExtra("extra_group_id", data.getGroupId());
        intent.putExtra("extra_creater_id", data.getCreaterId());
        intent.putExtra("extra_loading_video_image_url", data.getLoadingVideoImageUrl());
        intent.putExtra("extra_from_where", data.getFromWhere());
        intent.putExtra("extra_is_playback", isPlayback);
        activity.startActivity(intent);
    }

    /**
     * The name of what anchors earn.
     */
    public static String getTicketName()
    {
        return App.getApplication().getString(R.string.ticket_name);
    }

    /**
     * 1 when the 蓝光 push quality is offered; the server's init config has no such switch, so
     * it is not.
     */
    public static int getBlueState()
    {
        return 0;
    }
}
