/*
 * Holds one title string and implements Serializable, so topic lists can be serialized together
 * with their containing model.
 */
package com.raltedex.live.model;

import java.io.Serializable;

/**
 * 附近页的话题
 */
public class LiveTopicModel implements Serializable
{
    private static final long serialVersionUID = 1L;

    private String title;

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }
}
