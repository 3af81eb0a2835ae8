/*
 * Serializable type holding nothing but its fixed serialVersionUID.
 */
package com.raltedex.hxp.model;

import java.io.Serializable;

/**
 * PK 双方的直播间
 */
public class HPKVideo implements Serializable {
    private static final long serialVersionUID = 1L;
}
