/*
 * Adds no fields; only inherited BaseActModel state is carried.
 */
package com.raltedex.hxp.model;

import com.raltedex.hybrid.model.BaseActModel;

/**
 * 点赞/取消点赞成功返回
 */
public class HAddCancel_Like_ActModel extends BaseActModel {
    private static final long serialVersionUID = 1L;

}
