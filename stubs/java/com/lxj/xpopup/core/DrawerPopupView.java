// Stand-in for XPopup's com.lxj.xpopup.core.DrawerPopupView: the popup's layout as a full-height
// panel at the left side; not the library's code.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

public abstract class DrawerPopupView extends BasePopupView {
    public DrawerPopupView(Context context) {
        super(context);
        popupGravity = Gravity.START;
        popupHeight = ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
