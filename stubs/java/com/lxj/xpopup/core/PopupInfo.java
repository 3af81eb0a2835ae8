// Stand-in for XPopup's com.lxj.xpopup.core.PopupInfo: the settings XPopup.Builder hands to a popup;
// not the library's code.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.interfaces.SimpleCallback;

public class PopupInfo {
    public boolean hasShadowBg = true;
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean autoOpenSoftInput;
    public boolean autoDismiss = true;
    public SimpleCallback xPopupCallback;
    public View atView;
    public boolean isCenterHorizontal;
    public int offsetX;
    public int offsetY;
}
