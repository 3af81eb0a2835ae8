/*
 * Holds a single long totalUnreadNum, defaulting to 0, with a plain getter and setter.
 */
package com.raltedex.live.model;

public class TotalConversationUnreadMessageModel
{
    private long totalUnreadNum;

    public long getTotalUnreadNum()
    {
        return totalUnreadNum;
    }

    public void setTotalUnreadNum(long totalUnreadNum)
    {
        this.totalUnreadNum = totalUnreadNum;
    }
}
