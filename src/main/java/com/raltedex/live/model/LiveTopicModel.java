package com.raltedex.live.model;

import java.io.Serializable;

/**
 * 附近页的话题
 */
public class LiveTopicModel implements Serializable
{
    private static final long serialVersionUID = 1L;
}
