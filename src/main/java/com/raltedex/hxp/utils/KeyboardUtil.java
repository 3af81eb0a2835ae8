/*
 * Static helpers for the soft keyboard, each looking up InputMethodManager through the given
 * context or the view's context. The delayed showKeyboard either calls the immediate one or posts
 * it on the view, which then gives the view focus before asking the input method to show.
 */
package com.raltedex.hxp.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtil
{
	private KeyboardUtil()
	{
	}

	/**
	 * 延迟显示键盘
	 */
	public static void showKeyboard(final View view, long millis)
	{
		if (view == null)
		{
			return;
		}

		// A zero or negative delay shows the keyboard right away instead of posting.
		if (millis <= 0)
		{
			showKeyboard(view);
		} else
		{
			view.postDelayed(new Runnable()
			{
				@Override
				public void run()
				{
					showKeyboard(view);
				}
			}, millis);
		}
	}

	/**
	 * 显示键盘
	 */
	public static void showKeyboard(View view)
	{
		if (view == null)
		{
			return;
		}
		InputMethodManager imm = getInputMethodManager(view.getContext());
		// Focus is given first because showSoftInput acts on the view that has focus.
		view.setFocusable(true);
		view.requestFocus();
		imm.showSoftInput(view, 0);
	}

	/**
	 * 隐藏键盘
	 */
	public static void hideKeyboard(View view)
	{
		if (view == null)
		{
			return;
		}
		InputMethodManager imm = getInputMethodManager(view.getContext());
		if (imm.isActive())
		{
			// Hiding goes by the view's window token, so any view attached to that window can be
			// passed.
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	/**
	 * 输入法是否处于活动状态
	 */
	public static boolean isKeyboardActive(Context context)
	{
		InputMethodManager imm = getInputMethodManager(context);
		return imm.isActive();
	}

	public static InputMethodManager getInputMethodManager(Context context)
	{
		return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
	}
}
