package com.raltedex.hxp.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class HTimerUtils
{
	// 当时的秒数，转化为分秒
	public static String getmmss(int seconds)
	{
		// Minutes wrap each hour: 3725 seconds gives "02:05". Formatting uses GMT so the
		// duration is not shifted by a zone offset.
		SimpleDateFormat formatdate = new SimpleDateFormat("mm:ss");
		formatdate.setTimeZone(TimeZone.getTimeZone("GMT"));
		return formatdate.format(new Date(seconds * 1000));
	}

	// 当时的毫秒，转化为分秒
	public static String getmmssOfMillis(long millis)
	{
		SimpleDateFormat formatdate = new SimpleDateFormat("mm:ss");
		return formatdate.format(new Date(millis));
	}

	public static String getmm(int seconds)
	{
		SimpleDateFormat formatdate = new SimpleDateFormat("mm");
		formatdate.setTimeZone(TimeZone.getTimeZone("GMT"));
		// Only minutes within the hour: 3725 seconds gives "02".
		return formatdate.format(new Date(seconds * 1000));
	}
	//月 日 时 分 
	public static String getMMddHHmm(long mi)
	{
		SimpleDateFormat formatdate = new SimpleDateFormat("MM月dd日 HH:mm");
		return formatdate.format(new Date(mi));
	}
	
	//获取时
	public static String getHH(long mi)
	{
		// 24-hour value in the default time zone.
		SimpleDateFormat formatdate = new SimpleDateFormat("HH");
		return formatdate.format(new Date(mi));
	}
	
}
