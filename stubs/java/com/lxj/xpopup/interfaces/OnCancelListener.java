// Stand-in for XPopup's com.lxj.xpopup.interfaces.OnCancelListener; not the library's code.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
