/*
 * Base for push handlers that read the message's custom text as JSON; subclasses supply run.
 */
package com.raltedex.hybrid.push;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.raltedex.library.utils.LogUtil;
import com.umeng.message.entity.UMessage;

/**
 * 处理一条推送；消息内容是custom里的json
 */
public abstract class PushRunnable implements Runnable
{
    private final UMessage msg;

    public PushRunnable(Context context, UMessage msg)
    {
        this.msg = msg;
    }

    /**
     * Returns null when there is no message, no custom text, or parsing throws; failures are
     * logged, not thrown, so callers check for null.
     */
    public <T> T parseObject(Class<T> clazz)
    {
        if (msg == null || msg.custom == null)
        {
            return null;
        }
        try
        {
            return JSON.parseObject(msg.custom, clazz);
        } catch (Exception e)
        {
            LogUtil.e("parse push msg error:" + e);
            return null;
        }
    }
}
