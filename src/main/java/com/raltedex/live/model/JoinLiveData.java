/*
 * Groups an int roomId with four strings, groupId, createrId, loadingVideoImageUrl and fromWhere,
 * and implements Serializable with a fixed serialVersionUID so the whole group can be passed in
 * serialized form.
 */
package com.raltedex.live.model;

import java.io.Serializable;

public class JoinLiveData implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * An int like LiveRoomModel's room_id, so a value copied between them needs no conversion;
     * groupId and createrId, by contrast, are strings.
     */
    private int roomId;
    private String groupId;
    private String createrId;
    private String loadingVideoImageUrl;
    private String fromWhere;

    public int getRoomId()
    {
        return roomId;
    }

    public void setRoomId(int roomId)
    {
        this.roomId = roomId;
    }

    public String getGroupId()
    {
        return groupId;
    }

    public void setGroupId(String groupId)
    {
        this.groupId = groupId;
    }

    public String getCreaterId()
    {
        return createrId;
    }

    public void setCreaterId(String createrId)
    {
        this.createrId = createrId;
    }

    public String getLoadingVideoImageUrl()
    {
        return loadingVideoImageUrl;
    }

    public void setLoadingVideoImageUrl(String loadingVideoImageUrl)
    {
        this.loadingVideoImageUrl = loadingVideoImageUrl;
    }

    public String getFromWhere()
    {
        return fromWhere;
    }

    public void setFromWhere(String fromWhere)
    {
        this.fromWhere = fromWhere;
    }
}
