/*
 * Empty class with no fields or methods; only its type identifies it.
 */
package com.raltedex.hxp.event;

public class EPayMiniProgramClose {
}
