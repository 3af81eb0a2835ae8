package com.raltedex.live.event;

/**
 * type: 0 清零, 1 多一条, 其他 重新计算
 */
public class ERefreshMsgUnRead
{
    public int type;
}
