/*
 * Plain LinearLayout subclass that adds no behavior; both constructors only forward to the
 * superclass, so it acts as a named container.
 */
package com.raltedex.auction.appview.room;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 竞拍加价栏，布局里只用到它的容器
 */
public class RoomOfferChangeView extends LinearLayout {
    public RoomOfferChangeView(Context context) {
        super(context);
    }

    public RoomOfferChangeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
