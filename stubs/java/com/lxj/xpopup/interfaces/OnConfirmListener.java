// Stand-in for XPopup's com.lxj.xpopup.interfaces.OnConfirmListener; not the library's code.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
