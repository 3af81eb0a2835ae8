/*
 * Asks the server for a room's details by id. If the reply is OK and allows joining, it builds a
 * JoinLiveData and hands it with the stored activity to AppRuntimeWorker.joinLive. Otherwise it
 * shows the server's tip as a toast, or a fixed "room does not exist" text when there is no tip.
 * Only onSuccess is overridden, so a failed request takes no action here.
 */
package com.raltedex.live.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.library.utils.SDToast;
import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.model.App_get_videoActModel;
import com.raltedex.live.model.JoinLiveData;

/**
 * 向服务端查询直播间，能进入则进入，否则提示服务端的错误
 */
public class LiveVideoChecker
{
    private final Activity mActivity;

    public LiveVideoChecker(Activity activity)
    {
        mActivity = activity;
    }

    public void check(final int roomId)
    {
        // Only roomId comes from the caller. The second argument is fixed at 0 and the third at
        // null.
        CommonInterface.requestRoomInfo(roomId, 0, null, new AppRequestCallback<App_get_videoActModel>()
        {
            @Override
            protected void onSuccess(SDResponse resp)
            {
                // Both conditions must hold. An OK reply whose room cannot be joined still ends in
                // the toast branch.
                if (actModel.isOk() && actModel.canJoinRoom())
                {
                    JoinLiveData data = new JoinLiveData();
                    data.setRoomId(actModel.getRoom_id());
                    data.setGroupId(actModel.getGroup_id());
                    data.setCreaterId(actModel.getUser_id());
                    // The loading image is set only when both the podcast and its user are
                    // present, which avoids a null dereference.
                    if (actModel.getPodcast() != null && actModel.getPodcast().getUser() != null)
                    {
                        data.setLoadingVideoImageUrl(actModel.getPodcast().getUser().getHead_image());
                    }
                    // Every join through this checker is tagged with the same source string.
                    data.setFromWhere("推送");
                    AppRuntimeWorker.joinLive(data, mActivity);
                } else
                {
                    String tips = actModel.getTipsMsg();
                    // An empty or null tip falls back to the fixed room-not-found message.
                    SDToast.showToast(TextUtils.isEmpty(tips) ? "直播间不存在" : tips);
                }
            }
        });
    }
}
