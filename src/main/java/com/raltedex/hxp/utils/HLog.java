/*
 * Writes error logs, cutting messages longer than 3072 characters into consecutive 3072-character
 * pieces, each sent as its own Log.e call.
 */
package com.raltedex.hxp.utils;

import android.util.Log;

/**
 * 日志输出工具类
 */
public class HLog
{

	private static final long MAX_LENGTH = 3 * 1024; // 3k

	/**
	 * 打印error日志，超过1024 * 3个字符时分段输出
	 */
	public static void e(String tag, String log)
	{
		if (tag == null || tag.length() == 0 || log == null || log.length() == 0)
		{
			return;
		}
		if (log.length() <= MAX_LENGTH)
		{
			Log.e(tag, log);
		} else
		{
			// A 7000-character log gives two 3072-character calls here, then the last 856
			// characters at the final Log.e.
			while (log.length() > MAX_LENGTH)
			{
				String log2 = log.substring(0, (int) MAX_LENGTH);
				log = log.substring((int) MAX_LENGTH);
				Log.e(tag, log2);
			}
			Log.e(tag, log);
		}
	}
}
