// Stand-in for XPopup's com.lxj.xpopup.core.AttachPopupView: the popup's layout placed next to the
// Builder's atView (below it, or above when there is no room below), moved by offsetX/offsetY;
// not the library's code.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

public abstract class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
        popupGravity = Gravity.TOP | Gravity.START;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int w = container.getMeasuredWidth(), h = container.getMeasuredHeight();
        int x = 0, y = 0;
        View atView = popupInfo == null ? null : popupInfo.atView;
        if (atView != null) {
            int[] me = new int[2], at = new int[2];
            getLocationInWindow(me);
            atView.getLocationInWindow(at);
            int ax = at[0] - me[0], ay = at[1] - me[1];
            x = popupInfo.isCenterHorizontal ? ax + (atView.getWidth() - w) / 2 : ax;
            y = ay + atView.getHeight() + h <= getHeight() ? ay + atView.getHeight() : ay - h;
            x += popupInfo.offsetX;
            y += popupInfo.offsetY;
        }
        x = Math.max(0, Math.min(x, getWidth() - w));
        y = Math.max(0, Math.min(y, getHeight() - h));
        container.layout(x, y, x + w, y + h);
    }
}
