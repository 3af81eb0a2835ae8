/*
 * Common status fields of every reply that AppRequestCallback parses; subclasses add the payload.
 */
package com.raltedex.hybrid.model;

import android.text.TextUtils;

import java.io.Serializable;

public class BaseActModel implements Serializable
{
    private static final long serialVersionUID = 1L;

    private int status;
    private String error;
    private String msg;

    public int getStatus()
    {
        return status;
    }

    public void setStatus(int status)
    {
        this.status = status;
    }

    public String getError()
    {
        return error;
    }

    public void setError(String error)
    {
        this.error = error;
    }

    public String getMsg()
    {
        return msg;
    }

    public void setMsg(String msg)
    {
        this.msg = msg;
    }

    /**
     * Only status 1 counts as success; 0, which is also the value when the reply has no status,
     * fails.
     */
    public boolean isOk()
    {
        return status == 1;
    }

    /**
     * Prefers error and falls back to msg when error is null or empty, so error "" and msg "ok"
     * give "ok".
     */
    public String getTipsMsg()
    {
        return TextUtils.isEmpty(error) ? msg : error;
    }
}
