/*
 * Serializable type with no fields besides its serialVersionUID.
 */
package com.raltedex.hxp.model;

import java.io.Serializable;

/**
 * 私信规则：礼物
 */
public class HPrivateGift implements Serializable {
    private static final long serialVersionUID = 1L;
}
