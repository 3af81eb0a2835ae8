/*
 * Pairs a public all-read flag with a public HC2CMsgDynamicChange, which stays null unless
 * assigned.
 */
package com.raltedex.hxp.event;

import com.raltedex.hxp.model.HC2CMsgDynamicChange;

/**
 * 动态消息未读数改变的刷新通知
 */
public class HERefreshDynamicUnread {
    public boolean isAllRead;//是否全部已读
    public HC2CMsgDynamicChange msg;//消息数据
}
