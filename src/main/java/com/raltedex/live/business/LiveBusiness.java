/*
 * Holds the latest MsgLinkInfo and derives lists from it. getAllLinkItem gathers the podcast entry
 * followed by the list_lianxian entries. getAllLinkItemByGift sorts a fresh copy of that list by
 * pk_value. getLeftLinkMicItem picks the entry placed highest, then leftmost.
 */
package com.raltedex.live.business;

import com.raltedex.hxp.model.MsgLinkInfo;
import com.raltedex.live.model.custommsg.data.LinkMicItem;
import com.raltedex.live.model.custommsg.data.LinkMicLayoutParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 主播和观众共用：当前的连线信息
 */
public class LiveBusiness
{
    private MsgLinkInfo mMsgLinkInfo;

    public void setMsgLinkInfo(MsgLinkInfo msgLinkInfo)
    {
        mMsgLinkInfo = msgLinkInfo;
    }

    /**
     * 本房间主播和连线的主播，按收到的礼物（pk_value）从多到少
     */
    public List<LinkMicItem> getAllLinkItemByGift()
    {
        List<LinkMicItem> list = getAllLinkItem();
        Collections.sort(list, new Comparator<LinkMicItem>()
        {
            @Override
            public int compare(LinkMicItem o1, LinkMicItem o2)
            {
                // Descending order: pk_value 50 and 120 come out as 120, 50. Collections.sort is
                // stable, so equal values keep the podcast-first order.
                return Integer.compare(o2.getPk_value(), o1.getPk_value());
            }
        });
        return list;
    }

    /**
     * 画面最左上方的一路（团队PK时它的阵营显示在左边）；没有连线时为空对象
     */
    public LinkMicItem getLeftLinkMicItem()
    {
        LinkMicItem left = null;
        for (LinkMicItem item : getAllLinkItem())
        {
            // Strict less-than keeps the earlier entry on a tie, so when positions are equal the
            // podcast entry wins.
            if (left == null || compareLocation(item, left) < 0)
            {
                left = item;
            }
        }
        return left == null ? new LinkMicItem() : left;
    }

    private List<LinkMicItem> getAllLinkItem()
    {
        List<LinkMicItem> list = new ArrayList<>();
        if (mMsgLinkInfo != null)
        {
            if (mMsgLinkInfo.getPodcast() != null)
            {
                list.add(mMsgLinkInfo.getPodcast());
            }
            if (mMsgLinkInfo.getList_lianxian() != null)
            {
                list.addAll(mMsgLinkInfo.getList_lianxian());
            }
        }
        return list;
    }

    private static int compareLocation(LinkMicItem a, LinkMicItem b)
    {
        LinkMicLayoutParams pa = a.getLayout_params();
        LinkMicLayoutParams pb = b.getLayout_params();
        if (pa == null || pb == null)
        {
            // Entries without layout params sort after entries that have them; two without params
            // compare equal.
            return pa == null ? (pb == null ? 0 : 1) : -1;
        }
        if (pa.getLocation_y() != pb.getLocation_y())
        {
            // Smaller y wins first, then smaller x: (x 300, y 0) beats (x 0, y 200), and (x 0, y
            // 0) beats (x 300, y 0).
            return Integer.compare(pa.getLocation_y(), pb.getLocation_y());
        }
        return Integer.compare(pa.getLocation_x(), pb.getLocation_x());
    }
}
