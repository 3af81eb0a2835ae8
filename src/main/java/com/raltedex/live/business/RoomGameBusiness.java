/*
 * Fetches the games offered in the current room, using the room id held by LiveInformation, and
 * hands the list to the callback given at construction.
 */
package com.raltedex.live.business;

import com.raltedex.hxp.model.HLiveGameModel;
import com.raltedex.hxp.model.HVideoGame_Slist_ActModel;
import com.raltedex.hybrid.http.AppRequestCallback;
import com.raltedex.library.adapter.http.model.SDResponse;
import com.raltedex.live.LiveInformation;
import com.raltedex.live.common.CommonInterface;

import java.util.List;

/**
 * 直播间的游戏
 */
public class RoomGameBusiness
{
    private final GameBusinessCallback mCallback;

    public interface GameBusinessCallback
    {
        void onBsGameList(List<HLiveGameModel> list);
    }

    public RoomGameBusiness(GameBusinessCallback callback)
    {
        mCallback = callback;
    }

    /**
     * 请求直播间可玩的游戏
     */
    public void requestGameInfo()
    {
        CommonInterface.requestRoomGames(LiveInformation.getInstance().getRoomId(), new AppRequestCallback<HVideoGame_Slist_ActModel>()
        {
            @Override
            protected void onSuccess(SDResponse resp)
            {
                // actModel comes from the AppRequestCallback base. A reply that is not ok, or has
                // a null list, calls nothing, so the callback hears only of success; an empty list
                // is passed on as it is.
                if (actModel.isOk() && actModel.getList() != null)
                {
                    mCallback.onBsGameList(actModel.getList());
                }
            }
        });
    }
}
