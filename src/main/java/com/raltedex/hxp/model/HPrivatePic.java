/*
 * Serializable type carrying no data, only its fixed serialVersionUID.
 */
package com.raltedex.hxp.model;

import java.io.Serializable;

/**
 * 私信规则：图片
 */
public class HPrivatePic implements Serializable {
    private static final long serialVersionUID = 1L;
}
