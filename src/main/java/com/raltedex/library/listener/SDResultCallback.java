/*
 * Callback reporting either a typed result or an error code with message.
 */
package com.raltedex.library.listener;

public interface SDResultCallback<T> {
    void onSuccess(T result);

    void onError(int code, String msg);
}
