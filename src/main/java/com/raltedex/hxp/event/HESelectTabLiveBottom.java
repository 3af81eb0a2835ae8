/*
 * Carries one public int index, 0 by default until assigned.
 */
package com.raltedex.hxp.event;

public class HESelectTabLiveBottom {
    public int index;//选中底部tab标签
}
