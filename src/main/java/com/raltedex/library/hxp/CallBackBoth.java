/*
 * Callback pair reporting either a success result or an error.
 */
package com.raltedex.library.hxp;

public interface CallBackBoth {
    void onSuccess(Object object);

    void onError(Object msg);
}
