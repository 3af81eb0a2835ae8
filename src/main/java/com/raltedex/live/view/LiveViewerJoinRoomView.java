/*
 * An empty FrameLayout container for the viewer-join notice; both constructors only pass through,
 * so it adds no children or behavior of its own.
 */
package com.raltedex.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 观众进入直播间提示
 */
public class LiveViewerJoinRoomView extends FrameLayout {

    public LiveViewerJoinRoomView(Context context) {
        super(context);
    }

    public LiveViewerJoinRoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
