/*
 * Holds the state of the live room the app is in now, as one lazily created instance that any
 * caller can fill or read. setRoomInfo copies the room id, group id and creator id out of the
 * server's room model, so a plain setter called after it overrides that copy, and a later
 * setRoomInfo overwrites earlier setter values. isCreater compares the stored creator id with the
 * logged-in user id from UserModelDao. getRtc_user_sig reads the signature from the stored user
 * record rather than from this object.
 */
package com.raltedex.live;

import com.raltedex.live.dao.UserModelDao;
import com.raltedex.live.model.App_get_videoActModel;
import com.raltedex.live.model.UserModel;

/**
 * The live room the app is in now.
 */
public class LiveInformation
{
    private static LiveInformation sInstance;

    private int roomId;
    private String groupId;
    private String createrId;
    private App_get_videoActModel roomInfo;
    private boolean playback;
    private int isAudio;

    /**
     * Synchronized so that two threads making the first call cannot each create an instance.
     */
    public static synchronized LiveInformation getInstance()
    {
        if (sInstance == null)
        {
            sInstance = new LiveInformation();
        }
        return sInstance;
    }

    public int getRoomId()
    {
        return roomId;
    }

    public void setRoomId(int roomId)
    {
        this.roomId = roomId;
    }

    public String getGroupId()
    {
        return groupId;
    }

    public void setGroupId(String groupId)
    {
        this.groupId = groupId;
    }

    public String getCreaterId()
    {
        return createrId;
    }

    public void setCreaterId(String createrId)
    {
        this.createrId = createrId;
    }

    public App_get_videoActModel getRoomInfo()
    {
        return roomInfo;
    }

    /**
     * Also takes the room id, group id and creator from the room info.
     */
    public void setRoomInfo(App_get_videoActModel roomInfo)
    {
        this.roomInfo = roomInfo;
        // A null model is stored, but the room id, group id and creator from the previous room
        // stay as they were.
        if (roomInfo != null)
        {
            roomId = roomInfo.getRoom_id();
            groupId = roomInfo.getGroup_id();
            createrId = roomInfo.getUser_id();
        }
    }

    public boolean isCreater()
    {
        // Returns false until a creator id is set, whatever the logged-in user.
        return createrId != null && createrId.equals(UserModelDao.getUserId());
    }

    public boolean isPlayback()
    {
        return playback;
    }

    public void setPlayback(boolean playback)
    {
        this.playback = playback;
    }

    public int getIsAudio()
    {
        return isAudio;
    }

    public void setIsAudio(int isAudio)
    {
        this.isAudio = isAudio;
    }

    /**
     * Link-mic streams are signed with the user's IM UserSig.
     */
    public String getRtc_user_sig()
    {
        UserModel user = UserModelDao.query();
        // Returns null when no user is stored.
        return user == null ? null : user.getUserSig();
    }
}
