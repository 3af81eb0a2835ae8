/*
 * Carries one int result code; this type gives it no meaning.
 */
package com.raltedex.live.event;

public class EWxPayResultCodeComplete
{
    public int WxPayResultCode;
}
