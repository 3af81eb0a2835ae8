/*
 * Wraps one app-private SharedPreferences file behind a lazily created singleton, with typed read
 * and write helpers. The first getInstance call picks the file name; every later call returns that
 * same instance whatever name it passes. Each write opens an editor, applies one change and
 * commits it before returning.
 */
package com.raltedex.hxp.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.raltedex.hybrid.app.App;

import java.util.Map;

public class PreferenceUtil
{
	private final SharedPreferences mSharedPreferences;
	public static PreferenceUtil sInstance;

	/**
	 * Opens the file through App.getApplication() in MODE_PRIVATE, so only this app can read it.
	 */
	private PreferenceUtil(String name)
	{
		mSharedPreferences = App.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	public static PreferenceUtil getInstance(String name)
	{
		// Checked again inside the lock so two threads racing past the first check create only one
		// instance.
		if (sInstance == null)
		{
			synchronized (PreferenceUtil.class)
			{
				if (sInstance == null)
				{
					sInstance = new PreferenceUtil(name);
				}
			}
		}
		return sInstance;
	}

	/**
	 * 写String型数据
	 */
	public void setStringValue(String name, String data)
	{
		Editor editor = mSharedPreferences.edit();
		editor.putString(name, data);
		// commit writes to disk synchronously on the calling thread; its boolean result is
		// ignored.
		editor.commit();
	}

	/**
	 * 读取String型数据
	 */
	public String getStringValue(String name, String defaultValue)
	{
		// Returns defaultValue when the key is absent. A key stored under another type throws
		// ClassCastException.
		return mSharedPreferences.getString(name, defaultValue);
	}

	/**
	 * 写boolean型数据
	 */
	public void setBooleanValue(String name, boolean data)
	{
		Editor editor = mSharedPreferences.edit();
		editor.putBoolean(name, data);
		editor.commit();
	}

	/**
	 * 读取boolean型数据
	 */
	public boolean getBooleanValue(String name, boolean defaultValue)
	{
		return mSharedPreferences.getBoolean(name, defaultValue);
	}

	/**
	 * 写int型数据
	 */
	public void setIntValue(String name, int data)
	{
		Editor editor = mSharedPreferences.edit();
		editor.putInt(name, data);
		editor.commit();
	}

	/**
	 * 读取int型数据
	 */
	public int getIntValue(String name, int defaultValue)
	{
		return mSharedPreferences.getInt(name, defaultValue);
	}
	
	/**
	 * 写long型数据
	 */
	public void setLongValue(String name, long data)
	{
		Editor editor = mSharedPreferences.edit();
		editor.putLong(name, data);
		editor.commit();
	}
	
	/**
	 * 读取long型数据
	 */
	public long getLongValue(String name, long defaultValue)
	{
		return mSharedPreferences.getLong(name, defaultValue);
	}

	/**
	 * 移除指定键的数据
	 */
	public void remove(String key)
	{
		Editor editor = mSharedPreferences.edit();
		editor.remove(key);
		// Removing a key that is absent changes nothing.
		editor.commit();
	}

	/** 清空SharedPreferences */
	public void clear()
	{
		Editor editor = mSharedPreferences.edit();
		editor.clear();
		// Removes every key in this file, including ones written by other code opening the same
		// file name.
		editor.commit();
	}

	/**
	 * 是否包含这个key
	 */
	public Boolean contain(String key)
	{
		return mSharedPreferences.contains(key);
	}

	/**
	 * 返回所有key,value
	 */
	public Map<String, ?> getAll()
	{
		return mSharedPreferences.getAll();
	}

}
