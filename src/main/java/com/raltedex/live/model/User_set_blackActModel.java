/*
 * Reply model for a blacklist change, adding one int flag, has_black, to the fields inherited from
 * BaseActModel.
 */
package com.raltedex.live.model;

import com.raltedex.hybrid.model.BaseActModel;

public class User_set_blackActModel extends BaseActModel
{
    private static final long serialVersionUID = 1L;

    private int has_black;

    public int getHas_black()
    {
        return has_black;
    }

    public void setHas_black(int has_black)
    {
        this.has_black = has_black;
    }
}
