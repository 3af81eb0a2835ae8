package com.raltedex.live.utils;

import com.raltedex.library.utils.LogUtil;

/**
 * Error reporting that currently only writes the message to the error log.
 */
public class ReporterUtil
{
    public static void reportError(String msg)
    {
        LogUtil.e(msg);
    }
}
