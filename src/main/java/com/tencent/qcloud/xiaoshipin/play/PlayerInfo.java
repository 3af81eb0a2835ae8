/*
 * A plain mutable holder that groups one page's player, its view, play URL, position and flags; it
 * has no behavior.
 */
package com.tencent.qcloud.xiaoshipin.play;

import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * 短视频播放页一页的播放器
 */
public class PlayerInfo
{
    public TXVodPlayer vodPlayer;
    public String playURL;
    public int reviewstatus;
    public int pos;
    public boolean isBegin;
    public TXCloudVideoView playerView;
}
