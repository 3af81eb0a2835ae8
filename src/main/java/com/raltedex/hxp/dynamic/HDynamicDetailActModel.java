/*
 * Extends BaseActModel with one data field holding a single HDynamicModel, read and replaced
 * through its getter and setter.
 */
package com.raltedex.hxp.dynamic;

import com.raltedex.hybrid.model.BaseActModel;

public class HDynamicDetailActModel extends BaseActModel
{
    private static final long serialVersionUID = 1L;
    private HDynamicModel data;

    public HDynamicModel getData()
    {
        return data;
    }

    public void setData(HDynamicModel data)
    {
        this.data = data;
    }
}
