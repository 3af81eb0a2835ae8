// Stand-in for XPopup's com.lxj.xpopup.core.BottomPopupView: the popup's layout across the bottom of
// the activity; not the library's code. Drag-to-close is not simulated.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

public abstract class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
        popupGravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        popupWidth = ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
