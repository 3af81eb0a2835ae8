/*
 * Pairs an int error code with its message text for receivers.
 */
package com.raltedex.live.event;

public class EIMLoginError
{
    public int errCode;
    public String errMsg;
}
