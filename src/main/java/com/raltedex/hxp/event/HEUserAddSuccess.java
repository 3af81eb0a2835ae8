package com.raltedex.hxp.event;

/**
 * 邀请  用户进入成功通知
 */
public class HEUserAddSuccess {

}
