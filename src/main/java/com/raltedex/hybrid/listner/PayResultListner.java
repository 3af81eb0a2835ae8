/*
 * Receives the result of a payment, with one method per kind of outcome.
 */
package com.raltedex.hybrid.listner;

public interface PayResultListner
{
    void onSuccess();

    void onDealing();

    void onFail();

    void onCancel();

    void onNetWork();

    void onOther();
}
