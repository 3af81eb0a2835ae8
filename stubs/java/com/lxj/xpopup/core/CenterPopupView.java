// Stand-in for XPopup's com.lxj.xpopup.core.CenterPopupView: the popup's layout centred over the
// activity; not the library's code.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public abstract class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
        popupGravity = Gravity.CENTER;
    }
}
