/*
 * Serializable type declaring only a serialVersionUID and no data.
 */
package com.raltedex.hxp.model;

import java.io.Serializable;

/**
 * 私信规则：文字
 */
public class HPrivateMsg implements Serializable {
    private static final long serialVersionUID = 1L;
}
