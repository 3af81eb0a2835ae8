/*
 * Four int values for a link-mic window's position and size. The class implements Serializable
 * with a fixed version id, and has only plain accessors.
 */
package com.raltedex.live.model.custommsg.data;

import java.io.Serializable;

/**
 * 连麦窗口位置，以 video_layout 的宽高为参照
 */
public class LinkMicLayoutParams implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * The window's left offset. A zero default leaves the window at the origin.
     */
    private int location_x;
    private int location_y;
    /**
     * The window's width and height, in the same units as location_x and location_y.
     */
    private int image_width;
    private int image_height;

    public int getLocation_x()
    {
        return location_x;
    }

    public void setLocation_x(int location_x)
    {
        this.location_x = location_x;
    }

    public int getLocation_y()
    {
        return location_y;
    }

    public void setLocation_y(int location_y)
    {
        this.location_y = location_y;
    }

    public int getImage_width()
    {
        return image_width;
    }

    public void setImage_width(int image_width)
    {
        this.image_width = image_width;
    }

    public int getImage_height()
    {
        return image_height;
    }

    public void setImage_height(int image_height)
    {
        this.image_height = image_height;
    }
}
