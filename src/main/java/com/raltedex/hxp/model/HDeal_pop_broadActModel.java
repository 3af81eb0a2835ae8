/*
 * A response model that adds nothing to BaseActModel except a fixed serialVersionUID.
 */
package com.raltedex.hxp.model;

import com.raltedex.hybrid.model.BaseActModel;

public class HDeal_pop_broadActModel extends BaseActModel {
    private static final long serialVersionUID = 1L;
}
