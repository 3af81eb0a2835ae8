// Stand-in for the Tencent IM SDK (old com.tencent.imsdk API): only what the app calls. The served
// SDK needs its native library, which does not load under Robolectric; this one relays every message
// through the stub server (ctl=im) instead.
package com.tencent.imsdk;

import java.util.List;

public interface TIMMessageListener
{
    /**
     * Runs on the main thread with messages others sent to this user or its joined groups.
     */
    boolean onNewMessages(List<TIMMessage> msgs);
}
