package com.raltedex.live.event;

/**
 * state 为 TelephonyManager.CALL_STATE_*
 */
public class EOnCallStateChanged
{
    public int state;
}
