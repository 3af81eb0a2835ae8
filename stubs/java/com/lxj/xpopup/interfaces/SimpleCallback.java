// Stand-in for XPopup's com.lxj.xpopup.interfaces.SimpleCallback (2.0.x API); not the library's code.
package com.lxj.xpopup.interfaces;

public class SimpleCallback {
    public void onShow() {
    }

    public void onDismiss() {
    }

    /** Returning true consumes the back press, so the popup stays. */
    public boolean onBackPressed() {
        return false;
    }
}
