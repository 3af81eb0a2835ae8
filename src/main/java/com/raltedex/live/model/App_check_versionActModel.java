/*
 * Version-check response: a has_upgrade flag plus content and url strings, stored with plain
 * getters and setters.
 */
package com.raltedex.live.model;

import com.raltedex.hybrid.model.BaseActModel;

public class App_check_versionActModel extends BaseActModel
{
    private static final long serialVersionUID = 1L;

    /**
     * An unassigned field stays 0, which differs from the value 1.
     */
    private int has_upgrade; // 1 有新版本
    private String content;
    private String url;

    public int getHas_upgrade()
    {
        return has_upgrade;
    }

    public void setHas_upgrade(int has_upgrade)
    {
        this.has_upgrade = has_upgrade;
    }

    public String getContent()
    {
        return content;
    }

    public void setContent(String content)
    {
        this.content = content;
    }

    public String getUrl()
    {
        return url;
    }

    public void setUrl(String url)
    {
        this.url = url;
    }
}
