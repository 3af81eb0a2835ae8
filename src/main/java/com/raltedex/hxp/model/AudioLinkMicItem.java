/*
 * Serializable type with no fields beyond its fixed serialVersionUID.
 */
package com.raltedex.hxp.model;

import java.io.Serializable;

/**
 * 语音房连麦位
 */
public class AudioLinkMicItem implements Serializable {
    private static final long serialVersionUID = 1L;
}
