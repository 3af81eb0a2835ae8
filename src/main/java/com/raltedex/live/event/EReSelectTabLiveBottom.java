/*
 * Carries one int index; no range is checked in this type.
 */
package com.raltedex.live.event;

public class EReSelectTabLiveBottom
{
    public int index;
}
