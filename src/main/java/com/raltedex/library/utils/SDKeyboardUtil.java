/*
 * Hides the soft keyboard for the window a given view belongs to.
 */
package com.raltedex.library.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class SDKeyboardUtil {

    public static void hideKeyboard(View view) {
        // A null view is ignored.
        if (view == null) {
            return;
        }
        // The window token identifies which window's keyboard to close.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
