/*
 * Two-outcome callback: success() or error(), neither carrying any data.
 */
package com.raltedex.hxp.callback;

public interface HCallbackStopPlayError {

    void success();

    void error();
}
