/*
 * Gift message of type 11. It carries the gift's id, name, icon, count, ticket total and animation
 * type. For drawn gifts it also carries a screen width, a list of point rows and a list of
 * HDrawProd icons. isDrawGift separates the two kinds by the point list alone, and
 * getConversationDesc builds the preview from the count and the gift name.
 */
package com.raltedex.live.model.custommsg;

import com.raltedex.hxp.model.HDrawProd;

import java.util.List;

/**
 * 直播间里有人送了礼物：普通礼物（有anim_type的播放动画），或绘图礼物（points和icons）
 */
public class CustomMsgGift extends CustomMsg
{
    private int prop_id;
    private String prop_name;
    private String prop_icon;
    /**
     * Kept as a string, unlike the numeric fields. This class never inspects it.
     */
    private String anim_type;
    private int num;
    /**
     * A long rather than an int, so large running totals fit.
     */
    private long total_ticket;
    private int screen_w;
    /**
     * Each inner list is a group of integers supplied with the message. An empty or missing outer
     * list marks the gift as ordinary.
     */
    private List<List<Integer>> points;
    private List<HDrawProd> icons;

    public CustomMsgGift()
    {
        setType(11);
    }

    public int getProp_id()
    {
        return prop_id;
    }

    public void setProp_id(int prop_id)
    {
        this.prop_id = prop_id;
    }

    public String getProp_name()
    {
        return prop_name;
    }

    public void setProp_name(String prop_name)
    {
        this.prop_name = prop_name;
    }

    public String getProp_icon()
    {
        return prop_icon;
    }

    public void setProp_icon(String prop_icon)
    {
        this.prop_icon = prop_icon;
    }

    public String getAnim_type()
    {
        return anim_type;
    }

    public void setAnim_type(String anim_type)
    {
        this.anim_type = anim_type;
    }

    public int getNum()
    {
        return num;
    }

    public void setNum(int num)
    {
        this.num = num;
    }

    public long getTotal_ticket()
    {
        return total_ticket;
    }

    public void setTotal_ticket(long total_ticket)
    {
        this.total_ticket = total_ticket;
    }

    public int getScreen_w()
    {
        return screen_w;
    }

    public void setScreen_w(int screen_w)
    {
        this.screen_w = screen_w;
    }

    public List<List<Integer>> getPoints()
    {
        return points;
    }

    public void setPoints(List<List<Integer>> points)
    {
        this.points = points;
    }

    public List<HDrawProd> getIcons()
    {
        return icons;
    }

    public void setIcons(List<HDrawProd> icons)
    {
        this.icons = icons;
    }

    /**
     * True only when points is non-null and has at least one row. The icons list and screen_w do
     * not affect the result.
     */
    public boolean isDrawGift()
    {
        return points != null && !points.isEmpty();
    }

    @Override
    public String getConversationDesc()
    {
        // With num 3 and prop_name "rose" this reads "送出3个rose". If prop_name is null, Java string
        // concatenation inserts the text "null".
        return "送出" + num + "个" + prop_name;
    }
}
