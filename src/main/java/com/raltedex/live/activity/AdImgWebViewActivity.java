/*
 * Web view screen that, on destroy, releases its web view and broadcasts EFinishAdImg on the event
 * bus.
 */
package com.raltedex.live.activity;

import com.raltedex.live.event.EFinishAdImg;
import com.sunday.eventbus.SDEventManager;

import java.util.HashMap;

public class AdImgWebViewActivity extends LiveWebViewActivity
{

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		if (customWebView != null)
		{
			// Loads a blank page first so the current page stops before the view is destroyed.
			customWebView.get("about:blank", new HashMap());
			customWebView.destroy();
			customWebView = null;
		}
		onSendEvent();
	}

	private void onSendEvent()
	{
		SDEventManager.post(new EFinishAdImg());
	}
}
