/*
 * Link-mic state message with type code 90001. It wraps a nested Data holder containing the list
 * of link-mic entries, a podcast entry and a video layout. The outer getters reach through data
 * and return null, 0 or false when data or the list is missing, so callers need no null checks of
 * their own. Two scans of the list derive the ids of users currently linking and whether the local
 * user is among the entries.
 */
package com.raltedex.live.model.custommsg;

import com.raltedex.hxp.model.VideoLayout;
import com.raltedex.live.model.custommsg.data.LinkMicItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播间连麦信息
 */
public class MsgLinkMicInfo extends CustomMsg
{
    private Data data;

    public MsgLinkMicInfo()
    {
        setType(90001);
    }

    public Data getData()
    {
        return data;
    }

    public void setData(Data data)
    {
        this.data = data;
    }

    /**
     * Nested holder whose field names match the keys inside the message's data object.
     */
    public static class Data
    {
        private List<LinkMicItem> list_lianmai;
        private LinkMicItem podcast;
        private VideoLayout video_layout;

        public List<LinkMicItem> getList_lianmai()
        {
            return list_lianmai;
        }

        public void setList_lianmai(List<LinkMicItem> list_lianmai)
        {
            this.list_lianmai = list_lianmai;
        }

        public LinkMicItem getPodcast()
        {
            return podcast;
        }

        public void setPodcast(LinkMicItem podcast)
        {
            this.podcast = podcast;
        }

        public VideoLayout getVideo_layout()
        {
            return video_layout;
        }

        public void setVideo_layout(VideoLayout video_layout)
        {
            this.video_layout = video_layout;
        }
    }

    /**
     * Null when data is absent, so callers below test the result before iterating.
     */
    public List<LinkMicItem> getList_lianmai()
    {
        return data != null ? data.getList_lianmai() : null;
    }

    public LinkMicItem getPodcast()
    {
        return data != null ? data.getPodcast() : null;
    }

    public VideoLayout getVideo_layout()
    {
        return data != null ? data.getVideo_layout() : null;
    }

    /**
     * Falls back to 0 when data or the layout is missing. Callers cannot tell that case from a
     * real layout type of 0.
     */
    public int getLayout_type()
    {
        return getVideo_layout() != null ? getVideo_layout().getLayout_type() : 0;
    }

    /**
     * Returns 0 when data or the list is missing, so hasLinkMicItem is false in that case as well.
     */
    public int getLinkMicCount()
    {
        return getList_lianmai() != null ? getList_lianmai().size() : 0;
    }

    public boolean hasLinkMicItem()
    {
        return getLinkMicCount() > 0;
    }

    /**
     * Collects user ids only from entries whose is_linking equals exactly 1, in list order. For
     * three entries flagged 1, 0 and 1, it returns the first and third ids. The list is never
     * null, only possibly empty.
     */
    public List<String> getToLinkUserIdList()
    {
        List<String> result = new ArrayList<>();
        if (getList_lianmai() != null)
        {
            for (LinkMicItem item : getList_lianmai())
            {
                if (item.getIs_linking() == 1)
                {
                    result.add(item.getUser_id());
                }
            }
        }
        return result;
    }

    /**
     * Stops at the first entry whose isLocalUser is true. It does not check is_linking, so a local
     * entry that is not linking still counts.
     */
    public boolean isLocalUserLinkMic()
    {
        if (getList_lianmai() != null)
        {
            for (LinkMicItem item : getList_lianmai())
            {
                if (item.isLocalUser())
                {
                    return true;
                }
            }
        }
        return false;
    }
}
