/*
 * Carries one public flag, closeRecommend, false until a caller sets it.
 */
package com.raltedex.hxp.event;

public class HECloseRecommend {
    public boolean closeRecommend;
}
