/*
 * Holds four strings on BaseActModel: prop_icon, from_msg, from_score and top_title, each stored
 * exactly as set.
 */
package com.raltedex.live.model;

import com.raltedex.hybrid.model.BaseActModel;

public class Deal_send_propActModel extends BaseActModel
{
    private static final long serialVersionUID = 1L;

    private String prop_icon;
    private String from_msg;
    /**
     * from_score is text, not a number, so any arithmetic or comparison on it needs parsing and
     * must handle null or non-numeric values.
     */
    private String from_score;
    private String top_title;

    public String getProp_icon()
    {
        return prop_icon;
    }

    public void setProp_icon(String prop_icon)
    {
        this.prop_icon = prop_icon;
    }

    public String getFrom_msg()
    {
        return from_msg;
    }

    public void setFrom_msg(String from_msg)
    {
        this.from_msg = from_msg;
    }

    public String getFrom_score()
    {
        return from_score;
    }

    public void setFrom_score(String from_score)
    {
        this.from_score = from_score;
    }

    public String getTop_title()
    {
        return top_title;
    }

    public void setTop_title(String top_title)
    {
        this.top_title = top_title;
    }
}
