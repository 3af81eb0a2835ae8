/*
 * Response model with a single int, is_forbid, which reads 0 until something sets it.
 */
package com.raltedex.live.model;

import com.raltedex.hybrid.model.BaseActModel;

public class App_forbid_send_msgActModel extends BaseActModel
{
    private static final long serialVersionUID = 1L;

    private int is_forbid;

    public int getIs_forbid()
    {
        return is_forbid;
    }

    public void setIs_forbid(int is_forbid)
    {
        this.is_forbid = is_forbid;
    }
}
