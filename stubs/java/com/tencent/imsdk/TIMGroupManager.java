// Stand-in for the Tencent IM SDK (old com.tencent.imsdk API): only what the app calls. The served
// SDK needs its native library, which does not load under Robolectric; this one relays every message
// through the stub server (ctl=im) instead.
package com.tencent.imsdk;

public class TIMGroupManager
{
    private static final TIMGroupManager sInstance = new TIMGroupManager();

    public static TIMGroupManager getInstance()
    {
        return sInstance;
    }

    /**
     * The group's messages reach this user from the moment it joined.
     */
    public void applyJoinGroup(String groupId, String reason, TIMCallBack callBack)
    {
        TIMManager.getInstance().group("join", groupId, callBack);
    }

    public void quitGroup(String groupId, TIMCallBack callBack)
    {
        TIMManager.getInstance().group("quit", groupId, callBack);
    }
}
