/*
 * Empty class with no state; an instance carries meaning only through its type.
 */
package com.raltedex.hxp.event;

public class HEClearCache {
}
