package com.raltedex.hxp.event;

/**
 * 邀请切换用户成功
 */
public class HEUserToggleSuccess {

}
