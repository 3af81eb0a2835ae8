/*
 * Permission request result, with allow() on grant and refuse() on denial.
 */
package com.raltedex.hxp.callback;

public interface HPermissionCallBack {
    void allow();
    void refuse();
}
