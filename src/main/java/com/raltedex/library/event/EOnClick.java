/*
 * Event carrying the clicked view in a public mutable field.
 */
package com.raltedex.library.event;

import android.view.View;

public class EOnClick {

    public View view;

    public EOnClick(View view) {
        this.view = view;
    }
}
