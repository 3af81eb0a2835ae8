/*
 * Declares one static method, insert, whose body does nothing.
 */
package com.raltedex.hxp.utils;

public class JunkCode {

    public static void insert() {
    }
}
